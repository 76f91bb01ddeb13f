/*
 * Shows the videos of one chapter of a subject in a vertical list, with a dialog for picking
 * another chapter. onCreate binds the views, then init reads the VideoListBean from the
 * "chapterbean" extra, builds the chapter-picker and autoplay dialogs, and posts changechapter to
 * run 100 ms later. changechapter fills the spinner from the bean's chapter list and restores the
 * topic saved in Preferencehelper, or saves the first chapter instead. Each chapter change
 * rebuilds a Chapteradapter over that chapter's video list. The fields videobean, prefs and both
 * dialogs are set in init and are shared by every later step, so init must finish first.
 */
package achiever.connect.paper.video.activity.videoquiz;

import achiever.connect.paper.Choosegrade.activity.listner.RemoveCallbacks;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.activity.VideoLibrary;
import achiever.connect.paper.video.adapter.Chapteradapter;
import achiever.connect.paper.video.bean.SubjectBean;
import achiever.connect.paper.video.bean.VideoListBean;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class JourneyActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * chapteradap, spinnerbtn and topicname are set by ButterKnife.bind in onCreate, and init
     * relies on them being non-null.
     */
    @BindView(R.id.chapteradap)
    RecyclerView chapteradap;
    Chapteradapter chapteradapter;
    @BindView(R.id.spinnerbtn)
    GifImageView spinnerbtn;
    Spinner spinnerchapter;
    TextView cancelbtn, savebtn, videoname;
    Dialog spinnerdialog, autoplaydialog;
    VideoListBean videobean;
    /**
     * Holds the video list of the chapter now shown; it is replaced, not copied, whenever the
     * chapter changes.
     */
    ArrayList<VideoListBean.VideoDetail> videlistbean = new ArrayList<>();
    Preferencehelper prefs;
    TextView spinnerheader;
    String subjectname;
    SubjectBean.Subjectdetaillist subjectdetaillist;
    @BindView(R.id.topicname)
    TextView topicname;
    ArrayAdapter spinchapteradapter;
    /**
     * Spinner entries: changechapter appends to this list without clearing it, so each name
     * appears once only while changechapter runs a single time.
     */
    ArrayList<String> chapterlist = new ArrayList<>();
    ImageView btn_stop;
    LinearSmoothScroller linearSmoothScroller;
    AlertDialog.Builder builder;
    CountDownTimer mCountDownTimer;
    /**
     * Counts timer ticks for the autoplay progress bar, starting at 0.
     */
    int n = 0;
    ProgressBar mProgressBar;
    RemoveCallbacks removeCallbacks;
    Dialog pb;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_lectures);
        // Binding must come before init, which reads topicname, spinnerbtn and chapteradap.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onBackPressed() {
        videlistbean.clear();
        // CLEAR_TOP brings an existing VideoLibrary to the top instead of stacking a new one, and
        // passes type "2" to it.
        startActivity(new Intent(getApplicationContext(), VideoLibrary.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("type", "2"));
        super.onBackPressed();
    }

    /**
     * Builds a transparent dialog that the back key cannot dismiss, so the caller must dismiss pb
     * itself.
     */
    public void showProgressdialog() {
        pb = new Dialog(JourneyActivity.this, R.style.MyGravity);
        pb.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pb.setContentView(R.layout.item_journey_progress);
        pb.setCancelable(false);
        pb.show();
    }

    public void changechapter() {
        // Names are copied in chapter order, so spinner position i matches
        // getChapterList().get(i), which the listener and save button rely on.
        for (int i = 0; i < videobean.getChapterList().size(); i++) {
            chapterlist.add(videobean.getChapterList().get(i).getChapter());
        }
        spinchapteradapter = new ArrayAdapter(JourneyActivity.this, android.R.layout.simple_spinner_dropdown_item, chapterlist);
        spinchapteradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerchapter.setAdapter(spinchapteradapter);
        spinnerchapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The saved name is what the restore check below looks up on the next launch.
                prefs.setPrefsTopicHistory(spinnerchapter.getSelectedItem().toString());
                topicname.setText(spinnerchapter.getSelectedItem().toString());
                videlistbean = videobean.getChapterList().get(spinnerchapter.getSelectedItemPosition()).getVideoDetail();
                chapteradapter = new Chapteradapter(JourneyActivity.this, videlistbean, topicname.getText().toString(), true);
                chapteradap.setAdapter(chapteradapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // A saved topic is restored only when it is non-empty and one of this subject's chapters.
        // Otherwise the first chapter becomes the default and is saved. That path requires the
        // chapter list to have at least one entry.
        if (prefs.getPrefsTopicHistory() != null && !prefs.getPrefsTopicHistory().equalsIgnoreCase("")
                && spinchapteradapter.getPosition(prefs.getPrefsTopicHistory()) >= 0) {
            // getPosition returns the index of an equal entry. For example, a saved "Algebra" at
            // index 2 selects position 2. Matching is case-sensitive, even though the emptiness
            // check ignores case.
            spinnerchapter.setSelection(spinchapteradapter.getPosition(prefs.getPrefsTopicHistory()));
            topicname.setText(prefs.getPrefsTopicHistory());
            // setSelection runs first, so getSelectedItemPosition reads the restored index.
            videlistbean = videobean.getChapterList().get(spinnerchapter.getSelectedItemPosition()).getVideoDetail();
            chapteradapter = new Chapteradapter(getApplicationContext(), videlistbean, topicname.getText().toString(), true);
            chapteradap.setAdapter(chapteradapter);
            spinnerdialog.dismiss();
            handler = new Handler();
            // The autoplay dialog appears 3 seconds later, and any exception from show is ignored.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        autoplaydialog.show();

                    } catch (Exception e) {
                    }

                }
            }, 3000);
            // The progress bar lives in the autoplay dialog's layout, which init set up earlier.
            mProgressBar = autoplaydialog.findViewById(R.id.progressbar);
            mProgressBar.setProgress(n);
            // This is a 3000 ms timer with ticks about 1000 ms apart. If n goes 1, 2, 3, the bar
            // reads 33, 66, 100, and onFinish sets it to 100.
            mCountDownTimer = new CountDownTimer(3000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    Log.v("Log_tag", "Tick of Progress" + n + millisUntilFinished);
                    n++;
                    // Integer arithmetic truncates: n = 2 gives 200 / 3 = 66.
                    mProgressBar.setProgress(n * 100 / 3);

                }

                @Override
                public void onFinish() {
                    n++;
                    mProgressBar.setProgress(100);
                }
            };
            mCountDownTimer.start();
        } else {
            // Used when no topic is saved or the saved one is not a chapter of this bean; index 0
            // requires at least one chapter.
            prefs.setPrefsTopicHistory(videobean.getChapterList().get(0).getChapter());
            topicname.setText(videobean.getChapterList().get(0).getChapter());
            videlistbean = videobean.getChapterList().get(0).getVideoDetail();
            chapteradapter = new Chapteradapter(getApplicationContext(), videlistbean, topicname.getText().toString(), true);
            chapteradap.setAdapter(chapteradapter);
        }
    }

    @Override
    public void onClick(View v) {
        // Only spinnerbtn registers this activity as its listener, so it is the only case handled.
        switch (v.getId()) {
            case R.id.spinnerbtn:
                spinnerdialog.show();
                break;
        }
    }

    public void init() {
        spinnerdialog = new Dialog(this);
        Window window = spinnerdialog.getWindow();
        // The caller must pass this Serializable extra, since videobean is read a few steps later.
        videobean = (VideoListBean) getIntent().getSerializableExtra("chapterbean");
        prefs = new Preferencehelper(getApplicationContext());
        Typeface typeface = Typeface.createFromAsset(getAssets(), "josmedium.ttf");
        topicname.setTypeface(typeface);
        window.setWindowAnimations(R.style.DialogAnimation);
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setAttributes(wlp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Makes the picker full width and only as tall as its content.
        spinnerdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        spinnerdialog.setContentView(R.layout.spinner_dialog);
        // These lookups search the dialog's content, so they must follow setContentView.
        spinnerchapter = (Spinner) spinnerdialog.findViewById(R.id.chapterspin);
        cancelbtn = (TextView) spinnerdialog.findViewById(R.id.spncnclbtn);
        savebtn = (TextView) spinnerdialog.findViewById(R.id.spnselectbtn);
        // Sets the initial list from the subject detail; changechapter replaces it once the
        // spinner has a chapter.
        videlistbean = videobean.getSubjectDetail().getWEBChapterDetail().getVideoDetail();
        spinnerbtn.setOnClickListener(this);
        subjectdetaillist = (SubjectBean.Subjectdetaillist) getIntent().getSerializableExtra("subjectbean");
        autoplaydialog = new Dialog(this);
        Window window1 = autoplaydialog.getWindow();
        window1.setWindowAnimations(R.style.DialogAnimation);
        WindowManager.LayoutParams wlp1 = window1.getAttributes();
        window1.setAttributes(wlp1);
        window1.setBackgroundDrawableResource(android.R.color.transparent);
        autoplaydialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        autoplaydialog.setContentView(R.layout.popuop_autoplay);
        btn_stop = (ImageView) autoplaydialog.findViewById(R.id.btn_stop);
        videoname = (TextView) autoplaydialog.findViewById(R.id.videoname);
        Handler handler = new Handler();
        // Runs changechapter on the main thread after onCreate has returned, then scrolls to the
        // saved video number and shows its name in the autoplay dialog.
        handler.postDelayed(new Runnable() {
            public void run() {
                changechapter();
                if (prefs.getPrefsVideoSno() != null && prefs.getPrefsVideoSno().length() > 0) {
                    // The saved serial number is parsed as a decimal integer and used as the list
                    // position.
                    chapteradap.smoothScrollToPosition(Integer.parseInt(prefs.getPrefsVideoSno()));
                    videoname.setText(prefs.getVideoname());
                }

            }
        }, 100);
        btn_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        chapteradap.setHasFixedSize(true);
        linearSmoothScroller = new LinearSmoothScroller(chapteradap.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // This is integer division before the result becomes a float. At 480 dpi it gives
                // 41 milliseconds per pixel.
                return 20000 / displayMetrics.densityDpi;
            }
        };
        chapteradap.setLayoutManager(new LinearLayoutManager(JourneyActivity.this, LinearLayoutManager.VERTICAL, false));
        // The same scroll runs again in the posted runnable, after changechapter has set an
        // adapter.
        if (prefs.getPrefsVideoSno() != null && prefs.getPrefsVideoSno().length() > 0) {
            chapteradap.smoothScrollToPosition(Integer.parseInt(prefs.getPrefsVideoSno()));
            videoname.setText(prefs.getVideoname());

        }

        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerdialog.dismiss();
            }
        });
        savebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the spinner's current position and the topicname text that the selection
                // listener already updated.
                videlistbean = videobean.getChapterList().get(spinnerchapter.getSelectedItemPosition()).getVideoDetail();
                chapteradapter = new Chapteradapter(getApplicationContext(), videlistbean, topicname.getText().toString(), true);
                chapteradap.setAdapter(chapteradapter);
                spinnerdialog.dismiss();
            }
        });
    }

}
