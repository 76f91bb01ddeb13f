/*
 * Shows the chapters of one subject in a RecyclerView, with a shimmer placeholder running until a
 * result is in. init picks the source. When the "type" extra is "chaptersession", it rebuilds the
 * list from JSON kept by Preferencehelper; otherwise getchapterdetail calls the chapterdetail API.
 * A successful reply is copied into videobean and videoliblist, saved back as that JSON and handed
 * to a ChapterListAdapter, so a later start with "chaptersession" shows the same list without the
 * network.
 */
package achiever.connect.paper.test.activity;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.test.adapter.ChapterListAdapter;
import achiever.connect.paper.video.bean.SubjectBean;
import achiever.connect.paper.video.bean.VideoListBean;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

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

public class ChapterList extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mshimmercontainer;
    @BindView(R.id.backbtn3)
    ImageView backbtn;
    @BindView(R.id.homebtn)
    ImageView homebtn;
    @BindView(R.id.examcontainer)
    RecyclerView mexamrcontainer;
    ProgressDialog pb;
    Preferencehelper prefs;
    /**
     * The list starts empty and is replaced, not filled, by the chapter list from the reply or
     * from the cached JSON.
     */
    ArrayList<VideoListBean.ChapterIdd> videoliblist = new ArrayList<>();
    ChapterListAdapter chapterListAdapter;
    SubjectBean.Subjectdetaillist subjectbean;
    VideoListBean videobean;
    String type, subtype, url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_list);
        ButterKnife.bind(this);
        // init runs after ButterKnife.bind, since it uses the bound views.
        init();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void getchapterdetail() {

        // The helper is re-created here, so the call does not rely on init having set prefs.
        prefs = new Preferencehelper(getApplicationContext());
        APIService service = ApiClient.getClient().create(APIService.class);
        Log.d("dashboardparams", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId());
        // The subject id comes from subjectbean, which init reads from the intent. enqueue returns
        // at once, and the callbacks below update the views.
        service.chapterdetail(prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), "", subjectbean.getSubjectId(), prefs.getPrefsUserid()).enqueue(new Callback<VideoListBean>() {
            @Override
            public void onResponse(Call<VideoListBean> call, Response<VideoListBean> response) {
                try {
                    // A null body, as Retrofit gives for an error HTTP code, or a null status
                    // throws here. It lands in the catch, which hides the shimmer without a
                    // message.
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        // The body is copied through a Gson round trip, so videobean is a separate
                        // object from the response.
                        String json = new Gson().toJson(response.body());
                        videobean = new Gson().fromJson(json, VideoListBean.class);
                        videoliblist = videobean.getChapterList();
                        // The copy is stored as JSON under the test-session key. The preference is
                        // set to "chaptersession", the same string init expects in the "type"
                        // extra to restore the list.
                        String jsonss = new Gson().toJson(videobean);
                        prefs.setPrefsTestSession(jsonss);
                        prefs.setPrefsUserPreference("chaptersession");
                        Log.e("onResponsechapterdetail", response.body().getStatus() + "\n" + json);


                        // A fresh adapter is set on each reply. It gets the application context,
                        // not the activity.
                        chapterListAdapter = new ChapterListAdapter(getApplicationContext(), videoliblist);
                        mexamrcontainer.setAdapter(chapterListAdapter);
                        mshimmercontainer.stopShimmerAnimation();
                        mshimmercontainer.setVisibility(View.GONE);


                    } else {
                        mshimmercontainer.stopShimmerAnimation();
                        mshimmercontainer.setVisibility(View.GONE);
                        // A status other than "1" shows the server's Message as an error toast and
                        // sets no adapter.
                        FancyToast.makeText(ChapterList.this, response.body().getMessage(), FancyToast.LENGTH_SHORT,
                                FancyToast.ERROR, false).show();
                    }


                } catch (Exception e) {
                    mshimmercontainer.stopShimmerAnimation();
                    mshimmercontainer.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<VideoListBean> call, Throwable t) {
                if (pb != null) {
                    pb.dismiss();
                }
                mshimmercontainer.stopShimmerAnimation();
                mshimmercontainer.setVisibility(View.GONE);
                FancyToast.makeText(ChapterList.this, t.getMessage(), FancyToast.LENGTH_SHORT,
                        FancyToast.ERROR, false).show();


            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backbtn3:
                onBackPressed();

                break;
            case R.id.homebtn:
                Intent homeIntent = new Intent(getApplicationContext(), HomeActivity.class);
                // CLEAR_TOP finishes the activities above an existing HomeActivity in the task, so
                // home is reached without stacking more screens.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
                break;
        }
    }

    public void init() {
        prefs = new Preferencehelper(getApplicationContext());
        mshimmercontainer.startShimmerAnimation();
        mexamrcontainer.setHasFixedSize(true);
        backbtn.setOnClickListener(this);
        homebtn.setOnClickListener(this);
        mexamrcontainer.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        // subjectbean is null when the extra is missing. getchapterdetail needs it for the subject
        // id; the cached path does not.
        subjectbean = (SubjectBean.Subjectdetaillist) getIntent().getSerializableExtra("subjectbean");
        // The launching intent must carry a "type" extra. Its text is matched ignoring case.
        if (getIntent().getStringExtra("type").equalsIgnoreCase("chaptersession")) {


            // Restores the bean saved by getchapterdetail. The saved JSON must be present for the
            // chapter list to be read from it.
            videobean = new Gson().fromJson(prefs.getPrefsTestSession(), VideoListBean.class);
            videoliblist = videobean.getChapterList();
            prefs.setPrefsUserPreference("chaptersession");
            chapterListAdapter = new ChapterListAdapter(getApplicationContext(), videoliblist);
            mexamrcontainer.setAdapter(chapterListAdapter);
            mshimmercontainer.stopShimmerAnimation();
            mshimmercontainer.setVisibility(View.GONE);

        } else {
            if (NetworkUtil.isConnectedToNetwork(this)) {
                getchapterdetail();

            } else {
                // Offline, no request is made, so the shimmer keeps running behind an indefinite
                // snackbar. Its DISMISS action has an empty listener, and the snackbar closes
                // itself when the action is tapped.
                View view = findViewById(android.R.id.content);
                view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                Snackbar.make(view, "No Internet Connection", Snackbar.LENGTH_INDEFINITE).setAction("DISMISS", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setActionTextColor(getResources().getColor(android.R.color.holo_blue_light)).show();
            }
        }


    }
}
