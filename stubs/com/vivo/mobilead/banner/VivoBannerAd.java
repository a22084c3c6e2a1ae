// Stand-in for the vivo ad SDK's banner ad: its view is a solid blue placeholder, made at once;
// the ad is ready and shows when made, or fails when its position id is empty.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd extends StandInAd {

    private final IAdListener listener;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        this.listener = listener;
        adView = placeholder(activity, "Banner", 0xFF1565C0);
        answerLoad(params.getPositionId());
    }

    public View getAdView() {
        return adView;
    }

    @Override
    protected void ready() {
        listener.onAdReady();
        listener.onAdShow();
    }

    @Override
    protected void failed(int code, String msg) {
        listener.onAdFailed(new VivoAdError(code, msg));
    }
}
