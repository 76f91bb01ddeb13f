/*
 * Shows the instructions for one scheduled mock paper and lets the student start it. On creation
 * the activity binds its views and reads the paper passed in the "mockbean" extra. It then
 * requests that paper's instructions from the server, using the user id, auth key and student id
 * held in Preferencehelper. A status "1" reply fills the paper name and instruction text, stores
 * the roll number, and keeps the exam detail in mockInsBean. The start button hands that detail to
 * MockTest, and the other button opens SubjectActivity for mock papers; both buttons check for a
 * network connection first.
 */
package achiever.connect.paper.MockPaper;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.MockBean;
import achiever.connect.paper.Entity.MockInstructionBean;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is the click listener for the start and take buttons; the back image gets its own
 * anonymous listener in intialization.
 */
public class MockInstruction extends AppCompatActivity implements View.OnClickListener {
    Preferencehelper prefs;
    @BindView(R.id.shimmer_exam_inst)
    ShimmerFrameLayout mshimmerexs;
    String type, subtype;
    MockInstructionBean mockInstructionBean;
    String url;
    @BindView(R.id.detail_instruction)
    TextView detail_instruction;
    @BindView(R.id.start_examm)
    Button start_exam_id;
    @BindView(R.id.take_exami)
    Button take_exam_id;
    @BindView(R.id.paper_name)
    TextView paper_name;
    MockInstructionBean.MockInsBean mockInsBean;
    /**
     * The mock paper picked on the previous screen; its schedule id keys the instruction request
     * and is also written to preferences.
     */
    MockBean.MockPaperbean mtakeeaxambean;
    @BindView(R.id.btn_editprofile_back)
    ImageView btn_editprofile_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_instruction);
        intialization();
    }

    public void intialization(){
        ButterKnife.bind(this);
        prefs = new Preferencehelper(MockInstruction.this);
        mshimmerexs.startShimmerAnimation();
        take_exam_id.setOnClickListener(this);
        start_exam_id.setOnClickListener(this);
        type=getIntent().getStringExtra("type");
        // The font is loaded from assets once and applied to the instruction text and both
        // buttons; the paper name keeps the layout's own font.
        Typeface face = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/josmedium.ttf");
        detail_instruction.setTypeface(face);
        take_exam_id.setTypeface(face);
        start_exam_id.setTypeface(face);
        mtakeeaxambean= (MockBean.MockPaperbean)getIntent().getSerializableExtra("mockbean");
        examinstruction();
        btn_editprofile_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void examinstruction() {
        mockInstructionBean = new MockInstructionBean();
        // Each call builds a fresh Retrofit service from ApiClient. On Android, Retrofit runs the
        // enqueued callbacks on the main thread, which is why they can touch views directly.
        APIService apiService = ApiClient.getClient().create(APIService.class);
        Log.d("dashboardparams", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId()+" "+mtakeeaxambean.getMockPaperScheduleId());
        // The schedule id is saved before the request is sent, so it is in preferences whether or
        // not the request succeeds.
        prefs.setPrefsExamScheduleid(mtakeeaxambean.getMockPaperScheduleId());
        Call<MockInstructionBean> getdata = apiService.mockexaminstruction(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), mtakeeaxambean.getMockPaperScheduleId());
        getdata.enqueue(new Callback<MockInstructionBean>() {
            @Override
            public void onResponse(Call<MockInstructionBean> call, Response<MockInstructionBean> response) {
                try {
                    // Retrofit gives a null body() for non-2xx responses. The exception this
                    // throws lands in the catch below, which stops and hides the shimmer.
                    if (response.body().getStrstatus().equalsIgnoreCase("1")) {
                        // The body is serialised and parsed back with Gson, so mockInstructionBean
                        // holds a separate copy of the reply rather than the body object itself.
                        String jsonresponse = new Gson().toJson(response.body());
                        mockInstructionBean = new Gson().fromJson(jsonresponse, MockInstructionBean.class);
                        // The start button passes this to MockTest. It stays null until a response
                        // with status "1" arrives, and until then start opens no paper.
                        mockInsBean=mockInstructionBean.getExamDetail();
                        Log.e("oninstructionresponse", response.body().getStrmessage() + "\n" + jsonresponse);
                        // This repeats the status test on the Gson copy; the else below runs only
                        // if the copy's status differs from the body's, which the outer check has
                        // already seen as "1".
                        if (mockInstructionBean.getStrstatus().equalsIgnoreCase("1")) {
                            // The heading comes from the exam name in preferences, not from this
                            // reply.
                            paper_name.setText(prefs.getPrefsExamName());
                            prefs.setPrefsRollno(mockInstructionBean.getExamDetail().getRollNumber());
                            // From API 24 the two-argument fromHtml with legacy mode is used;
                            // older devices fall back to the single-argument form.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                detail_instruction.setText(Html.fromHtml(mockInstructionBean.getExamDetail().getExamInstruction(), Html.FROM_HTML_MODE_LEGACY));
                            } else {
                                detail_instruction.setText(Html.fromHtml(mockInstructionBean.getExamDetail().getExamInstruction()));
                            }
                            // The shimmer is hidden on success. The failure branch below stops it
                            // but leaves it visible.
                            mshimmerexs.stopShimmerAnimation();
                            mshimmerexs.setVisibility(View.GONE);
                        } else {
                            mshimmerexs.stopShimmerAnimation();
                            Toast.makeText(getApplicationContext(), mockInstructionBean.getStrmessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // When the status is not "1", the shimmer is hidden and the server
                        // message shown.
                        mshimmerexs.stopShimmerAnimation();
                        mshimmerexs.setVisibility(View.GONE);
                        FancyToast.makeText(MockInstruction.this, response.body().getStrmessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception ex) {
                    // Any exception thrown inside onResponse, such as a null body or a null exam
                    // detail, ends here with a generic error toast.
                    ex.printStackTrace();
                    mshimmerexs.stopShimmerAnimation();
                    mshimmerexs.setVisibility(View.GONE);
                    FancyToast.makeText(MockInstruction.this, getString(R.string.strsomethingwrong), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailure(Call<MockInstructionBean> call, Throwable t) {
                // A transport failure shows only the throwable's message.
                FancyToast.makeText(MockInstruction.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The view id is matched against resource ids; only the two exam buttons register this
        // listener.
        switch (v.getId()) {
            case R.id.start_examm:
                if (mockInsBean == null) {
                    break;
                }
                if(NetworkUtil.isConnectedToNetwork(MockInstruction.this)) {
                    // MockTest receives the instruction detail, the type saved in preferences (not
                    // the "type" extra read in intialization), and a fixed subtype of "1".
                    startActivity(new Intent(getApplicationContext(), MockTest.class).putExtra("mockinsbean", mockInsBean).putExtra("type",prefs.getPrefsType()).putExtra("subtype","1"));
                }
                else {
                    // When offline, the content root is painted white and an indefinite snackbar
                    // stays up; the empty action listener still gives it a DISMISS button, and
                    // tapping a Snackbar action dismisses the bar.
                    View contextView = findViewById(android.R.id.content);
                    contextView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    Snackbar.make(contextView, "No Internet Connection", Snackbar.LENGTH_INDEFINITE)
                            .setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.holo_blue_light))
                            .show();
                }
                break;
            case R.id.take_exami:
                if(NetworkUtil.isConnectedToNetwork(MockInstruction.this)) {
                    // Opens the subject list with type "mockpaper", whatever this screen's own
                    // type extra was.
                    startActivity(new Intent(getApplicationContext(), SubjectActivity.class).putExtra("type","mockpaper"));
                }
                else {
                    View contextView = findViewById(android.R.id.content);
                    contextView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    Snackbar.make(contextView, "No Internet Connection  Payment  Updation Failure Contact admin", Snackbar.LENGTH_INDEFINITE)
                            .setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.holo_blue_light))
                            .show();
                }
                break;

        }
    }
}
