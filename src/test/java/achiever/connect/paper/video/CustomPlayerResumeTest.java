package achiever.connect.paper.video;

import static achiever.connect.paper.video.VideoScreens.home;
import static achiever.connect.paper.video.VideoScreens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.video.activity.CustomPlayerResume;
import achiever.connect.paper.video.activity.PlayQuiz;

import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomPlayerResumeTest {

    @Test
    public void resumeFromHomePlaysTheCurrentVideoNamesTheNextAndOpensItsQuiz() throws Exception {
        HomeActivity home = home(1);
        home.findViewById(R.id.playresumejr).performClick();
        CustomPlayerResume player = Screens.open(home, CustomPlayerResume.class);
        Screens.waitFor(() -> text(player, R.id.nextchaptertxt).equals("Acceleration and equations of motion"));
        assertEquals("Speed and velocity", text(player, R.id.videoname));
        assertEquals("kT3vQm8LpXa", ((YouTubePlayerView) player.findViewById(R.id.youtubePlayerView)).getCuedVideoId());

        player.findViewById(R.id.nextbtn).performClick();
        Intent quiz = Screens.started(player, PlayQuiz.class);
        assertEquals("111", quiz.getStringExtra("videoid"));
        assertEquals("resume", quiz.getStringExtra("type"));
    }
}
