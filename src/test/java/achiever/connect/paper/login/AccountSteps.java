package achiever.connect.paper.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.ServerRule;
import achiever.connect.paper.activity.AllPlans;
import achiever.connect.paper.activity.SelectClass;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Steps the account tests share: accounts made through the server, the login form, checks. */
public final class AccountSteps {
    private AccountSteps() {
    }

    /** Registers a student of the class through the server; verifies and takes the trial when asked. */
    public static String register(int classId, boolean verify, boolean trial) throws Exception {
        ServerRule.startServer();
        String mobile = Screens.newMobile();
        String userId = Screens.post("Loginapi/UserSignUp", "MobileNumber", mobile, "Password", Screens.PASSWORD,
                "ClassId", String.valueOf(classId), "ReferenceId", "", "EmailId", "",
                "Name", "Student " + mobile, "City", "Pune").get("UserId").getAsString();
        if (verify) Screens.post("Loginapi/ForgetOTPVerify", "VerificationCode", Screens.lastCode(mobile), "UserId", userId);
        if (trial) Screens.post("Loginapi/FreeTrialRequest", "UserId", userId);
        return mobile;
    }

    /** Signs up a student of the class row through the screens, up to the right code opening AllPlans. */
    public static String signUp(int row) throws Exception {
        ServerRule.startServer();
        RegisterActivity register = RegisterActivityTest.registerFor(row);
        String mobile = Screens.newMobile();
        RegisterActivityTest.fill(register, mobile);
        register.findViewById(R.id.rgstrbtn).performClick();
        OtpActivity otp = Screens.open(register, OtpActivity.class);
        type(otp, R.id.entrvr, Screens.lastCode(mobile));
        otp.findViewById(R.id.verifycd).performClick();
        Screens.started(otp, AllPlans.class);
        return mobile;
    }

    /** The launcher screen with the number and password typed and "login" tapped. */
    public static LoginActivity logIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.entrmno, mobile);
        type(login, R.id.enterpass, password);
        login.findViewById(R.id.logme).performClick();
        return login;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static CharSequence error(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getError();
    }

    /** Whether a shown text view of the screen's window (a snackbar's too) reads the text. */
    public static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Row i of SelectClass's class list once the server's classes are in it. */
    public static View classRow(SelectClass select, int i) {
        RecyclerView list = select.findViewById(R.id.classcontainer);
        Screens.waitFor(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1500);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    public static Preferencehelper prefs() {
        return new Preferencehelper(RuntimeEnvironment.getApplication());
    }

    /** Waits for the toast the screen shows and returns its text. */
    public static String toast() {
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** How many dialogs have been shown so far (a progress dialog precedes every call). */
    public static int dialogs() {
        return ShadowDialog.getShownDialogs().size();
    }

    /** The screen refused the input itself: no progress dialog since the count given, nothing started. */
    public static void noCall(Activity a, int dialogsBefore) {
        ShadowLooper.idleMainLooper();
        assertEquals(dialogsBefore, dialogs());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** A server reply refused: its message shows, the screen stays and its dialog is closed. */
    public static void refused(Activity a, String message) {
        assertEquals(message, toast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(false, a.isFinishing());
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
    }
}
