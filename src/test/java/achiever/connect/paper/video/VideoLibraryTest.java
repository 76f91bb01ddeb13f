/*
 * Checks the video library that a subject tap opens. With a valid session, each chapter is listed
 * with its topic count and a nested thumbnail list. A thumbnail starts the player with the video's
 * key, its id and its detail bean, and the journey button passes the whole chapter list on. When
 * the chapter fetch is refused, the not-found text replaces the list and the server's message is
 * toasted. When offline, the screen says so and neither shows a new dialog nor sets an adapter.
 */
package achiever.connect.paper.video;

import static achiever.connect.paper.video.VideoScreens.library;
import static achiever.connect.paper.Screens.list;
import static achiever.connect.paper.Screens.row;
import static achiever.connect.paper.Screens.text;
import static achiever.connect.paper.video.VideoScreens.endSession;
import static achiever.connect.paper.Screens.offline;
import static achiever.connect.paper.Screens.shows;
import static achiever.connect.paper.video.VideoScreens.tapSubject;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.video.activity.CustomYoutubePlayerActivity;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;
import achiever.connect.paper.video.activity.VideoLibrary;
import achiever.connect.paper.video.activity.videoquiz.JourneyActivity;
import achiever.connect.paper.video.bean.VideoListBean;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoLibraryTest {

    @Test
    public void showsChaptersWithThumbnailsThatOpenThePlayerAndTheJourney() throws Exception {
        // Class 1's first subject has two chapters, a count that both the header text and the
        // journey's chapter bean report.
        VideoLibrary library = library(1, 0);
        View chapter = row(list(library, R.id.videolibcontainer), 0);
        assertEquals("Motion in a Straight Line", text(chapter, R.id.chaptername));
        assertEquals("Topics 2", text(chapter, R.id.topiccount));
        assertEquals("CHAPTERS 2/MILESTONES 2", text(library, R.id.chaptertxt));

        // Row 1 of the first chapter's nested thumbnail list is video 112.
        row((RecyclerView) chapter.findViewById(R.id.itemslib), 1).findViewById(R.id.tumbnailimg).performClick();
        Intent player = Screens.started(library, CustomYoutubePlayerActivity.class);
        assertEquals("Rb7Nw2ZcHs4", player.getStringExtra("videurl"));
        assertEquals("112", player.getStringExtra("videoid"));
        assertEquals("Acceleration and equations of motion",
                ((VideoListBean.VideoDetail) player.getSerializableExtra("vbbean")).getVideoName());

        library.findViewById(R.id.journeybtn).performClick();
        Intent journey = Screens.started(library, JourneyActivity.class);
        assertEquals(2, ((VideoListBean) journey.getSerializableExtra("chapterbean")).getChapterList().size());
    }

    @Test
    public void aRefusedChapterListShowsNotFoundAndTheServerMessage() throws Exception {
        SubjectActivity subjects = tapSubject(1, 0);
        // Ending the session between the subject tap and opening the library makes the chapter
        // fetch the call that fails.
        endSession();
        VideoLibrary library = Screens.open(subjects, VideoLibrary.class);
        Screens.waitFor(() -> library.findViewById(R.id.notfoundtxt).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, library.findViewById(R.id.subjectll).getVisibility());
        assertEquals("Invalid session. Please sign in again.", ShadowToast.getTextOfLatestToast());
        // Whichever dialog was shown last must no longer be showing once the refusal has been
        // handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineItAsksNothingAndSaysSo() throws Exception {
        SubjectActivity subjects = tapSubject(1, 0);
        offline();
        // Kept so the test can show no new dialog is created offline: the latest dialog must still
        // be this same object afterwards.
        Dialog before = ShadowDialog.getLatestDialog();
        VideoLibrary library = Screens.open(subjects, VideoLibrary.class);
        // Runs the queued main-looper tasks so the offline message is on screen before it is
        // searched for in the decor view.
        ShadowLooper.idleMainLooper();
        assertTrue(shows(library.getWindow().getDecorView(), "No Internet Connection"));
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(list(library, R.id.videolibcontainer).getAdapter());
    }
}
