/*
 * Lists subject entries, one subject_item row each, with a holder whose PieChart is filled in by
 * ButterKnife. The row count follows the list size, and binding reads the entry at the row's
 * position.
 */
package achiever.connect.paper.video.adapter;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.SubjectBean;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;

public class ResultAdapter extends RecyclerView.Adapter {


    ArrayList<SubjectBean.Subjectdetaillist> subjectlist;
    Context context;
    int count = 0;
     SubjectBean subjectBean;
    Preferencehelper prefs;
    /**
     * Red then green, as ARGB ints built by Color.rgb.
     */
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(255, 0, 0),
            Color.rgb(0, 128, 0),
    };

    ArrayList NoOfEmp = new ArrayList();


    public ResultAdapter(Context applicationContext, ArrayList<SubjectBean.Subjectdetaillist> subjectlist) {

        // Kept by reference; getItemCount and onBindViewHolder both read this list.
        this.subjectlist = subjectlist;
        this.context = applicationContext;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.subject_item, parent, false);
        // Every view type inflates the same layout, so all rows share one holder class.
        return new ResultAdapter.congratsholder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ResultAdapter.congratsholder myholder = (ResultAdapter.congratsholder) holder;
        final SubjectBean.Subjectdetaillist subjectlist1 = this.subjectlist.get(position);




    }

    @Override
    public int getItemCount() {
       return subjectlist.size();
    }



    public class congratsholder extends RecyclerView.ViewHolder {

        @BindView(R.id.piechart)
        PieChart pieChart;
        public congratsholder(View itemView) {
            super(itemView);
            // Must follow super so itemView is set; it fills pieChart and throws if the row layout
            // lacks R.id.piechart.
            ButterKnife.bind(this, itemView);



          }




    }

}
