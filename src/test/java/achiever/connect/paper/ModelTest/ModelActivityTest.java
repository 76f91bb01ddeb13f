/*
 * Robolectric tests of the model-paper and previous-year screens, run against the test server.
 * Each test signs in a new student, opens a section's subject grid through PaperScreens, taps a
 * subject and waits for ModelActivity's list. Clicking a row's buttons starts WebPage; the tests
 * follow that intent with Screens.open and compare the URL its WebView last loaded with a path
 * under ServerRule.serverUrl. Other tests end the session on the server or drop the active network
 * before acting, then check the toast and that nothing is listed or loaded.
 */
package achiever.connect.paper.ModelTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import achiever.connect.paper.PaperScreens;
import achiever.connect.paper.R;
import achiever.connect.paper.ServerRule;
import achiever.connect.paper.Screens;
import achiever.connect.paper.activity.WebPage;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ModelActivityTest {

    /**
     * The adapter is set only when the server's reply runs on the main looper, which waitFor
     * idles; reading rows before that would find no adapter.
     */
    private static RecyclerView papers(ModelActivity model) {
        RecyclerView list = model.findViewById(R.id.modelcontainer);
        Screens.waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * getLastLoadedUrl stays null when loadUrl was never called, which the offline test relies on.
     */
    private static String loaded(WebPage page) {
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void modelPapersOpenTheirQuestionAndSolutionPages() throws Exception {
        // Class 1 with the free trial taken, so the session has a validity and the server serves
        // the papers.
        Screens.signIn(1, true);
        ModelActivity model = PaperScreens.openSubject("modelpaper", "Physics", ModelActivity.class);
        RecyclerView list = papers(model);
        assertEquals(Arrays.asList("Physics Model Paper 1 (Foundation)", "Physics Model Paper 2 (Standard)",
                "Physics Model Paper 3 (Advanced)"), PaperScreens.texts(list, R.id.modelcounttxt));

        String base = ServerRule.serverUrl;
        // Row 1 is the Standard paper; the URL's paper id comes from that row, so a button bound
        // to another row's paper gives a different path.
        Screens.row(list, 1).findViewById(R.id.questionpdf).performClick();
        assertEquals(base + "papers/502/question.html", loaded(Screens.open(model, WebPage.class)));
        Screens.row(list, 1).findViewById(R.id.solutionpdf).performClick();
        assertEquals(base + "papers/502/solution.html", loaded(Screens.open(model, WebPage.class)));
    }

    @Test
    public void previousYearPapersNewestFirstOpenTheirPages() throws Exception {
        // A class 2 student, so the previous-year Mathematics papers are that class's.
        Screens.signIn(2, true);
        ModelActivity previous = PaperScreens.openSubject("previousyear", "Mathematics", ModelActivity.class);
        RecyclerView list = papers(previous);
        // Newest first: the 2023 paper is above the 2022 one.
        assertEquals(Arrays.asList("Board Exam 2023 Mathematics", "Board Exam 2022 Mathematics"),
                PaperScreens.texts(list, R.id.modelcounttxt));

        String base = ServerRule.serverUrl;
        // The two buttons are clicked on different rows, row 1 (2022, id 732) and row 0 (2023, id
        // 731), so each URL is tied to its own row's paper.
        Screens.row(list, 1).findViewById(R.id.questionpdf).performClick();
        assertEquals(base + "papers/732/question.html", loaded(Screens.open(previous, WebPage.class)));
        Screens.row(list, 0).findViewById(R.id.solutionpdf).performClick();
        assertEquals(base + "papers/731/solution.html", loaded(Screens.open(previous, WebPage.class)));
    }

    @Test
    public void endedSessionShowsTheServersMessageAndNoPapers() throws Exception {
        // The mobile number is kept because endSession resets the password by number.
        String mobile = Screens.signIn(1, true);
        // The grid loads while the session is still valid, so only the tap's paper request meets
        // the ended session.
        SubjectActivity subjects = PaperScreens.subjects("modelpaper");
        // The password is changed on another device, which ends this session.
        Screens.endSession(mobile);

        // Cleared so the latest toast can only come from this tap.
        ShadowToast.reset();
        ModelActivity model = PaperScreens.tap(subjects, "Physics", ModelActivity.class);
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid session. Please sign in again.", ShadowToast.getTextOfLatestToast());
        // The adapter stays null: a refused reply sets no list.
        assertNull(((RecyclerView) model.findViewById(R.id.modelcontainer)).getAdapter());
    }

    @Test
    public void paperPageOfflineShowsNoConnectionAndLoadsNothing() throws Exception {
        Screens.signIn(1, true);
        ModelActivity model = PaperScreens.openSubject("modelpaper", "Physics", ModelActivity.class);
        RecyclerView list = papers(model);
        // Dropped after the list has loaded, so only the page load sees no connection.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        ShadowToast.reset();

        Screens.row(list, 0).findViewById(R.id.questionpdf).performClick();
        // WebPage is still started; the connection check happens inside it.
        WebPage page = Screens.open(model, WebPage.class);
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
        assertNull(loaded(page));
        // The progress dialog must not be left showing when nothing is loaded.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the page's progress dialog
    }

    @Test
    public void aPageLinkNoAppOpensLeavesThePageOpen() {
        // Built directly with only a url extra, as the row buttons start it.
        WebPage page = Robolectric.buildActivity(WebPage.class,
                new Intent().putExtra("url", "https://learning-portal.example/papers")).setup().get();
        // With this set, starting an intent that no activity resolves throws, as on a device
        // without the handling app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app handles the link
        WebView web = page.findViewById(R.id.webview);
        // True means the WebView does not try to load the whatsapp: scheme itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "whatsapp://send?text=hello"));
        // The failed hand-off must not close the page.
        assertFalse(page.isFinishing());
    }
}
