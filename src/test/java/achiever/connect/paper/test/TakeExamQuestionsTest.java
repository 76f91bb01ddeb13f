/*
 * Exercises the exam screen TakeExamQuestions under Robolectric against the test server. The tests
 * cover answering, moving back, holding, jumping from the all-questions sheet, and submitting
 * through the counts popup to the score and solutions screens. Most tests reach the screen through
 * the commontest, instructions and start chain, which leaves the first question loaded. Because
 * each next question arrives by a server call, every navigation is followed by waitText. Failure
 * cases add a path to ServerRule.FAILING and clear it in finally, and one test swaps ApiClient's
 * static Retrofit through reflection.
 */
package achiever.connect.paper.test;

import static achiever.connect.paper.Screens.row;
import static achiever.connect.paper.Screens.list;
import static achiever.connect.paper.Screens.text;

import static achiever.connect.paper.test.ExamScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.CheckBox;
import android.widget.RadioButton;

import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.IntentModel;
import achiever.connect.paper.MockPaper.adapter.ChangeQuestion;
import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.ServerRule;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.test.activity.Commontest;
import achiever.connect.paper.test.activity.ExamInstructionactivity;
import achiever.connect.paper.test.activity.TakeExamQuestions;
import achiever.connect.paper.test.adapter.QuestionAdapter;
import achiever.connect.paper.test.bean.AllquestionbeanMain;
import achiever.connect.paper.video.bean.Quizbean;
import achiever.connect.paper.video.bean.SolutionBean;
import achiever.connect.paper.video.activity.videoquiz.Result_Congrats;
import achiever.connect.paper.video.activity.videoquiz.SolutionActivity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TakeExamQuestionsTest {

    @Test
    public void answerMoveBackHoldAndJumpFromTheAllQuestionsSheet() throws Exception {
        // On the first of six questions neither previous nor submit is offered, and the timer's
        // first tick shows 0:30:00.
        TakeExamQuestions exam = start(instructions(commontest(1, 0), 0));
        assertEquals("1/6", text(exam, R.id.question_count));
        assertEquals(View.GONE, question(exam).findViewById(R.id.previous_btn).getVisibility());
        assertEquals(View.GONE, question(exam).findViewById(R.id.submit_btn).getVisibility());
        timer(exam);
        assertEquals("0:30:00", text(exam, R.id.countdown_timer));

        // Tapping option b's frame picks it, and save-and-next sends it. Question 2, which loads
        // next, is a several-choices one drawn with check boxes.
        question(exam).findViewById(R.id.frameb).performClick();
        question(exam).findViewById(R.id.save_next_btn).performClick();
        waitText(exam, R.id.question_count, "2/6");
        assertTrue(question(exam).findViewById(R.id.opt_ar) instanceof CheckBox);

        // Going back reloads question 1 from the server with its saved answer, b, still ticked.
        question(exam).findViewById(R.id.previous_btn).performClick();
        waitText(exam, R.id.question_count, "1/6");
        assertTrue(((RadioButton) question(exam).findViewById(R.id.opt_br)).isChecked());

        // Hold also moves on to question 2, and it marks question 1 so the sheet lists it as Hold.
        question(exam).findViewById(R.id.hold_btn).performClick();
        waitText(exam, R.id.question_count, "2/6");

        exam.findViewById(R.id.allquestion_btn).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView tiles = sheet.findViewById(R.id.allques_cont);
        // The tile states are: 1 held, 2 skipped because it was reached but left, and 3 not yet
        // reached, with blank text.
        assertEquals("Hold", text(row(tiles, 0), R.id.questiontype));
        assertEquals("Skipped", text(row(tiles, 1), R.id.questiontype));
        assertEquals("", text(row(tiles, 2), R.id.questiontype));
        // Tapping a tile's number jumps straight to that question. Question 3 is a fill-in, so its
        // text box shows.
        row(tiles, 2).findViewById(R.id.question_no).performClick();
        waitText(exam, R.id.question_count, "3/6");
        assertTrue(question(exam).findViewById(R.id.fillanswer).getVisibility() == View.VISIBLE);
    }

    @Test
    public void submitShowsTheCountsAndOpensTheScoreAndItsSolutions() throws Exception {
        TakeExamQuestions exam = start(instructions(commontest(1, 0), 0));
        question(exam).findViewById(R.id.frameb).performClick(); // 9111: right
        question(exam).findViewById(R.id.save_next_btn).performClick();
        waitText(exam, R.id.question_count, "2/6");
        question(exam).findViewById(R.id.save_next_btn).performClick(); // 9112 left blank
        waitText(exam, R.id.question_count, "3/6");
        ((EditText) question(exam).findViewById(R.id.fillanswer)).setText("4 m/s2"); // 9113: right

        // The counts come from a later reply, so the test waits on not-visited = 3 (questions 4 to
        // 6). Answered is 1 (9111) and visited is 2. The fill-in typed on question 3 is not yet
        // counted as an answer.
        question(exam).findViewById(R.id.submit_btn).performClick();
        Dialog popup = dialogWith(R.id.btn_ok);
        View counts = popup.getWindow().getDecorView();
        Screens.waitFor(() -> text(counts, R.id.not_vist).equals("3"));
        assertEquals("1", text(counts, R.id.answer));
        assertEquals("2", text(counts, R.id.visted));
        assertEquals("0", text(counts, R.id.mark_for_review));

        // Ok submits and starts Result_Congrats with type 2. That activity is built by hand from
        // the recorded intent.
        popup.findViewById(R.id.btn_ok).performClick();
        Intent next = Screens.started(exam, Result_Congrats.class);
        assertEquals("2", next.getStringExtra("type"));
        Result_Congrats score = Robolectric.buildActivity(Result_Congrats.class, next).setup().get();
        // 2 attempted and 2 correct: 9111's b and the typed 4 m/s2 both count, and the blank 9112
        // is neither attempted nor wrong. That leaves 6 - 2 = 4 unattempted.
        waitText(score, R.id.attemptedtext, "2 Attempted");
        assertEquals("2 Correct", text(score, R.id.correctquestxt));
        assertEquals("0 Wrong", text(score, R.id.wrongastext));
        assertEquals("4 Unattempted", text(score, R.id.unattemptedtext));

        score.findViewById(R.id.solutionbtn).performClick();
        SolutionActivity solutions = Screens.open(score, SolutionActivity.class);
        RecyclerView rows = list(solutions, R.id.solutioncontainer);
        // The solutions list all 6 questions. Each tick or cross is compared by the resource id
        // its drawable was created from.
        assertEquals("ANSWER 1", text(row(rows, 0), R.id.qno));
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals(R.drawable.tick, drawable(row(rows, 0), R.id.correctornot));
        assertEquals(R.drawable.cross, drawable(row(rows, 1), R.id.correctornot));
        assertEquals(R.drawable.tick, drawable(row(rows, 2), R.id.correctornot));
    }

    @Test
    public void aNonCompetitiveStudentAnswersFillInsAndSubmitsBackToHome() throws Exception {
        // Class 2's test starts with fill-in questions. After submit this student lands on home
        // rather than a score screen, so the result is read from the server.
        TakeExamQuestions exam = start(instructions(commontest(2, 0), 0));
        assertEquals("1/6", text(exam, R.id.question_count));
        ((EditText) question(exam).findViewById(R.id.fillanswer)).setText("Concave"); // 9311: right
        question(exam).findViewById(R.id.save_next_btn).performClick();
        waitText(exam, R.id.question_count, "2/6");
        // Moving back must show the text that save-and-next stored for question 1.
        question(exam).findViewById(R.id.previous_btn).performClick();
        waitText(exam, R.id.question_count, "1/6");
        assertEquals("Concave", text(question(exam), R.id.fillanswer));
        question(exam).findViewById(R.id.save_next_btn).performClick();
        waitText(exam, R.id.question_count, "2/6");
        ((EditText) question(exam).findViewById(R.id.fillanswer)).setText("lens"); // 9312: wrong

        // Submit also sends the text still typed on question 2, so both questions are attempted: 2
        // attempted, 1 correct.
        question(exam).findViewById(R.id.submit_btn).performClick();
        dialogWith(R.id.btn_ok).findViewById(R.id.btn_ok).performClick();
        Screens.started(exam, HomeActivity.class);
        JsonObject result = server("Studentapi/ObjectiveQuestionResult").getAsJsonObject("StudentExamDetail");
        assertEquals("2", result.get("QuestionAttempted").getAsString());
        assertEquals("1", result.get("CorrectAnswer").getAsString());
    }

    @Test
    public void severalChoicesAnswerComesBackTickedAndCountsAsCorrect() throws Exception {
        TakeExamQuestions exam = start(instructions(commontest(1, 0), 0));
        question(exam).findViewById(R.id.save_next_btn).performClick();
        waitText(exam, R.id.question_count, "2/6"); // 9112: right answer the first and the third
        // Tapping the frames of a and c ticks both boxes. Coming back shows that the server kept
        // both choices and that b stays unticked.
        question(exam).findViewById(R.id.framea).performClick();
        question(exam).findViewById(R.id.framec).performClick();
        question(exam).findViewById(R.id.save_next_btn).performClick();
        waitText(exam, R.id.question_count, "3/6");
        question(exam).findViewById(R.id.previous_btn).performClick();
        waitText(exam, R.id.question_count, "2/6");
        assertTrue(((CheckBox) question(exam).findViewById(R.id.opt_ar)).isChecked());
        assertFalse(((CheckBox) question(exam).findViewById(R.id.opt_br)).isChecked());
        assertTrue(((CheckBox) question(exam).findViewById(R.id.opt_cr)).isChecked());

        question(exam).findViewById(R.id.save_next_btn).performClick();
        waitText(exam, R.id.question_count, "3/6");
        question(exam).findViewById(R.id.submit_btn).performClick();
        dialogWith(R.id.btn_ok).findViewById(R.id.btn_ok).performClick();
        // Question 1 was skipped and 9112's a-and-c answer is right, so exactly 1 answer is
        // correct.
        Screens.started(exam, Result_Congrats.class);
        assertEquals("1", server("Studentapi/ObjectiveQuestionResult").getAsJsonObject("StudentExamDetail")
                .get("CorrectAnswer").getAsString());
    }

    @Test
    public void backFromAQuestionListsTheSubjectsTestsAgain() throws Exception {
        // Back from the exam screen returns to Commontest, whose first row still names the test.
        TakeExamQuestions exam = start(instructions(commontest(1, 0), 0));
        exam.onBackPressed();
        Commontest tests = Screens.open(exam, Commontest.class);
        assertEquals("Physics: Full Syllabus Test", text(row(list(tests, R.id.examcontainer), 0), R.id.exam_name_id));
    }

    @Test
    public void startingAnAttemptSubmittedMeanwhileShowsTheServersMessage() throws Exception {
        // The attempt is submitted on the server after the instructions load but before start is
        // tapped. The exam screen's question request therefore meets an exam that is already
        // submitted.
        ExamInstructionactivity ins = instructions(commontest(1, 0), 0);
        server("Studentapi/SubmitQuestion", "QuestionAnswerId", "9111", "Answer", "2");
        ins.findViewById(R.id.start_examm).performClick();
        TakeExamQuestions exam = Screens.open(ins, TakeExamQuestions.class);
        Screens.waitFor(() -> "You have already submitted this exam.".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is bound, no service start is queued, and the loading dialog is no longer
        // showing.
        assertNull(list(exam, R.id.recyler_questionfirst).getAdapter());
        assertNull(shadowOf(exam.getApplication()).getNextStartedService());
        assertFalse(loading());
    }

    @Test
    public void aQuestionTheServerCannotGiveClosesTheLoadingDialogWithAnError() throws Exception {
        ExamInstructionactivity ins = instructions(commontest(1, 0), 0);
        // The question-list request fails on the server, so the screen must toast and close its
        // loading dialog. The path is cleared in finally so it does not fail the later tests.
        ServerRule.FAILING.add("Studentapi/ListOfQuestionForStudent");
        try {
            ins.findViewById(R.id.start_examm).performClick();
            Screens.open(ins, TakeExamQuestions.class);
            Screens.waitFor(() -> "Something went wrong, please try again".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(loading());
        } finally {
            ServerRule.FAILING.clear();
        }
    }

    /** Whether the exam's "Loading question..." dialog shows. */
    private static boolean loading() {
        // A dialog counts only while it is still showing and its window holds the loading text, so
        // a dialog that has closed is not counted.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && Screens.shows(d.getWindow().getDecorView(), "Loading question...")) return true;
        return false;
    }

    @Test
    public void eachTickOnASeveralChoicesBoxStaysAsTapped() throws Exception {
        // The taps go to the check boxes themselves rather than their frames. Each tap toggles
        // only its own box: a and c on, then a off, which leaves c on.
        TakeExamQuestions exam = start(instructions(commontest(1, 0), 0));
        question(exam).findViewById(R.id.save_next_btn).performClick();
        waitText(exam, R.id.question_count, "2/6");
        question(exam).findViewById(R.id.opt_ar).performClick();
        question(exam).findViewById(R.id.opt_cr).performClick();
        assertTrue(((CheckBox) question(exam).findViewById(R.id.opt_ar)).isChecked());
        assertTrue(((CheckBox) question(exam).findViewById(R.id.opt_cr)).isChecked());
        question(exam).findViewById(R.id.opt_ar).performClick();
        assertFalse(((CheckBox) question(exam).findViewById(R.id.opt_ar)).isChecked());
        assertTrue(((CheckBox) question(exam).findViewById(R.id.opt_cr)).isChecked());
    }

    @Test
    public void aSubmitSummaryThatCannotLoadClosesItsWaitingPopup() throws Exception {
        // The summary request gets an error reply. The waiting popup shown on submit must close,
        // and a toast must appear.
        TakeExamQuestions exam = start(instructions(commontest(1, 0), 0));
        question(exam).findViewById(R.id.save_next_btn).performClick();
        waitText(exam, R.id.question_count, "2/6");
        ServerRule.FAILING.add("Studentapi/ViewAllQuestion");
        try {
            question(exam).findViewById(R.id.submit_btn).performClick();
            Dialog waiting = ShadowDialog.getLatestDialog();
            assertTrue(waiting.isShowing());
            Screens.waitFor(() -> "Something went wrong, please try again".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(waiting.isShowing());
        } finally {
            ServerRule.FAILING.clear();
        }

        // no connection to the server at all: the app's client is pointed at a closed port
        Field client = ApiClient.class.getDeclaredField("retrofit");
        client.setAccessible(true);
        Object relay = client.get(null);
        client.set(null, new Retrofit.Builder().baseUrl("http://127.0.0.1:1/").addConverterFactory(GsonConverterFactory.create()).build());
        try {
            question(exam).findViewById(R.id.submit_btn).performClick();
            Dialog waiting = ShadowDialog.getLatestDialog();
            assertTrue(waiting.isShowing());
            // With no reply at all, the only thing checked is that the popup closes.
            Screens.waitFor(() -> !waiting.isShowing());
        } finally {
            client.set(null, relay);
        }
    }

    @Test
    public void questionRowsWithNoSavedAnswerBindAndEachRowSendsItsOwnAnswer() throws Exception {
        TakeExamQuestions exam = start(instructions(commontest(1, 0), 0));
        // Four rows are built from copies of the first question's server data, so QuestionAdapter
        // binds cases the server does not send. They are: saved answer 2, saved answer 3, a single
        // choice with a null answer, and a fill-in with an empty answer and a null review answer.
        JsonObject first = server("Studentapi/ListOfQuestionForStudent").getAsJsonObject("QuestionAnswerDetail");
        ArrayList<Quizbean> rows = new ArrayList<>();
        JsonObject picked = first.deepCopy();
        picked.addProperty("YourAnswer", "2");
        rows.add(new Gson().fromJson(picked, Quizbean.class));
        picked.addProperty("YourAnswer", "3");
        rows.add(new Gson().fromJson(picked, Quizbean.class));
        picked.add("YourAnswer", JsonNull.INSTANCE); // single choice, no saved answer
        rows.add(new Gson().fromJson(picked, Quizbean.class));
        picked.addProperty("QuestionTypeId", "3"); // fill-in, no answer and no review answer
        picked.addProperty("StudentFillBlankAnswer", "");
        picked.add("StudentFillBlankReviewAnswer", JsonNull.INSTANCE);
        rows.add(new Gson().fromJson(picked, Quizbean.class));

        List<IntentModel> sent = new ArrayList<>();
        // The adapter is bound in a standalone RecyclerView with a recording ChangeQuestion. No
        // request is made, and every IntentModel a row sends is collected in sent.
        RecyclerView list = new RecyclerView(exam);
        list.setLayoutManager(new LinearLayoutManager(exam));
        list.setAdapter(new QuestionAdapter(exam, rows, new ChangeQuestion() {
            @Override
            public void changequestion(Quizbean quizbean, IntentModel intentModel) {
                sent.add(intentModel);
            }

            @Override
            public void Viewsingle(AllquestionbeanMain.Allquestionbean allquestionbean, IntentModel intentModel) {
            }

            @Override
            public void submitresponse(SolutionBean.QuestionAnswerList questionAnswerList, String response) {
            }
        }));
        View firstRow = row(list, 0);
        // Asking for row 3 makes the null and empty cases bind as well.
        row(list, 3);
        assertTrue(((RadioButton) firstRow.findViewById(R.id.opt_br)).isChecked());
        // Hold on the first row must send that row's own answer, 2, not an answer from a row bound
        // after it.
        firstRow.findViewById(R.id.hold_btn).performClick();
        assertEquals("2", sent.get(0).getAnswer());
    }

    /**
     * Returns the resource id that the ImageView's drawable was created from, read through
     * Robolectric's shadow.
     */
    private static int drawable(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
