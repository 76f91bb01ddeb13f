/*
 * Drives the sign-up flow under Robolectric, from the login screen through class selection to the
 * registration form, against a test server started before each test. registerFor opens
 * LoginActivity, SelectClass and RegisterActivity in that order and waits for the class spinner to
 * get its adapter. fill then types a complete, valid form, so each test changes only the field it
 * is about. The tests check the stored session and OTP hand-off on success, field errors that make
 * no call, the server's refusal text, and the generic error when an endpoint is listed in
 * ServerRule.FAILING.
 */
package achiever.connect.paper.login;

import static achiever.connect.paper.login.AccountSteps.classRow;
import static achiever.connect.paper.login.AccountSteps.dialogs;
import static achiever.connect.paper.login.AccountSteps.error;
import static achiever.connect.paper.login.AccountSteps.noCall;
import static achiever.connect.paper.login.AccountSteps.prefs;
import static achiever.connect.paper.login.AccountSteps.refused;
import static achiever.connect.paper.login.AccountSteps.register;
import static achiever.connect.paper.login.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.ServerRule;
import achiever.connect.paper.activity.SelectClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the first screen each test opens already has the test server
        // to call.
        ServerRule.startServer();
    }

    /** RegisterActivity as SelectClass opens it for the class in the given row, its spinner filled. */
    static RegisterActivity registerFor(int row) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.registerme).performClick();
        SelectClass select = Screens.open(login, SelectClass.class);
        // The tap goes to the selecttxtclass view inside the chosen row, which is what starts
        // RegisterActivity for that class.
        classRow(select, row).findViewById(R.id.selecttxtclass).performClick();
        RegisterActivity register = Screens.open(select, RegisterActivity.class);
        Spinner spinner = register.findViewById(R.id.spinnerclass);
        // The spinner gets its adapter only after the class list has loaded, so returning earlier
        // would leave callers with a null adapter; waitFor polls until it is set.
        Screens.waitFor(() -> spinner.getAdapter() != null);
        return register;
    }

    /** Fills every field as a new student does. */
    static void fill(RegisterActivity r, String mobile) {
        // Both password fields get the same value so the form passes the match check; a test that
        // wants a mismatch overwrites confirmpassid afterwards.
        type(r, R.id.fname, "Asha");
        type(r, R.id.lname, "Rao");
        type(r, R.id.emailid, "asha@mail.test");
        // The mobile is the only value the caller supplies, so a test can pass a fresh number from
        // Screens.newMobile or one that is already registered.
        type(r, R.id.mobileid, mobile);
        type(r, R.id.cityid, "Pune");
        type(r, R.id.passid, "secret1");
        type(r, R.id.confirmpassid, "secret1");
    }

    @Test
    public void chosenClassFormSignsUpStoresTheSessionAndOpensOtp() {
        RegisterActivity register = registerFor(1);
        Spinner spinner = register.findViewById(R.id.spinnerclass);
        // Row 1's class gives two spinner entries with Class 10 selected, and the stored class
        // name checked below must be that same Class 10.
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals("Class 10", spinner.getSelectedItem());

        String mobile = Screens.newMobile();
        fill(register, mobile);
        register.findViewById(R.id.rgstrbtn).performClick();
        // Success must start OtpActivity with type "1" and finish the form.
        Intent otp = Screens.started(register, OtpActivity.class);
        assertEquals("1", otp.getStringExtra("type"));
        assertTrue(register.isFinishing());
        Preferencehelper prefs = prefs();
        assertNotNull(prefs.getPrefsUserid());
        assertNotNull(prefs.getPrefsAuthKey());
        assertNotNull(prefs.getPrefsStuddentId());
        // The stored class id and name come from the class picked in the spinner, here id "2" for
        // Class 10.
        assertEquals("2", prefs.getPrefsClassId());
        assertEquals("Class 10", prefs.getPrefsClassName());
        assertEquals("Asha Rao", prefs.getPrefsUsername());
        assertNotNull(Screens.lastCode(mobile));
    }

    @Test
    public void emptyOrMismatchedFieldShowsItsErrorWithoutACall() {
        RegisterActivity register = registerFor(0);
        fill(register, Screens.newMobile());
        // The dialog count is taken before the invalid clicks and handed to noCall at the end, so
        // that check covers both clicks.
        int dialogs = dialogs();
        type(register, R.id.cityid, "");
        register.findViewById(R.id.rgstrbtn).performClick();
        // The expected text has two spaces after City and must match the activity's message
        // exactly.
        assertEquals("City  can not be Empty!", error(register, R.id.cityid));

        // City is put back first, so the mismatched confirmation is the only invalid field on the
        // second click.
        type(register, R.id.cityid, "Pune");
        type(register, R.id.confirmpassid, "secret2");
        register.findViewById(R.id.rgstrbtn).performClick();
        assertEquals("Password and confirm password should be same", error(register, R.id.confirmpassid));
        noCall(register, dialogs);
    }

    @Test
    public void registeredNumberShowsTheServersMessage() throws Exception {
        RegisterActivity register = registerFor(0);
        // The mobile comes from AccountSteps.register and the rest of the form is valid, so the
        // expected refusal can only be the server's already-registered message.
        fill(register, register(1, true, false));
        register.findViewById(R.id.rgstrbtn).performClick();
        refused(register, "This mobile number is already registered. Please sign in.");
    }

    @Test
    public void classesOrASignUpTheServerCannotGiveShowAnError() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.registerme).performClick();
        SelectClass select = Screens.open(login, SelectClass.class);
        View row = classRow(select, 0);
        // Added only after classRow has returned, so SelectClass's rows are already shown and the
        // failure hits the request made once a class is tapped.
        ServerRule.FAILING.add("Loginapi/ListOfClass");
        try {
            row.findViewById(R.id.selecttxtclass).performClick();
            refused(Screens.open(select, RegisterActivity.class), "Something went wrong, please try again");
        } finally {
            // Cleared in finally so the sign-up half below, and later tests, see a working server
            // even if the assertion fails.
            ServerRule.FAILING.clear();
        }

        RegisterActivity register = registerFor(0);
        fill(register, Screens.newMobile());
        // Both halves expect the same message, so the toast record is reset to keep refused from
        // matching the toast left by the class-list failure.
        ShadowToast.reset();
        ServerRule.FAILING.add("Loginapi/UserSignUp");
        try {
            register.findViewById(R.id.rgstrbtn).performClick();
            refused(register, "Something went wrong, please try again");
        } finally {
            ServerRule.FAILING.clear();
        }
    }
}
