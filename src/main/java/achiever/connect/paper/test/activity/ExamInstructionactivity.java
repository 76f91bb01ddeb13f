/*
 * Shows the instructions for one exam schedule and leads either back to the exam list or on to the
 * questions. onCreate reads the selected TakeExamBean from the "mexambean" extra before
 * intialization, which binds views, wires the buttons and calls examinstruction straight away.
 * examinstruction picks the competitive or the subjective instruction service by the competitive
 * preference. On status "1" it fills in the paper name, the instructions and the roll number, and
 * keeps the detail bean in mexam_bean. The start button passes that bean to TakeExamQuestions, so
 * the button carries data only after a successful response.
 */
package achiever.connect.paper.test.activity;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.test.bean.ExamInstrictionBeanMain;
import achiever.connect.paper.test.bean.TakeExamBeanMain;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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

public class ExamInstructionactivity extends AppCompatActivity implements View.OnClickListener {
    ExamInstrictionBeanMain mexamins_bean;
    @BindView(R.id.shimmer_exam_inst)
    ShimmerFrameLayout mshimmerexs;
    /**
     * Null until a successful instruction response, and sent as the "mdata" extra by the start
     * button.
     */
    ExamInstrictionBeanMain.ExamInstructionBean mexam_bean;
    /**
     * The exam picked on the previous screen. Its exam schedule is the only exam-specific argument
     * in the instruction request.
     */
    TakeExamBeanMain.TakeExamBean mtakeeaxambean;
    @BindView(R.id.paper_name)
    TextView paper_name;
    @BindView(R.id.detail_instruction)
    TextView detail_instruction;
    String subtype;
    @BindView(R.id.take_exami)
    Button take_exam_id;
    @BindView(R.id.btn_editprofile_back)
    ImageView btn_editprofile_back;
    @BindView(R.id.start_examm)
    Button start_exam_id;
    String url, type;
    Preferencehelper prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustFontScale(getResources().getConfiguration());
        setContentView(R.layout.activity_questionactivity);
        // Must be read before intialization, because examinstruction uses its schedule at once.
        mtakeeaxambean = (TakeExamBeanMain.TakeExamBean) getIntent().getSerializableExtra("mexambean");
        subtype=getIntent().getStringExtra("subtype");
        intialization();
    }

    public void intialization() {
        ButterKnife.bind(this);
        prefs = new Preferencehelper(this);
        mshimmerexs.startShimmerAnimation();
        take_exam_id.setOnClickListener(this);
        start_exam_id.setOnClickListener(this);
        type=getIntent().getStringExtra("type");
        Typeface typeface=Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/josmedium.ttf");
        detail_instruction.setTypeface(typeface);
        take_exam_id.setTypeface(typeface);
        start_exam_id.setTypeface(typeface);
        examinstruction();

        btn_editprofile_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This class does not override onBackPressed, so the back arrow gets the default
                // back behaviour.
                onBackPressed();
            }
        });
    }

    public void examinstruction() {
        mexamins_bean = new ExamInstrictionBeanMain();
        APIService service = ApiClient.getClient().create(APIService.class);
        Log.d("dashboardparams", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId());
           Call<ExamInstrictionBeanMain> calll;
           // Competitive mode "1" calls examinstruction, and any other value calls
           // examinstructionsubjective. Both receive the user id, auth key, student id and exam
           // schedule.
           if(prefs.getPrefsCompetative().equalsIgnoreCase("1")){
               calll= service.examinstruction(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(),mtakeeaxambean.getStrexamschedule());
           }
           else{
               calll= service.examinstructionsubjective(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(),mtakeeaxambean.getStrexamschedule());
           }

        calll.enqueue(new Callback<ExamInstrictionBeanMain>() {
            @Override
            public void onResponse(Call<ExamInstrictionBeanMain> call, Response<ExamInstrictionBeanMain> response) {
                try {
                    // A null body throws here, and the catch hides the shimmer and shows an error.
                    if (response.body().getStrstatus().equalsIgnoreCase("1")) {
                        Gson gson = new Gson();
                        String stringdata = gson.toJson(response.body());
                        // The round trip through JSON gives mexamins_bean objects built by Gson,
                        // separate from the response body.
                        mexamins_bean = gson.fromJson(stringdata, ExamInstrictionBeanMain.class);
                        mexam_bean = mexamins_bean.getMexaminstdeatil();
                        Log.e("oninstructionresponse", response.body().getStrstatus() + "\n" + stringdata);
                        if (mexamins_bean.getStrstatus().equalsIgnoreCase("1")) {
                            // The paper name comes from the exam name saved in preferences, not
                            // from this response.
                            paper_name.setText(prefs.getPrefsExamName());
                            // Stores the roll number from the instruction detail in preferences.
                            prefs.setPrefsRollno(mexamins_bean.getMexaminstdeatil().getStrroll_no());
                            // API 24 and above use the flagged fromHtml. For example, API 23 takes
                            // the one-argument form in the else branch.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                detail_instruction.setText(Html.fromHtml(mexamins_bean.getMexaminstdeatil().getStrexam_instruction(), Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                detail_instruction.setText(Html.fromHtml(mexamins_bean.getMexaminstdeatil().getStrexam_instruction()));
                            }
                            mshimmerexs.stopShimmerAnimation();
                            mshimmerexs.setVisibility(View.GONE);
                        } else {
                            mshimmerexs.stopShimmerAnimation();
                            Toast.makeText(getApplicationContext(), mexamins_bean.getStrmessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Status other than "1" hides the placeholder and shows the server's
                        // message as an error toast.
                        mshimmerexs.stopShimmerAnimation();
                        mshimmerexs.setVisibility(View.GONE);
                        FancyToast.makeText(ExamInstructionactivity.this, response.body().getStrmessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mshimmerexs.stopShimmerAnimation();
                    mshimmerexs.setVisibility(View.GONE);
                    FancyToast.makeText(ExamInstructionactivity.this, getString(R.string.strsomethingwrong), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailure(Call<ExamInstrictionBeanMain> call, Throwable t) {
                FancyToast.makeText(ExamInstructionactivity.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.take_exami:
                if (NetworkUtil.isConnectedToNetwork(this)) {
                    // The stored preference decides the route back. "subjectsession" opens
                    // Commontest, which rebuilds the list from cache; any other value opens
                    // ChapterList. Either way the preference is passed on as "type".
                    if (prefs.getPrefsUserPreference().equalsIgnoreCase("subjectsession")) {
                        startActivity(new Intent(getApplicationContext(), Commontest.class).putExtra("type", prefs.getPrefsUserPreference()));
                    } else {
                        startActivity(new Intent(getApplicationContext(), ChapterList.class).putExtra("type", prefs.getPrefsUserPreference()));
                    }
                } else {
                    View parentLayout = findViewById(android.R.id.content);
                    parentLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    Snackbar snackbar = Snackbar.make(parentLayout, "No Internet Connection  Payment  Updation Failure Contact admin", Snackbar.LENGTH_INDEFINITE)
                            .setAction("DISMISS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                    snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_blue_light));
                    snackbar.show();
                }
                break;
            case R.id.start_examm:
                if (NetworkUtil.isConnectedToNetwork(this)) {
                    // Sends mexam_bean as "mdata", the type from preferences, and subtype "1".
                    // Before a successful instruction response, mexam_bean is still null.
                    startActivity(new Intent(getApplicationContext(), TakeExamQuestions.class).putExtra("mdata", mexam_bean).putExtra("type", prefs.getPrefsType()).putExtra("subtype","1"));
                } else {
                    View parentLayout = findViewById(android.R.id.content);
                    parentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    Snackbar snackbar = Snackbar.make(parentLayout, "No Internet Connection", Snackbar.LENGTH_INDEFINITE)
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

    /**
     * Same pinning as in Commontest. The font scale is forced to 1.0 and scaledDensity is set
     * equal to density, so sp sizes ignore the system font setting.
     */
    public void adjustFontScale(Configuration config) {
        config.fontScale = (float) 1.0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = config.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(config, metrics);
    }
}
