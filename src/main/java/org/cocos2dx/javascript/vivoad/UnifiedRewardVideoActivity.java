/*
 * Loads a vivo reward video ad, shows it once it is ready and reports one reward result per
 * playback to the Cocos script. onInitAcivity stores the game activity statically and starts the
 * load, and the two listener fields receive the SDK callbacks. Completion reports true, while load
 * failure, playback error and close report false. onGetRewarCB lets only the first of these
 * through per playback and runs the script call on the GL thread.
 */
package org.cocos2dx.javascript.vivoad;

import android.util.Log;
import android.widget.Button;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.util.SettingSp;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * 激励视频广告
 */
public class UnifiedRewardVideoActivity
{

    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private Button btnLoad,btnShow;
    private static final String TAG = UnifiedRewardVideoActivity.class.getSimpleName();

    /**
     * Static, so every instance shares the activity from the latest onInitAcivity call. The
     * listeners use it for tips, for showing the ad and for reaching the GL thread.
     */
    public  static AppActivity m_activity ;
    /**
     * True once the current playback's result has been sent to the script; each load and each
     * video start clear it.
     */
    public boolean IsReadlyOverCB = false;

    public void onInitAcivity(final AppActivity activity)
    {
        m_activity = activity;
        // Cleared so a new load can report again, even if the previous playback already sent its
        // result.
        IsReadlyOverCB = false;
        // Falls back to the placeholder id when nothing is stored under video_position_id.
        String postionId = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(postionId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));
        // Both listener fields are already set here, because field initializers run when the
        // object is constructed, before this method can be called.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(m_activity, builder.build(), adListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }


    private UnifiedVivoRewardVideoAdListener adListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
            m_activity.showTip("广告加载成功");
            if(vivoRewardVideoAd != null){
                vivoRewardVideoAd.showAd(m_activity);
            }
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i(TAG, "onAdFailed:" + error.toString());
            m_activity.showTip("广告加载失败:"+error.getCode()+"  "+error.getMsg());
            // A load failure reports no reward.
            onGetRewarCB(false);
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
            m_activity.showTip("广告被点击");
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
            m_activity.showTip("广告展示成功");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
            m_activity.showTip("广告被关闭");

            // If completion already reported true, the guard is set and this false is dropped.
            // Closing before completion sends false.
            onGetRewarCB(false);

        }
    };


    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");
            m_activity.showTip("开始播放视频广告");
            // Clears the guard so this playback can send its own result.
            IsReadlyOverCB = false;
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay....");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.i(TAG, "onVideoError:" + error.toString());
            m_activity.showTip("视频播放错误");
            onGetRewarCB(false);
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion");
            m_activity.showTip("视频播放完成");
            onGetRewarCB(true);
        }
    };

    /**
     * Sends at most one result until the guard is cleared. For example, completion sends true and
     * sets IsReadlyOverCB, so a later close or error returns early.
     */
    public void onGetRewarCB(final Boolean isgetreward){
        // 每次播放只回调一次
        if (IsReadlyOverCB)
        {
            return;
        }
        IsReadlyOverCB = true;

        try {
            // evalString is wrapped in runOnGLThread so it executes on the Cocos GL thread instead
            // of the thread delivering the ad callback.
            m_activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG,"调用cocos获得奖励的方法》》》》》》");
                    if (!isgetreward){
                        // The script receives the result as the string "false" or "true", not as a
                        // boolean.
                        Cocos2dxJavascriptJavaBridge.evalString("window.ChannelManager.onAndroidFunc(\"onGetPlayVideoReward\",\"false\")");
                    }else
                    {
                        Cocos2dxJavascriptJavaBridge.evalString("window.ChannelManager.onAndroidFunc(\"onGetPlayVideoReward\",\"true\")");
                    }
                }
            });
        } catch (Exception e) {
            Log.i(TAG,"报错：：：：：："+e);
        }

    }

}
