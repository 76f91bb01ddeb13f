/*
 * Fills a horizontal row of video thumbnails for one chapter and, on tap, records viewing history
 * and opens the video player. Each bound row loads its thumbnail with Picasso, which shows a local
 * placeholder while loading and on error. Each row also gets a click listener that keeps the row's
 * position. A tap writes the chapter name and the next video's serial number and name (or the
 * tapped one's at the list end) into Preferencehelper. It then starts CustomYoutubePlayerActivity
 * with the tapped video's URL, id and bean.
 */
package achiever.connect.paper.video.adapter;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.activity.CustomYoutubePlayerActivity;
import achiever.connect.paper.video.bean.SubjectBean;
import achiever.connect.paper.video.bean.VideoListBean;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubVideoLibraryAdapter extends RecyclerView.Adapter {
    ArrayList<VideoListBean.VideoDetail> videolist;
    Context context;
    int count = 0;
    SubjectBean subjectBean;
    String topicname;
    Preferencehelper prefs;

    /**
     * The chapter argument becomes topicname, the value saved as topic history on every tap.
     */
    public SubVideoLibraryAdapter(Context context, ArrayList<VideoListBean.VideoDetail> videolist, String chapter) {
        this.videolist = videolist;
        this.context = context;
        this.topicname = chapter;
    }

    ArrayList NoOfEmp = new ArrayList();

    public static final int[] COLORFUL_COLORS = {
            Color.rgb(Integer.parseInt("FF", 16), Integer.parseInt("00", 16), Integer.parseInt("00", 16)),
            Color.rgb(Integer.parseInt("00", 16), Integer.parseInt("80", 16), Integer.parseInt("00", 16))

    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.sub_videolib_item, parent, false);
        return new congratsholder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        congratsholder congratsholder = (SubVideoLibraryAdapter.congratsholder) holder;
        // A new Preferencehelper goes into the shared field on each bind, and the click listener
        // reads that field only when tapped.
        prefs = new Preferencehelper(context);
        congratsholder.tumbnailimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the following item when one exists, otherwise the tapped one. With 5
                // videos, tapping position 2 stores serial "3" and video 3's name. Tapping
                // position 4 stores "4" and video 4's own name.
                if ((position + 1) < videolist.size()) {
                    prefs.setPrefsVideoSno(String.valueOf(position + 1));
                    prefs.setPrefsTopicHistory(topicname);
                    prefs.setVideoname(videolist.get(position + 1).getVideoName());
                } else {
                    prefs.setPrefsVideoSno(String.valueOf(position));
                    prefs.setPrefsTopicHistory(topicname);
                    prefs.setVideoname(videolist.get(position).getVideoName());

                }
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
                // The extras always describe the tapped video, whichever index was saved above.
                context.startActivity(new Intent(context, CustomYoutubePlayerActivity.class)
                        .putExtra("videurl", videolist.get(position).getVideoURL())
                        .putExtra("videoid", videolist.get(position).getVideoId())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("vbbean", videolist.get(position)));

            }
        });
        // An empty icon string loads a fixed image address instead, and the placeholder and error
        // drawables still cover slow or failed loads.
        if (videolist.get(position).getVideoIcon().isEmpty()) {
            Picasso.with(context).load("http://videohost.example/Upload/VideoImage/SEGBRHFERQWQGFOAZHSW75.png").
                    placeholder(R.drawable.testthumbnail).error(R.drawable.testthumbnail).into(congratsholder.tumbnailimg);
        } else {
            Picasso.with(context).load( videolist.get(position).getVideoIcon()).
                    placeholder(R.drawable.testthumbnail).error(R.drawable.testthumbnail).into(congratsholder.tumbnailimg);
        }

    }

    @Override
    public int getItemCount() {
        return videolist.size();
    }


    public class congratsholder extends RecyclerView.ViewHolder {
        @BindView(R.id.tumbnailimg)
        ImageView tumbnailimg;

        public congratsholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

}
