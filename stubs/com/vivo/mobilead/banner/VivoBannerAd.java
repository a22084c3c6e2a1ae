// Stand-in for the vivo ad SDK's banner ad: its view is a solid blue placeholder, made at once;
// the ad is ready and shows when made, or fails when its position id is empty.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd extends StandInAd {

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        adView = placeholder(activity, "Banner", 0xFF1565C0);
        if (hasPositionId(params.getPositionId())) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdReady();
                    listener.onAdShow();
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailed(new VivoAdError(ERROR_NO_POSITION_ID, ERROR_NO_POSITION_ID_MSG));
                }
            });
        }
    }

    public View getAdView() {
        return adView;
    }
}
