// Stand-in for the vivo ad SDK's interstitial ad, with no screen of its own: a load (picture or
// video) is ready, or fails when the position id is empty. showAd shows a picture and closes;
// showVideoAd shows a video that plays through (told to the MediaListener) and closes.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd extends StandInAd {

    private final UnifiedVivoInterstitialAdListener listener;
    private final AdParams params;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, UnifiedVivoInterstitialAdListener listener, AdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        answerLoad(params.getPositionId());
    }

    public void loadVideoAd() {
        answerLoad(params.getPositionId());
    }

    public void showAd() {
        playThrough(null);
    }

    public void showVideoAd(Activity activity) {
        playThrough(mediaListener);
    }

    @Override
    protected void ready() {
        listener.onAdReady();
    }

    @Override
    protected void failed(int code, String msg) {
        listener.onAdFailed(new VivoAdError(code, msg));
    }

    @Override
    protected void shown() {
        listener.onAdShow();
    }

    @Override
    protected void closed() {
        listener.onAdClose();
    }
}
