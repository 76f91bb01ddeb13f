/*
 * Lists mock papers by name. Tapping a row's take-test text starts MockInstruction with that paper
 * passed as the "mockbean" extra. Rows are inflated from mock_item_list, and each holder sets the
 * josmedium font on both of its texts.
 */
package achiever.connect.paper.MockPaper.adapter;

import achiever.connect.paper.Entity.IntentModel;
import achiever.connect.paper.Entity.MockBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.MockPaper.MockInstruction;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.VideoListBean;
import achiever.connect.paper.video.listners.EXamClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class MockListAdapter extends RecyclerView.Adapter<MockListAdapter.examholder> {
     View parentLayout;
    Context ctx;
    EXamClickListener mexamclicklistner;
    VideoListBean.ChapterIdd mbean, mexambean;
    String type, subtype;
    ArrayList<MockBean.MockPaperbean> list;
    IntentModel intentModel;
    Preferencehelper prefs;
    /**
     * Keeps the caller's list by reference; onBindViewHolder and getItemCount read it by index and
     * size.
     */
    public MockListAdapter(Context ctx, ArrayList<MockBean.MockPaperbean> list) {
        this.ctx = ctx;
        this.list = list;
        this.mbean = mbean;
        this.type = type;
        this.subtype = subtype;
    }

    @NonNull
    @Override
    public examholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view=LayoutInflater.from(ctx).inflate(R.layout.mock_item_list,parent,false);
        return new examholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull examholder holder, @SuppressLint("RecyclerView") final int position) {
        final MockBean.MockPaperbean exambean = list.get(position);
        prefs = new Preferencehelper(ctx);

        // The header shows the paper's name; only the take-test text is clickable, not the whole
        // row.
        holder.testheadertxt.setText(exambean.getMockPaperName());
        holder.taketesttxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when ctx is not an Activity.
                // putExtra needs MockPaperbean to be Serializable or Parcelable for this call to
                // compile.
                Intent intent = new Intent(ctx, MockInstruction.class).
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("mockbean", list.get(position));

                ctx.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class examholder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.testheadertxt)
        TextView testheadertxt;
        @BindView(R.id.taketesttxt)
        TextView taketesttxt;

        public examholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The font is loaded from assets each time a holder is created, then applied to both
            // texts.
            Typeface typeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/josmedium.ttf");
            taketesttxt.setTypeface(typeface);
            testheadertxt.setTypeface(typeface);

        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

            }

        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the paper.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }
}
