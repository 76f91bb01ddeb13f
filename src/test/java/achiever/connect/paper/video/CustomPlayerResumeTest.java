/*
 * Checks the resume player CustomPlayerResume, opened from home's play-resume button. It covers
 * the video the player cues, the next video it names, the quiz it opens, a refused session, a
 * failed details request, and seeking before the player is ready. The screen's data comes from the
 * test server, so each check first waits on text that the reply fills in. A failing path added to
 * ServerRule.FAILING is cleared in finally.
 */
package achiever.connect.paper.video;

import static achiever.connect.paper.video.VideoScreens.home;
import static achiever.connect.paper.Screens.text;
import static achiever.connect.paper.video.VideoScreens.endSession;
import static achiever.connect.paper.video.VideoScreens.later;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.ServerRule;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.video.activity.CustomPlayerResume;
import achiever.connect.paper.video.activity.PlayQuiz;

import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomPlayerResumeTest {

    @Test
    public void resumeFromHomePlaysTheCurrentVideoNamesTheNextAndOpensItsQuiz() throws Exception {
        HomeActivity home = home(1);
        home.findViewById(R.id.playresumejr).performClick();
        CustomPlayerResume player = Screens.open(home, CustomPlayerResume.class);
        // The next-chapter text comes from the reply, so the test waits on it before reading the
        // name and the cued id.
        Screens.waitFor(() -> text(player, R.id.nextchaptertxt).equals("Acceleration and equations of motion"));
        assertEquals("Speed and velocity", text(player, R.id.videoname));
        assertEquals("kT3vQm8LpXa", ((YouTubePlayerView) player.findViewById(R.id.youtubePlayerView)).getCuedVideoId());

        // The next button opens the quiz of the video that is playing, 111, with type resume.
        player.findViewById(R.id.nextbtn).performClick();
        Intent quiz = Screens.started(player, PlayQuiz.class);
        assertEquals("111", quiz.getStringExtra("videoid"));
        assertEquals("resume", quiz.getStringExtra("type"));
    }

    /** The next-chapter thumbnail opens the next video, whose own next is in the next chapter. */
    @Test
    public void nextThumbnailMovesOnToTheNextVideo() throws Exception {
        HomeActivity home = home(1);
        home.findViewById(R.id.playresumejr).performClick();
        CustomPlayerResume player = Screens.open(home, CustomPlayerResume.class);
        Screens.waitFor(() -> text(player, R.id.nextchaptertxt).equals("Acceleration and equations of motion"));
        // The thumbnail finishes this player and starts a new one. In the new player, the next
        // video has become the current one, and its own next is in the following chapter.
        player.findViewById(R.id.tumbnailimg1).performClick();
        assertTrue(player.isFinishing());
        // Created before the looper runs again, as Android starts it before any reply comes back.
        CustomPlayerResume next = Robolectric.buildActivity(CustomPlayerResume.class,
                shadowOf(player).getNextStartedActivity()).setup().get();
        Screens.waitFor(() -> text(next, R.id.nextchaptertxt).equals("Newton's first and second laws"));
        assertEquals("Acceleration and equations of motion", text(next, R.id.videoname));
        assertEquals("Rb7Nw2ZcHs4", ((YouTubePlayerView) next.findViewById(R.id.youtubePlayerView)).getCuedVideoId());
    }

    @Test
    public void aRefusedVideoShowsTheServerMessage() throws Exception {
        // Class 2's session is ended on the server after the button is tapped but before the
        // player is built, so the player's request is refused. The current video id in prefs stays
        // 311.
        HomeActivity home = home(2);
        home.findViewById(R.id.playresumejr).performClick();
        endSession();
        CustomPlayerResume player = Screens.open(home, CustomPlayerResume.class);
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid session. Please sign in again.", ShadowToast.getTextOfLatestToast());
        assertEquals("311", new Preferencehelper(player).getPrefsCurrentvideoId());
    }

    /** Without the next video's details the quiz button still opens the quiz of the video playing. */
    @Test
    public void aFailedDetailsRequestSaysSoAndTheQuizStillOpens() throws Exception {
        HomeActivity home = home(1);
        // VideoList fails, so the next video's details never arrive. The toast uses the app's own
        // something-wrong string, and the quiz button still opens video 111.
        ServerRule.FAILING.add("Studentapi/VideoList");
        try {
            home.findViewById(R.id.playresumejr).performClick();
            CustomPlayerResume player = Screens.open(home, CustomPlayerResume.class);
            Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(player.getString(R.string.strsomethingwrong), ShadowToast.getTextOfLatestToast());
            player.findViewById(R.id.nextbtn).performClick();
            assertEquals("111", Screens.started(player, PlayQuiz.class).getStringExtra("videoid"));
        } finally {
            ServerRule.FAILING.clear();
        }
    }

    /** A seek bar moved before the player is ready does nothing; once ready it seeks. */
    @Test
    public void theSeekBarSeeksOnceThePlayerIsReady() throws Exception {
        // home(1) is called only to sign in. The player is built from an intent carrying the video
        // id under videurl, and it is created but not resumed.
        home(1);
        CustomPlayerResume player = Robolectric.buildActivity(CustomPlayerResume.class,
                new Intent().putExtra("videurl", "kT3vQm8LpXa")).create().get();
        SeekBar seekBar = player.findViewById(R.id.video_seekbar);
        // Progress 10 is set before the video is cued and must have no effect. After the cue,
        // progress 30 seeks, and 100 ms later the play time reads --:07:00.
        seekBar.setProgress(10);
        Screens.waitFor(() -> "kT3vQm8LpXa".equals(((YouTubePlayerView) player.findViewById(R.id.youtubePlayerView)).getCuedVideoId()));
        seekBar.setProgress(30);
        later(100);
        assertEquals("--:07:00", text(player, R.id.play_time));
    }
}
