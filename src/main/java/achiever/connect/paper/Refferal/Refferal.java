/*
 * Shows the signed-in user's referral summary. On creation it binds the views, applies one font
 * from assets, wires the claim and back buttons, and then asks the server for referral details
 * using the stored user id, auth key and student id. The asynchronous response fills the
 * free-user, premium-user, credit and total-referral views, while the amount view is filled from
 * preferences. The claim button opens ClaimReferral on top of this screen. prefs is shared state:
 * init creates it before getrefferaldetail reads it.
 */
package achiever.connect.paper.Refferal;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.ReferralBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.Refferal.claim.ClaimReferral;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Refferal extends AppCompatActivity implements  View.OnClickListener {

    /**
     * The views ending in txt only receive the font; freeuser, premiumuser, creditpoint,
     * referralamount and referralpoint are the five that get values in getrefferaldetail.
     */
    @BindView(R.id.reftotaltxt)
     TextView reftotaltxt;
    @BindView(R.id.freeusertxt)TextView freeusertxt;
    @BindView(R.id.premusertxt) TextView premusertxt;
    @BindView(R.id.refamounttxt) TextView refamounttxt;
    @BindView(R.id.credpointtxt) TextView credpointtxt;
    @BindView(R.id.referralpoint) TextView referralpoint;
    @BindView(R.id.freeuser) TextView freeuser;
    @BindView(R.id.premiumuser) TextView premiumuser;
    @BindView(R.id.referralamount) TextView referralamount;
    @BindView(R.id.creditpoint) TextView creditpoint;
    @BindView(R.id.sendclaim) Button sendclaim;
    @BindView(R.id.clearclaim) Button clearclaim;
    @BindView(R.id.backbtn) ImageView backbtn;
    /**
     * Set in init and read by getrefferaldetail, so the request must not run before init.
     */
    Preferencehelper prefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refferal);
        init();
    }

    @Override
    public void onClick(View v) {
        // Only sendclaim and backbtn register this listener, so only those two ids reach this
        // switch.
        switch (v.getId()) {
            case R.id.sendclaim:
                startActivity(new Intent(getApplicationContext(), ClaimReferral.class));
            break;
            case R.id.backbtn:
                onBackPressed();
            break;
        }
    }



    public void init()
    {
        // Must run first, because every bound field used below stays null until this call assigns
        // it.
        ButterKnife.bind(this);
        // Loaded once and shared by all twelve views below.
        Typeface boldtypeface = Typeface.createFromAsset(getAssets(),"josmedium.ttf");

        reftotaltxt.setTypeface(boldtypeface);
        freeusertxt.setTypeface(boldtypeface);
        premusertxt.setTypeface(boldtypeface);
        refamounttxt.setTypeface(boldtypeface);
        credpointtxt.setTypeface(boldtypeface);
        referralpoint.setTypeface(boldtypeface);
        freeuser.setTypeface(boldtypeface);
        premiumuser.setTypeface(boldtypeface);
        referralamount.setTypeface(boldtypeface);
        creditpoint.setTypeface(boldtypeface);
        sendclaim.setTypeface(boldtypeface);
        clearclaim.setTypeface(boldtypeface);

        sendclaim.setOnClickListener(this);
        backbtn.setOnClickListener(this);
        prefs = new Preferencehelper(getApplicationContext());
        // Started last, after prefs exists and the views are bound, because the callback writes
        // into those views.
        getrefferaldetail();
    }


    public void getrefferaldetail() {
        // The call is queued asynchronously, and Retrofit on Android delivers the callbacks on the
        // main thread, so they may set view text directly.
        ApiClient.getClient().create(APIService.class).getreferraldetail(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId()).enqueue(new Callback<ReferralBean>() {
            @Override
            public void onResponse(@NonNull Call<ReferralBean> call, @NonNull Response<ReferralBean> response) {
                try {
                    // Views are filled only when success equals "1", ignoring case; any other
                    // value shows the server message instead. A null body or null field throws,
                    // and the catch only prints the trace.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        // The body is serialized and parsed again into a new ReferralBean, and the
                        // views read from that object.
                        String json = new Gson().toJson(response.body());
                        ReferralBean referralBean = new Gson().fromJson(json, ReferralBean.class);
                        Log.e("onResponseuserdetail", response.body().getMessage() + '\n' + json + "<>");

                        freeuser.setText(referralBean.getReferralPointDetail().getTotalFreeUser());
                        premiumuser.setText(referralBean.getReferralPointDetail().getTotalPremiumUser());
                        creditpoint.setText(referralBean.getReferralPointDetail().getCreditPoint());
                        // This value is read from preferences and does not come from this
                        // response.
                        referralamount.setText(prefs.getPrefsReffralPoint());
                        referralpoint.setText(referralBean.getReferralPointDetail().getTotalReferral());

                    } else
                        FancyToast.makeText(Refferal.this, response.body().getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReferralBean> call, @NonNull Throwable t) {
                // Covers network and conversion errors; the throwable's message is shown as an
                // error toast.
                FancyToast.makeText(Refferal.this, t.getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }


}
