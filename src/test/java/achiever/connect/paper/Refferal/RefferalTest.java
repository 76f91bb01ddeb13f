/*
 * Tests the referral screen against the server. The first test reads the signed-in student's
 * ReferenceId from the dashboard endpoint, signs up a second number with it, then opens Refferal
 * and checks the counts it fills from the reply before sendclaim opens ClaimReferral. The second
 * test spoils the session first and expects the server's message and empty fields.
 */
package achiever.connect.paper.Refferal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import achiever.connect.paper.Refferal.claim.ClaimReferral;
import achiever.connect.paper.SocialScreens;
import achiever.connect.paper.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RefferalTest {

    /**
     * Started with an explicit intent, as the app starts it.
     */
    static Refferal open() {
        return Robolectric.buildActivity(Refferal.class,
                new Intent(RuntimeEnvironment.getApplication(), Refferal.class)).setup().get();
    }

    @Test
    public void showsTheStudentsReferredWithHisReferenceIdAndSendclaimOpensTheClaim() throws Exception {
        Screens.signIn(1, true);
        String referenceId = SocialScreens.asStudent("Studentapi/DashBoard").getAsJsonObject("StudentDetail")
                .get("ReferenceId").getAsString();
        // The friend registers with no trial or plan, so the screen should count one free user and
        // no premium user.
        String friend = Screens.newMobile();
        Screens.post("Loginapi/UserSignUp", "MobileNumber", friend, "Password", Screens.PASSWORD, "ClassId", "2",
                "ReferenceId", referenceId, "EmailId", "", "Name", "Friend " + friend, "City", "Pune");

        Refferal screen = open();
        // The fields are empty until the reply arrives, so any text means it has been shown.
        Screens.waitFor(() -> screen.referralpoint.getText().length() > 0);
        assertEquals("1", screen.referralpoint.getText().toString());
        assertEquals("1", screen.freeuser.getText().toString());
        assertEquals("0", screen.premiumuser.getText().toString());
        // One referral gives 10 credit points.
        assertEquals("10", screen.creditpoint.getText().toString());

        screen.sendclaim.performClick();
        // Screens.open fails unless the started intent targets ClaimReferral.
        Screens.open(screen, ClaimReferral.class);
    }

    @Test
    public void aRefusedDetailShowsTheServersMessage() throws Exception {
        Screens.signIn(2, true);
        SocialScreens.spoilSession();
        Refferal screen = open();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid session. Please sign in again.", ShadowToast.getTextOfLatestToast());
        // The point count is never filled when the detail is refused.
        assertEquals("", screen.referralpoint.getText().toString());
    }
}
