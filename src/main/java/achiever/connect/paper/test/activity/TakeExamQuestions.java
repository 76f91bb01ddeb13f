/*
 * Runs a timed exam screen that loads one question at a time from the server, shows it in a
 * single-item list, and sends answers, moves, reviews and submits when the question adapter calls
 * back through ChangeQuestion. Each request picks one of two endpoint variants by the stored
 * getPrefsCompetative flag, shows the Questiongif progress dialog while it is pending, and on a
 * status of "1" rebuilds the list with the returned question. The first-question call writes the
 * remaining time and the total time to preferences and starts TimeService. Countdown broadcasts
 * then update the timer text and its millisecond copy, and a reading of 00:00:00 triggers the
 * time-expired submit. A bottom sheet grid lists all questions and opens one chosen with type "4",
 * while the final submit sends the elapsed exam time worked out by timedifference.
 */
package achiever.connect.paper.test.activity;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.IntentModel;
import achiever.connect.paper.Helper.NetworkUtil;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.MockPaper.adapter.ChangeQuestion;
import achiever.connect.paper.R;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.test.adapter.AllQuestionAdapter;
import achiever.connect.paper.test.adapter.QuestionAdapter;
import achiever.connect.paper.test.bean.AllquestionbeanMain;
import achiever.connect.paper.test.bean.ExamInstrictionBeanMain;
import achiever.connect.paper.test.bean.SubmitQuestionBean;
import achiever.connect.paper.test.service.Commonhelper;
import achiever.connect.paper.test.service.SaveRemainingTime;
import achiever.connect.paper.test.service.TimeService;
import achiever.connect.paper.video.activity.videoquiz.Result_Congrats;
import achiever.connect.paper.video.bean.QuizBeanMain;
import achiever.connect.paper.video.bean.Quizbean;
import achiever.connect.paper.video.bean.SolutionBean;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both adapters are built with this activity as their third argument, and it implements
 * ChangeQuestion, so changequestion and Viewsingle are where taps on a question or on the grid
 * come back in.
 */
public class TakeExamQuestions extends AppCompatActivity implements View.OnClickListener, ChangeQuestion {

    /**
     * Every network method shows Questiongif first and dismisses it on each outcome. Localdialog
     * holds the submit popup, whose views are looked up in intialization. Localdialoggif is
     * dismissed after a successful final submit.
     */
    Dialog Localdialog, Localdialoggif, Questiongif;
    AlertDialog.Builder builder;
    /**
     * jeenextquesbean is the question the user last acted on; its current, next and previous ids
     * are what questionflow and questionreview send. takeqmean keeps the first question returned
     * by firstjeequestion.
     */
    Quizbean jeenextquesbean, takeqmean;
    @BindView(R.id.recyler_questionfirst)
    RecyclerView mquestioncontainer;
    @BindView(R.id.shimmer_ques_container)
    ShimmerFrameLayout shimmerFrameLayout;
    QuestionAdapter jeemquesadapter;
    /**
     * Holds the most recent parsed question response; each network method resets it to an empty
     * bean before its request.
     */
    QuizBeanMain jeemquesbean;
    IntentModel intentModel;
    @BindView(R.id.countdown_timer)
    TextView countdown_timer;
    @BindView(R.id.simpleChronometer)
    Chronometer simpleChronometer;
    /**
     * time is refreshed from Commonhelper.gettimeelapsed before each request that sends it; url is
     * copied from the IntentModel on each move or review.
     */
    String url, time;
    ExamInstrictionBeanMain.ExamInstructionBean mexam_bean;
    TextView answer, notanswered;
    BottomSheetDialog bottomSheetDialog;
    @BindView(R.id.allquestion_btn)
    Button allquestion_btn;
    RecyclerView allquescontainer;
    LinearLayout answerll, notanswerll;
    SubmitQuestionBean submitbean;
    Button btn_okk, btn_cancel;
    /**
     * Each assignment creates a new list and adds exactly one element, the current question, which
     * is what QuestionAdapter receives.
     */
    ArrayList<Quizbean> jeembeanlist;
    @BindView(R.id.question_count)
    TextView question_count;
    Preferencehelper prefs;
    AllquestionbeanMain allbean;
    /**
     * Filled from the all-questions response and passed to AllQuestionAdapter for the five-column
     * grid in the bottom sheet.
     */
    ArrayList<AllquestionbeanMain.Allquestionbean> queslist;
    String subtype;
    AllQuestionAdapter allquestadapter;
    /**
     * Set by Viewsingle before view_single runs; view_single reads its quesansid, so it must not
     * be null when that method is called.
     */
    AllquestionbeanMain.Allquestionbean allmbeam;
    String type;
    String differtime;

    SimpleDateFormat sdf;
    BottomSheetBehavior sheetBehavior;
    /**
     * Log tag used for receiver registration and service stop messages.
     */
    String TAG = "timervalue";
    // Replaced in intialization()
    private BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The split expects exactly three colon-separated numeric parts, hours first.
            String arr[] = countdown_timer.getText().toString().split(":");
            int sec = Integer.parseInt(arr[2]) * 1000;
            int min = Integer.parseInt(arr[1]) * 60000;
            int hour = Integer.parseInt(arr[0]) * 3600000;
            prefs.setPrefsRemainingTime(String.valueOf(sec + min + hour));
            updateGUI(intent);
        }
    };
    int FLOW_TYPE = 1;
    /**
     * onResume restores the grid's layout state from this static bundle only when it is non-null.
     */
    private static Bundle mBundleRecyclerViewState;
    private final String KEY_RECYCLER_STATE = "recycler_state";


    /**
     * Goes back to Commontest, passing the stored user preference as "type"; CLEAR_TOP with
     * SINGLE_TOP reuses an existing Commontest instance instead of stacking a new one. TimeService
     * is stopped before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), Commontest.class).putExtra("type", prefs.getPrefsUserPreference());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
        stopService(new Intent(getApplicationContext(), TimeService.class));

        super.onBackPressed();

    }

    /**
     * The font scale is forced to 1 before setContentView so the layout is inflated with the fixed
     * scale, and intialization needs the inflated views for ButterKnife binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustFontScale(getResources().getConfiguration());
        setContentView(R.layout.activity_take_test);
        intialization();


    }



    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException; onPause has
     * already unregistered it, so the catch absorbs that second attempt.
     */
    @Override
    public void onStop() {
        try {
            unregisterReceiver(br);
        } catch (Exception e) {
            // Receiver was probably already
            // stopped in onPause()
        }
        super.onStop();
    }

    /**
     * The receiver is registered here and unregistered in onPause, so the timer text and the
     * stored remaining time only change while the screen is in the foreground. onResume runs after
     * onCreate, so the receiver registered is the one assigned in intialization.
     */
    @Override
    public void onResume() {
        super.onResume();

        registerReceiver(br, new IntentFilter(COUNTDOWN_BR));
        Log.i(TAG, "Registered broacast receiver");
        if (mBundleRecyclerViewState != null) {
            Parcelable listState = mBundleRecyclerViewState.getParcelable(KEY_RECYCLER_STATE);
            // The layout manager of the bottom sheet grid is set in intialization, which runs
            // before the first onResume, so it is not null here.
            allquescontainer.getLayoutManager().onRestoreInstanceState(listState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(br);
        Log.i(TAG, "Unregistered broacast receiver");

    }

    /**
     * Stopping TimeService here also covers exits that do not go through onBackPressed.
     */
    @Override
    public void onDestroy() {

        stopService(new Intent(this, TimeService.class));
        Log.i(TAG, "Stopped service");
        super.onDestroy();

    }

    /**
     * Needs prefs and mexam_bean to be set, which intialization does before calling it. On success
     * it stores the total question count, shows "srno/total", converts the server's remaining time
     * to milliseconds and starts TimeService. The remaining time and the permanent total are both
     * written before the service starts, and timedifference reads both later.
     */
    public void firstjeequestion() {
        Questiongif.show();
        jeemquesbean = new QuizBeanMain();
        APIService apiService = ApiClient.getClient().create(APIService.class);
        Log.d("firstquestion", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId() + " " + mexam_bean.getStrexam_sch_id() + " " + mexam_bean.getStrroll_no());
        Call<QuizBeanMain> tresponse;
        // A flag of "1" selects the first endpoint; any other value selects the subjective one.
        // Every network method in this activity uses the same rule.
        if (prefs.getPrefsCompetative().equalsIgnoreCase("1")) {
            tresponse = apiService.listoffirstquestion(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), mexam_bean.getStrexam_sch_id(), mexam_bean.getStrroll_no());
        } else {
            tresponse = apiService.listoffirstquestionsubjective(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), mexam_bean.getStrexam_sch_id(), mexam_bean.getStrroll_no());

        }
        // Retrofit delivers these callbacks on the Android main thread, so the views and dialogs
        // can be updated directly inside them.
        tresponse.enqueue(new Callback<QuizBeanMain>() {
            @Override
            public void onResponse(Call<QuizBeanMain> call, Response<QuizBeanMain> response) {
                try {
                    // A null body, which Retrofit gives for non-2xx responses, makes this line
                    // throw; the catch below closes the dialog and shows an error.
                    if (response.body().getStrstaus().equalsIgnoreCase("1")) {

                        Questiongif.dismiss();
                        // Serializing the body to JSON and parsing it back gives a separate
                        // QuizBeanMain instance, which is then kept in jeemquesbean.
                        String resp = new Gson().toJson(response.body());
                        jeemquesbean = new Gson().fromJson(resp, QuizBeanMain.class);
                        Log.e("onResponseDashbaord", response.body().getStrstaus() + "\n" + resp);
                        takeqmean = jeemquesbean.getmListstudentdetail();
                        jeembeanlist = new ArrayList<>();
                        jeembeanlist.add(jeemquesbean.getmListstudentdetail());

                        if (jeemquesbean.getStrstaus().equalsIgnoreCase("1")) {

                            // The total stored here is what every later question counter reads, so
                            // moves, reviews and jumps show "srno/total" with this value.
                            prefs.setPrefsTotalQuestion(jeemquesbean.getStrtotalquestion());
                            question_count.setText(jeemquesbean.getmListstudentdetail().getStrsrno() + "/" + prefs.getPrefsTotalQuestion());
                            jeemquesadapter = new QuestionAdapter(TakeExamQuestions.this, jeembeanlist, TakeExamQuestions.this);
                            mquestioncontainer.setAdapter(jeemquesadapter);
                            shimmerFrameLayout.stopShimmerAnimation();
                            shimmerFrameLayout.setVisibility(View.GONE);
                            // The server sends HH:mm:ss. Example: "00:45:30" gives 0 + 2,700,000 +
                            // 30,000 = 2,730,000 ms, stored as "2730000".
                            String arr[] = jeemquesbean.getStrremainingtime().split(":");
                            int hour = Integer.parseInt(arr[0]) * 60 * 60 * 1000;
                            int min = Integer.parseInt(arr[1]) * 60 * 1000;
                            int sec = Integer.parseInt(arr[2]) * 1000;
                            prefs.setPrefsRemainingTime(String.valueOf(sec + min + hour));
                            // The original HH:mm:ss text is kept unchanged as the reference that
                            // timedifference subtracts the remaining time from.
                            prefs.setPrefsPermanentTotalTime(jeemquesbean.getStrremainingtime());

                            startService(new Intent(getApplicationContext(), TimeService.class));

                        } else {
                            shimmerFrameLayout.stopShimmerAnimation();
                            Toast.makeText(getApplicationContext(), jeemquesbean.getStrmessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Questiongif.dismiss();
                        FancyToast.makeText(TakeExamQuestions.this, response.body().getStrmessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception E) {
                    Questiongif.dismiss();
                    shimmerFrameLayout.stopShimmerAnimation();
                    FancyToast.makeText(TakeExamQuestions.this, getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    E.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<QuizBeanMain> call, Throwable t) {
                Questiongif.dismiss();
                shimmerFrameLayout.stopShimmerAnimation();
                FancyToast.makeText(TakeExamQuestions.this, t.getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }

    /**
     * Sends the answer to the current question together with the navigation choice from
     * getNextprevious and the current, next and previous ids of jeenextquesbean. The server
     * answers with the question to show next. changequestion sets jeenextquesbean before calling
     * this; without it the log line and the request would fail.
     */
    public void questionflow(IntentModel model) {
        Questiongif.show();
        jeemquesbean = new QuizBeanMain();
        // A null or empty answer becomes "", so the request carries an empty value rather than
        // null.
        if (model.getAnswer() == null || TextUtils.isEmpty(model.getAnswer()))
            model.setAnswer("");
        url = model.getUrl();
        // The elapsed-time string is recomputed for every move and sent in the time field.
        time = Commonhelper.gettimeelapsed(this);
        APIService apiService = ApiClient.getClient().create(APIService.class);
        Call<QuizBeanMain> tresponse;
        Log.d("questionflowparam", "userid:" + prefs.getPrefsUserid() + " studentid:" + prefs.getPrefsStuddentId() + " quesansid:" + jeenextquesbean.getStrquesansid() + " nextquesansid:" + jeenextquesbean.getStrnextquesansid() + " previousansquesid:" + jeenextquesbean.getStrprvquesansid() + " studentanswer:" + model.getAnswer() + " nextprevious:" + model.getNextprevious() + " Time:" + time + " questypeid:" + prefs.getPrefsQuesTypeId() + " fillblank:" + model.getFillblank());


        if (prefs.getPrefsCompetative().equalsIgnoreCase("1")) {
            // The empty string before fillblank is passed unchanged in both variants.
            tresponse = apiService.changeQuestion(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), jeenextquesbean.getStrquesansid(),
                    jeenextquesbean.getStrnextquesansid(), jeenextquesbean.getStrprvquesansid(), model.getAnswer(), model.getNextprevious(), time, prefs.getPrefsQuesTypeId(), "", model.getFillblank()
            );
        } else {
            tresponse = apiService.changeQuestionsubjective(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), jeenextquesbean.getStrquesansid(),
                    jeenextquesbean.getStrnextquesansid(), jeenextquesbean.getStrprvquesansid(), model.getAnswer(), model.getNextprevious(), time, prefs.getPrefsQuesTypeId(), "", model.getFillblank()
            );
        }

        tresponse.enqueue(new Callback<QuizBeanMain>() {
            @Override
            public void onResponse(Call<QuizBeanMain> call, Response<QuizBeanMain> response) {
                try {
                    // On success the counter text uses srno from the new question and the total
                    // stored by firstjeequestion.
                    if (response.body().getStrstaus().equalsIgnoreCase("1")) {

                        Questiongif.dismiss();
                        String resp = new Gson().toJson(response.body());
                        jeemquesbean = new Gson().fromJson(resp, QuizBeanMain.class);
                        Log.e("onResponseDashbaord", response.body().getStrstaus() + "\n" + resp);

                        jeembeanlist = new ArrayList<>();
                        jeembeanlist.add(jeemquesbean.getmListstudentdetail());

                        if (jeemquesbean.getStrstaus().equalsIgnoreCase("1")) {
                            question_count.setText(jeemquesbean.getmListstudentdetail().getStrsrno() + "/" + prefs.getPrefsTotalQuestion());
                            jeemquesadapter = new QuestionAdapter(TakeExamQuestions.this, jeembeanlist, TakeExamQuestions.this);
                            mquestioncontainer.setAdapter(jeemquesadapter);
                            shimmerFrameLayout.stopShimmerAnimation();
                            shimmerFrameLayout.setVisibility(View.GONE);

                        } else {
                            shimmerFrameLayout.stopShimmerAnimation();
                            Toast.makeText(getApplicationContext(), jeemquesbean.getStrmessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Questiongif.dismiss();
                        FancyToast.makeText(TakeExamQuestions.this, response.body().getStrmessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception E) {
                    Questiongif.dismiss();
                    shimmerFrameLayout.stopShimmerAnimation();
                    FancyToast.makeText(TakeExamQuestions.this, getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    E.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<QuizBeanMain> call, Throwable t) {
                Questiongif.dismiss();
                shimmerFrameLayout.stopShimmerAnimation();
                FancyToast.makeText(TakeExamQuestions.this, t.getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();

            }
        });
    }

    /**
     * Takes the same parameters and handles the response the same way as questionflow, but calls
     * the review endpoints; changequestion routes type "5" here.
     */
    public void questionreview(IntentModel model) {
        Questiongif.show();
        jeemquesbean = new QuizBeanMain();
        if (model.getAnswer() == null || TextUtils.isEmpty(model.getAnswer()))
            model.setAnswer("");
        url = model.getUrl();
        time = Commonhelper.gettimeelapsed(this);
        APIService apiService = ApiClient.getClient().create(APIService.class);
        Call<QuizBeanMain> tresponse;
        // The log tag is the same one questionflow uses, so moves and reviews are mixed in the log
        // output.
        Log.d("questionflowparam", "userid:" + prefs.getPrefsUserid() + " studentid:" + prefs.getPrefsStuddentId() + " quesansid:" + jeenextquesbean.getStrquesansid() + " nextquesansid:" + jeenextquesbean.getStrnextquesansid() + " previousansquesid:" + jeenextquesbean.getStrprvquesansid() + " studentanswer:" + model.getAnswer() + " nextprevious:" + model.getNextprevious() + " Time:" + time + " questypeid:" + prefs.getPrefsQuesTypeId() + " fillblank:" + model.getFillblank());


        if (prefs.getPrefsCompetative().equalsIgnoreCase("1")) {
            tresponse = apiService.reviewquestion(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), jeenextquesbean.getStrquesansid(),
                    jeenextquesbean.getStrnextquesansid(), jeenextquesbean.getStrprvquesansid(), model.getAnswer(), model.getNextprevious(), time, prefs.getPrefsQuesTypeId(), "", model.getFillblank()
            );
        } else {
            tresponse = apiService.reviewquestionsubjective(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), jeenextquesbean.getStrquesansid(),
                    jeenextquesbean.getStrnextquesansid(), jeenextquesbean.getStrprvquesansid(), model.getAnswer(), model.getNextprevious(), time, prefs.getPrefsQuesTypeId(), "", model.getFillblank()
            );
        }

        tresponse.enqueue(new Callback<QuizBeanMain>() {
            @Override
            public void onResponse(Call<QuizBeanMain> call, Response<QuizBeanMain> response) {
                try {
                    if (response.body().getStrstaus().equalsIgnoreCase("1")) {

                        Questiongif.dismiss();
                        String resp = new Gson().toJson(response.body());
                        jeemquesbean = new Gson().fromJson(resp, QuizBeanMain.class);
                        Log.e("onResponseDashbaord", response.body().getStrstaus() + "\n" + resp);

                        jeembeanlist = new ArrayList<>();
                        jeembeanlist.add(jeemquesbean.getmListstudentdetail());

                        if (jeemquesbean.getStrstaus().equalsIgnoreCase("1")) {
                            question_count.setText(jeemquesbean.getmListstudentdetail().getStrsrno() + "/" + prefs.getPrefsTotalQuestion());
                            jeemquesadapter = new QuestionAdapter(TakeExamQuestions.this, jeembeanlist, TakeExamQuestions.this);
                            mquestioncontainer.setAdapter(jeemquesadapter);
                            shimmerFrameLayout.stopShimmerAnimation();
                            shimmerFrameLayout.setVisibility(View.GONE);

                        } else {
                            shimmerFrameLayout.stopShimmerAnimation();
                            Toast.makeText(getApplicationContext(), jeemquesbean.getStrmessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Questiongif.dismiss();
                        FancyToast.makeText(TakeExamQuestions.this, response.body().getStrmessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception E) {
                    Questiongif.dismiss();
                    shimmerFrameLayout.stopShimmerAnimation();
                    FancyToast.makeText(TakeExamQuestions.this, getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    E.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<QuizBeanMain> call, Throwable t) {
                Questiongif.dismiss();
                shimmerFrameLayout.stopShimmerAnimation();
                FancyToast.makeText(TakeExamQuestions.this, t.getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();

            }
        });
    }

    /**
     * Final submit for the exam. It sends item's quesansid, the answer, the elapsed exam time from
     * timedifference and the Commonhelper time. On success the SaveRemainingTime service is
     * stopped and the user is sent to HomeActivity when the flag is "0", or to Result_Congrats
     * otherwise.
     */
    public void submitquestion(IntentModel model, Quizbean item) {
        Questiongif.show();
        jeemquesbean = new QuizBeanMain();
        prefs.getPrefsLastjeequestionid();
        APIService apiService = ApiClient.getClient().create(APIService.class);
        time = Commonhelper.gettimeelapsed(this);
        // As in questionflow, a missing answer is sent as "".
        if (model.getAnswer() == null || TextUtils.isEmpty(model.getAnswer()))
            model.setAnswer("");
        Call<SubmitQuestionBean> tresponse;
        // Example: with a stored total of "01:30:00" and 1,200,000 ms remaining, this is
        // "01:10:00".
        String differtime = timedifference();
        if (prefs.getPrefsCompetative().equalsIgnoreCase("1")) {
            Log.d("submitlastparam", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId() + " " + item.getStrquesansid() + " " + model.getAnswer() + " " + differtime + " " + prefs.getPrefsQuesTypeId() + " " + model.getFillblank() + " " + time + " " + prefs.getPrefsRollno());
            tresponse = apiService.submitquestion(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), item.getStrquesansid(), model.getAnswer(), differtime, prefs.getPrefsQuesTypeId(), "", model.getFillblank(), time, prefs.getPrefsRollno()
            );
        } else {
            tresponse = apiService.submitquestionsubjective(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), item.getStrquesansid(), model.getAnswer(), differtime, prefs.getPrefsQuesTypeId(), "", model.getFillblank(), time, prefs.getPrefsRollno()
            );
        }

        tresponse.enqueue(new Callback<SubmitQuestionBean>() {
            @Override
            public void onResponse(Call<SubmitQuestionBean> call, Response<SubmitQuestionBean> response) {
                try {
                    if (response.body().getStrstatus().equalsIgnoreCase("1")) {

                        Questiongif.dismiss();
                        String resp = new Gson().toJson(response.body());
                        submitbean = new Gson().fromJson(resp, SubmitQuestionBean.class);

                        if (submitbean.getStrstatus().equalsIgnoreCase("1")) {
                            Localdialoggif.dismiss();
                            shimmerFrameLayout.stopShimmerAnimation();
                            shimmerFrameLayout.setVisibility(View.GONE);
                            Intent intent = new Intent(getApplicationContext(), SaveRemainingTime.class);
                            stopService(intent);
                            // Only the Result_Congrats branch calls finish(); the HomeActivity
                            // branch relies on CLEAR_TOP alone.
                            if (prefs.getPrefsCompetative().equalsIgnoreCase("0")) {
                                startActivity(new Intent(getApplicationContext(), HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            } else {
                                // The "type" extra "2" is passed to Result_Congrats as it stands.
                                startActivity(new Intent(getApplicationContext(), Result_Congrats.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("type", "2"));
                                Toast.makeText(getApplicationContext(), "exam finished successfully", Toast.LENGTH_SHORT).show();
                                finish();
                            }


                        } else {
                            shimmerFrameLayout.stopShimmerAnimation();
                            Toast.makeText(getApplicationContext(), "there was some error while submiting the exam", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Questiongif.dismiss();
                        FancyToast.makeText(TakeExamQuestions.this, response.body().getStrmessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception E) {
                    Questiongif.dismiss();
                    shimmerFrameLayout.stopShimmerAnimation();
                    FancyToast.makeText(TakeExamQuestions.this, getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    E.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<SubmitQuestionBean> call, Throwable t) {
                Questiongif.dismiss();
                shimmerFrameLayout.stopShimmerAnimation();
                FancyToast.makeText(TakeExamQuestions.this, t.getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }

    /**
     * Order matters here: ButterKnife must bind before the bound views are touched, prefs must
     * exist before firstjeequestion reads it, and the bottom-sheet RecyclerView must be found
     * before its layout manager is set. It also replaces the receiver and stores the current clock
     * time.
     */
    public void intialization() {
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_all_questbottomsheet, null);
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(sheetView);
        // The all-questions RecyclerView is in the bottom sheet layout, not the activity layout,
        // so it is looked up on the dialog.
        allquescontainer = bottomSheetDialog.findViewById(R.id.allques_cont);

        allquestion_btn.setOnClickListener(this);

        Localdialog = new Dialog(this);
        Localdialoggif = new Dialog(this);
        builder = new AlertDialog.Builder(this);

        Localdialog.setContentView(R.layout.popup_exam_submit);

        Questiongif = new Dialog(this);
        builder = new AlertDialog.Builder(this);

        Questiongif.setContentView(R.layout.question_progress_dialog);

        // The submit popup cannot be dismissed with the back key or an outside tap; only its own
        // buttons can close it.
        Localdialog.setCancelable(false);
        Localdialoggif.setContentView(R.layout.item_first_progress);

        answer = Localdialog.findViewById(R.id.jeeanswered);
        notanswered = Localdialog.findViewById(R.id.notanswer);
        notanswerll = Localdialog.findViewById(R.id.notansll);
        answerll = Localdialog.findViewById(R.id.answerll);

        // The popup starts with the not-answered section shown and the answered section hidden.
        notanswerll.setVisibility(View.VISIBLE);
        answerll.setVisibility(View.GONE);

        Typeface.createFromAsset(getAssets(), "joseregular.ttf");
        // Both the question counter and the countdown text use the medium weight font asset.
        Typeface font = Typeface.createFromAsset(getAssets(), "josmedium.ttf");
        question_count.setTypeface(font);
        countdown_timer.setTypeface(font);
        btn_okk = Localdialog.findViewById(R.id.btn_ok);
        btn_cancel = Localdialog.findViewById(R.id.btn_cancel);
        // Built here, after the dialogs and before firstjeequestion and any receiver callback,
        // which all read it.
        prefs = new Preferencehelper(this);
        ButterKnife.bind(this);

        allquescontainer.setHasFixedSize(true);
        mquestioncontainer.setHasFixedSize(true);
        mquestioncontainer.setLayoutManager(new LinearLayoutManager(
                getApplicationContext(),
                LinearLayoutManager.VERTICAL,
                false
        ));
        // The grid shows five question cells per row.
        allquescontainer.setLayoutManager(new GridLayoutManager(this, 5));
        shimmerFrameLayout.startShimmerAnimation();
        intentModel = (IntentModel) getIntent().getSerializableExtra("intentModel");
        subtype = getIntent().getStringExtra("subtype");
        // The first question is requested only when a non-empty "subtype" extra is present.
        // Without it, mexam_bean stays null and no question is loaded.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("subtype"))) {
            mexam_bean = (ExamInstrictionBeanMain.ExamInstructionBean) getIntent().getSerializableExtra("mdata");
            firstjeequestion();
        }


        // This replacement only forwards to updateGUI, which stores the remaining time itself, so
        // nothing is lost by dropping the conversion done in the first receiver.
        br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateGUI(intent);

            }
        };

        // Records the start clock time as HH:mm:ss in the device's default time zone through
        // setPrefsTime.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        Date date = Calendar.getInstance().getTime();

        prefs.setPrefsTime(dateFormat.format(date));

    }

    /**
     * Only the all-questions button is handled. The bottom sheet opens whether or not the device
     * is online; when offline the grid keeps whatever adapter it had, or stays empty.
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.allquestion_btn) {
            if (NetworkUtil.isConnectedToNetwork(this)) {

                viewallquestion();
            } else {
                // The snackbar stays until its DISMISS action is tapped; Snackbar closes itself on
                // an action tap, so the empty listener is enough.
                final View description_layout = findViewById(android.R.id.content);
                description_layout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                Snackbar snackbar = Snackbar
                        .make(description_layout, "No Internet Connection  Payment  Updation Failure Contact admin", Snackbar.LENGTH_INDEFINITE)
                        .setAction("DISMISS", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });

                snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_blue_light));
                snackbar.show();
            }
            bottomSheetDialog.show();
        }
    }

    /**
     * Action string for the countdown broadcasts; it must match the action the sender uses, or
     * updateGUI never runs.
     */
    public static final String COUNTDOWN_BR = "com.learnov8.countdown_br";

    /**
     * Runs only when the broadcast has extras. It shows the "countdown" text, converts it to
     * milliseconds the same way as the first receiver and stores it. It calls the time-expired
     * submit when the text is "00:00:00".
     */
    private void updateGUI(Intent intent) {

        if (intent.getExtras() != null) {
            String timee = intent.getStringExtra("countdown");
            countdown_timer.setText(String.valueOf(timee));

            String arr[] = countdown_timer.getText().toString().split(":");

            int sec = Integer.parseInt(arr[2]) * 1000;
            int min = Integer.parseInt(arr[1]) * 60000;
            int hour = Integer.parseInt(arr[0]) * 3600000;

            prefs.setPrefsRemainingTime(String.valueOf(sec + min + hour));

            // The match is on the exact text, so only a zero reading in the HH:mm:ss form triggers
            // the submit.
            if (countdown_timer.getText().toString().equalsIgnoreCase("00:00:00"))
                subqtimeexp();
        }
    }

    /**
     * Submits the whole exam with the current timer text, which is "00:00:00" when updateGUI calls
     * it, and the stored roll number. Unlike submitquestion, success here only hides the shimmer
     * and the screen stays where it is.
     */
    public void subqtimeexp() {
        Questiongif.show();
        jeemquesbean = new QuizBeanMain();
        APIService apiService = ApiClient.getClient().create(APIService.class);
        Call<SubmitQuestionBean> tresponse;
        Log.d("submittimeexpparam", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId() + " " + countdown_timer.getText().toString() + " " + prefs.getPrefsRollno());
        if (prefs.getPrefsCompetative().equalsIgnoreCase("1")) {
            tresponse = apiService.submitastimeexpire(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), countdown_timer.getText().toString(), prefs.getPrefsRollno()
            );
        } else {
            tresponse = apiService.submitastimeexpiresubjective(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), countdown_timer.getText().toString(), prefs.getPrefsRollno()
            );
        }

        tresponse.enqueue(new Callback<SubmitQuestionBean>() {
            @Override
            public void onResponse(Call<SubmitQuestionBean> call, Response<SubmitQuestionBean> response) {
                try {
                    // Non-"1" statuses show the server message; a null body falls through to the
                    // generic error in the catch.
                    if (response.body().getStrstatus().equalsIgnoreCase("1")) {

                        Questiongif.dismiss();
                        String resp = new Gson().toJson(response.body());
                        submitbean = new Gson().fromJson(resp, SubmitQuestionBean.class);
                        Log.e("onResponseDashbaord", response.body().getStrstatus() + "\n" + resp);

                        if (submitbean.getStrstatus().equalsIgnoreCase("1")) {
                            shimmerFrameLayout.stopShimmerAnimation();
                            shimmerFrameLayout.setVisibility(View.GONE);

                        } else {
                            shimmerFrameLayout.stopShimmerAnimation();
                            Toast.makeText(getApplicationContext(), submitbean.getStrmessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Questiongif.dismiss();
                        FancyToast.makeText(TakeExamQuestions.this, response.body().getStrmessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception E) {
                    Questiongif.dismiss();
                    shimmerFrameLayout.stopShimmerAnimation();
                    FancyToast.makeText(TakeExamQuestions.this, getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    E.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<SubmitQuestionBean> call, Throwable t) {
                Questiongif.dismiss();
                FancyToast.makeText(TakeExamQuestions.this, t.getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();

            }
        });
    }


    /**
     * Loads the summary of every question for the bottom sheet grid, keyed by the exam schedule id
     * and roll number from preferences, not by mexam_bean. A failed call only logs the error and
     * closes the dialog.
     */
    public void viewallquestion() {

        Questiongif.show();
        allbean = new AllquestionbeanMain();
        APIService apiService = ApiClient.getClient().create(APIService.class);
        Call<AllquestionbeanMain> tresponse;
        Log.d("viewallparam", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId() + " " + prefs.getPrefsExamScheduleid() + " " + prefs.getPrefsRollno());
        if (prefs.getPrefsCompetative().equalsIgnoreCase("1")) {
            tresponse = apiService.viewallquestion(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), prefs.getPrefsExamScheduleid(), prefs.getPrefsRollno());
        } else {
            tresponse = apiService.viewallquestionsubjective(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), prefs.getPrefsExamScheduleid(), prefs.getPrefsRollno());
        }

        tresponse.enqueue(new Callback<AllquestionbeanMain>() {
            @Override
            public void onResponse(Call<AllquestionbeanMain> call, Response<AllquestionbeanMain> response) {
                try {
                    if (response.body().getStrstatus().equalsIgnoreCase("1")) {
                        Questiongif.dismiss();
                        String resp = new Gson().toJson(response.body());
                        allbean = new Gson().fromJson(resp, AllquestionbeanMain.class);
                        Log.e("onResponseDashbaord", response.body().getStrstatus() + "\n" + resp);
                        queslist = new ArrayList<>();
                        queslist = allbean.getQuestionlist();
                        if (allbean.getStrstatus().equalsIgnoreCase("1")) {

                            // The adapter gets this activity as its callback, so a grid tap comes
                            // back through Viewsingle.
                            allquestadapter = new AllQuestionAdapter(getApplicationContext(), queslist, TakeExamQuestions.this);
                            allquescontainer.setAdapter(allquestadapter);
                        } else {

                            Toast.makeText(getApplicationContext(), allbean.getStrmessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Questiongif.dismiss();
                        FancyToast.makeText(TakeExamQuestions.this, response.body().getStrmessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception E) {
                    Questiongif.dismiss();
                    shimmerFrameLayout.stopShimmerAnimation();
                    FancyToast.makeText(TakeExamQuestions.this, getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    E.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<AllquestionbeanMain> call, Throwable t) {
                Questiongif.dismiss();
                Log.d("errorapi", t.toString());

            }
        });
    }

    /**
     * Opens the question chosen in the grid. The sheet is dismissed first so the question list is
     * visible while the request runs. It uses one endpoint regardless of the flag and renders the
     * response the same way as questionflow.
     */
    public void view_single() {
        bottomSheetDialog.dismiss();
        Questiongif.show();
        jeemquesbean = new QuizBeanMain();
        time = Commonhelper.gettimeelapsed(this);
        prefs.getPrefsLastjeequestionid();
        APIService apiService = ApiClient.getClient().create(APIService.class);
        Log.d("viewsingleparam", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId() + " " + allmbeam.getStrquesansid() + " " + time);
        // allmbeam's quesansid picks the question, and time carries the elapsed-time string
        // recomputed above.
        apiService.viewsinglequestion(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), allmbeam.getStrquesansid(), time
        ).enqueue(new Callback<QuizBeanMain>() {
            @Override
            public void onResponse(Call<QuizBeanMain> call, Response<QuizBeanMain> response) {
                try {
                    if (response.body().getStrstaus().equalsIgnoreCase("1")) {

                        Questiongif.dismiss();
                        String resp = new Gson().toJson(response.body());
                        jeemquesbean = new Gson().fromJson(resp, QuizBeanMain.class);
                        Log.e("onResponseDashbaord", response.body().getStrstaus() + "\n" + resp);

                        jeembeanlist = new ArrayList<>();
                        jeembeanlist.add(jeemquesbean.getmListstudentdetail());

                        if (jeemquesbean.getStrstaus().equalsIgnoreCase("1")) {
                            question_count.setText(jeemquesbean.getmListstudentdetail().getStrsrno() + "/" + prefs.getPrefsTotalQuestion());
                            jeemquesadapter = new QuestionAdapter(TakeExamQuestions.this, jeembeanlist, TakeExamQuestions.this);
                            mquestioncontainer.setAdapter(jeemquesadapter);
                            shimmerFrameLayout.stopShimmerAnimation();
                            shimmerFrameLayout.setVisibility(View.GONE);

                        } else {
                            shimmerFrameLayout.stopShimmerAnimation();
                            Toast.makeText(getApplicationContext(), jeemquesbean.getStrmessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Questiongif.dismiss();
                        FancyToast.makeText(TakeExamQuestions.this, response.body().getStrmessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception E) {
                    Questiongif.dismiss();
                    shimmerFrameLayout.stopShimmerAnimation();
                    FancyToast.makeText(TakeExamQuestions.this, getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    E.printStackTrace();
                }

            }

            // Unlike the other question loaders, a failure here also hides the shimmer and only
            // logs the error instead of showing a toast.
            @Override
            public void onFailure(Call<QuizBeanMain> call, Throwable t) {
                Questiongif.dismiss();
                shimmerFrameLayout.stopShimmerAnimation();
                shimmerFrameLayout.setVisibility(View.GONE);
                Log.d("errorapi", t.toString());

            }
        });

    }

    /**
     * Fixes the font scale at 1, so the system font-size setting does not enlarge text on this
     * screen. scaledDensity is set equal to density; with density 2.0, text of 14sp is drawn at
     * 28px.
     */
    public void adjustFontScale(Configuration configuration) {
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    /**
     * Dispatches adapter events by type code. For question type "2" the answer is rebuilt from the
     * four option flags and replaces whatever the adapter put there. Example: only option 3 ticked
     * gives ",3" and then "3"; nothing ticked gives "", which questionflow sends as is.
     */
    @Override
    public void changequestion(Quizbean item, IntentModel type) {
        // type: 2 - change question, 3 - submit answer, 5 - review
        // A several-choices answer is the numbers of its ticked options, e.g. "1,4".
        if (item.getStrquestypeid().equalsIgnoreCase("2")) {
            String ticked = ("1".equals(type.getIscheckoption1()) ? ",1" : "") + ("1".equals(type.getIscheckoption2()) ? ",2" : "")
                    + ("1".equals(type.getIscheckoption3()) ? ",3" : "") + ("1".equals(type.getIscheckoption4()) ? ",4" : "");
            type.setAnswer(ticked.replaceFirst("^,", ""));
        }

        if (type.getType().equalsIgnoreCase("2")) {
            // The question being left is kept in memory and also saved to preferences as JSON
            // before the request is made.
            jeenextquesbean = item;
            Gson gson = new Gson();
            String json = gson.toJson(jeenextquesbean);
            prefs.setPrefsLastjeequestionid(json);
            if (NetworkUtil.isConnectedToNetwork(this)) {
                questionflow(type);
            } else {
                final View description_layout = findViewById(android.R.id.content);
                description_layout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                Snackbar snackbar = Snackbar
                        .make(description_layout, "No Internet Connection  Payment  Updation Failure Contact admin", Snackbar.LENGTH_INDEFINITE)
                        .setAction("DISMISS", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });

                snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_blue_light));
                snackbar.show();
            }

        } else if (type.getType().equalsIgnoreCase("3")) {
            // The submit branch keeps the question in memory but does not save it to preferences,
            // and passes it directly to submitquestion.
            prefs = new Preferencehelper(this);
            jeenextquesbean = item;
            shimmerFrameLayout.stopShimmerAnimation();
            shimmerFrameLayout.setVisibility(View.GONE);
            if (NetworkUtil.isConnectedToNetwork(this)) {
                submitquestion(type, jeenextquesbean);
            } else {
                final View description_layout = findViewById(android.R.id.content);
                description_layout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                Snackbar snackbar = Snackbar
                        .make(description_layout, "No Internet Connection  Payment  Updation Failure Contact admin", Snackbar.LENGTH_INDEFINITE)
                        .setAction("DISMISS", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });

                snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_blue_light));
                snackbar.show();
            }
        } else if (type.getType().equalsIgnoreCase("5")) {
            // Same as the move branch, but routed to the review endpoints.
            jeenextquesbean = item;
            Gson gson = new Gson();
            String json = gson.toJson(jeenextquesbean);
            prefs.setPrefsLastjeequestionid(json);
            if (NetworkUtil.isConnectedToNetwork(this)) {
                questionreview(type);
            } else {
                final View description_layout = findViewById(android.R.id.content);
                description_layout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                Snackbar snackbar = Snackbar
                        .make(description_layout, "No Internet Connection  Payment  Updation Failure Contact admin", Snackbar.LENGTH_INDEFINITE)
                        .setAction("DISMISS", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });

                snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_blue_light));
                snackbar.show();
            }

        }

    }

    /**
     * Only type "4" is handled, and any other code is ignored. The chosen grid entry is stored
     * before view_single reads it.
     */
    @Override
    public void Viewsingle(AllquestionbeanMain.Allquestionbean item, IntentModel type) {

        if (type.getType().equalsIgnoreCase("4")) {
            prefs = new Preferencehelper(this);
            allmbeam = item;
            if (NetworkUtil.isConnectedToNetwork(this)) {
                view_single();
            } else {
                final View description_layout = findViewById(android.R.id.content);
                description_layout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                Snackbar snackbar = Snackbar
                        .make(description_layout, "No Internet Connection  Payment  Updation Failure Contact admin", Snackbar.LENGTH_INDEFINITE)
                        .setAction("DISMISS", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });

                snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_blue_light));
                snackbar.show();
            }

        }

    }

    /**
     * Implemented with an empty body; solution responses are not used on this screen.
     */
    @Override
    public void submitresponse(SolutionBean.QuestionAnswerList m, String res) {

    }

    /**
     * Returns total time minus remaining time as HH:mm:ss. The UTC zone makes a millisecond
     * duration format as a clock reading with no zone offset. Example: total "01:30:00" and
     * remaining "1200000" build "00:20:00"; 5,400,000 − 1,200,000 = 4,200,000 ms, formatted as
     * "01:10:00". A parse failure returns "".
     */
    public String timedifference() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Log.d("total", prefs.getPrefsPermanentTotalTime());
            Long remainingMillis = Long.valueOf(prefs.getPrefsRemainingTime());
            // The remaining milliseconds are split into seconds, minutes and hours; hours wrap at
            // 24.
            int seconds = (int) (remainingMillis / 1000) % 60;
            int minutes = (int) ((remainingMillis / (1000 * 60)) % 60);
            int hour = (int) ((remainingMillis / (1000 * 60 * 60)) % 24);
            String time = null, mm, ss;
            // Seconds and minutes are padded to two digits, e.g. 7 becomes "07".
            if (String.valueOf(seconds).length() == 1)
                ss = "0" + String.valueOf(seconds);
            else
                ss = String.valueOf(seconds);

            if (String.valueOf(minutes).length() == 1)
                mm = "0" + String.valueOf(minutes);
            else
                mm = String.valueOf(minutes);

            // The hour always gets a leading "0", which gives two digits for one-digit hours, e.g.
            // 5 becomes "05".
            time = "0" + String.valueOf(hour) + ":" + mm + ":" + ss;

            Date date1 = format.parse(prefs.getPrefsPermanentTotalTime());
            Date date2 = format.parse(time);
            // Both values were parsed in UTC on the same epoch day, so subtracting their
            // millisecond times gives the elapsed duration directly.
            long difference = date1.getTime() - date2.getTime();
            return format.format(new Date(difference));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

}
