/*
 * Takes one exam through its countdown under Robolectric. It opens the first test of class 1's
 * first subject through the ExamScreens chain, then starts the timer service by hand and makes it
 * tick by advancing the main looper's clock. The test then saves a question, which starts
 * SaveRemainingTime, and reads the stored remaining time back from the server. Finally it runs the
 * clock out and polls the server until the timer alone has submitted the exam.
 */
package achiever.connect.paper.test;

import static achiever.connect.paper.Screens.text;

import static achiever.connect.paper.test.ExamScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.test.activity.TakeExamQuestions;
import achiever.connect.paper.test.service.SaveRemainingTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ExamTimeTest {

    @Test
    public void theCountdownIsShownSavedAndSubmitsTheExamWhenItRunsOut() throws Exception {
        TakeExamQuestions exam = start(instructions(commontest(1, 0), 0));
        timer(exam);
        // The service's first tick shows the full 30 minutes. Idling 10 seconds of looper time
        // moves it by exactly 10 ticks, to 0:29:50.
        assertEquals("0:30:00", text(exam, R.id.countdown_timer));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("0:29:50", text(exam, R.id.countdown_timer));

        question(exam).findViewById(R.id.save_next_btn).performClick();
        // Robolectric only records started services, so the SaveRemainingTime intent is taken from
        // the queue and its service is created by hand. That service sends the shown time to the
        // server.
        Intent save = shadowOf(exam.getApplication()).getNextStartedService();
        assertEquals(SaveRemainingTime.class.getName(), save.getComponent().getClassName());
        Robolectric.buildService(SaveRemainingTime.class, save).create();
        Screens.waitFor(() -> "Progress saved.".equals(ShadowToast.getTextOfLatestToast()));
        // The server gives the saved time with a two-digit hour, while the screen shows one digit.
        assertEquals("00:29:50", server("Studentapi/ListOfQuestionForStudent").get("RemainingTime").getAsString());

        // 29*60+49 = 1789 seconds after 0:29:50 leaves 0:00:01. The result status is still 0
        // before that last tick.
        ShadowLooper.idleMainLooper(29 * 60 + 49, TimeUnit.SECONDS);
        assertEquals("0:00:01", text(exam, R.id.countdown_timer));
        assertEquals("0", server("Studentapi/ObjectiveQuestionResult").get("Status").getAsString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:00:00", text(exam, R.id.countdown_timer));
        // Submission goes through a server call after the last tick, so the status is polled until
        // it turns 1. Checked exceptions inside the condition are rethrown as AssertionError.
        Screens.waitFor(() -> {
            try {
                return server("Studentapi/ObjectiveQuestionResult").get("Status").getAsString().equals("1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
