// Not part of the vivo ad SDK: what this project's stand-ins for its ad classes share. There is
// no ad server; a load succeeds unless the position id is empty, and every answer is posted to the
// main looper, as the SDK answers later. A destroyed ad answers no more.
package com.vivo.mobilead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class StandInAd {

    public static final int ERROR_NO_POSITION_ID = 40201;
    public static final String ERROR_NO_POSITION_ID_MSG = "position id is empty";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;
    protected View adView;

    protected static boolean hasPositionId(String positionId) {
        return positionId != null && !positionId.isEmpty();
    }

    protected void post(final Runnable answer) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    answer.run();
                }
            }
        });
    }

    /** A solid placeholder for the ad's picture, white text on the given colour. */
    protected static TextView placeholder(Context context, String word, int colour) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setContentDescription(word);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(colour);
        view.setPadding(24, 12, 24, 12);
        return view;
    }

    public void destroy() {
        destroyed = true;
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
