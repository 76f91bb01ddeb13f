/*
 * Follows the chapter-wise route from a subject's test options to ChapterList, a chapter's
 * ChapterTests and a test's ExamInstructionactivity, checking the server's data on each list's
 * rows. subjectTests from ExamScreens opens ChapterList. Each later screen is reached by tapping a
 * row's vehicleinfoCard and taking the activity that tap started. The second test marks the
 * chapter-tests endpoint failing, and clears it in finally, to check the error shown once the
 * shimmer placeholder is gone.
 */
package achiever.connect.paper.test;

import static achiever.connect.paper.Screens.row;
import static achiever.connect.paper.Screens.list;
import static achiever.connect.paper.Screens.text;

import static achiever.connect.paper.test.ExamScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.ServerRule;
import achiever.connect.paper.test.activity.ChapterList;
import achiever.connect.paper.test.activity.ChapterTests;
import achiever.connect.paper.test.activity.ExamInstructionactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChapterTestsTest {

    @Test
    public void aChapterOpensItsTestsAndATestItsInstructions() throws Exception {
        ChapterList chapters = subjectTests(1, 0, R.id.bychapid, ChapterList.class);
        assertEquals("Motion in a Straight Line", text(row(list(chapters, R.id.examcontainer), 0), R.id.exam_name_id));
        assertEquals("Laws of Motion", text(row(list(chapters, R.id.examcontainer), 1), R.id.exam_name_id));

        // Row 1 is Laws of Motion, so the tests listed next belong to that chapter.
        row(list(chapters, R.id.examcontainer), 1).findViewById(R.id.vehicleinfoCard).performClick();
        ChapterTests tests = Screens.open(chapters, ChapterTests.class);
        assertEquals("Laws of Motion: Practice Test", text(row(list(tests, R.id.examcontainer), 0), R.id.exam_name_id));
        assertEquals("Total Qtn's-3", text(row(list(tests, R.id.examcontainer), 0), R.id.total_ques_bank));
        // Two tests are listed; row 1 is refused with a toast and row 0 opens its instructions.
        assertEquals(2, list(tests, R.id.examcontainer).getAdapter().getItemCount());

        row(list(tests, R.id.examcontainer), 1).findViewById(R.id.vehicleinfoCard).performClick();
        assertEquals("Sorry you are not to take this test!", ShadowToast.getTextOfLatestToast());

        row(list(tests, R.id.examcontainer), 0).findViewById(R.id.vehicleinfoCard).performClick();
        ExamInstructionactivity ins = Screens.open(tests, ExamInstructionactivity.class);
        // The instruction text arrives from a separate server call, so the wait ends once it is
        // non-empty; its 3 questions match the count on the row.
        Screens.waitFor(() -> text(ins, R.id.detail_instruction).length() > 0);
        assertEquals("Laws of Motion: Practice Test", text(ins, R.id.paper_name));
        assertTrue(text(ins, R.id.detail_instruction).contains("There are 3 questions worth 12 marks"));
    }

    @Test
    public void testsTheServerCannotListShowAnErrorInPlaceOfTheShimmer() throws Exception {
        ChapterList chapters = subjectTests(1, 0, R.id.bychapid, ChapterList.class);
        ServerRule.FAILING.add("Studentapi/TakeExamChapterWise");
        try {
            row(list(chapters, R.id.examcontainer), 1).findViewById(R.id.vehicleinfoCard).performClick();
            ChapterTests tests = Screens.open(chapters, ChapterTests.class);
            // The toast is read only after the shimmer is hidden, by which time the failed call
            // has come back.
            waitGone(tests, R.id.shimmer_view_container);
            assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
        } finally {
            ServerRule.FAILING.clear();
        }
    }
}
