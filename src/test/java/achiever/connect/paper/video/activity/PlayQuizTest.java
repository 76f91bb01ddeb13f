/*
 * Tests the quiz that follows a video: one question shown at a time, Save & Next storing an answer
 * and loading the next question, Submit leading to the result counts, and the submitted quiz
 * moving the journey on at home. The helpers reach video 111's quiz through the player's next
 * button. They answer a question by touching an option and pressing a button, and after Save &
 * Next they wait for a new adapter, because each next question arrives in one. The last tests
 * build QuizAdapter directly with stub questions and a recorder, to check each row's state when
 * rows are bound in turn or rebound.
 */
package achiever.connect.paper.video.activity;

import static achiever.connect.paper.QuizScreens.html;
import static achiever.connect.paper.QuizScreens.row;
import static achiever.connect.paper.QuizScreens.show;
import static achiever.connect.paper.QuizScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import achiever.connect.paper.Entity.IntentModel;
import achiever.connect.paper.MockPaper.adapter.ChangeQuestion;
import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.test.bean.AllquestionbeanMain;
import achiever.connect.paper.video.activity.videoquiz.Result_Congrats;
import achiever.connect.paper.video.adapter.QuizAdapter;
import achiever.connect.paper.video.bean.Quizbean;
import achiever.connect.paper.video.bean.SolutionBean;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayQuizTest {

    /** The video library's player for video 111 (Motion in a Straight Line), and its quiz button. */
    public static PlayQuiz quizOfVideo111() throws Exception {
        // Signs in a class 1 student; the player is built straight from an intent holding a video
        // key and id 111, without going through the library.
        Screens.signIn(1, true);
        Intent intent = new Intent().putExtra("videurl", "kT3vQm8LpXa").putExtra("videoid", "111");
        CustomYoutubePlayerActivity player = Robolectric.buildActivity(CustomYoutubePlayerActivity.class, intent).setup().get();
        // The quiz is the PlayQuiz that the next button started; it is ready once its list has an
        // adapter.
        player.findViewById(R.id.nextbtn).performClick();
        PlayQuiz quiz = show(player, PlayQuiz.class);
        Screens.waitFor(() -> list(quiz).getAdapter() != null);
        return quiz;
    }

    public static RecyclerView list(PlayQuiz quiz) {
        return quiz.findViewById(R.id.quizcontainer);
    }

    /** Touches the option (R.id.opt_aimg ...) of the question shown and presses the row's button. */
    public static void answer(PlayQuiz quiz, int option, int button) {
        // The adapter is captured first because Save & Next replaces it when the next question
        // comes, which the wait below detects. After Submit the result screen is checked instead,
        // so nothing is awaited.
        RecyclerView.Adapter<?> before = list(quiz).getAdapter();
        View row = row(list(quiz), 0);
        // Options are chosen by a touch gesture, not a click; a later test shows that a gesture
        // the list takes over chooses nothing.
        touch(row.findViewById(option));
        row.findViewById(button).performClick();
        if (button == R.id.save_next_btn) Screens.waitFor(() -> list(quiz).getAdapter() != before);
    }

    @Test
    public void showsTheFirstQuestionThenTheNextAndOnlySubmitOnTheLast() throws Exception {
        PlayQuiz quiz = quizOfVideo111();
        View first = row(list(quiz), 0);
        // Question and options are read as HTML from the row's views.
        assertTrue(html(first, R.id.ques_img).contains("A car covers 120 km in 2 hours"));
        assertEquals("60 km/h", html(first, R.id.opt_b_img));
        assertEquals(View.VISIBLE, first.findViewById(R.id.save_next_btn).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.submitbtn).getVisibility());

        answer(quiz, R.id.opt_b_img, R.id.save_next_btn);

        View last = row(list(quiz), 0);
        assertTrue(html(last, R.id.ques_img).contains("one full lap of a circular track"));
        assertEquals(View.GONE, last.findViewById(R.id.save_next_btn).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.submitbtn).getVisibility());
        // The answer is stored: the quiz opened again goes on with the question not yet answered.
        PlayQuiz again = Robolectric.buildActivity(PlayQuiz.class, new Intent().putExtra("videoid", "111")).setup().visible().get();
        // Built from only the videoid extra, the second quiz must resume at the second question.
        Screens.waitFor(() -> list(again).getAdapter() != null);
        assertTrue(html(row(list(again), 0), R.id.ques_img).contains("one full lap of a circular track"));
    }

    @Test
    public void submitOpensTheResultWithTheCountsTheAnswersEarn() throws Exception {
        PlayQuiz quiz = quizOfVideo111();
        answer(quiz, R.id.opt_b_img, R.id.save_next_btn); // right: 60 km/h
        answer(quiz, R.id.opt_cimg, R.id.submitbtn); // wrong: 100 m (it is 0 m)
        // Result_Congrats gets type "1". Its counts appear some time after it is built, so the
        // test waits on the correct count before reading the others.
        Intent started = Screens.started(quiz, Result_Congrats.class);
        assertEquals("1", started.getStringExtra("type"));

        Result_Congrats result = Robolectric.buildActivity(Result_Congrats.class, started).setup().get();
        TextView correct = result.findViewById(R.id.correctquestxt);
        Screens.waitFor(() -> correct.getText().toString().equals("1 Correct"));
        assertEquals("1 Wrong", ((TextView) result.findViewById(R.id.wrongastext)).getText().toString());
        assertEquals("2 Attempted", ((TextView) result.findViewById(R.id.attemptedtext)).getText().toString());
        // One right plus one wrong gives 2 attempted, out of 2 questions in total.
        assertEquals("2 Total", ((TextView) result.findViewById(R.id.totalquestxt)).getText().toString());
    }

    @Test
    public void saveAndNextWithoutAnOptionLeavesTheQuestionUnattempted() throws Exception {
        PlayQuiz quiz = quizOfVideo111();
        RecyclerView.Adapter<?> before = list(quiz).getAdapter();
        row(list(quiz), 0).findViewById(R.id.save_next_btn).performClick(); // nothing touched: sent as "0"
        // Waiting for the new adapter makes sure the empty save was handled before the last
        // question is answered.
        Screens.waitFor(() -> list(quiz).getAdapter() != before);
        answer(quiz, R.id.opt_aimg, R.id.submitbtn); // right: 0 m
        Result_Congrats result = show(quiz, Result_Congrats.class);
        TextView unattempted = result.findViewById(R.id.unattemptedtext);
        // The skipped question counts as unattempted rather than wrong: 1 correct, 0 wrong and 1
        // unattempted.
        Screens.waitFor(() -> unattempted.getText().toString().equals("1 Unattempted"));
        assertEquals("1 Correct", ((TextView) result.findViewById(R.id.correctquestxt)).getText().toString());
        assertEquals("0 Wrong", ((TextView) result.findViewById(R.id.wrongastext)).getText().toString());
    }

    @Test
    public void submittingMarksTheVideoStudiedSoTheJourneyMovesOn() throws Exception {
        PlayQuiz quiz = quizOfVideo111();
        answer(quiz, R.id.opt_b_img, R.id.save_next_btn);
        answer(quiz, R.id.opt_aimg, R.id.submitbtn);
        Screens.started(quiz, Result_Congrats.class);
        // A freshly built home shows, as the topic to study, the video after 111 in its chapter.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView topic = home.findViewById(R.id.topicname);
        Screens.waitFor(() -> topic.getText().toString().equals("Acceleration and equations of motion"));
    }

    @Test
    public void aVideoOutsideTheClassShowsTheServersMessageAndNoQuestion() throws Exception {
        Screens.signIn(1, true);
        // Earlier toasts are cleared so the wait below can only be met by this screen's toast.
        ShadowToast.reset();
        // Video 311 is not in class 1.
        PlayQuiz quiz = Robolectric.buildActivity(PlayQuiz.class, new Intent().putExtra("videoid", "311")).setup().visible().get();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This video is not part of your class.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, list(quiz).getAdapter());
        // The loading shimmer is hidden and no adapter is set, so the screen shows neither a
        // placeholder nor a question.
        assertEquals(View.GONE, quiz.findViewById(R.id.shimmer_ques_container).getVisibility());
    }

    /** A finger that starts on an option and scrolls the list: the list takes the gesture over. */
    @Test
    public void aScrollStartingOnAnOptionChoosesNothing() throws Exception {
        PlayQuiz quiz = quizOfVideo111();
        View first = row(list(quiz), 0);
        View option = first.findViewById(R.id.opt_cimg);
        // Down on the option at (5,5), a move 195 px further down, then the cancel a scrolling
        // parent would send.
        option.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        option.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 5, 200, 0));
        option.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_CANCEL, 5, 200, 0));
        // The frame keeps quiz_frame, the unselected look.
        assertEquals(R.drawable.quiz_frame, frame(first, R.id.framec));
        RecyclerView.Adapter<?> before = list(quiz).getAdapter();
        // Saving now sends no chosen option, so the first question ends up unattempted and not
        // wrong.
        first.findViewById(R.id.save_next_btn).performClick();
        Screens.waitFor(() -> list(quiz).getAdapter() != before);
        answer(quiz, R.id.opt_aimg, R.id.submitbtn); // right: 0 m
        Result_Congrats result = show(quiz, Result_Congrats.class);
        TextView unattempted = result.findViewById(R.id.unattemptedtext);
        Screens.waitFor(() -> unattempted.getText().toString().equals("1 Unattempted"));
        assertEquals("0 Wrong", ((TextView) result.findViewById(R.id.wrongastext)).getText().toString());
    }

    /** Rows bound one after another each send their own answer, a stored one or a review one. */
    @Test
    public void eachQuestionSendsItsOwnAnswer() throws Exception {
        // A bare PlayQuiz serves only as host; its list gets an adapter built here instead of one
        // filled from the server.
        PlayQuiz host = Robolectric.buildActivity(PlayQuiz.class).setup().visible().get();
        List<String> sent = new ArrayList<>();
        // Question 1 has no answer at all, question 2 a stored answer "3", and question 3 a null
        // stored answer with review answer "2".
        ArrayList<Quizbean> questions = new ArrayList<>(Arrays.asList(
                question("1", "", ""), question("2", "3", ""), question("3", null, "2")));
        list(host).setAdapter(new QuizAdapter(host, questions, recorder(sent)));
        View first = row(list(host), 0), second = row(list(host), 1), third = row(list(host), 2);
        first.findViewById(R.id.save_next_btn).performClick();
        second.findViewById(R.id.save_next_btn).performClick();
        third.findViewById(R.id.save_next_btn).performClick();
        // Each row sends its own answer: "0" for the empty one, the stored "3", then the review
        // "2" where no stored answer exists, in the order the buttons were pressed.
        assertEquals(Arrays.asList("0", "3", "2"), sent);
        // With review answer "2", the third row's frameb is drawn as answered.
        assertEquals(R.drawable.answered_ques, frame(third, R.id.frameb));
    }

    /** A row shown again for another question loses the first one's highlighted option. */
    @Test
    public void aRowShownForAnotherQuestionShowsOnlyItsAnswer() throws Exception {
        PlayQuiz host = Robolectric.buildActivity(PlayQuiz.class).setup().visible().get();
        ArrayList<Quizbean> questions = new ArrayList<>(Arrays.asList(question("1", "1", "")));
        QuizAdapter adapter = new QuizAdapter(host, questions, recorder(new ArrayList<>()));
        list(host).setAdapter(adapter);
        View shown = row(list(host), 0);
        // Stored answer "1" draws framea as answered.
        assertEquals(R.drawable.answered_ques, frame(shown, R.id.framea));
        // Replacing the question and notifying rebinds the same row view, as assertSame confirms,
        // so framea must fall back to quiz_frame.
        questions.set(0, question("2", "", ""));
        adapter.notifyDataSetChanged();
        View again = row(list(host), 0);
        assertSame(shown, again);
        assertEquals(R.drawable.quiz_frame, frame(again, R.id.framea));
    }

    private static int frame(View row, int id) {
        // Identifies a background by the drawable resource Robolectric recorded as its source.
        return shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static Quizbean question(String id, String yourAnswer, String reviewAnswer) {
        // A minimal question: an id, a stored answer and a review answer, the next-question flag
        // "1", question HTML and four one-letter options.
        Quizbean q = new Quizbean();
        q.setStrquesansid(id);
        q.setStryouranswer(yourAnswer);
        q.setStrreviewans(reviewAnswer);
        q.setStrisnextquesbtn_require("1");
        q.setStrquestion("<p>Question " + id + "</p>");
        q.setStropt1("a");
        q.setStropt2("b");
        q.setStropt3("c");
        q.setStropt4("d");
        return q;
    }

    /** Keeps the answer each Save & Next or Submit sends. */
    private static ChangeQuestion recorder(List<String> sent) {
        return new ChangeQuestion() {
            @Override
            public void changequestion(Quizbean quizbean, IntentModel model) {
                // Only changequestion records anything, keeping the answers in call order;
                // Viewsingle and submitresponse are left empty.
                sent.add(model.getAnswer());
            }

            @Override
            public void Viewsingle(AllquestionbeanMain.Allquestionbean bean, IntentModel model) {
            }

            @Override
            public void submitresponse(SolutionBean.QuestionAnswerList answer, String response) {
            }
        };
    }
}
