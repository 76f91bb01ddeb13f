/*
 * A checkout screen for one price plan passed in the intent extra "planbean". It offers online
 * payment through Razorpay Checkout or a cash request that carries a reference id. The pay button
 * opens Checkout with the plan amount, and on success Razorpay calls onPaymentSuccess, which sends
 * the payment id to the server through increasevalidity. The cash button sends the reference id
 * and price id through getpaycash. Both server paths go to HomeActivity and finish on a "success"
 * message; otherwise they show the shared error popup.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.PlanBean;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.test.bean.ValidityBean;
import achiever.connect.paper.video.bean.SuccessBEan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.shashank.sony.fancytoastlib.FancyToast;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentActivity extends AppCompatActivity implements PaymentResultListener, View.OnClickListener {
    Preferencehelper prefs;

    PlanBean planBean;
    /**
     * Read from the intent in init, and used later by startPayment, increasevalidity, getpaycash
     * and the retry handler.
     */
    PlanBean.PriceList planlist;
    Checkout co;

    @BindView(R.id.bankcheck)
    CheckBox paynow;
    @BindView(R.id.cashcheck)
    CheckBox cashpay;
    @BindView(R.id.payername)
    TextView username;
    @BindView(R.id.payeramount)
    TextView amount;
    @BindView(R.id.payervalidity)
    TextView validity;
    @BindView(R.id.payermobile)
    TextView mobileno;
    @BindView(R.id.referenceid)
    TextView referenceid;
    @BindView(R.id.paybank)
    Button paybank;
    @BindView(R.id.paycash)
    Button Paycash;
    @BindView(R.id.backbutn)
    ImageView backbutn;
    TextView bacttotest;

    String planamount, validitystr, planid;
    Dialog Localdialog, Localdialogerror;
    /**
     * texterror, retry and homeback are views inside the single popup built in init.
     */
    TextView texterror, retry, home, homeback;

    ValidityBean valbean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Builds a new Checkout for each attempt, using the key stored in preferences. The amount
     * string must be a whole number of rupees, because it is parsed as an int before conversion.
     */
    public void startPayment(String amount) {
        prefs = new Preferencehelper(getApplicationContext());
        final Activity activity = this;
        co = new Checkout();

        co.setKeyID(prefs.getPrefsRazorkey());
        co.setImage(R.mipmap.ic_launcher);

        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.app_name));
            options.put("description", "Checkout amount");
            options.put("image", "http://https://www.coachingapp.example/Image/logo.png");
            options.put("currency", "INR");
            // Razorpay expects INR amounts in paise, so "499" is sent as "49900". A value such as
            // "499.50" makes parseInt throw, and the catch shows "Error in payment: …" without
            // opening Checkout.
            options.put("amount", String.valueOf(Integer.parseInt(amount) * 100));

            JSONObject preFill = new JSONObject();
            preFill.put("email", prefs.getPrefsEmailid());
            preFill.put("contact", prefs.getPrefsMobileNo());

            options.put("prefill", preFill);

            // Opens the Razorpay UI. The result arrives later through onPaymentSuccess or
            // onPaymentError, because this activity is the PaymentResultListener.
            co.open(activity, options);

        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    @Override
    public void onPaymentError(int i, String s) {
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        try {

            if (NetworkUtil.isConnectedToNetwork(this)) {

                increasevalidity(razorpayPaymentID);

            } else {
                View view = findViewById(android.R.id.content);
                view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                Snackbar snackbar = Snackbar
                        .make(view, "No Internet Connection  Payment  Updation Failure Contact admin", Snackbar.LENGTH_INDEFINITE)
                        .setAction("DISMISS", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_blue_light));
                snackbar.show();

            }
        } catch (Exception e) {

            // Any exception while starting the server update opens the error popup. There, retry
            // runs the whole Checkout again with the same plan amount.
            Localdialogerror.show();
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {



                    if (NetworkUtil.isConnectedToNetwork(PaymentActivity.this)) {

                        startPayment(planlist.getAmount());
                    } else {
                        View view = findViewById(android.R.id.content);
                        view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                        Snackbar snackbar = Snackbar
                                .make(view, "No Internet Connection", Snackbar.LENGTH_INDEFINITE)
                                .setAction("DISMISS", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                });
                        snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_blue_light));
                        snackbar.show();
                    }
                }
            });
        }
    }

    /**
     * Sends the user id, the Razorpay payment id, the plan amount and the price id. The callback
     * acts only when the status is "1": a "success" message (any case) leads home, and any other
     * message opens the error popup.
     */
    public void increasevalidity(String paymentid) {
        valbean = new ValidityBean();

        APIService service = ApiClient.getClient().create(APIService.class);
        Log.d("razordetails", prefs.getPrefsUserid() + " " + paymentid + " " + planlist.getAmount() + " " + planlist.getPriceId());
        Call<ValidityBean> call = service.increasevalidity(prefs.getPrefsUserid(), paymentid, planlist.getAmount(), planlist.getPriceId());
        call.enqueue(new Callback<ValidityBean>() {
            @Override
            public void onResponse(Call<ValidityBean> call, Response<ValidityBean> response) {
                if (response.body().getStrstatus().equalsIgnoreCase("1")) {
                    String json = new Gson().toJson(response.body());
                    // Copies the body through a JSON round trip in the same way as the
                    // notification screen.
                    valbean = new Gson().fromJson(json, ValidityBean.class);
                    if (valbean.getStrmessage().equalsIgnoreCase("success")) {


                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        FancyToast.makeText(PaymentActivity.this, "Payment successfull your validity has been increased.", 1, FancyToast.SUCCESS, false).show();
                        finish();
                    } else {


                        texterror.setText("Something went wrong please contact admin with your login details");
                        Localdialogerror.show();
                        // In this branch retry does not retry. CLEAR_TOP with SINGLE_TOP returns
                        // to an existing HomeActivity, removing the activities above it, and then
                        // closes this screen.
                        retry.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getApplicationContext(), HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                                Localdialogerror.dismiss();
                                finish();
                            }
                        });
                        Toast.makeText(getApplicationContext(), valbean.getStrmessage(), Toast.LENGTH_SHORT).show();
                        Log.e("onResponseDashbaord", response.body().getStrstatus() + "\n" + json);
                    }
                }
            }

            @Override
            public void onFailure(Call<ValidityBean> call, Throwable t) {
                // Shows only the throwable's message; the validity update is not sent again and no
                // retry is offered.
                FancyToast.makeText(PaymentActivity.this, t.getMessage(), 0, FancyToast.ERROR, false).show();
            }
        });
    }

    /**
     * Requests cash payment for the plan's price id with the text currently in referenceid. Unlike
     * increasevalidity, it sends no amount or payment id.
     */
    public void getpaycash() {
        valbean = new ValidityBean();

        APIService service = ApiClient.getClient().create(APIService.class);
        Log.d("razordetails", prefs.getPrefsUserid() + " " + referenceid.getText().toString() + " " + planlist.getPriceId());
        Call<SuccessBEan> call = service.getpaycashrequest(prefs.getPrefsUserid(), referenceid.getText().toString(), planlist.getPriceId());
        call.enqueue(new Callback<SuccessBEan>() {
            @Override
            public void onResponse(Call<SuccessBEan> call, Response<SuccessBEan> response) {
                // A status other than "1" goes to the outer else branch and shows the server's
                // message as a toast.
                if (response.body().getStatus().equalsIgnoreCase("1")) {
                    String json = new Gson().toJson(response.body());
                    // The json string is used only in the error log below.
                    if (response.body().getMessage().equalsIgnoreCase("success")) {


                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {


                        texterror.setText("Something went wrong please contact admin with your login details");
                        Localdialogerror.show();
                        retry.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getApplicationContext(), HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                                Localdialogerror.dismiss();
                                finish();
                            }
                        });
                        Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("onResponseDashbaord", response.body().getStatus() + "\n" + json);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SuccessBEan> call, Throwable t) {
                FancyToast.makeText(PaymentActivity.this, t.getMessage(), 0, FancyToast.ERROR, false).show();
            }
        });
    }

    /**
     * One handler serves all three bound buttons, routed by view id.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.paybank:
                if (NetworkUtil.isConnectedToNetwork(this)) {
                    // The pay button needs a network connection and the bank checkbox to be
                    // checked; if the box is unchecked, the tap does nothing.
                    if (paynow.isChecked())

                    {
                        startPayment(planlist.getAmount());
                    }
                } else {
                    View view1 = findViewById(android.R.id.content);
                    view1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    Snackbar snackbar = Snackbar
                            .make(view1, "No Internet Connection  Payment  Updation Failure Contact admin", Snackbar.LENGTH_INDEFINITE)
                            .setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                    snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_blue_light));
                    snackbar.show();
                }
                break;
            case R.id.paycash:
                // Unlike the pay button, the cash button checks only connectivity, not the cash
                // checkbox.
                if (NetworkUtil.isConnectedToNetwork(this)) {
                    getpaycash();
                } else {
                    View view1 = findViewById(android.R.id.content);
                    view1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    Snackbar snackbar = Snackbar
                            .make(view1, "No Internet Connection  Payment  Updation Failure Contact admin", Snackbar.LENGTH_INDEFINITE)
                            .setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                    snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_blue_light));
                    snackbar.show();
                }

                break;
            case R.id.backbutn:
                onBackPressed();
                break;
        }

    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound views. If the "planbean" extra is
     * missing, planlist is null and the amount.setText call throws.
     */
    public void init() {
        prefs = new Preferencehelper(getApplicationContext());
        paybank.setOnClickListener(this);
        Paycash.setOnClickListener(this);
        backbutn.setOnClickListener(this);
        // Loads Checkout's resources in advance so that startPayment opens faster.
        Checkout.preload(getApplicationContext());


        Localdialog = new Dialog(this);
        Localdialog.setContentView(R.layout.popup_payment_failed);
        // the payment-failed popup also serves as the error dialog
        Localdialogerror = Localdialog;
        texterror = Localdialog.findViewById(R.id.txt_set);
        homeback = Localdialog.findViewById(R.id.homebtnerror);
        retry = Localdialog.findViewById(R.id.retryerror);


        // The plan arrives as a Serializable extra and must be a PlanBean.PriceList, or this cast
        // throws.
        planlist = (PlanBean.PriceList) getIntent().getSerializableExtra("planbean");


        username.setText(prefs.getPrefsUsername());
        amount.setText(planlist.getAmount());
        validity.setText(planlist.getValidity());
        mobileno.setText(prefs.getPrefsMobileNo());
        // Clears the cash checkbox on any change to the bank checkbox. That setChecked call also
        // fires the cash listener below.
        paynow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cashpay.isChecked()) {
                    cashpay.setChecked(false);
                }
            }
        });
        cashpay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (paynow.isChecked()) {
                    paynow.setChecked(false);
                }
                // The reference id field is shown only while the cash checkbox is checked.
                if (isChecked) {
                    referenceid.setVisibility(View.VISIBLE);
                } else {
                    referenceid.setVisibility(View.GONE);
                }
            }
        });

    }
}
