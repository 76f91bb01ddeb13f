/*
 * Shows each chapter as a card with its title and an optional icon. A tap either opens
 * ChapterTests for that chapter or, when offline, shows an indefinite "No Internet Connection"
 * snackbar. Before launching, the tapped chapter's id and name are written to Preferencehelper,
 * and the bean and its id go along as intent extras. Each holder binds views, sets the font and
 * registers itself as the card's listener. onBindViewHolder fills the text, loads the icon with
 * Picasso and replaces that listener with its own.
 */
package achiever.connect.paper.test.adapter;

import achiever.connect.paper.Entity.IntentModel;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.test.activity.ChapterTests;
import achiever.connect.paper.video.bean.VideoListBean;
import achiever.connect.paper.video.listners.EXamClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ChapterListAdapter extends RecyclerView.Adapter<ChapterListAdapter.examholder> {
    Context ctx;
    ArrayList<VideoListBean.ChapterIdd> list;
    VideoListBean.ChapterIdd mexambean;
    Preferencehelper prefs;
    /**
     * Shared by all holders. Each holder constructor overwrites it, and a click fills it from the
     * clicked view's root only while it is null.
     */
    View parentLayout;
    EXamClickListener mexamclicklistner;
    IntentModel intentModel;
    /**
     * type is forwarded as the "type" extra when a chapter opens; subtype is not read in this
     * adapter.
     */
    String type, subtype;

    VideoListBean.ChapterIdd mbean;

    public ChapterListAdapter(Context ctx, ArrayList<VideoListBean.ChapterIdd> list
    ) {
        this.ctx = ctx;
        this.list = list;
        this.mbean = mbean;
        this.type = type;
        this.subtype = subtype;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder only ever shows the same position again.
        return position;
    }

    @Override
    public examholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.exam_list_item, viewGroup, false);
        return new examholder(view);
    }

    @Override
    public void onBindViewHolder(examholder examholder, final int i) {
        VideoListBean.ChapterIdd chapter = list.get(i);
        prefs = new Preferencehelper(ctx);
        examholder.exam_name.setText(chapter.getChapter());
        // The question-bank label is blanked on every bind, whatever the chapter holds.
        examholder.total_ques_bank.setText("");
        // The icon must be non-null. An empty string skips both Picasso and the white circle,
        // leaving the icon view as it already is.
        if (!list.get(i).getChapterIcon().isEmpty()) {
            // Picasso shows testthumbnail while loading and again if the load fails.
            Picasso.with(ctx).load(list.get(i).getChapterIcon())
                    .placeholder(R.drawable.testthumbnail)
                    .error(R.drawable.testthumbnail)
                    .into(examholder.chaptericon);
            // The white circle is set as the background behind the loaded image.
            examholder.chaptericon.setBackgroundResource(R.drawable.white_circle);
        }
        // Replaces the listener the holder constructor set on the same card, so from here on taps
        // reach this listener and not the holder's onClick.
        examholder.vehicleinfoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked at tap time, not at bind time.
                if (NetworkUtil.isConnectedToNetwork(ctx)) {
                    intentModel = new IntentModel();
                    intentModel.setType("1");
                    // The preferences are written before startActivity, so they already hold this
                    // chapter's id and name when the launch is requested.
                    prefs.setPrefsExamScheduleid(list.get(i).getChapterId());
                    prefs.setPrefsExamName(list.get(i).getChapterName());
                    // The overload chosen means ChapterIdd is Serializable or Parcelable.
                    // FLAG_ACTIVITY_NEW_TASK lets the launch work even when ctx is not an
                    // Activity.
                    ctx.startActivity(new Intent(ctx, ChapterTests.class).putExtra("mexambean", list.get(i))
                            .putExtra("type", type)
                            .putExtra("chapterid", list.get(i).getChapterId())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    // The item view has no content view of its own; look it up once the card is attached
                    if (parentLayout == null) {
                        parentLayout = v.getRootView().findViewById(android.R.id.content);
                    }
                    // Paints the content view white before the snackbar appears over it.
                    parentLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.white));
                    // LENGTH_INDEFINITE keeps it on screen until it is dismissed, for example by
                    // tapping its action.
                    final Snackbar snackbar = Snackbar.make(parentLayout, "No Internet Connection", Snackbar.LENGTH_INDEFINITE);

                    // The listener does nothing itself. Snackbar dismisses itself on an action
                    // tap, which is all DISMISS needs.
                    snackbar.setAction("DISMISS", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    // Context.getColor is available only from API 23.
                    snackbar.setActionTextColor(ctx.getColor(android.R.color.holo_blue_light));
                    snackbar.show();
                }

            }
        });


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class examholder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.exam_name_id)
        TextView exam_name;
        @BindView(R.id.chaptericon)
        ImageView chaptericon;
        @BindView(R.id.total_ques_bank)
        TextView total_ques_bank;


        @BindView(R.id.take_exam_btn)
        ImageView take_exambtn;
        @BindView(R.id.vehicleinfoCard)
        CardView vehicleinfoCard;


        /**
         * Per holder: binds the views, applies the font to the name and count, and points the
         * card's click at this holder until onBindViewHolder replaces that listener.
         */
        public examholder(View itemview) {
            super(itemview);
            // Must run before the calls below that use the bound fields.
            ButterKnife.bind(this, itemview);
            Typeface face = Typeface
                    .createFromAsset(ctx.getAssets(), "fonts/josmedium.ttf");
            exam_name.setTypeface(face);
            total_ques_bank.setTypeface(face);
            vehicleinfoCard.setOnClickListener(this);
            // Searches only inside this item view and overwrites the adapter-wide field with the
            // result, whatever an earlier holder or click stored there.
            parentLayout = itemview.findViewById(android.R.id.content);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {


            }

        }

    }
}
