/*
 * Lists the chapters of a subject with one master_item row each, whose header toggles a nested
 * Noteschildadapter list of that chapter's topics. Each bind builds the nested adapter from
 * getChapterhtmllist, sets the header from getChapter and collapses the nested list, so every
 * freshly bound row starts closed.
 */
package achiever.connect.paper.Notes.s.adapter;

import achiever.connect.paper.Entity.NotesBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.SubjectBean;

import android.content.Context;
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

public class Notesmasteradapter extends RecyclerView.Adapter {

    Context context;
    Preferencehelper prefs;
    int count = 0;
    ArrayList NoOfEmp = new ArrayList();
    SubjectBean subjectBean;
    Noteschildadapter noteschildadapter;
    ArrayList<NotesBean.Notedetailbean> noteslist;




    /**
     * NotesActivity passes the chapter list from the server reply, and it is stored, not copied.
     */
    public Notesmasteradapter(Context context, ArrayList<NotesBean.Notedetailbean> noteslist) {
        this.noteslist = noteslist;

        this.context = context;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView;
        itemLayoutView = LayoutInflater.from(context).inflate(R.layout.master_item,
                parent, false);

        return new holdermaster(itemLayoutView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final holdermaster viewHolder = (holdermaster) holder;
        // A new child adapter is made per bind, and the field only ever holds the most recent one.
        noteschildadapter = new Noteschildadapter(context, noteslist.get(position).getChapterhtmllist());
        viewHolder.childcontainer.setAdapter(noteschildadapter);
        viewHolder.topicheader.setText(noteslist.get(position).getChapter());
        // Hiding on bind keeps a recycled holder from carrying another chapter's open state.
        viewHolder.childcontainer.setVisibility(View.GONE);


        viewHolder.topicheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open or closed state is kept only in the view's visibility, so rebinding the
                // row closes it again.
                if (viewHolder.childcontainer.getVisibility() == View.VISIBLE) {
                    viewHolder.childcontainer.setVisibility(View.GONE);
                } else {
                    viewHolder.childcontainer.setVisibility(View.VISIBLE);
                }
            }

        });

    }

    @Override
    public int getItemCount() {
        return noteslist.size();
    }

    /**
     * Non-static so the constructor can use the adapter's context for the fonts and the layout
     * manager.
     */
    public class holdermaster extends RecyclerView.ViewHolder {
        @BindView(R.id.childcontainer)
        RecyclerView childcontainer;
        @BindView(R.id.topicheader)
        TextView topicheader;

        public holdermaster(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
            Typeface typefont = Typeface.createFromAsset(context.getAssets(), "joseregular.ttf");
            Typeface typmedium = Typeface.createFromAsset(context.getAssets(),"josmedium.ttf");
            topicheader.setTypeface(typmedium);
            childcontainer.setHasFixedSize(true);
            // The nested topic list scrolls horizontally, unlike the vertical description list
            // inside each topic.
            childcontainer.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));


        }
    }

}
