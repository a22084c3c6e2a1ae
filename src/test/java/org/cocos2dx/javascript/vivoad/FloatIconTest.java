/*
 * Checks the float icon's size for each type on a fixed screen. Each onShowFloatIcon type replaces
 * the single "Icon" view with one of its own width and height, and hide removes it. An empty
 * position id gives a tip and no icon. Sizes are in pixels, so changing the qualifiers changes
 * every expected value.
 */
package org.cocos2dx.javascript.vivoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameTest;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** On a 1080 x 2340 pixel screen. */
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class FloatIconTest extends GameTest {

    private static void assertOneIcon(AppActivity activity, int width, int height) {
        List<View> icons = views(activity, "Icon");
        assertEquals(1, icons.size());
        ViewGroup.LayoutParams params = icons.get(0).getLayoutParams();
        assertEquals(width + "x" + height, params.width + "x" + params.height);
    }

    @Test
    public void eachTypeReplacesTheIconAtItsSizeAndHideRemovesIt() throws Exception {
        AppActivity activity = launch();
        AppActivity.onShowFloatIcon("1");
        idle();
        assertOneIcon(activity, 918, 1287);
        AppActivity.onShowFloatIcon("2");
        idle();
        assertOneIcon(activity, 918, 234);
        AppActivity.onShowFloatIcon("3");
        idle();
        assertOneIcon(activity, 864, 702);

        AppActivity.onHideFloatIcon();
        idle();
        assertTrue(views(activity, "Icon").isEmpty());
        // 360dp at xxhdpi, 3 pixels per dp, gives 1080, the screen width in pixels that the
        // wrapper reports.
        assertEquals(1080, new UnifiedFloatIconActivity().getAndroiodScreenProperty());
    }

    @Test
    public void emptyPositionIdFailsWithATipAndNoIcon() throws Exception {
        // With an empty id, the ad's load answers with a failure instead of ready.
        setting("float_icon", "");
        AppActivity activity = launch();
        AppActivity.onShowFloatIcon("1");
        idle();
        assertTrue(views(activity, "Icon").isEmpty());
        // Only the fixed prefix is checked, since the rest of the tip carries the error's details.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("广告加载失败:"));
    }
}
