/*
 * Renders note descriptions as styled text, with one html_item row per entry of the list passed
 * in. The holder binds its text view and sets a regular font, and each bind parses the entry's
 * HTML into that view.
 */
package achiever.connect.paper.Notes.s.adapter;

import achiever.connect.paper.Entity.NotesBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.SubjectBean;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class Htmlviewadapter extends RecyclerView.Adapter  {
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(255, 0, 0),
            Color.rgb(0, 128, 0),
    };

    Context context;
    Preferencehelper prefs;
    int count = 0;
    ArrayList NoOfEmp = new ArrayList();
    SubjectBean subjectBean;
    ArrayList<NotesBean.Notedetailbean.htmlbean> noteslist;
    String topicname;

    /**
     * Noteschildadapter hands it a one-entry list, so each of its instances shows a single row.
     */
    public Htmlviewadapter(Context context, ArrayList<NotesBean.Notedetailbean.htmlbean> noteslist) {
        this.noteslist = noteslist;
        this.context = context;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView;
        itemLayoutView = LayoutInflater.from(context).inflate(R.layout.html_item,
                parent, false);

        return new htmlholder(itemLayoutView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((htmlholder) holder).chapterdetailtxt.setText(Html.fromHtml(noteslist.get(position).getNoteDescription(),Html.FROM_HTML_MODE_COMPACT));


    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows nothing.
        return noteslist.size();
    }

    /**
     * Non-static so the constructor can use the adapter's context to load the font from assets.
     */
    public  class htmlholder extends RecyclerView.ViewHolder {
        @BindView(R.id.chapterdetailtxt)
        TextView chapterdetailtxt;
        public htmlholder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
            Typeface typefont = Typeface.createFromAsset(context.getAssets(), "joseregular.ttf");
            chapterdetailtxt.setTypeface(typefont);
        }
    }



}
