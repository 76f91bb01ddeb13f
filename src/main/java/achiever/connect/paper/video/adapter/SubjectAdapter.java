/*
 * Lists subjects with a colored icon and name, and turns a tap into navigation chosen by the type
 * string given at construction. For "video", the tapped subject is saved as JSON in
 * Preferencehelper and the video library opens. For "test", a dialog offers tests by subject or by
 * chapter. The paper, notes and grade types each open their own activity with the subject bean and
 * id. Binding also picks an icon background and text color by position for the first nine rows and
 * loads the subject icon through Picasso. The dialog, its two buttons and the preferences helper
 * are adapter fields rebuilt on every bind.
 */
package achiever.connect.paper.video.adapter;

import achiever.connect.paper.Choosegrade.activity.ChooseGradeActivity;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.MockPaper.MockList;
import achiever.connect.paper.ModelTest.ModelActivity;
import achiever.connect.paper.Notes.s.activity.NotesActivity;
import achiever.connect.paper.R;
import achiever.connect.paper.test.activity.ChapterList;
import achiever.connect.paper.test.activity.Commontest;
import achiever.connect.paper.video.activity.VideoLibrary;
import achiever.connect.paper.video.bean.SubjectBean;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubjectAdapter extends RecyclerView.Adapter {
    ArrayList<SubjectBean.Subjectdetaillist> subjectlist;
    Context context;
    int count = 0;
    /**
     * Compared case-insensitively in the click handler against video, test, modelpaper, mockpaper,
     * previousyear, notes and choosegrade. Any other value makes taps do nothing.
     */
    String type;
    Preferencehelper prefs;
    SubjectBean subjectBean;
    /**
     * Rebuilt on every bind, so these fields hold the dialog and buttons from the most recently
     * bound row, not necessarily the tapped one.
     */
    Dialog Localdialog;
    Button bychapter, bysubject;

    /**
     * subjectBean is only stored here. The rows are driven by subjectlist, whose current size is
     * the item count.
     */
    public SubjectAdapter(Context context, ArrayList<SubjectBean.Subjectdetaillist> subjectlist, String type, SubjectBean subjectBean) {
        this.subjectlist = subjectlist;

        this.context = context;
        this.type = type;
        this.subjectBean = subjectBean;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each row inflates subject_item, and the holder constructor then applies the medium font
        // to the subject name.
        View itemView = LayoutInflater.from(context).inflate(R.layout.subject_item, parent, false);
        return new subjectholder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A new Preferencehelper replaces the field on each bind, and only the video branch writes
        // to it.
        prefs = new Preferencehelper(context);

        // The dialog takes its content from test_chose_dialog, which holds the by-chapter and
        // by-subject buttons used in the test flow.
        Localdialog = new Dialog(context);
        Localdialog.setContentView(R.layout.test_chose_dialog);
        // Dialog.findViewById finds these buttons only because setContentView ran just before.
        bychapter = Localdialog.findViewById(R.id.bychapid);
        bysubject = Localdialog.findViewById(R.id.bysubid);

        subjectholder subjectholder = (subjectholder) holder;
        subjectlist.get(position);

        subjectholder.subjecttext.setText(subjectlist.get(position).getSubjectName());
        // The whole row layout is the tap target. The position captured at bind time is used for
        // every list lookup in the handlers below.
        subjectholder.subjectll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // equalsIgnoreCase accepts any casing, so "Video" or "VIDEO" takes this branch
                // too.
                if (type.equalsIgnoreCase("video")) {
                    // The subject is stored as JSON via Gson before VideoLibrary starts, and it is
                    // also passed as the subjectbean extra along with type "1".
                    prefs.setPrefsSubjectBean(new Gson().toJson(subjectlist.get(position)));
                    context.startActivity(new Intent(context, VideoLibrary.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("subjectbean", subjectlist.get(position))
                            .putExtra("type", "1"));
                } else if (type.equalsIgnoreCase("test")) {
                    // Listeners are set at tap time on whichever dialog the fields hold, using
                    // this row's position. The shown dialog therefore acts on the tapped subject
                    // even if another bind built it.
                    bysubject.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, Commontest.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putExtra("subjectbean", subjectlist.get(position))
                                    .putExtra("subjectid", subjectlist.get(position).getSubjectId())
                                    .putExtra("type", "livesubject"));
                        }
                    });
                    // ChapterList receives savesession "2". Extras are keyed by name, so the
                    // second type value "livechapter" replaces "live".
                    bychapter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, ChapterList.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putExtra("subjectbean", subjectlist.get(position))
                                    .putExtra("savesession", "2")
                                    .putExtra("type", "live")
                                    .putExtra("type", "livechapter"));
                        }
                    });
                    // Shown only after both buttons are wired, so either choice carries the tapped
                    // row's position.
                    Localdialog.show();
                } else if (type.equalsIgnoreCase("modelpaper")) {
                    // Opens ModelActivity with the subject bean, its id and type "modelpaper".
                    context.startActivity(new Intent(context, ModelActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("subjectbean", subjectlist.get(position))
                            .putExtra("subjectid", subjectlist.get(position).getSubjectId())
                            .putExtra("type", "modelpaper"));
                } else if (type.equalsIgnoreCase("mockpaper")) {
                    // Mock papers open MockList with the same subject bean and id extras as the
                    // other paper types.
                    context.startActivity(new Intent(context, MockList.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("subjectbean", subjectlist.get(position))
                            .putExtra("subjectid", subjectlist.get(position).getSubjectId())
                            .putExtra("type", "mockpaper"));
                } else if (type.equalsIgnoreCase("previousyear")) {
                    // Previous-year papers reuse ModelActivity, and only the type extra tells them
                    // apart from the modelpaper branch.
                    context.startActivity(new Intent(context, ModelActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("subjectbean", subjectlist.get(position))
                            .putExtra("subjectid", subjectlist.get(position).getSubjectId())
                            .putExtra("type", "previousyear"));
                } else if (type.equalsIgnoreCase("notes")) {
                    // Notes open NotesActivity directly, with no dialog and no saved preference
                    // involved.
                    context.startActivity(new Intent(context, NotesActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("subjectbean", subjectlist.get(position))
                            .putExtra("subjectid", subjectlist.get(position).getSubjectId())
                            .putExtra("type", "notes"));
                } else if (type.equalsIgnoreCase("choosegrade")) {
                    // choosegrade passes the same subject bean and id to ChooseGradeActivity under
                    // its own type value.
                    context.startActivity(new Intent(context, ChooseGradeActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("subjectbean", subjectlist.get(position))
                            .putExtra("subjectid", subjectlist.get(position).getSubjectId())
                            .putExtra("type", "choosegrade"));
                }
            }
        });
        // Row styling is fixed by position, not by subject. Positions 0 to 8 each get one gradient
        // circle and a matching text color. Later positions take no branch, so nothing in this
        // method sets their background or color.
        if (position == 0) {
            subjectholder.subjectimg.setBackgroundResource(R.drawable.redgradcircle);
            // Context.getColor exists from API 23 (M). Older devices use ContextCompat.getColor,
            // which resolves the same color resource.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                subjectholder.subjecttext.setTextColor(context.getColor(R.color.lightorange));
            } else {
                subjectholder.subjecttext.setTextColor(ContextCompat.getColor(context, R.color.lightorange));
            }


        } else if (position == 1) {
            subjectholder.subjectimg.setBackgroundResource(R.drawable.bluecirclegradient);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                subjectholder.subjecttext.setTextColor(context.getColor(R.color.deepoceanblue));
            } else {
                subjectholder.subjecttext.setTextColor(ContextCompat.getColor(context, R.color.deepoceanblue));
            }

        } else if (position == 2) {
            subjectholder.subjectimg.setBackgroundResource(R.drawable.miroscopecircle);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                subjectholder.subjecttext.setTextColor(context.getColor(R.color.microscope1));
            } else {
                subjectholder.subjecttext.setTextColor(ContextCompat.getColor(context, R.color.microscope1));
            }
        } else if (position == 3) {
            subjectholder.subjectimg.setBackgroundResource(R.drawable.sciencegradcircle);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                subjectholder.subjecttext.setTextColor(context.getColor(R.color.science2));
            } else {
                subjectholder.subjecttext.setTextColor(ContextCompat.getColor(context, R.color.science2));
            }
        } else if (position == 4) {
            subjectholder.subjectimg.setBackgroundResource(R.drawable.lightpurpcircle);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                subjectholder.subjecttext.setTextColor(context.getColor(R.color.lighpurp1));
            } else {
                subjectholder.subjecttext.setTextColor(ContextCompat.getColor(context, R.color.lighpurp1));
            }
        } else if (position == 5) {
            subjectholder.subjectimg.setBackgroundResource(R.drawable.greencirclegradient);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                subjectholder.subjecttext.setTextColor(context.getColor(R.color.superlightgreen));
            } else {
                subjectholder.subjecttext.setTextColor(ContextCompat.getColor(context, R.color.superlightgreen));
            }
        } else if (position == 6) {
            subjectholder.subjectimg.setBackgroundResource(R.drawable.globalgradcircle);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                subjectholder.subjecttext.setTextColor(context.getColor(R.color.science1));
            } else {
                subjectholder.subjecttext.setTextColor(ContextCompat.getColor(context, R.color.science1));
            }
        } else if (position == 7) {
            subjectholder.subjectimg.setBackgroundResource(R.drawable.indoislcircle);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                subjectholder.subjecttext.setTextColor(context.getColor(R.color.indoisl2));
            } else {
                subjectholder.subjecttext.setTextColor(ContextCompat.getColor(context, R.color.indoisl2));
            }
        } else if (position == 8) {
            subjectholder.subjectimg.setBackgroundResource(R.drawable.blackgradcircle);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                subjectholder.subjecttext.setTextColor(context.getColor(R.color.black3));
            } else {
                subjectholder.subjecttext.setTextColor(ContextCompat.getColor(context, R.color.black3));
            }
        }
        // An empty icon string loads a fixed address instead. In both cases the science drawable
        // shows while loading and if the load fails, drawn as the image over the gradient
        // background set above.
        if (subjectlist.get(position).getSubjectIcon().isEmpty()) {
            Picasso.with(context).load("www.google.com").
                    placeholder(R.drawable.science).error(R.drawable.science).into(subjectholder.subjectimg);
        } else {
            Picasso.with(context).load(subjectlist.get(position).getSubjectIcon()).
                    placeholder(R.drawable.science).error(R.drawable.science).into(subjectholder.subjectimg);
        }

    }

    @Override
    public int getItemCount() {
        // The row count reads the list passed to the constructor, so later changes to that list
        // appear only after this adapter is notified.
        return subjectlist.size();
    }


    /**
     * An inner, non-static class, so it can read the adapter's context to load font assets. Its
     * views stay null until ButterKnife.bind runs.
     */
    public class subjectholder extends RecyclerView.ViewHolder {
        @BindView(R.id.subjecttext)
        TextView subjecttext;
        @BindView(R.id.subjectimg)
        ImageView subjectimg;
        @BindView(R.id.subjectll)
        LinearLayout subjectll;

        public subjectholder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // and it must run before subjecttext is styled below.
            ButterKnife.bind(this, itemView);
            Typeface.createFromAsset(context.getAssets(),
                    "joseregular.ttf");
            // Only the medium font is applied, to the subject name. The font files are read from
            // the app's assets each time a holder is created.
            Typeface menumedium = Typeface.createFromAsset(context.getAssets(),
                    "josmedium.ttf");
            subjecttext.setTypeface(menumedium);
        }
    }


}
