package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the game (README): launches the manifest's launcher activity, then, as the engine's
 * bridge does, calls AppActivity's static methods named in -Dcalls ("name" or "name:argument",
 * separated by spaces), after storing the settings in -Dsettings ("key=value", separated by
 * spaces). The host starts each activity that the game asks for. Prints what the script received,
 * the tips shown and the ads on the game's window. Run by name only; it asserts nothing.
 */
public class StartGame extends GameTest {

    @Test
    public void start() throws Exception {
        for (String setting : System.getProperty("settings", "").trim().split("\\s+")) {
            if (setting.contains("=")) {
                setting(setting.substring(0, setting.indexOf('=')), setting.substring(setting.indexOf('=') + 1));
            }
        }
        AppActivity activity = launch();
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.isEmpty()) {
                continue;
            }
            String[] nameAndArgument = call.split(":", 2);
            if (nameAndArgument.length == 1) {
                AppActivity.class.getMethod(call).invoke(null);
            } else {
                AppActivity.class.getMethod(nameAndArgument[0], String.class).invoke(null, nameAndArgument[1]);
            }
            idle();
            Intent started;
            while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
                Class<? extends Activity> next = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("started " + next.getSimpleName() + ", finishing: "
                        + Robolectric.buildActivity(next, started).setup().get().isFinishing());
                idle();
            }
        }
        for (String script : scripts()) {
            System.out.println("script received: " + script);
        }
        for (Toast toast : shadowOf(context()).getShownToasts()) {
            System.out.println("tip: " + ReflectionHelpers.getField(shadowOf(toast), "text"));
        }
        for (String ad : new String[] {"Banner", "Icon"}) {
            for (View view : views(activity, ad)) {
                System.out.println("on the window: " + ad + " " + view.getLayoutParams().width + "x" + view.getLayoutParams().height);
            }
        }
    }
}
