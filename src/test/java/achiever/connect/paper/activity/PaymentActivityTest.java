/*
 * Drives the payment screen under Robolectric against the server that ServerRule runs. Each test
 * signs a student in, taps the upgrade button on the first plan card in AllPlans and takes the
 * PaymentActivity that click starts. It then presses the online controls (bankcheck, paybank) or
 * the cash controls (cashcheck, paycash). Results are read from the next started activity, toasts
 * or on-screen text, and the IsValidityAvailable value the server returns when validity() signs
 * the same mobile in again. The mobile field is set by payment(), so payment() must run first in
 * every test.
 */
package achiever.connect.paper.activity;

import static achiever.connect.paper.Screens.shows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.Screens;

import com.razorpay.CheckoutSwitch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    /**
     * Mobile number of the student that payment() signs in. It stays null until payment() runs,
     * and validity() and the "pay_" + mobile ids depend on it.
     */
    private String mobile;

    /**
     * Runs after every test, failing ones included, and calls CheckoutSwitch.unpaid(), so a
     * CheckoutSwitch.paid(...) set in one test does not carry into the next.
     */
    @After
    public void unpaid() {
        CheckoutSwitch.unpaid();
    }

    /** Signs in a student of class 1 without validity and opens payment from the first plan card. */
    private PaymentActivity payment() throws Exception {
        mobile = Screens.signIn(1, false);
        AllPlans plans = AllPlansTest.plans();
        // The upgrade tap on plan card 0 is what leads to the payment screen. Screens.open(plans,
        // ...) then takes that screen from plans.
        AllPlansTest.card(plans, 0).findViewById(R.id.upgradebtn).performClick();
        return Screens.open(plans, PaymentActivity.class);
    }

    /**
     * Signs the same mobile in again with Screens.PASSWORD and returns IsValidityAvailable as a
     * string. In these tests it is "0" without a completed paid checkout and "1" after one.
     */
    private String validity() throws Exception {
        return Screens.post("Loginapi/UserSignIn", "MobileNumber", mobile, "Password", Screens.PASSWORD)
                .get("IsValidityAvailable").getAsString();
    }

    /** Home as the payment opened it, once its dashboard reply is in: it must not send back to the plans. */
    private static void homeStaysOpen(PaymentActivity pay) {
        // Home is only checked after a student name is stored, which marks the dashboard reply as
        // handled. Only after that point would a redirect to AllPlans appear as the next started
        // activity.
        HomeActivity home = Screens.open(pay, HomeActivity.class);
        Screens.waitFor(() -> new Preferencehelper(home).getPrefsStudentName() != null);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void unpaidCheckoutGivesNoValidity() throws Exception {
        PaymentActivity pay = payment();
        // "2999" is the amount this screen shows for the first plan card of a class-1 student.
        assertEquals("2999", ((TextView) pay.findViewById(R.id.payeramount)).getText().toString());
        pay.findViewById(R.id.bankcheck).performClick();
        pay.findViewById(R.id.paybank).performClick();
        // Runs the queued main-thread work, so a late start of another screen would be caught by
        // the next assertion.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(pay).getNextStartedActivity());
        // CheckoutSwitch.paid was never called in this test, so the checkout grants no validity.
        assertEquals("0", validity());
    }

    @Test
    public void paidCheckoutIncreasesValidityAndOpensHome() throws Exception {
        PaymentActivity pay = payment();
        // Makes the checkout succeed with a payment id built from the mobile, for example
        // "pay_9876543210".
        CheckoutSwitch.paid("pay_" + mobile);
        pay.findViewById(R.id.bankcheck).performClick();
        pay.findViewById(R.id.paybank).performClick();
        homeStaysOpen(pay);
        // After a paid checkout the payment screen finishes itself, and the server now reports
        // validity "1".
        assertTrue(pay.isFinishing());
        assertEquals("1", validity());
    }

    @Test
    public void payBankWithoutBankcheckOpensNoCheckout() throws Exception {
        PaymentActivity pay = payment();
        CheckoutSwitch.paid("pay_" + mobile);
        // Only paybank is tapped, with bankcheck left unchecked. Even with a paid outcome set, no
        // checkout starts and validity stays "0".
        pay.findViewById(R.id.paybank).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("0", validity());
    }

    @Test
    public void offlinePayBankShowsTheNoticeAndGivesNoValidity() throws Exception {
        PaymentActivity pay = payment();
        CheckoutSwitch.paid("pay_" + mobile);
        // With the active network info set to null, the screen sees no connection.
        shadowOf((ConnectivityManager) pay.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pay.findViewById(R.id.bankcheck).performClick();
        pay.findViewById(R.id.paybank).performClick();
        ShadowLooper.idleMainLooper();
        // The notice is matched exactly, including its double spaces.
        assertTrue(shows(pay.getWindow().getDecorView(), "No Internet Connection  Payment  Updation Failure Contact admin"));
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("0", validity());
    }

    @Test
    public void cashReferenceIsRecordedAndOpensHome() throws Exception {
        PaymentActivity pay = payment();
        View reference = pay.findViewById(R.id.referenceid);
        // The reference field starts hidden and only appears once cash is checked.
        assertEquals(View.GONE, reference.getVisibility());
        pay.findViewById(R.id.cashcheck).performClick();
        assertEquals(View.VISIBLE, reference.getVisibility());
        ((TextView) reference).setText("RCPT-" + mobile);
        pay.findViewById(R.id.paycash).performClick();
        // A cash payment with a reference opens Home and toasts "success" straight away, without
        // touching validity.
        Screens.started(pay, HomeActivity.class);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        assertEquals("0", validity()); // cash counts once the office confirms it
    }

    @Test
    public void choosingOnlinePaymentUnchecksCashAndHidesTheReference() throws Exception {
        PaymentActivity pay = payment();
        CheckBox cash = pay.findViewById(R.id.cashcheck);
        cash.performClick();
        // Checking bankcheck clears cashcheck and hides the reference again, so the two options
        // act as a single choice.
        pay.findViewById(R.id.bankcheck).performClick();
        assertFalse(cash.isChecked());
        assertEquals(View.GONE, pay.findViewById(R.id.referenceid).getVisibility());
    }

    @Test
    public void cashWithoutReferenceShowsTheServerMessage() throws Exception {
        PaymentActivity pay = payment();
        pay.findViewById(R.id.cashcheck).performClick();
        // No reference is typed. The screen still calls the server, and the server's refusal
        // arrives later as a toast.
        pay.findViewById(R.id.paycash).performClick();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please enter the reference number of your cash receipt.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
