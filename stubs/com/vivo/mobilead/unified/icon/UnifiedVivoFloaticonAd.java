// Stand-in for the vivo ad SDK's float icon ad: a load is ready, or fails when the position id is
// empty; showAd puts a solid orange placeholder of the given size on the activity's window.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloaticonAd extends StandInAd {

    private final AdParams params;
    private final UnifiedVivoFloaticonListener listener;

    public UnifiedVivoFloaticonAd(Activity activity, AdParams params, UnifiedVivoFloaticonListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        answerLoad(params.getPositionId());
    }

    public void showAd(Activity activity, int width, int height) {
        adView = placeholder(activity, "Icon", 0xFFE65100);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(adView, new FrameLayout.LayoutParams(width, height));
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
    }

    @Override
    protected void ready() {
        listener.onAdReady();
    }

    @Override
    protected void failed(int code, String msg) {
        listener.onAdFailed(new VivoAdError(code, msg));
    }
}
