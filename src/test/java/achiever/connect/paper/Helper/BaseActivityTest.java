/*
 * Checks BaseActivity's drawer through a signed-in HomeActivity. choose() opens the drawer and
 * taps an item found by its visible title. The test confirms that each of the five navigation
 * items starts its screen. It then checks that Sign out starts LoginActivity with
 * FLAG_ACTIVITY_NEW_TASK and clears the stored user id and auth key.
 */
package achiever.connect.paper.Helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import achiever.connect.paper.R;
import achiever.connect.paper.Refferal.Refferal;
import achiever.connect.paper.Screens;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.activity.HomeActivityTest;
import achiever.connect.paper.activity.Notification;
import achiever.connect.paper.activity.Trialactivity;
import achiever.connect.paper.activity.WallofAchievers;
import achiever.connect.paper.doubt.DoubtClear;
import achiever.connect.paper.login.LoginActivity;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The side drawer of BaseActivity, as HomeActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Opens the drawer with the bottom bar's "More" (or, once "More" is the selected item, as a
     * swipe does) and taps the item with the title.
     */
    private static void choose(Activity screen, String title) {
        BottomNavigationView nav = screen.findViewById(R.id.navigation);
        // If "More" is already selected, setSelectedItemId calls the reselect listener instead of
        // the select one, so from the second call on the drawer is opened directly.
        if (nav.getSelectedItemId() != R.id.nav_more) nav.setSelectedItemId(R.id.nav_more);
        else ((DrawerLayout) screen.findViewById(R.id.drawer)).openDrawer(GravityCompat.START);
        assertTrue(HomeActivityTest.drawerOpens(screen));
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches without regard to case and also matches part of a text. The
        // first match is used.
        screen.findViewById(R.id.navigation_view).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        View item = found.get(0);
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
    }

    @Test
    public void eachDrawerItemOpensItsScreenAndSignOutEndsTheSession() throws Exception {
        String mobile = Screens.signIn(1, true);
        HomeActivity home = HomeActivityTest.home();
        // The drawer header shows "Student " followed by the mobile number that signIn returned.
        assertEquals("Student " + mobile, ((TextView) home.findViewById(R.id.userName)).getText().toString());

        Object[][] items = {{"Notifications", Notification.class}, {"Wall of Achievers", WallofAchievers.class},
                {"Ask a Tutor", DoubtClear.class}, {"Refer and Earn", Refferal.class}, {"Free Trial", Trialactivity.class}};
        // The same home screen is reused for every item, so from the second item on choose() opens
        // the drawer directly.
        for (Object[] item : items) {
            choose(home, (String) item[0]);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) item[1];
            Activity opened = Screens.open(home, screen);
            assertFalse(opened.isFinishing());
        }

        choose(home, "Sign out");
        Intent login = Screens.started(home, LoginActivity.class);
        // BaseActivity adds NEW_TASK and CLEAR_TOP; only NEW_TASK is checked here. The two nulls
        // below show that clearAllPrefs ran.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(new Preferencehelper(home).getPrefsUserid());
        assertNull(new Preferencehelper(home).getPrefsAuthKey());
    }
}
