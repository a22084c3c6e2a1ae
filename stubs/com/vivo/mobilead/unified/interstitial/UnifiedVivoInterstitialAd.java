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
        post(new Runnable() {
            @Override
            public void run() {
                if (hasPositionId(params.getPositionId())) {
                    listener.onAdReady();
                } else {
                    listener.onAdFailed(new VivoAdError(ERROR_NO_POSITION_ID, ERROR_NO_POSITION_ID_MSG));
                }
            }
        });
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        show(null);
    }

    public void showVideoAd(Activity activity) {
        show(mediaListener);
    }

    private void show(final MediaListener media) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                if (media != null) {
                    media.onVideoStart();
                    media.onVideoCompletion();
                }
                listener.onAdClose();
            }
        });
    }
}
