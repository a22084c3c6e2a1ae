/*
 * Drives both banner kinds through AppActivity's static calls and checks what a player and the
 * script see. There must be one "Banner" view, a direct child of the decor view at bottom centre,
 * plus the script messages the bridge logged. Ads answer through the main looper, so each show is
 * followed by idle() before anything is checked.
 */
package org.cocos2dx.javascript.vivoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameTest;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BannerTest extends GameTest {

    /**
     * Gravity flags combine by OR; the banner's FrameLayout params must carry exactly this pair.
     */
    private static final int BOTTOM_CENTRE = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    private static void assertAtBottomCentre(View banner, AppActivity activity) {
        // The parent must be the decor view itself, not a layout inside it.
        assertEquals(activity.getWindow().getDecorView(), banner.getParent());
        assertEquals(BOTTOM_CENTRE, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
    }

    @Test
    public void bannerShowsAtTheBottomAndTellsTheScriptThenHides() throws Exception {
        AppActivity activity = launch();
        AppActivity.onShowBanner("1");
        idle();
        List<View> banners = views(activity, "Banner");
        assertEquals(1, banners.size());
        assertAtBottomCentre(banners.get(0), activity);
        assertEquals(Arrays.asList("window.ChannelManager.onAndroidFunc(\"onShowBannerSuessful\",\"true\")"), scripts());

        AppActivity.onHideBanner();
        assertTrue(views(activity, "Banner").isEmpty());
    }

    @Test
    public void bannerWithoutCallbackShowsButTellsTheScriptNothing() throws Exception {
        AppActivity activity = launch();
        AppActivity.onShowBanner("1");
        idle();
        // A second show with "0" must leave one banner, not two, and add no script, so the count
        // stays at the 1 from the first show.
        AppActivity.onShowBanner("0");
        idle();
        List<View> banners = views(activity, "Banner");
        assertEquals(1, banners.size());
        assertAtBottomCentre(banners.get(0), activity);
        assertEquals(1, scripts().size());
    }

    @Test
    public void unifiedBannerShowsAtTheBottomWhenReadyThenHides() throws Exception {
        AppActivity activity = launch();
        AppActivity.onShowUnifiedBanner();
        idle();
        List<View> banners = views(activity, "Banner");
        assertEquals(1, banners.size());
        assertAtBottomCentre(banners.get(0), activity);

        AppActivity.onHideUnifiedBanner();
        assertTrue(views(activity, "Banner").isEmpty());
        // Unlike the plain banner, the unified banner sends the script nothing on show or hide.
        assertEquals(Collections.emptyList(), scripts());
    }
}
