/*
 * Shows the first price entry of a plan and sends the user to PaymentActivity to pay for it.
 * newInstance stores the plan in the arguments, but onCreateView and onClick both read and parse
 * the plan JSON kept in Preferencehelper. onCreateView fills the text views inside a try block, so
 * bad or missing data leaves the later fields blank and the button listeners unset. onClick parses
 * the stored plan again and passes the price id, amount and validity as extras.
 */
package achiever.connect.paper.fragments;

import achiever.connect.paper.Entity.PlanBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.activity.PaymentActivity;

import android.content.Intent;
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

public class Pay2 extends Fragment implements View.OnClickListener {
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
    String payid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Stores the plan under the key "planbean", which requires PlanBean to be Serializable.
     */
    public static Pay2 newInstance(PlanBean planBean) {

        Pay2 fragment = new Pay2();
        Bundle args = new Bundle();
        args.putSerializable("planbean", planBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View scrollView = inflater.inflate(R.layout.fragment_pay2, container, false);
        // Must run before any bound view is touched below.
        ButterKnife.bind(this, scrollView);
        prefs = new Preferencehelper(getActivity());
        String jsonResponse = prefs.getPrefsPlanBean();
        // A missing preference parses to null, so the first planBean access inside the try throws
        // and is caught.
        planBean = new Gson().fromJson(jsonResponse, PlanBean.class);
        // Loaded from the asset root, outside the try, so a missing file throws out of
        // onCreateView.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "josmedium.ttf");
        classestxt.setTypeface(typeface);
        plantxt.setTypeface(typeface);
        validitytxt.setTypeface(typeface);
        validfortxt.setTypeface(typeface);
        classestxt.setTypeface(typeface);
        pricetxt.setTypeface(typeface);
        discounttxt.setTypeface(typeface);
        actualpricetxt.setTypeface(typeface);
        demobtbn.setTypeface(typeface);
        upgradebtn.setTypeface(typeface);

        try {
            // API 24 and later use the compact HTML mode, and older versions use the
            // single-argument form. Newlines are stripped from the description before parsing in
            // both cases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                classestxt.setText(Html.fromHtml(planBean.getPriceList().get(0).getDescription().replace("\n", ""), Html.FROM_HTML_MODE_COMPACT));
            } else {
                classestxt.setText(Html.fromHtml(planBean.getPriceList().get(0).getDescription().replace("\n", "")));
            }
            // Every value comes from price entry 0. An empty list throws
            // IndexOutOfBoundsException, which the catch block logs.
            classtxt.setText(planBean.getPriceList().get(0).getClassName());
            validfortxt.setText(planBean.getPriceList().get(0).getPlanName());
            validfortxt.setText(planBean.getPriceList().get(0).getValidity());
            // The rupee string resource is prefixed to the raw amount, so an amount of "499" shows
            // as that symbol followed by 499. Likewise, a discount of "20" becomes "20%OFF".
            pricetxt.setText(getString(R.string.strrupeeicon) + planBean.getPriceList().get(0).getAmount());
            actualpricetxt.setText(getString(R.string.strrupeeicon) + planBean.getPriceList().get(0).getStrikeAmount());
            discounttxt.setText(planBean.getPriceList().get(0).getDiscount() + "%OFF");
            // Both listeners are set only if every step above succeeded.
            demobtbn.setOnClickListener(this);
            payid = planBean.getPriceList().get(0).getPriceId();
            upgradebtn.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return scrollView;
    }

    @Override
    public void onClick(View v) {
        // Only upgradebtn has a case, so a click on demobtbn matches nothing and does nothing.
        switch (v.getId()) {
            case R.id.upgradebtn:
                // Re-read at click time, so any plan stored since the view was created is used.
                // There is no try here, so a missing plan or an empty list throws.
                String jsonResponse = prefs.getPrefsPlanBean();
                planBean = new Gson().fromJson(jsonResponse, PlanBean.class);
                startActivity(new Intent(getActivity(), PaymentActivity.class)
                        .putExtra("payid", planBean.getPriceList().get(0).getPriceId())
                        .putExtra("payamount", planBean.getPriceList().get(0).getAmount())
                        .putExtra("validity", planBean.getPriceList().get(0).getValidity()));
                break;
        }
    }

}
