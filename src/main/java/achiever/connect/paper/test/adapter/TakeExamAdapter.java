/*
 * Lists exams in a RecyclerView, with one card per TakeExamBean showing the exam name and question
 * count. onCreateViewHolder inflates exam_list_item, and the holder binds its views through
 * ButterKnife and applies a custom font. onBindViewHolder sets the text and a card click listener.
 * A tap checks the bean's eligibility flag and the network, saves the schedule id and exam name to
 * preferences, and starts ExamInstructionactivity with the bean, type and subtype. It then
 * finishes the hosting Commontest activity. Ineligible or offline taps show a toast or a snackbar
 * instead.
 */
package achiever.connect.paper.test.adapter;

import achiever.connect.paper.Entity.IntentModel;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.test.activity.Commontest;
import achiever.connect.paper.test.activity.ExamInstructionactivity;
import achiever.connect.paper.test.bean.TakeExamBeanMain;
import achiever.connect.paper.video.listners.EXamClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class TakeExamAdapter extends RecyclerView.Adapter<TakeExamAdapter.examholder> {
    Context ctx;
    TakeExamBeanMain.TakeExamBean mexambean;
    EXamClickListener mexamclicklistner;
    Preferencehelper prefs;
    ArrayList<TakeExamBeanMain.TakeExamBean> list;
    IntentModel intentModel;
    View parentLayout;

    TakeExamBeanMain.TakeExamBean mbean;
    String type, subtype;

    /**
     * Ids equal positions, so an id does not follow an exam when the list order changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets a distinct view type, so a holder is only recycled for the same row
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public TakeExamAdapter(Context ctx, ArrayList<TakeExamBeanMain.TakeExamBean> list, String type, String subtype) {
        this.ctx = ctx;
        this.list = list;
        this.mbean = mbean;
        this.type = type;
        this.subtype = subtype;
    }

    @NonNull
    @Override
    public examholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.exam_list_item, parent, false);

        return new examholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull examholder holder, final int position) {


        final TakeExamBeanMain.TakeExamBean mexambean = list.get(position);
         // The helper is recreated on each bind and stored in a field that the click listener
         // reads at tap time.
         prefs  = new Preferencehelper(ctx);

        holder.exam_name.setText(mexambean.getStrexamname());
        // A null or empty count clears the label. "40" is shown as "Total Qtn's-40".
        if (mexambean.getStr_this_exam_question()!=null&&!mexambean.getStr_this_exam_question().equalsIgnoreCase(""))
        {
            holder.total_ques_bank.setText("Total Qtn's-"+mexambean.getStr_this_exam_question());
        }else
        {
            holder.total_ques_bank.setText("");
        }



        holder.vehicleinfoCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Only a flag of "1", ignoring case, continues. A null flag would throw here.
                if (mexambean.getStrcanhetakeexam().equalsIgnoreCase("1")) {
                    if (NetworkUtil.isConnectedToNetwork(ctx)) {
                        intentModel = new IntentModel();
                        intentModel.setType("1");
                        prefs.setPrefsExamScheduleid(list.get(position).getStrexamschedule());
                        prefs.setPrefsExamName(list.get(position).getStrexamname());
                        // After the instruction screen starts, the host is finished. This requires
                        // ctx to be a Commontest activity, or the cast throws.
                        ctx.startActivity(new Intent(ctx, ExamInstructionactivity.class).putExtra("mexambean", list.get(position)).putExtra("type", type).putExtra("subtype", subtype));
                        ((Commontest) ctx).finish();

                    } else {
                        // The message is anchored to the window's content view, which is painted
                        // white first.
                        parentLayout = v.getRootView().findViewById(android.R.id.content);
                        parentLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.white));
                        // The snackbar stays on screen until its DISMISS action is tapped.
                        Snackbar.make(parentLayout, "Sorry you are not allowed to take this test", Snackbar.LENGTH_INDEFINITE)
                                .setAction("DISMISS", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                })
                                .setActionTextColor(ctx.getColor(android.R.color.holo_blue_light)).show();
                    }
                } else {
                    Toast.makeText(ctx, "Sorry you are not to take this test!", Toast.LENGTH_LONG).show();
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        // The size comes from the list given to the constructor, so changes to that list show up
        // after a notify call.
        return list.size();
    }

    class examholder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.exam_name_id)
        TextView exam_name;
        @BindView(R.id.total_ques_bank)
        TextView total_ques_bank;
        @BindView(R.id.take_exam_btn)
        ImageView take_exambtn;
        @BindView(R.id.vehicleinfoCard)
        CardView vehicleinfoCard;
        /**
         * The font is loaded from assets once per holder. The card listener set here is
         * overwritten in onBindViewHolder.
         */
        public examholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Typeface face = Typeface.createFromAsset(ctx.getAssets(),"fonts/josmedium.ttf");
            exam_name.setTypeface(face);
            total_ques_bank.setTypeface(face);
            vehicleinfoCard.setOnClickListener(this);
            parentLayout = itemView.findViewById(android.R.id.content);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {


            }
        }
    }

}
