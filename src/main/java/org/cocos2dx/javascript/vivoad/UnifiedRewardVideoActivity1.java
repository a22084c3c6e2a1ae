/*
 * Runs the vivo reward video ad as its own activity. doInit starts the load, and the ad is shown
 * as soon as it is ready, with this activity as context. The instance registers itself in a static
 * field returned by getInstace. Completion reports true and sets IsGetReward, while load failure,
 * playback error and close report false; failure and close also finish the activity. Results reach
 * window.GameRootCtrl on the GL thread.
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
import org.cocos2dx.javascript.BaseActivity;
import org.cocos2dx.javascript.util.SettingSp;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * 激励视频额页面
 */
public class UnifiedRewardVideoActivity1 extends BaseActivity
{

    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private Button btnLoad,btnShow;
    private static final String TAG = UnifiedRewardVideoActivity.class.getSimpleName();

    public  static AppActivity mActivity1;

    /**
     * Cleared at each onAdShow and set after completion, so it is true once the last shown ad has
     * played to the end.
     */
    public boolean IsGetReward = false ;
    /**
     * Guards onGetRewarCB. It starts false for each new instance, is cleared at each video start,
     * and is not reset by onInitAcivity.
     */
    public boolean IsReadlyOverCB = false;

    @Override
    protected void doInit() {
        onInitAcivity();
    }

    /**
     * Holds the latest instance that ran onInitAcivity, which is also the context used to load and
     * show the ad.
     */
    private static UnifiedRewardVideoActivity1 m_activity ;
    public static UnifiedRewardVideoActivity1 getInstace(){
        return m_activity;
    }
    public  void onInitAcivity( )
    {
        m_activity = this;
        String postionId = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(postionId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(m_activity, builder.build(), adListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
        Log.i("onAdFailed:","开启广告》》》》》》》》》》》》》》》》");
    }
/**
 * Only stores the game activity in the static mActivity1; onGetRewarCB reaches the game through
 * AppActivity.onGetInstance() instead.
 */
public void onSetAcivity(AppActivity activity){
    Log.i("onAdFailed:","设置视频广告参数》》》》》》》》》》》》》》》》");
    mActivity1 = activity;
}

    private UnifiedVivoRewardVideoAdListener adListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
            showTip("广告加载成功");
            if(vivoRewardVideoAd != null){
                vivoRewardVideoAd.showAd(m_activity);
            }
        }


        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i(TAG, "onAdFailed:" + error.toString());
            showTip("广告加载失败:"+error.getCode()+"  "+error.getMsg());
            onGetRewarCB(false);
            // The false result is handed to onGetRewarCB before finish closes the activity.
            finish();
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
            showTip("广告被点击");
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
            showTip("广告展示成功");
            IsGetReward = false;
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
            showTip("广告被关闭11111");

            // After completion the guard is already set and this false is dropped, while closing
            // early sends false. The activity finishes in both cases.
            onGetRewarCB(false);
         finish();

        }
    };


    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");
            showTip("开始播放视频广告");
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
            showTip("视频播放错误");
            onGetRewarCB(false);
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion");
            onGetRewarCB(true);
            showTip("视频播放完成");
             IsGetReward = true;
        }
    };

    /**
     * Example: an error followed by a close sends false once, because the error sets the guard and
     * the close returns early. A new onVideoStart is needed before another result can go out.
     */
    public void onGetRewarCB(final Boolean isgetreward){
        // 每次播放只回调一次
        if (IsReadlyOverCB)
        {
            return;
        }
        IsReadlyOverCB = true;
        showTip("调用cocos获得奖励的方法》》》》》》"+isgetreward);
        try {
            // The GL thread is reached through AppActivity.onGetInstance(), not through
            // mActivity1.
            AppActivity.onGetInstance().runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    if (!isgetreward){
                        Cocos2dxJavascriptJavaBridge.evalString("window.GameRootCtrl.onAndroidFunc(\"onGetPlayVideoReward\",\"false\")");
                    }else
                    {
                        Cocos2dxJavascriptJavaBridge.evalString("window.GameRootCtrl.onAndroidFunc(\"onGetPlayVideoReward\",\"true\")");
                    }
                }
            });
        } catch (Exception e) {
        }

    }

}
