/*
 * Runs the home dashboard screen. It binds the tiles, labels and navigation views, fills them from
 * stored preferences, and sends each tile tap to SubjectActivity, Examtakenlist or the resume
 * player with a "type" extra naming the section. getLogdetails fetches the dashboard record over
 * Retrofit, keeps it in userBean for the resume row, and copies its student fields into
 * Preferencehelper, which the rest of the screen reads. A reply can also leave the screen: status
 * "3" clears preferences and goes to login, and a validity value of "0" moves to AllPlans. prefs
 * is created in init from onCreate, so it exists before onResume or any tap uses it.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.UserBean;
import achiever.connect.paper.Helper.BaseActivity;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.login.LoginActivity;
import achiever.connect.paper.profile.ProfileView;
import achiever.connect.paper.test.assesment.Examtakenlist;
import achiever.connect.paper.video.activity.CustomPlayerResume;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;
import com.squareup.picasso.Picasso;
import com.veeyaar.supergradienttextview.GradientTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Views assigned by ButterKnife.bind in onCreate through optional lookups, so any of them is
     * null if its id is absent from the view tree at bind time.
     */
    @BindView(R.id.username)
    GradientTextView username;
    @BindView(R.id.tab1txt)
    GradientTextView tab1txt;
    @BindView(R.id.tab2txt)
    GradientTextView tab2txt;
    @BindView(R.id.tab3txt)
    GradientTextView tab3txt;
    @BindView(R.id.tab4txt)
    GradientTextView tab4txt;
    @BindView(R.id.tab5txt)
    GradientTextView tab5txt;
    @BindView(R.id.tab6txt)
    GradientTextView tab6txt;
    @BindView(R.id.tab1id)
    ImageView tab1;
    @BindView(R.id.tab2id)
    ImageView tab2;
    @BindView(R.id.tab3id)
    ImageView tab3;
    @BindView(R.id.tab4id)
    ImageView tab4;
    @BindView(R.id.tab5id)
    ImageView tab5;
    @BindView(R.id.tab6id)
    ImageView tab6;
    @BindView(R.id.welcometxt)
    TextView welcometxt;
    @BindView(R.id.chaptername)
    TextView chaptername;
    @BindView(R.id.topicname)
    TextView topicname;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.container_body)
    FrameLayout container_body;
    @BindView(R.id.journeytitle)
    TextView journeytitle;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.playresumejr)
    LinearLayout playresumejr;
    /**
     * Created in init; every preference read and write in this class goes through it, including
     * those in onResume and in the network callback.
     */
    Preferencehelper prefs;
    /**
     * Views from the drawer's first header view, looked up by hand in init rather than bound; img
     * gets the profile picture in both init and onResume.
     */
    TextView usrnme,txtsignoutheader;
    CircleImageView img;
    /**
     * Set only by a status "1" dashboard reply and null until then, which is why the resume row
     * checks it before use.
     */
    UserBean userBean;
    Dialog pb;
    @BindView(R.id.navigation)
    BottomNavigationView botnavcontrol;
    @BindView(R.id.topicthumnail)
    ImageView topicthumnail;
    /**
     * Epoch milliseconds of the last back press that showed the exit toast; it starts at 0, so the
     * first press can never pass the check.
     */
    private long mBackPressed;
    private static final int TIME_INTERVAL = 2000;

    /**
     * Refreshes the dashboard and profile picture each time the screen comes to the front, for
     * example when ProfileView closes. Unlike init, this fetch is not gated on connectivity; with
     * no network the call ends in onFailure and its toast.
     */
    @Override
    protected void onResume() {
        getLogdetails();
        try {
            // Picasso shows profileicon while loading and when the image fails; the try catches
            // exceptions thrown while building the request itself.
            Picasso.with(getApplicationContext()).load(prefs.getPrefsUserimage()).placeholder(R.drawable.profileicon)
                    .error(R.drawable.profileicon)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    // A second back press within TIME_INTERVAL closes the app
    @Override
    public void onBackPressed() {
        // With TIME_INTERVAL 2000: a press at 10000 ms toasts and stores 10000; a press at 11500
        // passes (12000 > 11500) and finishAffinity finishes this activity and those below it in
        // the task; a press at 12500 fails instead (12000 > 12500 is false), toasts again and
        // restarts the window.
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            finishAffinity();
            return;
        } else {
            Toast.makeText(getBaseContext(), "Tap One more time in order to exit", Toast.LENGTH_SHORT).show();
        }
        mBackPressed = System.currentTimeMillis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The home layout is inflated into container_body, the body area that BaseActivity's
        // layout provides.
        getLayoutInflater().inflate(R.layout.activity_home, container_body);
        // Binding must come before init, which dereferences the bound views straight away.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Sets fonts, click listeners and labels from stored values, wires the bottom navigation, and
     * fetches the dashboard only when a network is available.
     */
    public void init() {
        prefs = new Preferencehelper(getApplicationContext());
        Typeface.createFromAsset(getAssets(), "joseregular.ttf");
        Typeface tfmedium = Typeface.createFromAsset(getAssets(), "josmedium.ttf");
        View header = navigationView.getHeaderView(0);
        usrnme = (TextView) header.findViewById(R.id.userName);
        img = header.findViewById(R.id.userimg);
        tab1txt.setTypeface(tfmedium);
        journeytitle.setTypeface(tfmedium);
        tab2txt.setTypeface(tfmedium);
        tab3txt.setTypeface(tfmedium);
        topicname.setTypeface(tfmedium);
        chaptername.setTypeface(tfmedium);
        tab4txt.setTypeface(tfmedium);
        welcometxt.setTypeface(tfmedium);
        username.setTypeface(tfmedium);
        tab6txt.setTypeface(tfmedium);
        tab5txt.setTypeface(tfmedium);
        tab1txt.setOnClickListener(this);
        tab1.setOnClickListener(this);
        username.setText(prefs.getPrefsUsername());
        tab6.setOnClickListener(this);
        tab2.setOnClickListener(this);
        playresumejr.setOnClickListener(this);
        tab3.setOnClickListener(this);
        tab5.setOnClickListener(this);
        tab4.setOnClickListener(this);
        usrnme.setText(prefs.getPrefsUsername());

        // The competitive flag picks the tab3 and tab5 labels, and onClick routes those tiles by
        // reading the labels back, so a label change here needs the matching comparison changed
        // there. "1" gives Mock Paper and Assesment Report, any other non-null value gives Modal
        // Paper and Choose your Grade, and null sets only tab5, leaving tab3 with its layout text.
        if (prefs.getPrefsCompetative() != null) {
            if (prefs.getPrefsCompetative().equalsIgnoreCase("1")) {
                tab5txt.setText("Mock Paper");
                tab3txt.setText("Assesment Report");
            } else {
                tab5txt.setText("Modal Paper");
                tab3txt.setText("Choose your Grade");
            }
        } else {
            tab5txt.setText("Mock Paper");
        }

        try {
            Picasso.with(getApplicationContext()).load(prefs.getPrefsUserimage()).placeholder(R.drawable.profileicon)
                    .error(R.drawable.profileicon)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
        botnavcontrol.findViewById(R.id.nav_home).setVisibility(View.VISIBLE);
        // Every branch returns true, which marks the tapped item as selected. nav_more only opens
        // the drawer, and nav_user opens ProfileView without a connectivity check.
        botnavcontrol.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.nav_home:
                                // Home starts HomeActivity with CLEAR_TOP, so a fresh instance
                                // replaces this one instead of piling up on top of it.
                                if (NetworkUtil.isConnectedToNetwork(HomeActivity.this)) {
                                    Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else {
                                    // This is the no-network notice used throughout the class. The
                                    // content view is painted white, and an indefinite Snackbar
                                    // stays until DISMISS is tapped; the empty listener is enough
                                    // because tapping a Snackbar action dismisses it.
                                    View sbView = findViewById(android.R.id.content);
                                    sbView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                                    Snackbar.make(sbView, "No Internet Connection", Snackbar.LENGTH_INDEFINITE)
                                            .setAction("DISMISS", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                }
                                            })
                                            .setActionTextColor(getResources().getColor(android.R.color.holo_blue_light))
                                            .show();
                                }

                                return true;
                            case R.id.nav_more:
                                drawerLayout.openDrawer(navigationView);
                                return true;
                            case R.id.nav_user:
                                startActivity(new Intent(HomeActivity.this, ProfileView.class));
                                return true;
                        }
                        // Ids outside the three cases are also accepted as selected, with no
                        // action.
                        return true;
                    }
                });


        // When online, this request and the one from the onResume that follows both run, and
        // whichever reply arrives later sets userBean and the preferences.
        if (NetworkUtil.isConnectedToNetwork(HomeActivity.this)) {
            getLogdetails();
        } else {
            View sbView = findViewById(android.R.id.content);
            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            Snackbar.make(sbView, "No Internet Connection", Snackbar.LENGTH_INDEFINITE)
                    .setAction("DISMISS", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.holo_blue_light))
                    .show();
        }

    }


    /**
     * Routes taps on the six tiles and the resume row. Every tile first checks connectivity and
     * shows the no-network Snackbar instead of starting anything when offline. Tiles 1, 2, 4 and 6
     * open SubjectActivity with the fixed types video, notes, previousyear and test.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.playresumejr:
                // Dashboard details may not have loaded yet
                if (userBean != null && userBean.getStudentDetail() != null) {
                    // Passes the current video URL from the last successful dashboard reply, with
                    // type "resume"; the row has no connectivity check.
                    startActivity(new Intent(getApplicationContext(), CustomPlayerResume.class).putExtra("videurl", userBean.getStudentDetail().getCurrentVideoURL()).putExtra("type", "resume"));
                }
                break;
            case R.id.tab1id:
                if (NetworkUtil.isConnectedToNetwork(HomeActivity.this)) {
                    startActivity(new Intent(getApplicationContext(), SubjectActivity.class).putExtra("type", "video"));
                } else {
                    View sbView = findViewById(android.R.id.content);
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    Snackbar.make(sbView, "No Internet Connection", Snackbar.LENGTH_INDEFINITE)
                            .setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.holo_blue_light))
                            .show();
                }
                break;
            case R.id.tab2id:
                if (NetworkUtil.isConnectedToNetwork(HomeActivity.this)) {
                    startActivity(new Intent(getApplicationContext(), SubjectActivity.class).putExtra("type", "notes"));
                } else {
                    View sbView = findViewById(android.R.id.content);
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    Snackbar.make(sbView, "No Internet Connection", Snackbar.LENGTH_INDEFINITE)
                            .setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.holo_blue_light))
                            .show();
                }
                break;
            case R.id.tab3id:
                if (NetworkUtil.isConnectedToNetwork(HomeActivity.this)) {
                    // The match is on the label text set in init and ignores case; a label that
                    // matches neither string, possible when the competitive pref was null, makes
                    // the tap do nothing.
                    if (tab3txt.getText().toString().equalsIgnoreCase("Choose your Grade")) {
                        startActivity(new Intent(getApplicationContext(), SubjectActivity.class).putExtra("type", "choosegrade"));
                    } else {
                        if (tab3txt.getText().toString().equalsIgnoreCase("Assesment Report")) {
                            // The report screen receives the type "modelpaper" as well.
                            startActivity(new Intent(getApplicationContext(), Examtakenlist.class).putExtra("type", "modelpaper"));
                        }
                    }
                } else {
                    View sbView = findViewById(android.R.id.content);
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    Snackbar.make(sbView, "No Internet Connection", Snackbar.LENGTH_INDEFINITE)
                            .setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.holo_blue_light))
                            .show();
                }
                break;
            case R.id.tab4id:
                if (NetworkUtil.isConnectedToNetwork(HomeActivity.this)) {
                    startActivity(new Intent(getApplicationContext(), SubjectActivity.class).putExtra("type", "previousyear"));
                } else {
                    View sbView = findViewById(android.R.id.content);
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    Snackbar.make(sbView, "No Internet Connection", Snackbar.LENGTH_INDEFINITE)
                            .setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.holo_blue_light))
                            .show();
                }
                break;


            case R.id.tab5id:
                if (NetworkUtil.isConnectedToNetwork(HomeActivity.this)) {
                    // equalsIgnoreCase lets "Mock paper" match the "Mock Paper" label set in init;
                    // the Modal Paper label leads to type modelpaper instead.
                    if (tab5txt.getText().toString().equalsIgnoreCase("Mock paper")) {
                        startActivity(new Intent(getApplicationContext(), SubjectActivity.class).putExtra("type", "mockpaper"));
                    } else {
                        if (tab5txt.getText().toString().equalsIgnoreCase("Modal Paper")) {
                            startActivity(new Intent(getApplicationContext(), SubjectActivity.class).putExtra("type", "modelpaper"));
                        }
                    }
                } else {
                    View sbView = findViewById(android.R.id.content);
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    Snackbar.make(sbView, "No Internet Connection", Snackbar.LENGTH_INDEFINITE)
                            .setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.holo_blue_light))
                            .show();
                }
                break;
            case R.id.tab6id:
                if (NetworkUtil.isConnectedToNetwork(HomeActivity.this)) {
                    startActivity(new Intent(getApplicationContext(), SubjectActivity.class).putExtra("type", "test"));
                } else {
                    View sbView = findViewById(android.R.id.content);
                    sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    Snackbar.make(sbView, "No Internet Connection", Snackbar.LENGTH_INDEFINITE)
                            .setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.holo_blue_light))
                            .show();
                }
                break;
        }
    }

    /**
     * Adds no items to the menu; it only looks up navigationView again from the layout and returns
     * true.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        navigationView = findViewById(R.id.navigation_view);
        navigationView.getMenu();

        return true;
    }

    /**
     * Sends the user id, auth key and student id from prefs to the dashboard endpoint without
     * blocking. Retrofit runs the callbacks later on the main thread, where they may update views,
     * prefs and userBean or close this screen. The Service is built afresh on every call.
     */
    public void getLogdetails() {
        final APIService service = ApiClient.getClient().create(APIService.class);
        Log.d("dashboardparams", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId());
        Call<UserBean> call = service.dashboarddetail(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId());
        call.enqueue(new Callback<UserBean>() {
            @Override
            public void onResponse(Call<UserBean> call, Response<UserBean> response) {
                try {
                    // body() is null for a non-2xx reply, so this check throws, and the catch below
                    // says something went wrong. Status "1" is success, "3" ends the session, and
                    // anything else shows the server message.
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        // Round-trips the body through Gson so userBean is a new object parsed
                        // from the JSON, not the response's own instance.
                        String jsonInString = new Gson().toJson(response.body());
                        userBean = new Gson().fromJson(jsonInString, UserBean.class);

                        // This log already dereferences getStudentDetail(), so a reply without it
                        // fails here, before any preference is written, and ends in the generic
                        // error toast.
                        Log.e("onResponseDashbaord", response.body().getStatus() + "\n" + jsonInString + userBean.getStudentDetail().getStudentName());

                        prefs.setPrefsStudentName(userBean.getStudentDetail().getStudentName());
                        prefs.setPrefsClassName(userBean.getStudentDetail().getClassName());
                        prefs.setPrefsClassRollNumber(userBean.getStudentDetail().getClassRollNumber());
                        prefs.setPrefsMobileNo(userBean.getStudentDetail().getMobileNumber());
                        prefs.setPrefsEmailid(userBean.getStudentDetail().getEmailId());
                        prefs.setPrefsCity(userBean.getStudentDetail().getCity());
                        prefs.setPrefsNotificationCount(userBean.getStudentDetail().getTotalNotification());
                        prefs.setPrefsCreditPoint(userBean.getStudentDetail().getFreeCreditPoint());
                        prefs.setPrefsReferenceid(userBean.getStudentDetail().getReferenceId());
                        prefs.setPrefsReffralPoint(userBean.getStudentDetail().getPremiumCreditPoint());

                        prefs.setPrefsIsvalidityAvailable(userBean.getStudentDetail().getIsValidityAvailable());
                        prefs.setPrefsIscompetetiveClass(userBean.getStudentDetail().getIsCompetativeClass());
                        prefs.setPrefsIsscholarshipAward(userBean.getStudentDetail().getIsScholarShipAwared());
                        prefs.setPrefsCurrentvideoId(userBean.getStudentDetail().getCurrentVideoId());
                        prefs.setPrefsCurrentvideoUrl(userBean.getStudentDetail().getCurrentVideoURL());


                        prefs.setPrefsStartJourney(userBean.getStudentDetail().getStartResumeJourney());
                        prefs.setPrefsNextTopic(userBean.getStudentDetail().getNextTopic());
                        prefs.setPrefsLastTopic(userBean.getStudentDetail().getCurrentTopic());
                        // topicname shows the value just stored, so it always reflects this reply.
                        topicname.setText(prefs.getPrefsLastTopic());
                        prefs.setPrefsThumbnail(userBean.getStudentDetail().getLastTopicThumnail());
                        // A validity value of "0" starts AllPlans and finishes this activity, but
                        // the rest of the block still runs and loads the thumbnail into the
                        // finishing screen.
                        if (prefs.getPrefsIsvalidityAvailable().equalsIgnoreCase("0")) {
                            startActivity(new Intent(HomeActivity.this, AllPlans.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            finish();
                        }
                        try {
                            Picasso.with(getApplicationContext()).load(userBean.getStudentDetail().getLastTopicThumnail()).placeholder(R.drawable.profileicon)
                                    .error(R.drawable.profileicon)
                                    .into(topicthumnail);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (response.body().getStatus().equalsIgnoreCase("3")) {
                        // The server message is shown, then login is started with NEW_TASK and
                        // CLEAR_TOP before preferences are cleared and this activity finishes.
                        FancyToast.makeText(HomeActivity.this, response.body().getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                        prefs.clearAllPrefs();
                        finish();
                    } else {
                        // Any other status shows only the server message; userBean and the stored
                        // values keep whatever they held before.
                        FancyToast.makeText(HomeActivity.this, response.body().getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FancyToast.makeText(HomeActivity.this, getString(R.string.strsomethingwrong), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }

            }


            @Override
            public void onFailure(Call<UserBean> call, Throwable t) {
                // Covers network or conversion failures by showing the throwable's message;
                // userBean is untouched, so it stays null if no reply has succeeded yet.
                FancyToast.makeText(HomeActivity.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();

            }
        });

    }

    /**
     * BaseActivity hook; it returns the same layout that onCreate inflates into container_body.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onSideSliderClick() {

    }
}
