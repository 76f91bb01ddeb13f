/*
 * Shows mock-test questions as RecyclerView rows; each row renders the question and four options
 * as HTML in WebViews and reports the tapped option through ChangeQuestion. onBindViewHolder takes
 * the item at the position, base64-encodes each HTML string with strtobase64, and loads it at the
 * zoom that getScale computes. Each of the four radio buttons reports its option number and clears
 * the other three. getItemViewType returns the position, and the attach and detach hooks toggle
 * recyclability, so a holder is only reused for its own position and never while it is on screen.
 */
package achiever.connect.paper.MockPaper.adapter;

import achiever.connect.paper.Entity.NotificationViewBean;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.SolutionBean;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Base64;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;

public class MockAdapter extends RecyclerView.Adapter<MockAdapter.examholder> {
    NotificationViewBean notificationViewBean;
    Context ctx;
    TextView txt_set;
    int row_index = -1;
    AlertDialog.Builder builder;
    ProgressDialog pb;
    Dialog Localdialog, Localdialoggif;
    Preferencehelper prefs;
    /**
     * Question items in display order; the row's position indexes into this list both at bind time
     * and inside the click handlers.
     */
    ArrayList<SolutionBean.QuestionAnswerList> list;
    /**
     * Receives every option tap as submitresponse(item, "1".."4").
     */
    ChangeQuestion changeQuestion;

    /**
     * Keeps the caller's list rather than a copy, so changes the caller makes show up on the next
     * bind or count.
     */
    public MockAdapter(Context ctx, ArrayList<SolutionBean.QuestionAnswerList> list, ChangeQuestion changeQuestion) {
        this.ctx=ctx;
        this.list=list;
        this.changeQuestion=changeQuestion;
    }

    @NonNull
    @Override
    public examholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view=LayoutInflater.from(ctx).inflate(R.layout.item_mock,parent,false);
        return new examholder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final examholder holderview, @SuppressLint("RecyclerView") final int position) {
        // The local name shadows the list field; the click handlers below reach the field through
        // MockAdapter.this.list.
        final SolutionBean.QuestionAnswerList list=this.list.get(position);


        // getScale is computed anew for each of the five WebViews; zero padding keeps the content
        // flush with each view's edges.
        holderview.ques_img.setInitialScale(getScale());
        holderview.ques_img.setPadding(0,0,0,0);

        holderview.opt_aimg.setInitialScale(getScale());
        holderview.opt_aimg.setPadding(0,0,0,0);

        holderview.opt_b_img.setInitialScale(getScale());
        holderview.opt_b_img.setPadding(0,0,0,0);

        holderview.opt_cimg.setInitialScale(getScale());
        holderview.opt_cimg.setPadding(0,0,0,0);

        holderview.opt_dimg.setInitialScale(getScale());
        holderview.opt_dimg.setPadding(0,0,0,0);
        // The HTML is passed as base64 with the "base64" encoding flag, so characters such as '#'
        // or '%' in the markup reach the WebView unchanged.
        holderview.ques_img.loadData(strtobase64(list.getWEBQuestion().getQuestion()), "text/html; charset=utf-8", "base64");
        holderview.opt_aimg.loadData(strtobase64(list.getWEBQuestion().getOption1()), "text/html; charset=utf-8", "base64");
        holderview.opt_b_img.loadData(strtobase64(list.getWEBQuestion().getOption2()), "text/html; charset=utf-8", "base64");
        holderview.opt_cimg.loadData(strtobase64(list.getWEBQuestion().getOption3()), "text/html; charset=utf-8", "base64");
        holderview.opt_dimg.loadData(strtobase64(list.getWEBQuestion().getOption4()), "text/html; charset=utf-8", "base64");

        // The option taps are kept exclusive by hand: each listener unchecks the other three
        // buttons instead of relying on rgroup.
        holderview.optiona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time picks the item; the clicked button itself is
                // left checked by its own click.
                changeQuestion.submitresponse(MockAdapter.this.list.get(position),"1");
                holderview.optionc.setChecked(false);
                holderview.optionb.setChecked(false);
                holderview.optiond.setChecked(false);
            }
        });
        holderview.optionb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                changeQuestion.submitresponse(MockAdapter.this.list.get(position),"2");

                holderview.optionc.setChecked(false);
                holderview.optiona.setChecked(false);
                holderview.optiond.setChecked(false);
            }
        });
        holderview.optionc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                changeQuestion.submitresponse(MockAdapter.this.list.get(position),"3");


                holderview.optionb.setChecked(false);
                holderview.optiona.setChecked(false);
                holderview.optiond.setChecked(false);
            }
        });
        holderview.optiond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                changeQuestion.submitresponse(MockAdapter.this.list.get(position),"4");

                holderview.optionb.setChecked(false);
                holderview.optionc.setChecked(false);
                holderview.optiona.setChecked(false);
            }
        });



    }

    @Override
    public int getItemCount() {
        // Row count follows the list's current size with no caching.
        return list.size();
    }

    /**
     * Row holder with one WebView for the question and one per option, a radio button per option,
     * and a layout around each option.
     */
    class examholder extends RecyclerView.ViewHolder {
        @BindView(R.id.ques_img)
        WebView ques_img;
        @BindView(R.id.opt_aimg)
        WebView opt_aimg;
        @BindView(R.id.opt_b_img)
        WebView opt_b_img;
        @BindView(R.id.opt_cimg)
        WebView opt_cimg;
        @BindView(R.id.opt_dimg)
        WebView opt_dimg;
        @BindView(R.id.rgroup)
        RadioGroup rgroup;
        @BindView(R.id.opt_ar)
        RadioButton optiona;
        @BindView(R.id.opt_br)
        RadioButton optionb;
        @BindView(R.id.opt_cr)
        RadioButton optionc;
        @BindView(R.id.opt_dr)
        RadioButton optiond;
        @BindView(R.id.framea)
        LinearLayout framea;
        @BindView(R.id.frameb)
        LinearLayout frameb;
        @BindView(R.id.framec)
        LinearLayout framec;
        @BindView(R.id.framed)
        LinearLayout framed;


        public examholder(@NonNull View itemView) {
            super(itemView);

            // Fills the annotated fields through MockAdapter$examholder_ViewBinding.
            ButterKnife.bind(this,itemView);

            Typeface.createFromAsset(ctx.getAssets(), "joseregular.ttf");
            Typeface.createFromAsset(ctx.getAssets(), "josmedium.ttf");


        }

    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means the view pool only hands a holder back to the position
        // it was made for.
        return position;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull examholder holder) {
        // A row may not be recycled while it is attached, so its WebViews keep their loaded
        // content while on screen.
        holder.setIsRecyclable(false);
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull examholder holder) {
        // Once detached, the row may be recycled again, but only for its own view type and
        // therefore its own position.
        holder.setIsRecyclable(true);
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Encodes the UTF-8 bytes of s; for "Hi", the bytes 0x48 0x69 become "SGk=" followed by a line
     * break, since DEFAULT adds one. A null s throws here.
     */
    public String strtobase64( String s) {
        try {
            byte[] dataa = s.getBytes("UTF-8");
            return Base64.encodeToString(dataa, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    // WebView initial scale in percent so that 450px of content fills the screen width
    private int getScale(){
        Display display = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Integer width = display.getWidth();
        Double val = new Double(width)/new Double(450);
        val = val * 100d;
        // intValue truncates: a 1080px width gives 1080/450 = 2.4, i.e. 240; a 1000px width gives
        // 222.2, i.e. 222.
        return val.intValue();
    }
}
