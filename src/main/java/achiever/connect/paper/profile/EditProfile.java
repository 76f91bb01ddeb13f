/*
 * Shows the stored name and city for editing and sends changes to the server. init prefills the
 * two fields from preferences and builds one reusable result popup; onClick validates both fields
 * and the network before editprofile posts the stored user id, auth key and student id with the
 * new values. On status "1" the new name and city are written back to preferences and the popup
 * shows the server message; otherwise a toast appears. A progress dialog in pb covers the request,
 * and every callback path dismisses it.
 */
package achiever.connect.paper.profile;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.SuccessBEan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfile extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.nametxt)
    TextView nametxt;
    @BindView(R.id.classtxt)
    TextView classtxt;
    @BindView(R.id.emailtxt)
    TextView emailtxt;
    @BindView(R.id.mobilenotxt)
    TextView mobilenotxt;
    @BindView(R.id.citytxt)
    TextView citytxt;
    @BindView(R.id.addresstxt)
    TextView addresstxt;
    @BindView(R.id.fname)
    TextView fname;
    @BindView(R.id.emailid)
    TextView emailid;
    @BindView(R.id.mobileid)
    TextView mobileid;
    @BindView(R.id.cityid)
    TextView cityid;
    @BindView(R.id.addressid)
    TextView addressid;
    @BindView(R.id.rgstrbtn2)
    Button updatebtn;
    @BindView(R.id.txteditheader)
    TextView txteditheader;
    /**
     * Result popup created once in init; editprofile only refills its text, icon and background,
     * so init has to run before any request.
     */
    Dialog Localdialog;
    Button btn_ok;
    /**
     * Shared by init and editprofile; editprofile replaces it with a new instance on each call.
     */
    Preferencehelper prefs;
    SuccessBEan editbean;
    /**
     * Views inside Localdialog, looked up in init and updated on each successful response.
     */
    TextView txt_set;
    ImageView imageView;
    LinearLayout backcolor;
    AlertDialog.Builder builder;
    @BindView(R.id.backbtn)
    ImageView backbtn;
    /**
     * Progress dialog replaced by each showProgressdialog call and dismissed by the request
     * callbacks.
     */
    Dialog pb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        init();
    }

    public void editprofile() {
        showProgressdialog();
        prefs = new Preferencehelper(getApplicationContext());
        editbean = new SuccessBEan();
        APIService service = ApiClient.getClient().create(APIService.class);
        // Sends five strings in this order: user id, auth key, student id, name and city; name and
        // city go out untrimmed.
        service.editprofile(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), fname.getText().toString(), cityid.getText().toString()).enqueue(new Callback<SuccessBEan>() {
            @Override
            public void onResponse(Call<SuccessBEan> call, Response<SuccessBEan> response) {
                try {

                    Gson gson = new Gson();
                    // Round-trips the body through JSON into a new bean; a null body serializes to
                    // the text null, parses back to null, and getStatus then throws into the catch
                    // block with the generic toast.
                    String responsBeanStr = gson.toJson(response.body());
                    editbean = new Gson().fromJson(responsBeanStr, SuccessBEan.class);
                    if (editbean.getStatus().equalsIgnoreCase("1")) {
                        pb.dismiss();
                        // Saves the accepted values so init prefills them the next time this
                        // screen opens.
                        prefs.setPrefsUsername(fname.getText().toString());
                        prefs.setPrefsCity(cityid.getText().toString());
                        txt_set.setText(editbean.getMessage());
                        imageView.setBackgroundResource(R.drawable.ok);
                        backcolor.setBackground(getResources().getDrawable(R.color.green_color));
                        Localdialog.show();
                        // The listener is attached again on each success; closing the popup also
                        // closes this screen.
                        btn_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Localdialog.dismiss();
                                finish();
                                onBackPressed();
                            }
                        });
                    } else {
                        // Any status other than "1" shows the server's message as a short toast.
                        pb.dismiss();
                        Toast.makeText(getApplicationContext(), editbean.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    pb.dismiss();

                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT).show();
                }
            }

            // Failure only logs and dismisses the progress dialog; no message is shown to the
            // user.
            @Override
            public void onFailure(Call<SuccessBEan> call, Throwable t) {
                Log.d("errorapi", t.toString());
                pb.dismiss();
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks name before city with else-if, so at most one field error is set per click; a
            // field holding only spaces is not empty and passes.
            case R.id.rgstrbtn2:
                if (fname.getText().toString().equalsIgnoreCase("")) {
                    fname.setError("name can't be empty");
                } else if (cityid.getText().toString().equalsIgnoreCase("")) {
                    cityid.setError("city can't be empty");
                } else {
                    // The request is attempted only once both fields are non-empty and a network
                    // connection is reported.
                    if (NetworkUtil.isConnectedToNetwork(this)) {
                        editprofile();
                    } else {
                        // Offline: shows an indefinite snackbar whose empty action listener only
                        // makes the DISMISS button appear; pressing it dismisses the snackbar.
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
                }

                break;
            case R.id.backbtn:
                onBackPressed();
                break;
        }
    }

    /**
     * Sets the medium font on the labels, fields and buttons, builds the popup and finds its child
     * views, prefills name and city from preferences, and registers click listeners.
     */
    public void init() {
        Typeface face1 = Typeface.createFromAsset(getAssets(), "josmedium.ttf");
        prefs = new Preferencehelper(getApplicationContext());
        nametxt.setTypeface(face1);
        classtxt.setTypeface(face1);
        emailtxt.setTypeface(face1);
        mobilenotxt.setTypeface(face1);
        citytxt.setTypeface(face1);
        addresstxt.setTypeface(face1);
        fname.setTypeface(face1);
        emailid.setTypeface(face1);
        mobileid.setTypeface(face1);
        cityid.setTypeface(face1);
        addressid.setTypeface(face1);
        txteditheader.setTypeface(face1);
        // Inflated here but shown only after a successful update.
        Localdialog = new Dialog(this);
        builder = new AlertDialog.Builder(this);
        Localdialog.setContentView(R.layout.dialog_popup);
        txt_set = (TextView) Localdialog.findViewById(R.id.txt_set);
        txt_set.setTypeface(face1);
        updatebtn.setTypeface(face1);
        btn_ok = (Button) Localdialog.findViewById(R.id.btn_ok);
        imageView = (ImageView) Localdialog.findViewById(R.id.icoimg);
        backcolor = (LinearLayout) Localdialog.findViewById(R.id.backcolor);
        updatebtn.setOnClickListener(this);
        btn_ok.setTypeface(face1);
        fname.setText(prefs.getPrefsUsername());
        cityid.setText(prefs.getPrefsCity());
        updatebtn.setOnClickListener(this);
        backbtn.setOnClickListener(this);
    }

    /**
     * Transparent, non-cancelable progress dialog, new on every call, so only the request
     * callbacks can dismiss it.
     */
    public void showProgressdialog() {
        pb = new Dialog(this,R.style.MyGravity);
        pb.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pb.setContentView(R.layout.item_progress_dialog);
        pb.setCancelable(false);
        pb.show();
    }



}
