/*
 * Tests of the notifications screen, each run with a freshly signed-in student. open() builds the
 * screen with the explicit intent the drawer uses. The tests then check the listed rows, the popup
 * and its bold markup, and that only the tapped notification is marked seen on the server. They
 * also check the server's refusal message for a spoiled session, the snackbar when offline, and
 * the shimmer being hidden after a refused or failed list. ServerRule.FAILING makes the list route
 * answer 500, and it is cleared in a finally block because the set is static and shared by all
 * tests.
 */
package achiever.connect.paper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import achiever.connect.paper.R;
import achiever.connect.paper.SocialScreens;
import achiever.connect.paper.Screens;
import achiever.connect.paper.ServerRule;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Before
    public void setUp() throws Exception {
        // JUnit runs this before each test, so every test starts with a valid stored session.
        Screens.signIn(1, true);
    }

    /** As the drawer of BaseActivity starts it. */
    private static Notification open() {
        return Robolectric.buildActivity(Notification.class,
                new Intent(RuntimeEnvironment.getApplication(), Notification.class)).setup().get();
    }

    @Test
    public void tappingANotificationShowsItsTextAndMarksItSeen() throws Exception {
        Notification screen = open();
        // The adapter is only set once the list reply is handled, so the wait marks the rows as
        // loaded.
        Screens.waitFor(() -> screen.recycle_noti.getAdapter() != null);
        assertEquals(3, screen.recycle_noti.getAdapter().getItemCount());
        View row = Screens.row(screen.recycle_noti, 1);
        // The second row shows serial number 2, counted from one.
        assertEquals("2", Screens.text(row, R.id.txtsrno));
        assertEquals("10-01-2025", Screens.text(row, R.id.txtdate));
        assertEquals("A new full-length mock paper is now available under Mock Paper.", Screens.text(row, R.id.txtnoti));

        row.findViewById(R.id.click_layout).performClick();
        // The wait needs the latest dialog to be showing and to hold the text view, so any other
        // dialog shown in the meantime does not end it early.
        Screens.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.txt_set) != null;
        });
        Dialog popup = ShadowDialog.getLatestDialog();
        CharSequence text = ((TextView) popup.findViewById(R.id.txt_set)).getText();
        assertEquals("A new full-length mock paper is now available under Mock Paper.", text.toString().trim());
        // Exactly one bold span must survive the conversion of the markup. trim() drops the
        // whitespace around the converted text.
        assertEquals(1, ((Spanned) text).getSpans(0, text.length(), StyleSpan.class).length); // <b>Mock Paper</b>
        popup.findViewById(R.id.icoim).performClick();
        assertFalse(popup.isShowing());
        // Only notification 2, the one tapped above, may be marked seen on the server, and every
        // other one must still read "0".
        for (JsonElement n : SocialScreens.asStudent("Studentapi/StudentNotification").getAsJsonArray("NotificationList")) {
            String id = n.getAsJsonObject().get("NotificationId").getAsString();
            assertEquals(id.equals("2") ? "1" : "0", n.getAsJsonObject().get("IsSeenByStudent").getAsString());
        }
    }

    @Test
    public void aRefusedListShowsTheServersMessage() {
        // The key is spoiled before the screen opens, so the list call itself is refused, and the
        // toast carries the server's message.
        SocialScreens.spoilSession();
        open();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid session. Please sign in again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedNotificationShowsTheServersMessageAndNoPopup() {
        Notification screen = open();
        Screens.waitFor(() -> screen.recycle_noti.getAdapter() != null);
        View row = Screens.row(screen.recycle_noti, 0);
        // The list loaded with a valid key, and the key is spoiled before the tap, so only the
        // detail call is refused. The last dialog shown must not be showing afterwards.
        SocialScreens.spoilSession();
        row.findViewById(R.id.click_layout).performClick();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid session. Please sign in again.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineItShowsTheSnackbarAndAsksNothing() throws Exception {
        Screens.offline();
        Notification screen = open();
        // settle() gives any request time to finish, so a null adapter afterwards shows that no
        // list was loaded.
        SocialScreens.settle();
        assertNull(screen.recycle_noti.getAdapter());
        assertTrue(Screens.shows(screen, "No Internet Connection"));
    }

    @Test
    public void aRefusedOrFailedListHidesTheShimmer() {
        SocialScreens.spoilSession();
        Notification refused = open();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(View.GONE, refused.mshimmercontainer.getVisibility());

        // The toast is reset so that the wait below cannot end on the first phase's message.
        ShadowToast.reset();
        // The listed route now answers HTTP 500 with no body. This must end in the generic
        // message, and the shimmer must still be hidden.
        ServerRule.FAILING.add("Studentapi/StudentNotification");
        try {
            Notification failed = open();
            Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, failed.mshimmercontainer.getVisibility());
        } finally {
            ServerRule.FAILING.clear();
        }
    }
}
