// Stand-in for the vivo ad SDK's unified banner ad: a load hands a solid green placeholder view to
// onAdReady and then shows, or fails when the position id is empty.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd extends StandInAd {

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        answerLoad(params.getPositionId());
    }

    @Override
    protected void ready() {
        adView = placeholder(activity, "Banner", 0xFF2E7D32);
        listener.onAdReady(adView);
        listener.onAdShow();
    }

    @Override
    protected void failed(int code, String msg) {
        listener.onAdFailed(new VivoAdError(code, msg));
    }
}
