/*
 * Runs a one-question-at-a-time quiz for a video, with a shimmer placeholder shown until the first
 * server reply arrives. onCreate saves the incoming video id to Preferencehelper and calls
 * firstquestion. Every API call reads its auth key, student, user, video id and roll number from
 * those preferences, so the roll number that firstquestion stores is what the next and submit
 * calls send. Each successful reply becomes a fresh single-item list and a new QuizAdapter. This
 * activity is passed to each adapter as its ChangeQuestion listener, and changequestion then
 * either fetches the next question or submits the answer and opens Result_Congrats.
 */
package achiever.connect.paper.video.activity;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.IntentModel;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.MockPaper.adapter.ChangeQuestion;
import achiever.connect.paper.R;
import achiever.connect.paper.test.bean.AllquestionbeanMain;
import achiever.connect.paper.video.activity.videoquiz.Result_Congrats;
import achiever.connect.paper.video.adapter.QuizAdapter;
import achiever.connect.paper.video.bean.NextBeanMain;
import achiever.connect.paper.video.bean.QuizBeanMain;
import achiever.connect.paper.video.bean.Quizbean;
import achiever.connect.paper.video.bean.SolutionBean;
import achiever.connect.paper.video.bean.SuccessBEan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayQuiz extends AppCompatActivity implements ChangeQuestion {
    @BindView(R.id.shimmer_ques_container)
    ShimmerFrameLayout mshimmercontainer;
    /**
     * Window in milliseconds in which a second back press counts as the confirming tap.
     */
    private static final int TIME_INTERVAL = 2000;
    @BindView(R.id.quizcontainer)
    RecyclerView quizcontainer;
    QuizAdapter quizAdapter;
    QuizBeanMain quizBeanMain;
    Quizbean quizbean;
    IntentModel intentModel;
    NextBeanMain nextbeanmain;
    /**
     * Holds at most one question, because every reply replaces it with a new list containing only
     * the returned question.
     */
    ArrayList<Quizbean> quizqueslist=new ArrayList<>();
    String videoid;
    Preferencehelper prefs;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * can never pass the time check.
     */
    private long mBackPressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_quiz);
        ButterKnife.bind(this);
        mshimmercontainer.startShimmerAnimation();
        quizcontainer.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        quizcontainer.setHasFixedSize(true);
        prefs=new Preferencehelper(getApplicationContext());
        // If the extra is missing or empty, no request is made and the shimmer keeps running; the
        // id goes into prefs because firstquestion reads it from there rather than from the field.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("videoid"))) {
            videoid = getIntent().getStringExtra("videoid");
            prefs.setPrefsVideoId(videoid);
            firstquestion();
        }

    }

    @Override
    public void onBackPressed() {
        // Any non-null "type" extra gives normal back behaviour; otherwise a double tap is needed.
        // Example: a press at 10000 ms sets mBackPressed to 10000; a second press at 11500 passes
        // 10000 + 2000 > 11500 and opens VideoLibrary with type "2", while one at 12500 fails,
        // toasts again and restarts the window.
        if(getIntent().getStringExtra("type")!=null){
            super.onBackPressed();
        }
        else {
            if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                startActivity(new Intent(getApplicationContext(), VideoLibrary.class).putExtra("type", "2"));
                // Returning here skips the timestamp update, so the press that opens VideoLibrary
                // does not start a new window.
                return;
            } else {
                Toast.makeText(getBaseContext(), "Tap One more time in order to exit", Toast.LENGTH_SHORT).show();
            }
            mBackPressed = System.currentTimeMillis();
        }
    }
    public void firstquestion(){
        prefs=new Preferencehelper(getApplicationContext());
        Log.d("onfirstclicked","");
        APIService apiService = ApiClient.getClient().create(APIService.class);
        Log.d("questionparams",prefs.getPrefsStuddentId()+" "+prefs.getPrefsUserid()+" "+prefs.getPrefsVideoId());
        Call<QuizBeanMain> call = apiService.getQuizques(prefs.getPrefsAuthKey(),prefs.getPrefsStuddentId(),prefs.getPrefsUserid(),prefs.getPrefsVideoId());
        call.enqueue(new Callback<QuizBeanMain>() {
            @Override
            public void onResponse(Call<QuizBeanMain> call, Response<QuizBeanMain> response) {
                try {
                    // The body is serialized to JSON and parsed back into a new QuizBeanMain; a
                    // null body makes getStrstaus throw, and the catch below still hides the
                    // shimmer.
                    String json = new Gson().toJson(response.body());
                    Log.e("onResponseDashbaord", response.body().getStrstaus()+"\n"+json);
                    quizBeanMain = new Gson().fromJson(json, QuizBeanMain.class);
                    quizBeanMain.getmListstudentdetail();
                    // The list is rebuilt before the status is checked, but an adapter is attached
                    // only when the status is "1".
                    quizqueslist = new ArrayList<>();
                    quizqueslist.add(quizBeanMain.getmListstudentdetail());
                    if(quizBeanMain.getStrstaus().equalsIgnoreCase("1")){
                        // Total questions, roll number and remaining time are kept in prefs for
                        // later screens and calls; getsinglequestion and setsubmitquestion both
                        // send this roll number.
                        prefs.setPrefsTotalQuestion(quizBeanMain.getStrtotalquestion());
                        prefs.setPrefsRollno(quizBeanMain.getStrrollno());
                        // Passing this activity both as the context and as the ChangeQuestion
                        // listener is what routes the adapter's events back to changequestion.
                        quizAdapter=new QuizAdapter(PlayQuiz.this,quizqueslist,PlayQuiz.this);
                        quizcontainer.setAdapter(quizAdapter);
                        prefs.setPrefsPermanentTotalTime(quizBeanMain.getStrremainingtime());
                        mshimmercontainer.stopShimmerAnimation();
                        mshimmercontainer.setVisibility(View.GONE);
                    }
                    else {
                        mshimmercontainer.stopShimmerAnimation();
                        mshimmercontainer.setVisibility(View.GONE);
                        // For any status other than "1", the server message is shown and the list
                        // stays without an adapter.
                        Toast.makeText(getApplicationContext(),quizBeanMain.getStrmessage(),Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mshimmercontainer.stopShimmerAnimation();
                    mshimmercontainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<QuizBeanMain> call, Throwable t) {
                mshimmercontainer.stopShimmerAnimation();
                mshimmercontainer.setVisibility(View.GONE);
                FancyToast.makeText(PlayQuiz.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }
    public void getquizquesflow(Quizbean quizquesitem, IntentModel model){
        prefs=new Preferencehelper(getApplicationContext());
        Log.d("onnextclick","");
        // An empty question-answer id clears the model's answer, so the request then sends an
        // empty answer.
        if(quizquesitem.getStrquesansid().equalsIgnoreCase(""))
        {
            model.setAnswer("");
        }
        APIService apiService = ApiClient.getClient().create(APIService.class);
        Log.d("onnextquestionparams",prefs.getPrefsStuddentId()+" "+prefs.getPrefsUserid()+" "+prefs.getPrefsVideoId()+" "+quizquesitem.getStrquesansid()+" "+model.getAnswer()+" "+prefs.getPrefsRollno());
        Call<NextBeanMain> call = apiService.getsinglequestion(prefs.getPrefsAuthKey(),prefs.getPrefsStuddentId(),prefs.getPrefsUserid(),prefs.getPrefsVideoId(),"00:12:00",quizquesitem.getStrquesansid(),model.getAnswer(),prefs.getPrefsRollno());
        call.enqueue(new Callback<NextBeanMain>() {
            @Override
            public void onResponse(Call<NextBeanMain> call, Response<NextBeanMain> response) {
                try {
                    String json = new Gson().toJson(response.body());
                    Log.e("onnextquestion", response.body().getStrmessage()+"\n"+json);
                    nextbeanmain = new Gson().fromJson(json, NextBeanMain.class);
                    // The previous question is discarded, and with status "1" the new adapter
                    // shows only the returned question.
                    quizqueslist = new ArrayList<>();
                    quizqueslist.add(nextbeanmain.getmListstudentdetail());
                    if(nextbeanmain.getStrstaus().equalsIgnoreCase("1")){
                        quizAdapter=new QuizAdapter(PlayQuiz.this,quizqueslist,PlayQuiz.this);
                        quizcontainer.setAdapter(quizAdapter);
                        mshimmercontainer.stopShimmerAnimation();
                        mshimmercontainer.setVisibility(View.GONE);
                    }
                    else {
                        mshimmercontainer.stopShimmerAnimation();
                        mshimmercontainer.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(),nextbeanmain.getStrmessage(),Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Parse errors and a null body land here and show the generic string resource;
                    // the shimmer is not touched on this path.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),getString(R.string.strsomethingwrong),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NextBeanMain> call, Throwable t) {
                // On a network failure only the error toast appears, and the current question
                // stays on screen.
                FancyToast.makeText(PlayQuiz.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }
    public void submitquestion(Quizbean quizquesitem, IntentModel model){
        quizBeanMain=new QuizBeanMain();
        Log.d("onsubmit","");
        APIService apiService = ApiClient.getClient().create(APIService.class);
        Log.d("onsubmitparams",prefs.getPrefsStuddentId()+" "+prefs.getPrefsUserid()+" "+prefs.getPrefsVideoId()+" "+quizquesitem.getStrquesansid()+" "+model.getAnswer()+" "+prefs.getPrefsRollno());
        // Unlike the next-question call, this request carries no video id, and the same fixed time
        // string is passed in two positions.
        Call<SuccessBEan> call = apiService.setsubmitquestion(prefs.getPrefsAuthKey(),prefs.getPrefsStuddentId(),prefs.getPrefsUserid(),"05:00:00",quizquesitem.getStrquesansid(),model.getAnswer(),prefs.getPrefsRollno(),"05:00:00");
        call.enqueue(new Callback<SuccessBEan>() {
            @Override
            public void onResponse(Call<SuccessBEan> call, Response<SuccessBEan> response) {
                try {
                    String json = new Gson().toJson(response.body());
                    Log.e("onResponseDashbaord", response.body().getMessage()+"\n"+json);
                    // On status "1", Result_Congrats opens with type "resume" when this activity
                    // was itself started with a type extra, and with "1" otherwise; this activity
                    // is not finished.
                    if(response.body().getStatus().equalsIgnoreCase("1")){
                        Toast.makeText(getApplicationContext(),response.body().getMessage(),Toast.LENGTH_SHORT).show();
                        if(getIntent().getStringExtra("type")!=null){
                            startActivity(new Intent(getApplicationContext(),Result_Congrats.class).putExtra("type","resume"));
                        }
                        else {
                            startActivity(new Intent(getApplicationContext(), Result_Congrats.class).putExtra("type", "1"));
                        }
                        mshimmercontainer.stopShimmerAnimation();
                        mshimmercontainer.setVisibility(View.GONE);
                    }
                    else {
                        mshimmercontainer.stopShimmerAnimation();
                        mshimmercontainer.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(),response.body().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    mshimmercontainer.stopShimmerAnimation();
                    mshimmercontainer.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SuccessBEan> call, Throwable t) {
                FancyToast.makeText(PlayQuiz.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }
    /**
     * Empty, since this screen does not use the single-view callback.
     */
    @Override
    public void Viewsingle(AllquestionbeanMain.Allquestionbean resultbean, IntentModel model) {

    }

    @Override
    public void changequestion(Quizbean quizquesitem, IntentModel model) {
        prefs=new Preferencehelper(PlayQuiz.this);
        // Model type "1" requests the next question, and any other non-null type submits the
        // answer; both record the item in quizbean first.
        if(model.getType().equalsIgnoreCase("1")){

            quizbean=quizquesitem;
            getquizquesflow(quizquesitem,model);
        }
        else {
            quizbean= quizquesitem;
            submitquestion(quizquesitem, model);
        }
    }

    /**
     * Empty, since this screen does not handle solution responses.
     */
    @Override
    public void submitresponse(SolutionBean.QuestionAnswerList solutionansList, String type) {

    }
}
