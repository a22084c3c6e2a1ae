/*
 * Shows a vivo banner ad pinned to the bottom centre of the activity window and can tell the game
 * script each time the banner is shown. onInit stores the activity in a static field and reads the
 * callback flag. initParams then builds the ad parameters, and loadBottomAd creates the ad on the
 * UI thread and attaches its view to the window's decor view. The shared adListener receives the
 * SDK callbacks, and onAdShow forwards to the script on the GL thread only when the flag is set.
 * onInit must run first, because the load path and the listener both read the static activity.
 */
package org.cocos2dx.javascript.vivoad;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.util.SettingSp;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class BannerActivity {

    private static final String TAG = UnifiedBannerActivity.class.getSimpleName();
    public static AppActivity mAcivity;
    /**
     * Static, so the value set by the latest onInit applies to the listener of every instance.
     */
    private static boolean m_IsListerCallBack = false;
    /**
     * Read once per instance from the settings store, with 15 passed as the fallback value.
     */
    private int refreshInterval = SettingSp.getInstance().getInt("banner_ad_time", 15);//刷新间隔时间
    private VivoBannerAd vivoBannerAd;//广告实例
    private BannerAdParams adParams;//广告参数
    private FrameLayout mFrameLayout;
    private FrameLayout flContainerTop;
    private FrameLayout flContainerMiddle;
    private FrameLayout flContainerBottom;

    public void onInit(AppActivity activity, String isCallBack) {
        mAcivity = activity;
        // Throws NumberFormatException for non-numeric text such as "" or "yes". Only a value that
        // parses to 1, such as "1", "01" or "+1", turns the callback on.
        int isCall = Integer.parseInt(isCallBack);
        // Reset first so that a later onInit with "0" clears a flag left on by an earlier call.
        m_IsListerCallBack = false;
        if (isCall == 1) {
            m_IsListerCallBack = true;
        }
        initParams();
    }

    /**
     * 初始化广告配置参数
     */
    private void initParams() {
        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
        builder.setRefreshIntervalSeconds(refreshInterval);
        BackUrlInfo backUrlInfo = new BackUrlInfo("", "我是Banner的 btn_Name");
        builder.setBackUrlInfo(backUrlInfo);
        adParams = builder.build();

        // Loading starts right away, so adParams must be built before this call.
        loadBottomAd();

    }
    public void onDestroyBanner() {
        // Does nothing when no ad has been created yet.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
    }
    /**
     * 顶部banner广告
     */
    private void loadTopAd() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        flContainerTop.setVisibility(View.GONE);
        vivoBannerAd = new VivoBannerAd(mAcivity, adParams, adListener);
        View view = vivoBannerAd.getAdView();
        if (view != null) {
            flContainerTop.addView(view);
        }
    }

    /**
     * 中部广告
     */
    private void loadMiddleAd() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        flContainerMiddle.setVisibility(View.GONE);
        vivoBannerAd = new VivoBannerAd(mAcivity, adParams, adListener);
        View view = vivoBannerAd.getAdView();
        if (view != null) {
            flContainerMiddle.addView(view);
        }
    }
    /**
     * 底部广告，添加到窗口底部居中
     */
    private void loadBottomAd() {

        // Android views may only be changed on the UI thread, so creating the ad and attaching its
        // view are posted there; this lets callers on other threads, such as the game's GL thread,
        // start the load.
        mAcivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Destroying the previous ad first means each object keeps at most one live
                // banner.
                if (vivoBannerAd != null) {
                    vivoBannerAd.destroy();
                }
                vivoBannerAd = new VivoBannerAd(mAcivity, adParams, adListener);
                View view = vivoBannerAd.getAdView();

                // The decor view is the window's root, so adding the banner here overlays it on
                // the whole game view without changing the game's layout. The cast depends on the
                // decor view being a FrameLayout.
                mFrameLayout = (FrameLayout) mAcivity.getWindow().getDecorView();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // WRAP_CONTENT keeps the banner at its own size, and BOTTOM | CENTER_HORIZONTAL
                // centres it along the bottom edge.
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                // When getAdView returns null, nothing is attached.
                if (view != null) {
                    mFrameLayout.addView(view, params);
                }

            }
        });

    }


    private void showTopAd() {
        flContainerTop.setVisibility(View.VISIBLE);
    }

    private void showMiddleAd() {
        flContainerMiddle.setVisibility(View.VISIBLE);
    }

    private void showBottomAd() {
        flContainerBottom.setVisibility(View.VISIBLE);
    }



    private IAdListener adListener = new IAdListener() {
        @Override
        public void onAdReady() {

            mAcivity.showTip("Banner准备就绪");
            Log.d(TAG, "onAdReady: Bottom");

        }
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow: Bottom");
            // When the flag is off, show events are only logged.
            if(m_IsListerCallBack){
                onGetListerCB();
            }
        }
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "reason: Bottom" + vivoAdError);
            mAcivity.showTip(vivoAdError.toString());
        }
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick: Bottom");
        }
        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed: Bottom");
        }
        public void onGetListerCB(){
            try {
                // The script evaluation is posted to the Cocos GL thread, where the JavaScript
                // engine runs.
                mAcivity.runOnGLThread(new Runnable() {

                    @Override
                    public void run() {
                        Log.i(TAG, "banner展示成功");
                        // Calls window.ChannelManager.onAndroidFunc in the game script with the
                        // event name and the string "true".
                        String str = "window.ChannelManager.onAndroidFunc(\"onShowBannerSuessful\",\"true\")";
                        Cocos2dxJavascriptJavaBridge.evalString(str);
                    }
                });
            } catch (Exception e) {
                Log.i(TAG, "报错：：：：：：：：" + e);
            }
        }
    };


}
