/*
 * Shows one row per chapter, and each row holds a horizontal nested list of that chapter's videos.
 * Binding a row builds a new SubVideoLibraryAdapter from the chapter's video details and chapter
 * name and sets it on the row's inner RecyclerView. It then fills in the chapter title and topic
 * count. The inner layout manager is set once when a holder is created, so recycling a row only
 * swaps its inner adapter.
 */
package achiever.connect.paper.video.adapter;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.SubjectBean;
import achiever.connect.paper.video.bean.VideoListBean;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class VideoLibraryAdapter extends RecyclerView.Adapter {
    ArrayList<VideoListBean.ChapterIdd> videolist;
    Context context;
    int count = 0;
    SubjectBean subjectBean;
    SubVideoLibraryAdapter subVideoLibraryAdapter;
    Preferencehelper prefs;

    public VideoLibraryAdapter(Context context, ArrayList<VideoListBean.ChapterIdd> videolist) {
        this.videolist = videolist;
        this.context = context;
    }

    ArrayList NoOfEmp = new ArrayList();

    public static final int[] COLORFUL_COLORS = {
            Color.rgb(Integer.parseInt("FF", 16), Integer.parseInt("00", 16), Integer.parseInt("00", 16)),
            Color.rgb(Integer.parseInt("00", 16), Integer.parseInt("80", 16), Integer.parseInt("00", 16))

    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_videolib, parent, false);
        return new congratsholder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        congratsholder congratsholder = (congratsholder) holder;
        // The field keeps only the adapter from the most recent bind. The chapter name passed here
        // is what the inner adapter saves as topic history when a video is tapped.
        subVideoLibraryAdapter = new SubVideoLibraryAdapter(context, videolist.get(position).getVideoDetail(), videolist.get(position).getChapter());
        congratsholder.itemslib.setAdapter(subVideoLibraryAdapter);
        // An empty chapter name falls back to the zero-based position, so the first row shows
        // "Chapter 0".
        if (!videolist.get(position).getChapter().isEmpty()) {
            congratsholder.chaptername.setText(videolist.get(position).getChapter());
        } else {
            congratsholder.chaptername.setText("Chapter " + String.valueOf(position));
        }

        // Counts the chapter's videos, so a chapter with 3 entries shows "Topics 3".
        congratsholder.topiccount.setText("Topics " + videolist.get(position).getVideoDetail().size());
    }

    @Override
    public int getItemCount() {
        return videolist.size();
    }


    public class congratsholder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemslib)
        RecyclerView itemslib;
        @BindView(R.id.chaptername)
        TextView chaptername;
        @BindView(R.id.topiccount)
        TextView topiccount;

        public congratsholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The regular font goes to the topic count and the medium font to the chapter name.
            // Both are loaded from assets for each holder through the adapter's context.
            Typeface menuname = Typeface.createFromAsset(context.getAssets(),
                    "joseregular.ttf");
            Typeface menumedium = Typeface.createFromAsset(context.getAssets(),
                    "josmedium.ttf");
            chaptername.setTypeface(menumedium);
            topiccount.setTypeface(menuname);
            // A horizontal, non-reversed layout, so each chapter's thumbnails scroll sideways
            // within its own row.
            itemslib.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

    }

}
