/*
 * Checks the subject-wise test list Commontest and what tapping its rows does: opening
 * ExamInstructionactivity, refusing a test not yet open, showing the server's refusal for an exam
 * taken after the list loaded, and offline taps in both Commontest and ChapterTests. The
 * ExamScreens helpers commontest, instructions, subjects, pick, submittedExam, endSession and
 * waitGone build the signed-in state and the screens each test starts from. Server failures are
 * injected through ServerRule.FAILING and cleared in finally blocks, so later steps see a working
 * server.
 */
package achiever.connect.paper.test;

import static achiever.connect.paper.Screens.row;
import static achiever.connect.paper.Screens.list;
import static achiever.connect.paper.Screens.text;

import static achiever.connect.paper.test.ExamScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.ServerRule;
import achiever.connect.paper.test.activity.ChapterList;
import achiever.connect.paper.test.activity.ChapterTests;
import achiever.connect.paper.test.activity.Commontest;
import achiever.connect.paper.test.activity.ExamInstructionactivity;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommontestTest {

    @Test
    public void listsTheSubjectTestsAndOpensTheInstructionsOfOneTheStudentMayTake() throws Exception {
        Commontest tests = commontest(1, 0);
        assertEquals(2, list(tests, R.id.examcontainer).getAdapter().getItemCount());
        assertEquals("Physics: Full Syllabus Test", text(row(list(tests, R.id.examcontainer), 0), R.id.exam_name_id));
        // Row 0 lists six questions, matching the 6 questions worth 24 marks that its instructions
        // state below.
        assertEquals("Total Qtn's-6", text(row(list(tests, R.id.examcontainer), 0), R.id.total_ques_bank));

        ExamInstructionactivity ins = instructions(tests, 0);
        assertEquals("Physics: Full Syllabus Test", text(ins, R.id.paper_name));
        assertTrue(text(ins, R.id.detail_instruction).contains("There are 6 questions worth 24 marks"));
    }

    @Test
    public void aTestNotYetOpenShowsTheRefusal() throws Exception {
        Commontest tests = commontest(1, 0);
        assertEquals("Physics: Grand Test", text(row(list(tests, R.id.examcontainer), 1), R.id.exam_name_id));
        row(list(tests, R.id.examcontainer), 1).findViewById(R.id.vehicleinfoCard).performClick();
        assertEquals("Sorry you are not to take this test!", ShadowToast.getTextOfLatestToast());
        // A refused tap must start no activity; the toast is its only response.
        assertNull(shadowOf(tests).getNextStartedActivity());
    }

    @Test
    public void anExamTakenSinceTheListLoadedShowsTheServersRefusalOnItsInstructions() throws Exception {
        Commontest tests = commontest(1, 0);
        // The exam is submitted after the list has loaded, so row 0 still looks takeable and the
        // refusal has to come from the instruction request.
        submittedExam();
        row(list(tests, R.id.examcontainer), 0).findViewById(R.id.vehicleinfoCard).performClick();
        ExamInstructionactivity ins = Screens.open(tests, ExamInstructionactivity.class);
        Screens.waitFor(() -> "You have already taken this exam.".equals(ShadowToast.getTextOfLatestToast()));
        // When the server refuses, the instruction text stays empty.
        assertEquals("", text(ins, R.id.detail_instruction));
    }

    @Test
    public void aTestTappedOfflineInEitherListShowsThatListsBarAndOpensNothing() throws Exception {
        Commontest subjectTests = commontest(1, 0);
        ChapterList chapters = subjectTests(1, 0, R.id.bychapid, ChapterList.class);
        row(list(chapters, R.id.examcontainer), 1).findViewById(R.id.vehicleinfoCard).performClick();
        ChapterTests chapterTests = Screens.open(chapters, ChapterTests.class);
        // Row 0 is fetched so the chapter list is on screen before the device goes offline.
        row(list(chapterTests, R.id.examcontainer), 0);
        while (shadowOf(chapterTests).getNextStartedActivity() != null) ; // what the sign-ins started
        Screens.offline();

        // The two lists answer an offline tap with different text: Commontest shows a not-allowed
        // message, ChapterTests a no-internet message.
        row(list(subjectTests, R.id.examcontainer), 0).findViewById(R.id.vehicleinfoCard).performClick();
        // Idling the main looper lets the message posted after the tap reach the screen before it
        // is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.shows(subjectTests, "Sorry you are not allowed to take this test"));
        row(list(chapterTests, R.id.examcontainer), 0).findViewById(R.id.vehicleinfoCard).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.shows(chapterTests, "No Internet Connection"));
        // Nothing was started from the subject list, so the offline tap opened no instructions.
        assertNull(shadowOf(subjectTests).getNextStartedActivity());
    }

    @Test
    public void theInstructionsTestsButtonListsASchoolClasssTestsAgain() throws Exception {
        // (a competitive class's list comes back the same way: TakeExamQuestionsTest, Back)
        ExamInstructionactivity ins = instructions(commontest(2, 0), 0);
        // The take_exami button on the instructions screen leads back to Commontest, which lists
        // the same class's tests again.
        ins.findViewById(R.id.take_exami).performClick();
        Commontest again = Screens.open(ins, Commontest.class);
        assertEquals("Science: Unit Test", text(row(list(again, R.id.examcontainer), 0), R.id.exam_name_id));
    }

    @Test
    public void testsTheServerRefusesShowTheErrorInPlaceOfTheShimmer() throws Exception {
        SubjectActivity subjects = subjects(1);
        // The session is ended after the subject screen has opened, so the list request made by
        // the pick below is the one the server refuses.
        endSession();
        Commontest refused = pick(subjects, 0, R.id.bysubid, Commontest.class);
        Screens.waitFor(() -> refused.findViewById(R.id.errorll).getVisibility() == View.VISIBLE);
        // On refusal the error layout replaces the shimmer, and the server's session message is
        // shown as a toast.
        assertEquals(View.GONE, refused.findViewById(R.id.shimmer_view_container).getVisibility());
        assertEquals("Invalid session. Please sign in again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void instructionsTheServerCannotGiveShowAnErrorInPlaceOfTheShimmer() throws Exception {
        Commontest tests = commontest(1, 0);
        // Only the instruction endpoint fails, so the list above has already loaded normally.
        ServerRule.FAILING.add("Studentapi/ExamInstruction");
        try {
            row(list(tests, R.id.examcontainer), 0).findViewById(R.id.vehicleinfoCard).performClick();
            ExamInstructionactivity ins = Screens.open(tests, ExamInstructionactivity.class);
            waitGone(ins, R.id.shimmer_exam_inst);
            assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
        } finally {
            ServerRule.FAILING.clear();
        }
    }
}
