/*
 * Checks the result screen of a submitted exam, reached from the home screen's taken-exams list by
 * tapping a row's resultll view, as the private result helper does. The ViewPager is filled only
 * once the detailed result has loaded, so each test waits for its adapter before using the tabs.
 * The first test reads the report, result and analysis tabs and compares the time pie with the
 * seconds per question that the server reports. The second injects a server failure. The third
 * rebuilds the analysis fragment and makes a report fragment from its bean alone.
 */
package achiever.connect.paper.test;

import static achiever.connect.paper.Screens.row;
import static achiever.connect.paper.Screens.list;
import static achiever.connect.paper.Screens.text;

import static achiever.connect.paper.test.ExamScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.ServerRule;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.test.adapter.ExamFragmentAdapter;
import achiever.connect.paper.test.assesment.ExamResult;
import achiever.connect.paper.test.assesment.Examtakenlist;
import achiever.connect.paper.test.bean.ExamResultBeanMain;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExamResultTest {

    @Test
    public void aTakenExamOpensItsReportResultAndAnalysisTabs() throws Exception {
        HomeActivity home = home(1);
        submittedExam();
        Examtakenlist taken = examsTaken(home);
        ExamResult result = result(taken);
        ViewPager pager = result.findViewById(R.id.viewpager);
        Screens.waitFor(() -> pager.getAdapter() != null);

        ViewGroup tabs = (ViewGroup) ((ViewGroup) result.findViewById(R.id.tablayout)).getChildAt(0);
        // The tab strip's first child holds one view per tab, three here, and the pager opens on
        // the middle Result tab.
        assertEquals(3, tabs.getChildCount());
        assertEquals("Result", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("33.33%", text(result, R.id.efresult));
        // The fail icon is checked by the resource id its drawable was created from.
        assertEquals(R.drawable.fail, shadowOf(((ImageView) result.findViewById(R.id.epass)).getDrawable()).getCreatedFromResId());

        tabs.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("6", text(result, R.id.qtotl));
        assertEquals("3", text(result, R.id.qanswered));
        assertEquals("3", text(result, R.id.qnotanswered));
        assertEquals("2", text(result, R.id.qcorrect));
        assertEquals("1", text(result, R.id.qnotcorrect));
        // The counts agree with each other: answered plus not answered gives the total (3 + 3 =
        // 6), and correct plus wrong gives answered (2 + 1 = 3).
        assertEquals("8", text(result, R.id.qmarksobtain));

        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        BarDataSet bars = ((BarChart) result.findViewById(R.id.barchart)).getData().getDataSetByIndex(0);
        // Bar entries 0, 1 and 2 carry 3, 2 and 1, the answered, correct and wrong counts shown on
        // the report tab.
        assertEquals(3f, bars.getEntryForXIndex(0).getVal(), 0);
        assertEquals(2f, bars.getEntryForXIndex(1).getVal(), 0);
        assertEquals(1f, bars.getEntryForXIndex(2).getVal(), 0);
        // the time pie: a slice for each question the student spent time on, as the server measured it
        PieDataSet times = ((PieChart) result.findViewById(R.id.barchart1)).getData().getDataSetByIndex(0);
        // The expected seconds come from the server's own detailed result, so the check holds
        // whatever timing the submission recorded.
        JsonArray perQuestion = server("Studentapi/StudentExamResultInDetail").getAsJsonArray("QuestionAnswerList");
        // At least the first question must have time recorded, otherwise the loop below could pass
        // with an empty pie.
        assertTrue(perQuestion.get(0).getAsJsonObject().get("TotalSecondPerQuestion").getAsInt() > 0);
        for (int i = 0; i < 6; i++) {
            int seconds = perQuestion.get(i).getAsJsonObject().get("TotalSecondPerQuestion").getAsInt();
            // A question with 0 seconds must have no entry at its index, and any other question an
            // entry equal to its seconds, e.g. 12 seconds gives 12f.
            assertEquals(seconds == 0 ? null : (float) seconds, times.getEntryForXIndex(i) == null ? null : times.getEntryForXIndex(i).getVal());
        }
    }

    @Test
    public void aResultTheServerCannotGiveShowsAnErrorInPlaceOfTheShimmer() throws Exception {
        HomeActivity home = home(1);
        submittedExam();
        Examtakenlist taken = examsTaken(home);
        ServerRule.FAILING.add("Studentapi/StudentExamResultInDetail");
        try {
            ExamResult result = result(taken);
            // The toast is read once the result shimmer is hidden, after the failed call has come
            // back.
            waitGone(result, R.id.examresultshimmer);
            assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
        } finally {
            ServerRule.FAILING.clear();
        }
    }

    @Test
    public void theAnalysisPageMadeAgainKeepsItsSlicesAndAReportPageMadeFromTheBeanAloneShowsItsCounts() throws Exception {
        HomeActivity home = home(1);
        submittedExam();
        Examtakenlist taken = examsTaken(home);
        ExamResult result = result(taken);
        ViewPager pager = result.findViewById(R.id.viewpager);
        Screens.waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(2);
        FragmentManager fragments = result.getSupportFragmentManager();
        Fragment analysis = null;
        // The analysis fragment is chosen by the chart its view contains, not by its place in the
        // fragment list.
        for (Fragment f : fragments.getFragments())
            if (f.getView() != null && f.getView().findViewById(R.id.barchart1) != null) analysis = f;
        int slices = ((PieChart) analysis.getView().findViewById(R.id.barchart1)).getData().getDataSetByIndex(0).getEntryCount();
        assertTrue(slices > 0);

        // Detaching destroys the fragment's view and attaching builds a new one, so the slice
        // count must be rebuilt from the fragment's own state.
        fragments.beginTransaction().detach(analysis).commitNow();
        fragments.beginTransaction().attach(analysis).commitNow();
        assertEquals(slices, ((PieChart) analysis.getView().findViewById(R.id.barchart1)).getData().getDataSetByIndex(0).getEntryCount());

        // The report page gets only the bean from the analysis fragment's arguments plus two
        // strings, so its counts must come from that bean alone.
        ExamFragmentAdapter report = ExamFragmentAdapter.newInstance(
                (ExamResultBeanMain.ExamResultBean) analysis.getArguments().getSerializable("bean"), "0", "");
        // Added to the activity's content root with commitNow, so its view exists for the checks
        // that follow.
        fragments.beginTransaction().add(android.R.id.content, report).commitNow();
        assertEquals("6", text(report.getView(), R.id.qtotl));
        assertEquals("2", text(report.getView(), R.id.qcorrect));
    }

    /** The first taken exam's result screen, as its row opens it. */
    private static ExamResult result(Examtakenlist taken) {
        // Taps the resultll view in row 0 of examtkcont, the first exam in the taken list.
        row(list(taken, R.id.examtkcont), 0).findViewById(R.id.resultll).performClick();
        return Screens.open(taken, ExamResult.class);
    }
}
