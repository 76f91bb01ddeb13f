/*
 * Feeds a RecyclerView with exams the user has taken, one row per ExamTakenBean in the list passed
 * to the constructor. onCreateViewHolder inflates the row layout and builds an examholder, whose
 * constructor binds the views through ButterKnife and applies a font from assets. onBindViewHolder
 * then fills in name, submit date and roll number, colours the round badge by position, and makes
 * the result area open the ExamResult screen. The holder, being an inner class, uses the adapter's
 * ctx to load that font, and the same context inflates rows and starts the result activity.
 */
package achiever.connect.paper.test.assesment.adapter;

import achiever.connect.paper.Entity.IntentModel;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.test.assesment.ExamResult;
import achiever.connect.paper.test.bean.ExamtakenBeanMain;
import achiever.connect.paper.video.listners.EXamClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class ExamTakenAdapter extends RecyclerView.Adapter<ExamTakenAdapter.examholder> {

    /**
     * Used to inflate rows, to start ExamResult and, from inside examholder, to load the font
     * asset.
     */
    Context ctx;
    /**
     * The constructor keeps the caller's list itself, not a copy, so getItemCount and the click
     * handler read its current contents.
     */
    ArrayList<ExamtakenBeanMain.ExamTakenBean>list;
    ExamtakenBeanMain.ExamTakenBean mbean;
    ExamtakenBeanMain.ExamTakenBean mexambean;
    String subtype;
    IntentModel intentModel;
    Preferencehelper prefs;
    EXamClickListener mexamclicklistner;

    public ExamTakenAdapter(Context ctx, ArrayList<ExamtakenBeanMain.ExamTakenBean> list,String subtype) {
        this.ctx = ctx;
        this.list = list;
        this.subtype=subtype;
        this.mbean=mbean;
    }

    @NonNull
    @Override
    public ExamTakenAdapter.examholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent is
        // still passed so the row's layout params are resolved against it.
        View v = LayoutInflater.from(ctx).inflate(R.layout.exam_taken_item, parent, false);
        return new ExamTakenAdapter.examholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ExamTakenAdapter.examholder holder, final int position) {
        // The bean is read once here for the three text fields; the click handler below looks the
        // item up again.
        final ExamtakenBeanMain.ExamTakenBean bean= list.get(position);
        prefs=new Preferencehelper(ctx);
        holder.exam_resulttitle.setText(bean.getStrexamname());
              holder.sub_dt.setText(bean.getStrexamsubmitdt());
              holder.ex_tk_rollno.setText(bean.getStrrollno());

        holder.resultll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is fetched with the position captured at bind time and handed to
                // ExamResult as an extra under the key exambeanm; reading it back needs that same
                // key.
                ctx.startActivity(new Intent(ctx, ExamResult.class).putExtra("exambeanm",list.get(position)));


            }
        });
        // Positions 0 to 42 cycle through seven badge drawables by position mod 7: 0 green
        // gradient, 1 red_circle, 2 redgradcircle, 3 circlereddark, 4 blue gradient, 5 maroon, 6
        // purple gradient. For example, position 16 gives 16 mod 7 = 2, so redgradcircle. From
        // position 43 on no branch matches, and the badge keeps whatever background the inflated
        // layout gave it.
        if(position==0){
            holder.imgll.setBackgroundResource(R.drawable.greencirclegradient);
        }
        if(position==1){
            holder.imgll.setBackgroundResource(R.drawable.red_circle);
        }
        if(position==2){
            holder.imgll.setBackgroundResource(R.drawable.redgradcircle);
        }
        if(position==3){
            holder.imgll.setBackgroundResource(R.drawable.circlereddark);
        }
        if(position==4){
            holder.imgll.setBackgroundResource(R.drawable.bluecirclegradient);
        }
        if(position==5){
            holder.imgll.setBackgroundResource(R.drawable.marooncircle);
        }
        if(position==6){
            holder.imgll.setBackgroundResource(R.drawable.purplecirclegradient);
        }
        if(position==7){
            holder.imgll.setBackgroundResource(R.drawable.greencirclegradient);
        }
        if(position==8){
            holder.imgll.setBackgroundResource(R.drawable.red_circle);
        }
        if(position==9){
            holder.imgll.setBackgroundResource(R.drawable.redgradcircle);
        }
        if(position==10){
            holder.imgll.setBackgroundResource(R.drawable.circlereddark);
        }
        if(position==11){
            holder.imgll.setBackgroundResource(R.drawable.bluecirclegradient);
        }
        if(position==12){
            holder.imgll.setBackgroundResource(R.drawable.marooncircle);
        }
        if(position==13){
            holder.imgll.setBackgroundResource(R.drawable.purplecirclegradient);
        }
        if(position==14){
            holder.imgll.setBackgroundResource(R.drawable.greencirclegradient);
        }
        if(position==15){
            holder.imgll.setBackgroundResource(R.drawable.red_circle);
        }
        if(position==16){
            holder.imgll.setBackgroundResource(R.drawable.redgradcircle);
        }
        if(position==17){
            holder.imgll.setBackgroundResource(R.drawable.circlereddark);
        }
        if(position==18){
            holder.imgll.setBackgroundResource(R.drawable.bluecirclegradient);
        }
        if(position==19){
            holder.imgll.setBackgroundResource(R.drawable.marooncircle);
        }
        if(position==20){
            holder.imgll.setBackgroundResource(R.drawable.purplecirclegradient);
        }
        if(position==21){
            holder.imgll.setBackgroundResource(R.drawable.greencirclegradient);
        }
        if(position==22){
            holder.imgll.setBackgroundResource(R.drawable.red_circle);
        }
        if(position==23){
            holder.imgll.setBackgroundResource(R.drawable.redgradcircle);
        }
        if(position==24){
            holder.imgll.setBackgroundResource(R.drawable.circlereddark);
        }
        if(position==25){
            holder.imgll.setBackgroundResource(R.drawable.bluecirclegradient);
        }
        if(position==26){
            holder.imgll.setBackgroundResource(R.drawable.marooncircle);
        }
        if(position==27){
            holder.imgll.setBackgroundResource(R.drawable.purplecirclegradient);
        }
        if(position==28){
            holder.imgll.setBackgroundResource(R.drawable.greencirclegradient);
        }
        if(position==29){
            holder.imgll.setBackgroundResource(R.drawable.red_circle);
        }
        if(position==30){
            holder.imgll.setBackgroundResource(R.drawable.redgradcircle);
        }
        if(position==31){
            holder.imgll.setBackgroundResource(R.drawable.circlereddark);
        }
        if(position==32){
            holder.imgll.setBackgroundResource(R.drawable.bluecirclegradient);
        }
        if(position==33){
            holder.imgll.setBackgroundResource(R.drawable.marooncircle);
        }
        if(position==34){
            holder.imgll.setBackgroundResource(R.drawable.purplecirclegradient);
        }
        if(position==35){
            holder.imgll.setBackgroundResource(R.drawable.greencirclegradient);
        }
        if(position==36){
            holder.imgll.setBackgroundResource(R.drawable.red_circle);
        }
        if(position==37){
            holder.imgll.setBackgroundResource(R.drawable.redgradcircle);
        }
        if(position==38){
            holder.imgll.setBackgroundResource(R.drawable.circlereddark);
        }
        if(position==39){
            holder.imgll.setBackgroundResource(R.drawable.bluecirclegradient);
        }
        if(position==40){
            holder.imgll.setBackgroundResource(R.drawable.marooncircle);
        }
        if(position==41){
            holder.imgll.setBackgroundResource(R.drawable.purplecirclegradient);
        }
        if(position==42){
            holder.imgll.setBackgroundResource(R.drawable.greencirclegradient);
        }

        }




    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the item's place in the list rather than
        // staying with a particular exam.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. RecyclerView therefore reuses
        // a holder only for the same position, and it calls onCreateViewHolder, with its font
        // load, for each new position.
        return position;
    }

    /**
     * Non-static so its constructor can reach the adapter's ctx; its view fields are filled by
     * ExamTakenAdapter$examholder_ViewBinding.
     */
    class examholder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.exam_resulttitle)
        TextView exam_resulttitle;
        @BindView(R.id.sub_dt)
        TextView sub_dt;
        @BindView(R.id.ex_tk_rollno)
        TextView ex_tk_rollno;
        @BindView(R.id.rlnotext)
        TextView rlnotext;
        @BindView(R.id.submittext)
        TextView submittext;
        @BindView(R.id.seeresult_btn)
        Button seeresult_btn;
        @BindView(R.id.resultll)
        LinearLayout resultll;
        @BindView(R.id.imgll)
        LinearLayout imgll;

        public examholder(@NonNull View itemView) {
            super(itemView);
            // Must run before the typeface calls below, since it is what fills the view fields
            // they use.
            ButterKnife.bind(this, itemView);
            // The font is read from assets once per created holder, which, with one view type per
            // position, means once per distinct row position.
            Typeface tf = Typeface.createFromAsset(ctx.getAssets(), "fonts/josmedium.ttf");
            exam_resulttitle.setTypeface(tf);
            sub_dt.setTypeface(tf);
            rlnotext.setTypeface(tf);
            submittext.setTypeface(tf);
            ex_tk_rollno.setTypeface(tf);
            seeresult_btn.setTypeface(tf);
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            }
        }
    }
}
