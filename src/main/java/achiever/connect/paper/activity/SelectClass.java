/*
 * Shows the signed-in student's classes. onCreate sets the layout and calls init, which binds the
 * views, styles the heading and sets up the list. When a network is available, init then calls
 * getclassdetail, which reads the user id, auth key and student id from Preferencehelper. A
 * successful reply replaces classobjectlist and attaches a new SelectClassAdapter. Any other
 * outcome only shows a toast.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.adapter.SelectClassAdapter;
import achiever.connect.paper.video.bean.ClassBean;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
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

public class SelectClass extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.classcontainer)
    RecyclerView classcontainer;
    @BindView(R.id.slecttxt)
    TextView slecttxt;
    @BindView(R.id.bacbtn58)
    ImageView bacbtn;
    /**
     * Built anew on each successful reply and null until then, so the RecyclerView has no adapter
     * while the request is pending.
     */
    SelectClassAdapter selectClassAdapter;
    /**
     * Holds the classes from the last successful reply; the starting empty list is replaced, not
     * filled.
     */
    ArrayList<ClassBean.SubClassBean> classobjectlist =new ArrayList<>();
    ArrayList<String>classlist=new ArrayList<>();
    Preferencehelper prefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_class);
        init();
    }

    /**
     * enqueue returns at once and Retrofit delivers onResponse or onFailure later, so the adapter
     * is attached after init has already returned.
     */
    public void getclassdetail(){
        APIService apiService=ApiClient.getClient().create(APIService.class);
        apiService.getclassdetail(prefs.getPrefsUserid(),prefs.getPrefsAuthKey(),prefs.getPrefsStuddentId()).enqueue(new Callback<ClassBean>() {
            @Override
            public void onResponse(Call<ClassBean> call, Response<ClassBean> response) {
                // Any exception while handling the response is printed and a message says something
                // went wrong. In that case the list is never set.
                try {
                    // Success is the text "1" in any case. An HTTP error reply, for example a 500,
                    // reaches onResponse with a null body, which throws here and ends in the catch
                    // below.
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        // Turns the body into JSON and parses it into a fresh ClassBean, so the
                        // shown list comes from that copy and not from response.body().
                        String strresp = new Gson().toJson(response.body());
                        ClassBean classBean = new Gson().fromJson(strresp, ClassBean.class);
                        classobjectlist =classBean.getClassList();
                        Log.e("onResponseuserdetail", response.body().getMessage() + "\n" + strresp + "<>" + classobjectlist.size());
                        selectClassAdapter=new SelectClassAdapter(getApplicationContext(),classobjectlist);
                        classcontainer.setAdapter(selectClassAdapter);
                        Log.d("lasslistsize", String.valueOf(classlist.size()));
                    } else {
                        FancyToast.makeText(SelectClass.this, response.body().getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FancyToast.makeText(SelectClass.this, getString(R.string.strsomethingwrong), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailure(Call<ClassBean> call, Throwable t) {
                // Reached when the call itself cannot complete, for example with no connection or
                // a timeout; error status codes still go to onResponse.
                FancyToast.makeText(SelectClass.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });

    }


    public void init(){
        // prefs must exist before getclassdetail runs at the end of init, because the request
        // takes its credentials from it.
        prefs=new Preferencehelper(getApplicationContext());
        // The bound fields are null until this runs, so it must come before any of them is used.
        ButterKnife.bind(this);
        Typeface jostxt=Typeface.createFromAsset(getAssets(),"josmedium.ttf");
        slecttxt.setTypeface(jostxt);
        classcontainer.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column.
        classcontainer.setLayoutManager(new GridLayoutManager(getApplicationContext(),1));
        bacbtn.setOnClickListener(this);
        // Offline, the request is skipped and nothing in this class retries it.
        if (NetworkUtil.isConnectedToNetwork(SelectClass.this)) {
            getclassdetail();
        }
        else {
            View parentLayout = findViewById(android.R.id.content);
            parentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            // The indefinite Snackbar stays until DISMISS is tapped. A non-null listener is needed
            // for the action button to show, even though it does nothing. Snackbar hides itself
            // after the click.
            Snackbar.make(parentLayout, "No Internet Connection", Snackbar.LENGTH_INDEFINITE)
                    .setAction("DISMISS", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.holo_blue_light)).show();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bacbtn58) {
           super.onBackPressed();
        }
    }
}
