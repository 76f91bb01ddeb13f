/*
 * Lists the mock papers for one subject and keeps that list so the screen can be rebuilt without a
 * request. When launched with a "subjectbean" extra, it saves the subject name and fetches the
 * papers from the server. A status "1" reply is stored as JSON in preferences and shown through
 * MockListAdapter. Without that extra, the screen restores the saved subject name and the stored
 * JSON instead. Both the back image and the system back open SubjectActivity, passing on this
 * screen's "type" extra.
 */
package achiever.connect.paper.MockPaper;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.MockBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.MockPaper.adapter.MockListAdapter;
import achiever.connect.paper.R;
import achiever.connect.paper.video.activity.videoquiz.SubjectActivity;
import achiever.connect.paper.video.bean.SubjectBean;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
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

public class MockList extends AppCompatActivity implements View.OnClickListener {
    Preferencehelper prefs;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mshimmercontainer;
    @BindView(R.id.mocktakecontainer)
    RecyclerView mocktakecontainer;
    @BindView(R.id.txtsubjnme)
    TextView txtsubjnme;
    @BindView(R.id.backbtn)
    ImageView backbtn;
    SubjectBean.Subjectdetaillist subjectdetaillist;
    MockBean mockBean;
    String subjectid;
    /**
     * Starts empty and is replaced by the reply's list, or by the restored one, before it is
     * handed to an adapter.
     */
    ArrayList<MockBean.MockPaperbean> mocklist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_list);
        init();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), SubjectActivity.class).putExtra("type",getIntent().getStringExtra("type")));
    }

    public void takexamlist() {
        mockBean = new MockBean();
        APIService apiService = ApiClient.getClient().create(APIService.class);
        // subjectdetaillist must be set before this runs, since its subject id keys the request;
        // init assigns it before calling here.
        Log.d("takeexamparam", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId() + " " + subjectdetaillist.getSubjectId());
        Call<MockBean> getdata = apiService.mockpaperlist(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), subjectdetaillist.getSubjectId());
        getdata.enqueue(new Callback<MockBean>() {
            @Override
            public void onResponse(Call<MockBean> call, Response<MockBean> response) {
                try {
                    // On any status other than "1", the shimmer is hidden and the server's message
                    // shown. A null body throws and is caught below.
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        String jsonresponse = new Gson().toJson(response.body());
                        mockBean = new Gson().fromJson(jsonresponse, MockBean.class);
                        mocklist = mockBean.getMockPaperList();
                        // The whole reply is saved as the test session, with the preference marker
                        // set to "subjectsession"; init's restore branch parses this same JSON
                        // back into a MockBean.
                        String currentsubject = new Gson().toJson(mockBean);
                        prefs.setPrefsTestSession(currentsubject);
                        prefs.setPrefsUserPreference("subjectsession");
                        Log.e("ontakeexamresponse", response.body().getStatus() + "\n" + jsonresponse);
                        if (mockBean.getStatus().equalsIgnoreCase("1")) {
                            mshimmercontainer.stopShimmerAnimation();
                            mshimmercontainer.setVisibility(View.GONE);
                            // Each reply gets a new adapter over the parsed list; the shimmer is
                            // hidden first so the list shows in its place.
                            MockListAdapter adapters = new MockListAdapter(MockList.this, mocklist);
                            mocktakecontainer.setAdapter(adapters);
                        } else {
                            mshimmercontainer.stopShimmerAnimation();
                            mshimmercontainer.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), mockBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        mshimmercontainer.stopShimmerAnimation();
                        mshimmercontainer.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    mshimmercontainer.stopShimmerAnimation();
                    mshimmercontainer.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MockBean> call, Throwable t) {
                // A transport failure shows only the throwable's message.
                FancyToast.makeText(MockList.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backbtn:
                startActivity(new Intent(getApplicationContext(), SubjectActivity.class).putExtra("type",getIntent().getStringExtra("type")));
                break;
        }
    }

    public void init() {
        ButterKnife.bind(this);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/josmedium.ttf");
        prefs = new Preferencehelper(getApplicationContext());
        // The fixed size and vertical LinearLayoutManager are set before either branch below
        // attaches an adapter.
        mocktakecontainer.setHasFixedSize(true);
        mocktakecontainer.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        subjectdetaillist = (SubjectBean.Subjectdetaillist) getIntent().getSerializableExtra("subjectbean");
        txtsubjnme.setTypeface(face);
        backbtn.setOnClickListener(this);
        // The restore branch relies on a session JSON written by an earlier successful
        // takexamlist, and on the subject name saved by the other branch.
        if(getIntent().getSerializableExtra("subjectbean")==null){
            // No subject passed: restore the list saved from the last session
            txtsubjnme.setText(prefs.getPrefsMockSubject());
            mockBean=new Gson().fromJson(prefs.getPrefsTestSession(),MockBean.class);
            mocklist = mockBean.getMockPaperList();
            MockListAdapter adapters = new MockListAdapter(MockList.this, mocklist);
            mocktakecontainer.setAdapter(adapters);
            mshimmercontainer.setVisibility(View.GONE);
            mshimmercontainer.stopShimmerAnimation();
        }else {
            txtsubjnme.setText(subjectdetaillist.getSubjectName());
            // Saved so that a later launch without the extra can show the same heading.
            prefs.setPrefsMockSubject(subjectdetaillist.getSubjectName());
            takexamlist();
        }
    }
}
