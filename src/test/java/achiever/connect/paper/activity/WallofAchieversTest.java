/*
 * Opens the achievers wall against the server that ServerRule starts. It checks that the list
 * shows the server's three entries in order, reading each row's name, rank and course texts.
 */
package achiever.connect.paper.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import achiever.connect.paper.R;
import achiever.connect.paper.SocialScreens;
import achiever.connect.paper.Screens;
import achiever.connect.paper.ServerRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallofAchieversTest {

    @Test
    public void showsTheAchieversNamesRanksAndCourses() throws Exception {
        ServerRule.startServer();
        WallofAchievers screen = Robolectric.buildActivity(WallofAchievers.class,
                new Intent(RuntimeEnvironment.getApplication(), WallofAchievers.class)).setup().get();
        // The adapter is only set when the reply arrives, so waiting for it avoids counting an
        // empty list.
        Screens.waitFor(() -> screen.woacontainer.getAdapter() != null);
        assertEquals(3, screen.woacontainer.getAdapter().getItemCount());
        // One entry per row, given as name, rank and course. The third rank is a percentage
        // instead of an "AIR" rank.
        String[][] expected = {{"Aarav Sharma", "AIR 312", "JEE Main 2024"}, {"Priya Nair", "AIR 845", "JEE Main 2024"},
                {"Rohan Gupta", "98.6%", "Class 10 Boards 2024"}};
        for (int i = 0; i < expected.length; i++) {
            View row = Screens.row(screen.woacontainer, i);
            assertEquals(expected[i][0], Screens.text(row, R.id.nameid));
            assertEquals(expected[i][1], Screens.text(row, R.id.rankid));
            assertEquals(expected[i][2], Screens.text(row, R.id.courseid));
        }
    }
}
