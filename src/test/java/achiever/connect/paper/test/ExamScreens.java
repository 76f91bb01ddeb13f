package achiever.connect.paper.test;

import static achiever.connect.paper.Screens.row;
import static achiever.connect.paper.Screens.list;
import static achiever.connect.paper.Screens.text;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.activity.HomeActivityTest;
import achiever.connect.paper.test.activity.Commontest;
import achiever.connect.paper.test.activity.ExamInstructionactivity;
import achiever.connect.paper.test.activity.TakeExamQuestions;
import achiever.connect.paper.test.assesment.Examtakenlist;
import achiever.connect.paper.test.service.TimeService;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

/** Helpers of the exam tests: from the signed-in home to a subject's tests, and a list's rows. */
final class ExamScreens {
    private ExamScreens() {
    }

    /** Signs a student of the class in (with the free trial) and opens home once the dashboard has loaded. */
    static HomeActivity home(int classId) throws Exception {
        Screens.signIn(classId, true);
        return HomeActivityTest.home();
    }

    /** Home's "test" tab, the subject at the position, and the dialog's button (bysubid or bychapid). */
    static <T extends Activity> T subjectTests(int classId, int subject, int button, Class<T> screen) throws Exception {
        return pick(subjects(classId), subject, button, screen);
    }

    /** Home's "test" tab: the subjects, once listed. */
    static SubjectActivity subjects(int classId) throws Exception {
        HomeActivity home = home(classId);
        home.findViewById(R.id.tab6id).performClick();
        SubjectActivity subjects = Screens.open(home, SubjectActivity.class);
        row(list(subjects, R.id.subjectadap), 0);
        return subjects;
    }

    /** The subject at the position and the dialog's button (bysubid or bychapid). */
    static <T extends Activity> T pick(SubjectActivity subjects, int subject, int button, Class<T> screen) {
        row(list(subjects, R.id.subjectadap), subject).findViewById(R.id.subjectll).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(button).performClick();
        return Screens.open(subjects, screen);
    }

    /** The subject's tests (Commontest) once listed. */
    static Commontest commontest(int classId, int subject) throws Exception {
        Commontest tests = subjectTests(classId, subject, R.id.bysubid, Commontest.class);
        row(list(tests, R.id.examcontainer), 0);
        return tests;
    }

    /** The test at the position on Commontest, its instructions loaded. */
    static ExamInstructionactivity instructions(Commontest tests, int position) {
        row(list(tests, R.id.examcontainer), position).findViewById(R.id.vehicleinfoCard).performClick();
        ExamInstructionactivity ins = Screens.open(tests, ExamInstructionactivity.class);
        Screens.waitFor(() -> text(ins, R.id.detail_instruction).length() > 0);
        return ins;
    }

    /** start_examm on the instructions: the exam screen with its first question. */
    static TakeExamQuestions start(ExamInstructionactivity ins) {
        ins.findViewById(R.id.start_examm).performClick();
        TakeExamQuestions exam = Screens.open(ins, TakeExamQuestions.class);
        question(exam);
        return exam;
    }

    /** The question on the exam screen (its one row), once loaded. */
    static View question(TakeExamQuestions exam) {
        return row(list(exam, R.id.recyler_questionfirst), 0);
    }

    /** Starts the countdown service the exam screen asked for and runs its first tick. */
    static void timer(TakeExamQuestions exam) {
        Intent service = shadowOf(exam.getApplication()).getNextStartedService();
        while (service != null && !service.getComponent().getClassName().equals(TimeService.class.getName()))
            service = shadowOf(exam.getApplication()).getNextStartedService();
        Assert.assertNotNull("TimeService not started", service);
        Robolectric.buildService(TimeService.class, service).create();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Takes exam 501 (Physics, 6 questions) through the server's endpoints as the app calls them,
     * for the signed-in student: 9111 right ("2"), 9112 wrong ("1"), 9113 right ("4"), the rest
     * left; about a second is spent on the first question. Leaves its schedule id and roll number in prefs.
     */
    static void submittedExam() throws Exception {
        Preferencehelper p = new Preferencehelper(RuntimeEnvironment.getApplication());
        p.setPrefsExamScheduleid("501");
        p.setPrefsRollno(server("Studentapi/ExamInstruction").getAsJsonObject("ExamDetail").get("RollNumber").getAsString());
        server("Studentapi/ListOfQuestionForStudent");
        Thread.sleep(700);
        server("Studentapi/ChangeQuestion", "QuestionAnswerId", "9111", "Answer", "2", "NextPrevious", "N");
        server("Studentapi/ChangeQuestion", "QuestionAnswerId", "9112", "Answer", "1", "NextPrevious", "N");
        server("Studentapi/SubmitQuestion", "QuestionAnswerId", "9113", "StudentFillBlankAnswer", "4");
    }

    /** Home's tab3, "Assesment Report" for a competitive student: the exams taken, once answered. */
    static Examtakenlist examsTaken(HomeActivity home) {
        home.findViewById(R.id.tab3id).performClick();
        Examtakenlist taken = Screens.open(home, Examtakenlist.class);
        Screens.waitFor(() -> list(taken, R.id.examtkcont).getAdapter() != null
                || taken.findViewById(R.id.llerror).getVisibility() == View.VISIBLE);
        return taken;
    }

    /** A call to the server as the app makes it for the student's current exam (its schedule id and roll number). */
    static JsonObject server(String path, String... more) throws Exception {
        Preferencehelper p = new Preferencehelper(RuntimeEnvironment.getApplication());
        String[] fields = {"UserId", p.getPrefsUserid(), "Authkey", p.getPrefsAuthKey(), "StudentId", p.getPrefsStuddentId(),
                "ExamScheduleId", p.getPrefsExamScheduleid(), "RollNumber", p.getPrefsRollno() == null ? "" : p.getPrefsRollno()};
        String[] all = Arrays.copyOf(fields, fields.length + more.length);
        System.arraycopy(more, 0, all, fields.length, more.length);
        return Screens.post(path, all);
    }

    /** The signed-in student's password is reset on another device: the server ends the session. */
    static void endSession() throws Exception {
        Screens.endSession(new Preferencehelper(RuntimeEnvironment.getApplication()).getPrefsMobileNo());
    }

    /** Waits until the view is gone (a shimmer once the reply is handled). */
    static void waitGone(Activity screen, int id) {
        Screens.waitFor(() -> screen.findViewById(id).getVisibility() == View.GONE);
    }

    /** The last shown dialog that holds the view. */
    static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).findViewById(id) != null) return shown.get(i);
        throw new AssertionError("no dialog holds the view");
    }

    /** Waits until the view's text is the given one. */
    static void waitText(Activity screen, int id, String expected) {
        Screens.waitFor(() -> text(screen, id).equals(expected));
    }

}
