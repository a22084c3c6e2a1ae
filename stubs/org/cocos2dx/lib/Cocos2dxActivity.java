// Stand-in for the Cocos2d-x engine's activity, not the engine: no GL view and no script engine.
// The "GL thread" is the main looper here, so work posted to it runs in order with the UI's.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {

    private final Handler glHandler = new Handler(Looper.getMainLooper());

    public void runOnGLThread(Runnable runnable) {
        glHandler.post(runnable);
    }
}
