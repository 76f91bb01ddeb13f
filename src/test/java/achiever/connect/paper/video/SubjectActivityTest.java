/*
 * Checks the subject list that each home tab opens and where a subject tap leads. Home is reached
 * by signing in a student of class 1 or class 2. The header names the tab. The activity a subject
 * tap starts, together with its type, subjectid and subjectbean extras, depends on the tab and,
 * for tab5id, also on the class. The test tab shows a dialog offering a chapter test or a subject
 * test, and a session ended before the list loads gives the server's message as a toast and no
 * adapter.
 */
package achiever.connect.paper.video;

import static achiever.connect.paper.video.VideoScreens.endSession;
import static achiever.connect.paper.video.VideoScreens.home;
import static achiever.connect.paper.Screens.list;
import static achiever.connect.paper.Screens.row;
import static achiever.connect.paper.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import achiever.connect.paper.Choosegrade.activity.ChooseGradeActivity;
import achiever.connect.paper.MockPaper.MockList;
import achiever.connect.paper.ModelTest.ModelActivity;
import achiever.connect.paper.Notes.s.activity.NotesActivity;
import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.test.activity.ChapterList;
import achiever.connect.paper.test.activity.Commontest;
import achiever.connect.paper.video.activity.VideoLibrary;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;
import achiever.connect.paper.video.bean.SubjectBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubjectActivityTest {

    @Test
    public void videoTabListsTheClassSubjectsAndOpensTheVideoLibrary() throws Exception {
        // tab1id is the video tab: a subject tap there starts VideoLibrary with type "1" and the
        // tapped subject's bean.
        HomeActivity home = home(2);
        home.findViewById(R.id.tab1id).performClick();
        SubjectActivity subjects = Screens.open(home, SubjectActivity.class);
        assertEquals("Video Lectures", text(subjects, R.id.subtopicname));
        assertEquals("Science", text(row(list(subjects, R.id.subjectadap), 0), R.id.subjecttext));
        assertEquals("Mathematics", text(row(list(subjects, R.id.subjectadap), 1), R.id.subjecttext));

        row(list(subjects, R.id.subjectadap), 0).findViewById(R.id.subjectll).performClick();
        Intent library = Screens.started(subjects, VideoLibrary.class);
        assertEquals("1", library.getStringExtra("type"));
        assertEquals("Science", ((SubjectBean.Subjectdetaillist) library.getSerializableExtra("subjectbean")).getSubjectName());
    }

    @Test
    public void competitiveClassTabsOpenNotesPreviousYearAndMockPapers() throws Exception {
        // Class 1's tabs, each checked by section, which always taps the second subject,
        // Mathematics, whose id is "2" in this class.
        HomeActivity home = home(1);
        section(home, R.id.tab2id, "Notes", NotesActivity.class, "notes", "2");
        section(home, R.id.tab4id, "Previous Year Paper", ModelActivity.class, "previousyear", "2");
        section(home, R.id.tab5id, "Mock Paper", MockList.class, "mockpaper", "2");
    }

    @Test
    public void schoolClassTabsOpenChooseYourGradeAndModalPapers() throws Exception {
        // In class 2, tab5id opens ModelActivity for modal papers, whereas class 1's tab5id opens
        // MockList; Mathematics has id "4" here.
        HomeActivity home = home(2);
        section(home, R.id.tab3id, "Choose your grade", ChooseGradeActivity.class, "choosegrade", "4");
        section(home, R.id.tab5id, "Modal Paper", ModelActivity.class, "modelpaper", "4");
    }

    /** The dialog is built anew at each row's bind; a tap wires its buttons to the tapped subject. */
    @Test
    public void testTabAsksByChapterOrBySubjectForTheTappedSubject() throws Exception {
        HomeActivity home = home(1);
        home.findViewById(R.id.tab6id).performClick();
        SubjectActivity subjects = Screens.open(home, SubjectActivity.class);
        assertEquals("Test Series", text(subjects, R.id.subtopicname));
        // Row 1 is bound first, so the dialog was last built for another row; the tap on row 0
        // must still wire it to row 0's subject, Physics, whose id is "1".
        row(list(subjects, R.id.subjectadap), 1);
        row(list(subjects, R.id.subjectadap), 0).findViewById(R.id.subjectll).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());

        // By subject starts Commontest with type livesubject; the same dialog's by-chapter button
        // then starts ChapterList with type livechapter.
        choice.findViewById(R.id.bysubid).performClick();
        Intent bySubject = Screens.started(subjects, Commontest.class);
        assertEquals("livesubject", bySubject.getStringExtra("type"));
        assertEquals("1", bySubject.getStringExtra("subjectid"));
        choice.findViewById(R.id.bychapid).performClick();
        Intent byChapter = Screens.started(subjects, ChapterList.class);
        assertEquals("livechapter", byChapter.getStringExtra("type"));
        assertEquals("Physics", ((SubjectBean.Subjectdetaillist) byChapter.getSerializableExtra("subjectbean")).getSubjectName());
    }

    @Test
    public void aRefusedListShowsTheServerMessageAndNoSubjects() throws Exception {
        HomeActivity home = home(2);
        home.findViewById(R.id.tab2id).performClick();
        // The session is ended after the tab tap but before the subject list is opened, so the
        // list's own fetch is the call that gets refused.
        endSession();
        SubjectActivity subjects = Screens.open(home, SubjectActivity.class);
        // Waits until some toast has been shown, then checks that it carries the server's text.
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid session. Please sign in again.", ShadowToast.getTextOfLatestToast());
        // On refusal no adapter is set at all, rather than an empty one.
        assertNull(list(subjects, R.id.subjectadap).getAdapter());
    }

    /** Opens the tab's subject list, checks its header and taps the second subject. */
    private static void section(HomeActivity home, int tab, String header, Class<?> screen, String type, String subjectId) {
        // Every call starts again from the same home and opens the SubjectActivity that its tab
        // started.
        home.findViewById(tab).performClick();
        SubjectActivity subjects = Screens.open(home, SubjectActivity.class);
        assertEquals(header, text(subjects, R.id.subtopicname));
        // Row 1 is always the one tapped, so every caller expects Mathematics and passes that
        // subject's id for its class.
        row(list(subjects, R.id.subjectadap), 1).findViewById(R.id.subjectll).performClick();
        Intent opened = Screens.started(subjects, screen);
        assertEquals(type, opened.getStringExtra("type"));
        assertEquals(subjectId, opened.getStringExtra("subjectid"));
        assertEquals("Mathematics", ((SubjectBean.Subjectdetaillist) opened.getSerializableExtra("subjectbean")).getSubjectName());
    }
}
