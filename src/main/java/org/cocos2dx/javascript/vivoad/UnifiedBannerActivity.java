/*
 * Loads a vivo unified banner and, once the SDK hands over its view, attaches that view to the
 * bottom centre of the activity window. onInit stores the activity in a static field, initParams
 * builds the parameters, and loadAd creates and starts loading the ad. The listener's onAdReady
 * stores the view in bannerView and calls showBottomAd, which adds the view on the UI thread and
 * clears the field. Each SDK callback shows a tip through the activity.
 */
package org.cocos2dx.javascript.vivoad;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.util.SettingSp;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class UnifiedBannerActivity {
    private static final String TAG = UnifiedBannerActivity.class.getSimpleName();
    public static AppActivity mAcivity;
    /**
     * Read once per instance from the settings store, with 15 passed as the fallback value.
     */
    private int refreshInterval = SettingSp.getInstance().getInt("banner_ad_time", 15);//刷新间隔时间
    private UnifiedVivoBannerAd vivoBannerAd;//广告实例
    private AdParams adParams;//广告参数
    private FrameLayout mFrameLayout;
    private FrameLayout flContainerBottom;

    /**
     * Holds the ready view only from onAdReady until the UI-thread task in showBottomAd runs.
     */
    private View bannerView;
    public void onInit(AppActivity activity) {
        mAcivity = activity;
        initParams();
    }

    /**
     * 初始化广告配置参数
     */
    private void initParams() {

        AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_POSITION_ID");
        builder.setRefreshIntervalSeconds(refreshInterval); // 轮播间隔时间单位秒
        adParams = builder.build();
        loadAd();

    }
    public void onDestroyBanner() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
            // Nulled after destroy so that a later loadAd or onDestroyBanner does not destroy the
            // same ad again.
            vivoBannerAd = null;
        }
    }
    private void loadAd() {
        // Replaces any earlier ad, so each object owns at most one unified banner.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
            vivoBannerAd = null;
        }

        vivoBannerAd = new UnifiedVivoBannerAd(mAcivity, adParams, vivoBannerAdListener);
        // Loading is asynchronous, and the result arrives later in onAdReady or onAdFailed.
        vivoBannerAd.loadAd();
    }

    private void showTopAd() {
        if (bannerView != null) {
            bannerView = null;
        }
    }

    private void showMiddleAd() {
        if (bannerView != null) {
            bannerView = null;
        }
    }
    private void showBottomAd() {

        // Views may only be added on the UI thread, so the attach step is posted there.
        mAcivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Adding the view to the window's root decor view overlays the banner on the game
                // at its wrapped size, centred on the bottom edge.
                mFrameLayout = (FrameLayout) mAcivity.getWindow().getDecorView();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                mFrameLayout.addView(bannerView, params);
                // Cleared after adding, so the field no longer holds the view once it is in the
                // window.
                bannerView = null;
            }
        });

    }


    private UnifiedVivoBannerAdListener vivoBannerAdListener = new UnifiedVivoBannerAdListener() {

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdReady");
            mAcivity.showTip("广告展示了");
        }

        @Override
        public void onAdFailed(final VivoAdError error) {
            mAcivity.showTip("广告加载失败：" + error.getCode() + "  " + error.getMsg());
        }

        @Override
        public void onAdReady(View view) {
            mAcivity.showTip("广告准备好了");
            bannerView = view;
            // Showing is chained to readiness, so the banner appears as soon as it has loaded.
            showBottomAd();
        }

        @Override
        public void onAdClick() {
            mAcivity.showTip("广告被点击了");
        }

        @Override
        public void onAdClose() {
            mAcivity.showTip("广告关闭了");

        }

        // Has no @Override, so it is not one of the listener's callbacks. It posts a call to
        // onAndroidFunc with "onGetPlayVideoReward" to the GL thread, passing "false" when the
        // argument is false and "true" otherwise.
        public void onGetRewarCB(final Boolean isgetreward) {

            try {
                mAcivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {

                        Log.i(TAG, "调用cocos获得奖励的方法》》》》》》");
                        String strs = isgetreward == false ? "window.ChannelManager.onAndroidFunc(\"onGetPlayVideoReward\",\"false\")" : "window.ChannelManager.onAndroidFunc(\"onGetPlayVideoReward\",\"true\")";
                        Cocos2dxJavascriptJavaBridge.evalString(strs);
                    }
                });
            } catch (Exception e) {
                Log.i(TAG, "报错：：：：：：：：" + e);
            }
        }
    };
}
