package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

/**
 * An activity of the game's own beside AppActivity: onCreate hands on to doInit.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doInit();
    }

    protected abstract void doInit();

    public void showTip(String tip) {
        AppActivity.showTip(this, tip);
    }
}
