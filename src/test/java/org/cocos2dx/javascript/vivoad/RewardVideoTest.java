/*
 * Checks both ways of playing a reward video and what the script is told. Through AppActivity the
 * result goes to window.ChannelManager. Through UnifiedRewardVideoActivity1, started as its own
 * activity, it goes to window.GameRootCtrl, and that activity then finishes. Each playback reports
 * exactly one result: "true" when the video completes, "false" when the load fails.
 */
package org.cocos2dx.javascript.vivoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameTest;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class RewardVideoTest extends GameTest {

    /**
     * %s is filled with the reward result, "true" or "false".
     */
    private static final String CHANNEL = "window.ChannelManager.onAndroidFunc(\"onGetPlayVideoReward\",\"%s\")";
    private static final String GAME_ROOT = "window.GameRootCtrl.onAndroidFunc(\"onGetPlayVideoReward\",\"%s\")";

    @Test
    public void completedVideoRewardsTheScriptOnce() throws Exception {
        launch();
        AppActivity.onShowRewardVideo();
        idle();
        assertEquals(Arrays.asList(String.format(CHANNEL, "true")), scripts());
    }

    @Test
    public void eachPlaybackReportsOneResultAndAFailedLoadReportsFalse() throws Exception {
        launch();
        AppActivity.onShowRewardVideo();
        idle();
        AppActivity.onShowRewardVideo();
        idle();
        // Stored after launch, yet the third playback fails, so the position id must be read at
        // each show and not only when the wrapper is made.
        setting("video_position_id", "");
        AppActivity.onShowRewardVideo();
        idle();
        // Two successes then one failure make three results, one per playback, none repeated.
        assertEquals(Arrays.asList(String.format(CHANNEL, "true"), String.format(CHANNEL, "true"),
                String.format(CHANNEL, "false")), scripts());
    }

    private static UnifiedRewardVideoActivity1 startRewardActivity(AppActivity activity) {
        AppActivity.onShowRewardVideoActivity();
        // onShowRewardVideoActivity only requests the activity; the test builds it from the
        // recorded intent, as Android would start it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnifiedRewardVideoActivity1.class.getName(), started.getComponent().getClassName());
        UnifiedRewardVideoActivity1 rewardActivity =
                Robolectric.buildActivity(UnifiedRewardVideoActivity1.class, started).setup().get();
        // getInstace must hand back this very activity once it is set up.
        assertSame(rewardActivity, UnifiedRewardVideoActivity1.getInstace());
        // The ad answers through the main looper, so the result and the finishing happen only
        // here.
        idle();
        return rewardActivity;
    }

    @Test
    public void ownActivityRewardsTheGameRootAndFinishesWhenClosed() throws Exception {
        UnifiedRewardVideoActivity1 rewardActivity = startRewardActivity(launch());
        assertEquals(Arrays.asList(String.format(GAME_ROOT, "true")), scripts());
        assertTrue(rewardActivity.isFinishing());
    }

    @Test
    public void ownActivityReportsFalseAndFinishesWhenTheLoadFails() throws Exception {
        setting("video_position_id", "");
        UnifiedRewardVideoActivity1 rewardActivity = startRewardActivity(launch());
        assertEquals(Arrays.asList(String.format(GAME_ROOT, "false")), scripts());
        assertTrue(rewardActivity.isFinishing());
    }
}
