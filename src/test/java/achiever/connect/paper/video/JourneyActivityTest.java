/*
 * Covers the learning-journey screen, which is opened from a video library's journey button after
 * a student signs in. The tests read the chapter rows and their studied circles, switch chapter
 * through the spinner dialog and follow a row to the player. They also check what the journey
 * autoplays three seconds after opening. That depends on the thumbnail last tapped in a library
 * and on whether that thumbnail's chapter belongs to the journey's own subject. One test submits a
 * quiz straight to the server API and then rebuilds the library, so the journey it opens sees the
 * video as studied.
 */
package achiever.connect.paper.video;

import static achiever.connect.paper.video.VideoScreens.later;
import static achiever.connect.paper.video.VideoScreens.library;
import static achiever.connect.paper.Screens.list;
import static achiever.connect.paper.Screens.row;
import static achiever.connect.paper.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.video.activity.CustomYoutubePlayerActivity;
import achiever.connect.paper.video.activity.VideoLibrary;
import achiever.connect.paper.video.activity.videoquiz.JourneyActivity;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JourneyActivityTest {

    @Test
    public void listsAChapterMarkedNotStudiedSwitchesChapterAndOpensTheTappedVideo() throws Exception {
        // Class 1, first subject, with no thumbnail tapped beforehand: the journey shows the
        // subject's first chapter, Motion in a Straight Line.
        VideoLibrary library = library(1, 0);
        library.findViewById(R.id.journeybtn).performClick();
        JourneyActivity journey = Screens.open(library, JourneyActivity.class);
        // Advances the main looper by 100 ms so the journey's delayed work has run before the
        // topic name and chapter rows are read.
        later(100);
        assertEquals("Motion in a Straight Line", text(journey, R.id.topicname));
        // The rows checked here name their video in different views: subjetname1 for row 0 and
        // subjetname2 for row 1, so the view id must match the position.
        View first = row(list(journey, R.id.chapteradap), 0);
        assertEquals("Speed and velocity", text(first, R.id.subjetname1));
        // The drawable is identified by the resource it was created from; circle_orange marks a
        // video not yet studied.
        assertEquals(R.drawable.circle_orange, shadowOf(((ImageView) first.findViewById(R.id.studieedcircle)).getDrawable()).getCreatedFromResId());
        assertEquals("Acceleration and equations of motion", text(row(list(journey, R.id.chapteradap), 1), R.id.subjetname2));

        // The chapter picker is a dialog. Choosing position 1 and pressing its select button
        // reloads the rows and the topic name for Laws of Motion.
        journey.findViewById(R.id.spinnerbtn).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((Spinner) picker.findViewById(R.id.chapterspin)).setSelection(1);
        picker.findViewById(R.id.spnselectbtn).performClick();
        View friction = row(list(journey, R.id.chapteradap), 1);
        assertEquals("Friction", text(friction, R.id.subjetname2));
        assertEquals("Laws of Motion", text(journey, R.id.topicname));

        // droprightid on a row starts the player for that row's video, passing both its id and its
        // YouTube key.
        friction.findViewById(R.id.droprightid).performClick();
        Intent player = Screens.started(journey, CustomYoutubePlayerActivity.class);
        assertEquals("122", player.getStringExtra("videoid"));
        assertEquals("Xc9LtB3wQn0", player.getStringExtra("videurl"));
    }

    /** A video whose quiz the student submitted comes back studied and shows green. */
    @Test
    public void aVideoWhoseQuizWasSubmittedIsMarkedStudied() throws Exception {
        // This first library is opened only to sign in and to read the session values that the API
        // calls below need.
        VideoLibrary first = library(1, 0);
        Preferencehelper prefs = new Preferencehelper(first);
        // Alternating names and values; concat extends them for each call, leaving this array
        // itself unchanged.
        String[] session = {"Authkey", prefs.getPrefsAuthKey(), "StudentId", prefs.getPrefsStuddentId(), "UserId", prefs.getPrefsUserid()};
        // Fetches video 111's adaptive question to learn the QuestionAnswerId and the RollNumber
        // that the submit call must send back.
        JsonObject quiz = Screens.post("Studentapi/VideoQuestionAdaptive", concat(session, "VideoId", "111"));
        // The answer is submitted to the server directly, without going through the app's screens,
        // so that video 111 comes back studied.
        Screens.post("Studentapi/SubmitQuestionAdaptive", concat(session, "Time", "00:01:00",
                "QuestionAnswerId", quiz.getAsJsonObject("QuestionAnswerDetail").get("QuestionAnswerId").getAsString(),
                "Answer", "1", "RollNumber", quiz.get("RollNumber").getAsString(), "TotalTimeCountUp", "00:01:00"));

        // A new library built from the first one's intent loads its chapters again after the
        // submit, so the journey it leads to reflects the submitted quiz.
        VideoLibrary library = Robolectric.buildActivity(VideoLibrary.class, first.getIntent()).setup().get();
        Screens.waitFor(() -> list(library, R.id.videolibcontainer).getAdapter() != null);
        library.findViewById(R.id.journeybtn).performClick();
        JourneyActivity journey = Screens.open(library, JourneyActivity.class);
        later(100);
        View row = row(list(journey, R.id.chapteradap), 0);
        assertEquals("Speed and velocity", text(row, R.id.subjetname1));
        // circlegreen, in place of circle_orange, shows that the first row's video now counts as
        // studied.
        assertEquals(R.drawable.circlegreen, shadowOf(((ImageView) row.findViewById(R.id.studieedcircle)).getDrawable()).getCreatedFromResId());
    }

    /**
     * Returns a new array with a's items followed by b's, so the same session array can serve both
     * calls; for example, 6 session items plus 2 more give an array of 8.
     */
    private static String[] concat(String[] a, String... b) {
        // copyOf pads the extra slots with nulls, and arraycopy then fills them with b starting at
        // index a.length.
        String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /**
     * A thumbnail tap in the library keeps its chapter and the video after it; the journey then
     * opens on that chapter, announces that video and plays it after three seconds.
     */
    @Test
    public void reopensTheLastChapterAndAutoplaysTheVideoAfterTheOneWatched() throws Exception {
        // Taps the first thumbnail of the second chapter, Laws of Motion. The video after it in
        // that chapter is Friction, which is what the journey is expected to announce.
        VideoLibrary library = library(1, 0);
        RecyclerView laws = row(list(library, R.id.videolibcontainer), 1).findViewById(R.id.itemslib);
        row(laws, 0).findViewById(R.id.tumbnailimg).performClick();
        // The tap must have started the player before the journey is opened from the same library.
        Screens.started(library, CustomYoutubePlayerActivity.class);
        library.findViewById(R.id.journeybtn).performClick();
        JourneyActivity journey = Screens.open(library, JourneyActivity.class);
        later(100);
        // The journey opens on the remembered chapter instead of the first one.
        assertEquals("Laws of Motion", text(journey, R.id.topicname));
        assertEquals("Friction", text(row(list(journey, R.id.chapteradap), 1), R.id.subjetname2));

        // Advancing 3000 ms reaches the delayed autoplay. The dialog's content names the video,
        // and the player is started with its id, 122.
        later(3000);
        Dialog autoplay = ShadowDialog.getLatestDialog();
        assertTrue(autoplay.isShowing());
        assertEquals("Friction", text(autoplay.findViewById(android.R.id.content), R.id.videoname));
        assertEquals("122", Screens.started(journey, CustomYoutubePlayerActivity.class).getStringExtra("videoid"));
    }

    @Test
    public void backReturnsToTheSubjectsLibrary() throws Exception {
        // Class 1's second subject, so the library that back leads to shows Quadratic Equations as
        // its first chapter.
        VideoLibrary library = library(1, 1);
        library.findViewById(R.id.journeybtn).performClick();
        JourneyActivity journey = Screens.open(library, JourneyActivity.class);
        // Back from the journey starts a VideoLibrary, which must load its chapters again before
        // its rows can be read.
        journey.onBackPressed();
        VideoLibrary again = Screens.open(journey, VideoLibrary.class);
        Screens.waitFor(() -> list(again, R.id.videolibcontainer).getAdapter() != null);
        assertEquals("Quadratic Equations", text(row(list(again, R.id.videolibcontainer), 0), R.id.chaptername));
    }

    /**
     * A video watched in one subject, then another subject's journey: that chapter isn't among the
     * journey's, which opens on its first chapter and plays nothing by itself.
     */
    @Test
    public void aChapterOfAnotherSubjectOpensTheFirstChapter() throws Exception {
        // Subject 1 of class 1; its first thumbnail is tapped so that a chapter from this subject
        // is remembered.
        SubjectActivity subjects = VideoScreens.tapSubject(1, 1);
        VideoLibrary maths = Screens.open(subjects, VideoLibrary.class);
        RecyclerView quadratic = row(list(maths, R.id.videolibcontainer), 0).findViewById(R.id.itemslib);
        row(quadratic, 0).findViewById(R.id.tumbnailimg).performClick();
        Screens.started(maths, CustomYoutubePlayerActivity.class);

        // Back on the same subject list, row 0 opens the other subject's library, whose chapters
        // do not include the remembered one.
        row(list(subjects, R.id.subjectadap), 0).findViewById(R.id.subjectll).performClick();
        VideoLibrary physics = Screens.open(subjects, VideoLibrary.class);
        Screens.waitFor(() -> list(physics, R.id.videolibcontainer).getAdapter() != null);
        physics.findViewById(R.id.journeybtn).performClick();
        JourneyActivity journey = Screens.open(physics, JourneyActivity.class);
        later(100);
        // The journey falls back to the first chapter of its own subject.
        assertEquals("Motion in a Straight Line", text(journey, R.id.topicname));
        assertEquals("Acceleration and equations of motion", text(row(list(journey, R.id.chapteradap), 1), R.id.subjetname2));
        // After three seconds no activity has been started, so nothing autoplays.
        later(3000);
        assertEquals(null, shadowOf(journey).getNextStartedActivity());
    }

    /** The video after the one watched is played only in its own chapter, not at its place in another. */
    @Test
    public void anotherChapterDoesNotPlayTheVideoAtTheRememberedPlace() throws Exception {
        VideoLibrary library = library(1, 0);
        RecyclerView laws = row(list(library, R.id.videolibcontainer), 1).findViewById(R.id.itemslib);
        // The journey then opens on Laws of Motion, and the spinner moves it to the first chapter.
        row(laws, 0).findViewById(R.id.tumbnailimg).performClick(); // remembers Friction, second in Laws of Motion
        Screens.started(library, CustomYoutubePlayerActivity.class);
        library.findViewById(R.id.journeybtn).performClick();
        JourneyActivity journey = Screens.open(library, JourneyActivity.class);
        later(100);

        journey.findViewById(R.id.spinnerbtn).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((Spinner) picker.findViewById(R.id.chapterspin)).setSelection(0);
        picker.findViewById(R.id.spnselectbtn).performClick();
        assertEquals("Acceleration and equations of motion", text(row(list(journey, R.id.chapteradap), 1), R.id.subjetname2));
        later(3000);
        // Drains every intent the journey started. None may carry 112, the video sitting at the
        // remembered position in this chapter.
        for (Intent started; (started = shadowOf(journey).getNextStartedActivity()) != null; ) {
            assertNotEquals("112", started.getStringExtra("videoid"));
        }
    }
}
