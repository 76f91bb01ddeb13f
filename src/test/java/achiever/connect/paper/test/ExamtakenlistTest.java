/*
 * Checks the assessment-report list of class 1's student before and after an exam is submitted. On
 * the first visit nothing has been taken, so the error view must show, no adapter may be set, and
 * a toast must say so. submittedExam then takes exam 501 straight through the server's endpoints.
 * A second visit from the same home must then list exactly that one exam, with the roll number
 * stored in prefs.
 */
package achiever.connect.paper.test;

import static achiever.connect.paper.Screens.row;
import static achiever.connect.paper.Screens.list;
import static achiever.connect.paper.Screens.text;

import static achiever.connect.paper.test.ExamScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.test.assesment.Examtakenlist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExamtakenlistTest {

    @Test
    public void listsTheSubmittedExamsAndShowsTheErrorViewWhenThereIsNone() throws Exception {
        HomeActivity home = home(1);
        assertEquals("Assesment Report", text(home, R.id.tab3txt));
        Examtakenlist none = examsTaken(home);
        assertEquals(View.VISIBLE, none.findViewById(R.id.llerror).getVisibility());
        assertNull(list(none, R.id.examtkcont).getAdapter());
        assertEquals("You have not taken any exam yet.", ShadowToast.getTextOfLatestToast());

        // No screen is driven here: submittedExam posts the answers itself and leaves the roll
        // number in prefs, which the row is compared with.
        submittedExam();
        Examtakenlist taken = examsTaken(home);
        assertEquals(View.GONE, taken.findViewById(R.id.llerror).getVisibility());
        assertEquals(1, list(taken, R.id.examtkcont).getAdapter().getItemCount());
        View row = row(list(taken, R.id.examtkcont), 0);
        assertEquals("Physics: Full Syllabus Test", text(row, R.id.exam_resulttitle));
        assertEquals(new Preferencehelper(taken).getPrefsRollno(), text(row, R.id.ex_tk_rollno));
        // The submit time is checked only for its shape, a two-two-four digit date and
        // hour:minute, since its value depends on when the test runs.
        assertTrue(text(row, R.id.sub_dt).matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d"));
    }
}
