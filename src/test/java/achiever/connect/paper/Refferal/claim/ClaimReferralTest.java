/*
 * Tests ClaimReferral's form for a signed-in student. setUp builds the screen as Refferal starts
 * it, and fill puts bank details in the five fields that pass the form's own checks. Each test
 * then changes one thing (an empty IFSC, unticked terms, a blank name, no network) or clicks
 * clearclaim. A sent claim shows the server's toast; on success it also starts Refferal with
 * CLEAR_TOP and finishes. A form refused on the device gets a field error, no progress dialog and
 * no started activity.
 */
package achiever.connect.paper.Refferal.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import achiever.connect.paper.Refferal.Refferal;
import achiever.connect.paper.SocialScreens;
import achiever.connect.paper.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClaimReferralTest {
    /**
     * A new screen per test, built in setUp after sign-in.
     */
    private ClaimReferral screen;

    @Before
    public void setUp() throws Exception {
        Screens.signIn(1, true);
        // as Refferal's sendclaim starts it
        screen = Robolectric.buildActivity(ClaimReferral.class,
                new Intent(RuntimeEnvironment.getApplication(), ClaimReferral.class)).setup().get();
    }

    /**
     * Only the name varies between tests; the other four values are fixed.
     */
    private void fill(String name) {
        screen.fnamec.setText(name);
        screen.accountc.setText("123456789012");
        screen.ifscc.setText("SBIN0001234");
        screen.phonec.setText("9876543210");
        screen.emailc.setText("me@mail.test");
    }

    @Test
    public void aFilledFormWithTheTermsTickedSendsTheClaimAndReturnsToRefferal() {
        fill("Asha Patel");
        screen.termscheck.setChecked(true);
        screen.sendclaim.performClick();
        Intent back = Screens.started(screen, Refferal.class);
        // CLEAR_TOP brings the Refferal already in the back stack to the top instead of stacking a
        // new one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("Your claim request has been received. We will contact you soon.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEmptyFieldGetsItsErrorAndNoCall() throws Exception {
        fill("Asha Patel");
        screen.ifscc.setText("");
        screen.termscheck.setChecked(true);
        screen.sendclaim.performClick();
        // The error goes on the empty field itself.
        assertEquals("IFSC can not be empty", screen.ifscc.getError().toString());
        SocialScreens.settle();
        assertNull(screen.pb); // the progress dialog comes only with the call
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withoutTheTermsTickedNothingIsSent() throws Exception {
        fill("Asha Patel");
        screen.sendclaim.performClick();
        // Unticked terms put the error on the checkbox.
        assertEquals("you must agree to Terms & Conditions", screen.termscheck.getError().toString());
        // The filled name field gets no error; only the box is flagged.
        assertNull(screen.fnamec.getError());
        SocialScreens.settle();
        assertNull(screen.pb);
    }

    @Test
    public void aBlankNameTheServerRefusesShowsItsMessageAndStays() {
        // Spaces are not empty text, so the form sends the request and the server refuses it.
        fill("   ");
        screen.termscheck.setChecked(true);
        screen.sendclaim.performClick();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please fill in all the bank details.", ShadowToast.getTextOfLatestToast());
        // The dialog is created for the call and dismissed once the refusal comes back.
        assertFalse(screen.pb.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void offlineItShowsTheSnackbarAndSendsNothing() throws Exception {
        // Taken offline before the click, so the screen's network check fails.
        Screens.offline();
        fill("Asha Patel");
        screen.termscheck.setChecked(true);
        screen.sendclaim.performClick();
        // Screens.shows matches the snackbar text exactly, double spaces included.
        Screens.waitFor(() -> Screens.shows(screen, "No Internet Connection  Payment  Updation Failure Contact admin"));
        SocialScreens.settle();
        // No dialog means no call was made.
        assertNull(screen.pb);
    }

    @Test
    public void clearclaimEmptiesTheFields() {
        fill("Asha Patel");
        screen.clearclaim.performClick();
        // All five fields are emptied, not only the name.
        for (TextView field : new TextView[]{screen.fnamec, screen.accountc, screen.ifscc, screen.phonec, screen.emailc})
            assertEquals("", field.getText().toString());
    }
}
