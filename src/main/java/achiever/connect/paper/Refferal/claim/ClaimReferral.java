/*
 * Collects payout details for a referral claim: name, account, IFSC, phone and email, plus a terms
 * checkbox. Send validates these in a fixed order and, only when the device is online, posts them
 * with the stored user id, auth key and student id. A non-cancelable progress dialog, held in pb,
 * stays up until a callback dismisses it. On success the screen shows the server message, brings
 * Refferal to the front with clear-top and finishes. Clear blanks the five inputs.
 */
package achiever.connect.paper.Refferal.claim;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.Refferal.Refferal;
import achiever.connect.paper.video.bean.SuccessBEan;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.shashank.sony.fancytoastlib.FancyToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClaimReferral extends AppCompatActivity implements View.OnClickListener {
    /**
     * nametxt and the views ending in txt are labels that only get the font. fnamec, accountc,
     * ifscc, phonec and emailc hold the input that sendclaimrequest sends.
     */
    @BindView(R.id.nametxt) TextView nametxt;
    @BindView(R.id.accounttxt) TextView accounttxt;
    @BindView(R.id.ifsctxt) TextView ifsctxt;
    @BindView(R.id.phonectxt) TextView phonectxt;
    @BindView(R.id.emailctxt) TextView emailctxt;
    @BindView(R.id.fnamec) TextView fnamec;
    @BindView(R.id.accountc) TextView accountc;
    @BindView(R.id.ifscc) TextView ifscc;
    @BindView(R.id.phonec) TextView phonec;
    @BindView(R.id.emailc) TextView emailc;
    @BindView(R.id.termsc) CheckBox termscheck;
    @BindView(R.id.sendclaim) Button sendclaim;
    @BindView(R.id.clearclaim) Button clearclaim;
    @BindView(R.id.backbtn) ImageView backbtn;
    /**
     * Created by showProgressdialog and dismissed on every callback path, so it must exist before
     * the request is queued.
     */
    Dialog pb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_referral);
        // Binding comes before init, because init touches every bound field.
        ButterKnife.bind(ClaimReferral.this);
        init();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.backbtn:
                onBackPressed();
            break;
            case R.id.clearclaim:
                // Only the five text inputs are emptied, and the checkbox keeps its state.
                emailc.setText("");
                phonec.setText("");
                ifscc.setText("");
                accountc.setText("");
                fnamec.setText("");
            break;
            case R.id.sendclaim:
                // Checks stop at the first failure, and only that view gets an error. For example,
                // with terms checked, a name filled in and the account empty, only accountc shows
                // an error and no request is sent. A value of only spaces is not equal to "", so
                // it passes.
                if (!(termscheck.isChecked()))
                    termscheck.setError("you must agree to Terms & Conditions");
                else if (fnamec.getText().toString().equalsIgnoreCase(""))
                    fnamec.setError("Name can not be empty");
                else if (accountc.getText().toString().equalsIgnoreCase(""))
                    accountc.setError("Account can not be empty");
                else if (ifscc.getText().toString().equalsIgnoreCase(""))
                    ifscc.setError("IFSC can not be empty");
                else if (phonec.getText().toString().equalsIgnoreCase(""))
                    phonec.setError("Phone can not be empty");
                else if (emailc.getText().toString().equalsIgnoreCase(""))
                    emailc.setError("Email can not be empty");
                 else if (NetworkUtil.isConnectedToNetwork(ClaimReferral.this)) {
                    sendclaimrequest();
                } else {
                    // The offline branch paints the root content white and shows a snackbar that
                    // stays until it is dismissed.
                    View view = findViewById(android.R.id.content);
                    view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    Snackbar snackbar;
                    snackbar = Snackbar
                            .make(view, "No Internet Connection  Payment  Updation Failure Contact admin", Snackbar.LENGTH_INDEFINITE)
                            .setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                    snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_blue_light));
                    snackbar.show();
                }
            break;
           
        }
    }


    public void sendclaimrequest() {
        // The dialog is created before the call is queued, so pb is not null when any callback
        // dismisses it.
        showProgressdialog();
        Preferencehelper prefs = new Preferencehelper(getApplicationContext());
        // The arguments are passed in this order: user id, auth key, student id, account, email,
        // IFSC, name, phone. They bind to the APIService.claimrequest parameters by position, so
        // reordering them sends the wrong values.
        ApiClient.getClient().create(APIService.class).claimrequest(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(),accountc.getText().toString(),emailc.getText().toString(), ifscc.getText().toString(),fnamec.getText().toString(),phonec.getText().toString()).enqueue(new Callback<SuccessBEan>() {
            @Override
            public void onResponse(@NonNull Call<SuccessBEan> call, @NonNull Response<SuccessBEan> response) {
                try {
                    // Only a status of "1" (any case) counts as success. A null body or null
                    // status throws into the catch, which still dismisses the dialog and says
                    // something went wrong.
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        pb.dismiss();
                        FancyToast.makeText(ClaimReferral.this, response.body().getMessage(), Toast.LENGTH_SHORT, FancyToast.SUCCESS, false).show();
                        // CLEAR_TOP finishes any activities above an existing Refferal in the
                        // task. Under the standard launch mode that Refferal is also recreated, so
                        // its details load again, and finish then closes this screen.
                        startActivity(new Intent(getApplicationContext(), Refferal.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    } else {
                        pb.dismiss();
                        FancyToast.makeText(ClaimReferral.this, response.body().getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception e) {
                    pb.dismiss();
                    e.printStackTrace();
                    FancyToast.makeText(ClaimReferral.this, getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SuccessBEan> call, @NonNull Throwable t) {
                // Network or conversion errors also dismiss the dialog first; otherwise the
                // non-cancelable dialog would block the screen.
                pb.dismiss();
                FancyToast.makeText(ClaimReferral.this, t.getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }


    public void showProgressdialog() {
        // A transparent window background leaves only the progress layout visible.
        pb = new Dialog(this, R.style.MyGravity);
        pb.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pb.setContentView(R.layout.item_progress_dialog);
        // Back presses and outside taps cannot close it, so only the request callbacks end it.
        pb.setCancelable(false);
        pb.show();
    }

    public void init()
    {

        Typeface boldtypeface = Typeface.createFromAsset(getAssets(),"josmedium.ttf");

        nametxt.setTypeface(boldtypeface);

        emailc.setTypeface(boldtypeface);
        phonec.setTypeface(boldtypeface);
        accountc.setTypeface(boldtypeface);
        fnamec.setTypeface(boldtypeface);
        ifscc.setTypeface(boldtypeface);

        emailctxt.setTypeface(boldtypeface);
        phonectxt.setTypeface(boldtypeface);
        ifsctxt.setTypeface(boldtypeface);
        accounttxt.setTypeface(boldtypeface);

        sendclaim.setTypeface(boldtypeface);
        clearclaim.setTypeface(boldtypeface);
        // backbtn is looked up as optional by the binding, so this call needs the layout to
        // contain it.
        backbtn.setOnClickListener(this);

        sendclaim.setOnClickListener(this);
        clearclaim.setOnClickListener(this);
    }
}
