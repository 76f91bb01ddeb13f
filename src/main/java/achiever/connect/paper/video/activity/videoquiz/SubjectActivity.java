/*
 * Lists subjects in a three-column grid for one content section, chosen by the "type" intent
 * extra, within BaseActivity's drawer and bottom-navigation shell. After onCreate binds the views,
 * init reads the type and prefs, fills the drawer header and the resume thumbnail, clears some
 * stored video progress, and calls getSubjectdetail. That method picks the endpoint and section
 * title from the type, then hands the returned list, the type and the whole parsed response to
 * SubjectAdapter. Back and the bottom bar lead home, to the profile or into the drawer, and the
 * thumbnail resumes the stored video.
 */
package achiever.connect.paper.video.activity.videoquiz;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Helper.BaseActivity;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.profile.ProfileView;
import achiever.connect.paper.video.activity.CustomPlayerResume;
import achiever.connect.paper.video.adapter.SubjectAdapter;
import achiever.connect.paper.video.bean.SubjectBean;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.subjectadap)
    RecyclerView subjectcontainer;
    @BindView(R.id.resumejourney)
    ImageView resumejourney;
    SubjectBean subjectBean;
    GridLayoutManager gridLayoutManager;
    ArrayList<SubjectBean.Subjectdetaillist> subjectlis = new ArrayList<>();
    SubjectAdapter subjectAdapter;
    @BindView(R.id.subtopicname)
    TextView subtopicname;
    @BindView(R.id.topicname)
    TextView topicname;
    @BindView(R.id.journeytitle)
    TextView journeytitle;
    @BindView(R.id.navigation)
    BottomNavigationView botnavcontrol;
    @BindView(R.id.chaptername)
    TextView chaptername;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    TextView usrnme;
    CircleImageView img;
    Preferencehelper prefs;
    @BindView(R.id.container_body)
    FrameLayout container_body;
    String type;

    /**
     * Does not call super, so back never simply finishes this screen. It opens HomeActivity with
     * NEW_TASK and CLEAR_TOP, which finishes the activities stacked above an existing
     * HomeActivity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_subject, container_body);
        // Views are bound before init, which reads every bound field.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Needs init to have set type and prefs first. A type outside the seven branches leaves
     * call null, so callers must pass one of these values.
     */
    public void getSubjectdetail() {
        APIService api_interface = ApiClient.getClient().create(APIService.class);
        Call<SubjectBean> call = null;
        Log.d("subjectparams", prefs.getPrefsStuddentId() + " " + prefs.getPrefsClassId() + " " + prefs.getPrefsUserid());
        // "video" and "test" hit the same subjectdetail endpoint and differ only in title. For
        // example, "mockpaper" selects mocksubjectdetail and the title "Mock Paper".
        if (type.equalsIgnoreCase("video")) {
            subtopicname.setText("Video Lectures");
            call = api_interface.subjectdetail(
                    prefs.getPrefsAuthKey(),
                    prefs.getPrefsStuddentId(),
                    prefs.getPrefsClassId(),
                    prefs.getPrefsUserid());
        } else if (type.equalsIgnoreCase("test")) {
            subtopicname.setText("Test Series");
            call = api_interface.subjectdetail(
                    prefs.getPrefsAuthKey(),
                    prefs.getPrefsStuddentId(),
                    prefs.getPrefsClassId(),
                    prefs.getPrefsUserid());
        } else if (type.equalsIgnoreCase("mockpaper")) {
            subtopicname.setText("Mock Paper");
            call = api_interface.mocksubjectdetail(
                    prefs.getPrefsAuthKey(),
                    prefs.getPrefsStuddentId(),
                    prefs.getPrefsClassId(),
                    prefs.getPrefsUserid());
        } else if (type.equalsIgnoreCase("modelpaper")) {
            subtopicname.setText("Modal Paper");
            call = api_interface.modalsubjectdetail(
                    prefs.getPrefsAuthKey(),
                    prefs.getPrefsStuddentId(),
                    prefs.getPrefsClassId(),
                    prefs.getPrefsUserid());
        } else if (type.equalsIgnoreCase("previousyear")) {
            subtopicname.setText("Previous Year Paper");
            call = api_interface.previousyearsubject(
                    prefs.getPrefsAuthKey(),
                    prefs.getPrefsStuddentId(),
                    prefs.getPrefsClassId(),
                    prefs.getPrefsUserid());
        } else if (type.equalsIgnoreCase("notes")) {
            subtopicname.setText("Notes");
            call = api_interface.notessubbject(
                    prefs.getPrefsAuthKey(),
                    prefs.getPrefsStuddentId(),
                    prefs.getPrefsClassId(),
                    prefs.getPrefsUserid());
        } else if (type.equalsIgnoreCase("choosegrade")) {
            subtopicname.setText("Choose your grade");
            call = api_interface.choosegradesubject(
                    prefs.getPrefsAuthKey(),
                    prefs.getPrefsStuddentId(),
                    prefs.getPrefsClassId(),
                    prefs.getPrefsUserid());
        }
        // The topic line shows the last stored topic whatever the section is.
        topicname.setText(prefs.getPrefsLastTopic());
        call.enqueue(
                new Callback<SubjectBean>() {
                    @Override
                    public void onResponse(Call<SubjectBean> call, Response<SubjectBean> response) {
                        try {
                            // A null body or missing list throws; the grid stays empty and a
                            // general message shows.
                            if (response.body().getStatus().equalsIgnoreCase("1")) {
                                String json = new Gson().toJson(response.body());
                                SubjectBean fromJson = new Gson().fromJson(json, SubjectBean.class);
                                subjectlis = fromJson.getSubjectdetaillists();
                                Log.e("subjectresponse", response.body().getStatus() + "\n" + json);
                                // The adapter gets the section type and the full parsed response
                                // as well as the list. A status other than "1" only shows the
                                // server message, so nothing new is put in the grid.
                                subjectAdapter = new SubjectAdapter(SubjectActivity.this, subjectlis, type, fromJson);
                                subjectcontainer.setAdapter(subjectAdapter);

                            } else {
                                FancyToast.makeText(SubjectActivity.this, response.body().getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            FancyToast.makeText(SubjectActivity.this, getString(R.string.strsomethingwrong), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SubjectBean> call, Throwable t) {

                        // Network and conversion failures show the throwable's message, and the
                        // grid stays as it was.
                        FancyToast.makeText(SubjectActivity.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                });

    }

    /**
     * Looks up the navigation view again and returns true without adding any items to the options
     * menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        navigationView = findViewById(R.id.navigation_view);
        Menu menu1 = navigationView.getMenu();
        return true;
    }

    public void init() {
        // This may be null when the extra is missing. getSubjectdetail calls equalsIgnoreCase on
        // it, so callers must pass it.
        type = getIntent().getStringExtra("type");
        prefs = new Preferencehelper(getApplicationContext());
        Typeface typeface = Typeface.createFromAsset(getAssets(), "joseregular.ttf");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "josmedium.ttf");
        // Header view 0 is the drawer header that holds the user name and picture.
        View header = navigationView.getHeaderView(0);
        usrnme = header.findViewById(R.id.userName);
        img = header.findViewById(R.id.userimg);
        subtopicname.setTypeface(typeface1);
        topicname.setTypeface(typeface);
        journeytitle.setTypeface(typeface1);
        chaptername.setTypeface(typeface1);
        // Three columns with reverseLayout set to true, so the grid fills from the bottom upward.
        subjectcontainer.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3, GridLayoutManager.VERTICAL, true));
        subjectcontainer.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3, GridLayoutManager.VERTICAL, true));
        subjectcontainer.setHasFixedSize(true);
        usrnme.setText(prefs.getPrefsUsername());
        // Each time this screen opens, it clears the stored topic history, video serial number and
        // video name before any subject is picked.
        prefs.setPrefsTopicHistory("");
        prefs.setPrefsVideoSno("");
        prefs.setVideoname("");
        resumejourney.setOnClickListener(this);
        try {
            // profileicon shows while the image loads and if loading fails. The try keeps an error
            // thrown at call time from stopping init.
            Picasso.with(getApplicationContext()).load(prefs.getPrefsUserimage()).placeholder(R.drawable.profileicon).error(R.drawable.profileicon).into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Picasso.with(getApplicationContext()).load(prefs.getPrefsThumbnail()).placeholder(R.drawable.profileicon).error(R.drawable.profileicon).into(resumejourney);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is asynchronous, so the bottom-navigation setup below runs without waiting
        // for the subjects.
        getSubjectdetail();
        botnavcontrol.findViewById(R.id.nav_home).setVisibility(View.VISIBLE);
        botnavcontrol.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_home:
                        startActivity(new Intent(SubjectActivity.this, HomeActivity.class));
                        break;
                    case R.id.nav_user:
                        startActivity(new Intent(SubjectActivity.this, ProfileView.class));
                        break;
                    case R.id.nav_more:
                        drawerLayout.openDrawer(navigationView);
                        break;
                }
                // Returns true for every item, including ones not handled, so the tapped item is
                // always shown as selected.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.resumejourney:
                // Passes the stored current video URL under the "videurl" key.
                startActivity(new Intent(SubjectActivity.this, CustomPlayerResume.class).putExtra("videurl", prefs.getPrefsCurrentvideoUrl()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSideSliderClick() {

    }
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_subject;
    }

}
