/*
 * Shows the worked solutions for a finished video quiz, chapter test or mock paper, then sends the
 * learner on to the next screen. The "type" intent extra is read twice. init uses it to pick one
 * of three network calls, and onClick uses it to pick where the next button leads. Each call reads
 * the auth key and ids from Preferencehelper and fills the vertical list and heading from the
 * response; a failure instead reveals the not-found panel. ButterKnife must bind the views before
 * init runs, because init and every callback touch them.
 */
package achiever.connect.paper.video.activity.videoquiz;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.MockSolutionBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.MockPaper.adapter.MockSolutionAdapter;
import achiever.connect.paper.R;
import achiever.connect.paper.test.activity.ChapterList;
import achiever.connect.paper.test.activity.Commontest;
import achiever.connect.paper.video.activity.CustomPlayerResume;
import achiever.connect.paper.video.adapter.SolutionAdapter;
import achiever.connect.paper.video.bean.SolutionBean;
import achiever.connect.paper.video.bean.VideoListBean;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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

/**
 * Implements OnClickListener so that init can register this activity on the next button and its
 * taps arrive in onClick.
 */
public class SolutionActivity extends AppCompatActivity implements View.OnClickListener {
  @BindView(R.id.solutioncontainer)
  RecyclerView solutioncontainer;
  SolutionBean solutionBean;
  @BindView(R.id.nextbtn)
  Button nextbtn;
  @BindView(R.id.videoname)
  TextView videoname;
  @BindView(R.id.txterror)
  TextView txterror;
  @BindView(R.id.txterror1)
  TextView txterror1;
  @BindView(R.id.notfoundll)
  LinearLayout notfoundll;
  /**
   * Each successful callback replaces this list with the one parsed from its response, so the
   * initial empty list is never shown.
   */
  ArrayList<SolutionBean.QuestionAnswerList> solutionlist = new ArrayList<>();
  ArrayList<MockSolutionBean.QuestionAnswerList> mocksolutionlist = new ArrayList<>();

  SolutionAdapter solutionadapter;
  /**
   * Assigned only inside the three get...Solution methods. onClick reads it, which works because
   * init always calls exactly one of them before any click can happen.
   */
  Preferencehelper prefs;
  MockSolutionAdapter mockSolutionAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind looks up the ids, and bind must finish before
    // init touches the bound views.
    setContentView(R.layout.activity_solution);
    ButterKnife.bind(this);
    init();
  }

  /**
   * Loads the solution for the quiz tied to the stored video id. The heading becomes the video
   * name, and the adapter gets the question-answer list.
   */
  public void getquizSolution() {

    prefs = new Preferencehelper(getApplicationContext());
    APIService api_interface = ApiClient.getClient().create(APIService.class);
    Log.d("subjectparams", prefs.getPrefsStuddentId() + " " + prefs.getPrefsUserid() + " " + prefs.getPrefsExamScheduleid() + " " + prefs.getPrefsRollno());

    // Quiz ("1"), resume and any type init does not route elsewhere share the quiz solution call
    api_interface.getsolution(prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(),
        prefs.getPrefsUserid(), prefs.getPrefsVideoId(), prefs.getPrefsRollno()).enqueue(
        new Callback<SolutionBean>() {
          @Override
          public void onResponse(Call<SolutionBean> call, Response<SolutionBean> response) {
            try {
              // A status other than "1" (checked case-insensitively) and an empty list are treated
              // the same way, so the learner sees the not-found panel instead of a blank list. A
              // null body throws here, and the catch then shows the panel without a toast.
              if (response.body().getStatus().equalsIgnoreCase("1") && response.body().getQuestionAnswerList().size() > 0) {
                // The body is serialized to JSON and parsed back into a new SolutionBean. The list
                // and the name are read from that parsed object, and the same string is reused for
                // the log.
                String json = new Gson().toJson(response.body());
                SolutionBean fromJson = new Gson().fromJson(json, SolutionBean.class);
                solutionlist = fromJson.getQuestionAnswerList();
                videoname.setText(fromJson.getVideoName());
                Log.e("solutionresponse", response.body().getStatus() + "\n" + json);
                solutionadapter = new SolutionAdapter( getApplicationContext(), solutionlist);
                solutioncontainer.setAdapter(solutionadapter);

              } else {
                // Shows the not-found panel and the server's message together.
                notfoundll.setVisibility(View.VISIBLE);
                FancyToast.makeText(SolutionActivity.this, response.body().getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
              }
            } catch (Exception e) {
              notfoundll.setVisibility(View.VISIBLE);
              e.printStackTrace();
            }
          }

          @Override
          public void onFailure(Call<SolutionBean> call, Throwable t) {
            // Covers network errors and responses that cannot be converted. The throwable's own
            // message is shown.
            notfoundll.setVisibility(View.VISIBLE);
            FancyToast.makeText(SolutionActivity.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
          }
        });

  }

  /**
   * Same flow as getquizSolution, but it uses the mock endpoint keyed by the exam schedule id
   * rather than the video id. It reads the mock question list, and takes the heading from the
   * nested paper detail.
   */
  public void getMockSolution() {

    prefs = new Preferencehelper(getApplicationContext());
    APIService api_interface = ApiClient.getClient().create(APIService.class);
    Log.d("subjectparams", prefs.getPrefsStuddentId() + " " + prefs.getPrefsUserid() + " " + prefs.getPrefsExamScheduleid() + " " + prefs.getPrefsRollno());
    api_interface.getsolutionmock(prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(),
        prefs.getPrefsUserid(), prefs.getPrefsExamScheduleid(), prefs.getPrefsRollno()).enqueue(
        new Callback<MockSolutionBean>() {
          @Override
          public void onResponse(Call<MockSolutionBean> call, Response<MockSolutionBean> response) {
            try {
              if (response.body().getStatus().equalsIgnoreCase("1") && response.body().getMockQuestionAnswerList().size() > 0) {
                String json = new Gson().toJson(response.body());
                MockSolutionBean fromJson = new Gson().fromJson(json, MockSolutionBean.class);
                mocksolutionlist = fromJson.getMockQuestionAnswerList();
                // The heading is set before the adapter, so if the paper detail is missing the
                // exception skips the adapter and the catch shows the not-found panel.
                videoname.setText(fromJson.getMockPaperDetail().getMockPaperName());
                Log.e("solutionresponse", response.body().getStatus() + "\n" + json);
                mockSolutionAdapter = new MockSolutionAdapter(getApplicationContext(), mocksolutionlist);
                solutioncontainer.setAdapter(mockSolutionAdapter);

              } else {
                notfoundll.setVisibility(View.VISIBLE);
                FancyToast.makeText(SolutionActivity.this, response.body().getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
              }
            } catch (Exception e) {
              notfoundll.setVisibility(View.VISIBLE);
              e.printStackTrace();
            }
          }

          @Override
          public void onFailure(Call<MockSolutionBean> call, Throwable t) {
            notfoundll.setVisibility(View.VISIBLE);
            FancyToast.makeText(SolutionActivity.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
          }
        });

  }

  /**
   * Loads a chapter or subject test's solutions by exam schedule id. The list comes from the
   * questions the student answered, and the heading from the subject name.
   */
  public void gettestSolution() {

    prefs = new Preferencehelper(getApplicationContext());
    APIService api_interface = ApiClient.getClient().create(APIService.class);
    Log.d("subjectparams", prefs.getPrefsStuddentId() + " " + prefs.getPrefsUserid() + "  " + prefs.getPrefsExamScheduleid() + " " + prefs.getPrefsRollno());
    api_interface.gettestsolution(
        prefs.getPrefsAuthKey(),
        prefs.getPrefsStuddentId(),
        prefs.getPrefsUserid(),
        prefs.getPrefsExamScheduleid(), // exam schedule id
        prefs.getPrefsRollno())
        .enqueue(
            new Callback<SolutionBean>() {
              @Override
              public void onResponse(Call<SolutionBean> call, Response<SolutionBean> response) {
                try {
                  if (response.body().getStatus().equalsIgnoreCase("1") && response.body().getListOfQuestionDoneByStudent().size() > 0) {
                    String json = new Gson().toJson(response.body());
                    SolutionBean fromJson = new Gson().fromJson(json, SolutionBean.class);
                    solutionlist = fromJson.getListOfQuestionDoneByStudent();
                    videoname.setText(fromJson.getSubjectName());
                    Log.e("subjectresponse", response.body().getStatus() + "\n" + json);
                    solutionadapter = new SolutionAdapter( getApplicationContext(),solutionlist);
                    solutioncontainer.setAdapter(solutionadapter);

                  } else {
                    notfoundll.setVisibility(View.VISIBLE);
                    FancyToast.makeText(SolutionActivity.this, response.body().getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                  }
                } catch (Exception e) {
                  // This catch only prints the trace, so an exception here leaves the not-found
                  // panel hidden and shows no toast.
                  e.printStackTrace();
                }
              }

              @Override
              public void onFailure(Call<SolutionBean> call, Throwable t) {
                notfoundll.setVisibility(View.VISIBLE);
                FancyToast.makeText(SolutionActivity.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
              }
            });

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.nextbtn:
        // Type "1" rebuilds the VideoListBean from the journey JSON stored in prefs. It then opens
        // JourneyActivity with type "2" and an empty next video id.
        if (getIntent().getStringExtra("type").equalsIgnoreCase("1")) {
          VideoListBean videolistbn = new Gson().fromJson(prefs.getPrefsJourney(), VideoListBean.class);
          startActivity(new Intent(getApplicationContext(), JourneyActivity.class).putExtra("type", "2").putExtra("nextvideoid", "").putExtra("chapterbean", videolistbn));
        } else if (getIntent().getStringExtra("type").equalsIgnoreCase("2")) {
          // Type "2" goes to Commontest when the stored preference is "subjectsession", and to
          // ChapterList otherwise. CLEAR_TOP brings an existing instance of that screen forward
          // and finishes the activities above it.
          if (prefs.getPrefsUserPreference().equalsIgnoreCase("subjectsession")) {

            startActivity(new Intent(getApplicationContext(), Commontest.class).putExtra("type", prefs.getPrefsUserPreference()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
          } else {
            startActivity(new Intent(getApplicationContext(), ChapterList.class).putExtra("type", prefs.getPrefsUserPreference()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
          }
        } else if (getIntent().getStringExtra("type").equalsIgnoreCase("3")) {
          // Type "3" reopens the subject grid in "mockpaper" mode. "resume" replays the stored
          // current video, and any other type makes the button do nothing.
          startActivity(new Intent(getApplicationContext(), SubjectActivity.class).putExtra("type", "mockpaper"));
        } else if (getIntent().getStringExtra("type").equalsIgnoreCase("resume")) {
          startActivity(new Intent(getApplicationContext(), CustomPlayerResume.class).putExtra("videurl", prefs.getPrefsCurrentvideoUrl()));
        }
        break;
    }
  }

  public void init() {
    nextbtn.setOnClickListener(this);
    // Kept hidden until a request reports a failure or an empty result.
    notfoundll.setVisibility(View.GONE);
    Typeface typeface = Typeface.createFromAsset(getAssets(), "joseregular.ttf");
    Typeface typeface1 = Typeface.createFromAsset(getAssets(), "josmedium.ttf");
    videoname.setTypeface(typeface1);
    txterror.setTypeface(typeface1);
    txterror1.setTypeface(typeface1);
    // A vertical, non-reversed list, so the first question appears at the top.
    solutioncontainer.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

    // The "type" extra must be present, because a null from getStringExtra makes this call throw.
    // For example, "3" loads the mock solution, while "1", "resume" or any other value falls
    // through to the quiz solution.
    if (getIntent().getStringExtra("type").equalsIgnoreCase("2")) {
      gettestSolution();
    } else if (getIntent().getStringExtra("type").equalsIgnoreCase("3")) {
      getMockSolution();
    }else if (getIntent().getStringExtra("type").equalsIgnoreCase("resume")) {
      getquizSolution();
    }  else {
      getquizSolution();
    }


  }
}
