/*
 * Drives ChooseGradeActivity for the Science subject against the test server. Each test signs in,
 * opens the subject and then works the range box, the custsys button and the history popup. Server
 * replies arrive asynchronously, so choose() and history() wait for something visible to change: a
 * new adapter on the paper list, a toast, or a showing dialog that holds historycontainer. The
 * tests check which papers a range lists and what the history keeps. They also check that a range
 * with no papers leaves both the list and the history as they were.
 */
package achiever.connect.paper.Choosegrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import achiever.connect.paper.Choosegrade.activity.ChooseGradeActivity;
import achiever.connect.paper.PaperScreens;
import achiever.connect.paper.R;
import achiever.connect.paper.ServerRule;
import achiever.connect.paper.Screens;
import achiever.connect.paper.activity.WebPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseGradeActivityTest {
    private ChooseGradeActivity grade;
    private RecyclerView papers;

    /**
     * This runs before every test, so each test starts signed in with Science already open.
     */
    @Before
    public void openScienceOfTheSchoolClass() throws Exception {
        Screens.signIn(2, true);
        grade = PaperScreens.openSubject("choosegrade", "Science", ChooseGradeActivity.class);
        papers = grade.findViewById(R.id.modelcontainer);
    }

    /** Types the range, taps custsys and waits for the server's answer (a list or a toast). */
    private void choose(String range) {
        // The old adapter is kept so the wait can tell a freshly loaded list from the previous
        // one. A reply that keeps the old list shows a toast instead. Resetting the toast first
        // stops an earlier toast from ending the wait early.
        RecyclerView.Adapter<?> before = papers.getAdapter();
        ShadowToast.reset();
        ((EditText) grade.findViewById(R.id.enterrange)).setText(range);
        grade.findViewById(R.id.custsys).performClick();
        Screens.waitFor(() -> papers.getAdapter() != before || ShadowToast.getTextOfLatestToast() != null);
    }

    /** Taps viewhis and waits for the popup that holds the history list. */
    private Dialog history() {
        grade.findViewById(R.id.viewhis).performClick();
        Screens.waitFor(() -> historyShown() != null);
        return historyShown();
    }

    private static Dialog historyShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a dialog that is showing and contains historycontainer counts. Any other popup, or
        // a dismissed history, gives null.
        return d != null && d.isShowing() && d.findViewById(R.id.historycontainer) != null ? d : null;
    }

    private List<String> listed() {
        return PaperScreens.texts(papers, R.id.modelcounttxt);
    }

    @Test
    public void rangeListsItsPapersAndTheHistoryListsThemAgain() {
        // 60-90 lists two papers. Below, the second row's question link opens WebPage on paper
        // 523's HTML under the server URL.
        choose("60-90");
        assertEquals(Arrays.asList("Science Model Paper 2 (Standard)", "Science Model Paper 3 (Advanced)"), listed());
        Screens.row(papers, 1).findViewById(R.id.questionpdf).performClick();
        WebPage page = Screens.open(grade, WebPage.class);
        assertEquals(ServerRule.serverUrl + "papers/523/question.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // A range typed with spaces around the dash is accepted. The history below shows it as
        // "40-50", ahead of the earlier "60-90".
        choose("40 - 50");
        assertEquals(Collections.singletonList("Science Model Paper 1 (Foundation)"), listed());

        Dialog history = history();
        RecyclerView ranges = history.findViewById(R.id.historycontainer);
        assertEquals(Arrays.asList("40-50", "60-90"), PaperScreens.texts(ranges, R.id.precentageid));
        RecyclerView.Adapter<?> before = papers.getAdapter();
        // Tapping the second history row, 60-90, closes the popup and loads that range's papers
        // again.
        Screens.row(ranges, 1).findViewById(R.id.viewid).performClick();
        assertFalse(history.isShowing());
        Screens.waitFor(() -> papers.getAdapter() != before);
        assertEquals(Arrays.asList("Science Model Paper 2 (Standard)", "Science Model Paper 3 (Advanced)"), listed());
    }

    @Test
    public void rangeWithoutPapersShowsTheServersMessageAndIsNotKept() {
        // 60-70 lists one paper, but 90-100 has none. The toast carries the server's message, the
        // list still shows 60-70's paper, and the history keeps only 60-70.
        choose("60-70");
        choose("90-100");
        assertEquals("No Science papers in the range 90-100%. Papers are available for 45%, 65%, 85%.",
                ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("Science Model Paper 2 (Standard)"), listed());

        RecyclerView ranges = history().findViewById(R.id.historycontainer);
        assertEquals(Collections.singletonList("60-70"), PaperScreens.texts(ranges, R.id.precentageid));
    }

    @Test
    public void historyBeforeAnyRangeShowsTheServersMessageWithoutThePopup() {
        // With no range chosen yet, tapping viewhis brings only a toast. No popup opens, and the
        // paper list never gets an adapter.
        ShadowToast.reset();
        grade.findViewById(R.id.viewhis).performClick();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You have not chosen a range for Science yet.", ShadowToast.getTextOfLatestToast());
        assertNull(historyShown());
        assertNull(papers.getAdapter());
    }
}
