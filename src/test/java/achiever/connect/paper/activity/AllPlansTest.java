/*
 * Tests of the plans screen that a student without validity reaches after sign-in. Each test signs
 * a student in through Screens, builds AllPlans with plans(), lays the cards out with card() and
 * then reads their texts or taps their buttons. Results are checked through the screen that
 * starts, the latest toast, the stored preferences or a fresh call to the server. The two helpers
 * are public and static, so other tests can reuse them.
 */
package achiever.connect.paper.activity;

import static achiever.connect.paper.Screens.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import achiever.connect.paper.Entity.PlanBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.adapter.PlanAdapter;
import achiever.connect.paper.login.AccountSteps;
import achiever.connect.paper.login.LoginActivity;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AllPlansTest {

    /** AllPlans as sign-in opens it for a student without validity, once its plans are listed. */
    public static AllPlans plans() {
        // setup() runs the activity through create, start and resume, and visible() attaches its
        // window so its views can be measured and touched.
        AllPlans plans = Robolectric.buildActivity(AllPlans.class).setup().visible().get();
        RecyclerView list = plans.findViewById(R.id.plancontaioner);
        // The adapter is only set once the plans reply is handled, so this wait marks the list as
        // loaded, and idling the main looper then runs the binding work that was posted.
        Screens.waitFor(() -> list.getAdapter() != null);
        ShadowLooper.idleMainLooper();
        return plans;
    }

    /** The plan card at the position, laid out. */
    public static View card(AllPlans plans, int position) {
        RecyclerView list = plans.findViewById(R.id.plancontaioner);
        // RecyclerView only creates view holders during layout, so the list is measured and laid
        // out at an exact 2000 by 1500 size first. A position that does not fit in that area has
        // no holder, and the lookup below returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 1500);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheClassPlansAndSignsOut() throws Exception {
        Screens.signIn(2, false);
        AllPlans plans = plans();
        // This account is served two plans, and the second card is the one checked below.
        assertEquals(2, ((RecyclerView) plans.findViewById(R.id.plancontaioner)).getAdapter().getItemCount());
        View card = card(plans, 1);
        assertEquals("Annual Plan", text(card, R.id.validfortxt));
        assertEquals("Class 10", text(card, R.id.classtxt));
        assertEquals("₹2499", text(card, R.id.pricetxt));
        // 4499 is the price before the discount: 2000 off 4499 is 44.45 percent, which the card
        // shows as 44.
        assertEquals("₹4499", text(card, R.id.actualpricetxt));
        assertEquals("44%OFF", text(card, R.id.discounttxt));

        // Signing out must open the login and also drop the stored user id, checked through a
        // fresh preferences helper.
        plans.findViewById(R.id.nav_login).performClick();
        Screens.started(plans, LoginActivity.class);
        assertNull(new Preferencehelper(plans).getPrefsUserid());
    }

    @Test
    public void freeTrialOpensHomeThatStaysAndIsGrantedOnce() throws Exception {
        Screens.signIn(1, false);
        AllPlans plans = plans();
        // The first free trial opens HomeActivity and finishes the plans screen. Waiting for the
        // stored student name makes sure the dashboard reply has been handled before checking that
        // home did not send the student on to another screen.
        card(plans, 0).findViewById(R.id.demobtbn).performClick();
        HomeActivity home = Screens.open(plans, HomeActivity.class);
        assertTrue(plans.isFinishing());
        Screens.waitFor(() -> new Preferencehelper(home).getPrefsStudentName() != null); // the dashboard's reply
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        // A second plans screen, on the other card: the server grants the trial only once, so this
        // tap must end in the refusal toast and start nothing.
        AllPlans again = plans();
        card(again, 1).findViewById(R.id.demobtbn).performClick();
        Screens.waitFor(() -> "You have already used your free trial.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneEachCardsButtonsCanBeScrolledToAndTapped() throws Exception {
        Screens.signIn(1, false);
        AllPlans plans = plans();
        RecyclerView list = plans.findViewById(R.id.plancontaioner);
        // plans() does not lay the list out by hand, so the holder comes from the layout that
        // visible() ran at the configured screen size.
        touch(plans, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.upgradebtn));
        Screens.started(plans, PaymentActivity.class);
        touch(plans, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.demobtbn));
        Screens.started(plans, HomeActivity.class);

        // The second half runs after the first trial was already granted, so its trial button must
        // now be refused while its upgrade button still opens the payment screen.
        list.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        touch(plans, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.upgradebtn));
        Screens.started(plans, PaymentActivity.class);
        touch(plans, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.demobtbn));
        Screens.waitFor(() -> "You have already used your free trial.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Scrolls the screen to the button as a user would, checks it shows whole, and taps its middle. */
    private static void touch(AllPlans plans, View button) {
        // With immediate set to true, the scrolling parents move at once instead of animating, so
        // the checks below see the final position.
        button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), button.getHeight()), true);
        ShadowLooper.idleMainLooper();
        Rect shown = new Rect();
        assertTrue(button.getGlobalVisibleRect(shown));
        // The visible rectangle must be as tall as the button, so a button that is cut off by the
        // screen edge fails here instead of being tapped at a clipped center.
        assertEquals(button.getHeight(), shown.height());
        View window = plans.getWindow().getDecorView();
        // A down and then an up event at the center are sent through the decor view, so the tap is
        // routed to whatever view is at that point, as a real finger's tap would be. The click
        // that Android posts on the up event runs when the looper is idled afterwards.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(0, 0, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            window.dispatchTouchEvent(e);
            e.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void offlineCardButtonsRefuseWithoutACall() throws Exception {
        String mobile = Screens.signIn(1, false);
        AllPlans plans = plans();
        View card = card(plans, 0);
        // The network is removed after the card is laid out, so both buttons must check the
        // connection when they are tapped and not when they are bound.
        shadowOf((ConnectivityManager) plans.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        card.findViewById(R.id.demobtbn).performClick();
        assertEquals("No Internet Connect", ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.upgradebtn).performClick();
        // Each button shows its own toast, so the count is two. Only the first toast's text is
        // checked.
        assertEquals(2, ShadowToast.shownToastCount());
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(plans).getNextStartedActivity());
        // A fresh sign-in on the server still reports no validity, which shows that the offline
        // trial tap sent no request.
        assertEquals("0", Screens.post("Loginapi/UserSignIn", "MobileNumber", mobile, "Password", Screens.PASSWORD)
                .get("IsValidityAvailable").getAsString());
    }

    @Test
    public void firstHomeAfterSignUpShowsTheClassModeTabs() throws Exception {
        // A newly signed-up account goes to the plans screen, and the home screen it reaches
        // through the free trial must already show the class-mode tab labels and types.
        AccountSteps.signUp(1);
        AllPlans plans = plans();
        card(plans, 0).findViewById(R.id.demobtbn).performClick();
        HomeActivity home = Screens.open(plans, HomeActivity.class);
        assertEquals("Choose your Grade", text(home, R.id.tab3txt));
        assertEquals("Modal Paper", text(home, R.id.tab5txt));
        HomeActivityTest.tap(home, R.id.tab3id, SubjectActivity.class, "choosegrade");
        HomeActivityTest.tap(home, R.id.tab5id, SubjectActivity.class, "modelpaper");
    }

    @Test
    public void aPlanWithoutADescriptionShowsItsOwnNameAndPriceInAReusedCard() throws Exception {
        Screens.signIn(2, false);
        AllPlans plans = plans();
        // The second plan has no Description field, so Gson leaves that field unset in its bean.
        PlanBean.PriceList[] two = new Gson().fromJson("["
                + "{\"PlanName\": \"Annual Plan\", \"ClassName\": \"Class 10\", \"Amount\": \"2499\", \"Description\": \"<p>All</p>\"},"
                + "{\"PlanName\": \"Monthly Plan\", \"ClassName\": \"Class 10\", \"Amount\": \"499\"}]", PlanBean.PriceList[].class);
        PlanAdapter adapter = new PlanAdapter(plans, new ArrayList<>(Arrays.asList(two)));
        // A single holder bound to position 0 and then to position 1 acts like a recycled card.
        // Its texts must change to those of the second plan, even though that plan has no
        // description.
        RecyclerView.ViewHolder card = adapter.createViewHolder(plans.findViewById(R.id.plancontaioner), 0);
        adapter.bindViewHolder(card, 0);
        adapter.bindViewHolder(card, 1);
        assertEquals("Monthly Plan", text(card.itemView, R.id.validfortxt));
        assertEquals("₹499", text(card.itemView, R.id.pricetxt));
    }
}
