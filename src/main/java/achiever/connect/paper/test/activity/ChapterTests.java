/*
 * Lists the tests of one chapter, whose id arrives in the "chapterid" intent extra. init binds the
 * buttons, starts the shimmer and, when online, calls takexamlist, which sends the user, auth key,
 * student, class and chapter ids to the takechapterwise API. The reply is copied through Gson into
 * mexambean1. The competitive preference picks which of its lists feeds a TakeChapterExamAdapter:
 * the exam list when it is "1", the subjective list otherwise. Success, server error, exception
 * and network failure each stop and hide the shimmer; offline, a snackbar is shown instead and the
 * shimmer keeps running.
 */
package achiever.connect.paper.test.activity;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.IntentModel;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.test.adapter.TakeChapterExamAdapter;
import achiever.connect.paper.test.bean.TakeExamBeanMain;
import achiever.connect.paper.test.bean.ValidityBean;
import achiever.connect.paper.video.bean.SubjectBean;
import achiever.connect.paper.video.bean.VideoListBean;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChapterTests extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mshimmercontainer;
    @BindView(R.id.btn_editprofile_back)
    ImageView btn_editprofile_back;
    @BindView(R.id.homebtn)
    ImageView homebtn;
    @BindView(R.id.examcontainer)
    RecyclerView mexamrcontainer;
    ProgressDialog pb;
    Preferencehelper prefs;
    TakeExamBeanMain mexambean1;
    ArrayList<TakeExamBeanMain.TakeExamBean> mexamlist;
    SubjectBean.Subjectdetaillist subjectbean;
    SubjectBean.Subjectdetaillist subjectBean;
    IntentModel intentModel;

    TakeChapterExamAdapter examAdapter, chapterExamAdapter, takechapterexamadapter;
    ArrayList<SubjectBean.Subjectdetaillist> msubjectlist;
    String subjectnamee, subtype, chapterid;
    ValidityBean valbean;
    VideoListBean videobean;
    ArrayList<VideoListBean.ChapterIdd> videoliblist = new ArrayList<>();
    String type, url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_tests);
        ButterKnife.bind(this);

        init();
    }

    /**
     * takexamlist must run after init has set prefs and chapterid, both read when the request is
     * built.
     */
    public void takexamlist() {
        // This placeholder is reset at the start of each call and replaced by the parsed copy on
        // success.
        mexambean1 = new TakeExamBeanMain();
        APIService service = ApiClient.getClient().create(APIService.class);
        Log.d("takeexamparam", prefs.getPrefsUserid() + " "
                + prefs.getPrefsStuddentId() + " " + prefs.getPrefsClassId() + " " + chapterid);

        // The arguments go in this order: user id, auth key, student id, class id, chapter id.
        // chapterid is sent as read from the intent.
        service.takechapterwise(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(),
                prefs.getPrefsClassId(), chapterid).enqueue(new Callback<TakeExamBeanMain>() {
            @Override
            public void onResponse(Call<TakeExamBeanMain> call, Response<TakeExamBeanMain> response) {
                try {
                    // The competitive preference must be non-null. Only the text "1", ignoring
                    // case, takes the exam-list branch; every other value takes the subjective
                    // one.
                    if (prefs.getPrefsCompetative().equalsIgnoreCase("1")) {


                        // A null body, as Retrofit gives for an error HTTP code, throws here and
                        // is handled by the catch below.
                        if (response.body().getStrstatus().equalsIgnoreCase("1")) {
                            // The round trip gives a copy detached from the response, and the
                            // chosen list comes from that copy.
                            String json = new Gson().toJson(response.body());
                            mexambean1 = new Gson().fromJson(json, TakeExamBeanMain.class);
                            mexamlist = new ArrayList<>();
                            mexamlist = mexambean1.getMlistExamlist();
                            Log.e("ontakeexamresponse", response.body().getStrstatus() + "\n" + json);
                            if (mexambean1.getStrstatus().equalsIgnoreCase("1")) {
                                mshimmercontainer.stopShimmerAnimation();
                                mshimmercontainer.setVisibility(View.GONE);

                                // The adapter gets the activity as its context, together with type
                                // and subtype.
                                examAdapter = new TakeChapterExamAdapter(ChapterTests.this, mexamlist,
                                        type, subtype);
                                mexamrcontainer.setAdapter(examAdapter);

                            } else {
                                mshimmercontainer.stopShimmerAnimation();
                                mshimmercontainer.setVisibility(View.GONE);
                                // This message comes from the parsed copy and uses a plain Toast,
                                // unlike the server-error branch below.
                                Toast.makeText(getApplicationContext(), mexambean1.getStrmessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            mshimmercontainer.stopShimmerAnimation();
                            mshimmercontainer.setVisibility(View.GONE);
                            // A status other than "1" shows the server's message as an error toast
                            // and sets no adapter, so the list stays empty.
                            FancyToast.makeText(ChapterTests.this, response.body().getStrmessage(), FancyToast.LENGTH_SHORT,
                                    FancyToast.ERROR, false).show();
                        }
                    } else {
                        if (response.body().getStrstatus().equalsIgnoreCase("1")) {
                            String json = new Gson().toJson(response.body());
                            mexambean1 = new Gson().fromJson(json, TakeExamBeanMain.class);
                            mexamlist = new ArrayList<>();
                            // The subjective list feeds the same adapter class, so both branches
                            // render through TakeChapterExamAdapter.
                            mexamlist = mexambean1.getMsubjectivelist();
                            Log.e("ontakeexamresponse", response.body().getStrstatus() + "\n" + json);
                            if (mexambean1.getStrstatus().equalsIgnoreCase("1")) {
                                mshimmercontainer.stopShimmerAnimation();
                                mshimmercontainer.setVisibility(View.GONE);

                                examAdapter = new TakeChapterExamAdapter(ChapterTests.this, mexamlist,
                                        type, subtype);
                                mexamrcontainer.setAdapter(examAdapter);

                            } else {
                                mshimmercontainer.stopShimmerAnimation();
                                mshimmercontainer.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), mexambean1.getStrmessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            mshimmercontainer.stopShimmerAnimation();
                            mshimmercontainer.setVisibility(View.GONE);
                            FancyToast.makeText(ChapterTests.this, response.body().getStrmessage(), FancyToast.LENGTH_SHORT,
                                    FancyToast.ERROR, false).show();
                        }
                    }


                } catch (Exception e) {
                    // An exception here, for example the null body of an error HTTP response,
                    // hides the shimmer and shows an error.
                    e.printStackTrace();
                    mshimmercontainer.stopShimmerAnimation();
                    mshimmercontainer.setVisibility(View.GONE);
                    FancyToast.makeText(ChapterTests.this, getString(R.string.strsomethingwrong), FancyToast.LENGTH_SHORT,
                            FancyToast.ERROR, false).show();
                }
            }

            // Retrofit calls this for network errors and for a reply it cannot convert to
            // TakeExamBeanMain. The throwable's message is shown as it is.
            @Override
            public void onFailure(Call<TakeExamBeanMain> call, Throwable t) {
                mshimmercontainer.stopShimmerAnimation();
                mshimmercontainer.setVisibility(View.GONE);
                FancyToast.makeText(ChapterTests.this, t.getMessage(), FancyToast.LENGTH_SHORT,
                        FancyToast.ERROR, false).show();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_editprofile_back:
                // Back follows the normal back stack, which finishes this activity.
                onBackPressed();
                break;
            case R.id.homebtn:
                Intent homeIntent = new Intent(getApplicationContext(), HomeActivity.class);
                // These are the same flags as in ChapterList. HomeActivity comes to the front, and
                // the screens above it in the task are finished.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
                break;
        }
    }

    public void init() {
        btn_editprofile_back.setOnClickListener(this);
        // prefs is set here before takexamlist runs, since the request and the callback both read
        // it.
        prefs = new Preferencehelper(getApplicationContext());
        mshimmercontainer.startShimmerAnimation();
        mexamrcontainer.setHasFixedSize(true);
        homebtn.setOnClickListener(this);
        // chapterid is null when the extra is missing. It is read here, before the request is
        // sent.
        chapterid = getIntent().getStringExtra("chapterid");
        mexamrcontainer.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Connectivity is checked once here. A connection that returns later does not start the
        // request.
        if (NetworkUtil.isConnectedToNetwork(this)) {
            takexamlist();
        } else {
            // The content root gets a white background and an indefinite snackbar. Its DISMISS
            // listener is empty, so tapping it only closes the snackbar.
            View view = findViewById(android.R.id.content);
            view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            Snackbar.make(view, "No Internet Connection " +
                    " Payment " +
                    " Updation Failure" +
                    " Contact admin", Snackbar.LENGTH_INDEFINITE).setAction("DISMISS", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.holo_blue_light)).show();
        }


    }
}
