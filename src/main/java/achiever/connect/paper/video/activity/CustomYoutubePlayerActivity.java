package achiever.connect.paper.video.activity;

import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.VideoListBean;

import android.content.Intent;
import android.view.View;

/**
 * The video library's player: CustomPlayerResume's player and controls for the video tapped in a
 * chapter list ("videurl", "videoid" and the VideoDetail as "vbbean"). Unlike the resume path it
 * fetches nothing and has no next-chapter link, and its quiz is PlayQuiz without a "type".
 */
public class CustomYoutubePlayerActivity extends CustomPlayerResume {

    /**
     * Replaces the VideoList call, which reads and moves the resume path's stored current video:
     * the tapped video's details come with the intent.
     */
    @Override
    public void nextvideoplay() {
        videoid = getIntent().getStringExtra("videoid");
        vbean = (VideoListBean.VideoDetail) getIntent().getSerializableExtra("vbbean");
        if (vbean != null) {
            videoname.setText(vbean.getVideoName());
        }
        tumbnailimg1.setVisibility(View.GONE);
        nextchaptertxt.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.nextbtn) {
            // No "type" extra: PlayQuiz then goes back to VideoLibrary and submits to
            // Result_Congrats with type "1".
            startActivity(new Intent(getApplicationContext(), PlayQuiz.class).putExtra("videoid", videoid));
            return;
        }
        super.onClick(v);
        if (v.getId() == R.id.fullscreen1) {
            // Leaving fullscreen shows the next-chapter views again; this player has none.
            tumbnailimg1.setVisibility(View.GONE);
            nextchaptertxt.setVisibility(View.GONE);
        }
    }
}
