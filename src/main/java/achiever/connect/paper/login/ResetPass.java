/*
 * Lets the user whose id is stored in preferences choose a new password. The done button checks
 * the network, then the two fields, and only then calls resetpassword, which sends that id and the
 * trimmed new password to the server. A non-cancelable progress dialog held in pb is shown before
 * the request and dismissed on every callback path. On a status of "1" the login screen opens and
 * this activity closes; any other outcome leaves the user here with a toast.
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
import android.widget.Toast;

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

public class ResetPass extends AppCompatActivity  implements View.OnClickListener{
    @BindView(R.id.resetpassstr)
    TextView resetpassstr;
    @BindView(R.id.enternewpss)
    EditText enternewpss;
    @BindView(R.id.entercnfrmps)
    EditText entercnfrmps;
    @BindView(R.id.donepass)
    Button donepass;
    @BindView(R.id.tooltext)
    TextView tooltext;
    @BindView(R.id.backbtn)
    ImageView backbtn;
    /**
     * Replaced on each showProgressdialog call; the callbacks dismiss whichever instance is
     * current, so showProgressdialog must run before any callback can arrive.
     */
    Dialog pb;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass);
        // init dereferences the bound views, so binding has to happen first or those fields would
        // still be null.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Handles the done and back buttons; clicks from any other view id match no case and do
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.donepass:
                if (NetworkUtil.isConnectedToNetwork(this)) {
                    // Rejects fewer than four characters, so "abc" shows this error while "abcd"
                    // passes; the length counts the untrimmed text, although resetpassword sends
                    // the trimmed value, so "abcd " passes here and is sent as "abcd".
                    if (enternewpss.getText().length() <4){
                        enternewpss.setError("Password can not be Empty");
                    }
                    else if( !enternewpss.getText().toString().equals(entercnfrmps.getText().toString())){
                        entercnfrmps.setError("Confirm pass should be same as password");
                    }
                    else{
                        resetpassword();
                    }

                }
                else {
                    // Offline path: the snackbar stays until dismissed; the empty action listener
                    // only makes the DISMISS button appear, and pressing a snackbar action
                    // dismisses it.
                    View contextView = findViewById(android.R.id.content);
                    contextView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    Snackbar  snackbar  = Snackbar.make(contextView, "No Internet Connection " +" Payment " +" Updation Failure Contact admin", Snackbar.LENGTH_INDEFINITE)
                            .setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });

                    snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_blue_light));
                    snackbar.show();

                }

                break;
            case R.id.backbtn:
                onBackPressed();
                break;
        }
    }

    /**
     * Uses Retrofit's enqueue, so this method returns at once and the outcome arrives later in the
     * callback on the main thread.
     */
    public void resetpassword(){
        showProgressdialog();
        Preferencehelper prefs = new Preferencehelper(getApplicationContext());
        Log.d("useridmy",prefs.getPrefsUserid());
        APIService service = ApiClient.getClient().create(APIService.class);
        service.resetpassword(prefs.getPrefsUserid(),enternewpss.getText().toString().trim()).enqueue(new Callback<ForgotBean>() {
            @Override
            public void onResponse(Call<ForgotBean> call, Response<ForgotBean> response) {
                try {
                    // A null body, as Retrofit gives for a non-success HTTP code, throws here and
                    // ends in the catch below with the generic error toast.
                    if(response.body().getStatus().equalsIgnoreCase("1")){

                        String responsBeanStr = new Gson().toJson(response.body());
                        Log.e("onResponseLogin", response.body().getStatus()+"\n"+responsBeanStr);
                        pb.dismiss();
                        Log.d("onresponsive",response.body().getMessage());

                        // Clears activities above an existing login screen in the task and
                        // finishes this one, so going back does not return to the reset form.
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();}
                    else {
                        pb.dismiss();
                        // Reached for any status other than "1" (compared case-insensitively) and
                        // shows the server's own message.
                        FancyToast.makeText(ResetPass.this, response.body().getMessage() , Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }

                } catch (Exception e) {
                    // Any exception in the success handling still dismisses the dialog so the
                    // screen is not left blocked.
                    pb.dismiss();
                    e.printStackTrace();
                    FancyToast.makeText(ResetPass.this, getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            // Network or conversion failure: dismisses the dialog and shows the exception's
            // message.
            @Override
            public void onFailure(Call<ForgotBean> call, Throwable t) {
                pb.dismiss();
                FancyToast.makeText(ResetPass.this, t.getMessage() , Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();

            }
        });
    }

    /**
     * Builds a fresh transparent dialog each call; being non-cancelable, a back press cannot hide
     * it, leaving the request callbacks to dismiss it.
     */
    public void showProgressdialog() {
        pb = new Dialog(this,R.style.MyGravity);
        pb.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pb.setContentView(R.layout.item_progress_dialog);
        pb.setCancelable(false);
        pb.show();
    }

    /**
     * Loads two fonts from assets, the regular face for the input fields and the medium face for
     * the heading, tooltip and button, and registers this activity as click listener.
     */
    public void init(){
        backbtn.setOnClickListener(this);
        Typeface face = Typeface.createFromAsset(getAssets(), "joseregular.ttf");
        Typeface face1 = Typeface.createFromAsset(getAssets(), "josmedium.ttf");
        resetpassstr.setTypeface(face1);
        enternewpss.setTypeface(face);
        entercnfrmps.setTypeface(face);
        tooltext.setTypeface(face1);
        donepass.setTypeface(face1);
        donepass.setOnClickListener(this);
        enternewpss.setOnClickListener(this);
    }
}
