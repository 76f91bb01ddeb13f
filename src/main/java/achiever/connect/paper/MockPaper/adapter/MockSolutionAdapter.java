/*
 * Shows each question of a graded mock paper as a row with several parts, each rendered as HTML in
 * its own WebView: the question, four options, the student's answer, the correct answer and the
 * solution. Each row also has a tick or cross and a numbered heading. onCreateViewHolder inflates
 * the row, and the holder binds its views through ButterKnife and sets fonts. onBindViewHolder
 * then reads the item at the position from the list given to the constructor. Each HTML string
 * passes through strtobase64 before loading, and every WebView gets the same initial zoom from
 * getScale, which depends on the screen width.
 */
package achiever.connect.paper.MockPaper.adapter;

import achiever.connect.paper.Entity.MockSolutionBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.SubjectBean;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Base64;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;

public class MockSolutionAdapter extends RecyclerView.Adapter {
    Preferencehelper prefs;
    SubjectBean subjectBean;
    int count = 0;
    Context context;
    ArrayList<MockSolutionBean.QuestionAnswerList> solutionlist;

    /**
     * The list is stored as given and read directly by getItemCount and onBindViewHolder, so it
     * must not be null.
     */
    public MockSolutionAdapter(Context context, ArrayList<MockSolutionBean.QuestionAnswerList> solutionlist) {
        this.solutionlist = solutionlist;
        this.context = context;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are applied.
        View v = LayoutInflater.from(context).inflate(R.layout.solution_item, parent, false);
        return new subjectholder(v);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates subjectholder instances.
        final subjectholder subjectholder = (subjectholder) holder;
        final MockSolutionBean.QuestionAnswerList questionAnswerList = solutionlist.get(position);
        // Each field is encoded to base64 and loaded with the "base64" encoding, so the markup
        // reaches the WebView as its UTF-8 bytes.
        subjectholder.studntans.loadData(strtobase64(solutionlist.get(position).getStudentAnswer()), "text/html; charset=utf-8", "base64");

        subjectholder.opt_aimg.loadData(strtobase64(solutionlist.get(position).getWEBQuestion().getOption1()), "text/html; charset=utf-8", "base64");
        subjectholder.opt_bimg.loadData(strtobase64(solutionlist.get(position).getWEBQuestion().getOption2()), "text/html; charset=utf-8", "base64");
        subjectholder.opt_cimg.loadData(strtobase64(solutionlist.get(position).getWEBQuestion().getOption3()), "text/html; charset=utf-8", "base64");
        subjectholder.opt_dimg.loadData(strtobase64(solutionlist.get(position).getWEBQuestion().getOption4()), "text/html; charset=utf-8", "base64");
        subjectholder.ques_img.loadData(strtobase64(solutionlist.get(position).getWEBQuestion().getQuestion()), "text/html; charset=utf-8", "base64");
        subjectholder.correctans.loadData(strtobase64(solutionlist.get(position).getWEBQuestion().getCorrectAnswer()), "text/html; charset=utf-8", "base64");
        subjectholder.solutionimg.loadData(strtobase64(solutionlist.get(position).getWEBQuestion().getQuestionSolution()), "text/html; charset=utf-8", "base64");

        // Only "0", ignoring case, counts as wrong and shows the cross; any other value, including
        // an empty string, shows the tick. A null value throws here.
        if (solutionlist.get(position).getIsYourAnswerCorrect().equalsIgnoreCase("0")) {
            subjectholder.correctornot.setImageResource(R.drawable.cross);

        } else {
            subjectholder.correctornot.setImageResource(R.drawable.tick);

        }
        // The heading reads, for example, "ANSWER 3" for serial number 3.
        subjectholder.qno.setText("ANSWER " + solutionlist.get(position).getSNO());
        // Each call reads the display width again and yields the same zoom for all eight WebViews.
        subjectholder.opt_aimg.setInitialScale(getScale());
        subjectholder.opt_bimg.setInitialScale(getScale());
        subjectholder.opt_cimg.setInitialScale(getScale());
        subjectholder.opt_dimg.setInitialScale(getScale());
        subjectholder.ques_img.setInitialScale(getScale());
        subjectholder.solutionimg.setInitialScale(getScale());
        subjectholder.correctans.setInitialScale(getScale());
        subjectholder.studntans.setInitialScale(getScale());


    }


    @Override
    public int getItemCount() {
        return solutionlist.size();
    }

    /**
     * Returns the UTF-8 bytes of data as base64 text; Base64.DEFAULT wraps long output with line
     * breaks.
     */
    public String strtobase64(String data) {
        String base64Data = "";

        try {
            // UTF-8 is always supported, so the catch is not expected to run; if it did, the empty
            // string would be returned. A null data argument throws NullPointerException, which
            // this catch does not handle.
            byte[] dataByte = data.getBytes("UTF-8");
            base64Data = Base64.encodeToString(dataByte, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return base64Data;

    }

    /**
     * An inner class, so the constructor can reach the adapter's context to load font assets.
     */
    public class subjectholder extends RecyclerView.ViewHolder {
        @BindView(R.id.studntansz)
        WebView studntans;
        @BindView(R.id.ques_img)
        WebView ques_img;
        @BindView(R.id.correctans)
        WebView correctans;
        @BindView(R.id.solutionimg)
        WebView solutionimg;
        @BindView(R.id.opt_bimg)
        WebView opt_bimg;
        @BindView(R.id.opt_cimg)
        WebView opt_cimg;
        @BindView(R.id.opt_dimg)
        WebView opt_dimg;
        @BindView(R.id.opt_aimg)
        WebView opt_aimg;
        @BindView(R.id.correctornot)
        ImageView correctornot;
        @BindView(R.id.qno)
        TextView qno;


        @BindView(R.id.answid)
        TextView answid;

        @BindView(R.id.aid)
        TextView aid;
        @BindView(R.id.bid)
        TextView bid;
        @BindView(R.id.cid)
        TextView cid;
        @BindView(R.id.ansqid)
        TextView ansqid;
        @BindView(R.id.did)
        TextView did;
        @BindView(R.id.optiontxt)
        TextView optiontxt;

        public subjectholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both fonts are loaded from the app assets for each new holder, but only mfont1 is
            // applied below.
            Typeface mfont = Typeface.createFromAsset(context.getAssets(), "joseregular.ttf");
            Typeface mfont1 = Typeface.createFromAsset(context.getAssets(), "josmedium.ttf");

            did.setTypeface(mfont1);
            aid.setTypeface(mfont1);
            bid.setTypeface(mfont1);
            cid.setTypeface(mfont1);

            ansqid.setTypeface(mfont1);
            ansqid.setTypeface(mfont1);


            qno.setTypeface(mfont1);

        }
    }

    /**
     * Zoom percentage that fits a 450-pixel-wide page to the screen width. A 900-pixel display
     * gives 900/450 = 2.0, times 100 = 200. A 1000-pixel display gives 2.222…, times 100 = 222.2,
     * which intValue truncates to 222.
     */
    private int getScale() {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // getWidth reports the display width in pixels.
        int width = display.getWidth();
        Double val = new Double(width) / new Double(450);
        val = val * 100d;
        return val.intValue();
    }
}
