/*
 * Logs a student in with mobile number and password, saves the account fields the server returns
 * through Preferencehelper, and routes on to plans, OTP verification or home. onCreate binds the
 * views and runs init, which must create prefs before onResume reads it. onResume then skips the
 * form when an earlier session is stored. A login click validates the input and calls
 * getLogdetails, whose callback writes the preferences and picks the next screen from the validity
 * and verified flags; register and forgot-password clicks open SelectClass and ForgotPass.
 */
package achiever.connect.paper.login;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.activity.AllPlans;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.activity.SelectClass;
import achiever.connect.paper.video.bean.LoginBean;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.lllogin)
    LinearLayout lllogin;
    @BindView(R.id.entrmno)
    EditText mobileno;
    @BindView(R.id.enterpass)
    EditText enterpass;
    @BindView(R.id.createaccount)
    TextView createaccount;

    @BindView(R.id.forgotpass)
    TextView forgotpass;
    @BindView(R.id.registerme)
    Button registerme;
    @BindView(R.id.logme)
    Button logme;
    LoginBean loginbean;
    Preferencehelper prefs;
    Dialog pb;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        init();
    }

    /**
     * finishAffinity ends this activity and every one below it in the task, so back exits instead
     * of showing an earlier screen.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    protected void onResume() {
        // Stored validity "0" sends the user to AllPlans if verified is "1", otherwise to
        // OtpActivity with type "1". Else any stored verified value counts as a past login and
        // goes to HomeActivity or OTP. With neither stored, the form stays. A password login and
        // a right sign-up code both store the verified value.
        if (prefs.getPrefsIsvalidityAvailable() != null && prefs.getPrefsIsvalidityAvailable().equalsIgnoreCase("0")) {
            // Any verified value other than "1", such as "0", takes the OTP branch.
            if (prefs.getPrefsVerified().equalsIgnoreCase("1")) {
                startActivity(new Intent(this, AllPlans.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            } else {
                startActivity(new Intent(this, OtpActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("type", "1"));
                finish();
            }
        } else if (prefs.getPrefsVerified() != null) {
            if (prefs.getPrefsVerified().equalsIgnoreCase("1")) {
                startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                finish();
            } else {
                startActivity(new Intent(LoginActivity.this, OtpActivity.class).putExtra("type", "1"));
                finish();
            }
        }

        // The redirects run before super.onResume(); finish() only asks for the activity to close,
        // so this lifecycle call still completes.
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Sign-up starts from class selection, and this screen stays beneath it in the back
            // stack.
            case R.id.registerme:
                startActivity(new Intent(getApplicationContext(), SelectClass.class));
                break;

            case R.id.logme:
                if (NetworkUtil.isConnectedToNetwork(LoginActivity.this)) {
                    // Only lengths are checked, and the checks are chained. A 9-character number
                    // fails first. With a valid number, a 3-character password such as "abc"
                    // fails. So both errors never show at once.
                    if (mobileno.getText().toString().length() < 10) {
                        mobileno.setError("Invalid Mobile no");
                    } else if (enterpass.getText().toString().length() < 4) {
                        enterpass.setError("Invalid Password");
                    } else {
                        getLogdetails(mobileno.getText().toString(), enterpass.getText().toString());
                    }
                } else {
                    // This is the same indefinite offline snackbar as on the forgot-password
                    // screen; tapping DISMISS closes it.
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
            case R.id.forgotpass:
                startActivity(new Intent(getApplicationContext(), ForgotPass.class));
                break;
        }
    }

    /**
     * Sends the login request asynchronously; the non-cancelable dialog shown first covers the
     * form until a callback branch dismisses it.
     */
    public void getLogdetails(String uname, String pass) {
        showProgressdialog();
        APIService service = ApiClient.getClient().create(APIService.class);
        Call<LoginBean> call = service.getLoginDetail(uname, pass);
        call.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                try {
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        // The body is passed through Gson into a new LoginBean holding the same
                        // values, and every stored field below is read from that copy.
                        Gson gson = new Gson();
                        String gsonbean = gson.toJson(response.body());
                        LoginBean bean = gson.fromJson(gsonbean, LoginBean.class);
                        // The full response carries the auth key, so only the status and user name are logged
                        Log.e("onResponseLogin", response.body().getStatus() + "\n" + bean.getUserName());
                        // All thirteen fields are written before any routing, so onResume on a
                        // later start reads the same flags and skips the form.
                        prefs.setPrefsEmailid(bean.getEmailId());
                        prefs.setPrefsAuthkey(bean.getAuthKey());
                        prefs.setPrefsUserid(bean.getUserId());
                        prefs.setPrefsClassId(bean.getClassId());
                        prefs.setPrefsClassName(bean.getClassName());
                        prefs.setPrefsStudentId(bean.getStudentId());
                        prefs.setPrefsUserimage(bean.getUserImage());
                        prefs.setPrefsUsertypeId(bean.getUserTypeId());
                        prefs.setPrefsUsername(bean.getUserName());
                        prefs.setPrefsRazorkey(bean.getStrrazorpaykeyid());
                        prefs.setPrefsCompetative(bean.getIsCompetativeClass());
                        prefs.setPrefsIsvalidityAvailable(bean.getIsValidityAvailable());
                        prefs.setPrefsVerified(bean.getIsVerified());

                        // The dialog is dismissed before either finish() so its window isn't left
                        // attached to a finished activity.
                        if (prefs.getPrefsIsvalidityAvailable().equalsIgnoreCase("0")) {
                            pb.dismiss();
                            if (prefs.getPrefsVerified().equalsIgnoreCase("1")) {
                                startActivity(new Intent(LoginActivity.this, AllPlans.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                            } else {
                                // NEW_TASK is required here because this start uses the
                                // application context, while the AllPlans start above uses the
                                // activity.
                                startActivity(new Intent(getApplicationContext(), OtpActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type", "1"));
                                finish();
                            }
                        } else {
                            // This branch leaves the activity running.
                            startActivity(new Intent(getApplicationContext(), HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                            pb.dismiss();
                        }
                    } else {
                        // A status other than "1" keeps the user on the form and shows the
                        // server's message.
                        pb.dismiss();
                        FancyToast.makeText(LoginActivity.this, response.body().getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception e) {
                    // Any exception, including a null body or status, closes the dialog with an
                    // error.
                    pb.dismiss();
                    e.printStackTrace();
                    FancyToast.makeText(LoginActivity.this, getString(R.string.strsomethingwrong), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                // Transport failures show the throwable's raw message as an error toast.
                pb.dismiss();
                FancyToast.makeText(LoginActivity.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }

    /**
     * Replaces pb with a new transparent, non-cancelable dialog each time; the callbacks dismiss
     * whatever pb holds when they run.
     */
    public void showProgressdialog() {
        pb = new Dialog(this, R.style.MyGravity);
        pb.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pb.setContentView(R.layout.item_progress_dialog);
        pb.setCancelable(false);
        pb.show();
    }

    public void init() {
        // prefs must exist before onResume, which runs right after onCreate and reads it at once.
        prefs = new Preferencehelper(getApplicationContext());
        registerme.setOnClickListener(this);
        lllogin.setBackgroundResource(R.drawable.login_back);
        Typeface face = Typeface.createFromAsset(getAssets(), "joseregular.ttf");
        Typeface facem = Typeface.createFromAsset(getAssets(), "josmedium.ttf");
        mobileno.setTypeface(face);
        enterpass.setTypeface(face);
        logme.setTypeface(facem);
        createaccount.setTypeface(facem);
        forgotpass.setTypeface(facem);
        registerme.setTypeface(facem);
        logme.setOnClickListener(this);
        registerme.setOnClickListener(this);
        forgotpass.setOnClickListener(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sharedPreferences.edit();
    }


}
