/*
 * Shows one page of an exam result and picks one of three layouts from the type string in its
 * arguments. The factory methods pack the result bean, the type, the report URL and, for type "2",
 * the full result into the arguments bundle, and onCreateView reads them back. It then inflates
 * the matching layout, binds the annotated fields with ButterKnife and fills them. Type "0" shows
 * question counts, type "1" shows the student details and a pass or fail image, and type "2" draws
 * a bar chart of answer counts and a pie chart of time per question. The font and text helpers
 * touch bound fields, so they must run after the bind call, and each one only touches fields that
 * exist in its own layout.
 */
package achiever.connect.paper.test.adapter;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.test.bean.ExamResultBeanMain;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

public class ExamFragmentAdapter extends Fragment {
    public int page;
    public String title;
    /**
     * Holds the layout inflated for type "0" or "1". Type "2" keeps its root in a local variable,
     * so this field is not updated on that path.
     */
    View view,view1,view11;
    @BindView(R.id.subttext)
    TextView subttext;
    @BindView(R.id.neametext)
    TextView neametext;
    @BindView(R.id.exam_name)
    TextView exam_name;
    @BindView(R.id.rollnotxt)
    TextView rollnotxt;
    @BindView(R.id.classnametxt)
    TextView classnametxt;
    @BindView(R.id.totltmetxt)
    TextView totltmetxt;
    @BindView(R.id.resulttxt)
    TextView resulttxt;
    @BindView(R.id.esubmit_date)
    TextView esubmit_date;
    @BindView(R.id.ename)
    TextView ename;
    @BindView(R.id.erollno)
    TextView erollno;
    @BindView(R.id.eclassnme)
    TextView eclassnme;
    @BindView(R.id.etotaltme)
    TextView etotaltme;
    @BindView(R.id.efresult)
    TextView efresult;
    @BindView(R.id.exam_resulttitle)
    TextView exam_resulttitle;
    @BindView(R.id.tquestxt)
    TextView tquestxt;
    @BindView(R.id.tanswertxt)
    TextView tanswertxt;
    @BindView(R.id.tnotanswertxt)
    TextView tnotanswertxt;
    @BindView(R.id.tcorrecttxt)
    TextView tcorrecttxt;
    @BindView(R.id.tnotcrrttxt)
    TextView tnotcrrttxt;
    @BindView(R.id.tmarksobtntxt)
    TextView tmarksobtntxt;
    @BindView(R.id.toverllrnktxt)
    TextView toverllrnktxt;
    @BindView(R.id.ttoppertxt)
    TextView ttoppertxt;
    @BindView(R.id.qtotl)
    TextView qtotl;
    @BindView(R.id.qnotanswered)
    TextView qnotanswered;
    @BindView(R.id.qanswered)
    TextView qanswered;
    @BindView(R.id.qcorrect)
    TextView qcorrect;
    @BindView(R.id.epass)
    ImageView epass;
    @BindView(R.id.qnotcorrect)
    TextView qnotcorrect;
    @BindView(R.id.qmarksobtain)
    TextView qmarksobtain;
    @BindView(R.id.qovrallrnk)
    TextView qovrallrnk;
    @BindView(R.id.qtopperresult)
    TextView qtopperresult;
    @BindView(R.id.fragsubjectrecyc)
    RecyclerView fragsubjectrecyc;
    Preferencehelper prefs;

    LineChart lineChart;
    ExamResultAdapter mAdapter;
    ArrayList<String> PieEntryLabels;
    ArrayList<ExamResultBeanMain.ExamResultBean> resultlist;
    PieChart pieChart;
    PieDataSet pieDataSet;
    PieData pieData;
    RecyclerView.SmoothScroller smoothScroller;
    /**
     * Pie slices for type "2". This list is a field, so it survives while the fragment re-creates
     * its view, which is why onCreateView clears it first.
     */
    ArrayList<Entry> entriespie = new ArrayList<>();
    @BindView(R.id.downloadtext)
    TextView downloadtext;
    @BindView(R.id.downloadbtn)
    ImageView reporturlbtn;
    /**
     * Bundle keys that the factory methods write and onCreateView reads back; a writer and its
     * reader must use the same key.
     */
    private static final String TAG_TYPE = "str_type";
    private static final String TAG_REPORT_URL = "reporturl";

    private static final String TAG_DATA = "data";
    private static final String TAG_BEAN = "bean";
    private static final String TAG_FULL_BEAN = "fullbean";
    /**
     * This default is replaced by the arguments value at the start of onCreateView.
     */
    String strType = "1";
    String reporturl;
    ExamResultBeanMain.ExamResultBean listresultbean;
    ExamResultBeanMain fullbeanmain;


    /**
     * Stores the bean under TAG_BEAN, where onCreateView reads it. There is no full bean, so this
     * serves types "0" and "1"; type "2" needs newInstanceobj.
     */
    public static ExamFragmentAdapter newInstance(ExamResultBeanMain.ExamResultBean examResultBean, String type, String url) {
        ExamFragmentAdapter fragmentFirst = new ExamFragmentAdapter();
        Bundle args = new Bundle();
        args.putSerializable(TAG_BEAN, examResultBean);
        args.putString(TAG_TYPE, type);
        args.putString(TAG_REPORT_URL, url);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    /**
     * Does the same as newInstance and also stores the whole result under TAG_FULL_BEAN. Type "2"
     * reads the per-question times from that object, so a type "2" page must be built here.
     */
    public static ExamFragmentAdapter newInstanceobj(ExamResultBeanMain.ExamResultBean examResultBean,
                                                     String type, String url, ExamResultBeanMain examResultBeanMain) {
        ExamFragmentAdapter fragmentFirst = new ExamFragmentAdapter();
        Bundle args = new Bundle();
        args.putSerializable(TAG_BEAN, examResultBean);
        args.putString(TAG_TYPE, type);
        args.putString(TAG_REPORT_URL, url);
        args.putSerializable(TAG_FULL_BEAN, examResultBeanMain);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        prefs = new Preferencehelper(getActivity().getApplicationContext());
        // The type alone decides which layout and which fill steps run; the branches below handle
        // "0", "1" and "2".
        strType = getArguments().getString(TAG_TYPE);
        reporturl = getArguments().getString(TAG_REPORT_URL);
        if (strType.equalsIgnoreCase("0")) {
            listresultbean = (ExamResultBeanMain.ExamResultBean) getArguments().getSerializable(TAG_BEAN);
            view = inflater.inflate(R.layout.fragment_again, container, false);
            // Binding must follow the inflate so the annotated fields point into this layout. Ids
            // that this layout lacks leave their fields null, because every lookup in the binding
            // class is optional.
            ButterKnife.bind(this, view);
            // The font is loaded from the app assets again each time the view is created.
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/josmedium.ttf");
            setfonttwo(typeface);
            settwotext(listresultbean);
            return view;

        } else if (strType.equalsIgnoreCase("1")) {
            listresultbean = (ExamResultBeanMain.ExamResultBean) getArguments().getSerializable(TAG_BEAN);
            view = inflater.inflate(R.layout.fragment_result, container, false);
            ButterKnife.bind(this, view);
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/josmedium.ttf");
            setfonts(typeface);
            setText(listresultbean);

            reporturlbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // A pass flag of "0" shows the fail image, and any other value shows the pass image.
            if (listresultbean.getStrispass().equalsIgnoreCase("0")) {
                epass.setImageResource(R.drawable.fail);
            } else {
                epass.setImageResource(R.drawable.pass);
            }
            return view;
        }
        else if (strType.equalsIgnoreCase("2")) {

            // Type "2" binds and returns this local root rather than the view field.
            View subjectView = inflater.inflate(R.layout.fragment_subject, container, false);
            ButterKnife.bind(this, subjectView);
            listresultbean = (ExamResultBeanMain.ExamResultBean) getArguments().getSerializable(TAG_BEAN);

              fullbeanmain = (ExamResultBeanMain) getArguments().getSerializable(TAG_FULL_BEAN);

            BarChart chart = (BarChart) subjectView.findViewById(R.id.barchart);


            ArrayList<BarEntry> entries = new ArrayList<>();

            // The x indexes 0, 1 and 2 line up with the label order below. For example, counts
            // "3", "5" and "2" give bars of height 3 for Not Attempted, 5 for Correct and 2 for
            // Not Correct. Float.parseFloat throws NumberFormatException if a count is not
            // numeric.
            entries.add(new BarEntry(Float.parseFloat(listresultbean.getStrnotanswered()), 0));
            entries.add(new BarEntry(Float.parseFloat(listresultbean.getStrcorrect()), 1));
            entries.add(new BarEntry(Float.parseFloat(listresultbean.getStrnotcorrect()), 2));


            BarDataSet bardataset = new BarDataSet(entries, "Cells");

            ArrayList<String> labels = new ArrayList<String>();
            labels.add("Not Attempted");
            labels.add("Correct");
            labels.add("Not Correct");

            BarData data = new BarData(labels, bardataset);
            chart.setData(data);
            chart.setDescription("Question Answer Analysis");
            bardataset.setColors(ColorTemplate.COLORFUL_COLORS);

            chart.animateY(5000);

            // An 80 percent bar space leaves each bar at about a fifth of its slot, so the bars
            // draw narrow.
            bardataset.setBarSpacePercent(80f);
            chart.getAxisRight().setAxisMinValue(10f);
            // Caps the left axis at the total question count so bar heights read against the whole
            // paper. With 10 questions and 5 correct, the Correct bar reaches half the axis.
            chart.getAxisLeft().setAxisMaxValue(Float.parseFloat(String.valueOf(listresultbean.getStrtotalques())));

            chart.setVisibleYRangeMaximum(100, YAxis.AxisDependency.LEFT);
            bardataset.setAxisDependency(YAxis.AxisDependency.LEFT);


            PieChart chart1 = (PieChart) subjectView.findViewById(R.id.barchart1);
            ArrayList<BarEntry> entries1 = new ArrayList<>();
            PieEntryLabels = new ArrayList<String>();
            // The fragment outlives its view, so a view made again starts from no slices.
            entriespie.clear();

            AddValuesToPIEENTRY();

            // only questions with a recorded time get a slice; every question gets a label
            int questionIndex=0;
            for (int i = 0; i < fullbeanmain.getStrchapterwisequescount().size(); i++) {
                // The time must parse as a whole number, otherwise Integer.parseInt throws
                // NumberFormatException and view creation fails.
                int timetaken=Integer.parseInt(fullbeanmain.getStrchapterwisequescount().get(i).getTimeTaken());

                if (timetaken!=0){
                    // The x index is the question's own position and not the slice count, so each
                    // slice stays paired with its label even when zero-time questions are skipped.
                    // Times 4, 0 and 6 give slices at indexes 0 and 2, with the labels "Qsn 0",
                    // "Qsn 1" and "Qsn 2".
                    entriespie.add(new BarEntry(Float.parseFloat(String.valueOf(fullbeanmain.getStrchapterwisequescount().get(i).getTimeTaken())), questionIndex));
                }
                PieEntryLabels.add("Qsn " + String.valueOf(questionIndex));
                questionIndex++;

            }
            // The data set gets an empty label, so no legend text is shown for it.
            pieDataSet = new PieDataSet(entriespie, "");

            chart1.setTouchEnabled(true);
            chart1.setCenterTextSize(16f);
            // The labels list supplies the x values that the slice indexes point into. It
            // therefore has one entry per question, which can be more entries than there are
            // slices.
            pieData = new PieData(PieEntryLabels, pieDataSet);

            chart1.setDescription("Time Analysis");

            pieDataSet.setColors(ColorTemplate.COLORFUL_COLORS);

            chart1.setData(pieData);

            chart1.animateY(3000);

            return subjectView;
        }

        // Any type other than "0", "1" or "2" falls through to here and returns the view field.
        // That is the layout from an earlier type "0" or "1" call, or null if no such call has
        // happened.
        return view;
    }

    /**
     * Sets the type "0" labels and values to one font. It must be called after binding to
     * fragment_again, or these fields are null.
     */
    public void setfonttwo(Typeface typeface) {
        ttoppertxt.setTypeface(typeface);
        toverllrnktxt.setTypeface(typeface);
        tquestxt.setTypeface(typeface);
        tanswertxt.setTypeface(typeface);
        tnotanswertxt.setTypeface(typeface);
        tcorrecttxt.setTypeface(typeface);
        tnotcrrttxt.setTypeface(typeface);
        tmarksobtntxt.setTypeface(typeface);
        qtotl.setTypeface(typeface);
        qnotanswered.setTypeface(typeface);
        qanswered.setTypeface(typeface);
        qcorrect.setTypeface(typeface);
        qmarksobtain.setTypeface(typeface);
        qovrallrnk.setTypeface(typeface);
        qtopperresult.setTypeface(typeface);

    }

    /**
     * Fills the type "1" detail fields. The exam result gets a percent sign appended, so "75" is
     * shown as "75%".
     */
    public void setText(ExamResultBeanMain.ExamResultBean bean) {
        esubmit_date.setText(bean.getStrsubmitdate());
        ename.setText(bean.getStrstudentname());
        exam_name.setText(bean.getStrexamname());
        erollno.setText(bean.getStrollno());
        eclassnme.setText(bean.getStrclassname());
        etotaltme.setText(bean.getStrtotaltime());
        efresult.setText(bean.getStrrxamresult() + "%");
    }

    /**
     * Copies the type "0" counts, rank and topper result into their value fields as the bean's
     * strings.
     */
    public void settwotext(ExamResultBeanMain.ExamResultBean bean) {
        qtotl.setText(bean.getStrtotalques());
        qnotanswered.setText(bean.getStrnotanswered());
        qanswered.setText(bean.getStranswered());
        qcorrect.setText(bean.getStrcorrect());
        qnotcorrect.setText(bean.getStrnotcorrect());
        qmarksobtain.setText(bean.getStrmarkobtain());
        qtopperresult.setText(String.valueOf(bean.getStrtopperresult()));
        qovrallrnk.setText(bean.getStroverllrnk());
    }

    /**
     * Sets the type "1" captions, values and the download caption to the given font. It must be
     * called after binding to fragment_result.
     */
    public void setfonts(Typeface typeface) {
        subttext.setTypeface(typeface);
        neametext.setTypeface(typeface);
        rollnotxt.setTypeface(typeface);
        classnametxt.setTypeface(typeface);
        totltmetxt.setTypeface(typeface);
        resulttxt.setTypeface(typeface);
        esubmit_date.setTypeface(typeface);
        ename.setTypeface(typeface);
        exam_name.setTypeface(typeface);
        erollno.setTypeface(typeface);
        eclassnme.setTypeface(typeface);
        etotaltme.setTypeface(typeface);
        efresult.setTypeface(typeface);
        downloadtext.setTypeface(typeface);
    }
    public void AddValuesToPIEENTRY(){
    }

    public void AddValuesToPieEntryLabels(){
    }
}
