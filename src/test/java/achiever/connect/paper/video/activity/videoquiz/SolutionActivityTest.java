/*
 * Tests the quiz result and solution screens under Robolectric: a quiz is answered, the result
 * screen's score is awaited, the solutions list is checked row by row, and then Next is followed.
 * The "type" extra carried from screen to screen decides where Next leads: type "1" goes on to
 * JourneyActivity, and "resume" goes back to CustomPlayerResume. One test registers a failing
 * server path in the shared ServerRule.FAILING set and clears it in a finally block, so later
 * tests in the same run see a working server.
 */
package achiever.connect.paper.video.activity.videoquiz;

import static achiever.connect.paper.QuizScreens.html;
import static achiever.connect.paper.QuizScreens.imageOf;
import static achiever.connect.paper.QuizScreens.row;
import static achiever.connect.paper.QuizScreens.show;
import static achiever.connect.paper.video.activity.PlayQuizTest.answer;
import static achiever.connect.paper.video.activity.PlayQuizTest.quizOfVideo111;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.ServerRule;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.video.activity.CustomPlayerResume;
import achiever.connect.paper.video.activity.PlayQuiz;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SolutionActivityTest {

    @Test
    public void listsEachAnswerWithTheCorrectOneAndNextReturnsToTheJourney() throws Exception {
        PlayQuiz quiz = quizOfVideo111();
        // The first answer, option b, is the right one and the second is wrong, so the score
        // awaited below is "1 Correct".
        answer(quiz, R.id.opt_b_img, R.id.save_next_btn); // right
        answer(quiz, R.id.opt_cimg, R.id.submitbtn); // wrong
        Result_Congrats result = show(quiz, Result_Congrats.class);
        // Polls instead of asserting at once, because the score text is not yet set when the
        // activity is shown.
        Screens.waitFor(() -> ((TextView) result.findViewById(R.id.correctquestxt)).getText().toString().equals("1 Correct"));
        result.findViewById(R.id.solutionbtn).performClick();
        SolutionActivity solutions = show(result, SolutionActivity.class);
        // The result screen forwards type "1" unchanged to the solutions screen.
        assertEquals("1", solutions.getIntent().getStringExtra("type"));
        RecyclerView list = solutions.findViewById(R.id.solutioncontainer);
        Screens.waitFor(() -> list.getAdapter() != null);

        // One row for each of the two answered questions, in the order they were asked.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0), second = row(list, 1);
        assertTrue(html(first, R.id.studntansz).contains("60 km/h"));
        assertTrue(html(first, R.id.correctans).contains("60 km/h"));
        // The row's tick or cross comes from comparing the student's answer with the correct one,
        // as the two html checks above show.
        assertEquals(R.drawable.tick, imageOf(first, R.id.correctornot));
        assertTrue(html(second, R.id.studntansz).contains("100 m"));
        assertTrue(html(second, R.id.correctans).contains("0 m"));
        assertEquals(R.drawable.cross, imageOf(second, R.id.correctornot));

        solutions.findViewById(R.id.nextbtn).performClick();
        Intent journey = Screens.started(solutions, JourneyActivity.class);
        // The journey is started with type "2", not the incoming "1", so it can tell it was
        // reached from the solutions.
        assertEquals("2", journey.getStringExtra("type"));
    }

    @Test
    public void theResumedPlayersQuizSolutionsReturnToThePlayer() throws Exception {
        // A signed-in user is needed before HomeActivity loads the topic and its resume button.
        Screens.signIn(1, true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.waitFor(() -> ((TextView) home.findViewById(R.id.topicname)).getText().toString().equals("Speed and velocity"));
        home.findViewById(R.id.playresumejr).performClick();
        CustomPlayerResume player = Screens.open(home, CustomPlayerResume.class);
        Screens.waitFor(() -> ((TextView) player.findViewById(R.id.videoname)).getText().toString().equals("Speed and velocity"));
        player.findViewById(R.id.nextbtn).performClick();
        PlayQuiz quiz = show(player, PlayQuiz.class);
        // Reached through the resumed player, the quiz carries type "resume" instead of a number.
        assertEquals("resume", quiz.getIntent().getStringExtra("type"));
        RecyclerView questions = quiz.findViewById(R.id.quizcontainer);
        Screens.waitFor(() -> questions.getAdapter() != null);
        answer(quiz, R.id.opt_b_img, R.id.save_next_btn);
        // Option a this time, so both answers are right and the score becomes "2 Correct".
        answer(quiz, R.id.opt_aimg, R.id.submitbtn);

        Result_Congrats result = show(quiz, Result_Congrats.class);
        assertEquals("resume", result.getIntent().getStringExtra("type"));
        Screens.waitFor(() -> ((TextView) result.findViewById(R.id.correctquestxt)).getText().toString().equals("2 Correct"));
        result.findViewById(R.id.solutionbtn).performClick();
        SolutionActivity solutions = show(result, SolutionActivity.class);
        RecyclerView list = solutions.findViewById(R.id.solutioncontainer);
        Screens.waitFor(() -> list.getAdapter() != null);
        // The second row shows a tick, which confirms option a was the correct answer.
        assertEquals(R.drawable.tick, imageOf(row(list, 1), R.id.correctornot));
        solutions.findViewById(R.id.nextbtn).performClick();
        Intent back = Screens.started(solutions, CustomPlayerResume.class);
        // Next hands the player back the same video id under the "videurl" extra.
        assertEquals("kT3vQm8LpXa", back.getStringExtra("videurl"));
    }

    /** A result that could not be read says so, and Next still leads on to the journey. */
    @Test
    public void aFailedResultSaysSoAndNextStillLeadsOn() throws Exception {
        Screens.signIn(1, true);
        // Every call to this path now fails, so the result screen cannot read its score.
        ServerRule.FAILING.add("Studentapi/AdaptiveQuestionResult");
        try {
            Result_Congrats result = Robolectric.buildActivity(Result_Congrats.class, new Intent().putExtra("type", "1")).setup().get();
            Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(result.getString(R.string.strsomethingwrong), ShadowToast.getTextOfLatestToast());
            result.findViewById(R.id.nextbtn).performClick();
            // With no result read, the journey is started with an empty "nextvideoid".
            assertEquals("", Screens.started(result, JourneyActivity.class).getStringExtra("nextvideoid"));
        } finally {
            // Clearing in finally keeps the failure from leaking into other tests, even when an
            // assertion above throws.
            ServerRule.FAILING.clear();
        }
    }

    /** Back leaves the result of a resumed video's quiz and of a mock paper. */
    @Test
    public void backLeavesTheResultOfAResumedQuizOrAMockPaper() throws Exception {
        Screens.signIn(1, true);
        // Runs the same check for a resumed quiz and for type "3", the mock paper.
        for (String type : new String[]{"resume", "3"}) {
            Result_Congrats result = Robolectric.buildActivity(Result_Congrats.class, new Intent().putExtra("type", type)).setup().get();
            result.onBackPressed();
            // Passing the type as the message shows which of the two cases failed.
            assertTrue(type, result.isFinishing());
        }
    }
}
