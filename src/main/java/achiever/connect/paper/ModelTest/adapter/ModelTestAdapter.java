/*
 * Shows a list of papers with one row per ModelBean.ModelPaperbean, giving the paper name and
 * tappable question and solution labels. Each row inflates model_item, and the holder binds its
 * views and sets one font. onBindViewHolder then fills in the name and hooks the labels to open
 * WebPage with the paper's URL. It also picks the row backgrounds from the type string given at
 * construction.
 */
package achiever.connect.paper.ModelTest.adapter;

import achiever.connect.paper.Entity.ModelBean;
import achiever.connect.paper.Entity.NotificationViewBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.activity.WebPage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class ModelTestAdapter extends RecyclerView.Adapter<ModelTestAdapter.examholder> {
    int row_index = -1;
    TextView txt_set;
    ProgressDialog pb;
    AlertDialog.Builder builder;
    Preferencehelper prefs;
    Dialog Localdialog,Localdialoggif;
    Context ctx;
    String type;
    ArrayList<ModelBean.ModelPaperbean> list;
    NotificationViewBean notificationViewBean;

    /**
     * The list is stored, not copied, and is read on every bind. type must be non-null because
     * each bind calls equalsIgnoreCase on it.
     */
    public ModelTestAdapter(Context ctx,
                            ArrayList<ModelBean.ModelPaperbean> list,String type) {

        this.ctx = ctx;

        this.list = list;
        this.type = type;
    }

    @Override
    public examholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView;
        itemLayoutView = LayoutInflater.from(ctx).inflate(R.layout.model_item,
                parent, false);

        return new examholder(itemLayoutView);
    }




    @Override
    public void onBindViewHolder(examholder holder, int position) {
        // The listeners below capture this bean, so a tap opens the URL of the paper the row
        // showed when it was last bound.
        ModelBean.ModelPaperbean modelBean = list.get(position);
        holder.questionpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when ctx is an application
                // context rather than an Activity, and the address travels under the "url" extra.
                ctx.startActivity(new Intent(ctx, WebPage.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("url",modelBean.getQuestionUrl()));
            }
        });

        holder.modelcounttxt.setText(list.get(position).getModelPaperName());
        holder.solutionpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctx.startActivity(new Intent(ctx, WebPage.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("url",modelBean.getSolutionUrl()));
            }
        });
        // Only the word previousyear, in any letter case, gets previous_gradient. Every other
        // value falls to modelgradient, and all three blocks always share one drawable.
        if(type.equalsIgnoreCase("previousyear")){
            holder.llquestion.setBackgroundResource(R.drawable.previous_gradient);
            holder.llsolution.setBackgroundResource(R.drawable.previous_gradient);
            holder.llsolvid.setBackgroundResource(R.drawable.previous_gradient);
        }else{
            holder.llquestion.setBackgroundResource(R.drawable.modelgradient);
            holder.llsolution.setBackgroundResource(R.drawable.modelgradient);
            holder.llsolvid.setBackgroundResource(R.drawable.modelgradient);
        }

    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    @Override
    public long getItemId(int position) {

        return position;

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Non-static so its constructor can reach the adapter's ctx to load the font from assets.
     */
    class examholder extends RecyclerView.ViewHolder {

        @BindView(R.id.modelcounttxt)
        TextView modelcounttxt;
        @BindView(R.id.questionpdf)
        TextView questionpdf;
        @BindView(R.id.solutionpdf)
        TextView solutionpdf;
        @BindView(R.id.videopdf)
        TextView videopdf;
        @BindView(R.id.llsolvid)
        LinearLayout llsolvid;
        @BindView(R.id.llquestion)
        LinearLayout llquestion;
        @BindView(R.id.llsolution)
        LinearLayout llsolution;

        public examholder(View itemLayoutView) {

            super(itemLayoutView);
            // Binding must run before the setTypeface calls, since it is what fills the view
            // fields.
            ButterKnife.bind(this, itemLayoutView);
            // The font is read from assets again each time a holder is created.
            Typeface typfont = Typeface.createFromAsset(ctx.getAssets(), "fonts/josmedium.ttf");
            videopdf.setTypeface(typfont);
            solutionpdf.setTypeface(typfont);
            questionpdf.setTypeface(typfont);
            modelcounttxt.setTypeface(typfont);

        }
    }


}
