/*
 * Shows a chapter's videos as a zig-zag column: every row layout holds a left and a right panel,
 * and only the one picked by row parity is shown. The visible panel has a 1-based number, the
 * video name and a green or orange studied marker. Tapping a panel saves, through
 * Preferencehelper, the following video (or the tapped one when it is last) with its serial, name
 * and topic, then opens CustomYoutubePlayerActivity for the tapped video. When a bound row matches
 * the saved serial and name, Starttimercount clicks its panel after three seconds, so a later
 * binding of the list opens the next row on its own. removecallback cancels that pending timer.
 */
package achiever.connect.paper.video.adapter;

import achiever.connect.paper.Choosegrade.activity.listner.RemoveCallbacks;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.activity.CustomYoutubePlayerActivity;
import achiever.connect.paper.video.bean.VideoListBean;
import achiever.connect.paper.video.listners.Stopautoplay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class Chapteradapter extends RecyclerView.Adapter implements RemoveCallbacks {

    ArrayList<VideoListBean.VideoDetail> videolist;
    Context context;
    int count = 0;
    boolean autoplayed = false;
    String nextvideoid;
    Stopautoplay stopautoplay;
    Preferencehelper prefs;
    /**
     * Parity of the saved serial; onFinish uses it to pick which panel to click, 0 for the left
     * and 1 for the right.
     */
    int autoclickeven;
    /**
     * Holds only the most recently started timer; starting another replaces the reference without
     * cancelling the earlier one.
     */
    CountDownTimer autoplayTimer;
    /**
     * Topic saved with every tap, so the resume record names the topic the serial belongs to.
     */
    String topicname;

    public Chapteradapter(Context applicationContext, ArrayList<VideoListBean.VideoDetail> videolist, String videotopic, boolean videoplayed) {

        this.videolist = videolist;
        this.context = applicationContext;
        this.autoplayed = videoplayed;
        this.topicname=videotopic;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.videolecture_item, parent, false);
        return new Chapteradapter.videoclassholder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final videoclassholder videoclassholder = (Chapteradapter.videoclassholder) holder;
        // A fresh helper on each bind replaces the shared field, and click listeners read that
        // field when tapped, so they use whichever helper was created last.
        prefs = new Preferencehelper(context);
        // side is 0 for even rows (left) and 1 for odd rows (right).
        int side = position % 2;
        // Together with getItemViewType returning the position, this keeps each holder out of the
        // recycle pool, so panel visibility and listeners set for one position never reach
        // another.
        videoclassholder.setIsRecyclable(false);
        count = count + 1;
        // Auto-play the remembered video after a short delay. The serial is an index within the
        // chapter it was saved in, so the row must also carry the remembered video's name.
        if (prefs.getPrefsVideoSno() != null && prefs.getPrefsVideoSno().length() > 0 && position == Integer.parseInt(prefs.getPrefsVideoSno())
                && videolist.get(position).getVideoName().equals(prefs.getVideoname())) {
            // Integer.parseInt above throws if the saved serial is not a decimal integer. Since
            // position equals the serial here, this parity matches side: serial "3" gives 1, the
            // right panel.
            autoclickeven = Integer.parseInt(prefs.getPrefsVideoSno()) % 2;
            Starttimercount(videoclassholder);
        }

        if (side == 0) {
            // Only "1", in any case, marks the video studied; every other value shows orange.
            if (videolist.get(position).getIsVideoStudied().equalsIgnoreCase("1")) {
                videoclassholder.studieedcircle.setImageResource(R.drawable.circlegreen);
            } else {
                videoclassholder.studieedcircle.setImageResource(R.drawable.circle_orange);
            }
            videoclassholder.lay2.setVisibility(View.GONE);
            videoclassholder.lay1.setVisibility(View.VISIBLE);
            // Label is 1-based: position 0 shows "1".
            videoclassholder.text1.setText(String.valueOf(position + 1));
            videoclassholder.subjectname1.setText(videolist.get(position).getVideoName());

            videoclassholder.testleft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Saves the row after the tapped one, so resuming starts from the next video.
                    // With five videos, tapping position 2 saves serial "3" and video 3's id and
                    // name; tapping position 4, the last, saves serial "4" and itself.
                    if (position + 1 < videolist.size()) {
                        prefs.setPrefsVideoId(videolist.get(position + 1).getVideoId());
                        prefs.setPrefsVideoSno(String.valueOf(position + 1));
                        prefs.setVideoname(videolist.get(position + 1).getVideoName());
                        prefs.setPrefsTopicHistory(topicname);
                    } else {
                        prefs.setPrefsVideoId(videolist.get(position).getVideoId());
                        prefs.setPrefsVideoSno(String.valueOf(position));
                        prefs.setVideoname(videolist.get(position).getVideoName());
                        prefs.setPrefsTopicHistory(topicname);
                    }

                    // The intent carries the tapped video, not the saved one.
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context may be an application
                    // context, and Android only lets a non-Activity context start an activity in a
                    // new task. Passing the bean as an extra requires VideoDetail to be
                    // Serializable or Parcelable.
                    context.startActivity(new Intent(context, CustomYoutubePlayerActivity.class)
                            .putExtra("videurl", videolist.get(position).getVideoURL()).putExtra("videoid", videolist.get(position).getVideoId())
                            .putExtra("vbbean", videolist.get(position)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        } else {
            if (videolist.get(position).getIsVideoStudied().equalsIgnoreCase("1")) {
                videoclassholder.studieedcircle2.setImageResource(R.drawable.circlegreen);
            } else {
                videoclassholder.studieedcircle2.setImageResource(R.drawable.circle_orange);
            }
            videoclassholder.lay1.setVisibility(View.GONE);
            videoclassholder.lay2.setVisibility(View.VISIBLE);
            videoclassholder.text2.setText(String.valueOf(position + 1));
            videoclassholder.subjectname2.setText(videolist.get(position).getVideoName());
            // Same save rule as the left panel, so a tap on either side records the same next
            // video.
            videoclassholder.testright.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position + 1 < videolist.size()) {
                        prefs.setPrefsVideoId(videolist.get(position + 1).getVideoId());
                        prefs.setPrefsVideoSno(String.valueOf(position + 1));
                        prefs.setVideoname(videolist.get(position + 1).getVideoName());
                        prefs.setPrefsTopicHistory(topicname);
                    } else {
                        prefs.setPrefsVideoId(videolist.get(position).getVideoId());
                        prefs.setPrefsVideoSno(String.valueOf(position));
                        prefs.setVideoname(videolist.get(position).getVideoName());
                        prefs.setPrefsTopicHistory(topicname);
                    }

                    context.startActivity(new Intent(context, CustomYoutubePlayerActivity.class).putExtra("videurl", videolist.get(position).getVideoURL()).putExtra("videoid", videolist.get(position).getVideoId()).
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("vbbean", videolist.get(position)));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return videolist.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never hands one row's holder to
        // another.
        return position;
    }

    @Override
    public void removecallback(String s1) {
        // autoplayTimer is only assigned in Starttimercount, so this must run after a timer
        // has been started.
        autoplayTimer.cancel();
    }

    public class videoclassholder extends RecyclerView.ViewHolder {
        ImageView test1;
        LinearLayout lay1, testleft, testright, lay2;
        ImageView studieedcircle, studieedcircle2;
        TextView subjectname1, subjectname2, text1, text2;
        ImageView test2;

        public videoclassholder(View itemView) {
            super(itemView);
            // The font is read from assets once per holder, which here means once per row since
            // holders are not reused.
            Typeface font2 = Typeface.createFromAsset(context.getAssets(), "josmedium.ttf");

            test1 = (ImageView) itemView.findViewById(R.id.testbtn1);
            lay1 = (LinearLayout) itemView.findViewById(R.id.lay1);
            testleft = (LinearLayout) itemView.findViewById(R.id.dropleftid);
            testright = (LinearLayout) itemView.findViewById(R.id.droprightid);
            studieedcircle = (ImageView) itemView.findViewById(R.id.studieedcircle);
            subjectname1 = (TextView) itemView.findViewById(R.id.subjetname1);
            studieedcircle2 = (ImageView) itemView.findViewById(R.id.studieedcircle2);
            subjectname2 = (TextView) itemView.findViewById(R.id.subjetname2);
            lay2 = (LinearLayout) itemView.findViewById(R.id.lay2);
            test2 = (ImageView) itemView.findViewById(R.id.testbtn2);
            text1 = (TextView) itemView.findViewById(R.id.txt1);
            text2 = (TextView) itemView.findViewById(R.id.txt2);

            text1.setTypeface(font2);
            text2.setTypeface(font2);
            subjectname2.setTypeface(font2);
            subjectname1.setTypeface(font2);
        }
    }

    /**
     * Starts a three-second countdown whose ticks do nothing. On finish it clicks the holder's
     * left or right panel according to autoclickeven, running the same listener a tap would, so it
     * saves the next video and opens this one. Exceptions from the click are only printed.
     */
    public void Starttimercount(final Chapteradapter.videoclassholder myholder) {

        autoplayTimer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (autoclickeven == 0) {
                    try {
                        myholder.testleft.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        myholder.testright.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    public static void Chapteradaptert(String s, Context context) {


    }
}
