/*
 * Shows the wall of achievers as a two-column grid. onCreate binds the views, styles the header,
 * sets up the grid and calls getwoadetails at once, with no network check. A successful reply is
 * parsed into a WallAchBean, and its list goes to a new AchieverAdapter. A non-success status, an
 * unreadable reply or a failed call each end in an error toast. The back image closes the screen.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.WallAchBean;
import achiever.connect.paper.R;
import achiever.connect.paper.adapter.AchieverAdapter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallofAchievers extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.actheader)
    TextView activityheader;
    @BindView(R.id.backbtn)
    ImageView backbtn;
    @BindView(R.id.woacontainer)
    RecyclerView woacontainer;
    AchieverAdapter achieverAdapter;
    WallAchBean wallAchBean;
    /**
     * Replaced as a whole by the list from the last successful reply.
     */
    ArrayList<WallAchBean.Wallbean>wallachieverllist=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallof_achievers);
        ButterKnife.bind(this);
        // Read from the fonts subfolder of the assets; createFromAsset throws if the file is
        // missing, which fails onCreate.
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/josmedium.ttf");

        woacontainer.setHasFixedSize(true);
        // A span count of 2 places the achievers two per row.
        woacontainer.setLayoutManager(new GridLayoutManager(getApplicationContext(),2));
        activityheader.setTypeface(typeface);
        backbtn.setOnClickListener(this);
        getwoadetails();
    }


    public void getwoadetails(){
        APIService apiService=ApiClient.getClient().create(APIService.class);
        // The call is asynchronous, so the grid has no adapter until onResponse runs.
        apiService.getwallofachiever("").enqueue(new Callback<WallAchBean>() {
            @Override
            public void onResponse(Call<WallAchBean> call, Response<WallAchBean> response) {
                // Any exception while handling the response is printed and a message says something
                // went wrong; the grid stays empty.
                try {
                    // Only "1" in any case shows the grid. An HTTP error gives a null body, which
                    // throws here and lands in the catch.
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        // Turns the body into JSON and back into a new WallAchBean, and takes the
                        // list from that copy.
                        String strresp = new Gson().toJson(response.body());
                        WallAchBean wallAchBean = new Gson().fromJson(strresp, WallAchBean.class);
                        wallachieverllist=wallAchBean.getWallAchieverList();
                        Log.e("onResponseuserdetail", response.body().getMessage() + "\n" + strresp + "<>");
                        achieverAdapter=new AchieverAdapter(getApplicationContext(),wallachieverllist);
                        woacontainer.setAdapter(achieverAdapter);
                    } else {
                        FancyToast.makeText(WallofAchievers.this, response.body().getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FancyToast.makeText(WallofAchievers.this, getString(R.string.strsomethingwrong), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }
            @Override
            public void onFailure(Call<WallAchBean> call, Throwable t) {
                // Failures to connect, or to convert the reply, arrive here and show the
                // throwable's message as the toast text.
                FancyToast.makeText(WallofAchievers.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back image is wired to this listener; other ids are ignored.
        if (R.id.backbtn==v.getId()){
            onBackPressed();
        }
    }
}
