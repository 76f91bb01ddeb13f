/*
 * Plays a YouTube video given by the "videurl" extra in a player without YouTube's own controls.
 * It has its own play, pause, seek bar and remaining-time controls, in one set for portrait and
 * one for fullscreen landscape. At start, nextvideoplay fetches details for the stored current
 * video id, fills the name and the next-chapter thumbnail, and moves the stored id on to the next
 * video. Tapping the thumbnail opens a new instance for the next video, and the next button opens
 * PlayQuiz. While the video plays, a Handler runnable refreshes the time text every 100 ms.
 */
package achiever.connect.paper.video.activity;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.Videoplaybean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.video.bean.VideoListBean;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomPlayerResume extends YouTubeBaseActivity
        implements YouTubePlayer.OnInitializedListener, View.OnClickListener {

    // Set Your Android API KEY
    public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";
    // Set Your YouTube Video ID
    public static final String VIDEO_ID = "-m3V8w_7vhk";
    Videoplaybean videoplaybean;
    private static final String TAG = "CustomPlayerControlActivity";
    /**
     * Request code passed to the recoverable-error dialog in onInitializationFailure.
     */
    private static final int RECOVERY_REQUEST = 1;
    private SeekBar mSeekBar,mSeekBar1;
    private YouTubePlayer mPlayer;
    YouTubePlayerView youTubePlayerView;
    String[] urlParts;
    /**
     * The 11-character id cut from the URL; it is cued when the player is ready.
     */
    String youtubeId;
    @BindView(R.id.nextbtn)
    Button nextbtn;
    private View mPlayButtonLayout;
    private View mPlayButtonLayout1;
    private TextView mPlayTimeTextView,mPlayTimeTextView1;
    String videoid;
    @BindView(R.id.videoname)
    TextView videoname;
    @BindView(R.id.viddesp)
    TextView viddesp;
    @BindView(R.id.tumbnailimg)
    ImageView tumbnailimg;
    @BindView(R.id.tumbnailimg1)
    LinearLayout tumbnailimg1;
    Preferencehelper prefs;
    @BindView(R.id.llnext)
    LinearLayout llnext;
    @BindView(R.id.nextchaptertxt)
    TextView nextchaptertxt;
    VideoListBean.VideoDetail vbean;
    /**
     * Runs the time-refresh runnable on the main thread; created in onCreate, before any playback
     * event can arrive.
     */
    private Handler mHandler = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_ui_one);
        ButterKnife.bind(this);
        // A URL containing "embed/" or "be/" keeps the first 11 characters after that marker and
        // drops the rest. Any other value is used unchanged as the id. Fewer than 11 characters
        // after the marker make substring throw, and a missing extra makes contains throw.
        youtubeId=getIntent().getStringExtra("videurl");
        if (youtubeId.contains("embed/")){
            urlParts=youtubeId.split("embed/");
            youtubeId=urlParts[1].substring(0,11);
        }else if (youtubeId.contains("be/")){
            urlParts=youtubeId.split("be/");
            youtubeId=urlParts[1].substring(0,11);
        }

        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtubePlayerView);

        // Initializing video player with developer key
        youTubePlayerView.initialize(API_KEY, this);
        // The first layout holds the portrait controls and the second the fullscreen ones; the
        // fullscreen clicks swap which one is visible.
        mPlayButtonLayout = findViewById(R.id.video_control);
        mPlayButtonLayout1 = findViewById(R.id.video_control1);
        findViewById(R.id.play_video).setOnClickListener(this);
        findViewById(R.id.pause_video).setOnClickListener(this);
        findViewById(R.id.fullscreen).setOnClickListener(this);
        findViewById(R.id.play_video1).setOnClickListener(this);
        findViewById(R.id.pause_video1).setOnClickListener(this);
        findViewById(R.id.fullscreen1).setOnClickListener(this);

        mPlayTimeTextView = (TextView) findViewById(R.id.play_time);
        mPlayTimeTextView1 = (TextView) findViewById(R.id.play_time1);
        mSeekBar = (SeekBar) findViewById(R.id.video_seekbar);
        mSeekBar1 = (SeekBar) findViewById(R.id.video_seekbar1);
        mSeekBar.setOnSeekBarChangeListener(mVideoSeekBarChangeListener);
        // Both seek bars use the same percentage seek, one per control set.
        mSeekBar1.setOnSeekBarChangeListener(mVideoSeekBarChangeListener1);
        nextbtn.setOnClickListener(this);
        prefs=new Preferencehelper(getApplicationContext());

        tumbnailimg1.setOnClickListener(this);
        // The next-chapter thumbnail and text start visible; fullscreen, or a failed tap on the
        // thumbnail, hides them.
        tumbnailimg1.setVisibility(View.VISIBLE);
        nextchaptertxt.setVisibility(View.VISIBLE);
        mHandler=new Handler();
        // Starts the details request for the stored current video id; the name, next-chapter text
        // and thumbnail are filled when it replies.
        nextvideoplay();
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP removes any activities above an existing HomeActivity, and this screen is
        // finished as well.
        startActivity(new Intent(getApplicationContext(), HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // YouTube error
        if (errorReason.isUserRecoverableError()) {
            // The library's dialog lets the user resolve the problem; it is started with request
            // code 1.
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            Toast.makeText(this,"nonfixable eerror",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // mPlayer stays null until this point, so play and pause clicks and seek bar moves made
        // earlier do nothing.
        if (null == player) return;
        mPlayer = player;
        displayCurrentTime();
        // A restored player keeps its earlier video, so only a fresh one is cued. cueVideo loads
        // without playing, so the user starts playback with the play button.
        if (!wasRestored) {
            player.cueVideo(youtubeId);
        }
        // CHROMELESS hides YouTube's own controls, which leaves the layouts here as the only way
        // to play, pause and seek.
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
        mPlayButtonLayout.setVisibility(View.VISIBLE);
        mPlayButtonLayout1.setVisibility(View.GONE);
        // Add listeners to YouTubePlayer instance
        player.setPlayerStateChangeListener(mPlayerStateChangeListener);
        player.setPlaybackEventListener(mPlaybackEventListener);
    }


    YouTubePlayer.PlaybackEventListener mPlaybackEventListener = new YouTubePlayer.PlaybackEventListener() {
        @Override
        public void onBuffering(boolean arg0) {
        }
        @Override
        public void onPaused() {
            // Removing the callback ends the 100 ms refresh loop that onPlaying started.
            mHandler.removeCallbacks(runnable);
        }
        @Override
        public void onPlaying() {
            // The first refresh runs after 100 ms; from then on the runnable posts itself again
            // until a pause or stop removes it.
            mHandler.postDelayed(runnable, 100);
            displayCurrentTime();
        }
        @Override
        public void onSeekTo(int arg0) {
            // A seek posts a refresh so the remaining time follows the new position.
            mHandler.postDelayed(runnable, 100);
        }
        @Override
        public void onStopped() {
            mHandler.removeCallbacks(runnable);
        }
    };
    YouTubePlayer.PlayerStateChangeListener mPlayerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {
        @Override
        public void onAdStarted() {
        }
        @Override
        public void onError(YouTubePlayer.ErrorReason arg0) {
        }
        @Override
        public void onLoaded(String arg0) {
        }
        @Override
        public void onLoading() {
        }
        @Override
        public void onVideoEnded() {
        }
        @Override
        public void onVideoStarted() {
            // Shows the remaining time once as soon as playback starts, before the refresh loop
            // has ticked.
            displayCurrentTime();
        }
    };

    SeekBar.OnSeekBarChangeListener mVideoSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // progress is a percentage of the duration: at 30 on a 200,000 ms video, the player
            // seeks to 60,000 ms. Before the player is ready there is nothing to seek.
            if (null == mPlayer) return;
            long millis = mPlayer.getDurationMillis() * progress / 100;
            mPlayer.seekToMillis((int) millis);
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) { }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) { }
    };
    SeekBar.OnSeekBarChangeListener mVideoSeekBarChangeListener1 = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (null == mPlayer) return;
            // Same percentage seek as the first seek bar, for the fullscreen controls.
            long millis = mPlayer.getDurationMillis() * progress / 100;
            mPlayer.seekToMillis((int) millis);
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) { }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) { }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_video:
                // Play and pause act only once the player exists and only when they change its
                // state.
                if (null != mPlayer && !mPlayer.isPlaying())
                    mPlayer.play();
                break;
            case R.id.pause_video:
                if (null != mPlayer && mPlayer.isPlaying())
                    mPlayer.pause();
                break;
            case R.id.fullscreen:
                // Fullscreen shows the second control set, forces landscape and hides the
                // next-chapter elements.
                mPlayButtonLayout.setVisibility(View.GONE);
                mPlayButtonLayout1.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                llnext.setVisibility(View.GONE);
                nextchaptertxt.setVisibility(View.GONE);
                tumbnailimg1.setVisibility(View.GONE);
                break;
            case R.id.play_video1:
                if (null != mPlayer && !mPlayer.isPlaying())
                    mPlayer.play();
                break;
            case R.id.pause_video1:
                if (null != mPlayer && mPlayer.isPlaying())
                    mPlayer.pause();
                break;
            case R.id.fullscreen1:
                // Going back restores portrait, the first control set and the next-chapter
                // elements.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mPlayButtonLayout1.setVisibility(View.GONE);
                mPlayButtonLayout.setVisibility(View.VISIBLE);
                llnext.setVisibility(View.VISIBLE);
                nextchaptertxt.setVisibility(View.VISIBLE);
                tumbnailimg1.setVisibility(View.VISIBLE);
                break;
            case R.id.tumbnailimg1:
                try{
                    // The next video's URL is cut down to its id the same way as in onCreate. Any
                    // exception in this block, such as details that have not loaded, hides the
                    // thumbnail and the next-chapter text instead.
                    youtubeId=videoplaybean.getVideoDetail().getNextVideoURL();
                    if (youtubeId.contains("embed/")){
                        urlParts=youtubeId.split("embed/");
                        youtubeId=urlParts[1].substring(0,11);
                    }else if (youtubeId.contains("be/")){
                        urlParts=youtubeId.split("be/");
                        youtubeId=urlParts[1].substring(0,11);
                    }
                    // Storing the next id makes the new instance's nextvideoplay fetch that
                    // video's details.
                    prefs.setPrefsCurrentvideoId(videoplaybean.getVideoDetail().getNextVideoId());
                    // The new instance gets the raw next URL and extracts the id itself in
                    // onCreate; this one then finishes.
                    startActivity(new Intent(getApplicationContext(),CustomPlayerResume.class).putExtra("videurl",videoplaybean.getVideoDetail().getNextVideoURL()));
                    finish();
                    nextvideoplay();
                    youTubePlayerView.initialize(API_KEY, this);
                    mPlayer.play();
                }catch (Exception e){
                    tumbnailimg1.setVisibility(View.GONE);
                    nextchaptertxt.setVisibility(View.GONE);
                }
                break;
            case R.id.nextbtn: {
                String selectedVideoId;
                // vbean wins when it is set; otherwise the id comes from the loaded video details.
                // Until they load, or when their request failed, the stored current id is still
                // this video's, as nextvideoplay moves it on only with the details.
                if(vbean!=null){
                    selectedVideoId=vbean.getVideoId();
                }else if (videoplaybean.getVideoDetail()!=null){
                    selectedVideoId=videoplaybean.getVideoDetail().getVideoId();
                }else {
                    selectedVideoId=prefs.getPrefsCurrentvideoId();
                }
                // PlayQuiz receives the chosen video id and the type "resume"; this activity stays
                // underneath it.
                startActivity(new Intent(getApplicationContext(), PlayQuiz.class).putExtra("videoid",selectedVideoId).putExtra("type","resume"));
                break;
            }
        }
    }
    /**
     * Refreshes the remaining time and posts itself again every 100 ms; the playback listener
     * starts and stops the loop.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            displayCurrentTime();
            mHandler.postDelayed(this, 100);
        }
    };
    public void displayCurrentTime() {
        if (null == mPlayer) return;
        // Shows time left, not time played: the duration minus the current position, in both
        // control sets.
        String formattedTime = formatTime(mPlayer.getDurationMillis() - mPlayer.getCurrentTimeMillis());
        mPlayTimeTextView.setText(formattedTime);
        mPlayTimeTextView1.setText(formattedTime);
    }
    /**
     * Example: 3,725,000 ms gives 3725 seconds, 62 minutes and 1 hour, so "1:02:05". Under an
     * hour, 125,000 ms gives "--:02:05".
     */
    private String formatTime(int millis) {
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;
        return (hours == 0 ? "--:" : hours + ":") + String.format("%02d:%02d", minutes % 60, seconds % 60);
    }

    /**
     * Fetches details for the stored current video id. On status "1" it fills the name, the
     * next-chapter text and the thumbnail. It also moves the stored id on to the next video. Any
     * other status shows the server's message, and a reply without a body a general one.
     */
    public void nextvideoplay() {
        // A fresh, empty bean is set before the request, so the click handlers read it until the
        // reply replaces it.
        videoplaybean = new Videoplaybean();
        APIService service = ApiClient.getClient().create(APIService.class);
        // The request is made for the stored current id. Callbacks arrive on the main thread, so
        // they can update views directly.
        service.videolist(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(),prefs.getPrefsCurrentvideoId()).enqueue(new Callback<Videoplaybean>() {
            @Override
            public void onResponse(Call<Videoplaybean> call, Response<Videoplaybean> response) {
                // An error status or an empty reply has no body to read.
                if (response.body() == null) {
                    FancyToast.makeText(CustomPlayerResume.this,getString(R.string.strsomethingwrong),FancyToast.LENGTH_SHORT,FancyToast.ERROR,false).show();
                    return;
                }
                if (response.body().getStrstatus().equalsIgnoreCase("1")) {

                    String responseJSONString = null;
                    try {
                        // The body is written to JSON and read back, so videoplaybean becomes a
                        // new Videoplaybean built from the reply.
                        responseJSONString = new Gson().toJson(response.body());
                        videoplaybean= new Gson().fromJson(responseJSONString, Videoplaybean.class);
                        Log.e("videoplaybeanresponse","\n"+responseJSONString);
                        videoname.setText(videoplaybean.getVideoDetail().getVideoName());
                        nextchaptertxt.setText(videoplaybean.getVideoDetail().getNextVideoName());
                        // From here the stored id points to the next video, which the thumbnail
                        // tap then opens.
                        prefs.setPrefsCurrentvideoId(videoplaybean.getVideoDetail().getNextVideoId());
                        // Picasso shows the placeholder while the next video's icon loads and
                        // keeps it if the load fails.
                        Picasso.with(getApplicationContext()).load(videoplaybean.getVideoDetail().getNextVideoIcon()).placeholder(R.drawable.testthumbnail).error(R.drawable.testthumbnail).into(tumbnailimg);
                    } catch (Exception e) {
                        // A failure part-way is only printed; values set before it, such as the
                        // stored id, stay in place.
                        e.printStackTrace();
                    }
                }else {
                    FancyToast.makeText(CustomPlayerResume.this,response.body().getStrmessage(),FancyToast.LENGTH_SHORT,FancyToast.ERROR,false).show();
                }

            }

            @Override
            public void onFailure(Call<Videoplaybean> call, Throwable t) {
                // Network errors and replies that could not be converted show the error message.
                FancyToast.makeText(CustomPlayerResume.this,t.getMessage(),FancyToast.LENGTH_SHORT,FancyToast.ERROR,false).show();
            }
        });
    }
}
