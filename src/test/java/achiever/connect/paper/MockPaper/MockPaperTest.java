/*
 * Exercises the mock-paper flow against the test server. SubjectActivity in "mockpaper" mode leads
 * to MockList, then MockInstruction, then MockTest, and a submit leads to Result_Congrats and
 * SolutionActivity. Each static helper builds on the one before it and waits for the list or text
 * that the server reply fills in, so a test can start at any depth. Timer tests create TimeService
 * by hand from the intents the app starts. Failure tests add an endpoint to ServerRule.FAILING and
 * clear it in finally, so later tests see a working server.
 */
package achiever.connect.paper.MockPaper;

import static achiever.connect.paper.Screens.list;
import static achiever.connect.paper.Screens.text;

import static achiever.connect.paper.QuizScreens.html;
import static achiever.connect.paper.QuizScreens.imageOf;
import static achiever.connect.paper.QuizScreens.row;
import static achiever.connect.paper.QuizScreens.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.PaperScreens;
import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.ServerRule;
import achiever.connect.paper.SocialScreens;
import achiever.connect.paper.test.service.TimeService;
import achiever.connect.paper.video.activity.videoquiz.Result_Congrats;
import achiever.connect.paper.video.activity.videoquiz.SolutionActivity;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MockPaperTest {

    /** A competitive-class student opens Mock Papers and taps the first subject, Physics. */
    static MockList physicsPapers() throws Exception {
        Screens.signIn(1, true);
        // The "type" extra "mockpaper" is what puts the subject list into mock-paper mode, the
        // same value SolutionActivity sends back later.
        SubjectActivity subjects = Robolectric.buildActivity(SubjectActivity.class,
                new Intent().putExtra("type", "mockpaper")).setup().visible().get();
        RecyclerView grid = subjects.findViewById(R.id.subjectadap);
        // The subject grid fills only after the server replies; until then its adapter is null.
        Screens.waitFor(() -> grid.getAdapter() != null);
        row(grid, 0).performClick();
        MockList papers = show(subjects, MockList.class);
        Screens.waitFor(() -> list(papers, R.id.mocktakecontainer).getAdapter() != null);
        return papers;
    }

    static MockInstruction instructionsOfFirstPaper(MockList papers) {
        // The wait is repeated so this helper also works when it is given a list screen that has
        // only just been shown.
        Screens.waitFor(() -> list(papers, R.id.mocktakecontainer).getAdapter() != null);
        row(list(papers, R.id.mocktakecontainer), 0).findViewById(R.id.taketesttxt).performClick();
        MockInstruction instruction = show(papers, MockInstruction.class);
        // The instructions arrive from the server after the screen opens. Their "There are ..."
        // sentence shows they have loaded.
        Screens.waitFor(() -> text(instruction, R.id.detail_instruction).contains("There are"));
        return instruction;
    }

    static MockTest startedPaper() throws Exception {
        MockInstruction instruction = instructionsOfFirstPaper(physicsPapers());
        instruction.findViewById(R.id.start_examm).performClick();
        MockTest test = show(instruction, MockTest.class);
        Screens.waitFor(() -> list(test, R.id.mockcontainer).getAdapter() != null);
        return test;
    }

    /** Taps an option (R.id.opt_ar ...) of a question and waits for the server's message. */
    static void tap(MockTest test, int question, int option) {
        // The toast is reset first, so the wait ends on this tap's toast and not on an earlier
        // one.
        ShadowToast.reset();
        row(list(test, R.id.mockcontainer), question).findViewById(option).performClick();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void listsTheSubjectsPapersAndOpensAPapersInstructions() throws Exception {
        MockList papers = physicsPapers();
        RecyclerView list = list(papers, R.id.mocktakecontainer);
        // Physics has exactly one mock paper on the server.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Physics Mock Paper 1", ((TextView) row(list, 0).findViewById(R.id.testheadertxt)).getText().toString());

        MockInstruction instruction = instructionsOfFirstPaper(papers);
        assertTrue(text(instruction, R.id.detail_instruction).contains("There are 6 questions worth 6 marks in all, and you have 20 minutes."));
    }

    @Test
    public void startShowsEveryQuestionAndTheCountdownAndATapStoresTheAnswer() throws Exception {
        MockTest test = startedPaper();
        RecyclerView list = list(test, R.id.mockcontainer);
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(html(row(list, 0), R.id.ques_img).contains("A car covers 120 km in 2 hours"));
        assertEquals("60 km/h", html(row(list, 0), R.id.opt_b_img));

        // The countdown: the app starts TimeService, whose ticks the screen shows.
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records a service start without running it. getNextStartedService takes the
        // intent MockTest sent, and the test creates TimeService from it.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(TimeService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(TimeService.class, service).create();
        // One second of main-looper time gives the first tick: 20 minutes minus one second, shown
        // as 0:19:59 with or without a leading zero.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(text(test, R.id.countdown_timer).matches("0?0:19:59")); // TimeService sends "H:mm:ss"
        // No screen has been started yet, because only the zero countdown submits on its own.
        assertNull(shadowOf(test).getNextStartedActivity()); // a tick before zero submits nothing

        // opt_br is option B of the first question, the 60 km/h shown above.
        tap(test, 0, R.id.opt_br);
        assertEquals("Answer saved for question 1.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitOpensTheResultWithTheCountsAndItsSolutions() throws Exception {
        MockTest test = startedPaper();
        tap(test, 0, R.id.opt_br); // right: 60 km/h
        tap(test, 1, R.id.opt_ar); // wrong
        test.findViewById(R.id.submitbtnmock).performClick();
        Result_Congrats result = show(test, Result_Congrats.class);
        // Result_Congrats receives type "3" on this path, both after a tap on submit and after the
        // time runs out.
        assertEquals("3", result.getIntent().getStringExtra("type"));
        // Of 6 questions, one right and one wrong make 2 attempted, leaving 6 - 2 = 4 unattempted.
        Screens.waitFor(() -> text(result, R.id.correctquestxt).equals("1 Correct"));
        assertEquals("1 Wrong", text(result, R.id.wrongastext));
        assertEquals("2 Attempted", text(result, R.id.attemptedtext));
        assertEquals("4 Unattempted", text(result, R.id.unattemptedtext));

        result.findViewById(R.id.solutionbtn).performClick();
        SolutionActivity solutions = show(result, SolutionActivity.class);
        RecyclerView list = list(solutions, R.id.solutioncontainer);
        Screens.waitFor(() -> list.getAdapter() != null);
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(html(row(list, 0), R.id.studntansz).contains("60 km/h"));
        // The tick on row 0 and the cross on row 1 match the right and wrong taps made above.
        assertEquals(R.drawable.tick, imageOf(row(list, 0), R.id.correctornot));
        assertEquals(R.drawable.cross, imageOf(row(list, 1), R.id.correctornot));
        // SolutionActivity's next button returns to the subject list, again with type "mockpaper".
        solutions.findViewById(R.id.nextbtn).performClick();
        assertEquals("mockpaper", Screens.started(solutions, SubjectActivity.class).getStringExtra("type"));

        // The result's next button goes back to the paper list of the same subject.
        result.findViewById(R.id.nextbtn).performClick();
        MockList papers = show(result, MockList.class);
        assertEquals("Physics Mock Paper 1",
                ((TextView) row(list(papers, R.id.mocktakecontainer), 0).findViewById(R.id.testheadertxt)).getText().toString());
    }

    @Test
    public void whenTheTimeRunsOutThePaperIsSubmitted() throws Exception {
        MockTest test = startedPaper();
        tap(test, 0, R.id.opt_br);
        // What TimeService broadcasts when its countdown finishes.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(TimeService.COUNTDOWN_BR).putExtra("countdown", "00:00:00"));
        Result_Congrats result = show(test, Result_Congrats.class);
        assertEquals("3", result.getIntent().getStringExtra("type"));
        Screens.waitFor(() -> text(result, R.id.attemptedtext).equals("1 Attempted"));
    }

    @Test
    public void aSubmittedPaperCanBeTakenAgainFromTheListTheResultReturnsTo() throws Exception {
        MockTest test = startedPaper();
        // The roll number in prefs changes when the instructions open again, so the retake runs
        // under a new roll number.
        String firstRoll = new Preferencehelper(test).getPrefsRollno();
        test.findViewById(R.id.submitbtnmock).performClick();
        Result_Congrats result = show(test, Result_Congrats.class);
        result.findViewById(R.id.nextbtn).performClick();
        MockInstruction instruction = instructionsOfFirstPaper(show(result, MockList.class));
        assertNotEquals(firstRoll, new Preferencehelper(test).getPrefsRollno());
        instruction.findViewById(R.id.start_examm).performClick();
        MockTest again = show(instruction, MockTest.class);
        Screens.waitFor(() -> list(again, R.id.mockcontainer).getAdapter() != null);
        assertEquals(6, list(again, R.id.mockcontainer).getAdapter().getItemCount());
        tap(again, 0, R.id.opt_br);
        assertEquals("Answer saved for question 1.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondPaperAfterASubmittedOneCountsDownItsOwnTime() throws Exception {
        MockInstruction instruction = instructionsOfFirstPaper(physicsPapers());
        instruction.findViewById(R.id.start_examm).performClick();
        // The first paper is built from its started intent by hand, so the test holds its
        // controller and can later pause, stop and destroy it, as leaving the screen would.
        ActivityController<MockTest> first = Robolectric.buildActivity(MockTest.class,
                Screens.started(instruction, MockTest.class)).setup().visible();
        Screens.waitFor(() -> list(first.get(), R.id.mockcontainer).getAdapter() != null);
        // runTimer(null) creates TimeService from the start the first paper requested. Five
        // minutes then pass before that paper is submitted.
        ServiceController<TimeService> timer = runTimer(null);
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        first.get().findViewById(R.id.submitbtnmock).performClick();
        Screens.started(first.get(), Result_Congrats.class);
        first.pause().stop().destroy();

        // A different subject, Mathematics, gives the second paper its own instructions and start.
        instruction = instructionsOfFirstPaper(PaperScreens.openSubject("mockpaper", "Mathematics", MockList.class));
        instruction.findViewById(R.id.start_examm).performClick();
        MockTest second = show(instruction, MockTest.class);
        Screens.waitFor(() -> list(second, R.id.mockcontainer).getAdapter() != null);
        // The running timer is passed in. If the first submit stopped the service, it is destroyed
        // and created again; otherwise the running one is kept.
        runTimer(timer);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // 0:19:59 after one second shows the count restarted at 20 minutes. Continuing the first
        // paper's time would read 0:14:59, since 5 of its minutes were used.
        assertEquals("0:19:59", text(second, R.id.countdown_timer));
        // Another 20 minutes reach zero, and the automatic submit opens Result_Congrats.
        ShadowLooper.idleMainLooper(20, TimeUnit.MINUTES);
        assertEquals("3", Screens.started(second, Result_Congrats.class).getStringExtra("type"));
    }

    /** TimeService as Android runs it: a stop destroys it, and a start creates it unless it still runs. */
    private static ServiceController<TimeService> runTimer(ServiceController<TimeService> running) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // getNextStoppedService consumes the recorded stop. A recorded stop ends the running
        // service here, as stopService would on a device.
        if (running != null && app.getNextStoppedService() != null) {
            running.destroy();
            running = null;
        }
        Intent start = app.getNextStartedService();
        // When the service is still running, the start intent is consumed but no second instance
        // is created.
        return running != null ? running : Robolectric.buildService(TimeService.class, start).create();
    }

    @Test
    public void aTapAfterThePaperWasClosedShowsTheServersMessage() throws Exception {
        MockTest test = startedPaper();
        Preferencehelper prefs = new Preferencehelper(test);
        // Closes the paper on the server directly, with this student's session and roll number, so
        // the app's next answer tap meets a paper the server no longer accepts.
        Screens.post("Studentapi/SubmitMockPaperQuestionAsTimeExpired", "UserId", prefs.getPrefsUserid(),
                "Authkey", prefs.getPrefsAuthKey(), "StudentId", prefs.getPrefsStuddentId(),
                "TotalTimeCountUp", "0:00:00", "RollNumber", prefs.getPrefsRollno());
        tap(test, 0, R.id.opt_br);
        assertEquals("This mock paper is not open any more.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startOfflineShowsTheRefusalAndOpensNoPaper() throws Exception {
        MockInstruction instruction = instructionsOfFirstPaper(physicsPapers());
        ConnectivityManager cm = (ConnectivityManager) instruction.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, NetworkUtil.isConnectedToNetwork reports false.
        shadowOf(cm).setActiveNetworkInfo(null);
        instruction.findViewById(R.id.start_examm).performClick();
        assertNull(shadowOf(instruction).getNextStartedActivity());
        // The refusal appears only after the main looper runs. It is then looked for among the
        // screen's own views, not as a toast.
        ShadowLooper.idleMainLooper();
        assertTrue(findText(instruction.getWindow().getDecorView(), "No Internet Connection"));
    }

    static boolean findText(View view, String text) {
        // Depth-first search for a TextView whose whole text equals the given string. Unlike
        // AppLauncher's walk, it also searches hidden views.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (findText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    private static final String SOMETHING_WRONG = "Something went wrong, please try again";

    @Test
    public void aRefusedPaperListHidesTheShimmerAndShowsTheServersMessage() throws Exception {
        Screens.signIn(1, true);
        SubjectActivity subjects = PaperScreens.subjects("mockpaper");
        // After spoilSession the stored session no longer works, so the paper-list request comes
        // back refused.
        SocialScreens.spoilSession();
        row(subjects.findViewById(R.id.subjectadap), 0).performClick();
        MockList papers = show(subjects, MockList.class);
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid session. Please sign in again.", ShadowToast.getTextOfLatestToast());
        // The shimmer is hidden on a refusal as well, so the screen does not stay in its loading
        // state.
        assertEquals(View.GONE, papers.mshimmercontainer.getVisibility());
    }

    @Test
    public void failedInstructionsSaySoAndStartOpensNoPaper() throws Exception {
        MockList papers = physicsPapers();
        // Every request to this path fails until the finally clause clears FAILING, which keeps
        // the failure out of later tests.
        ServerRule.FAILING.add("Studentapi/MockPaperInstruction");
        try {
            ShadowToast.reset();
            row(list(papers, R.id.mocktakecontainer), 0).findViewById(R.id.taketesttxt).performClick();
            MockInstruction instruction = show(papers, MockInstruction.class);
            Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(SOMETHING_WRONG, ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, instruction.mshimmerexs.getVisibility());
            // With no instructions loaded, the start button opens no paper.
            instruction.findViewById(R.id.start_examm).performClick();
            assertNull(shadowOf(instruction).getNextStartedActivity());
        } finally {
            ServerRule.FAILING.clear();
        }
    }

    @Test
    public void aFailedQuestionListSaysSoAndHidesTheShimmer() throws Exception {
        MockInstruction instruction = instructionsOfFirstPaper(physicsPapers());
        ServerRule.FAILING.add("Studentapi/ListOfMockPaperQuestion");
        try {
            ShadowToast.reset();
            instruction.findViewById(R.id.start_examm).performClick();
            MockTest test = show(instruction, MockTest.class);
            Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(SOMETHING_WRONG, ShadowToast.getTextOfLatestToast());
            // The loading shimmer is hidden even though no questions arrived.
            assertEquals(View.GONE, test.mshimmercontainer.getVisibility());
        } finally {
            ServerRule.FAILING.clear();
        }
    }

    @Test
    public void aFailedSubmitSaysSoAndKeepsThePaperOpen() throws Exception {
        MockTest test = startedPaper();
        ServerRule.FAILING.add("Studentapi/SubmitMockPaperQuestionAsTimeExpired");
        try {
            ShadowToast.reset();
            test.findViewById(R.id.submitbtnmock).performClick();
            Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(SOMETHING_WRONG, ShadowToast.getTextOfLatestToast());
            // The failed submit keeps MockTest in front, and no result screen is started.
            assertNull(shadowOf(test).getNextStartedActivity());
        } finally {
            ServerRule.FAILING.clear();
        }
    }
}
