/*
 * Registration screen. On start it loads the class list from the server into the spinner and
 * preselects the class named in the "classname" extra; on submit it validates the form and sends
 * the new account. getclassdetail fills classlist for the spinner and listhash, which maps each
 * class name to its id. setUserdetail later looks up the spinner's selected name in listhash to
 * get the class id it sends. After a successful registration, the screen stores the returned
 * account fields in Preferencehelper and opens OtpActivity with type "1" so the code can be
 * verified.
 */
package achiever.connect.paper.login;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.UserDetailBean;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.ClassBean;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.createacc)
    TextView createacc;
    @BindView(R.id.membertxt)
    TextView membertxt;
    @BindView(R.id.fname)
    EditText fname;
    @BindView(R.id.lname)
    EditText lname;
    @BindView(R.id.emailid)
    EditText emailid;
    @BindView(R.id.mobileid)
    EditText mobileid;
    @BindView(R.id.cityid)
    EditText cityid;
    @BindView(R.id.passid)
    EditText passid;
    @BindView(R.id.confirmpassid)
    EditText confirmpassid;
    @BindView(R.id.reffid)
    EditText reffid;
    @BindView(R.id.rgstrbtn)
    Button rgstrbtn;
    @BindView(R.id.spinnerclass)
    Spinner spinnerclass;
    @BindView(R.id.signinbtn)
    Button signinbtn;

    ClassBean.SubClassBean classBean;
    ArrayList<ClassBean.SubClassBean> classobjectlist = new ArrayList<>();
    /**
     * Spinner items, in the order the server returns them. getclassdetail appends to this list
     * without clearing it first.
     */
    ArrayList<String> classlist = new ArrayList<>();
    ArrayAdapter arrayAdapter;
    /**
     * Maps class name to class id. Names are the keys, so when two classes share a name the later
     * id wins, while the spinner still shows both entries.
     */
    HashMap<String, Integer> listhash = new HashMap<>();
    Preferencehelper prefs;
    /**
     * Taken from the "classname" extra and used only to preselect the spinner.
     */
    String classname;
    Dialog pb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        init();
    }

    public void showProgressdialog() {
        pb = new Dialog(this, R.style.MyGravity);
        pb.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pb.setContentView(R.layout.item_progress_dialog);
        pb.setCancelable(false);
        pb.show();
    }

    public void init() {

        Typeface face = Typeface.createFromAsset(getAssets(), "joseregular.ttf");
        Typeface face1 = Typeface.createFromAsset(getAssets(), "josmedium.ttf");
        createacc.setTypeface(face1);
        membertxt.setTypeface(face1);
        rgstrbtn.setTypeface(face1);
        signinbtn.setTypeface(face1);
        fname.setTypeface(face);
        lname.setTypeface(face);
        emailid.setTypeface(face);
        mobileid.setTypeface(face);
        cityid.setTypeface(face);
        passid.setTypeface(face);
        confirmpassid.setTypeface(face);
        reffid.setTypeface(face);
        rgstrbtn.setOnClickListener(this);
        prefs = new Preferencehelper(getApplicationContext());
        classname = getIntent().getStringExtra("classname");
        signinbtn.setOnClickListener(this);
        // The class list loads only when the device is online. Offline, the spinner gets no
        // adapter, and the class check in onClick then blocks submission.
        if (NetworkUtil.isConnectedToNetwork(this)) {
            getclassdetail();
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
    }
    /**
     * Requests the class list using the stored user id, auth key and student id. On status "1" it
     * builds the spinner items from getClassList. Each path through the callback closes the
     * dialog.
     */
    public void getclassdetail() {

        showProgressdialog();
        APIService service = ApiClient.getClient().create(APIService.class);
        service.getclassdetail(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId()).enqueue(new Callback<ClassBean>() {
            @Override
            public void onResponse(Call<ClassBean> call, Response<ClassBean> response) {
                try {
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        String JsObject = null;
                        JsObject = new Gson().toJson(response.body());
                        // Round-trips the body through JSON, which yields a separate ClassBean
                        // holding the same data.
                        ClassBean classdetail = new Gson().fromJson(JsObject, ClassBean.class);
                        classobjectlist = classdetail.getClassList();
                        // If getClassList returned null, size() throws here, and the catch closes
                        // the dialog and shows the generic error.
                        Log.e("onResponseuserdetail", response.body().getMessage() + "\n" + JsObject + "<>" + classobjectlist.size());
                        pb.dismiss();
                        Log.d("onresponsive", response.body().getStatus());
                        // For example, the classes ("Class 9", 9) and ("Class 10", 10) give
                        // classlist ["Class 9", "Class 10"] and listhash {"Class 9"=9, "Class
                        // 10"=10}.
                        for (int st = 0; st < classobjectlist.size(); st++) {
                            classlist.add(classobjectlist.get(st).getClassName());
                            Log.d("classname", classobjectlist.get(st).getClassName());
                            listhash.put(classobjectlist.get(st).getClassName(), classobjectlist.get(st).getClassId());
                        }
                        arrayAdapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_item, classlist);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerclass.setAdapter(arrayAdapter);
                        // getPosition returns -1 when the extra is null or names a class that is
                        // not in the list.
                        spinnerclass.setSelection(arrayAdapter.getPosition(classname));
                        Log.d("lasslistsize", String.valueOf(classlist.size()));
                    } else {
                        pb.dismiss();
                        FancyToast.makeText(RegisterActivity.this,
                                response.body().getMessage(),
                                FancyToast.LENGTH_SHORT,
                                FancyToast.ERROR,
                                false).show();
                    }
                } catch (Exception e) {
                    pb.dismiss();
                    e.printStackTrace();
                    FancyToast.makeText(RegisterActivity.this, getString(R.string.strsomethingwrong), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailure(Call<ClassBean> call, Throwable t) {
                pb.dismiss();
                FancyToast.makeText(RegisterActivity.this,
                        t.getMessage(),
                        FancyToast.LENGTH_SHORT,
                        FancyToast.ERROR,
                        false).show();
            }
        });

    }

    /**
     * Sends mobile, password, class id, referral, email, full name (first and last name joined by
     * one space) and city. The class id comes from listhash, looked up by the selected spinner
     * text. If that name is missing from listhash, the lookup gives null, which String.valueOf
     * turns into the text "null".
     */
    public void setUserdetail() {
        showProgressdialog();
        APIService service = ApiClient.getClient().create(APIService.class);
        Log.d("userparamdetails",
                mobileid.getText().toString() + "\n" +
                        String.valueOf(listhash.get(spinnerclass.getSelectedItem().toString())) + "\n" +
                        reffid.getText().toString() + "\n" +
                        emailid.getText().toString() + "\n" +
                        fname.getText().toString() + " " + lname.getText().toString() + "\n" +
                        cityid.getText().toString());
        service.setuserdetail(mobileid.getText().toString(),
                passid.getText().toString(), String.valueOf(listhash.get(spinnerclass.getSelectedItem().toString())),
                reffid.getText().toString(),
                emailid.getText().toString(),
                fname.getText().toString() + " " + lname.getText().toString(),
                cityid.getText().toString()).enqueue(new Callback<UserDetailBean>() {
            @Override
            public void onResponse(Call<UserDetailBean> call, Response<UserDetailBean> response) {
                try {
                    // This reply type reports its status through getStrstatus. The value "1" means
                    // the account was created.
                    if (response.body().getStrstatus().equalsIgnoreCase("1")) {
                        String JsObject = null;
                        JsObject = new Gson().toJson(response.body());
                        UserDetailBean userdetail = new Gson().fromJson(JsObject, UserDetailBean.class);
                        Log.e("onResponseuserdetail", response.body().getStrstatus() + "\n" + userdetail.getStrusername());
                        pb.dismiss();
                        Log.d("onresponsive", response.body().getStrmessage());
                        // These values must be stored before OtpActivity starts, because it reads
                        // the user id from prefs to verify or resend the code. The email and class
                        // name come from the form and spinner; the other values come from the
                        // reply.
                        prefs.setPrefsEmailid(emailid.getText().toString());
                        prefs.setPrefsAuthkey(response.body().getStrauthkey());
                        prefs.setPrefsClassId(response.body().getStrclassid());
                        prefs.setPrefsClassName(spinnerclass.getSelectedItem().toString());
                        prefs.setPrefsUserid(response.body().getStruserid());
                        prefs.setPrefsStudentId(response.body().getStrstudentid());
                        prefs.setPrefsUsertypeId(response.body().getStrusertypeid());
                        prefs.setPrefsUsername(response.body().getStrusername());
                        // type "1" tells OtpActivity to store the verified flag and open AllPlans
                        // once the code is accepted.
                        startActivity(new Intent(getApplicationContext(), OtpActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type", "1"));

                        finish();
                    } else {
                        pb.dismiss();
                        FancyToast.makeText(RegisterActivity.this,
                                response.body().getStrmessage(),
                                FancyToast.LENGTH_SHORT,
                                FancyToast.ERROR,
                                false).show();
                    }
                } catch (Exception e) {
                    pb.dismiss();
                    e.printStackTrace();
                    FancyToast.makeText(RegisterActivity.this, getString(R.string.strsomethingwrong), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailure(Call<UserDetailBean> call, Throwable t) {
                pb.dismiss();
                FancyToast.makeText(RegisterActivity.this,
                        t.getMessage(),
                        FancyToast.LENGTH_SHORT,
                        FancyToast.ERROR,
                        false).show();
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.signinbtn:
                // Navigation to login is only allowed when the device is online, the same as for
                // the requests.
                if (NetworkUtil.isConnectedToNetwork(this)) {
                    startActivity(new Intent(this,LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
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
            case R.id.rgstrbtn:
                // The checks run in order and stop at the first failure, each one setting an error
                // on a single field. Connectivity is checked only after every check passes.
                // "Empty" means exactly the empty string, so a name made only of spaces passes.
                // Email and referral are never checked and may be sent empty.
                if (fname.getText().toString().equalsIgnoreCase("")) {
                    fname.setError("First name can not be Empty!");
                } else if(lname.getText().toString().equalsIgnoreCase("")){
                    lname.setError("Last name can not be Empty!");
                } else if(spinnerclass.getSelectedItem() == null || spinnerclass.getSelectedItem().toString().equalsIgnoreCase("")){
                    emailid.setError("Class  can not be Empty!");
                } else if(mobileid.getText().toString().equalsIgnoreCase("")){
                    mobileid.setError("Mobile number can not be Empty!");
                } else if(mobileid.getText().toString().length()<10){
                    mobileid.setError("Incorrect Mobile Number");
                } else if(cityid.getText().toString().equalsIgnoreCase("")){
                    cityid.setError("City  can not be Empty!");
                } else if(passid.getText().toString().equalsIgnoreCase("")){
                    passid.setError("Please Enter password");
                } else if(!passid.getText().toString().equals(confirmpassid.getText().toString())){
                    confirmpassid.setError("Password and confirm password should be same");
                } else {

                    if (NetworkUtil.isConnectedToNetwork(this)) {
                        setUserdetail();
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
                }
                break;
        }
    }
}
