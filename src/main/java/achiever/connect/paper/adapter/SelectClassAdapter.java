/*
 * Lists the sub-classes of a class and lets the user either register for one or view its plans.
 * Each row shows the class name. Tapping the name opens RegisterActivity with that class name.
 * Tapping the pricing text stores the class id in preferences, then opens AllPlans with the name,
 * so the plan screen can read the id from preferences.
 */
package achiever.connect.paper.adapter;

import achiever.connect.paper.Entity.NotificationViewBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.activity.AllPlans;
import achiever.connect.paper.login.RegisterActivity;
import achiever.connect.paper.video.bean.ClassBean;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class SelectClassAdapter extends RecyclerView.Adapter<SelectClassAdapter.examholder> {
    int row_index = -1;





    ProgressDialog pb;
    Dialog Localdialog, Localdialoggif;
    AlertDialog.Builder builder;

    NotificationViewBean notificationViewBean;
    /**
     * Neither bean is given a value by the constructor, which assigns mclassbean to itself, so
     * both remain null.
     */
    ClassBean mexamclassbean, mclassbean;
    Context ctx;
    ArrayList<ClassBean.SubClassBean> list;
 Preferencehelper prefs;

    public SelectClassAdapter(Context ctx, ArrayList<ClassBean.SubClassBean> list) {
        this.ctx = ctx;
        this.list = list;
      this.mclassbean=mclassbean;

    }

    @NonNull
    @Override
    public examholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_class_select, parent, false);
        return new examholder(view);
    }



    @SuppressLint("CutPasteId")
    public void onBindViewHolder(@NonNull final examholder holder, final int position) {
        final ClassBean.SubClassBean model = list.get(position);
        // A new Preferencehelper is made on each bind and is read later by the pricing click
        // listener.
        prefs=new Preferencehelper(ctx);
        holder.selecttxtclass.setText(model.getClassName());

        holder.selecttxtclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Uses the bind-time position captured by the listener, so the class sent is the
               // one at that index when the row was bound. NEW_TASK allows starting from a
               // non-activity context.
               ctx.startActivity(new Intent(ctx, RegisterActivity.class).putExtra("classname",list.get(position).getClassName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        holder.pricingtxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is stored before AllPlans starts, so it is in preferences when that
                // screen opens.
                prefs.setPrefsClassId(String.valueOf(list.get(position).getClassId()));
                ctx.startActivity(new Intent(ctx, AllPlans.class).putExtra("classname",list.get(position).getClassName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Ids equal positions, so they stay stable only while the list is not reordered or changed in
     * the middle.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type. RecyclerView pools holders by type, so a holder is
     * reused only for the same position, and scrolling to new rows creates new holders.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    class examholder extends RecyclerView.ViewHolder {

        ImageView icoim;
        @BindView(R.id.selecttxtclass)
        TextView selecttxtclass;
        @BindView(R.id.pricingtxt)
        TextView pricingtxt;
        Button btn_ok;


        public examholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reads the font from the assets subfolder fonts, unlike the plan adapter, which reads
            // it from the assets root; only the class name text gets it.
            Typeface tyface = Typeface.createFromAsset(ctx.getAssets(), "fonts/josmedium.ttf");
            selecttxtclass.setTypeface(tyface);


        }
    }


}
