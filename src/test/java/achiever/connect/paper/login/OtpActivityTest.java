/*
 * Tests the verification-code screen as sign-in opens it for an unverified student. A right code
 * opens AllPlans and a wrong one shows the server's refusal. A short code is refused locally with
 * no call, and resend makes the server issue a code different from the first. The last test signs
 * up through the screens and checks that later launches go to AllPlans until a demo plan grants
 * validity, and to Home after that.
 */
package achiever.connect.paper.login;

import static achiever.connect.paper.login.AccountSteps.dialogs;
import static achiever.connect.paper.login.AccountSteps.error;
import static achiever.connect.paper.login.AccountSteps.logIn;
import static achiever.connect.paper.login.AccountSteps.noCall;
import static achiever.connect.paper.login.AccountSteps.refused;
import static achiever.connect.paper.login.AccountSteps.register;
import static achiever.connect.paper.login.AccountSteps.type;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.activity.AllPlans;
import achiever.connect.paper.activity.AllPlansTest;
import achiever.connect.paper.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OtpActivityTest {

    /** OtpActivity as sign-in opens it (type "1") for a registered, unverified student. */
    static OtpActivity otpFor(String mobile) {
        // Signing in an unverified account opens the code screen, which Screens.open then takes
        // from the login activity.
        return Screens.open(logIn(mobile, Screens.PASSWORD), OtpActivity.class);
    }

    @Test
    public void rightCodeOpensPlans() throws Exception {
        String mobile = register(1, false, false);
        OtpActivity otp = otpFor(mobile);
        type(otp, R.id.entrvr, Screens.lastCode(mobile));
        otp.findViewById(R.id.verifycd).performClick();
        Screens.started(otp, AllPlans.class);
        assertTrue(otp.isFinishing());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        String mobile = register(1, false, false);
        OtpActivity otp = otpFor(mobile);
        String code = Screens.lastCode(mobile);
        // Chooses a code that cannot equal the issued one: "111111" if the issued code is
        // "000000", otherwise "000000".
        type(otp, R.id.entrvr, code.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.verifycd).performClick();
        refused(otp, "The verification code is not correct.");
    }

    @Test
    public void shortCodeIsRefusedWithoutACall() throws Exception {
        OtpActivity otp = otpFor(register(1, false, false));
        int dialogs = dialogs();
        type(otp, R.id.entrvr, "123");
        otp.findViewById(R.id.verifycd).performClick();
        // Three digits get the "enter authentication code" error, and the dialog count shows no
        // call was made.
        assertEquals("Please enter authentication code", error(otp, R.id.entrvr));
        noCall(otp, dialogs);
    }

    @Test
    public void resendIssuesANewCode() throws Exception {
        String mobile = register(1, false, false);
        OtpActivity otp = otpFor(mobile);
        String first = Screens.lastCode(mobile);
        int dialogs = dialogs();
        otp.findViewById(R.id.resendme).performClick();
        // A new dialog that has been shown and closed marks the resend call as finished before the
        // code is read again.
        Screens.waitFor(() -> dialogs() > dialogs && !ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(Screens.lastCode(mobile));
        assertNotEquals(first, Screens.lastCode(mobile));
        assertFalse(otp.isFinishing());
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void rightSignUpCodeIsRememberedAtEachLaunch() throws Exception {
        AccountSteps.signUp(0);
        // A fresh launch after sign-up opens Home instead of the form, so the verified session was
        // stored.
        HomeActivity home = Screens.open(launch(), HomeActivity.class);
        // No plan yet: both dashboard replies (init and onResume) store validity "0" and open AllPlans.
        Screens.started(home, AllPlans.class);
        Screens.started(home, AllPlans.class);
        // With validity "0" now stored, a new launch goes straight to AllPlans.
        Screens.started(launch(), AllPlans.class);

        AllPlans plans = AllPlansTest.plans();
        // The demo button on the first plan card grants validity. Waiting for "1" in preferences
        // makes sure the last launch sees it.
        AllPlansTest.card(plans, 0).findViewById(R.id.demobtbn).performClick();
        Screens.open(plans, HomeActivity.class);
        Screens.waitFor(() -> "1".equals(AccountSteps.prefs().getPrefsIsvalidityAvailable()));
        // With validity "1" stored, the launch opens Home.
        Screens.started(launch(), HomeActivity.class);
    }

    private static LoginActivity launch() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }
}
