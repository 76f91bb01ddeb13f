/*
 * Shows the first price entry of a plan in the same layout fields as Pay2, but registers no button
 * listeners. newInstance stores the plan in the arguments, while onCreateView reads and parses the
 * plan JSON from Preferencehelper instead. Every setter that depends on the plan runs inside a try
 * block. A missing or malformed plan therefore leaves the remaining fields unfilled instead of
 * crashing.
 */
package achiever.connect.paper.fragments;

import achiever.connect.paper.Entity.PlanBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

public class Pay3 extends Fragment {
    @BindView(R.id.classtxt)
    TextView classtxt;
    @BindView(R.id.plantxt)
    TextView plantxt;
    @BindView(R.id.validitytxt)
    TextView validitytxt;
    @BindView(R.id.validfortxt)
    TextView validfortxt;
    @BindView(R.id.classestxt)
    TextView classestxt;
    @BindView(R.id.pricetxt)
    TextView pricetxt;
    @BindView(R.id.discounttxt)
    TextView discounttxt;
    @BindView(R.id.actualpricetxt)
    TextView actualpricetxt;
    @BindView(R.id.demobtbn)
    Button demobtbn;
    @BindView(R.id.upgradebtn)
    Button upgradebtn;
    PlanBean planBean;
    Preferencehelper prefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View scrollView = inflater.inflate(R.layout.fragment_pay3, container, false);
        // Must run before the fonts are applied to the bound views.
        ButterKnife.bind(this, scrollView);
        prefs = new Preferencehelper(getActivity());

        getActivity().getIntent();
        this.getArguments();
        String jsonResponse = prefs.getPrefsPlanBean();
        // A missing preference parses to null, and the first access inside the try then throws and
        // is caught.
        PlanBean planBean = new Gson().fromJson(jsonResponse, PlanBean.class);
        // Both fonts load from the asset root outside the try, so a missing file throws out of
        // onCreateView.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "joseregular.ttf");
        Typeface typeface1 = Typeface.createFromAsset(getActivity().getAssets(), "josmedium.ttf");
        classestxt.setTypeface(typeface1);
        plantxt.setTypeface(typeface1);
        validitytxt.setTypeface(typeface1);
        validfortxt.setTypeface(typeface1);
        classestxt.setTypeface(typeface1);
        pricetxt.setTypeface(typeface1);
        discounttxt.setTypeface(typeface1);
        actualpricetxt.setTypeface(typeface1);
        demobtbn.setTypeface(typeface1);
        upgradebtn.setTypeface(typeface1);
        try {
            // API 24 and later use the compact HTML mode, and older versions use the
            // single-argument form. Newlines are removed from the description first.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                classestxt.setText(Html.fromHtml(planBean.getPriceList().get(0).getDescription().replace("\n", ""),Html.FROM_HTML_MODE_COMPACT));
            } else {
                classestxt.setText(Html.fromHtml(planBean.getPriceList().get(0).getDescription().replace("\n","")));
            }
            // All values come from price entry 0, and an empty list throws
            // IndexOutOfBoundsException into the catch block.
            classtxt.setText(planBean.getPriceList().get(0).getClassName());
            validfortxt.setText(planBean.getPriceList().get(0).getPlanName());
            validfortxt.setText(planBean.getPriceList().get(0).getValidity());
            // The rupee string resource is prefixed to the amount, and a discount of "15" displays
            // as "15%OFF".
            pricetxt.setText(getString(R.string.strrupeeicon)+planBean.getPriceList().get(0).getAmount());
            actualpricetxt.setText(getString(R.string.strrupeeicon)+planBean.getPriceList().get(0).getStrikeAmount());
            discounttxt.setText(planBean.getPriceList().get(0).getDiscount()+"%OFF");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return scrollView;
    }

    /**
     * Stores the plan under the key "planbean", which requires PlanBean to be Serializable.
     */
    public static Pay3 newInstance(PlanBean planBean) {

        Pay3 fragment = new Pay3();
        Bundle args = new Bundle();
        args.putSerializable("planbean",planBean);
        fragment.setArguments(args);
        return fragment;
    }
}
