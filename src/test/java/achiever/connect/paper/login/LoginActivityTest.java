package achiever.connect.paper.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.ServerRule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        ServerRule.startServer();
    }

    @Test
    public void launcherShowsTheLoginForm() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (int id : new int[]{R.id.entrmno, R.id.enterpass, R.id.logme, R.id.registerme, R.id.forgotpass}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertTrue(activity.mobileno.isShown());
    }

    @Test
    public void signInWithValidityOpensHome() throws Exception {
        Screens.signIn(1, true);
    }
}
