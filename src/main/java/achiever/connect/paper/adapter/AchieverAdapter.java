/*
 * RecyclerView adapter that shows one achiever per row: name, rank and course text plus a circular
 * photo loaded by Picasso. Rows come straight from the caller's list, so the count and contents
 * follow that list, and the adapter never changes it. Each holder binds its views through
 * ButterKnife and applies one asset font to all six text views.
 */
package achiever.connect.paper.adapter;

import achiever.connect.paper.Entity.NotificationViewBean;
import achiever.connect.paper.Entity.WallAchBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.ClassBean;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AchieverAdapter extends RecyclerView.Adapter<AchieverAdapter.achieverholder> {

    Context ctx;
    ArrayList<WallAchBean.Wallbean> list;

    Preferencehelper prefs;
    ProgressDialog pb;
    Dialog Localdialog, Localdialoggif;

    AlertDialog.Builder builder;

    TextView txt_set;
    ClassBean mexamclassbean;
    ClassBean mclassbean;
    NotificationViewBean notificationViewBean;

    int row_index = -1;

    /**
     * Stores the caller's list by reference; changes to it appear after the adapter is notified.
     */
    public AchieverAdapter(Context ctx, ArrayList<WallAchBean.Wallbean> list) {
        this.ctx = ctx;
        this.list = list;
        this.mclassbean = mclassbean;
    }

    @Override
    public achieverholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.achiever_item, parent, false);
        return new achieverholder(v);
    }

    @Override
    public void onBindViewHolder(achieverholder holderview, int position) {
        WallAchBean.Wallbean bean = list.get(position);
        holderview.nameid.setText(bean.getName());
        holderview.rankid.setText(bean.getRank());
        holderview.courseid.setText(bean.getCourse());

        // An empty photo string falls back to a fixed default image URL; in both branches the
        // thumbnail drawable covers loading and load errors.
        if (list.get(position).getPhoto().isEmpty()) {
            Picasso.with(ctx).load("http://learning-portal.example/Upload/VideoImage/SEGBRHFERQWQGFOAZHSW75.png")
                    .placeholder(R.drawable.testthumbnail).error(R.drawable.testthumbnail)
                    .into(holderview.wallofrespect);
        } else {
            Picasso.with(ctx).load(list.get(position).getPhoto()
                    .replace("http://media-host.example/", "http://learning-portal.example/"))
                    .placeholder(R.drawable.testthumbnail).error(R.drawable.testthumbnail)
                    .into(holderview.wallofrespect);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Ids equal positions; RecyclerView uses them only if stable ids are turned on, which this
     * class does not do.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row its own view type. A holder is then reused only for
     * the same position, and a new one is inflated, with its font loaded, for each new position
     * scrolled to.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class achieverholder extends RecyclerView.ViewHolder {
        @BindView(R.id.wallofrespect)
        CircleImageView wallofrespect;
        @BindView(R.id.nameheader)
        TextView nameheader;
        @BindView(R.id.rankheader)
        TextView rankheader;
        @BindView(R.id.courseheader)
        TextView courseheader;
        @BindView(R.id.nameid)
        TextView nameid;
        @BindView(R.id.rankid)
        TextView rankid;
        @BindView(R.id.courseid)
        TextView courseid;

        public achieverholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The font is read from assets once per holder, so every new holder repeats the asset
            // read.
            Typeface typeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/josmedium.ttf");
            nameheader.setTypeface(typeface);
            rankheader.setTypeface(typeface);
            courseheader.setTypeface(typeface);
            nameid.setTypeface(typeface);
            rankid.setTypeface(typeface);
            courseid.setTypeface(typeface);
        }
    }
}
