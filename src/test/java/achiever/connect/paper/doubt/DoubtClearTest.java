/*
 * Exercises the doubt screen, which lists tutors for the signed-in student's class. setUp signs in
 * a class-1 student before each test, and open() builds the activity from an explicit intent. The
 * tests cover a normal list whose chat icon starts a chooser for a WhatsApp SENDTO message, a list
 * the server refuses after SocialScreens.spoilSession, and an endpoint that ServerRule forces to
 * fail. In both failure cases the adapter stays unset and the shimmer is hidden.
 */
package achiever.connect.paper.doubt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import achiever.connect.paper.R;
import achiever.connect.paper.ServerRule;
import achiever.connect.paper.SocialScreens;
import achiever.connect.paper.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoubtClearTest {

    @Before
    public void setUp() throws Exception {
        // The class matters, because the list is expected to hold only class 1's tutors.
        Screens.signIn(1, true);
    }

    private static DoubtClear open() {
        return Robolectric.buildActivity(DoubtClear.class,
                new Intent(RuntimeEnvironment.getApplication(), DoubtClear.class)).setup().get();
    }

    @Test
    public void theChatIconOfATutorStartsTheChooserForAMessageToHisNumber() {
        DoubtClear screen = open();
        Screens.waitFor(() -> screen.doubtontainer.getAdapter() != null);
        assertEquals(2, screen.doubtontainer.getAdapter().getItemCount()); // the tutors of class 1 only
        View row = Screens.row(screen.doubtontainer, 1);
        assertEquals("Meera Iyer", Screens.text(row, R.id.tutorname));
        assertEquals("Mathematics", Screens.text(row, R.id.subjectteach));
        // The shimmer is hidden once the list has loaded.
        assertEquals(View.GONE, screen.mshimmercontainer.getVisibility());

        row.findViewById(R.id.wtsappopenclick).performClick();
        // The chooser wraps the real message intent in EXTRA_INTENT and carries the greeting text
        // as its title.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Hello sir i have a doubt can you please help!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent message = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, message.getAction());
        // The smsto: scheme with the tutor's number, together with the com.whatsapp package, aims
        // the message at that app.
        assertEquals("smsto:9000000102", message.getDataString());
        assertEquals("com.whatsapp", message.getPackage());
    }

    @Test
    public void aRefusedListShowsTheServersMessage() {
        // After this call the list request is refused with the server's session message, and no
        // adapter is set.
        SocialScreens.spoilSession();
        DoubtClear screen = open();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid session. Please sign in again.", ShadowToast.getTextOfLatestToast());
        assertNull(screen.doubtontainer.getAdapter());
        assertEquals(View.GONE, screen.mshimmercontainer.getVisibility());
    }

    @Test
    public void aFailedListStopsTheShimmerAndSaysSomethingWentWrong() {
        // Makes the ChatWithTutor endpoint fail. The finally block clears the failure so that
        // later tests get normal replies.
        ServerRule.FAILING.add("Studentapi/ChatWithTutor");
        try {
            DoubtClear screen = open();
            Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
            assertNull(screen.doubtontainer.getAdapter());
            assertEquals(View.GONE, screen.mshimmercontainer.getVisibility());
        } finally {
            ServerRule.FAILING.clear();
        }
    }
}
