/*
 * Lists the exams a student has taken. onCreate binds the views and calls init, which styles the
 * error texts, hides the error layout, starts the shimmer, copies type and subtype from the intent
 * into preferences, sets up a vertical RecyclerView and then calls examtakenlist. That request
 * sends the user id, auth key and student id; a status of "1" with a non-empty list fills an
 * ExamTakenAdapter, which also receives subtype. A non-"1" status, an empty or missing list, a
 * thrown exception or a network failure hides the shimmer and shows llerror.
 */
package achiever.connect.paper.test.assesment;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.test.assesment.adapter.ExamTakenAdapter;
import achiever.connect.paper.test.bean.ExamtakenBeanMain;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Examtakenlist extends AppCompatActivity {

    ExamtakenBeanMain examtakenbean;
    Preferencehelper prefs;
    /**
     * Filled from the response and shared with the adapter.
     */
    ArrayList<ExamtakenBeanMain.ExamTakenBean> mtakeexlist;
    String url;
    @BindView(R.id.examtkcont)
    RecyclerView examtakencontainer;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    ExamTakenAdapter mTakenAdapter;
    @BindView(R.id.examtkshimmer)
    ShimmerFrameLayout mshimmerexs;
    @BindView(R.id.txterror)
    TextView txterror;
    @BindView(R.id.txterror1)
    TextView txterror1;
    @BindView(R.id.llerror)
    LinearLayout llerror;
    /**
     * subtype is passed to the adapter; type only decides whether both are written to preferences.
     */
    String type, subtype;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examtakenlist);
        ButterKnife.bind(this);
        init();

    }


    public void examtakenlist() {
        examtakenbean = new ExamtakenBeanMain();
        APIService service = ApiClient.getClient().create(APIService.class);
        Log.d("examtakenparam", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId());

        Call<ExamtakenBeanMain> userCall = service.examtakenlist(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId());
        userCall.enqueue(new Callback<ExamtakenBeanMain>() {
            @Override
            public void onResponse(Call<ExamtakenBeanMain> call, Response<ExamtakenBeanMain> response) {
                try {

                    // The status is checked first, so the list size is read only for a "1" status;
                    // a null list throws and is handled by the catch.
                    if (response.body().getStrstatus().equalsIgnoreCase("1") && response.body().getStretakeexamlist().size() > 0) {
                        String jsonString = new Gson().toJson(response.body());
                        examtakenbean = new Gson().fromJson(jsonString, ExamtakenBeanMain.class);
                        Log.e("onResponseDashbaord", response.body().getStrstatus() + "\n" + jsonString);
                        mtakeexlist = new ArrayList<>();
                        mtakeexlist = examtakenbean.getStretakeexamlist();
                        if (examtakenbean.getStrstatus().equalsIgnoreCase("1")) {
                            mshimmerexs.stopShimmerAnimation();
                            mshimmerexs.setVisibility(View.GONE);
                            // The adapter takes this activity as its context and subtype from the
                            // intent.
                            mTakenAdapter = new ExamTakenAdapter(Examtakenlist.this, mtakeexlist, subtype);
                            examtakencontainer.setAdapter(mTakenAdapter);
                        } else {
                            mshimmerexs.stopShimmerAnimation();
                            mshimmerexs.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), examtakenbean.getStrmessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        mshimmerexs.stopShimmerAnimation();
                        mshimmerexs.setVisibility(View.GONE);
                        llerror.setVisibility(View.VISIBLE);
                        // A null body would throw here as well, which the catch turns into the
                        // error layout without a toast.
                        FancyToast.makeText(Examtakenlist.this, response.body().getStrmessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();

                    }

                } catch (Exception e) {
                    // Any exception while handling the response, including a null body, shows the
                    // error layout in place of the shimmer.
                    mshimmerexs.stopShimmerAnimation();
                    mshimmerexs.setVisibility(View.GONE);
                    llerror.setVisibility(View.VISIBLE);
                    Log.d("errorapi", e.toString());
                    e.printStackTrace();
                }

            }

            // Network or conversion failure; unlike the catch, this path also shows a toast with
            // the throwable's message.
            public void onFailure(Call<ExamtakenBeanMain> call, Throwable t) {
                mshimmerexs.stopShimmerAnimation();
                mshimmerexs.setVisibility(View.GONE);
                llerror.setVisibility(View.VISIBLE);
                FancyToast.makeText(Examtakenlist.this, t.getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }

    public void init() {
        Typeface typefacem = Typeface.createFromAsset(getAssets(), "josmedium.ttf");
        txterror.setTypeface(typefacem);
        txterror1.setTypeface(typefacem);


        // Starts hidden; only the error paths in examtakenlist make it visible.
        llerror.setVisibility(View.GONE);
        mshimmerexs.startShimmerAnimation();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Must be created before examtakenlist, which reads the user id, auth key and student id
        // from it.
        prefs = new Preferencehelper(this);
        type = getIntent().getStringExtra("type");
        subtype = getIntent().getStringExtra("subtype");
        // With a null or empty type the stored preferences stay as they were; subtype is stored
        // only together with type and may be null.
        if (!TextUtils.isEmpty(type)) {
            prefs.setPrefsType(type);
            prefs.setPrefsSubtype(subtype);
        }
        examtakencontainer.setHasFixedSize(true);
        examtakencontainer.setLayoutManager(new LinearLayoutManager(Examtakenlist.this, LinearLayoutManager.VERTICAL, false));
        // Called last, after preferences and the layout manager are ready, because the callback
        // can set the adapter.
        examtakenlist();

    }

}
