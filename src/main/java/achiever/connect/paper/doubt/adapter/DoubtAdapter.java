/*
 * Renders one row per tutor entry, showing the name, the subject, a remote photo and a tap target
 * that opens a messaging chooser aimed at the tutor's mobile number. onCreateViewHolder inflates a
 * row, and the holder's constructor binds its views and applies an asset font. onBindViewHolder
 * then fills the row from the list entry at that position. The list is kept by reference, so the
 * item count follows the caller's list.
 */
package achiever.connect.paper.doubt.adapter;

import achiever.connect.paper.Entity.NotificationViewBean;
import achiever.connect.paper.Entity.TutorBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.ClassBean;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DoubtAdapter extends RecyclerView.Adapter<DoubtAdapter.tutorholder> {
    Context ctx;
    ArrayList<TutorBean.TutorListbean> list;
    ClassBean mexamclassbean;
    ClassBean mclassbean;

    AlertDialog.Builder builder;
    Dialog Localdialoggif;
    Dialog Localdialog;
    TextView txt_set;
    NotificationViewBean notificationViewBean;
    int row_index = -1;
    ProgressDialog pb;
    Preferencehelper prefs;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public DoubtAdapter(Context ctx, ArrayList<TutorBean.TutorListbean> list) {
        this.ctx = ctx;
        this.list = list;
        this.mclassbean = mclassbean;
    }

    @Override
    public tutorholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(ctx).inflate(R.layout.list_tutor_item, parent, false);
        return new tutorholder(view);
    }


    @Override
    public void onBindViewHolder(tutorholder holder, int position) {

        // Declared final so the click listener below captures this entry. The listener is replaced
        // on every bind, so a rebound row never messages an earlier tutor.
        final TutorBean.TutorListbean tutorListbean = list.get(position);
        holder.tutorname.setText(tutorListbean.getTutorName());
        holder.subjectteach.setText(tutorListbean.getSubject());

        try {

            // The image path from the entry is appended to a fixed base address. The same drawable
            // serves as placeholder and error image, and exceptions thrown while building the
            // request are only logged.
            Picasso.with(ctx).load("http://learnportal.example/" + tutorListbean.getImage()).placeholder(R.drawable.testthumbnail)
                    .error(R.drawable.testthumbnail).into(holder.tutorimg);
        } catch (Exception e) {
            e.printStackTrace();
        }



        holder.wtsappopenclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 openWhatsappContact(tutorListbean.getMobileNumber());

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Not static, because the constructor reads ctx to load the font.
     */
    class tutorholder extends RecyclerView.ViewHolder {

        @BindView(R.id.tutorname)
        TextView tutorname;
        @BindView(R.id.subjectteach)
        TextView subjectteach;
        @BindView(R.id.wtsappopenclick)
        ImageView wtsappopenclick;
        @BindView(R.id.tutorimg)
        ImageView tutorimg;

        public tutorholder(View view) {
            super(view);
           
            ButterKnife.bind(this,view);
            // The font file is loaded from assets again for every holder that is created.
            Typeface typeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/josmedium.ttf");
            tutorname.setTypeface(typeface);
            subjectteach.setTypeface(typeface);
        }


    }

    /**
     * The number is appended unencoded to an smsto URI, and ACTION_SENDTO is limited to a single
     * package. The chooser title is the given text. ctx must be able to start activities, which
     * holds when DoubtClear passes itself.
     */
    public void openWhatsappContact(String number){
        Uri uri = Uri.parse("smsto:" + number);
        Intent i = new Intent(Intent.ACTION_SENDTO, uri);
        i.setPackage("com.whatsapp");
        ctx.startActivity(Intent.createChooser(i, "Hello sir i have a doubt can you please help!"));
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes if the list is reordered.
        return position;
    }
}
