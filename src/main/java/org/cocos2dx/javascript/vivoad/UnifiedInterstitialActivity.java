/*
 * Loads and shows a vivo interstitial ad, with the type string choosing between an image ad (0)
 * and a video ad (1). initParams builds parameters from the position id configured for that type,
 * records isVideoAd and calls the matching load method. adListener picks the matching show call
 * from isVideoAd. A failed load and a close both call AppActivity.onCloseInterstitaialAD, and for
 * video ads mediaListener only logs playback and shows tips.
 */
package org.cocos2dx.javascript.vivoad;

import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.util.SettingSp;

/**
 * 插屏广告
 * Interstitial wrapper. onInit loads an image or video ad by type, and the listener shows it
 * as soon as it is ready.
 */

public class UnifiedInterstitialActivity {

    private static final String TAG = UnifiedInterstitialActivity.class.getSimpleName();
    /**
     * Static, so the activity passed to the latest onInit is shared by all instances.
     */
    public static AppActivity mAcivity;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private AdParams videoAdParams; // 视频类型广告的广告参数
    private AdParams imageAdParams; // 图片类型广告的广告参数
    /**
     * Set before loading and read in onAdReady to choose between showVideoAd and showImageAd.
     */
    private boolean isVideoAd; // 当前加载的是视频类型广告
    //视频插屏广告的广告PositionId
    private String videoPosId = SettingSp.getInstance().getStringValue("interstitial_video_position_id", "YOUR_INTERSTITIAL_VIDEO_POSITION_ID");
    //图片插屏广告的广告PositionId
    private String imagePosId = SettingSp.getInstance().getStringValue("interstitial_position_id", "YOUR_INTERSTITIAL_POSITION_ID");


    public void onInit(AppActivity activity, String type) {
        mAcivity = activity;
        initParams(type);
    }

    /**
     * 根据类型初始化图片类型广告（0）或视频类型广告（1）的广告参数并加载
     */
    private void initParams(String type) {
        // Throws NumberFormatException for non-numeric text.
        int adType = Integer.parseInt(type);
        // Set before either branch, so for a type other than 0 or 1 the value is false and nothing
        // is loaded.
        isVideoAd = adType == 1;
        //图片
        if(adType == 0){
            AdParams.Builder imageBuilder = new AdParams.Builder(imagePosId);
            BackUrlInfo imageBackUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
            imageBuilder.setBackUrlInfo(imageBackUrlInfo);
            // Image parameters are rebuilt on each onInit, so changes to the configured position
            // id only take effect for new instances, because imagePosId is read once when the
            // field is initialised.
            imageAdParams= imageBuilder.build();
            // 加载图片类型广告
            loadImageAd();
        }
        else if(adType == 1){
            AdParams.Builder videoBuilder = new AdParams.Builder(videoPosId);
            BackUrlInfo videoBackUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
            videoBuilder.setBackUrlInfo(videoBackUrlInfo);
            // Video parameters carry the same back-URL info as image parameters and differ only in
            // the position id.
            videoAdParams= videoBuilder.build();
            // 加载视频类型广告
            loadVideoAd();
        }

    }

    /**
     * 加载视频类型广告
     */
    private void loadVideoAd() {
        // 实例化视频广告
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(mAcivity, adListener, videoAdParams);
        // 设置视频播放状态回调
        vivoInterstitialAd.setMediaListener(mediaListener);
        // The video variant uses loadVideoAd rather than loadAd, and its readiness still arrives
        // through adListener.onAdReady.
        vivoInterstitialAd.loadVideoAd();
    }

    /**
     * 展示视频类型广告
     */
    private void showVideoAd() {
        // Guards against a show call made before any ad has been created.
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(mAcivity);
        }
    }

    /**
     * 加载图片类型广告
     */
    private void loadImageAd() {
        // 实例化图片广告
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(mAcivity, adListener, imageAdParams);
        // Each call creates a new ad object and replaces the earlier reference.
        vivoInterstitialAd.loadAd();
    }

    /**
     * 展示图片类型广告
     */
    private void showImageAd() {
        if (vivoInterstitialAd != null) {
            // showAd takes no activity argument, whereas showVideoAd needs one.
            vivoInterstitialAd.showAd();
        }
    }

    /**
     * 广告状态回调
     */
    private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
            mAcivity.showTip("广告展示成功");
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
            mAcivity.showTip("广告加载成功");
            // Load and show are chained here, so callers have no separate show step; a video
            // ad is shown as a video.
            if (isVideoAd) {
                showVideoAd();
            } else {
                showImageAd();
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed:" + vivoAdError.toString());
            mAcivity.showTip("广告加载失败:" + vivoAdError.getCode() + "  " + vivoAdError.getMsg());
            // Uses the same static hook as onAdClose, so a failed load and a closed ad both end
            // through the same path.
            AppActivity.onCloseInterstitaialAD();
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
            mAcivity.showTip("广告被点击");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
            mAcivity.showTip("广告被关闭");
            // Runs when the user closes the ad after it has been shown.
            AppActivity.onCloseInterstitaialAD();
        }
    };

    /**
     * 视频类型广告的播放状态回调
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");
            mAcivity.showTip("开始播放视频广告");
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
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
            mAcivity.showTip("视频播放错误");
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion");
            mAcivity.showTip("视频播放完成");
        }
    };
}
