/*
 * Checks each interstitial type by the tips shown and the close message sent to the script. "0"
 * shows a picture, "1" plays a video and "2" loads nothing. A failed load still sends the close
 * message.
 */
package org.cocos2dx.javascript.vivoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameTest;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class InterstitialTest extends GameTest {

    private static final List<String> CLOSED =
            Arrays.asList("window.ChannelManager.onAndroidFunc(\"onCloseInterstitaialAD\",\"true\")");

    @Test
    public void imageAdShowsAndTellsTheScriptWhenClosed() throws Exception {
        launch();
        AppActivity.onShowInterstitial("0");
        idle();
        assertTrue(ShadowToast.showedToast("广告展示成功"));
        // The picture type must not take the video path.
        assertFalse(ShadowToast.showedToast("开始播放视频广告"));
        assertEquals(CLOSED, scripts());
    }

    @Test
    public void videoTypePlaysTheVideoAndOtherTypesLoadNothing() throws Exception {
        launch();
        AppActivity.onShowInterstitial("2");
        idle();
        // Type "2" gives no tip and no script, so nothing was loaded or shown.
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(scripts().isEmpty());

        AppActivity.onShowInterstitial("1");
        idle();
        assertTrue(ShadowToast.showedToast("开始播放视频广告"));
        assertTrue(ShadowToast.showedToast("视频播放完成"));
        assertEquals(CLOSED, scripts());
    }

    @Test
    public void emptyPositionIdTellsTheScriptThroughTheFailure() throws Exception {
        setting("interstitial_video_position_id", "");
        launch();
        AppActivity.onShowInterstitial("1");
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("广告加载失败:"));
        // The failure path sends the same close message as a normal close, exactly once.
        assertEquals(CLOSED, scripts());
    }
}
