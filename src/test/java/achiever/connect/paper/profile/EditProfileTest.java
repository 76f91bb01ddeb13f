/*
 * Checks EditProfile's handling of an empty name for a signed-in student. A blank field is caught
 * on the device, while a name of only spaces passes that check and is refused by the server. Each
 * test confirms that the stored name, in the dashboard and in prefs, is still "Student " plus the
 * mobile from sign-in.
 */
package achiever.connect.paper.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.Screens;
import achiever.connect.paper.activity.HomeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Test
    public void emptyNameShowsItsErrorAndMakesNoCall() throws Exception {
        String mobile = Screens.signIn(1, true);
        EditProfile edit = Robolectric.buildActivity(EditProfile.class).setup().get();
        edit.fname.setText("");
        edit.cityid.setText("Nagpur");
        edit.updatebtn.performClick();
        assertEquals("name can't be empty", edit.fname.getError().toString());
        assertNull(edit.pb); // the progress dialog opens with every call
        // The dashboard still holding the sign-in name shows that no update reached the server.
        assertEquals("Student " + mobile, HomeActivityTest.dashboard().get("StudentName").getAsString());
    }

    @Test
    public void nameOfSpacesIsRefusedByTheServerWithItsMessage() throws Exception {
        String mobile = Screens.signIn(1, true);
        EditProfile edit = Robolectric.buildActivity(EditProfile.class).setup().get();
        // Spaces are not empty to the local check, so this click reaches the server, whose refusal
        // comes back as a toast.
        edit.fname.setText("   ");
        edit.cityid.setText("Nagpur");
        edit.updatebtn.performClick();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Name and city can not be empty.", ShadowToast.getTextOfLatestToast());
        assertEquals("Student " + mobile, new Preferencehelper(edit).getPrefsUsername());
        assertEquals("Student " + mobile, HomeActivityTest.dashboard().get("StudentName").getAsString());
    }
}
