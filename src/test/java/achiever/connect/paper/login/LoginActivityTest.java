/*
 * Tests LoginActivity, the launcher, against the server started before each test. Sign-in routes
 * by account: verified with validity goes to Home and stores the session in Preferencehelper,
 * verified without validity goes to AllPlans, and unverified goes to OtpActivity with type "1".
 * Bad input and a missing network are handled on the screen without a call, checked by an
 * unchanged dialog count. A later launch with a stored session routes the same three ways without
 * the form being used.
 */
package achiever.connect.paper.login;

import static achiever.connect.paper.login.AccountSteps.dialogs;
import static achiever.connect.paper.login.AccountSteps.error;
import static achiever.connect.paper.login.AccountSteps.logIn;
import static achiever.connect.paper.login.AccountSteps.noCall;
import static achiever.connect.paper.login.AccountSteps.prefs;
import static achiever.connect.paper.login.AccountSteps.refused;
import static achiever.connect.paper.login.AccountSteps.register;
import static achiever.connect.paper.login.AccountSteps.shows;
import static achiever.connect.paper.login.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.ServerRule;
import achiever.connect.paper.activity.AllPlans;
import achiever.connect.paper.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        ServerRule.startServer();
    }

    @Test
    public void launcherShowsTheLoginForm() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // All five form controls must be visible at launch.
        for (int id : new int[]{R.id.entrmno, R.id.enterpass, R.id.logme, R.id.registerme, R.id.forgotpass}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertTrue(activity.mobileno.isShown());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signInWithValidityStoresTheSessionAndOpensHome() throws Exception {
        // A class-1 account that is verified and has taken the trial, so it has validity.
        String mobile = register(1, true, true);
        LoginActivity login = logIn(mobile, Screens.PASSWORD);
        Screens.started(login, HomeActivity.class);
        Preferencehelper prefs = prefs();
        assertNotNull(prefs.getPrefsUserid());
        assertNotNull(prefs.getPrefsAuthKey());
        assertNotNull(prefs.getPrefsStuddentId());
        // Every stored value is a string. Class 1 is named "JEE Main", and validity and verified
        // are both "1".
        assertEquals("1", prefs.getPrefsClassId());
        assertEquals("JEE Main", prefs.getPrefsClassName());
        assertEquals("1", prefs.getPrefsIsvalidityAvailable());
        assertEquals("1", prefs.getPrefsVerified());
    }

    @Test
    public void signInWithoutValidityOpensPlans() throws Exception {
        // A verified class-2 account without a trial has no validity, so plans open and login
        // finishes.
        LoginActivity login = logIn(register(2, true, false), Screens.PASSWORD);
        Screens.started(login, AllPlans.class);
        assertTrue(login.isFinishing());
        assertEquals("0", prefs().getPrefsIsvalidityAvailable());
    }

    @Test
    public void signInUnverifiedOpensOtpToVerify() throws Exception {
        LoginActivity login = logIn(register(1, false, false), Screens.PASSWORD);
        assertEquals("1", Screens.started(login, OtpActivity.class).getStringExtra("type"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        LoginActivity login = logIn(register(1, true, true), "wrong-password");
        refused(login, "Invalid mobile number or password.");
        // A refused sign-in stores no user id.
        assertNull(prefs().getPrefsUserid());
    }

    @Test
    public void shortNumberOrPasswordIsRefusedWithoutACall() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int dialogs = dialogs();
        type(login, R.id.entrmno, "98765");
        type(login, R.id.enterpass, Screens.PASSWORD);
        login.logme.performClick();
        // Five digits get the mobile error. Its text differs in case from ForgotPass's "Invalid
        // Mobile No".
        assertEquals("Invalid Mobile no", error(login, R.id.entrmno));
        type(login, R.id.entrmno, "9876543210");
        type(login, R.id.enterpass, "abc");
        login.logme.performClick();
        // A valid ten-digit number with a three-letter password gets the password error instead.
        assertEquals("Invalid Password", error(login, R.id.enterpass));
        noCall(login, dialogs);
    }

    @Test
    public void offlineShowsNoConnectionWithoutACall() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the check fails before any dialog or request.
        shadowOf(cm).setActiveNetworkInfo(null);
        int dialogs = dialogs();
        type(login, R.id.entrmno, "9876543210");
        type(login, R.id.enterpass, Screens.PASSWORD);
        login.logme.performClick();
        noCall(login, dialogs);
        // shows searches every shown text view in the window, so a snackbar's text counts too.
        assertTrue(shows(login, "No Internet Connection"));
    }

    @Test
    public void storedSessionWithValidityOpensHomeWithoutTheForm() throws Exception {
        Screens.signIn(1, true);
        // The new LoginActivity reads the session stored by the earlier sign-in and skips the
        // form.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.started(again, HomeActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void storedSessionWithoutValidityOpensPlans() throws Exception {
        Screens.signIn(2, false);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.started(again, AllPlans.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void storedUnverifiedSessionOpensOtp() throws Exception {
        // This first sign-in stores an unverified session, and the second launch must route back
        // to OtpActivity.
        Screens.started(logIn(register(1, false, false), Screens.PASSWORD), OtpActivity.class);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent otp = Screens.started(again, OtpActivity.class);
        assertEquals("1", otp.getStringExtra("type"));
        assertTrue(again.isFinishing());
    }
}
