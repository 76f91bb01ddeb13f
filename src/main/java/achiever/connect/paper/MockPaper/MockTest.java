/*
 * Runs a timed mock exam screen. On create it fetches the paper's questions for the exam schedule
 * and roll number passed in the intent, and shows them in a RecyclerView through MockAdapter. It
 * then converts the server's remaining time into milliseconds in preferences and starts
 * TimeService. A broadcast receiver, registered in onResume and removed in onStop, takes
 * "countdown" extras, shows them and keeps the remaining-time preference current. When the shown
 * time reaches 00:00:00, or the submit button is tapped, submitastimeexp sends the paper; answers
 * chosen in the adapter come back through submitresponse and are posted one at a time by
 * questionflow.
 */
package achiever.connect.paper.MockPaper;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.IntentModel;
import achiever.connect.paper.Entity.MockInstructionBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.MockPaper.adapter.ChangeQuestion;
import achiever.connect.paper.MockPaper.adapter.MockAdapter;
import achiever.connect.paper.R;
import achiever.connect.paper.test.bean.AllquestionbeanMain;
import achiever.connect.paper.test.bean.SubmitQuestionBean;
import achiever.connect.paper.test.service.Commonhelper;
import achiever.connect.paper.test.service.TimeService;
import achiever.connect.paper.video.activity.videoquiz.Result_Congrats;
import achiever.connect.paper.video.bean.Quizbean;
import achiever.connect.paper.video.bean.SolutionBean;
import achiever.connect.paper.video.bean.SuccessBEan;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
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

public class MockTest extends AppCompatActivity implements ChangeQuestion, View.OnClickListener {
    /**
     * Questions of the paper, replaced by the server's list in firstjeequestion and handed to
     * MockAdapter.
     */
    ArrayList<SolutionBean.QuestionAnswerList> mockpaperlist = new ArrayList<>();
    @BindView(R.id.mockcontainer)
    RecyclerView mockcontainer;
    @BindView(R.id.countdown_timer)
    TextView countdown_timer;
    @BindView(R.id.shimmer_ques_container)
    ShimmerFrameLayout mshimmercontainer;
    /**
     * Parsed reply of the question fetch; its remaining time seeds the countdown preferences.
     */
    SolutionBean mockBean;
    Preferencehelper prefs;
    IntentModel intentModel;
    Quizbean jeenextquesbean;
    SuccessBEan successBEan;
    MockAdapter mockAdapter;
    Dialog Questiongif, Localdialoggif, Localdialog;
    private Parcelable recyclerViewState;
    String time;
    SubmitQuestionBean submitbean;
    /**
     * Exam entry read from the "mockinsbean" extra; firstjeequestion needs its exam schedule id
     * and roll number for the request.
     */
    MockInstructionBean.MockInsBean mtakeeaxambean;
    @BindView(R.id.submitbtnmock)
    Button submitbtnmock;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_test);
        ButterKnife.bind(this);
        mockcontainer.setHasFixedSize(true);
        mockcontainer.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        prefs = new Preferencehelper(getApplicationContext());
        // Read here so that submitquestion can later take the answer and fill-in-the-blank value
        // from it.
        intentModel = (IntentModel) getIntent().getSerializableExtra("intentModel");
        Typeface font = Typeface.createFromAsset(getAssets(), "joseregular.ttf");
        Typeface font1 = Typeface.createFromAsset(getAssets(), "josmedium.ttf");
        countdown_timer.setTypeface(font1);
        // Must be read before firstjeequestion below, which dereferences it to build the request.
        mtakeeaxambean = (MockInstructionBean.MockInsBean) getIntent().getSerializableExtra("mockinsbean");
        firstjeequestion();
        submitbtnmock.setOnClickListener(this);

        // Replaces the receiver built in the field initializer. Because onResume always runs after
        // onCreate, this instance, which only calls updateGUI, is the one that gets registered.
        br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateGUI(intent);
            }
        };
        // Stores the wall-clock start of the attempt as an HH:mm:ss string in preferences, for
        // example 14:05:09.
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        final Calendar c = Calendar.getInstance();
        Date strDate = c.getTime();
        prefs.setPrefsTime(sdf.format(strDate));
    }

    /**
     * Fetches the paper with user id, auth key, student id, exam schedule id and roll number. On
     * success it sets the adapter, hides the shimmer and seeds the timer state; on failure it
     * stops the shimmer and toasts the error.
     */
    public void firstjeequestion() {
        mockBean = new SolutionBean();
        APIService apiService = ApiClient.getClient().create(APIService.class);
        Log.d("firstquestion", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId() + " " + mtakeeaxambean.getExamScheduleId() + " " + mtakeeaxambean.getRollNumber());
        Call<SolutionBean> call = apiService.listofmockpaperques(
                prefs.getPrefsUserid(),
                prefs.getPrefsAuthKey(),
                prefs.getPrefsStuddentId(),
                mtakeeaxambean.getExamScheduleId(),
                mtakeeaxambean.getRollNumber()
        );
        call.enqueue(new Callback<SolutionBean>() {
            @Override
            public void onResponse(Call<SolutionBean> call, Response<SolutionBean> response) {
                // A null body (non-2xx reply) or a malformed time string throws inside this block.
                // The catch stops and hides the shimmer and says something went wrong.
                try {
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        // Round-trips the body through Gson so that mockBean is a separate copy of
                        // the reply.
                        String matches = new Gson().toJson(response.body());
                        mockBean = new Gson().fromJson(matches, SolutionBean.class);
                        Log.e("onResponseDashbaord", response.body().getStatus() + "\n" + matches);
                        mockpaperlist = mockBean.getQuestionAnswerList();
                        if (mockBean.getStatus().equalsIgnoreCase("1")) {
                            prefs.setPrefsTotalQuestion(mockBean.getRemainingTime());
                            mockAdapter = new MockAdapter(MockTest.this, mockpaperlist, MockTest.this);
                            mockcontainer.setAdapter(mockAdapter);
                            mshimmercontainer.stopShimmerAnimation();
                            mshimmercontainer.setVisibility(View.GONE);
                            // Converts HH:mm:ss to milliseconds: "01:30:00" gives 0*1000 +
                            // 30*60000 + 1*3600000 = 5400000. A string without three
                            // colon-separated numeric parts throws into the catch below.
                            String[] separated = mockBean.getRemainingTime().split(":");
                            int secondstomillis = Integer.parseInt(separated[2]) * 1000;
                            int minutestomillis = (Integer.parseInt(separated[1])) * 60 * 1000;
                            int hourstomillis = (Integer.parseInt(separated[0])) * 60 * 60 * 1000;
                            String finalmillis = String.valueOf(secondstomillis + minutestomillis + hourstomillis);
                            // This millisecond value is overwritten by each countdown update and
                            // read back by timedifference.
                            prefs.setPrefsRemainingTime(finalmillis);
                            // The full starting time is kept apart so that timedifference can
                            // subtract what is left from it.
                            prefs.setPrefsPermanentTotalTime(mockBean.getRemainingTime());
                            // Started only after both time preferences have been written.
                            startService(new Intent(getApplicationContext(), TimeService.class));

                        } else {
                            mshimmercontainer.stopShimmerAnimation();
                            Toast.makeText(getApplicationContext(), mockBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        mshimmercontainer.stopShimmerAnimation();
                        mshimmercontainer.setVisibility(View.GONE);
                        FancyToast.makeText(MockTest.this, response.body().getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mshimmercontainer.stopShimmerAnimation();
                    mshimmercontainer.setVisibility(View.GONE);
                    FancyToast.makeText(MockTest.this, getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<SolutionBean> call, Throwable t) {
                mshimmercontainer.stopShimmerAnimation();
                FancyToast.makeText(MockTest.this, t.getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();

            }
        });
    }


    /**
     * Submits the last question, stored as JSON in preferences, with the answer from intentModel,
     * the elapsed time from timedifference and the time from Commonhelper. On status "1" it
     * dismisses any gif dialog, opens Result_Congrats with type "2" and finishes this screen.
     */
    public void submitquestion() {
        String json = prefs.getPrefsLastjeequestionid();
        jeenextquesbean = new Gson().fromJson(json, Quizbean.class);
        APIService apiService = ApiClient.getClient().create(APIService.class);
        time = Commonhelper.gettimeelapsed(this);
        // A null or empty answer is sent as an empty string.
        if (TextUtils.isEmpty(intentModel.getAnswer())) {
            intentModel.setAnswer("");
        }
        String result = timedifference();
        Call<SubmitQuestionBean> call = apiService.submitquestion(
                prefs.getPrefsUserid(),
                prefs.getPrefsAuthKey(),
                prefs.getPrefsStuddentId(),
                jeenextquesbean.getStrquesansid(),
                intentModel.getAnswer(),
                result,
                prefs.getPrefsQuesTypeId(),
                "",
                intentModel.getFillblank(),
                time,
                prefs.getPrefsRollno());
        call.enqueue(new Callback<SubmitQuestionBean>() {
            @Override
            public void onResponse(Call<SubmitQuestionBean> call, Response<SubmitQuestionBean> response) {
                // Unlike the other callbacks, exceptions here are only printed, with no toast
                // shown.
                try {
                    if (response.body().getStrstatus().equalsIgnoreCase("1")) {
                        String matches = new Gson().toJson(response.body());
                        submitbean = new Gson().fromJson(matches, SubmitQuestionBean.class);
                        if (submitbean.getStrstatus().equalsIgnoreCase("1")) {
                            if (Localdialoggif != null) {
                                Localdialoggif.dismiss();
                            }
                            mshimmercontainer.stopShimmerAnimation();
                            mshimmercontainer.setVisibility(View.GONE);
                            // finish() right after this removes the exam screen, so going back
                            // from the result does not return to it.
                            startActivity(new Intent(getApplicationContext(), Result_Congrats.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("type", "2"));
                            Toast.makeText(getApplicationContext(), "exam finished successfully", Toast.LENGTH_SHORT).show();
                            MockTest.this.finish();
                        } else {
                            mshimmercontainer.stopShimmerAnimation();
                            Toast.makeText(getApplicationContext(), "there was some error while submiting the exam", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        FancyToast.makeText(MockTest.this, response.body().getStrmessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<SubmitQuestionBean> call, Throwable t) {
                mshimmercontainer.stopShimmerAnimation();
                FancyToast.makeText(MockTest.this, t.getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });

    }

    /**
     * Returns the time used so far as HH:mm:ss by subtracting the remaining time from the
     * permanent total. Both are parsed in UTC so the difference is not shifted by the device time
     * zone. Example: total "01:30:00" and remaining 5000000 ms give seconds 20, minutes 83 % 60 =
     * 23 and hour 1, so "01:23:20"; 5400000 - 5000000 = 400000 ms then formats as "00:06:40". A
     * ParseException returns an empty string.
     */
    public String timedifference() {

        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Log.d("total", prefs.getPrefsPermanentTotalTime());
            // A non-numeric preference throws NumberFormatException out of this method, because
            // only ParseException is caught.
            long milli = Long.valueOf(prefs.getPrefsRemainingTime());
            //second
            int selapse = (int) ((milli / 1000) % 60);
            String gettime;
            // Single-digit values get a leading zero, so 7 becomes "07"; minutes below use the
            // same rule.
            if (String.valueOf(selapse).length() == 1) {
                gettime = "0" + String.valueOf(selapse);
            } else {
                gettime = String.valueOf(selapse);
            }
            //minute
            int melapse = (int) ((milli / (1000 * 60)) % 60);
            String getmin;
            if (String.valueOf(melapse).length() == 1) {
                getmin = "0" + String.valueOf(melapse);
            } else {
                getmin = String.valueOf(melapse);
            }
            //hour
            int helapse = (int) ((milli / (1000 * 60 * 60)) % 24);
            // The hour always gets one leading "0", which gives the two-digit form for hours 0 to
            // 9.
            String finaltimer = "0" + String.valueOf(helapse) + ":" + getmin + ":" + gettime;
            String total = prefs.getPrefsPermanentTotalTime();
            Date time1 = dateFormat.parse(total);
            Date time2 = dateFormat.parse(finaltimer);
            long result = time1.getTime() - time2.getTime();
            return dateFormat.format(new Date(result));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Sends the whole paper with the countdown text currently shown as its time. It is called by
     * the submit button and when the countdown shows 00:00:00. On status "1" it opens
     * Result_Congrats with type "3" and finishes; other replies toast the server message.
     */
    public void submitastimeexp() {
        APIService apiService = ApiClient.getClient().create(APIService.class);
        Log.d("submittimeexpparam", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId() + " " + countdown_timer.getText().toString() + " " + prefs.getPrefsRollno());
        Call<SubmitQuestionBean> call = apiService.submitmock(
                prefs.getPrefsUserid(),
                prefs.getPrefsAuthKey(),
                prefs.getPrefsStuddentId(),
                countdown_timer.getText().toString(),
                prefs.getPrefsRollno()
        );
        call.enqueue(new Callback<SubmitQuestionBean>() {

            @Override
            public void onResponse(Call<SubmitQuestionBean> call, Response<SubmitQuestionBean> response) {
                try {
                    if (response.body().getStrstatus().equalsIgnoreCase("1")) {
                        String matches = new Gson().toJson(response.body());
                        submitbean = new Gson().fromJson(matches, SubmitQuestionBean.class);
                        Log.e("onResponseDashbaord", response.body().getStrstatus() + "\n" + matches);
                        if (submitbean.getStrstatus().equalsIgnoreCase("1")) {
                            mshimmercontainer.stopShimmerAnimation();
                            mshimmercontainer.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), submitbean.getStrmessage(), Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(getApplicationContext(), Result_Congrats.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("type", "3"));
                            Toast.makeText(getApplicationContext(), "exam finished successfully", Toast.LENGTH_SHORT).show();
                            MockTest.this.finish();
                        } else {
                            mshimmercontainer.stopShimmerAnimation();
                            Toast.makeText(getApplicationContext(), submitbean.getStrmessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        FancyToast.makeText(MockTest.this, response.body().getStrmessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FancyToast.makeText(MockTest.this, getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<SubmitQuestionBean> call, Throwable t) {
                FancyToast.makeText(MockTest.this, t.getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });

    }

    /**
     * Converts the timer text to milliseconds before showing the new value, the same conversion as
     * updateGUI. onCreate replaces this instance before onResume can register it.
     */
    private BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String timechange = countdown_timer.getText().toString();
            String[] separated = timechange.split(":");
            int secondstomillis = Integer.parseInt(separated[2]) * 1000;
            int minutestomillis = (Integer.parseInt(separated[1])) * 60 * 1000;
            int hourstomillis = (Integer.parseInt(separated[0])) * 60 * 60 * 1000;
            String finalmillis = String.valueOf(secondstomillis + minutestomillis + hourstomillis);
            prefs.setPrefsRemainingTime(finalmillis);
            updateGUI(intent);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so only this app's
        // broadcasts with this action reach the receiver.
        ContextCompat.registerReceiver(this, br, new IntentFilter("com.learnov8.countdown_br"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        try {
            unregisterReceiver(br);
        } catch (Exception e) {
            // Receiver may not be registered
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The countdown ends with its paper, so the next paper's TimeService starts from its own time.
        stopService(new Intent(this, TimeService.class));
        super.onDestroy();
    }

    /**
     * Shows the "countdown" extra and saves it as milliseconds, so "00:02:05" gives 125000.
     * Intents without extras are ignored. When the text equals "00:00:00", the paper is submitted.
     */
    private void updateGUI(Intent intent) {
        if (intent.getExtras() != null) {
            String timeString = intent.getStringExtra("countdown");
            countdown_timer.setText(String.valueOf(timeString));
            String timechange = countdown_timer.getText().toString();
            String[] separated = timechange.split(":");
            int secondstomillis = Integer.parseInt(separated[2]) * 1000;
            int minutestomillis = (Integer.parseInt(separated[1])) * 60 * 1000;
            int hourstomillis = (Integer.parseInt(separated[0])) * 60 * 60 * 1000;
            String finalmillis = String.valueOf(secondstomillis + minutestomillis + hourstomillis);
            prefs.setPrefsRemainingTime(finalmillis);
            if (countdown_timer.getText().toString().equalsIgnoreCase("00:00:00")) {
                submitastimeexp();
            }
        }

    }

    /**
     * Posts one question's chosen answer with its question-answer id. Status "1" toasts the
     * server's message; any other status toasts it as an error, and an exception toasts a generic
     * error.
     */
    public void questionflow(SolutionBean.QuestionAnswerList questionAnswerList, String answer) {
        successBEan = new SuccessBEan();
        time = "00:00:00";
        APIService apiService = ApiClient.getClient().create(APIService.class);
        Log.d("questionflowparam ", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId() + " " + questionAnswerList.getQuestionAnswerId() + "N" + time + " " + questionAnswerList.getQuestionTypeId());
        Call<SuccessBEan> call = apiService.changeQuestionmock(
                prefs.getPrefsUserid(),
                prefs.getPrefsAuthKey(),
                prefs.getPrefsStuddentId(),
                questionAnswerList.getQuestionAnswerId(),
                answer
        );
        call.enqueue(new Callback<SuccessBEan>() {
            @Override
            public void onResponse(Call<SuccessBEan> call, Response<SuccessBEan> response) {
                try {
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        String matches = new Gson().toJson(response.body());
                        successBEan = new Gson().fromJson(matches, SuccessBEan.class);
                        Toast.makeText(getApplicationContext(), successBEan.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("Onresponsemockchange", response.body().getStatus() + "\n" + matches);
                    } else {
                        FancyToast.makeText(MockTest.this, response.body().getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    FancyToast.makeText(MockTest.this, getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<SuccessBEan> call, Throwable t) {
                // Dismissed only when a dialog exists.
                if (Questiongif != null) {
                    Questiongif.dismiss();
                }
                mshimmercontainer.stopShimmerAnimation();
                FancyToast.makeText(MockTest.this, t.getMessage(), Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });

    }

    @Override
    public void submitresponse(SolutionBean.QuestionAnswerList questionAnswerList, String response) {
        // Adapter callback. The second argument is passed to questionflow as the answer.
        questionflow(questionAnswerList, response);
    }

    @Override
    public void Viewsingle(AllquestionbeanMain.Allquestionbean questionAnswerList, IntentModel model) {

    }

    @Override
    public void changequestion(Quizbean quizbean, IntentModel model) {

    }

    @Override
    public void onClick(View view) {
        // Only the submit button is handled; tapping it submits the paper at once with the time
        // left.
        if (view.getId() == R.id.submitbtnmock) {
            this.submitastimeexp();
        }
    }
}
