/*
 * Drives the video player screen under Robolectric, reaching it the way a student does: signing
 * in, opening a subject's video library and tapping a thumbnail. The first test checks the cued
 * video and the video name. It then checks play and pause as shown in the player view's first
 * child, the time label after a seek, and the quiz the next button starts. The second test checks
 * that the two fullscreen buttons swap the portrait and landscape control bars and change the
 * requested orientation. Each test idles the main looper after opening the player, so tasks posted
 * during start-up have run before any view is read.
 */
package achiever.connect.paper.video;

import static achiever.connect.paper.video.VideoScreens.later;
import static achiever.connect.paper.video.VideoScreens.library;
import static achiever.connect.paper.Screens.list;
import static achiever.connect.paper.Screens.row;
import static achiever.connect.paper.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.video.activity.CustomYoutubePlayerActivity;
import achiever.connect.paper.video.activity.PlayQuiz;
import achiever.connect.paper.video.activity.VideoLibrary;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CustomYoutubePlayerActivityTest {

    @Test
    public void playsPausesSeeksAndOpensTheVideoQuiz() throws Exception {
        // Class 1, first subject: its first chapter row holds a nested RecyclerView of thumbnails,
        // and position 1 in it is the video this test plays.
        VideoLibrary library = library(1, 0);
        RecyclerView thumbnails = row(list(library, R.id.videolibcontainer), 0).findViewById(R.id.itemslib);
        row(thumbnails, 1).findViewById(R.id.tumbnailimg).performClick();
        CustomYoutubePlayerActivity player = Screens.open(library, CustomYoutubePlayerActivity.class);
        // Runs the tasks queued while the player started, before the cued id and the video name
        // are read.
        ShadowLooper.idleMainLooper();
        YouTubePlayerView view = player.findViewById(R.id.youtubePlayerView);
        // The player view's first child is read as a TextView whose text joins the cued id and the
        // play state with a newline, as the two assertions below show.
        TextView screen = (TextView) view.getChildAt(0);
        assertEquals("Rb7Nw2ZcHs4", view.getCuedVideoId());
        assertEquals("Acceleration and equations of motion", text(player, R.id.videoname));

        player.findViewById(R.id.play_video).performClick();
        assertEquals("Rb7Nw2ZcHs4\nPlaying", screen.getText().toString());
        player.findViewById(R.id.pause_video).performClick();
        assertEquals("Rb7Nw2ZcHs4\nPaused", screen.getText().toString());
        ((SeekBar) player.findViewById(R.id.video_seekbar)).setProgress(30);
        // The time label is only read after the main looper has run the tasks due within the next
        // 100 ms.
        later(100);
        assertEquals("--:07:00", text(player, R.id.play_time));

        // The quiz is tied to the video being played: the started PlayQuiz carries that video's
        // id, and no type extra is set.
        player.findViewById(R.id.nextbtn).performClick();
        Intent quiz = Screens.started(player, PlayQuiz.class);
        assertEquals("112", quiz.getStringExtra("videoid"));
        assertNull(quiz.getStringExtra("type"));
    }

    /** Fullscreen swaps the control sets; back from it shows llnext but no next-chapter link. */
    @Test
    public void fullscreenSwapsControlsAndKeepsTheNextChapterLinkHidden() throws Exception {
        // Here the library is class 2's first subject, and the first thumbnail of its first
        // chapter is tapped.
        VideoLibrary library = library(2, 0);
        RecyclerView thumbnails = row(list(library, R.id.videolibcontainer), 0).findViewById(R.id.itemslib);
        row(thumbnails, 0).findViewById(R.id.tumbnailimg).performClick();
        CustomYoutubePlayerActivity player = Screens.open(library, CustomYoutubePlayerActivity.class);
        ShadowLooper.idleMainLooper();
        player.findViewById(R.id.fullscreen).performClick();
        // Fullscreen both requests landscape and hides the portrait bar video_control in favour of
        // video_control1, and llnext is hidden as well.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertEquals(View.GONE, player.findViewById(R.id.video_control).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.video_control1).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.llnext).getVisibility());

        // fullscreen1 is the button on the landscape bar; it undoes the swap, and llnext comes
        // back while its thumbnail and its next-chapter text stay hidden.
        player.findViewById(R.id.fullscreen1).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertEquals(View.VISIBLE, player.findViewById(R.id.video_control).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.llnext).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.tumbnailimg1).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.nextchaptertxt).getVisibility());
    }
}
