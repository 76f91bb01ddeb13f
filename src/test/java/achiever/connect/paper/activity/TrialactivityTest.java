/*
 * Tests the free-trial screen. For a class-2 student without validity, opened from the AllPlans
 * drawer, it shows the class name, and its button starts Home and finishes the screen. For a
 * student whose trial was already taken, the server's refusal shows as a toast and the screen
 * stays open.
 */
package achiever.connect.paper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.Screens;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrialactivityTest {

    @Test
    public void drawerTrialShowsTheClassAndStartsTheTrial() throws Exception {
        Screens.signIn(2, false);
        AllPlans plans = AllPlansTest.plans();
        ((NavigationView) plans.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_trial, 0);
        Trialactivity trial = Screens.open(plans, Trialactivity.class);
        // The student signed in with class id 2, which the screen shows as "Class 10".
        assertEquals("Class 10", Screens.text(trial.findViewById(R.id.container_body), R.id.classtxt));
        trial.findViewById(R.id.upgradebtn).performClick();
        HomeActivity home = Screens.open(trial, HomeActivity.class);
        assertTrue(trial.isFinishing());
        // Home stays open once its dashboard reply stores the student name, which shows the trial
        // granted validity.
        Screens.waitFor(() -> new Preferencehelper(home).getPrefsStudentName() != null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void usedTrialShowsTheServerMessage() throws Exception {
        Screens.signIn(1, true);
        // Built directly instead of through the drawer, because only the refusal is under test
        // here.
        Trialactivity trial = Robolectric.buildActivity(Trialactivity.class).setup().get();
        trial.findViewById(R.id.upgradebtn).performClick();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You have already used your free trial.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(trial).getNextStartedActivity());
        assertFalse(trial.isFinishing());
    }
}
