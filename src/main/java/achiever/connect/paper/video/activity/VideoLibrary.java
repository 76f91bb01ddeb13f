/*
 * Screen that lists one subject's video chapters. init finds the subject either in the launching
 * intent or in JSON saved in preferences, styles the header from the subject name and, if the
 * device is online, sends the chapter request through Retrofit. The response callback fills the
 * RecyclerView and the labels and stores the result in videobean and in preferences; every error
 * path hides the subject panel and shows the not-found text. Both journey buttons pass videobean
 * on to JourneyActivity, and Back returns to SubjectActivity in video mode.
 */
package achiever.connect.paper.video.activity;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.activity.videoquiz.JourneyActivity;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;
import achiever.connect.paper.video.adapter.VideoLibraryAdapter;
import achiever.connect.paper.video.bean.SubjectBean;
import achiever.connect.paper.video.bean.VideoListBean;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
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

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoLibrary extends AppCompatActivity implements View.OnClickListener {

    /**
     * Replaced with a new dialog on every showProgressdialog call; the request callbacks dismiss
     * whichever dialog is current.
     */
    Dialog pb;
    ArrayAdapter spinchapteradapter;
    Preferencehelper prefs;
    @BindView(R.id.videolibcontainer)
    RecyclerView videolibcontainer;
    /**
     * Starts empty and is replaced by the chapter list of the latest successful response.
     */
    ArrayList<VideoListBean.ChapterIdd> videoliblist = new ArrayList<>();
    VideoLibraryAdapter videoLibraryAdapter;
    @BindView(R.id.resumejourney)
    ImageView resumejourney;
    @BindView(R.id.chapterimg)
    ImageView chapterimg;
    @BindView(R.id.subjectname)
    TextView subjectname;
    @BindView(R.id.journeytitle)
    TextView journeytitle;
    @BindView(R.id.topicname)
    TextView topicname;
    @BindView(R.id.chaptertxt)
    TextView chaptertxt;
    @BindView(R.id.chaptername)
    TextView chaptername;
    @BindView(R.id.notfoundll)
    LinearLayout notfoundll;

    /**
     * Subject whose chapters are requested; init sets it before any network call, and its id and
     * name are read later.
     */
    SubjectBean.Subjectdetaillist subjectbean;
    @BindView(R.id.subjectll)
    LinearLayout subjectll;
    @BindView(R.id.notfoundtxt)
    TextView notfoundtxt;
   String subjectnamee;
    /**
     * Null until a response with status 1 and at least one chapter arrives; the journey buttons
     * forward it unchanged.
     */
    VideoListBean videobean;
    @BindView(R.id.journeybtn)
    ImageView journeybtn;
    @BindView(R.id.txterror1)
    TextView txterror1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_library);
        // Must run before init, because init reads and configures the bound views.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onBackPressed() {
        // Skips the default back handling and starts SubjectActivity with type video instead;
        // CLEAR_TOP removes any activities above an existing SubjectActivity in the task.
        startActivity(new Intent(getApplicationContext(), SubjectActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type","video"));
    }
    /**
     * Shows the blocking dialog, then queues the chapter request built from the auth key, student
     * id, an empty string, the subject id and the user id; Retrofit delivers the callback later on
     * the main thread, where views may be touched.
     */
    public void getchapterdetail() {
        showProgressdialog();
        APIService apiService = ApiClient.getClient().create(APIService.class);

        Log.d("dashboardparams", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId() + " " + subjectbean.getSubjectId() + " " + prefs.getPrefsUserid() + " " + prefs.getPrefsClassId());

        retrofit2.Call<VideoListBean> call = apiService.chapterdetail(prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), "", subjectbean.getSubjectId(), prefs.getPrefsUserid());
        call.enqueue(new Callback<VideoListBean>() {

            @Override
            public void onResponse(Call<VideoListBean> call, Response<VideoListBean> response) {
                try {
                    // A message equal to this error text, ignoring case, counts as no data. A null
                    // body or message throws here and lands in the catch block, which shows the
                    // same not-found state.
                    if (response.body().getMessage().equalsIgnoreCase("An error has occurred.")) {
                        pb.dismiss();
                        notfoundtxt.setVisibility(View.VISIBLE);
                        subjectll.setVisibility(View.GONE);
                    } else if (response.body().getStatus().equalsIgnoreCase("1") && response.body().getChapterList().size() > 0) {
                        // Round-tripping through Gson makes videobean a separate object from the
                        // response body, and the same JSON form is saved as the journey
                        // preference.
                        String chapterstr = new Gson().toJson(response.body());
                        notfoundtxt.setVisibility(View.GONE);
                        subjectll.setVisibility(View.VISIBLE);
                        videobean = new Gson().fromJson(chapterstr, VideoListBean.class);
                        prefs.setPrefsJourney(new Gson().toJson(videobean));
                        videoliblist = videobean.getChapterList();
                        Log.e("onResponsechapterdetail", response.body().getStatus() + "\n" + chapterstr);
                        videoLibraryAdapter = new VideoLibraryAdapter(getApplicationContext(), videoliblist);
                        videolibcontainer.setAdapter(videoLibraryAdapter);
                        topicname.setText(videobean.getNextTopic());
                        // get(0) is safe only because this branch checked that the list is not
                        // empty; e.g. 5 chapters whose first holds 8 videos shows "CHAPTERS
                        // 5/MILESTONES 8". The milestone count comes from the first chapter alone.
                        chaptertxt.setText("CHAPTERS "+videobean.getChapterList().size()+"/MILESTONES "+ videobean.getChapterList().get(0).getVideoDetail().size());
                        pb.dismiss();
                    } else {
                        // Status other than 1, or an empty chapter list: the server's message is
                        // shown as an error toast.
                        pb.dismiss();
                        notfoundtxt.setVisibility(View.VISIBLE);
                        subjectll.setVisibility(View.GONE);
                        FancyToast.makeText(VideoLibrary.this, response.body().getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                }catch(Exception e){
                    // The dialog is dismissed here too, so a parse or null problem never leaves
                    // the non-cancelable dialog on screen.
                    pb.dismiss();
                    notfoundtxt.setVisibility(View.VISIBLE);
                    subjectll.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<VideoListBean> call, Throwable t) {

                // Network or conversion failure: the same not-found state, with the throwable's
                // message in a toast.
                notfoundtxt.setVisibility(View.VISIBLE);
                subjectll.setVisibility(View.GONE);
                pb.dismiss();
                FancyToast.makeText(VideoLibrary.this, t.getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });

    }
    public void showProgressdialog() {

        // Not cancelable, so the user cannot close it; only a dismiss call from the request
        // callbacks removes it.
        pb = new Dialog(VideoLibrary.this, R.style.MyGravity);
        pb.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pb.setContentView(R.layout.item_progress_dialog);
        pb.setCancelable(false);

        pb.show();
    }

    @Override
    public void onClick(View v) {
        // Both journey controls start the same screen with the same extra.
        switch (v.getId()) {
            case R.id.resumejourney:
                startActivity(new Intent(getApplicationContext(), JourneyActivity.class).putExtra("chapterbean",videobean));
                break;
            case R.id.journeybtn:
                startActivity(new Intent(getApplicationContext(), JourneyActivity.class).putExtra("chapterbean",videobean));
                break;

        }
    }

    /**
     * Every keyword is tested in turn without else, so a name matching several ends with the
     * styling of the last match; e.g. a name containing both Hindi and English shows the English
     * icon and colour. Only all-caps or title-case spellings match. A name matching none keeps the
     * layout's defaults, and its text is never set.
     */
    public void setchaptertitle() {
        if (subjectnamee.trim().contains("HINDI") || subjectnamee.trim().contains("Hindi")) {
            subjectname.setText(subjectnamee);
            chapterimg.setImageDrawable(getResources().getDrawable(R.drawable.hindi_s));
            subjectname.setTextColor(getResources().getColor(R.color.hinditxtcolor));
        }
        if (subjectnamee.trim().contains("ENGLISH") || subjectnamee.trim().contains("English")) {
            subjectname.setText(subjectnamee);
            chapterimg.setImageDrawable(getResources().getDrawable(R.drawable.english_s));
            subjectname.setTextColor(getResources().getColor(R.color.englishtxtcolor));
        }
        if (subjectnamee.trim().contains("PHYSICS") || subjectnamee.trim().contains("Physics")) {
            subjectname.setText(subjectnamee);
            chapterimg.setImageDrawable(getResources().getDrawable(R.drawable.physics_s));
            subjectname.setTextColor(getResources().getColor(R.color.phytxtcolor));
        }

        if (subjectnamee.trim().contains("CHEMISTRY") || subjectnamee.trim().contains("Chemistry")) {
            subjectname.setText(subjectnamee);
            chapterimg.setImageDrawable(getResources().getDrawable(R.drawable.chemistry_s));
            subjectname.setTextColor(getResources().getColor(R.color.chemistrytxtcolor));
        }
        if (subjectnamee.trim().trim().contains("BIOLOGY") || subjectnamee.trim().contains("Biology")) {
            subjectname.setText(subjectnamee);
            chapterimg.setImageDrawable(getResources().getDrawable(R.drawable.biology_s));
            subjectname.setTextColor(getResources().getColor(R.color.biologytxtcolor));
        }



        if (subjectnamee.trim().contains("INDO ISLAMIC CULTURE") || subjectnamee.trim().contains("Indo Islamic Culture") ) {
            subjectname.setText(subjectnamee);
            chapterimg.setImageDrawable(getResources().getDrawable(R.drawable.indoislamic_s));
            subjectname.setTextColor(getResources().getColor(R.color.indoismlamixtxt));
        }
        if (subjectnamee.trim().contains("MATHS") || subjectnamee.trim().contains("Maths")) {
            subjectname.setText(subjectnamee);
            chapterimg.setImageDrawable(getResources().getDrawable(R.drawable.math_s));
            subjectname.setTextColor(getResources().getColor(R.color.rainbow_orange));
        }
        if (subjectnamee.trim().contains("CONCEPTUAL LECTURES") || subjectnamee.trim().contains("Conceptual Lectures")) {
            subjectname.setText(subjectnamee);
            chapterimg.setImageDrawable(getResources().getDrawable(R.drawable.socialstudies_s));
            subjectname.setTextColor(getResources().getColor(R.color.colorAccent));
        }

        if (subjectnamee.trim().contains("GENRAL KNOWLEDGE") || subjectnamee.trim().contains("Genral Knowledge")) {
            subjectname.setText(subjectnamee);
            chapterimg.setImageDrawable(getResources().getDrawable(R.drawable.genralknowledge_s));
            subjectname.setTextColor(getResources().getColor(R.color.lightmaroon));
        }
    }
    /**
     * Requires the launching intent to carry a type extra. Type "1" means the subject arrived as a
     * serializable extra; any other value reads the subject JSON last saved in preferences, which
     * is why prefs is created first.
     */
    public void init(){
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Typeface.createFromAsset(getAssets(), "joseregular.ttf");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "josmedium.ttf");
        prefs=new Preferencehelper(getApplicationContext());
        videolibcontainer.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        videolibcontainer.setHasFixedSize(true);
        if(getIntent().getStringExtra("type").equalsIgnoreCase("1")){
            subjectbean = (SubjectBean.Subjectdetaillist) getIntent().getSerializableExtra("subjectbean");
        }else{
            subjectbean = new Gson().fromJson(prefs.getPrefsSubjectBean(), SubjectBean.Subjectdetaillist.class);
        }
        // Must be set before setchaptertitle runs, because that method reads it for every keyword
        // test.
        subjectnamee=subjectbean.getSubjectName();
        resumejourney.setOnClickListener(this);
        journeytitle.setTypeface(typeface1);
        subjectname.setTypeface(typeface1);
        txterror1.setTypeface(typeface1);
        journeybtn.setOnClickListener(this);
        subjectname.setTypeface(typeface1);
        chaptername.setTypeface(typeface1);
        topicname.setTypeface(typeface1);
        notfoundtxt.setTypeface(typeface1);
        // When offline, neither the header styling nor the request happens, so the panel keeps its
        // layout defaults and videobean stays null.
        if (NetworkUtil.isConnectedToNetwork(this)) {
            setchaptertitle();
            getchapterdetail();
        } else {
            View view=findViewById(android.R.id.content);
            view.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
            // The indefinite bar stays until DISMISS is tapped; the empty handler is enough
            // because a Snackbar hides itself when its action is clicked.
            Snackbar.make(view  , "No Internet Connection", Snackbar.LENGTH_INDEFINITE).setAction("DISMISS", new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.holo_blue_light)).show();
        }
    }
}
