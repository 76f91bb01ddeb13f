package achiever.connect.paper.video;

import static achiever.connect.paper.video.VideoScreens.home;
import static achiever.connect.paper.video.VideoScreens.list;
import static achiever.connect.paper.video.VideoScreens.row;
import static achiever.connect.paper.video.VideoScreens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.video.activity.VideoLibrary;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;
import achiever.connect.paper.video.bean.SubjectBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubjectActivityTest {

    @Test
    public void videoTabListsTheClassSubjectsAndOpensTheVideoLibrary() throws Exception {
        HomeActivity home = home(2);
        home.findViewById(R.id.tab1id).performClick();
        SubjectActivity subjects = Screens.open(home, SubjectActivity.class);
        assertEquals("Video Lectures", text(subjects, R.id.subtopicname));
        assertEquals("Science", text(row(list(subjects, R.id.subjectadap), 0), R.id.subjecttext));
        assertEquals("Mathematics", text(row(list(subjects, R.id.subjectadap), 1), R.id.subjecttext));

        row(list(subjects, R.id.subjectadap), 0).findViewById(R.id.subjectll).performClick();
        Intent library = Screens.started(subjects, VideoLibrary.class);
        assertEquals("1", library.getStringExtra("type"));
        assertEquals("Science", ((SubjectBean.Subjectdetaillist) library.getSerializableExtra("subjectbean")).getSubjectName());
    }
}
