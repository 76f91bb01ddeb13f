/*
 * Shows the current user's tutors in a scrolling list that is fetched from the server. onCreate
 * inflates the layout and binds the views. init then sets up a vertical list, starts the request
 * through doubtclear and wires the back button. The request runs asynchronously, and its callback
 * either installs a new DoubtAdapter over the returned list or shows a toast. In every outcome the
 * shimmer placeholder is stopped and hidden. The credentials and ids sent with the request come
 * from Preferencehelper.
 */
package achiever.connect.paper.doubt;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.TutorBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.doubt.adapter.DoubtAdapter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoubtClear extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.doubtontainer)
    RecyclerView doubtontainer;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mshimmercontainer;
    TutorBean tutorBean;
    @BindView(R.id.btn_notification_back)
    ImageView btn_notification_back;
    /**
     * Replaced wholesale on a successful response, and the adapter built from it holds this same
     * list reference.
     */
    ArrayList<TutorBean.TutorListbean> tutorlist = new ArrayList<>();
    DoubtAdapter doubtAdapter;
    Preferencehelper prefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt_clear);
        // Binding must come before init, because init dereferences doubtontainer and
        // btn_notification_back.
        ButterKnife.bind(this);
        init();


    }
    /**
     * Returns as soon as the call is enqueued, and the list is filled later in onResponse. Each
     * call builds a fresh service and adapter.
     */
    public void doubtclear(){
        mshimmercontainer.startShimmerAnimation();
        // Reset before each request, so onFailure reads the message of this new bean rather than
        // that of an earlier response.
        tutorBean = new TutorBean();
        APIService apiService = ApiClient.getClient().create(APIService.class);
        // The arguments go in this order: user id, auth key, student id and class id, all read
        // from preferences set up in init.
        Call<TutorBean> tutorrequest = apiService.gettutor(prefs.getPrefsUserid(),prefs.getPrefsAuthKey(),prefs.getPrefsStuddentId(),prefs.getPrefsClassId());
        tutorrequest.enqueue(new Callback<TutorBean>() {
            @Override
            public void onResponse(Call<TutorBean> call, Response<TutorBean> response) {
                try {
                    // The body is round-tripped through Gson. A null body serializes to "null" and
                    // parses back to null, so the status check below throws and the catch block
                    // handles it.
                    String jsonResponse = new Gson().toJson(response.body());
                    tutorBean = new Gson().fromJson(jsonResponse,TutorBean.class);
                    // Both conditions are needed: a status of "1" (any case) and at least one
                    // tutor. A "1" with an empty list falls into the else branch and shows the
                    // server's message.
                    if (tutorBean.getStatus().equalsIgnoreCase("1") && tutorBean.getTuorlist().size()>0 ) {
                        tutorlist = new ArrayList<>();
                        tutorlist = tutorBean.getTuorlist();
                         // A new adapter is attached on every successful response instead of the
                         // existing one being updated.
                         doubtAdapter = new DoubtAdapter(DoubtClear.this,tutorlist);
                        doubtontainer.setAdapter(doubtAdapter);
                        mshimmercontainer.stopShimmerAnimation();
                        mshimmercontainer.setVisibility(View.GONE);
                    }
                    else {
                        mshimmercontainer.stopShimmerAnimation();
                        mshimmercontainer.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(),tutorBean.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                }
                catch (Exception e){
                    e.printStackTrace();
                    mshimmercontainer.stopShimmerAnimation();
                    mshimmercontainer.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(),getString(R.string.strsomethingwrong),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TutorBean> call, Throwable t) {
                // Network or conversion failures are logged under the tag "errorapi".
                Log.d("errorapi",t.toString());
                mshimmercontainer.stopShimmerAnimation();
                mshimmercontainer.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(),tutorBean.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void init(){
        // Must be created before doubtclear, because the request reads its ids and key from it.
        prefs = new Preferencehelper(getApplicationContext());
        doubtontainer.setHasFixedSize(true);
        doubtontainer.setLayoutManager(new LinearLayoutManager(getApplicationContext(),RecyclerView.VERTICAL,false));

        // Runs once per onCreate, so the request repeats whenever the activity is recreated.
        doubtclear();

        btn_notification_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled, and any other id does nothing.
        switch (view.getId()){
            case R.id.btn_notification_back:
                onBackPressed();
                break;
        }
    }
}
