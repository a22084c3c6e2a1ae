/*
 * Checks the path from the manifest to a wrapper: the launcher intent names AppActivity, launching
 * publishes it through onGetInstance, and a static bridge call reaches the wrapper with that same
 * activity.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.cocos2dx.javascript.vivoad.UnifiedBannerActivity;
import org.junit.Test;

public class AppActivityTest extends GameTest {

    @Test
    public void theLauncherStartsAppActivityAndTheScriptReachesAWrapper() throws Exception {
        assertEquals(AppActivity.class.getName(), launcherIntent().getComponent().getClassName());
        AppActivity activity = launch();
        assertSame(activity, AppActivity.onGetInstance());

        AppActivity.onShowUnifiedBanner();
        assertSame(activity, UnifiedBannerActivity.mAcivity);
    }
}
