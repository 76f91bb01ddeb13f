/*
 * Shows a subject's model papers filtered by a grade range the student enters, and lets the
 * student reopen an earlier range from a history popup. Both buttons lead to Retrofit calls that
 * send the stored user id, auth key and student id with the subject id taken from the launching
 * intent. A successful filter response fills the main list with ModelTestAdapter. A successful
 * history response fills a RecyclerView inside a dialog built once in onCreate. Picking a history
 * row calls setrange, which closes the dialog and runs the same filter request with that row's
 * percentage.
 */
package achiever.connect.paper.Choosegrade.activity;

import achiever.connect.paper.Choosegrade.activity.adapter.Viewhistoryadapter;
import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Choosegrade.activity.listner.Customizerangelistner;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.CustomizeBean;
import achiever.connect.paper.Entity.ModelBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.ModelTest.adapter.ModelTestAdapter;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.SubjectBean;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Customizerangelistner so that Viewhistoryadapter can send the chosen history entry
 * back to this activity.
 */
public class ChooseGradeActivity extends AppCompatActivity implements View.OnClickListener,Customizerangelistner {
    @BindView(R.id.custsys)
    Button customizesyllb;
    @BindView(R.id.viewhis)
    Button viewhistory;
    @BindView(R.id.modelcontainer)
    RecyclerView modelcontainer;
    /**
     * Each successful response replaces both lists entirely; nothing is merged with earlier
     * results.
     */
    ArrayList<ModelBean.ModelPaperbean> modeltestlist=new ArrayList<>();
    ArrayList<CustomizeBean.Custombean> customizelist=new ArrayList<>();
    /**
     * Read once in onCreate and needed by both API calls for the subject id, so the intent must
     * carry it.
     */
    SubjectBean.Subjectdetaillist subjectdetaillist;
    /**
     * The history list and its dialog are built in onCreate and reused for every history request,
     * not rebuilt per click.
     */
    RecyclerView historycontainer;
    Dialog historydialog;
    @BindView(R.id.txtsubjnme1)
    TextView txtsubjnme1;
    @BindView(R.id.txtsubjnme)
    TextView txtsubjnme;
    @BindView(R.id.enterrange)
    EditText enterrange;
    ModelBean modelBean;
    CustomizeBean customizeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_grade);
        // Must run right after setContentView and before any @BindView field is used; until then
        // those fields are null.
        ButterKnife.bind(this);
        Typeface typeface=Typeface.createFromAsset(getAssets(),"joseregular.ttf");
        Typeface typeface1=Typeface.createFromAsset(getAssets(),"josmedium.ttf");
        // If the "subjectbean" extra is missing, the setText call below throws on the first screen
        // load.
        subjectdetaillist=(SubjectBean.Subjectdetaillist) getIntent().getSerializableExtra("subjectbean");
        txtsubjnme.setTypeface(typeface);
        txtsubjnme1.setTypeface(typeface);
        enterrange.setTypeface(typeface);
        viewhistory.setTypeface(typeface);
        customizesyllb.setTypeface(typeface1);
        viewhistory.setTypeface(typeface1);
        customizesyllb.setOnClickListener(this);
        viewhistory.setOnClickListener(this);
        modelcontainer.setHasFixedSize(true);
        modelcontainer.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false));
        txtsubjnme1.setText(subjectdetaillist.getSubjectName());

        historydialog = new Dialog(this);
        Window window = historydialog.getWindow();
        LayoutParams wlp = window.getAttributes();
        window.setAttributes(wlp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The popup layout is set first so that findViewById on the dialog can find the history
        // RecyclerView.
        historydialog.setContentView(R.layout.popup_customize);
        historycontainer=historydialog.findViewById(R.id.historycontainer);
        historycontainer.setHasFixedSize(true);
        historycontainer.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false));

    }

    @Override
    public void onClick(View view) {
        // Both buttons share this listener, so the view id decides which request runs.
        switch (view.getId())
        {
            case R.id.custsys:
                customizesyllabus(enterrange.getText().toString());
                break;
            case R.id.viewhis:
                viewhistory();
                break;
            default:
        }
    }

    /**
     * Takes the range text as given, with no check, so empty text is sent to the server as an
     * empty filter value.
     */
    public void customizesyllabus(String choosegrade)
    {

        // Credentials come from preferences on each call, so a new login is used without
        // rebuilding the activity.
        final APIService api= ApiClient.getClient().create(APIService.class);
        Preferencehelper prefs=new Preferencehelper(getApplicationContext());
        String uid=prefs.getPrefsUserid();
        String authkey=prefs.getPrefsAuthKey();
        String stdntid=prefs.getPrefsStuddentId();
        Call<ModelBean> call=api.choosegradefilter(uid,authkey,stdntid,subjectdetaillist.getSubjectId(),choosegrade);
        call.enqueue(new Callback<ModelBean>() {
            @Override
            public void onResponse(@NonNull Call<ModelBean> call, @NonNull Response<ModelBean> response) {

                // In Retrofit, body() is null for non-2xx responses. The NullPointerException that
                // follows lands in the catch below, which says something went wrong.
                try {
                    // Only a status of "1", with any letter case, counts as success; any other
                    // status shows the server's message as an error toast.
                    if(response.body().getStatus().equalsIgnoreCase("1")){
                        // Writing the body to JSON and reading it back gives a new ModelBean built
                        // by Gson, which is then kept in the field.
                        String json=new Gson().toJson(response.body());
                        modelBean=new Gson().fromJson(json,ModelBean.class);
                        modeltestlist= modelBean.getModelPaperList();
                        Log.e("onResponseuserdetail",response.body().getMessage()+"\n"+json+"<>");
                        // The "type" extra from the launching intent is passed on unchanged to the
                        // adapter.
                        ModelTestAdapter modelTestAdapter=new ModelTestAdapter(getApplicationContext(),modeltestlist,getIntent().getStringExtra("type"));
                        modelcontainer.setAdapter(modelTestAdapter);
                    }else {
                        FancyToast.makeText(ChooseGradeActivity.this,response.body().getMessage(),Toast.LENGTH_SHORT,FancyToast.ERROR,false).show();

                    }

                }catch (Exception e){
                    e.printStackTrace();
                    FancyToast.makeText(ChooseGradeActivity.this,getString(R.string.strsomethingwrong),Toast.LENGTH_SHORT,FancyToast.ERROR,false).show();
                }


            }



            @Override
            public void onFailure(@NonNull Call<ModelBean> call, @NonNull Throwable t) {
                // Network or conversion failures show the throwable's message, which may be null.
                FancyToast.makeText(ChooseGradeActivity.this,t.getMessage(),Toast.LENGTH_SHORT,FancyToast.ERROR,false).show();
            }
        });

    }

    /**
     * Opens the popup only after a successful reply, so a failed or non-success request leaves it
     * closed.
     */
    public void viewhistory()
    {

        final APIService api= ApiClient.getClient().create(APIService.class);
        Preferencehelper prefs=new Preferencehelper(getApplicationContext());
        String uid=prefs.getPrefsUserid();
        String authkey=prefs.getPrefsAuthKey();
        String stdntid=prefs.getPrefsStuddentId();
        Call<CustomizeBean> call=api.viewhistoryclick(uid,authkey,stdntid,subjectdetaillist.getSubjectId());
        call.enqueue(new Callback<CustomizeBean>() {
            @Override
            public void onResponse(@NonNull Call<CustomizeBean> call, @NonNull Response<CustomizeBean> response) {

                try {
                    if(response.body().getStatus().equalsIgnoreCase("1")){
                        String json=new Gson().toJson(response.body());
                        customizeBean=new Gson().fromJson(json,CustomizeBean.class);
                        customizelist= customizeBean.getCustomizeHistoryList();
                        Log.e("onResponseuserdetail",response.body().getMessage()+"\n"+json+"<>");
                        Viewhistoryadapter viewhistoryadapter=new Viewhistoryadapter(getApplicationContext(),customizelist,getIntent().getStringExtra("type"),ChooseGradeActivity.this);
                        historycontainer.setAdapter(viewhistoryadapter);
                        historydialog.show();
                    }else {
                        FancyToast.makeText(ChooseGradeActivity.this,response.body().getMessage(),Toast.LENGTH_SHORT,FancyToast.ERROR,false).show();

                    }

                }catch (Exception e){
                    // Unlike customizesyllabus, an exception here only prints its stack trace and
                    // shows nothing to the user.
                    e.printStackTrace();
                }


            }



            @Override
            public void onFailure(@NonNull Call<CustomizeBean> call, @NonNull Throwable t) {
                FancyToast.makeText(ChooseGradeActivity.this,t.getMessage(),Toast.LENGTH_SHORT,FancyToast.ERROR,false).show();
            }
        });

    }

    /**
     * The popup is dismissed before the new request starts, and the entry's percentage string is
     * used as the range, so a row showing "60-80" sends "60-80".
     */
    @Override
    public void setrange(CustomizeBean.Custombean custombean) {
            historydialog.dismiss();
            customizesyllabus(custombean.getPercentage());
    }
}
