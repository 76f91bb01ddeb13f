/*
 * Covers password recovery from the login screen's forgot-password link. The full path goes from
 * ForgotPass with a registered number, to OtpActivity opened with type "2" and given the server's
 * last code, to ResetPass, and back to login. After that the old password is refused and the new
 * one opens Home. Other tests check the server's refusal of an unregistered number, local checks
 * that make no call (found by comparing dialog counts), and recovery from forced failures on the
 * verify and reset endpoints, where the screen stays open and a retry succeeds.
 */
package achiever.connect.paper.login;

import static achiever.connect.paper.login.AccountSteps.dialogs;
import static achiever.connect.paper.login.AccountSteps.error;
import static achiever.connect.paper.login.AccountSteps.logIn;
import static achiever.connect.paper.login.AccountSteps.noCall;
import static achiever.connect.paper.login.AccountSteps.refused;
import static achiever.connect.paper.login.AccountSteps.register;
import static achiever.connect.paper.login.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.ServerRule;
import achiever.connect.paper.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPassTest {

    @Before
    public void setUp() throws Exception {
        // Started before each test, because forgotPass and the refusal checks reach the server.
        ServerRule.startServer();
    }

    /** ForgotPass as the login screen's "forgot password" opens it. */
    static ForgotPass forgotPass() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgotpass).performClick();
        return Screens.open(login, ForgotPass.class);
    }

    @Test
    public void codeThenNewPasswordReplacesTheOldOne() throws Exception {
        String mobile = register(1, true, true);
        ForgotPass forgot = forgotPass();
        type(forgot, R.id.entrmno, mobile);
        forgot.findViewById(R.id.sendmno).performClick();
        OtpActivity otp = Screens.open(forgot, OtpActivity.class);
        // Type "2" marks the code screen as reached from recovery, while sign-in opens it with
        // "1".
        assertEquals("2", otp.getIntent().getStringExtra("type"));
        type(otp, R.id.entrvr, Screens.lastCode(mobile));
        otp.findViewById(R.id.verifycd).performClick();
        ResetPass reset = Screens.open(otp, ResetPass.class);
        type(reset, R.id.enternewpss, "fresh987");
        type(reset, R.id.entercnfrmps, "fresh987");
        reset.findViewById(R.id.donepass).performClick();
        Screens.started(reset, LoginActivity.class);

        // The old password now fails and the new one opens Home, which shows the reset reached the
        // server.
        refused(logIn(mobile, Screens.PASSWORD), "Invalid mobile number or password.");
        Screens.started(logIn(mobile, "fresh987"), HomeActivity.class);
    }

    @Test
    public void unregisteredNumberShowsTheServersMessage() {
        ForgotPass forgot = forgotPass();
        type(forgot, R.id.entrmno, Screens.newMobile());
        forgot.findViewById(R.id.sendmno).performClick();
        refused(forgot, "This mobile number is not registered.");
    }

    @Test
    public void shortNumberIsRefusedWithoutACall() {
        ForgotPass forgot = forgotPass();
        // The dialog count before the tap. noCall later asserts it is unchanged, meaning no
        // request was made.
        int dialogs = dialogs();
        type(forgot, R.id.entrmno, "98765");
        forgot.findViewById(R.id.sendmno).performClick();
        assertEquals("Invalid Mobile No", error(forgot, R.id.entrmno));
        noCall(forgot, dialogs);
    }

    @Test
    public void resetRefusesAShortOrUnconfirmedPasswordWithoutACall() {
        // Built directly, with no mobile number or code, since only the local checks are tested.
        ResetPass reset = Robolectric.buildActivity(ResetPass.class).setup().get();
        int dialogs = dialogs();
        type(reset, R.id.enternewpss, "abc");
        reset.findViewById(R.id.donepass).performClick();
        // A three-letter password also gets the "can not be Empty" error, so a too-short password
        // and an empty one show the same message.
        assertEquals("Password can not be Empty", error(reset, R.id.enternewpss));
        type(reset, R.id.enternewpss, "fresh987");
        type(reset, R.id.entercnfrmps, "fresh988");
        reset.findViewById(R.id.donepass).performClick();
        assertEquals("Confirm pass should be same as password", error(reset, R.id.entercnfrmps));
        // Differs from the password only in case and is still refused, so the comparison is
        // case-sensitive.
        type(reset, R.id.entercnfrmps, "FRESH987");
        reset.findViewById(R.id.donepass).performClick();
        assertEquals("Confirm pass should be same as password", error(reset, R.id.entercnfrmps));
        noCall(reset, dialogs);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCodeOrPasswordTheServerCannotTakeShowsAnErrorAndTheScreenStays() throws Exception {
        String mobile = register(1, true, true);
        ForgotPass forgot = forgotPass();
        type(forgot, R.id.entrmno, mobile);
        forgot.findViewById(R.id.sendmno).performClick();
        OtpActivity otp = Screens.open(forgot, OtpActivity.class);
        type(otp, R.id.entrvr, Screens.lastCode(mobile));
        // Fails only the verify endpoint, after the code is typed. It is cleared in finally so the
        // retry below gets a normal reply.
        ServerRule.FAILING.add("Loginapi/ForgetOTPVerify");
        try {
            otp.findViewById(R.id.verifycd).performClick();
            refused(otp, "Something went wrong, please try again");
        } finally {
            ServerRule.FAILING.clear();
        }
        // The same code works on the retry, so the failed call did not use it up.
        otp.findViewById(R.id.verifycd).performClick();
        ResetPass reset = Screens.open(otp, ResetPass.class);
        type(reset, R.id.enternewpss, "fresh987");
        type(reset, R.id.entercnfrmps, "fresh987");
        // Clears the earlier failure toast, so that refused waits for the reset failure's toast
        // instead of reading the old one.
        ShadowToast.reset();
        ServerRule.FAILING.add("Loginapi/ResetPassword");
        try {
            reset.findViewById(R.id.donepass).performClick();
            refused(reset, "Something went wrong, please try again");
        } finally {
            ServerRule.FAILING.clear();
        }
    }
}
