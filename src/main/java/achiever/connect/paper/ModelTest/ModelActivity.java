/*
 * Screen listing the model papers or the previous-year papers of one subject. onCreate sets the
 * layout and calls init, which binds views, reads the subject and the "type" extra from the
 * launching intent, picks the header image and calls getModelTest. That method requests the list
 * matching the type, sending the subject id plus the user id, auth key and student id from
 * Preferencehelper. On a success status it hands the returned list to a ModelTestAdapter on the
 * RecyclerView. Server, parsing and network errors are shown as toasts.
 */
package achiever.connect.paper.ModelTest;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.ModelBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.ModelTest.adapter.ModelTestAdapter;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.SubjectBean;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class ModelActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.modelcontainer)
    RecyclerView modelcontainer;
    @BindView(R.id.txtsubjnme)
    TextView txtsubjnme;
    @BindView(R.id.imgll)
    ImageView imgll;
    @BindView(R.id.backbtn)
    ImageView backbtn;
    /**
     * Set in init from the intent; getModelTest reads its subject id, so init must run first.
     */
    SubjectBean.Subjectdetaillist subjectdetaillist;
    String subjectid;
    ModelBean modelBean;
    /**
     * Replaced, not filled, by the list from the response.
     */
    ArrayList<ModelBean.ModelPaperbean> modeltestlist=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model);
        init();
    }

    public void getModelTest()
    {
        APIService service = ApiClient.getClient().create(APIService.class);
        Preferencehelper prfs=new Preferencehelper(getApplicationContext());

        Call<ModelBean> modelCall = null;
        // The "type" extra must be "modelpaper" or "previousyear", ignoring case. Any other value
        // leaves modelCall null, and the enqueue below then throws; a missing extra throws here.
        if (getIntent().getStringExtra("type").equalsIgnoreCase("modelpaper")){

            modelCall = service.modelpaperlist(prfs.getPrefsUserid(),prfs.getPrefsAuthKey(),prfs.getPrefsStuddentId(),subjectdetaillist.getSubjectId());
        }

        if (getIntent().getStringExtra("type").equalsIgnoreCase("previousyear")){

            modelCall = service.previousyearqueslist(prfs.getPrefsUserid(),prfs.getPrefsAuthKey(),prfs.getPrefsStuddentId(),subjectdetaillist.getSubjectId());
        }
        // On Android, Retrofit runs the request off the main thread and delivers these callbacks
        // on it, so the callbacks can touch views.
        modelCall.enqueue(new Callback<ModelBean>() {
            @Override
            public void onResponse(Call<ModelBean> call, Response<ModelBean> response) {
                try {
                    // Status "1" means success. A null body throws here and is caught below, which
                    // shows the generic error toast.
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        // The body is serialized and parsed back, so modelBean is a new ModelBean
                        // built from the response.
                        String json = new Gson().toJson(response.body());
                        modelBean = new Gson().fromJson(json, ModelBean.class);
                        // Repeats the request's type check, so the list read matches the call that
                        // was made.
                        if (getIntent().getStringExtra("type").equalsIgnoreCase("previousyear")){

                            modeltestlist= modelBean.getPreviousYearQuestionList();
                        }
                        else {
                            modeltestlist = modelBean.getModelPaperList();
                        }

                        Log.e("onResponseuserdetail", response.body().getMessage() + "\n" + json + "<>");
                        // A new adapter is built for each response and also receives the type
                        // string.
                        ModelTestAdapter modelTestAdapter= new ModelTestAdapter(ModelActivity.this, modeltestlist,getIntent().getStringExtra("type"));
                    modelcontainer.setAdapter(modelTestAdapter);

                    } else {
                        FancyToast.makeText(ModelActivity.this,
                                response.body().getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FancyToast.makeText(ModelActivity.this,
                            getString(R.string.strsomethingwrong), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            // Called for network or conversion failures; the throwable's message is shown as it
            // is.
            @Override
            public void onFailure(Call<ModelBean> call, Throwable t) {

                FancyToast.makeText(ModelActivity.this,
                        t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }

    public void init()
    {
        ButterKnife.bind(this);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(),"josmedium.ttf");
        txtsubjnme.setTypeface(typeface);
        backbtn.setOnClickListener(this);
        // Must come before getModelTest, which uses this value; if the "subjectbean" extra is
        // missing, the next line throws.
        subjectdetaillist = (SubjectBean.Subjectdetaillist) getIntent().getSerializableExtra("subjectbean");
        txtsubjnme.setText(subjectdetaillist.getSubjectName());
        if (getIntent().getStringExtra("type").equalsIgnoreCase("previousyear")) {
            imgll.setImageResource(R.drawable.previousheader);
        }
        else {
            imgll.setImageResource(R.drawable.modelrectangleback);
        }
        // Tells RecyclerView that item changes do not alter the list view's own size.
        modelcontainer.setHasFixedSize(true);
        modelcontainer.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        getModelTest();
    }

    @Override
    public void onClick(View v) {
        // backbtn is the only view given this listener, in init.
        if (v.getId()==R.id.backbtn)
        {
            onBackPressed();
        }

    }
}
