/*
 * Lists one row per chapter result, showing the chapter name with its correct, not-correct and
 * not-attempted counts. Each holder binds its row views when it is constructed. onBindViewHolder
 * then fills them from the bean at that position in the list passed to the constructor. The
 * adapter reads that list directly, so the list must not be null.
 */
package achiever.connect.paper.test.adapter;

import achiever.connect.paper.Entity.IntentModel;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.test.bean.ExamResultBeanMain;
import achiever.connect.paper.video.listners.EXamClickListener;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class ExamResultAdapter extends RecyclerView.Adapter<ExamResultAdapter.examholder> {
    ExamResultBeanMain.ExamResultBean mbean,mexambean;
    ArrayList<ExamResultBeanMain.ExamResultBean> list;
    Context ctx;
Preferencehelper prefs;
IntentModel intentModel;
    EXamClickListener mexamclicklistner;
    public ExamResultAdapter(Context ctx, ArrayList<ExamResultBeanMain.ExamResultBean> list) {
        this.ctx = ctx;
        this.list = list;
        this.mbean=mbean;
    }
    @Override
    public examholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(ctx).inflate(R.layout.item_exam_result,parent,false);
        return new examholder(view);
    }
    @Override
    public long getItemId(int position) {
        // The item id is just the position, so it only names the same row while the list order
        // stays fixed.
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type. RecyclerView
        // therefore never reuses a holder made for one position at another position.
        return position;
    }
    @Override
    public void onBindViewHolder(examholder holder, final int position) {
        final ExamResultBeanMain.ExamResultBean mbean=list.get(position);
        prefs=new Preferencehelper(ctx);

        // The three count fields come from optional bindings. A row layout lacking one of those
        // ids leaves its field null, and this setText call would then throw.
        holder.correctans.setText(mbean.getStrcorrectciunt());
        holder.notcorrectans.setText(mbean.getStrnotcorrectcount());
        holder.notattemptedans.setText(mbean.getStrnoattemptedcount());
        holder.subject.setText(mbean.getStrchaptername());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size at the time of the call; the adapter is given no
        // separate notice when the list changes.
        return list.size();
    }

    class examholder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.correctans)
        TextView correctans;

        @BindView(R.id.notcorrectans)
        TextView notcorrectans;

        @BindView(R.id.notattemptedans)
        TextView notattemptedans;

        @BindView(R.id.subject)
        TextView subject;

        @BindView(R.id.submittext)
        TextView submittext;
        public examholder(View itemView){

            super(itemView);
            ButterKnife.bind(this,itemView);
            Typeface typeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/josmedium.ttf");

        }


        @Override
        public void onClick(View v) {
            v.getId();
        }
    }
}
