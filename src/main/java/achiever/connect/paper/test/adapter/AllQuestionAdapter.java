/*
 * Shows every question of a test as a numbered circle whose drawable and label give its status. A
 * tap hands that question back to the ChangeQuestion callback. The list and the callback come from
 * the constructor and are read on each bind. Each holder binds its two views and sets the font
 * when it is created. onBindViewHolder then picks the circle and label for its position and
 * attaches a click listener that reports the item with a new IntentModel.
 */
package achiever.connect.paper.test.adapter;

import achiever.connect.paper.Entity.IntentModel;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.MockPaper.adapter.ChangeQuestion;
import achiever.connect.paper.R;
import achiever.connect.paper.test.bean.AllquestionbeanMain;
import achiever.connect.paper.video.listners.EXamClickListener;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class AllQuestionAdapter extends RecyclerView.Adapter<AllQuestionAdapter.examholder> {
    Context ctx;
    /**
     * Held by reference, not copied, so the caller's later changes show up only once the adapter
     * is notified.
     */
    ArrayList<AllquestionbeanMain.Allquestionbean> list;
    AllquestionbeanMain.Allquestionbean mexambean;
    Preferencehelper prefs;
    EXamClickListener mexamclicklistner;
    IntentModel intentModel;
    ChangeQuestion changeQuestion;

    AllquestionbeanMain.Allquestionbean mbean;
    public AllQuestionAdapter(Context ctx, ArrayList<AllquestionbeanMain.Allquestionbean> list, ChangeQuestion changeQuestion) {
        this.ctx = ctx;
        this.list = list;
        this.changeQuestion = changeQuestion;
        this.mbean = mbean;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they stay stable only while no item is inserted, removed or
        // moved.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for the same position.
        // With 50 questions, up to 50 item views are inflated, each loading the font.
        return position;
    }
    @Override
    public examholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches it.
        View view = LayoutInflater.from(ctx).inflate(R.layout.all_question_item, viewGroup, false);
        return new examholder(view);
    }

    @Override
    public void onBindViewHolder(examholder examholder, final int i) {
        AllquestionbeanMain.Allquestionbean question = list.get(i);
        prefs = new Preferencehelper(ctx);
        // An explicit colour takes priority over the attempted flag. Colours are matched ignoring
        // case, and an unknown colour gets a black circle and an empty label.
        if (question.getStrquescolor() != null)
        {
            if (question.getStrquescolor().equalsIgnoreCase("green"))
            {
                examholder.questionno.setBackgroundResource(R.drawable.green_circle);
                examholder.questiontype.setText("Answered");

            }
          else  if (question.getStrquescolor().equalsIgnoreCase("red"))
            {
                examholder.questionno.setBackgroundResource(R.drawable.red_circle);
                examholder.questiontype.setText("Skipped");

            }
          else  if (question.getStrquescolor().equalsIgnoreCase("yellow"))
            {
                // Yellow and orange both read Hold, and only the circle drawable tells them apart.
                // For example "ORANGE" reaches the orange branch because matching ignores case.
                examholder.questionno.setBackgroundResource(R.drawable.yellow_circle);
                examholder.questiontype.setText("Hold");

            }
            else if (question.getStrquescolor().equalsIgnoreCase("orange"))
            {
                examholder.questionno.setBackgroundResource(R.drawable.orange_circle);
                examholder.questiontype.setText("Hold");

            }
              else
            {
                examholder.questionno.setBackgroundResource(R.drawable.black_circle);
                examholder.questiontype.setText("");
            }
        }
        else
        {
            // Reached only when no colour is set. The attempted flag must then be non-null, and
            // only the text "1" counts as answered: "01" or "true" gives a black circle.
            if (question.getStrisquestattempted().equalsIgnoreCase("1"))
            {
                examholder.questionno.setBackgroundResource(R.drawable.green_circle);
                examholder.questiontype.setText("Answered");

            }
            else
            {
                examholder.questionno.setBackgroundResource(R.drawable.black_circle);
                examholder.questiontype.setText("");
            }
        }

        // Set after the status branch, so every status shows the serial number from getStrsrno.
        examholder.questionno.setText(question.getStrsrno());

        // A new listener replaces the previous one on each bind, capturing i. i matches the
        // holder's position as long as items are not shifted without a rebind.
        examholder.questionno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new IntentModel per tap, always with type 4 and flow type 2, so the callback
                // tells questions apart only by the bean it receives.
                intentModel = new IntentModel();
                intentModel.setType("4");
                intentModel.setFlowtype("2");

                // The item is read at click time, so if the list has shrunk below i since the
                // bind, this throws IndexOutOfBoundsException.
                changeQuestion.Viewsingle(list.get(i), intentModel);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list at call time; an empty list shows no items.
        return list.size();
    }

    /**
     * Holds one circle and its label. The font is loaded from assets once for each holder created.
     */
    class examholder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.question_no)
        TextView questionno;
        @BindView(R.id.questiontype)
        TextView questiontype;

        public examholder(View itemview) {
            super(itemview);
            // Binding has to come before the typeface calls, which dereference the bound fields.
            ButterKnife.bind(this, itemview);
            // createFromAsset throws if fonts/josmedium.ttf is not in the assets.
            Typeface face = Typeface
                    .createFromAsset(ctx.getAssets(), "fonts/josmedium.ttf");


            questionno.setTypeface(face);
            questiontype.setTypeface(face);


        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

            }

        }

    }

}
