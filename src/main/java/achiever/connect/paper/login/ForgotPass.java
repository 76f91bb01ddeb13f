/*
 * Takes a mobile number and sends it to the server through the forgotpass call; on success it
 * stores the returned user id and moves to OtpActivity with type "2". A send click checks
 * connectivity and the number's length before the request. The two back controls both just close
 * the screen. The shared dialog pb is created right before the request and dismissed in every
 * callback branch, so the screen stays blocked until the server answers or the call fails.
 */
package achiever.connect.paper.login;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.ForgotBean;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPass extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.forgotpass1)
    TextView forgotpass;
    @BindView(R.id.tooltext)
    TextView tooltext;
    @BindView(R.id.entrmno)
    EditText entrmno;
    @BindView(R.id.sendmno)
    Button sendmno;
    @BindView(R.id.backlgn)
    Button backlgn;
    /**
     * showProgressdialog creates a new dialog for each request, and the callbacks dismiss
     * whichever instance pb holds when they run.
     */
    Dialog pb;
    Preferencehelper prefs;

    @BindView(R.id.backbtn5)
    ImageView backbtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pass);
        ButterKnife.bind(this);

        // The regular face goes to the input and the medium face to the buttons and headings;
        // createFromAsset throws if either asset file is missing.
        Typeface face = Typeface.createFromAsset(getAssets(), "joseregular.ttf");
        Typeface facem = Typeface.createFromAsset(getAssets(), "josmedium.ttf");
        backlgn.setTypeface(facem);
        entrmno.setTypeface(face);
        tooltext.setTypeface(facem);
        sendmno.setTypeface(facem);
        forgotpass.setTypeface(facem);
        sendmno.setOnClickListener(this);
        prefs = new Preferencehelper(this);
        backbtn.setOnClickListener(this);
        backlgn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendmno:
                if (NetworkUtil.isConnectedToNetwork(ForgotPass.this)) {
                    // Only a lower bound is checked: "12345" (5 characters) is rejected, while any
                    // text of 10 or more characters is sent as typed, with no upper bound or digit
                    // check here.
                    if (entrmno.getText().toString().length() < 10) {
                        entrmno.setError("Invalid Mobile No");
                    } else {
                        forgotpass(entrmno.getText().toString());
                    }
                } else {
                    // When offline, an indefinite snackbar on the content root stays until its
                    // DISMISS action is tapped; tapping any action closes the snackbar, so the
                    // empty listener is enough.
                    View contextView = findViewById(android.R.id.content);
                    contextView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    Snackbar.make(contextView, "No Internet Connection", Snackbar.LENGTH_INDEFINITE)
                            .setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.holo_blue_light))
                            .show();
                }
                break;

            // Both back controls use the default back behavior, which finishes this screen because
            // it is not overridden here.
            case R.id.backbtn5:
                onBackPressed();
                break;

            case R.id.backlgn:
                onBackPressed();
                break;
        }
    }

    /**
     * Sends the number asynchronously; on Android, Retrofit runs the callbacks on the main thread,
     * so they can touch the dialog and start activities directly.
     */
    public void forgotpass(String s) {
        showProgressdialog();
        APIService service = ApiClient.getClient().create(APIService.class);
        Call<ForgotBean> call = service.forgotpass(s);
        call.enqueue(new Callback<ForgotBean>() {
            @Override
            public void onResponse(Call<ForgotBean> call, Response<ForgotBean> response) {
                try {
                    // Status "1" means the number was accepted; any other status shows the
                    // server's message as an error toast and leaves the user here to retry.
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        Gson gson = new Gson();
                        String gsonbean = gson.toJson(response.body());
                        Log.e("forgotresponse", response.body().getStatus() + "\n" + gsonbean);
                        pb.dismiss();
                        Log.d("onresponsive", response.body().getMessage());
                        // Only the user id is stored; the intent carries just type "2", where the
                        // login screen's OTP routes pass "1".
                        prefs.setPrefsUserid(response.body().getUserId());
                        // NEW_TASK is required because this start uses the application context,
                        // and finish() keeps this screen off the back stack once the OTP step
                        // begins.
                        startActivity(new Intent(getApplicationContext(), OtpActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type", "2"));
                        finish();
                    } else {
                        pb.dismiss();
                        FancyToast.makeText(ForgotPass.this, response.body().getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception e) {
                    pb.dismiss();
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ForgotBean> call, Throwable t) {
                // Network or parsing failures show the throwable's message as an error toast.
                pb.dismiss();
                FancyToast.makeText(ForgotPass.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });

    }

    public void showProgressdialog() {
        // The dialog is non-cancelable, so the back key can't close it, and only a callback ends
        // the wait.
        pb = new Dialog(this, R.style.MyGravity);
        pb.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pb.setContentView(R.layout.item_progress_dialog);
        pb.setCancelable(false);
        pb.show();
    }
}
