/*
 * Fetches the current class's plans and lists their prices in a horizontal RecyclerView, and wires
 * the bottom navigation for logout, the side drawer and the profile screen. onCreate inflates the
 * main layout into the base activity's container, binds the views and calls getplandetails only if
 * a network is available at that moment; otherwise it shows an indefinite snackbar. The request
 * uses the class id held in preferences, so prefs must be built before it runs. A successful
 * response is saved to preferences and then drives the adapter, while any error ends in an error
 * toast.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.PlanBean;
import achiever.connect.paper.Helper.BaseActivity;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.adapter.PlanAdapter;
import achiever.connect.paper.login.LoginActivity;
import achiever.connect.paper.profile.ProfileView;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

 public class AllPlans extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.plancontaioner)
    RecyclerView plancontaioner;
    /**
     * Null until a response with status "1" arrives; the error paths never set it.
     */
    PlanBean planBean;
    PlanAdapter planAdapter;
    @BindView(R.id.container_body)
    FrameLayout container_body;
    Preferencehelper prefs;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.navigation)
    BottomNavigationView botnavcontrol;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    CircleImageView img;
    TextView txtsignoutheader;

    TextView usrnme;


    @Override
    protected int getLayoutResourceId() {
        // This is the same layout that onCreate also inflates into container_body.
        return R.layout.activity_main;

    }

    @Override
    protected void onSideSliderClick() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_main, container_body);
        ButterKnife.bind(this);
        // Tells the RecyclerView that its own size does not depend on adapter contents, so it can
        // skip some relayout work when items change.
        plancontaioner.setHasFixedSize(true);
        // Horizontal and not reversed, so price cards scroll left to right.
        plancontaioner.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));


        // Must run before getplandetails, which reads the class id from these preferences.
        prefs = new Preferencehelper(getApplicationContext());
        // Connectivity is checked only once, at creation; if the network returns later, nothing
        // re-requests the plans.
        if (NetworkUtil.isConnectedToNetwork(this)) {
            getplandetails();

        } else {
            View rootLayout = findViewById(android.R.id.content);
            rootLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            // LENGTH_INDEFINITE keeps the message up until the user taps the action, which closes
            // a Snackbar by default even though the listener is empty.
            Snackbar snackbar = Snackbar.make(rootLayout, "No Internet Connection", Snackbar.LENGTH_INDEFINITE)
                    .setAction("DISMISS", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
            snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_blue_light));

            snackbar.show();

        }


        //****************************************bottom navcontrol*****************************************

        botnavcontrol.findViewById(R.id.nav_login).setVisibility(View.VISIBLE);
        botnavcontrol.findViewById(R.id.nav_home).setVisibility(View.GONE);
        botnavcontrol.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_login:
                        botnavcontrol.findViewById(R.id.nav_login).setVisibility(View.GONE);
                        botnavcontrol.findViewById(R.id.nav_home).setVisibility(View.VISIBLE);
                        // Clearing all preferences removes the stored class id and plan data
                        // before the login screen opens.
                        prefs.clearAllPrefs();
                        // NEW_TASK with CLEAR_TOP starts login in a task-level way; this activity
                        // is not finished here.
                        startActivity(new Intent(AllPlans.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case R.id.nav_more:
                        drawerLayout.openDrawer(navigationView);
                        botnavcontrol.findViewById(R.id.nav_login).setVisibility(View.VISIBLE);

                        break;
                    // Last case, so the missing break cannot fall through.
                    case R.id.nav_user:
                        startActivity(new Intent(AllPlans.this, ProfileView.class));
                        botnavcontrol.findViewById(R.id.nav_login).setVisibility(View.VISIBLE);
                }
                // Returning true for every item marks the tapped item as selected.
                return true;
            }
        });
    }

    public void getplandetails() {
        // Retrofit enqueue runs the request off the main thread and delivers both callbacks on the
        // main thread on Android, so the views can be touched directly.
        APIService apiService = ApiClient.getClient().create(APIService.class);
        Log.d("plandetails", prefs.getPrefsClassId());
        apiService.palndetails(prefs.getPrefsClassId()).enqueue(new Callback<PlanBean>() {
            @Override
            public void onResponse(Call<PlanBean> call, Response<PlanBean> response) {
                try {
                    // A status of "1" (case-insensitive) means success. A null body or status
                    // throws here, and the catch below says something went wrong.
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        // Serializing the body and parsing it back yields a separate PlanBean copy
                        // that is stored and adapted, rather than the response object itself.
                        String jsonString = new Gson().toJson(response.body());
                        planBean = new Gson().fromJson(jsonString, PlanBean.class);

                        // Stored as JSON text because preferences hold strings; the
                        // competitive-class flag is saved separately on the next line.
                        String planjsonString = new Gson().toJson(planBean);
                        prefs.setPrefsPlanBean(planjsonString);
                        prefs.setPrefsCompetative(planBean.getIsCompetativeClass());
                        // A new adapter is built on each successful call, replacing any earlier
                        // list.
                        planAdapter = new PlanAdapter(AllPlans.this, planBean.getPriceList());
                        plancontaioner.setAdapter(planAdapter);
                        Log.e("onResponseDashbaord", response.body().getStatus() + "\n" + jsonString);
                    } else {
                        // Any other status shows the server's own message.
                        FancyToast.makeText(AllPlans.this, response.body().getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FancyToast.makeText(AllPlans.this, getString(R.string.strsomethingwrong), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailure(Call<PlanBean> call, Throwable t) {
                // Reached on transport failures such as no connection or timeout, or when the body
                // cannot be converted, showing the throwable's message.
                FancyToast.makeText(AllPlans.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }

    /**
     * Returning true lets an options menu be shown; no menu resource is inflated here.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        navigationView = (NavigationView)findViewById(R.id.navigation_view);
        navigationView.getMenu();
        return true;
    }



    @Override
    public void onClick(View v) {
    }

}
