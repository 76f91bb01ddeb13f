/*
 * Shows one answer review per row. The question, four options, the correct answer, the solution
 * and the student's answer each go into their own WebView as base64-encoded HTML, and a tick or
 * cross shows whether the answer was right. Views come from ButterKnife binding in subjectholder,
 * which also sets a font on the label TextViews. Every WebView starts at a scale from getScale,
 * which sizes 450 pixels of content to the screen width. strtobase64 turns each HTML string into
 * the base64 text that loadData expects.
 */
package achiever.connect.paper.video.adapter;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.SolutionBean;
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

public class SolutionAdapter extends RecyclerView.Adapter {


    /**
     * Kept by reference; each row reads the element at its position.
     */
    ArrayList<SolutionBean.QuestionAnswerList> solutionlist;
    Context context;
    int count = 0;
     SubjectBean subjectBean;
    Preferencehelper prefs;

    public SolutionAdapter(Context applicationContext, ArrayList<SolutionBean.QuestionAnswerList> solutionbeans) {

        this.solutionlist = solutionbeans;
        this.context = applicationContext;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.solution_item, parent, false);
        return new SolutionAdapter.subjectholder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SolutionAdapter.subjectholder myholder = (SolutionAdapter.subjectholder) holder;

        // Passing base64 text with the "base64" encoding argument keeps characters such as '#' and
        // '%' in the HTML from being read as URL syntax by loadData. A null answer or question
        // field throws inside strtobase64.
        myholder.studntans.loadData(strtobase64(solutionlist.get(position).getStudentAnswer()), "text/html; charset=utf-8", "base64");
        myholder.opt_aimg.loadData(strtobase64(solutionlist.get(position).getWEBQuestion().getOption1()), "text/html; charset=utf-8", "base64");
        myholder.opt_bimg.loadData(strtobase64(solutionlist.get(position).getWEBQuestion().getOption2()), "text/html; charset=utf-8", "base64");
        myholder.opt_cimg.loadData(strtobase64(solutionlist.get(position).getWEBQuestion().getOption3()), "text/html; charset=utf-8", "base64");
        myholder.opt_dimg.loadData(strtobase64(solutionlist.get(position).getWEBQuestion().getOption4()), "text/html; charset=utf-8", "base64");
        myholder.ques_img.loadData(strtobase64(solutionlist.get(position).getWEBQuestion().getQuestion()), "text/html; charset=utf-8", "base64");
        myholder.correctans.loadData(strtobase64(solutionlist.get(position).getWEBQuestion().getCorrectAnswer()), "text/html; charset=utf-8", "base64");
        myholder.solutionimg.loadData(strtobase64(solutionlist.get(position).getWEBQuestion().getQuestionSolution()), "text/html; charset=utf-8", "base64");
        // Only "0", in any case, shows the cross; any other value, such as "1", shows the tick.
        if (solutionlist.get(position).getIsYourAnswerCorrect().equalsIgnoreCase("0")){
            myholder.correctornot.setImageResource(R.drawable.cross);
        } else {
            myholder.correctornot.setImageResource(R.drawable.tick);
        }

        // Label reads "ANSWER " followed by the entry's serial, e.g. "ANSWER 4".
        myholder.qno.setText("ANSWER "+solutionlist.get(position).getSNO());


        // getScale runs once per WebView and re-reads the display width each time; all eight calls
        // return the same number on one screen.
        myholder.opt_aimg.setInitialScale(getScale());
        myholder.opt_bimg.setInitialScale(getScale());
        myholder.opt_cimg.setInitialScale(getScale());
        myholder.opt_dimg.setInitialScale(getScale());
        myholder.ques_img.setInitialScale(getScale());
        myholder.solutionimg.setInitialScale(getScale());
        myholder.correctans.setInitialScale(getScale());
        myholder.studntans.setInitialScale(getScale());
    }

    @Override
    public int getItemCount() {
       return solutionlist.size();
    }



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
        @BindView(R.id.ansqid)
        TextView ansqid;
        @BindView(R.id.answid)
        TextView answid;
        @BindView(R.id.aid)
        TextView aid;
        @BindView(R.id.bid)
        TextView bid;
        @BindView(R.id.cid)
        TextView cid;
        @BindView(R.id.did)
        TextView did;
        @BindView(R.id.optiontxt)
        TextView optiontxt;
        public subjectholder(View itemView) {
            super(itemView);
            // Must come after super; it fills every @BindView field, so the fonts below can be
            // applied to them.
            ButterKnife.bind(this, itemView);


            Typeface font = Typeface.createFromAsset(context.getAssets(), "joseregular.ttf");
            Typeface font2 = Typeface.createFromAsset(context.getAssets(), "josmedium.ttf");

            did.setTypeface(font2);
            aid.setTypeface(font2);
            bid.setTypeface(font2);
            cid.setTypeface(font2);
            ansqid.setTypeface(font2);
            ansqid.setTypeface(font2);
            qno.setTypeface(font2);

          }




    }


    /**
     * Encodes the UTF-8 bytes of str as base64 text for WebView.loadData. Passing null throws a
     * NullPointerException from getBytes.
     */
    public String strtobase64(String str) {

        try {
            byte[] data = str.getBytes("UTF-8");
            return Base64.encodeToString(data, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when getBytes reports the encoding unsupported, which cannot happen for
        // UTF-8 because every Java platform must support it.
        return "";

    }

    // Initial WebView scale so a 450px-wide layout fills the screen width
    private int getScale(){
        // getDefaultDisplay and getWidth report the display width in pixels.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        // Ratio of screen width to 450 as a percentage, truncated by intValue: a 1080-pixel width
        // gives 2.4 × 100 = 240, and 1000 gives 222.2, so 222.
        Double val = (new Double(width)/ new Double(450))*100d;
        return val.intValue();
    }

}
