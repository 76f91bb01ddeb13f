/*
 * Verifies a typed authentication code against the server, or asks the server to send a new one,
 * in both cases for the user id stored in Preferencehelper. onCreate binds the views before init()
 * runs, and init() registers the click listeners and creates prefs, so prefs exists before any
 * click reaches onClick. Both network actions follow one pattern: onClick checks connectivity, the
 * method opens the modal dialog held in pb and enqueues a Retrofit call, and each branch of the
 * callback dismisses pb. The back-to-login button wipes the stored prefs before it opens
 * LoginActivity.
 */
package achiever.connect.paper.login;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.ForgotBean;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.activity.AllPlans;
import achiever.connect.paper.video.bean.LoginBean;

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

/**
 * Screen that checks the authentication code for the user id saved in prefs, or asks the server to
 * resend it. After a successful check, the "type" extra picks the next screen: "1" stores verified
 * "1" and opens AllPlans, any other value opens ResetPass.
 */
public class OtpActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the typed code. onClick checks the length of its text and otpverify sends that text.
     */
    @BindView(R.id.entrvr)
    EditText verfcncode;
    @BindView(R.id.verifnstr)
    TextView verifnstr;
    @BindView(R.id.verifycd)
    Button verifycd;
    @BindView(R.id.resendme)
    Button resendme;
    @BindView(R.id.tooltext)
    TextView tooltext;
    @BindView(R.id.backbtn)
    ImageView backbtn;
    @BindView(R.id.backlgn1)
    Button backlgn1;
    /**
     * Dialog of the request in flight. showProgressdialog puts a new Dialog here on each call, and
     * a callback dismisses whichever dialog the field holds when it runs.
     */
    Dialog pb;
    /**
     * Created in init(). It supplies the user id sent with both requests and receives the verified
     * flag.
     */
    Preferencehelper prefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onClick(View v) {
        // Only the four views registered in init() reach this listener.
        switch (v.getId()) {
            case R.id.backbtn:
                onBackPressed();
                break;
            case R.id.verifycd:
                // Connectivity is checked before the length, so an offline user sees the Snackbar
                // even when the code is too short.
                if (NetworkUtil.isConnectedToNetwork(this)) {
                    // A code shorter than four characters, such as "123", stops here with a field
                    // error and sends no request. A code of four or more characters, such as
                    // "1234" or "123456", goes to otpverify.
                    if (verfcncode.getText().toString().length() < 4) {
                        verfcncode.setError("Please enter authentication code");
                    } else {
                        otpverify();
                    }
                } else {
                    View contextView = findViewById(android.R.id.content);
                    contextView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));

                    // LENGTH_INDEFINITE keeps the bar on screen until the user taps it. The empty
                    // action exists only to show a DISMISS button.
                    Snackbar.make(contextView, "No Internet Connection " +
                            " Payment " +
                            " Updation Failure Contact admin", Snackbar.LENGTH_INDEFINITE)
                            .setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.holo_blue_light))
                            .show();
                }
                break;
            case R.id.resendme:
                if (NetworkUtil.isConnectedToNetwork(this)) {
                    resendotp();

                } else {
                    View contextView = findViewById(android.R.id.content);
                    contextView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));

                    Snackbar.make(contextView, "No Internet Connection " +
                            " Payment " +
                            " Updation Failure Contact admin", Snackbar.LENGTH_INDEFINITE)
                            .setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.holo_blue_light))
                            .show();
                }
                break;
            case R.id.backlgn1:
                // Clears every stored preference first. CLEAR_TOP closes any activities above an
                // existing LoginActivity in the task.
                prefs.clearAllPrefs();
                startActivity(new Intent(getApplicationContext(),LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }

    /**
     * Asks the server to send a new code for the stored user id. A status of "1" only logs the
     * reply and closes the dialog, with no message to the user. Any other status shows the
     * server's message as an error toast.
     */
    public void resendotp() {
        showProgressdialog();
        APIService service = ApiClient.getClient().create(APIService.class);
        service.resendcode(prefs.getPrefsUserid()).enqueue(new Callback<ForgotBean>() {
            @Override
            public void onResponse(Call<ForgotBean> call, Response<ForgotBean> response) {
                // Exceptions while reading the reply, such as the null body Retrofit gives for a
                // non-2xx response, end here. The dialog closes and an error is shown.
                try {
                    // The status is compared as text, ignoring case. A null status throws and is
                    // handled by the catch below.
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        String JsObject = null;
                        JsObject = new Gson().toJson(response.body());
                        // Serialises the ForgotBean and parses that JSON as a LoginBean. Only
                        // fields whose JSON names match LoginBean get filled, and the result is
                        // used only in the log line.
                        LoginBean loginbean = new Gson().fromJson(JsObject, LoginBean.class);
                        Log.e("onResponseforgotpass", response.body().getStatus() + "\n" + JsObject + loginbean.getUserName());
                        pb.dismiss();
                        Log.d("onresponsive", response.body().getMessage());
                    } else {
                        pb.dismiss();
                        FancyToast.makeText(OtpActivity.this,
                                response.body().getMessage(),
                                FancyToast.LENGTH_SHORT,
                                FancyToast.ERROR,
                                false).show();
                    }
                } catch (Exception e) {
                    pb.dismiss();
                    e.printStackTrace();
                    FancyToast.makeText(OtpActivity.this, getString(R.string.strsomethingwrong), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailure(Call<ForgotBean> call, Throwable t) {
                // Called for transport-level failures, such as no connection or a timeout, rather
                // than for server error statuses.
                pb.dismiss();
                FancyToast.makeText(OtpActivity.this,
                        t.getMessage(),
                        FancyToast.LENGTH_SHORT,
                        FancyToast.ERROR,
                        false).show();
            }
        });
    }

    /**
     * Sends the typed code together with the stored user id. On status "1" the "type" extra picks
     * the next screen. On any other status the server's message is shown and the user stays on
     * this screen to try again.
     */
    public void otpverify() {
        showProgressdialog();
        APIService service = ApiClient.getClient().create(APIService.class);
        Log.d("USEROtpid", prefs.getPrefsUserid());
        service.otpverify(verfcncode.getText().toString(), prefs.getPrefsUserid()).enqueue(new Callback<ForgotBean>() {
            @Override
            public void onResponse(Call<ForgotBean> call, Response<ForgotBean> response) {
                try {
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        String JsObject = null;

                        JsObject = new Gson().toJson(response.body());
                        Log.e("oTpresponse", response.body().getStatus() + "\n" + JsObject);
                        pb.dismiss();
                        Log.d("onresponsive", response.body().getMessage());
                        // RegisterActivity passes "1" here. If the extra is absent, getStringExtra
                        // returns null, and this call throws into the catch below.
                        if (getIntent().getStringExtra("type").equalsIgnoreCase("1")) {
                            // Only this path stores the verified flag. The other path leaves the
                            // flag as it was.
                            prefs.setPrefsVerified("1");
                            startActivity(new Intent(getApplicationContext(), AllPlans.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

                            // finish() removes this screen, so pressing Back on the next screen
                            // does not return to code entry.
                            finish();
                        } else {
                            startActivity(new Intent(getApplicationContext(), ResetPass.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

                            finish();
                        }
                    } else {
                        pb.dismiss();
                        String JsObject = null;
                        JsObject = new Gson().toJson(response.body());
                        Log.e("oTpresponse", response.body().getStatus() + "\n" + JsObject);
                        pb.dismiss();
                        Log.d("onresponsive", response.body().getMessage());
                        FancyToast.makeText(OtpActivity.this,
                                response.body().getMessage(),
                                FancyToast.LENGTH_SHORT,
                                FancyToast.ERROR,
                                false).show();
                    }
                } catch (Exception e) {
                    // Reached, for example, when the body is null or the status is null. Logging
                    // uses response.code() and response.message() from the Response itself,
                    // because the body fields may be unavailable. Gson turns a null body into the
                    // text "null".
                    pb.dismiss();
                    e.printStackTrace();
                    String JsObject = null;
                    JsObject = new Gson().toJson(response.body());
                    Log.e("oTpresponse", response.code() + "\n" + JsObject);
                    pb.dismiss();
                    Log.d("onresponsive", response.message());
                    FancyToast.makeText(OtpActivity.this, getString(R.string.strsomethingwrong), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();

                    Log.d("errorotp", e.getMessage());

                }
            }

            @Override
            public void onFailure(Call<ForgotBean> call, Throwable t) {
                pb.dismiss();
                FancyToast.makeText(OtpActivity.this,
                        t.getMessage(),
                        FancyToast.LENGTH_SHORT,
                        FancyToast.ERROR,
                        false).show();
            }
        });
    }

    /**
     * Each call builds a fresh dialog with a transparent window. Because it is not cancelable,
     * neither Back nor an outside tap closes it; only a dismiss call from a request callback does.
     */
    public void showProgressdialog() {
        pb = new Dialog(this, R.style.MyGravity);
        pb.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pb.setContentView(R.layout.item_progress_dialog);
        pb.setCancelable(false);
        pb.show();
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound views. The regular font goes on
     * the input field and the medium font on the labels and buttons. It registers this activity as
     * the click listener for the four clickable views and creates prefs.
     */
    public void init() {
        backbtn.setOnClickListener(this);
        Typeface face = Typeface.createFromAsset(getAssets(), "joseregular.ttf");
        Typeface face1 = Typeface.createFromAsset(getAssets(), "josmedium.ttf");
        verifnstr.setTypeface(face1);
        tooltext.setTypeface(face1);
        verfcncode.setTypeface(face);
        verifycd.setTypeface(face1);
        resendme.setTypeface(face1);
        verifycd.setOnClickListener(this);
        resendme.setOnClickListener(this);
        backlgn1.setTypeface(face1);
        backlgn1.setOnClickListener(this);
        prefs = new Preferencehelper(getApplicationContext());
    }
}
