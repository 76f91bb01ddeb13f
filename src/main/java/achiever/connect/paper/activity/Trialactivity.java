/*
 * Shows the trial plan inside the BaseActivity drawer layout. onCreate inflates the trial content
 * into container_body, binds the views and runs init. init styles the labels, fills the class
 * name, user name and avatar from Preferencehelper, builds the sign-out dialog and wires the
 * bottom navigation. The upgrade button calls getplandetails, which requests the free plan; on
 * success it opens HomeActivity and closes this screen. Signing out clears every stored preference
 * before opening LoginActivity.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.PlanBean;
import achiever.connect.paper.Helper.BaseActivity;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.login.LoginActivity;
import achiever.connect.paper.profile.ProfileView;
import achiever.connect.paper.video.bean.SuccessBEan;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Trialactivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.container_body)
    FrameLayout container_body;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.navigation)
    BottomNavigationView botnavcontrol;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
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

   @BindView(R.id.upgradebtn)
   Button upgradebtn;

    TextView usrnme,txtsignoutheader;
    CircleImageView img;
    Button txtsignout,txtcancel;
    /**
     * Built once in init and reused; its buttons are wired there too, so dismissing it keeps it
     * ready to show again.
     */
    Dialog signoutdg;
    PlanBean planBean;
    Preferencehelper prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The trial content is inflated before ButterKnife.bind so that its views are already in
        // the tree when their fields are looked up.
        getLayoutInflater().inflate(R.layout.activity_trail, container_body);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onClick(View view) {
        // Only the upgrade button is handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.upgradebtn:
                getplandetails();
                break;
        }
    }



    /**
     * Sends only the stored user id; the reply status decides between moving on and showing the
     * server's message.
     */
    public void getplandetails() {
        APIService apiService=ApiClient.getClient().create(APIService.class);
        Log.d("plandetails",prefs.getPrefsUserid());
        apiService.freeplan(prefs.getPrefsUserid()).enqueue(new Callback<SuccessBEan>() {
            @Override
            public void onResponse(Call<SuccessBEan> call, Response<SuccessBEan> response) {
                try {
                    // Success is "1" in any case. A null body, as with an HTTP error reply, throws
                    // here and is only printed, so the user sees no message.
                    if ((response.body().getStatus()).equalsIgnoreCase("1")) {

                        String strresp = new Gson()
                                .toJson(response.body());

                        PlanBean planBean = new Gson().fromJson(strresp,PlanBean.class);

                        Log.e("onResponseDashbaord",
                                response.body().getStatus() + "\n"
                                        + strresp);


                        // HomeActivity is started in a new task and this screen is finished, so
                        // back does not return to the trial offer.
                        startActivity(new Intent(getApplicationContext(),HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    } else {
                        FancyToast.makeText(Trialactivity.this.getApplicationContext(), response.body().getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<SuccessBEan> call, Throwable t) {
                FancyToast.makeText(getApplicationContext(), t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Looks up the drawer view again. No menu items are inflated, and returning true lets the
        // empty options menu be shown.
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.getMenu();
        return true;
    }

    @Override
    protected void onSideSliderClick() {
    }

    /**
     * Supplies the trial layout through the layout-id hook that BaseActivity declares.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_trail;
    }

    public void init(){
        prefs=new Preferencehelper(getApplicationContext());
        PlanBean planBean=new Gson().fromJson(prefs.getPrefsPlanBean(),PlanBean.class);
        Typeface josreg = Typeface.createFromAsset(getAssets(),"joseregular.ttf");
        Typeface josmed = Typeface.createFromAsset(getAssets(),"josmedium.ttf");
        // The user name and avatar sit in the drawer's first header view, outside the bound
        // layout, so they are found by hand.
        usrnme=(TextView)navigationView.getHeaderView(0).findViewById(R.id.userName);
        img = (CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.userimg);

        classestxt.setTypeface(josmed);
        plantxt.setTypeface(josmed);
        validitytxt.setTypeface(josmed);
        validfortxt.setTypeface(josmed);
        classestxt.setTypeface(josmed);

        upgradebtn.setOnClickListener(this);
        upgradebtn.setTypeface(josmed);
        // An exception while setting the class name is printed and the label keeps its layout
        // text.
        try {
            classtxt.setText(prefs.getPrefsClassName());
        }catch (Exception e){
            e.printStackTrace();
        }

        usrnme.setText(prefs.getPrefsUsername());
        signoutdg = new Dialog(Trialactivity.this);
        signoutdg.setContentView(R.layout.dialog_signout);
        // Reading and reapplying the attributes leaves them unchanged. The transparent background
        // lets the dialog layout's own shape show, and the size becomes full width by content
        // height (FILL_PARENT is the same as MATCH_PARENT).
        Window window = signoutdg.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setAttributes(wlp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        signoutdg.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txtsignoutheader=(TextView) signoutdg.findViewById(R.id.txt_set);
        txtsignout = (Button) signoutdg.findViewById(R.id.txtok);
        txtcancel = (Button) signoutdg.findViewById(R.id.txtcancel);
        txtsignout.setTypeface(josmed);
        txtcancel.setTypeface(josmed);
        txtsignoutheader.setTypeface(josmed);

        try {
            // The placeholder and the error image are both the profile icon, so a missing or
            // failing picture shows it; an exception while starting the load is only printed.
            Picasso.with(getApplicationContext()).load(prefs.getPrefsUserimage()).placeholder(R.drawable.profileicon).error(R.drawable.profileicon).into(img);
        }catch (Exception e){
            e.printStackTrace();
        }

        txtsignout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preferences are cleared first. CLEAR_TOP removes activities above an existing
                // LoginActivity, and finish() removes this screen.
                prefs.clearAllPrefs();
                Intent intent=new Intent(Trialactivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        txtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only hides the dialog; it stays built for reuse.
                signoutdg.dismiss();
            }
        });

        botnavcontrol.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Home and profile open on top of this screen without finishing it; "more" opens
                // the side drawer instead of a new screen.
                switch (item.getItemId()) {
                    case R.id.nav_home:
                        startActivity(new Intent(Trialactivity.this, HomeActivity.class));
                        break;
                    case R.id.nav_more:
                        drawerLayout.openDrawer(navigationView);
                        break;
                    case R.id.nav_user:
                        startActivity(new Intent(Trialactivity.this, ProfileView.class));
                        break;
                    default:
                        break;
                }
                // Returning true for every item, unknown ones included, marks the tapped item as
                // selected.
                return true;
            }
        });
    }
}
