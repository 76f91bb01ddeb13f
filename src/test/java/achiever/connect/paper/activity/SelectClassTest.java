/*
 * Checks the class chooser that the login screen's register link opens. Its list holds the
 * server's two classes, with row 0 reading JEE Main and row 1 Class 10. Tapping row 1's pricing
 * text starts AllPlans and stores the class id.
 */
package achiever.connect.paper.activity;

import static achiever.connect.paper.login.AccountSteps.classRow;
import static achiever.connect.paper.login.AccountSteps.prefs;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.ServerRule;
import achiever.connect.paper.login.LoginActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectClassTest {

    @Test
    public void listsTheServersClassesAndPricingStoresTheClassAndOpensPlans() throws Exception {
        ServerRule.startServer();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.registerme).performClick();
        SelectClass select = Screens.open(login, SelectClass.class);
        // classRow waits for the adapter, then lays the list out at 1000 by 1500 so that row views
        // exist to read.
        View row = classRow(select, 1);
        assertEquals(2, ((RecyclerView) select.findViewById(R.id.classcontainer)).getAdapter().getItemCount());
        assertEquals("JEE Main", ((TextView) classRow(select, 0).findViewById(R.id.selecttxtclass)).getText().toString());
        assertEquals("Class 10", ((TextView) row.findViewById(R.id.selecttxtclass)).getText().toString());

        row.findViewById(R.id.pricingtxt).performClick();
        Screens.started(select, AllPlans.class);
        // Row 1 stores class id "2", so the stored value is the server's id and not the row index.
        assertEquals("2", prefs().getPrefsClassId());
    }
}
