/*
 * Shows an exam's detailed result: onCreate reads the taken-exam bean from the intent, starts a
 * shimmer placeholder and sends the result request through Retrofit. On a status of "1" the
 * response is copied through Gson into exambeanmain, its report URL goes to resulturl, and setTabs
 * builds a three-page pager with a bubble tab bar for the student's exam detail. Each page
 * fragment is made by ExamFragmentAdapter.newInstanceobj with its own type code "0", "1" or "2",
 * which is also written to the preference store. The failure paths in examresultindetail stop and
 * hide the shimmer and show a toast.
 */
package achiever.connect.paper.test.assesment;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.test.adapter.ExamFragmentAdapter;
import achiever.connect.paper.test.bean.ExamResultBeanMain;
import achiever.connect.paper.test.bean.ExamResultBeanMain.ExamResultBean;
import achiever.connect.paper.test.bean.ExamtakenBeanMain.ExamTakenBean;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;
import com.tompee.funtablayout.BubbleTabAdapter;
import com.tompee.funtablayout.FunTabLayout;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamResult extends AppCompatActivity implements BubbleTabAdapter.IconFetcher {
    /**
     * Replaced at the start of examresultindetail and again from the response; each page fragment
     * receives the value held when getItem runs.
     */
    ExamResultBeanMain exambeanmain = new ExamResultBeanMain();
    ViewPager viewPager;
    /**
     * Shared by all getItem calls; with getCount fixed at 3 every call assigns it before
     * returning.
     */
    Fragment mFragment = null;
    Preferencehelper prefs;
    /**
     * Overwritten in onCreate from the "exambeanm" extra; examresultindetail dereferences it in
     * its log line, so the intent must carry that extra.
     */
    ExamTakenBean exambeanm = new ExamTakenBean();
    ArrayList<ExamResultBean> mresultlist = new ArrayList<>();
    ArrayList<ExamResultBean> oresultlist = new ArrayList<>();
    /**
     * The student exam detail from the last successful response, handed to setTabs.
     */
    ExamResultBean oresultbean;
    /**
     * Report URL from the response; set before setTabs, so every page fragment gets it.
     */
    String resulturl;
    String url;
    @BindView(R.id.tablayout)
    FunTabLayout tablayout;

    @BindView(R.id.examresultshimmer)
    ShimmerFrameLayout resultshimmer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_result);
        ButterKnife.bind(this);
        // The shimmer keeps running until one of the response or failure paths hides it.
        resultshimmer.startShimmerAnimation();
        prefs = new Preferencehelper(getApplicationContext());
        exambeanm = (ExamTakenBean) getIntent().getSerializableExtra("exambeanm");
        // Later overwritten by setTabs ("1") and by each getItem call.
        prefs.setPrefsTypeDefine("0");
        // Asynchronous; the tabs appear only once the callback runs.
        examresultindetail();


    }

    private void setupViewPager(ViewPager viewPager1, ExamResultBean examDetail) {

        viewPager1.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                switch (position) {

                    case 0:
                        // ViewPager also creates neighbouring pages, so the stored type reflects
                        // the page built most recently, not necessarily the one on screen.
                        prefs.setPrefsTypeDefine("0");
                        mFragment = ExamFragmentAdapter.newInstanceobj(examDetail, "0", resulturl, exambeanmain);
                        break;
                    case 1:
                        prefs.setPrefsTypeDefine("1");
                        mFragment = ExamFragmentAdapter.newInstanceobj(examDetail, "1", resulturl, exambeanmain);
                        break;
                    case 2:
                        prefs.setPrefsTypeDefine("2");
                        mFragment = ExamFragmentAdapter.newInstanceobj(examDetail, "2", resulturl, exambeanmain);
                        break;

                }

                return mFragment;
            }

            @Override
            public int getCount() {
                // Must match the three cases in getItem and getPageTitle.
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {

                switch (position) {
                    case 0:
                        return "Report";
                    case 1:
                        return "Result";
                    case 2:
                        return "Answer Analysis";
                }
                return "";
            }
        });
    }

    /**
     * Called from the response callback. On the first call viewPager is still null, so only a
     * repeat call reaches the first visibility change before the pager is looked up again.
     */
    public void setTabs(ExamResultBean examDetail) {
        if (viewPager != null) {
            viewPager.setVisibility(View.VISIBLE);
        }
        if (tablayout != null) {
            tablayout.setVisibility(View.VISIBLE);
        }
        viewPager = findViewById(R.id.viewpager);
        prefs.setPrefsTypeDefine("1");
        setupViewPager(viewPager, examDetail);
        // Opens on "Result" (index 1); the tab layout is moved to the same index below so both
        // agree.
        viewPager.setCurrentItem(1);
        BubbleTabAdapter.Builder builder = new BubbleTabAdapter.Builder(this)
                .setViewPager(viewPager)
                .setTabPadding(24, 24, 24, 24)
                .setTabIndicatorColor(Color.parseColor("#00BFFF"))
                .setTabBackgroundResId(R.drawable.ripple)
                .setIconFetcher(this)
                .setIconDimension(50)
                .setTabTextAppearance(R.style.BubbleTabText);
        // The adapter is built after the pager has its adapter, since the builder takes the pager.
        tablayout.setUpWithAdapter(builder.build());
        tablayout.setCurrentItem(1, true);
    }

    @Override
    public int getIcon(int pos) {
        // Selected and unselected tabs use the same drawable, so selection shows only through the
        // indicator colour.
        return getIconInternal(pos);
    }

    @Override
    public int getSelectedIcon(int pos) {
        return getIconInternal(pos);
    }

    /**
     * Positions 0 to 2 share one drawable; any other position falls back to the launcher icon.
     */
    private int getIconInternal(int position) {
        switch (position) {

            case 0:
                return R.drawable.exam_reportn;
            case 1:
                return R.drawable.exam_reportn;
            case 2:
                return R.drawable.exam_reportn;

        }

        return R.mipmap.ic_launcher;
    }

    public void examresultindetail() {
        exambeanmain = new ExamResultBeanMain();
        APIService service = ApiClient.getClient().create(APIService.class);
        Log.d("examresultindetail", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId() + " " + exambeanm.getStrexamschid() + " " + exambeanm.getStrrollno());


        // A competitive flag of "1" sends the schedule id and roll number from the intent bean;
        // any other value calls the subjective endpoint with the schedule id and roll number
        // stored in preferences.
        Call<ExamResultBeanMain> userCall =
                prefs.getPrefsCompetative().equalsIgnoreCase("1") ? service.examresultindetail(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), exambeanm.getStrexamschid(),exambeanm.getStrrollno()) :
                        service.examresultindetailsubjective(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), prefs.getPrefsExamScheduleid(),prefs.getPrefsRollno());

        userCall.enqueue(new Callback<ExamResultBeanMain>() {
            @Override
            public void onResponse(Call<ExamResultBeanMain> call, Response<ExamResultBeanMain> response) {
                try {

                    // A null body throws here and lands in the catch below, which shows the
                    // generic error toast.
                    if (response.body().getStrstatus().equalsIgnoreCase("1")) {
                        // The JSON round trip gives a separate object built from the body.
                        String jsonString = new Gson().toJson(response.body());
                        exambeanmain = new Gson().fromJson(jsonString, ExamResultBeanMain.class);
                        Log.e("onResponseDashbaord", response.body().getStrstatus() + "\n" + jsonString);
                        resulturl = exambeanmain.getStrreporturl();
                        if (exambeanmain.getStrstatus().equalsIgnoreCase("1")) {
                            resultshimmer.stopShimmerAnimation();
                            resultshimmer.setVisibility(View.GONE);
                            oresultbean = exambeanmain.getStrstudentexamdetail();
                            mresultlist = exambeanmain.getStrchapterwisequescount();
                            // Runs on the main thread, as Retrofit's Android callbacks do, so the
                            // views can be changed here.
                            setTabs(oresultbean);
                        } else {
                            resultshimmer.stopShimmerAnimation();
                            resultshimmer.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), exambeanmain.getStrmessage(), Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // A status other than "1" hides the shimmer and shows the server message; no
                        // tabs are set up.
                        resultshimmer.stopShimmerAnimation();
                        resultshimmer.setVisibility(View.GONE);
                        FancyToast.makeText(ExamResult.this, response.body().getStrmessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    resultshimmer.stopShimmerAnimation();
                    resultshimmer.setVisibility(View.GONE);
                    FancyToast.makeText(ExamResult.this, getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }

            }

            // Called for network errors or when the body cannot be converted; the throwable's
            // message is shown as is.
            public void onFailure(Call<ExamResultBeanMain> call, Throwable t) {
                resultshimmer.stopShimmerAnimation();
                resultshimmer.setVisibility(View.GONE);

                Log.d("errorapi", t.toString());
                FancyToast.makeText(ExamResult.this, t.getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }


}
