// Stand-in for the vivo ad SDK's reward video ad, with no screen of its own: a load is ready, or
// fails when the position id is empty; showAd plays the video through (told to the MediaListener)
// and closes.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd extends StandInAd {

    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        answerLoad(params.getPositionId());
    }

    public void showAd(Activity activity) {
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
