/*
 * Shows the signed-in student's notification list. onCreate fixes the font scale, inflates the
 * layout and calls intialization. intialization binds the views, starts a shimmer placeholder and
 * sets up a vertical list, then calls getnotification only when a network is available.
 * getnotification sends the user id, auth key, student id and class id from Preferencehelper to
 * the notification endpoint. Every callback outcome stops and hides the shimmer, then either fills
 * the RecyclerView through Notification_Adapter or shows a toast.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.NotificationListBean;
import achiever.connect.paper.Entity.NotificationListBeanMain;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.adapter.Notification_Adapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Notification extends AppCompatActivity {
    Preferencehelper prefs;
   /**
    * Filled by ButterKnife.bind inside intialization, so it is null before that call.
    */
   @BindView(R.id.recycle_noti)
    RecyclerView recycle_noti;
   Notification_Adapter notification_adapter;
    ProgressDialog pb;
    /**
     * Holds the response from the most recent call; getnotification resets it before each request,
     * and the callback replaces it with the parsed body.
     */
    NotificationListBeanMain notificationListBeanMain;
    ArrayList<NotificationListBean> mlist;
    ImageView btnnotificatoin;
    /**
     * Animates as a loading placeholder from intialization until any getnotification callback
     * hides it.
     */
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mshimmercontainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that the layout is inflated with the fixed font scale.
        adjustFontScale(getResources().getConfiguration());
        setContentView(R.layout.activity_notification);

        intialization();
    }

    /**
     * Asynchronous, so it returns at once; the list or a message appears later on the main thread
     * through the Retrofit callback.
     */
    public void getnotification() {
        notificationListBeanMain = new NotificationListBeanMain();

        ApiClient.getClient().create(APIService.class)
                .getnotification(prefs.getPrefsUserid(),prefs.getPrefsAuthKey(),prefs.getPrefsStuddentId(),prefs.getPrefsClassId())
                .enqueue(new Callback<NotificationListBeanMain>() {
                    @Override
                    public void onResponse(Call<NotificationListBeanMain> call, Response<NotificationListBeanMain> response) {

                        try {
                            // Turns the body back into JSON and parses it into a separate object.
                            // A null body becomes the JSON "null", which parses to null, so the
                            // status check below throws and the catch shows the generic error
                            // toast.
                            String json = new Gson().toJson(response.body());
                            notificationListBeanMain = new Gson().fromJson(json, NotificationListBeanMain.class);
                            // Both conditions must hold. A status of "1" with an empty list still
                            // goes to the else branch and shows the server's message instead of an
                            // empty list.
                            if (notificationListBeanMain.getStrstatus().equalsIgnoreCase("1")
                                    && notificationListBeanMain.getmListntlist().size()>0) {
                                mlist=new ArrayList<>();
                                mlist = notificationListBeanMain.getmListntlist();
                                mshimmercontainer.stopShimmerAnimation();
                                mshimmercontainer.setVisibility(View.GONE);
                                notification_adapter = new Notification_Adapter(Notification.this,mlist);
                                recycle_noti.setAdapter(notification_adapter);

                            } else {
                                if (pb != null) {
                                    pb.dismiss();
                                }
                                mshimmercontainer.stopShimmerAnimation();
                                mshimmercontainer.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), notificationListBeanMain.getStrmessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        catch (Exception e) {

                            // Any parsing or null-access error ends here, with the shimmer hidden
                            // and a generic toast.
                            e.printStackTrace();
                            mshimmercontainer.stopShimmerAnimation();
                            mshimmercontainer.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<NotificationListBeanMain> call, Throwable t) {
                        // Connection or conversion failures are only logged; the shimmer is hidden
                        // and the user sees an empty screen with no message.
                        Log.d("errorapi", t.toString());
                        mshimmercontainer.stopShimmerAnimation();
                        mshimmercontainer.setVisibility(View.GONE);


                    }
                });


    }


    /**
     * Must run after setContentView, because ButterKnife.bind and findViewById look up views in
     * the inflated layout.
     */
    public void intialization() {

        ButterKnife.bind(this);


        mshimmercontainer.startShimmerAnimation();
        prefs = new Preferencehelper(getApplicationContext());

        LinearLayoutManager llm = new LinearLayoutManager(this,  LinearLayoutManager.VERTICAL, false);
        recycle_noti.setHasFixedSize(true);
        recycle_noti.setLayoutManager(llm);
        // Position 0 of the adapter is drawn at the bottom and the last item at the top.
        llm.setReverseLayout(true);

        // When offline, no request is made and the shimmer keeps animating behind an indefinite
        // snackbar.
        if (NetworkUtil.isConnectedToNetwork(this)) {

            getnotification();
        } else {
            View view = findViewById(android.R.id.content);
            view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            Snackbar snackbar = Snackbar
                    .make(view, "No Internet Connection", Snackbar.LENGTH_INDEFINITE)
                    .setAction("DISMISS", new View.OnClickListener() {
                        // Empty on purpose: a Snackbar dismisses itself when its action is tapped,
                        // so the button only closes the bar.
                        @Override
                        public void onClick(View view) {

                        }
                    });
            snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_blue_light));
            snackbar.show();
        }




        btnnotificatoin=findViewById(R.id.btn_notification_back);
        btnnotificatoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starts a new HomeActivity and leaves this screen on the back stack.
                startActivity(new Intent(Notification.this,HomeActivity.class));
            }
        });



    }



    /**
     * Sets fontScale to 1.0 and makes scaledDensity equal to density. For example, with density
     * 2.75, 14sp becomes 38.5px whatever font size the user has chosen in system settings.
     */
    public  void adjustFontScale(Configuration configuration) {
        configuration.fontScale = 1.0f;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

    }
}
