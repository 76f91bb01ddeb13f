/*
 * Lists the topics inside one chapter, each as a child_item row whose title toggles a nested
 * Htmlviewadapter list showing that topic's description. Every bind builds a fresh inner adapter,
 * hides the inner list and sets the title from getVideoName. A rebound row therefore always starts
 * collapsed.
 */
package achiever.connect.paper.Notes.s.adapter;

import achiever.connect.paper.Entity.NotesBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.SubjectBean;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class Noteschildadapter extends RecyclerView.Adapter {
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(255, 0, 0),
            Color.rgb(0, 128, 0),
    };
    Htmlviewadapter htmlviewadapter;
    Context context;
    Preferencehelper prefs;
    int count = 0;
    ArrayList NoOfEmp = new ArrayList();
    SubjectBean subjectBean;
    ArrayList<NotesBean.Notedetailbean.htmlbean> noteslist;
    String topicname;

    /**
     * The list arrives from Notesmasteradapter as one chapter's getChapterhtmllist and is stored
     * as given.
     */
    public Noteschildadapter(Context context, ArrayList<NotesBean.Notedetailbean.htmlbean> noteslist) {
        this.noteslist = noteslist;
        this.context = context;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView;
        itemLayoutView = LayoutInflater.from(context).inflate(R.layout.child_item,
                parent, false);

        return new noteschildholder(itemLayoutView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final noteschildholder viewHolder = (noteschildholder) holder;
        prefs = new Preferencehelper(context);
        // Each row's nested list gets only its own entry, so expanding a row shows that entry's
        // description.
        htmlviewadapter = new Htmlviewadapter(context, new ArrayList<>(noteslist.subList(position, position + 1)));
        viewHolder.htmlcontainer.setAdapter(htmlviewadapter);
        // Collapsing on each bind stops a recycled holder from showing another row's expanded
        // state.
        viewHolder.htmlcontainer.setVisibility(View.GONE);

        viewHolder.chaptername.setText(noteslist.get(position).getVideoName());


        viewHolder.chaptername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible list hides and a hidden list shows. The state lives only in the view,
                // so scrolling the row away and back resets it.
                if (viewHolder.htmlcontainer.getVisibility() == View.VISIBLE) {
                    viewHolder.htmlcontainer.setVisibility(View.GONE);
                } else {
                    viewHolder.htmlcontainer.setVisibility(View.VISIBLE);
                }
            }

        });

    }

    @Override
    public int getItemCount() {
        // One row per topic, so an empty list gives no rows.
        return noteslist.size();
    }

    /**
     * Non-static so the constructor can read the adapter's context for the font asset and the
     * layout manager.
     */
    public class noteschildholder extends RecyclerView.ViewHolder {
        @BindView(R.id.chaptername)
        TextView chaptername;
        @BindView(R.id.htmlcontainer)
         RecyclerView htmlcontainer;
         public noteschildholder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
            Typeface typefont = Typeface.createFromAsset(context.getAssets(), "joseregular.ttf");
            chaptername.setTypeface(typefont);
            // The nested list gets its vertical layout manager once here, since onBindViewHolder
            // only swaps its adapter.
            htmlcontainer.setHasFixedSize(true);
            htmlcontainer.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));


        }
    }



}
