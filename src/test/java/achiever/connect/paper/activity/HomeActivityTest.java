/*
 * Tests of the home dashboard, for the two class modes and for offline, ended and unpaid sessions.
 * The helpers post the stored session to the dashboard route directly, so the expected topic comes
 * from the server and is not written into the test. home() opens the activity and waits for that
 * topic to show. The tests tap tabs, the bottom navigation and the drawer, and check which screen
 * starts with which "type" extra, what is shown, and what stays in the stored preferences.
 */
package achiever.connect.paper.activity;

import static achiever.connect.paper.Screens.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.login.LoginActivity;
import achiever.connect.paper.profile.ProfileView;
import achiever.connect.paper.test.assesment.Examtakenlist;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * A new helper over the application context reads the same stored preferences that the app
     * writes at sign-in.
     */
    public static Preferencehelper prefs() {
        return new Preferencehelper(RuntimeEnvironment.getApplication());
    }

    /** The dashboard's StudentDetail as the server computes it for the stored session. */
    public static JsonObject dashboard() throws Exception {
        // The same UserId, Authkey and StudentId fields the app sends are posted, and only the
        // StudentDetail object is returned.
        Preferencehelper p = prefs();
        return Screens.post("Studentapi/DashBoard", "UserId", p.getPrefsUserid(), "Authkey", p.getPrefsAuthKey(),
                "StudentId", p.getPrefsStuddentId()).getAsJsonObject("StudentDetail");
    }

    /** Opens HomeActivity as the login does and waits until it shows the current topic. */
    public static HomeActivity home() throws Exception {
        // The topic is read from the server before the screen is built. The wait below ends only
        // once the screen's topic text equals it, which means the dashboard reply has been
        // applied.
        String topic = dashboard().get("CurrentTopic").getAsString();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.waitFor(() -> topic.equals(text(home, R.id.topicname)));
        return home;
    }

    /** Lets the drawer's slide run (frames are drawn by hand here) and tells whether it opened. */
    public static boolean drawerOpens(Activity a) {
        DrawerLayout drawer = a.findViewById(R.id.drawer);
        View menu = a.findViewById(R.id.navigation_view);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // The loop runs at most 100 steps of 16 ms, or 1.6 seconds of looper time, and stops early
        // once the drawer reports open. Each step advances the slide animation and draws the
        // window into the bitmap, so a drawer that never opens makes the method return false
        // instead of hanging.
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(menu); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            a.getWindow().getDecorView().draw(canvas);
        }
        return drawer.isDrawerOpen(menu);
    }

    public static boolean shows(Activity a, String text) {
        // Idling first lets posted work, such as a bar being shown, reach the view tree before the
        // search.
        ShadowLooper.idleMainLooper();
        ArrayList<View> found = new ArrayList<>();
        // Android matches any view whose text contains the string, ignoring case, so a longer
        // message that includes it also counts.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    static void tap(HomeActivity home, int tab, Class<?> screen, String type) {
        home.findViewById(tab).performClick();
        // The screen is read from the intent that Screens.started returns for the expected
        // activity, so a tab that opens the right screen with the wrong "type" still fails.
        assertEquals(type, Screens.started(home, screen).getStringExtra("type"));
    }

    @Test
    public void competitiveDashboardOpensEachSection() throws Exception {
        // A competitive student: the third tab is labelled as the assessment report, but it opens
        // Examtakenlist with type "modelpaper".
        String mobile = Screens.signIn(1, true);
        HomeActivity home = home();
        assertEquals("Student " + mobile, text(home, R.id.username));
        assertEquals("Assesment Report", text(home, R.id.tab3txt));
        assertEquals("Mock Paper", text(home, R.id.tab5txt));
        tap(home, R.id.tab1id, SubjectActivity.class, "video");
        tap(home, R.id.tab2id, SubjectActivity.class, "notes");
        tap(home, R.id.tab3id, Examtakenlist.class, "modelpaper");
        tap(home, R.id.tab4id, SubjectActivity.class, "previousyear");
        tap(home, R.id.tab5id, SubjectActivity.class, "mockpaper");
        tap(home, R.id.tab6id, SubjectActivity.class, "test");

        // Choosing a bottom navigation item starts the profile or a new home. The more item starts
        // nothing and opens the drawer instead.
        BottomNavigationView nav = home.findViewById(R.id.navigation);
        nav.setSelectedItemId(R.id.nav_user);
        Screens.started(home, ProfileView.class);
        nav.setSelectedItemId(R.id.nav_home);
        Screens.started(home, HomeActivity.class);
        nav.setSelectedItemId(R.id.nav_more);
        assertTrue(drawerOpens(home));
    }

    @Test
    public void schoolDashboardOpensGradeChoiceAndModelPapers() throws Exception {
        Screens.signIn(2, true);
        HomeActivity home = home();
        assertEquals("Choose your Grade", text(home, R.id.tab3txt));
        assertEquals("Modal Paper", text(home, R.id.tab5txt));
        tap(home, R.id.tab3id, SubjectActivity.class, "choosegrade");
        tap(home, R.id.tab5id, SubjectActivity.class, "modelpaper");
    }

    @Test
    public void dashboardStoresTheClassModeWhereTheScreensReadIt() throws Exception {
        // This is the school mode account, and its stored class mode is cleared below, so home()
        // must learn the mode from the dashboard reply.
        Screens.signIn(2, true);
        // A session with no class mode stored yet (neither a password login nor the plans reply wrote it).
        prefs().clear(Preferencehelper.PREFS_COMPETATIVE);
        HomeActivity first = home();
        // The first home stores "0", and the second home opened from the navigation reads that
        // stored value, so it shows the school tab labels.
        assertEquals("0", prefs().getPrefsCompetative());
        ((BottomNavigationView) first.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_home);
        HomeActivity again = Screens.open(first, HomeActivity.class);
        assertEquals("Choose your Grade", text(again, R.id.tab3txt));
        assertEquals("Modal Paper", text(again, R.id.tab5txt));
    }

    @Test
    public void offlineShowsTheBarAndOpensNothing() throws Exception {
        Screens.signIn(1, true);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed before the activity is built, so the dashboard never gets a
        // connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(shows(home, "No Internet Connection"));
        home.findViewById(R.id.tab1id).performClick();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_home);
        // Idling runs any start that was posted, so the null below proves that neither the tab nor
        // the navigation opened a screen.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void sessionTheServerNoLongerKnowsEndsAtLogin() throws Exception {
        String mobile = Screens.signIn(1, true);
        // The password is reset on another device: the server issues a new AuthKey.
        Screens.endSession(mobile);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent login = Screens.started(home, LoginActivity.class);
        // NEW_TASK is required on the login intent, and the stored user id and key must both be
        // cleared before the home finishes.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("Your session has ended. Please sign in again.", ShadowToast.getTextOfLatestToast());
        assertNull(prefs().getPrefsUserid());
        assertNull(prefs().getPrefsAuthKey());
        assertTrue(home.isFinishing());
    }

    @Test
    public void studentWithoutValidityIsSentToThePlans() throws Exception {
        Screens.signIn(1, false);
        // With no validity, the home sends the student to AllPlans and finishes itself. Unlike a
        // session that has ended, the user id stays stored, and the validity is saved as "0".
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.started(home, AllPlans.class);
        assertTrue(home.isFinishing());
        assertEquals("0", prefs().getPrefsIsvalidityAvailable());
        assertFalse(prefs().getPrefsUserid() == null);
    }
}
