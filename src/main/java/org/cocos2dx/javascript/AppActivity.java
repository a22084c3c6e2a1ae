/*
 * Hosts the game and routes its script's calls to the ad wrappers. onCreate stores this activity
 * in the static field, sets up the settings, then makes one wrapper per ad kind. Each static onXxx
 * looks that instance up and hands its argument to a wrapper. Answers go back to the script as
 * strings evaluated on the GL thread, so every static method needs onCreate to have run first.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import org.cocos2dx.javascript.util.SettingSp;
import org.cocos2dx.javascript.vivoad.BannerActivity;
import org.cocos2dx.javascript.vivoad.UnifiedBannerActivity;
import org.cocos2dx.javascript.vivoad.UnifiedFloatIconActivity;
import org.cocos2dx.javascript.vivoad.UnifiedInterstitialActivity;
import org.cocos2dx.javascript.vivoad.UnifiedRewardVideoActivity;
import org.cocos2dx.javascript.vivoad.UnifiedRewardVideoActivity1;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game's script reaches Java through the engine's bridge, which calls
 * static methods only: each onXxx below hands on to the one ad wrapper that this activity keeps.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Set in onCreate and never cleared here; each static method below dereferences it, so a
     * bridge call made before onCreate throws NullPointerException.
     */
    private static AppActivity app;
    private BannerActivity bannerActivity;
    private UnifiedBannerActivity unifiedBannerActivity;
    private UnifiedFloatIconActivity unifiedFloatIconActivity;
    private UnifiedInterstitialActivity unifiedInterstitialActivity;
    private UnifiedRewardVideoActivity unifiedRewardVideoActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        // The wrappers read their settings when they are made.
        SettingSp.init(this);
        bannerActivity = new BannerActivity();
        unifiedBannerActivity = new UnifiedBannerActivity();
        unifiedFloatIconActivity = new UnifiedFloatIconActivity();
        unifiedInterstitialActivity = new UnifiedInterstitialActivity();
        unifiedRewardVideoActivity = new UnifiedRewardVideoActivity();
    }

    public static AppActivity onGetInstance() {
        return app;
    }

    public void showTip(String tip) {
        showTip(this, tip);
    }

    /**
     * Static so that BaseActivity can share it; posting lets it be called from any thread while
     * the toast itself is made on the UI thread.
     */
    static void showTip(final Activity activity, final String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void onCloseInterstitaialAD() {
        // evalString is run on the engine's GL thread, so the call is posted there; the script
        // receives the name onCloseInterstitaialAD with the string "true", whichever thread called
        // this.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.ChannelManager.onAndroidFunc(\"onCloseInterstitaialAD\",\"true\")");
            }
        });
    }

    /**
     * isCallBack is passed on as given; BannerTest expects "1" to send onShowBannerSuessful to the
     * script and "0" to send nothing, with one banner on the window either way.
     */
    public static void onShowBanner(String isCallBack) {
        app.bannerActivity.onInit(app, isCallBack);
    }

    public static void onHideBanner() {
        app.bannerActivity.onDestroyBanner();
    }

    public static void onShowUnifiedBanner() {
        app.unifiedBannerActivity.onInit(app);
    }

    public static void onHideUnifiedBanner() {
        app.unifiedBannerActivity.onDestroyBanner();
    }

    public static void onShowFloatIcon(String type) {
        app.unifiedFloatIconActivity.onInit(app, type);
    }

    public static void onHideFloatIcon() {
        app.unifiedFloatIconActivity.onDestroyIcon();
    }

    public static void onShowInterstitial(String type) {
        app.unifiedInterstitialActivity.onInit(app, type);
    }

    public static void onShowRewardVideo() {
        app.unifiedRewardVideoActivity.onInitAcivity(app);
    }

    /**
     * Unlike onShowRewardVideo, this starts UnifiedRewardVideoActivity1 as an activity of its own;
     * RewardVideoTest expects that path to report to window.GameRootCtrl rather than
     * window.ChannelManager.
     */
    public static void onShowRewardVideoActivity() {
        app.startActivity(new Intent(app, UnifiedRewardVideoActivity1.class));
    }
}
