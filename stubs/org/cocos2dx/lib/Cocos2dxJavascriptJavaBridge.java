// Stand-in for the Cocos2d-x engine's Java-to-script bridge, not the engine: there is no script
// engine, so each script that Java hands to the game is written to the log under this class's name.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
