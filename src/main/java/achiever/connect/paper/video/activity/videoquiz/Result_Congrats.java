/*
 * Shows the result of a finished quiz or test and leads the student to the next screen. onCreate
 * binds the views with ButterKnife and calls init, which styles the text, creates prefs and then
 * starts getquizresult. The intent extra "type" ("1", "2", "3" or "resume") picks the server call,
 * and it also picks the screens that the buttons and the back key open. Every request parameter,
 * including the auth key, ids and roll number, comes from stored preferences. A reply with status
 * "1" fills the count labels, keeps resultbean for the next button, and passes the counts as
 * strings to setProgressBAr to draw two rings.
 */
package achiever.connect.paper.video.activity.videoquiz;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.MockPaper.MockList;
import achiever.connect.paper.R;
import achiever.connect.paper.test.activity.ChapterList;
import achiever.connect.paper.test.activity.Commontest;
import achiever.connect.paper.video.activity.CustomPlayerResume;
import achiever.connect.paper.video.activity.VideoLibrary;
import achiever.connect.paper.video.bean.CongratsBean;
import achiever.connect.paper.video.bean.VideoListBean;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.shashank.sony.fancytoastlib.FancyToast;
import com.veeyaar.supergradienttextview.GradientTextView;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * class for Show quiz Result
 */
public class Result_Congrats extends AppCompatActivity implements View.OnClickListener {

    /**
     * setProgressBAr fills this ring, in dark green, with the attempted count out of the total.
     */
    @BindView(R.id.circularProgressBar)
    CircularProgressBar circularProgressBar;
    /**
     * setProgressBAr fills this ring, in red, with the wrong-answer count out of the total.
     */
    @BindView(R.id.circularProgressBar1)
    CircularProgressBar circularProgressBar1;
    /**
     * Set to the correct answers over the total questions, for example "7/10".
     */
    @BindView(R.id.negeativemarks)
    GradientTextView negeativemarks;
    @BindView(R.id.totalquestxt)
    TextView totalquestxt;
    @BindView(R.id.attemptedtext)
    TextView attemptedtext;
    @BindView(R.id.unattemptedtext)
    TextView unattemptedtext;
    @BindView(R.id.correctquestxt)
    TextView correctquestxt;
    @BindView(R.id.wrongastext)
    TextView wrongastext;
    /**
     * Shows attempted over total, for example "8/10".
     */
    @BindView(R.id.averagetxt)
    TextView averagetxt;
    /**
     * Shows wrong over correct, with the wrong count first, for example "3/7".
     */
    @BindView(R.id.averagetxt1)
    TextView averagetxt1;
    /**
     * init registers this activity as the click listener for this button and for nextbtn, so
     * onClick handles both.
     */
    @BindView(R.id.solutionbtn)
    TextView solutionbtn;
    @BindView(R.id.nextbtn)
    TextView nextbtn;
    @BindView(R.id.reporttitle)
    TextView reporttitle;
    /**
     * init gives this view a typeface, and its text is not set anywhere in this class.
     */
    @BindView(R.id.scoretxt)
    TextView scoretxt;
    @BindView(R.id.markstxt)
    TextView markstxt;
    /**
     * Copy of the last successful reply, holding the exam detail counts and the next video id.
     */
    CongratsBean resultbean;
    /**
     * init creates this helper before any request or tap, and onBackPressed and onClick read the
     * user preference, the journey and the current video url from it.
     */
    Preferencehelper prefs;

    public static final int[] COLORFUL_COLORS = {
            Color.rgb(253, 180, 91),
            Color.rgb(71, 191, 189),
            Color.rgb(247, 70, 74)};
    public static final int[] COLORFUL_COLORS1 = {
            Color.rgb(0, 128, 0),
            Color.rgb(255, 0, 0)};
    ArrayList NoOfEmp1 = new ArrayList();
    ArrayList NoOfEmp2 = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result__congrats);
        // Binding has to follow setContentView so that the views exist, and it has to come before
        // init, which styles these views and listens on them.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onBackPressed() {
        // Types "1" and "2" navigate here without calling the superclass. Any other type, such as
        // "3" or "resume", takes the default back behaviour.
        if (getIntent().getStringExtra("type").equalsIgnoreCase("1")) {
            // Opens the video library as type "2" in a new task, and this activity is not
            // finished, so it stays on its stack.
            startActivity(new Intent(getApplicationContext(), VideoLibrary.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type", "2"));
        } else if (getIntent().getStringExtra("type").equalsIgnoreCase("2")) {
            // The stored user preference picks the screen: "subjectsession" goes to Commontest and
            // any other value goes to ChapterList, and either one receives the preference as its
            // own type.
            if (prefs.getPrefsUserPreference().equalsIgnoreCase("subjectsession")) {
                // FLAG_ACTIVITY_CLEAR_TOP brings back an instance that is already in this task and
                // closes the activities above it, this one included.
                startActivity(new Intent(getApplicationContext(), Commontest.class).putExtra("type", prefs.getPrefsUserPreference()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                startActivity(new Intent(getApplicationContext(), ChapterList.class).putExtra("type", prefs.getPrefsUserPreference()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * function forcongrats page data
     */
    public void getquizresult() {
        // Reads all request parameters from a helper of its own instead of from prefs.
        Preferencehelper pref = new Preferencehelper(getApplicationContext());
        // Retrofit builds the APIService implementation from the shared client.
        APIService apiService = ApiClient.getClient().create(APIService.class);
        Log.d("quizresultparam", pref.getPrefsStuddentId() + " " + pref.getPrefsUserid() + " " + pref.getPrefsVideoId() + " " + pref.getPrefsRollno());
        // The four checks below are separate ifs, but one type value can match only one of them,
        // so at most one call is built.
        Call<CongratsBean> call = null;
        // Types "1" and "resume" send the same request keyed by the stored video id, while "2" and
        // "3" use the exam schedule id, with "3" going through the mock endpoint.
        if (getIntent().getStringExtra("type").equalsIgnoreCase("1")) {
            call = apiService.getcongratspage(pref.getPrefsAuthKey(), pref.getPrefsStuddentId(), pref.getPrefsUserid(),
                    pref.getPrefsVideoId(), pref.getPrefsRollno());
        }
        if (getIntent().getStringExtra("type").equalsIgnoreCase("2")) {
            call = apiService.gettestresult(pref.getPrefsAuthKey(), pref.getPrefsStuddentId(), pref.getPrefsUserid(),
                    pref.getPrefsExamScheduleid(), pref.getPrefsRollno());
        }
        if (getIntent().getStringExtra("type").equalsIgnoreCase("3")) {
            call = apiService.gettestresultmock(pref.getPrefsAuthKey(), pref.getPrefsStuddentId(), pref.getPrefsUserid(),
                    pref.getPrefsExamScheduleid(), pref.getPrefsRollno());
        }
        if (getIntent().getStringExtra("type").equalsIgnoreCase("resume")) {
            call = apiService.getcongratspage(pref.getPrefsAuthKey(), pref.getPrefsStuddentId(), pref.getPrefsUserid(),
                    pref.getPrefsVideoId(), pref.getPrefsRollno());
        }
        // enqueue runs the request in the background, and Retrofit on Android delivers the
        // callbacks on the main thread, so the views below can be updated directly.
        call.enqueue(new Callback<CongratsBean>() {
            @Override
            public void onResponse(Call<CongratsBean> call, Response<CongratsBean> response) {
                try {
                    // Status "1" counts as success. Anything thrown in this block, such as
                    // non-numeric counts reaching setProgressBAr or a reply without a body, is
                    // caught, printed and reported with a general message.
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        String jsonString = new Gson().toJson(response.body());
                        // Gson builds a new CongratsBean from the serialized body. resultbean is
                        // assigned only here, after a successful response, and onClick reads the
                        // next video id from it, or passes "" while it is unset.
                        resultbean = new Gson().fromJson(jsonString, CongratsBean.class);
                        Log.e("ResultResponse", response.body().getStatus() + "\n" + jsonString);
                        // With wrong "3" and correct "7", File.separatorChar, which is '/' on
                        // Android, joins them into "3/7".
                        averagetxt1.setText(resultbean.getStudentexamdetail().getWrongAnswer() + File.separatorChar + resultbean.getStudentexamdetail().getCorrectAnswer());
                        averagetxt.setText(resultbean.getStudentexamdetail().getQuestionAttempted() + File.separatorChar + resultbean.getStudentexamdetail().getTotalQuestions());
                        totalquestxt.setText(resultbean.getStudentexamdetail().getTotalQuestions() + " Total");
                        attemptedtext.setText(resultbean.getStudentexamdetail().getQuestionAttempted() + " Attempted");
                        unattemptedtext.setText(resultbean.getStudentexamdetail().getQuestionUnAttempted() + " Unattempted");
                        correctquestxt.setText(resultbean.getStudentexamdetail().getCorrectAnswer() + " Correct");
                        wrongastext.setText(resultbean.getStudentexamdetail().getWrongAnswer() + " Wrong");
                        // File.separator is the String form of the same '/', so correct "7" and
                        // total "10" give "7/10".
                        negeativemarks.setText(resultbean.getStudentexamdetail().getCorrectAnswer() + File.separator + resultbean.getStudentexamdetail().getTotalQuestions());
                        // The counts arrive as strings, and setProgressBAr parses each one as a
                        // float.
                        setProgressBAr(resultbean.getStudentexamdetail().getQuestionAttempted(), resultbean.getStudentexamdetail().getQuestionUnAttempted(),
                                resultbean.getStudentexamdetail().getCorrectAnswer(),
                                resultbean.getStudentexamdetail().getWrongAnswer(),
                                resultbean.getStudentexamdetail().getTotalQuestions());

                    } else {
                        // Shows the server's own message, and the labels keep whatever they held
                        // before.
                        FancyToast.makeText(Result_Congrats.this, response.body().getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FancyToast.makeText(Result_Congrats.this, getString(R.string.strsomethingwrong), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailure(Call<CongratsBean> call, Throwable t) {
                // Network and conversion failures come here: the throwable's message is shown and
                // no label is filled.
                FancyToast.makeText(Result_Congrats.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }

    /**
     * Function for set result data
     */
    public void setProgressBAr(String attempted, String unattempted, String correct, String wrong, String total) {
        // Worked example: with attempted "8", wrong "3" and total "10", the first ring ends at 8
        // of 10 and the second at 3 of 10.
        circularProgressBar.setProgress(Float.parseFloat(attempted));
        circularProgressBar1.setProgress(Float.parseFloat(wrong));


        // Both rings animate to the same values over 5000 ms.
        circularProgressBar.setProgressWithAnimation(Float.parseFloat(attempted), 5000L);
        circularProgressBar1.setProgressWithAnimation(Float.parseFloat(wrong), 5000L);

        // Set Progress Max
        circularProgressBar.setProgressMax(Float.parseFloat(total));
        // Both rings share the total as their maximum, so each fill is a count over all questions.
        circularProgressBar1.setProgressMax(Float.parseFloat(total));

        // Set ProgressBar Color
        circularProgressBar.setProgressBarColor(ContextCompat.getColor(getApplicationContext(), R.color.darkgreen));
        circularProgressBar1.setProgressBarColor(Color.RED);

// Set background ProgressBar Color
        circularProgressBar.setBackgroundProgressBarColor(Color.LTGRAY);
        circularProgressBar1.setBackgroundProgressBarColor(Color.LTGRAY);

// Set Width
        circularProgressBar.setProgressBarWidth(8);
        // The foreground stroke of 8 is narrower than the background track of 10, so the grey
        // track shows on both sides of the fill.
        circularProgressBar.setBackgroundProgressBarWidth(10);

        circularProgressBar1.setProgressBarWidth(8);
        circularProgressBar1.setBackgroundProgressBarWidth(10);


// Other
        circularProgressBar.setRoundBorder(true);
        // Both rings use the same start angle and direction, so their fills line up for
        // comparison.
        circularProgressBar.setStartAngle(180f);
        circularProgressBar.setProgressDirection(CircularProgressBar.ProgressDirection.TO_LEFT);

        circularProgressBar1.setRoundBorder(true);
        circularProgressBar1.setStartAngle(180f);
        circularProgressBar1.setProgressDirection(CircularProgressBar.ProgressDirection.TO_LEFT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.nextbtn:
                // Type "1" opens JourneyActivity as type "2" with the next video id, plus the
                // journey that is stored as JSON in preferences and rebuilt here as a
                // VideoListBean.
                if (getIntent().getStringExtra("type").equalsIgnoreCase("1")) {
                    VideoListBean bean = new Gson().fromJson(prefs.getPrefsJourney(), VideoListBean.class);
                    startActivity(new Intent(getApplicationContext(), JourneyActivity.class).putExtra("type", "2").putExtra("nextvideoid", resultbean == null ? "" : resultbean.getNextVideoId()).putExtra("chapterbean", bean));
                } else if (getIntent().getStringExtra("type").equalsIgnoreCase("2")) {
                    if (prefs.getPrefsUserPreference().equalsIgnoreCase("subjectsession")) {
                        startActivity(new Intent(getApplicationContext(), Commontest.class).putExtra("type", prefs.getPrefsUserPreference()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else {
                        startActivity(new Intent(getApplicationContext(), ChapterList.class).putExtra("type", prefs.getPrefsUserPreference()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                } else if (getIntent().getStringExtra("type").equalsIgnoreCase("3")) {
                    // Mock results go back to MockList with type "mockpaper".
                    startActivity(new Intent(getApplicationContext(), MockList.class).putExtra("type", "mockpaper"));
                } else if (getIntent().getStringExtra("type").equalsIgnoreCase("resume")) {
                    VideoListBean bean = new Gson().fromJson(prefs.getPrefsJourney(), VideoListBean.class);
                    // Resume plays the stored current video url in CustomPlayerResume, passing the
                    // same next id and journey bean as type "1".
                    startActivity(new Intent(getApplicationContext(), CustomPlayerResume.class).putExtra("videurl", prefs.getPrefsCurrentvideoUrl()).putExtra("nextvideoid", resultbean == null ? "" : resultbean.getNextVideoId()).putExtra("chapterbean", bean));
                }
                break;
            case R.id.solutionbtn:
                // The solution screen receives the same type as this screen, and a type outside
                // these four opens nothing.
                if (getIntent().getStringExtra("type").equalsIgnoreCase("1")) {
                    startActivity(new Intent(getApplicationContext(), SolutionActivity.class).putExtra("type", "1"));
                } else if (getIntent().getStringExtra("type").equalsIgnoreCase("2")) {
                    startActivity(new Intent(getApplicationContext(), SolutionActivity.class).putExtra("type", "2"));
                } else if (getIntent().getStringExtra("type").equalsIgnoreCase("3")) {
                    startActivity(new Intent(getApplicationContext(), SolutionActivity.class).putExtra("type", "3"));
                } else if (getIntent().getStringExtra("type").equalsIgnoreCase("resume")) {
                    startActivity(new Intent(getApplicationContext(), SolutionActivity.class).putExtra("type", "resume"));
                }

                break;
        }
    }

    /**
     * Function for initialization
     */
    public void init() {
        // Both fonts load from the app's assets, and createFromAsset throws if a file is missing,
        // which would stop onCreate.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "joseregular.ttf");
        Typeface typefacemedium = Typeface.createFromAsset(getAssets(), "josmedium.ttf");
        nextbtn.setOnClickListener(this);
        solutionbtn.setOnClickListener(this);

        nextbtn.setTypeface(typefacemedium);
        solutionbtn.setTypeface(typefacemedium);
        averagetxt.setTypeface(typeface);
        averagetxt1.setTypeface(typeface);
        scoretxt.setTypeface(typefacemedium);
        reporttitle.setTypeface(typefacemedium);
        markstxt.setTypeface(typefacemedium);
        wrongastext.setTypeface(typeface);
        totalquestxt.setTypeface(typeface);
        attemptedtext.setTypeface(typeface);
        unattemptedtext.setTypeface(typeface);
        correctquestxt.setTypeface(typeface);
        unattemptedtext.setTypeface(typeface);
        negeativemarks.setTypeface(typeface);
        // prefs is set before the request starts and before any tap can reach onBackPressed or
        // onClick, and the request goes out last, once the views are styled.
        prefs = new Preferencehelper(getApplicationContext());
        getquizresult();

    }
}
