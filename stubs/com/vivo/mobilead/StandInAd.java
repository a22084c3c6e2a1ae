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

import com.vivo.mobilead.unified.base.callback.MediaListener;

public abstract class StandInAd {

    private static final int ERROR_NO_POSITION_ID = 40201;
    private static final String ERROR_NO_POSITION_ID_MSG = "position id is empty";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;
    protected View adView;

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

    /** Answers a load: ready, or failed when the position id is empty. */
    protected void answerLoad(final String positionId) {
        post(new Runnable() {
            @Override
            public void run() {
                if (positionId != null && !positionId.isEmpty()) {
                    ready();
                } else {
                    failed(ERROR_NO_POSITION_ID, ERROR_NO_POSITION_ID_MSG);
                }
            }
        });
    }

    /** Answers a showing with no screen of its own: shown, the video played through, closed. */
    protected void playThrough(final MediaListener media) {
        post(new Runnable() {
            @Override
            public void run() {
                shown();
                if (media != null) {
                    media.onVideoStart();
                    media.onVideoCompletion();
                }
                closed();
            }
        });
    }

    protected abstract void ready();

    protected abstract void failed(int code, String msg);

    protected void shown() {
    }

    protected void closed() {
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
