/*
 * Shows the list of exams for a subject, either rebuilt from a response cached in preferences or
 * fetched from the server. onCreate fixes the font scale, inflates the layout and runs
 * intialization, which binds views, wires both buttons and picks the data source from the "type"
 * extra and the network state. takexamlist calls the takeexam service with ids from
 * Preferencehelper and the "subjectid" extra. It caches the response with the "subjectsession"
 * marker, then hands either the exam list or the subjective list to TakeExamAdapter, depending on
 * the competitive flag. The back button, the home button and system back all leave through
 * startActivity.
 */
package achiever.connect.paper.test.activity;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.IntentModel;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.test.adapter.TakeExamAdapter;
import achiever.connect.paper.test.bean.TakeExamBeanMain;
import achiever.connect.paper.test.bean.ValidityBean;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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

/**
 * One onClick serves btnback4 and homebtn, which both register this activity as their listener.
 */
public class Commontest extends AppCompatActivity implements View.OnClickListener {
    /**
     * Bound fields stay null until ButterKnife.bind runs in intialization. Commontest_ViewBinding
     * looks up the shimmer, btnback4 and the exam container as optional, and the error views and
     * homebtn as required.
     */
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mshimmercontainer;
    @BindView(R.id.errorll)
    LinearLayout errorll;
    @BindView(R.id.errortxt)
    TextView errortxt;
    /**
     * Holds the last parsed takeexam response, replaced on each call to takexamlist.
     */
    TakeExamBeanMain mexambean1;
    TakeExamAdapter examAdapter;
    ValidityBean valbean;
    @BindView(R.id.btnback4)
    ImageView btnback4;
    @BindView(R.id.examcontainer)
    RecyclerView mexamrcontainer;
    /**
     * The list given to the adapter. The adapter receives this reference, not a copy made here.
     */
    ArrayList<TakeExamBeanMain.TakeExamBean> mexamlist;
    ProgressDialog pb;
    String url,type,subtype;
    /**
     * From the "subjectid" extra, and the only subject-specific argument sent to takeexam.
     */
    String subjectid;
    Preferencehelper prefs;
@BindView(R.id.homebtn)
ImageView homebtn;
@BindView(R.id.txterror1)
    TextView txterror1;
    IntentModel intentModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout is inflated with the font scale already forced
        // to 1.0.
        adjustFontScale(getResources().getConfiguration());
        setContentView(R.layout.activity_commontest);
        intialization();
    }
    public void  intialization(){
        // Must come first, because every bound view used below is null until this call.
        ButterKnife.bind(this);
        prefs=new Preferencehelper(getApplicationContext());
        mshimmercontainer.startShimmerAnimation();
        mexamrcontainer.setHasFixedSize(true);
        errorll.setVisibility(View.GONE);
        subjectid=getIntent().getStringExtra("subjectid");
        Typeface typeface=Typeface.createFromAsset(this.getAssets(),"josmedium.ttf");
        errortxt.setTypeface(typeface);
        txterror1.setTypeface(typeface);
        homebtn.setOnClickListener(this);
        mexamrcontainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        btnback4.setOnClickListener(this);
                // A missing "type" extra, a null cache or a bad cached JSON throws inside this
                // block. The exception is only printed, so the shimmer keeps running and no list
                // is shown.
                try {
                    // "subjectsession" means takexamlist already cached a response, so the list is
                    // rebuilt without the network. Every screen that opens this one passes "type".
                    if (getIntent().getStringExtra("type").equalsIgnoreCase("subjectsession")) {
                        Gson gson = new Gson();
                        // Gson returns null for a null string, so an empty cache leads to a
                        // NullPointerException on mdata below, which the catch takes.
                        TakeExamBeanMain mdata = gson.fromJson(prefs.getPrefsTestSession(), TakeExamBeanMain.class);
                        mexamlist = new ArrayList<>();
                        // The same list takexamlist showed: the exam list in competitive mode "1".
                        if (prefs.getPrefsCompetative().equalsIgnoreCase("1")){
                            mexamlist =mdata.getMlistExamlist();
                        }
                        else {
                            mexamlist=mdata.getMsubjectivelist();
                        }
                        // No request is made on this path, so the placeholder is just hidden.
                        mshimmercontainer.setVisibility(View.GONE);
                        examAdapter = new TakeExamAdapter(Commontest.this, mexamlist,type,subtype);
                        mexamrcontainer.setAdapter(examAdapter);
                    }
                    else if (NetworkUtil.isConnectedToNetwork(this)) {
                        takexamlist();
                    } else {
                        // The content view is painted white behind the indefinite Snackbar. The
                        // empty DISMISS listener is enough, since tapping a Snackbar action
                        // dismisses it.
                        View parentLayout = findViewById(android.R.id.content);
                        parentLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                        Snackbar snackbar = Snackbar.make(parentLayout, "No Internet Connection  Payment  Updation Failure Contact admin", Snackbar.LENGTH_INDEFINITE)
                                .setAction("DISMISS", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                });
                        snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_blue_light));
                        snackbar.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
    }
/**
 * Retrofit runs the request off the main thread and delivers both callbacks on the main thread on
 * Android, so the view updates below are made there. Each call starts from a fresh mexambean1.
 */
public void takexamlist(){
    mexambean1=new TakeExamBeanMain();
    APIService service=ApiClient.getClient().create(APIService.class);
    Log.d("takeexamparam",prefs.getPrefsUserid() +" "+ prefs.getPrefsStuddentId()+" "+prefs.getPrefsClassId()+" "+subjectid);
    service.takeexam(prefs.getPrefsUserid(),prefs.getPrefsAuthKey(),prefs.getPrefsStuddentId(),prefs.getPrefsClassId(),subjectid).enqueue(new Callback<TakeExamBeanMain>() {
        @Override
        public void onResponse(Call<TakeExamBeanMain> call, Response<TakeExamBeanMain> response) {
            try {
                // Competitive mode "1" uses the exam list. It lists only on status "1" with a
                // non-empty list. Any other response shows the error layout and the server message.
                if (prefs.getPrefsCompetative().equalsIgnoreCase("1")){
                    // A null body throws here and lands in the catch. Status "1" with an empty
                    // exam list falls to the else branch, which shows the error layout and the
                    // server message.
                    if (response.body().getStrstatus().equalsIgnoreCase("1") && response.body().getMlistExamlist().size() > 0) {
                        Gson gson = new Gson();
                        String stringdata = gson.toJson(response.body());
                        // Serialising the body and parsing it again gives mexambean1 its own
                        // objects, built by Gson, instead of sharing the body's instances.
                        mexambean1 = gson.fromJson(stringdata, TakeExamBeanMain.class);
                        mexamlist = new ArrayList<>();
                        mexamlist = mexambean1.getMlistExamlist();
                        String jsonString = gson.toJson(mexambean1);
                        prefs.setPrefsTestSession(jsonString);
                        // ExamInstructionactivity reads this marker and reopens this screen with
                        // type "subjectsession", which intialization then serves from the JSON
                        // saved just above.
                        prefs.setPrefsUserPreference("subjectsession");
                        Log.e("ontakeexamresponse", response.body().getStrstatus() + "\n" + stringdata);
                        if (mexambean1.getStrstatus().equalsIgnoreCase("1")) {
                            mshimmercontainer.stopShimmerAnimation();
                            mshimmercontainer.setVisibility(View.GONE);
                            examAdapter = new TakeExamAdapter(Commontest.this,mexamlist,type,subtype);
                            mexamrcontainer.setAdapter(examAdapter);
                        } else {
                            mshimmercontainer.stopShimmerAnimation();
                            mshimmercontainer.setVisibility(View.GONE);
                            errorll.setVisibility(View.VISIBLE);
                            Toast.makeText(getApplicationContext(), mexambean1.getStrmessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        mshimmercontainer.stopShimmerAnimation();
                        mshimmercontainer.setVisibility(View.GONE);
                        errorll.setVisibility(View.VISIBLE);
                        Toast.makeText(getApplicationContext(), response.body().getStrmessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    // Here the response is cached and the marker set before the status is checked.
                    // A later "subjectsession" open therefore replays whatever this response held.
                    Gson gson = new Gson();
                    String stringdata = gson.toJson(response.body());
                    mexambean1 = gson.fromJson(stringdata, TakeExamBeanMain.class);
                    mexamlist = new ArrayList<>();
                    mexamlist = mexambean1.getMsubjectivelist();
                    String jsonString = gson.toJson(mexambean1);
                    prefs.setPrefsTestSession(jsonString);
                    prefs.setPrefsUserPreference("subjectsession");
                    Log.e("ontakeexamresponse", response.body().getStrstatus() + "\n" + stringdata);
                    if (mexambean1.getStrstatus().equalsIgnoreCase("1")) {
                        mshimmercontainer.stopShimmerAnimation();
                        mshimmercontainer.setVisibility(View.GONE);
                        examAdapter = new TakeExamAdapter(Commontest.this,mexamlist,type,subtype);
                        mexamrcontainer.setAdapter(examAdapter);
                    } else {
                        mshimmercontainer.stopShimmerAnimation();
                        mshimmercontainer.setVisibility(View.GONE);
                        errorll.setVisibility(View.VISIBLE);
                        Toast.makeText(getApplicationContext(), mexambean1.getStrmessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                mshimmercontainer.stopShimmerAnimation();
                mshimmercontainer.setVisibility(View.GONE);
                errorll.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<TakeExamBeanMain> call, Throwable t) {
            errorll.setVisibility(View.VISIBLE);
            FancyToast.makeText(Commontest.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
        }
    });
}

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnback4:
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing SubjectActivity in this task forward
                // and finishes the activities above it. The "test" type goes with it, the same as
                // in onBackPressed.
                startActivity(new Intent(getApplicationContext(), SubjectActivity.class).putExtra("type","test").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            break;
            case R.id.homebtn:
                // NEW_TASK together with CLEAR_TOP returns to HomeActivity and clears what sits
                // above it in its task.
                startActivity(new Intent(getApplicationContext(), HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
        }
    }
    /**
     * Pins text size against the system font setting. The scale is forced to 1.0 and scaledDensity
     * is set equal to density. For example, density 2.0 gives scaledDensity 2.0, so 14sp text
     * draws at 28px whatever the user chose.
     */
    public void adjustFontScale(Configuration config) {
        config.fontScale = (float) 1.0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = config.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(config, metrics);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), SubjectActivity.class).putExtra("type","test").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
