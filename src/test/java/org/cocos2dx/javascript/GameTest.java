package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.cocos2dx.javascript.util.SettingSp;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the game as Android does, from the manifest's launcher, and reads what a player and the
 * game's script would see: the views on the window, the tips and the scripts sent to the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    protected static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores a game setting; call it before launch(), as the wrappers read some when made. */
    protected static void setting(String key, String value) {
        context().getSharedPreferences(SettingSp.FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    protected static Intent launcherIntent() {
        return context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
    }

    protected static AppActivity launch() throws ClassNotFoundException {
        Intent intent = launcherIntent();
        Class<? extends AppActivity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(AppActivity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Runs what is posted to the main looper, which is also the stand-in engine's GL thread. */
    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** The scripts that Java handed to the game's script, in order. */
    protected static List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    /** The views on the activity's window whose description is the given word. */
    protected static List<View> views(AppActivity activity, String description) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, description,
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return views;
    }
}
