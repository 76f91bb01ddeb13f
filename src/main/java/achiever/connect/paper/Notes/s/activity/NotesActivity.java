/*
 * Shows a subject's notes as an expandable, nested list. onCreate binds the views, sets fonts and
 * a vertical layout manager, reads the subject passed in the launching intent and shows its name.
 * getchapternotes then asks the server for that subject's chapters. On a successful reply the
 * chapter list goes to a Notesmasteradapter, which nests Noteschildadapter and Htmlviewadapter
 * rows below it, and any failure is reported with a toast.
 */
package achiever.connect.paper.Notes.s.activity;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.NotesBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.Notes.s.adapter.Notesmasteradapter;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.SubjectBean;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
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

public class NotesActivity extends AppCompatActivity {


    @BindView(R.id.noteslistrc)
    RecyclerView notescontainer;
    @BindView(R.id.subjname)
    TextView subjname;
    @BindView(R.id.subjtxt)
    TextView subjtxt;
    @BindView(R.id.catname)
    TextView catname;


    NotesBean notesBean;
     Preferencehelper prefs;
    /**
     * Starts empty and is replaced wholesale by the server's chapter list on success.
     */
    ArrayList<NotesBean.Notedetailbean> notessetlist = new ArrayList<>();
    Notesmasteradapter notesmasteradapter;

    SubjectBean.Subjectdetaillist subjectdetaillist;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        ButterKnife.bind(this);
         Typeface typfontreg = Typeface.createFromAsset(getAssets(), "joseregular.ttf");
        Typeface typmedium = Typeface.createFromAsset(getAssets(),"josmedium.ttf");
        subjname.setTypeface(typfontreg);
        catname.setTypeface(typmedium);
        subjtxt.setTypeface(typfontreg);
        notescontainer.setHasFixedSize(true);
        notescontainer.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // The launching intent must carry a SubjectBean.Subjectdetaillist under "subjectbean".
        // Without it the next line throws and the screen never loads.
        subjectdetaillist = (SubjectBean.Subjectdetaillist) getIntent().getSerializableExtra("subjectbean");
        subjname.setText(subjectdetaillist.getSubjectName());
       // Runs last so subjectdetaillist is set before the request reads its subject id.
       getchapternotes();
    }

    public void getchapternotes() {
        // Prefs supply the user id, auth key and student id that go with the subject id in the
        // request.
        prefs = new Preferencehelper(getApplicationContext());
        APIService api_service = ApiClient.getClient().create(APIService.class);
        Log.d("notesparams", prefs.getPrefsUserid()+" "+prefs.getPrefsStuddentId()+
                " "+ subjectdetaillist.getSubjectId());
        Call<NotesBean> call = api_service.notesdetail(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(),
                subjectdetaillist.getSubjectId());

              // enqueue runs the request off the main thread, and Retrofit on Android delivers the
              // callbacks on the main thread, so they may touch views and show toasts.
              call.enqueue(new Callback<NotesBean>() {
            @Override
            public void onResponse(Call<NotesBean> call, Response<NotesBean> response) {
                try {
                    // A non-2xx reply has a null body. That exception, like a null success flag,
                    // lands in the catch below, which says something went wrong.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        // The body is written to JSON and parsed again, giving a fresh NotesBean
                        // whose chapter list feeds the adapter.
                        String json = new Gson().toJson(response.body());

                        NotesBean bean = new Gson().fromJson(json, NotesBean.class);
                        notessetlist = bean.getChapterlist();

                        // A new adapter is built per reply rather than updating an old one, so the
                        // reply fully replaces what the list shows.
                        notesmasteradapter = new Notesmasteradapter(getApplicationContext(),notessetlist );
                        notescontainer.setAdapter(notesmasteradapter);
                    } else {
                        FancyToast.makeText(NotesActivity.this, response.body().getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    FancyToast.makeText(NotesActivity.this, getString(R.string.strsomethingwrong), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }

            }

            @Override
            public void onFailure(Call<NotesBean> call, Throwable t) {
                // Network and conversion failures come here, and the toast shows the throwable's
                // own message.
                FancyToast.makeText(NotesActivity.this, t.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();

            }
        });



    }

}
