/*
 * Shows exam questions, one per RecyclerView row, and turns each navigation or submit press into a
 * call on ChangeQuestion. getItemViewType picks view type 1, 2 or 3 from the competitive
 * preference and each Quizbean's question type id, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder restores the saved answer, sets button visibility, loads question and
 * option HTML into WebViews as base64 and attaches listeners. Previous, save-next and hold presses
 * fill an IntentModel from the row's current selection and pass the row's Quizbean with it to
 * changequestion, mostly after starting SaveRemainingTime. A submit press first opens a
 * confirmation popup whose counts viewallquestion_submit fetches over Retrofit, and only that
 * popup's OK button forwards the model.
 */
package achiever.connect.paper.test.adapter;

import achiever.connect.paper.Choosegrade.activity.listner.APIService;
import achiever.connect.paper.Entity.ApiClient;
import achiever.connect.paper.Entity.IntentModel;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.MockPaper.adapter.ChangeQuestion;
import achiever.connect.paper.R;
import achiever.connect.paper.test.bean.AllquestionbeanMain;
import achiever.connect.paper.test.service.SaveRemainingTime;
import achiever.connect.paper.video.bean.Quizbean;
import achiever.connect.paper.video.listners.EXamClickListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Binds a list of Quizbean rows into one of three layouts (single choice, multi select, fill in
 * the blank). Each button press becomes an IntentModel handed to changeQuestion. Popups and prefs
 * live in adapter-wide fields, so the most recent bind decides which popup a submit shows; each
 * row's listeners keep the IntentModel of their own bind.
 */
public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives each forwarded press as the pressed row's Quizbean together with the IntentModel
     * built for it.
     */
    ChangeQuestion changeQuestion;
    /**
     * Indexed by adapter position. Listeners call list.get with the position captured at bind
     * time, so items replaced without a rebind are read at that old index.
     */
    ArrayList<Quizbean> list;
    Quizbean mexambean;
    Context ctx;
    /**
     * Count labels of the current submit popup. Each bind reassigns them to its newly built popup,
     * and viewallquestion_submit writes the server's counts into them.
     */
    TextView visted, mark_review, mark_for_review, not_vist, answer, notanswered;
    Quizbean mbean;
    ArrayList<AllquestionbeanMain.Allquestionbean> queslist;
    /**
     * OK and Cancel of the current submit popup. Every submit press replaces their click
     * listeners, so OK forwards the model of the row whose submit was pressed last.
     */
    Button btn_cancel, btn_okk;
    /**
     * Recreated on every holder creation and bind. It supplies the competitive flag and, in
     * viewallquestion_submit, the request parameters.
     */
    Preferencehelper prefs;
    AllquestionbeanMain allbean;
    /**
     * Localdialog is the submit confirmation and Localdialoggif the progress popup shown with it
     * while counts load.
     */
    Dialog Localdialog, Localdialoggif, Questiongif;
    EXamClickListener mexamclicklistner;
    /**
     * Switch which count section of the popup is visible. A bind shows answerll and hides
     * notanswerll, and the checkholder constructor does the reverse.
     */
    LinearLayout answerll, notanswerll;

    /**
     * The answer restored by the bind in progress. Each view type's branch then holds its own
     * final IntentModel, which its listeners capture, so a later bind of another row leaves this
     * row's model alone.
     */
    IntentModel intentModel;
    int time = 0;
    /**
     * Kept apart from prefs; getItemViewType replaces it on every call.
     */
    Preferencehelper preferencehelper;

    /**
     * Keeps the list reference as passed, without copying, so the adapter reads whatever the
     * caller's list holds at each position.
     */
    public QuestionAdapter(Context ctx, ArrayList<Quizbean> list, ChangeQuestion changeQuestion) {
        this.ctx = ctx;
        this.list = list;
        this.changeQuestion = changeQuestion;
        this.mbean = mbean;
    }

    /**
     * View types 1, 2 and 3 inflate the single-choice, multi-select and fill-blank layouts. Each
     * case also stores its type as the question type id preference, so that preference reflects
     * the most recently created holder rather than the row on screen. Any other view type returns
     * null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 1:
                View jee = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false);
                prefs = new Preferencehelper(ctx);
                prefs.setPrefsQuesTypeId("1");
                return new jeequestionholder(jee);
            case 2:
                View check = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiselect_quiz, parent, false);
                prefs = new Preferencehelper(ctx);
                prefs.setPrefsQuesTypeId("2");
                return new checkholder(check);
            case 3:
                View fillblank = LayoutInflater.from(parent.getContext()).inflate(R.layout.fillblank_quiz, parent, false);
                prefs = new Preferencehelper(ctx);
                prefs.setPrefsQuesTypeId("3");
                return new fillblankholder(fillblank);
            default:
                return null;

        }

    }

    /**
     * Runs for every row shown or recycled, in three stages. It rebuilds the submit popups,
     * restores the saved answer (in competitive mode, by question type), then sets visibility,
     * loads HTML and attaches listeners for the row's view type. Listeners capture holderview and
     * position as finals, so each acts on its own row even after other rows bind.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holderview, final int position) {
        // Used for the restore and layout below; listeners fetch the item again with
        // list.get(position) when pressed.
        final Quizbean quizbean = list.get(position);
        prefs = new Preferencehelper(ctx);
        preferencehelper = new Preferencehelper(ctx);
        // A fresh model per bind keeps any answer from an earlier row out of this one. The type 1
        // branch captures this object at 433.
        intentModel = new IntentModel();

        // New dialogs on every bind replace the adapter's popup fields, including those set by a
        // checkholder constructor, which runs just before that holder's first bind. The label ids
        // looked up next all belong to popup_exam_submit.
        Localdialoggif = new Dialog(ctx);
        Localdialog = new Dialog(ctx);
        Localdialoggif.setContentView(R.layout.item_first_progress);
        Localdialog.setContentView(R.layout.popup_exam_submit);
        answer = (TextView) Localdialog.findViewById(R.id.answer);
        not_vist = (TextView) Localdialog.findViewById(R.id.not_vist);
        mark_review = (TextView) Localdialog.findViewById(R.id.mark_review);
        mark_for_review = (TextView) Localdialog.findViewById(R.id.mark_for_review);
        visted = (TextView) Localdialog.findViewById(R.id.visted);
        notanswerll = (LinearLayout) Localdialog.findViewById(R.id.notansll);
        answerll = (LinearLayout) Localdialog.findViewById(R.id.answerll);
        // Bind-built popups show the detailed answered section and hide the not-answered one.
        notanswerll.setVisibility(View.GONE);
        answerll.setVisibility(View.VISIBLE);
        btn_okk = (Button) Localdialog.findViewById(R.id.btn_ok);
        btn_cancel = (Button) Localdialog.findViewById(R.id.btn_cancel);
        // Competitive mode restores by question type. The else branch casts straight to
        // fillblankholder, which matches because getItemViewType returns 3 for every row outside
        // competitive mode.
        if (prefs.getPrefsCompetative().equalsIgnoreCase("1")) {

            // hold_btn goes GONE here, but the visibility block at 434 runs later and sets it
            // again from the next-question id.
            if (quizbean.getStrquestypeid().equalsIgnoreCase("1")) {
                ((jeequestionholder) holderview).hold_btn.setVisibility(View.GONE);
                // A saved answer takes precedence. Only when it is null, "" or "0" does the review
                // answer below restore the selection instead.
                if (quizbean.getStryouranswer() != null && quizbean.getStryouranswer().equalsIgnoreCase("1")) {

                    ((jeequestionholder) holderview).optiona.setChecked(true);
                    // A saved answer outside "1" to "4", and not null, "" or "0", matches no
                    // branch and restores nothing.
                    intentModel.setAnswer("1");
                    ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));


                } else if (quizbean.getStryouranswer() != null && quizbean.getStryouranswer().equalsIgnoreCase("2")) {
                    intentModel.setAnswer("2");
                    ((jeequestionholder) holderview).optionb.setChecked(true);
                    ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

                } else if (quizbean.getStryouranswer() != null && quizbean.getStryouranswer().equalsIgnoreCase("3")) {
                    intentModel.setAnswer("3");
                    ((jeequestionholder) holderview).optionc.setChecked(true);
                    ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

                } else if (quizbean.getStryouranswer() != null && quizbean.getStryouranswer().equalsIgnoreCase("4")) {
                    intentModel.setAnswer("4");
                    ((jeequestionholder) holderview).optiond.setChecked(true);
                    ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

                } else if (((quizbean.getStryouranswer() == null ||
                        quizbean.getStryouranswer().equalsIgnoreCase("")
                        || quizbean.getStryouranswer().equalsIgnoreCase("0")))
                        && quizbean.getStrreviewans() != null) {

                    // The outer condition already ensured a non-null review answer. Example: saved
                    // answer "0" and review answer "3" tick optionc, colour framec and set answer
                    // "3". Any other review value restores nothing.
                    if (quizbean.getStrreviewans().equalsIgnoreCase("1") && quizbean.getStrreviewans() != null) {
                        intentModel.setAnswer("1");
                        ((jeequestionholder) holderview).optiona.setChecked(true);
                        ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));


                    } else if (quizbean.getStrreviewans().equalsIgnoreCase("2") && quizbean.getStrreviewans() != null) {
                        intentModel.setAnswer("2");
                        ((jeequestionholder) holderview).optionb.setChecked(true);
                        ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

                    } else if (quizbean.getStrreviewans().equalsIgnoreCase("3") && quizbean.getStrreviewans() != null) {
                        intentModel.setAnswer("3");
                        ((jeequestionholder) holderview).optionc.setChecked(true);
                        ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

                    } else if (quizbean.getStrreviewans().equalsIgnoreCase("4") && quizbean.getStrreviewans() != null) {
                        intentModel.setAnswer("4");
                        ((jeequestionholder) holderview).optiond.setChecked(true);
                        ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

                    }

                }

            } else if (quizbean.getStrquestypeid().equalsIgnoreCase("2")) {
                ((checkholder) holderview).hold_btn.setVisibility(View.GONE);
                // Replaces the model from 301. The four flags below are tested independently, so
                // any mix of options can come back ticked. The view-type 2 block at 760 builds a
                // different model, so what its listeners send comes from the checkboxes' states at
                // press time.
                intentModel = new IntentModel();

                if (quizbean.getStrisoptionselected().equalsIgnoreCase("1") && quizbean.getStrisoptionselected() != null) {


                    ((checkholder) holderview).optiona.setChecked(true);
                    intentModel.setIscheckoption1("1");

                    ((checkholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

                }

                if (quizbean.getStrisoption2selected().equalsIgnoreCase("1") && quizbean.getStrisoption2selected() != null) {

                    // The answer field ends with the last write among the ticked options. Flags
                    // for b alone leave "2"; flags for b and c leave "", because option c writes
                    // after option b.
                    intentModel.setAnswer("2");
                    ((checkholder) holderview).optionb.setChecked(true);
                    intentModel.setIscheckoption2("1");


                    ((checkholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

                }
                if (quizbean.getStrisoption3selected().equalsIgnoreCase("1") && quizbean.getStrisoption3selected() != null) {

                    intentModel.setAnswer("");
                    ((checkholder) holderview).optionc.setChecked(true);
                    intentModel.setIscheckoption3("1");

                    ((checkholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

                }
                if (quizbean.getStrisoption4selected().equalsIgnoreCase("1") && quizbean.getStrisoption4selected() != null) {

                    intentModel.setAnswer("");
                    ((checkholder) holderview).optiond.setChecked(true);
                    intentModel.setIscheckoption4("1");

                    ((checkholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

                }

            } else if (quizbean.getStrquestypeid().equalsIgnoreCase("3")) {
                // Restores a numeric answer into the text box. For view type 3, the block at 1041
                // may set the text again from the student's fill-blank answer, and the model
                // written here is not the one its listeners capture.
                if (quizbean.getStrnumericvalans() != null && !(quizbean.getStrnumericvalans().equalsIgnoreCase(""))) {
                    ((fillblankholder) holderview).fillanswer.setText(quizbean.getStrnumericvalans());
                    intentModel.setFillblank(quizbean.getStrnumericvalans());
                }
            }
        } else {
            // Outside competitive mode, the saved answer text fills the box. The block at 1056
            // repeats this for the model that the type 3 listeners actually use.
            if (quizbean.getStryouranswer() != null && !(quizbean.getStryouranswer().equalsIgnoreCase(""))) {
                ((fillblankholder) holderview).fillanswer.setText(quizbean.getStryouranswer());
                intentModel.setFillblank(quizbean.getStryouranswer());
            }
        }

        // Branching on getItemViewType rather than the type id guarantees the cast matches the
        // holder that onCreateViewHolder built for this position.
        if (getItemViewType(position) == 1) {
            // Every type 1 listener below writes into this one object. An option tap followed by
            // save-next therefore sends the tapped answer together with the flags read at press
            // time.
            final IntentModel intentModel = this.intentModel;
            // A next id of "0" marks the last question: save-next and hold hide, previous shows,
            // and submit shows unless this is position 0. The test at 445 runs afterwards and can
            // still hide previous.
            if (quizbean.getStrnextquesansid().equalsIgnoreCase("0")) {
                ((jeequestionholder) holderview).save_next_btn.setVisibility(View.GONE);
                ((jeequestionholder) holderview).hold_btn.setVisibility(View.GONE);
                ((jeequestionholder) holderview).previous_btn.setVisibility(View.VISIBLE);
                if (position > 0)
                    ((jeequestionholder) holderview).submit_btn.setVisibility(View.VISIBLE);
            } else {
                ((jeequestionholder) holderview).save_next_btn.setVisibility(View.VISIBLE);
                ((jeequestionholder) holderview).hold_btn.setVisibility(View.VISIBLE);
            }

            // Example: a one-question paper with both ids "0" ends with previous hidden, because
            // this test runs after the one at 434.
            if (quizbean.getStrprvquesansid().equalsIgnoreCase("0")) {
                ((jeequestionholder) holderview).previous_btn.setVisibility(View.GONE);
            } else {
                ((jeequestionholder) holderview).previous_btn.setVisibility(View.VISIBLE);
            }


            // Serial numbers above 1 also show submit. A non-numeric serial makes parseInt throw
            // NumberFormatException during bind.
            if (Integer.parseInt(quizbean.getStrsrno()) > 1) {
                ((jeequestionholder) holderview).submit_btn.setVisibility(View.VISIBLE);
            }


            ((jeequestionholder) holderview).ques_img.setInitialScale(getScale());
            ((jeequestionholder) holderview).ques_img.setPadding(0, 0, 0, 0);
            ((jeequestionholder) holderview).ques_img.loadData(strtobase64(quizbean.getStrquestion()), "text/html; charset=utf-8", "base64");


            ((jeequestionholder) holderview).opt_aimg.setInitialScale(getScale());
            ((jeequestionholder) holderview).opt_b_img.setInitialScale(getScale());
            ((jeequestionholder) holderview).opt_cimg.setInitialScale(getScale());
            ((jeequestionholder) holderview).opt_dimg.setInitialScale(getScale());

            ((jeequestionholder) holderview).opt_aimg.loadData(strtobase64(quizbean.getStropt1()), "text/html; charset=utf-8", "base64");
            ((jeequestionholder) holderview).opt_b_img.loadData(strtobase64(quizbean.getStropt2()), "text/html; charset=utf-8", "base64");
            ((jeequestionholder) holderview).opt_cimg.loadData(strtobase64(quizbean.getStropt3()), "text/html; charset=utf-8", "base64");
            ((jeequestionholder) holderview).opt_dimg.loadData(strtobase64(quizbean.getStropt4()), "text/html; charset=utf-8", "base64");

            ((jeequestionholder) holderview).framea.setOnClickListener(new View.OnClickListener() {
                // A frame tap acts as a single choice. This frame gets the answered drawable and
                // the others the plain one, only optiona stays checked, and the captured model's
                // answer becomes "1". The b, c and d frames follow the same pattern for their own
                // option.
                @Override
                public void onClick(View v) {


                    ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                    ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));

                    ((jeequestionholder) holderview).optiona.setChecked(true);
                    ((jeequestionholder) holderview).optionb.setChecked(false);
                    ((jeequestionholder) holderview).optionc.setChecked(false);
                    ((jeequestionholder) holderview).optiond.setChecked(false);
                    intentModel.setAnswer("1");

                }
            });

            ((jeequestionholder) holderview).frameb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                    ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));

                    ((jeequestionholder) holderview).optiona.setChecked(false);
                    ((jeequestionholder) holderview).optionb.setChecked(true);
                    ((jeequestionholder) holderview).optionc.setChecked(false);
                    ((jeequestionholder) holderview).optiond.setChecked(false);
                    intentModel.setAnswer("2");
                }
            });

            ((jeequestionholder) holderview).framec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                    ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));

                    ((jeequestionholder) holderview).optiona.setChecked(false);
                    ((jeequestionholder) holderview).optionb.setChecked(false);
                    ((jeequestionholder) holderview).optionc.setChecked(true);
                    ((jeequestionholder) holderview).optiond.setChecked(false);
                    intentModel.setAnswer("3");

                }
            });

            ((jeequestionholder) holderview).framed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

                    ((jeequestionholder) holderview).optiona.setChecked(false);
                    ((jeequestionholder) holderview).optionb.setChecked(false);
                    ((jeequestionholder) holderview).optionc.setChecked(false);
                    ((jeequestionholder) holderview).optiond.setChecked(true);
                    intentModel.setAnswer("4");
                }
            });
            ((jeequestionholder) holderview).optiona.setOnClickListener(new View.OnClickListener() {
                // Each RadioButton repeats its frame's work and unchecks the other three by hand.
                // The resulting state is the same whichever of the two the user taps.
                @Override
                public void onClick(View v) {


                    ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                    ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));

                    ((jeequestionholder) holderview).optiona.setChecked(true);
                    ((jeequestionholder) holderview).optionb.setChecked(false);
                    ((jeequestionholder) holderview).optionc.setChecked(false);
                    ((jeequestionholder) holderview).optiond.setChecked(false);
                    intentModel.setAnswer("1");
                }
            });

            ((jeequestionholder) holderview).optionb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                    ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));

                    ((jeequestionholder) holderview).optiona.setChecked(false);
                    ((jeequestionholder) holderview).optionb.setChecked(true);
                    ((jeequestionholder) holderview).optionc.setChecked(false);
                    ((jeequestionholder) holderview).optiond.setChecked(false);
                    intentModel.setAnswer("2");
                }
            });

            ((jeequestionholder) holderview).optionc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                    ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));

                    ((jeequestionholder) holderview).optiona.setChecked(false);
                    ((jeequestionholder) holderview).optionb.setChecked(false);
                    ((jeequestionholder) holderview).optionc.setChecked(true);
                    ((jeequestionholder) holderview).optiond.setChecked(false);
                    intentModel.setAnswer("3");

                }
            });

            ((jeequestionholder) holderview).optiond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                    ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

                    ((jeequestionholder) holderview).optiona.setChecked(false);
                    ((jeequestionholder) holderview).optionb.setChecked(false);
                    ((jeequestionholder) holderview).optionc.setChecked(false);
                    ((jeequestionholder) holderview).optiond.setChecked(true);
                    intentModel.setAnswer("4");
                }
            });

            ((jeequestionholder) holderview).hold_btn.setOnClickListener(new View.OnClickListener() {
                // Hold sends type "5" with direction "N". It sets no option flags, so the flags
                // are whatever an earlier previous, save-next or submit press on this row left,
                // and the answer is the last tapped or restored one.
                @Override
                public void onClick(View v) {
                    intentModel.setFillblank("");
                    intentModel.setType("5");
                    intentModel.setUrl("ReviewQuestion");
                    intentModel.setNextprevious("N");
                    intentModel.setFlowtype("1");
                    // Every type 1 forwarding path starts SaveRemainingTime before calling
                    // changequestion.
                    ctx.startService(new Intent(ctx, achiever.connect.paper.test.service.SaveRemainingTime.class));
                    // Reads the item at the position captured when this row was bound.
                    changeQuestion.changequestion(list.get(position), intentModel);
                }
            });
            ((jeequestionholder) holderview).previous_btn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    // Flags come from the RadioButtons at press time, so taps since the bind are
                    // included. After going through these listeners, at most one flag is "1".
                    if (((jeequestionholder) holderview).optiona.isChecked()) {
                        intentModel.setIscheckoption1("1");
                    } else {
                        intentModel.setIscheckoption1("0");
                    }
                    if (((jeequestionholder) holderview).optionb.isChecked()) {
                        intentModel.setIscheckoption2("1");

                    } else {
                        intentModel.setIscheckoption2("0");

                    }

                    if (((jeequestionholder) holderview).optionc.isChecked()) {
                        intentModel.setIscheckoption3("1");
                    } else {
                        intentModel.setIscheckoption3("0");
                    }
                    if (((jeequestionholder) holderview).optiond.isChecked()) {
                        intentModel.setIscheckoption4("1");
                    } else {
                        intentModel.setIscheckoption4("0");
                    }

                    intentModel.setFillblank("");
                    // Previous and save-next send the same type "2" and URL "ReviewQuestion"; they
                    // differ only in direction, "P" here and "N" in save-next.
                    intentModel.setType("2");
                    intentModel.setUrl("ReviewQuestion");

                    intentModel.setNextprevious("P");
                    intentModel.setFlowtype("1");
                    ctx.startService(new Intent(ctx, SaveRemainingTime.class));
                    changeQuestion.changequestion(list.get(position), intentModel);
                }
            });
            ((jeequestionholder) holderview).save_next_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (((jeequestionholder) holderview).optiona.isChecked()) {
                        intentModel.setIscheckoption1("1");
                    } else {
                        intentModel.setIscheckoption1("0");
                    }
                    if (((jeequestionholder) holderview).optionb.isChecked()) {
                        intentModel.setIscheckoption2("1");

                    } else {
                        intentModel.setIscheckoption2("0");

                    }

                    if (((jeequestionholder) holderview).optionc.isChecked()) {
                        intentModel.setIscheckoption3("1");
                    } else {
                        intentModel.setIscheckoption3("0");
                    }
                    if (((jeequestionholder) holderview).optiond.isChecked()) {
                        intentModel.setIscheckoption4("1");
                    } else {
                        intentModel.setIscheckoption4("0");
                    }
                    intentModel.setUrl("ReviewQuestion");
                    intentModel.setFillblank("");
                    intentModel.setNextprevious("N");
                    intentModel.setType("2");
                    intentModel.setFlowtype("1");

                    ctx.startService(new Intent(ctx, achiever.connect.paper.test.service.SaveRemainingTime.class));
                    changeQuestion.changequestion(list.get(position), intentModel);

                }


            });

            ((jeequestionholder) holderview).submit_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (((jeequestionholder) holderview).optiona.isChecked()) {
                        intentModel.setIscheckoption1("1");
                    } else {
                        intentModel.setIscheckoption1("0");
                    }
                    if (((jeequestionholder) holderview).optionb.isChecked()) {
                        intentModel.setIscheckoption2("1");

                    } else {
                        intentModel.setIscheckoption2("0");

                    }

                    if (((jeequestionholder) holderview).optionc.isChecked()) {
                        intentModel.setIscheckoption3("1");
                    } else {
                        intentModel.setIscheckoption3("0");
                    }
                    if (((jeequestionholder) holderview).optiond.isChecked()) {
                        intentModel.setIscheckoption4("1");
                    } else {
                        intentModel.setIscheckoption4("0");
                    }
                    // Opens the popup and starts the count request. The OK listener is attached
                    // right after and is replaced on each press, so OK forwards this row's model
                    // with the flags just read.
                    viewallquestion_submit();
                    btn_okk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // OK sets URL "SubmitQuestion" and type "3" but leaves direction and
                            // flow type alone, so those keep the values of any earlier press on
                            // this row.
                            intentModel.setFillblank("");
                            intentModel.setUrl("SubmitQuestion");
                            intentModel.setType("3");
                            ctx.startService(new Intent(ctx, SaveRemainingTime.class));
                            changeQuestion.changequestion(list.get(position), intentModel);
                        }
                    });
                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel closes only the confirmation; the progress popup is closed by
                            // the request callbacks.
                            Localdialog.dismiss();
                        }
                    });
                }


            });

        } else if (getItemViewType(position) == 2) {
            // All type 2 listeners share this new model, so the values restored at 378 to 413 do
            // not reach them.
            final IntentModel intentModel = new IntentModel();
            // Only save-next and previous visibility follow the ids here. In competitive mode,
            // hold stays GONE from 377.
            if (quizbean.getStrnextquesansid().equalsIgnoreCase("0")) {
                ((checkholder) holderview).save_next_btn.setVisibility(View.GONE);
            } else {
                ((checkholder) holderview).save_next_btn.setVisibility(View.VISIBLE);
            }
            if (quizbean.getStrprvquesansid().equalsIgnoreCase("0")) {
                ((checkholder) holderview).previous_btn.setVisibility(View.GONE);
            } else {
                ((checkholder) holderview).previous_btn.setVisibility(View.VISIBLE);
            }


            ((checkholder) holderview).ques_img.setInitialScale(getScale());
            ((checkholder) holderview).ques_img.setPadding(0, 0, 0, 0);
            ((checkholder) holderview).ques_img.loadData(strtobase64(quizbean.getStrquestion()), "text/html; charset=utf-8", "base64");


            ((checkholder) holderview).opt_aimg.setInitialScale(getScale());
            ((checkholder) holderview).opt_b_img.setInitialScale(getScale());
            ((checkholder) holderview).opt_cimg.setInitialScale(getScale());
            ((checkholder) holderview).opt_dimg.setInitialScale(getScale());

            ((checkholder) holderview).opt_aimg.loadData(strtobase64(quizbean.getStropt1()), "text/html; charset=utf-8", "base64");
            ((checkholder) holderview).opt_b_img.loadData(strtobase64(quizbean.getStropt2()), "text/html; charset=utf-8", "base64");
            ((checkholder) holderview).opt_cimg.loadData(strtobase64(quizbean.getStropt3()), "text/html; charset=utf-8", "base64");
            ((checkholder) holderview).opt_dimg.loadData(strtobase64(quizbean.getStropt4()), "text/html; charset=utf-8", "base64");

            ((checkholder) holderview).framea.setOnClickListener(new View.OnClickListener() {
                // A frame toggles only its own checkbox and background and leaves the others as
                // they are, which is what allows several options at once. The answer is set to ""
                // either way, because the options travel as the four flags.
                @Override
                public void onClick(View v) {
                    if (((checkholder) holderview).optiona.isChecked()) {
                        ((checkholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                        ((checkholder) holderview).optiona.setChecked(false);
                        intentModel.setAnswer("");
                    } else {
                        ((checkholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                        ((checkholder) holderview).optiona.setChecked(true);
                        intentModel.setAnswer("");
                    }
                }
            });

            ((checkholder) holderview).frameb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((checkholder) holderview).optionb.isChecked()) {
                        ((checkholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                        ((checkholder) holderview).optionb.setChecked(false);
                        intentModel.setAnswer("");
                    } else {
                        ((checkholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                        ((checkholder) holderview).optionb.setChecked(true);
                        intentModel.setAnswer("");

                    }

                }
            });

            ((checkholder) holderview).framec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((checkholder) holderview).optionc.isChecked()) {
                        ((checkholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                        ((checkholder) holderview).optionc.setChecked(false);
                        intentModel.setAnswer("");
                    } else {
                        ((checkholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                        ((checkholder) holderview).optionc.setChecked(true);
                        intentModel.setAnswer("");

                    }
                }
            });

            ((checkholder) holderview).framed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((checkholder) holderview).optiond.isChecked()) {
                        ((checkholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                        ((checkholder) holderview).optiond.setChecked(false);
                        intentModel.setAnswer("");
                    } else {
                        ((checkholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                        ((checkholder) holderview).optiond.setChecked(true);
                        intentModel.setAnswer("");
                    }
                }
            });
            ((checkholder) holderview).optiona.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // By the time onClick runs, the CheckBox has already toggled itself, so its
                    // own state says whether this tap ticked or cleared it.
                    if (!((checkholder) holderview).optiona.isChecked()) {
                        ((checkholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                        ((checkholder) holderview).optiona.setChecked(false);

                        intentModel.setAnswer("");
                    } else {
                        ((checkholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                        ((checkholder) holderview).optiona.setChecked(true);
                        intentModel.setAnswer("");

                    }
                }
            });


            ((checkholder) holderview).optionb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!((checkholder) holderview).optionb.isChecked()) {
                        ((checkholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                        ((checkholder) holderview).optionb.setChecked(false);
                        intentModel.setAnswer("");
                    } else {
                        ((checkholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                        ((checkholder) holderview).optionb.setChecked(true);
                        intentModel.setAnswer("");
                    }
                }
            });

            ((checkholder) holderview).optionc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!((checkholder) holderview).optionc.isChecked()) {
                        ((checkholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                        ((checkholder) holderview).optionc.setChecked(false);
                        intentModel.setAnswer("");

                    } else {
                        ((checkholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                        ((checkholder) holderview).optionc.setChecked(true);
                        intentModel.setAnswer("");

                    }
                }
            });

            ((checkholder) holderview).optiond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ticking optiond through its checkbox stores "4" as the answer. Every other
                    // frame and checkbox path in this type stores "".
                    if (!((checkholder) holderview).optiond.isChecked()) {
                        ((checkholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.background_option_framw));
                        ((checkholder) holderview).optiond.setChecked(false);
                        intentModel.setAnswer("");
                    } else {
                        ((checkholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                        ((checkholder) holderview).optiond.setChecked(true);
                        intentModel.setAnswer("4");
                    }
                }
            });


            ((checkholder) holderview).previous_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same flag collection as type 1, but any number of flags can be "1". For
                    // example, ticks on a and c send "1", "0", "1", "0".
                    if (((checkholder) holderview).optiona.isChecked()) {
                        intentModel.setIscheckoption1("1");
                    } else {
                        intentModel.setIscheckoption1("0");
                    }
                    if (((checkholder) holderview).optionb.isChecked()) {
                        intentModel.setIscheckoption2("1");
                    } else {
                        intentModel.setIscheckoption2("0");
                    }
                    if (((checkholder) holderview).optionc.isChecked()) {
                        intentModel.setIscheckoption3("1");
                    } else {
                        intentModel.setIscheckoption3("0");
                    }
                    if (((checkholder) holderview).optiond.isChecked()) {
                        intentModel.setIscheckoption4("1");
                    } else {
                        intentModel.setIscheckoption4("0");
                    }
                    intentModel.setFillblank("");
                    intentModel.setType("2");
                    intentModel.setUrl("ReviewQuestion");
                    intentModel.setNextprevious("P");
                    intentModel.setFlowtype("1");
                    ctx.startService(new Intent(ctx, SaveRemainingTime.class));
                    changeQuestion.changequestion(list.get(position), intentModel);
                }
            });
            ((checkholder) holderview).save_next_btn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {

                    if (((checkholder) holderview).optiona.isChecked()) {
                        intentModel.setIscheckoption1("1");
                    } else {
                        intentModel.setIscheckoption1("0");
                    }
                    if (((checkholder) holderview).optionb.isChecked()) {
                        intentModel.setIscheckoption2("1");
                    } else {
                        intentModel.setIscheckoption2("0");
                    }
                    if (((checkholder) holderview).optionc.isChecked()) {
                        intentModel.setIscheckoption3("1");
                    } else {
                        intentModel.setIscheckoption3("0");
                    }
                    if (((checkholder) holderview).optiond.isChecked()) {
                        intentModel.setIscheckoption4("1");
                    } else {
                        intentModel.setIscheckoption4("0");
                    }
                    intentModel.setUrl("ReviewQuestion");
                    intentModel.setFillblank("");
                    intentModel.setNextprevious("N");
                    intentModel.setType("2");
                    intentModel.setFlowtype("1");

                    ctx.startService(new Intent(ctx, SaveRemainingTime.class));
                    changeQuestion.changequestion(list.get(position), intentModel);

                }


            });
            ((checkholder) holderview).submit_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (((checkholder) holderview).optiona.isChecked()) {
                        intentModel.setIscheckoption1("1");
                    } else {
                        intentModel.setIscheckoption1("0");
                    }
                    if (((checkholder) holderview).optionb.isChecked()) {
                        intentModel.setIscheckoption2("1");
                    } else {
                        intentModel.setIscheckoption2("0");
                    }
                    if (((checkholder) holderview).optionc.isChecked()) {
                        intentModel.setIscheckoption3("1");
                    } else {
                        intentModel.setIscheckoption3("0");
                    }
                    if (((checkholder) holderview).optiond.isChecked()) {
                        intentModel.setIscheckoption4("1");
                    } else {
                        intentModel.setIscheckoption4("0");
                    }

                    // Same popup sequence as the type 1 submit: show and fetch counts, then attach
                    // OK and Cancel listeners bound to this row's model.
                    viewallquestion_submit();
                    btn_okk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            intentModel.setFillblank("");
                            intentModel.setUrl("SubmitQuestion");
                            intentModel.setType("3");
                            ctx.startService(new Intent(ctx, SaveRemainingTime.class));
                            changeQuestion.changequestion(list.get(position), intentModel);
                        }
                    });
                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Localdialog.dismiss();
                        }
                    });
                }

            });

        } else if (getItemViewType(position) == 3) {
            // Only this model reaches the type 3 listeners; what 422 and 428 stored stays with the
            // per-bind model.
            final IntentModel intentModel = new IntentModel();

            if (prefs.getPrefsCompetative().equalsIgnoreCase("1")) {
                if (quizbean.getStrquestypeid().equalsIgnoreCase("3")) {
                    // The student's own answer wins, and the review answer is used only when it is
                    // null or empty. Example: student answer "" and review answer "42" put "42" in
                    // the box and the model.
                    if (quizbean.getStrstdntfillblankans() != null && !(quizbean.getStrstdntfillblankans().equalsIgnoreCase(""))) {
                        ((fillblankholder) holderview).fillanswer.setText(quizbean.getStrstdntfillblankans());
                        intentModel.setFillblank(quizbean.getStrstdntfillblankans());
                    }
                    else {
                        if (quizbean.getStrstufillblankreviewanswer()!= null &&
                                !quizbean.getStrstufillblankreviewanswer().equalsIgnoreCase("")) {
                            intentModel.setFillblank(quizbean.getStrstufillblankreviewanswer());
                            ((fillblankholder) holderview).fillanswer.setText(quizbean.getStrstufillblankreviewanswer());
                        }
                    }
                }
            } else {
                    // Outside competitive mode every row is view type 3 and arrives here, and the
                    // saved answer fills the box.
                    if (quizbean.getStryouranswer() != null && !(quizbean.getStryouranswer().equalsIgnoreCase(""))) {
                        ((fillblankholder) holderview).fillanswer.setText(quizbean.getStryouranswer());
                        intentModel.setFillblank(quizbean.getStryouranswer());
                    }
                }
                // The same id rules as the other types apply: "0" hides the button. Unlike types 1
                // and 2, no initial scale is set on this question WebView.
                if (quizbean.getStrnextquesansid().equalsIgnoreCase("0")) {
                    ((fillblankholder) holderview).save_next_btn.setVisibility(View.GONE);
                } else {
                    ((fillblankholder) holderview).save_next_btn.setVisibility(View.VISIBLE);
                }
                if (quizbean.getStrprvquesansid().equalsIgnoreCase("0")) {
                    ((fillblankholder) holderview).previous_btn.setVisibility(View.GONE);
                } else {
                    ((fillblankholder) holderview).previous_btn.setVisibility(View.VISIBLE);
                }





                ((fillblankholder) holderview).ques_img.loadData(strtobase64(quizbean.getStrquestion()), "text/html; charset=utf-8", "base64");
                ((fillblankholder) holderview).fillanswer.getText().toString();
                ((fillblankholder) holderview).previous_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The typed text is read at press time, so edits made since the bind are
                        // sent. All four option flags are forced to "0" because this type has no
                        // options.
                        intentModel.setFillblank(((fillblankholder) holderview).fillanswer.getText().toString());
                        intentModel.setType("2");
                        intentModel.setUrl("ReviewQuestion");
                        intentModel.setNextprevious("P");
                        intentModel.setFlowtype("1");
                        intentModel.setIscheckoption1("0");
                        intentModel.setIscheckoption2("0");
                        intentModel.setIscheckoption3("0");
                        intentModel.setIscheckoption4("0");
                        ctx.startService(new Intent(ctx, SaveRemainingTime.class));
                        changeQuestion.changequestion(list.get(position), intentModel);
                    }
                });

                ((fillblankholder) holderview).save_next_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the same model as previous with direction "N", but does not start
                        // SaveRemainingTime before the callback.
                        intentModel.setUrl("ReviewQuestion");
                        intentModel.setFillblank(((fillblankholder) holderview).fillanswer.getText().toString());
                        intentModel.setNextprevious("N");
                        intentModel.setIscheckoption1("0");
                        intentModel.setIscheckoption2("0");
                        intentModel.setIscheckoption3("0");
                        intentModel.setIscheckoption4("0");
                        intentModel.setType("2");
                        intentModel.setFlowtype("1");
                        changeQuestion.changequestion(list.get(position), intentModel);

                    }
                });


                ((fillblankholder) holderview).submit_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        viewallquestion_submit();
                        btn_okk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The text is read when OK is pressed, not when submit was
                                // pressed. This path also does not start SaveRemainingTime.
                                intentModel.setFillblank(((fillblankholder) holderview).fillanswer.getText().toString());
                                intentModel.setUrl("SubmitQuestion");
                                intentModel.setType("3");
                                intentModel.setIscheckoption1("0");
                                intentModel.setIscheckoption2("0");
                                intentModel.setIscheckoption3("0");
                                intentModel.setIscheckoption4("0");
                                changeQuestion.changequestion(list.get(position), intentModel);
                            }
                        });
                        btn_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Localdialog.dismiss();
                            }
                        });

                    }
                });

            }

    }


    /**
     * In competitive mode, type ids "1", "2" and "3" map to view types 1, 2 and 3, and any other
     * id maps to the position number. Outside competitive mode every row is 3. Example:
     * competitive with id "2" gives 2; non-competitive with id "1" gives 3.
     */
    @Override
    public int getItemViewType(int position) {
        // The flag is read fresh on each call, so a changed preference changes the view types
        // reported by later calls.
        preferencehelper = new Preferencehelper(ctx);

        if (preferencehelper.getPrefsCompetative().equalsIgnoreCase("1")) {

            if (list.get(position).getStrquestypeid().equalsIgnoreCase("1")) {
                return 1;
            } else if (list.get(position).getStrquestypeid().equalsIgnoreCase("2")) {
                return 2;
            } else if (list.get(position).getStrquestypeid().equalsIgnoreCase("3")) {
                return 3;
            } else {
                return position;
            }
        } else {
            return 3;
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than staying with a question.
        return position;
    }

    // Initial WebView scale (percent) so that a 450px-wide page fills the screen width
    private int getScale() {
        // Display.getWidth returns the screen width in pixels.
        Display display = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        // Example: 1080 px / 450 = 2.4, and times 100 gives 240; 720 px gives 160. intValue
        // truncates, so 1000 px gives 222.
        Double val = new Double(width) / new Double(450);
        val = val * 100d;
        return val.intValue();
    }

    /**
     * Produces the base64 form that WebView.loadData expects when its encoding argument is
     * "base64". Example: "A" becomes "QQ==" plus a trailing newline, because Base64.DEFAULT adds
     * line breaks.
     */
    public String strtobase64(String data) {
        byte[] utf8Bytes = new byte[0];
        try {
            // UTF-8 is always available in Java, so the catch returning "" is not reached for that
            // reason. A null data throws NullPointerException here, which this catch does not
            // handle.
            utf8Bytes = data.getBytes("UTF-8");
            data = Base64.encodeToString(utf8Bytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }


        return data;
    }

    /**
     * Single-choice holder: RadioButtons for the options and WebViews for the question and option
     * HTML. Its fields are filled by the matching _ViewBinding class during ButterKnife.bind,
     * before the typeface lines run.
     */
    public class jeequestionholder extends RecyclerView.ViewHolder {
        @BindView(R.id.submit_btn)
        Button submit_btn;
        @BindView(R.id.previous_btn)
        Button previous_btn;
        @BindView(R.id.save_next_btn)
        Button save_next_btn;
        @BindView(R.id.hold_btn)
        Button hold_btn;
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

        /**
         * RadioButtons here, while checkholder uses CheckBoxes under the same ids opt_ar to
         * opt_dr.
         */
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


        public jeequestionholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Typeface.createFromAsset(ctx.getAssets(), "joseregular.ttf");
            // Fonts here load from the assets root; fillblankholder loads its font from a fonts
            // folder.
            Typeface typeface1 = Typeface.createFromAsset(ctx.getAssets(), "josmedium.ttf");
            submit_btn.setTypeface(typeface1);
            previous_btn.setTypeface(typeface1);
            hold_btn.setTypeface(typeface1);
            save_next_btn.setTypeface(typeface1);
        }
    }

    /**
     * Multi-select holder: its options are CheckBoxes, so more than one can be ticked at once.
     */
    public class checkholder extends RecyclerView.ViewHolder {

        @BindView(R.id.submit_btn)
        Button submit_btn;
        @BindView(R.id.previous_btn)
        Button previous_btn;
        @BindView(R.id.save_next_btn)
        Button save_next_btn;
        @BindView(R.id.hold_btn)
        Button hold_btn;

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
        CheckBox optiona;

        @BindView(R.id.opt_br)
        CheckBox optionb;

        @BindView(R.id.opt_cr)
        CheckBox optionc;

        @BindView(R.id.opt_dr)
        CheckBox optiond;
        @BindView(R.id.framea)
        LinearLayout framea;
        @BindView(R.id.frameb)
        LinearLayout frameb;
        @BindView(R.id.framec)
        LinearLayout framec;
        @BindView(R.id.framed)
        LinearLayout framed;


        public checkholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Builds a popup that shows the not-answered section. The first onBindViewHolder for
            // this holder replaces these dialogs and label fields, so this popup is current only
            // between creation and that bind.
            Localdialoggif = new Dialog(ctx);
            Localdialog = new Dialog(ctx);
            Localdialoggif.setContentView(R.layout.item_first_progress);
            Localdialog.setContentView(R.layout.popup_exam_submit);
            // These label ids differ from the ones onBindViewHolder looks up in the same layout.
            answer = (TextView) Localdialog.findViewById(R.id.jeeanswered);
            notanswered = (TextView) Localdialog.findViewById(R.id.notanswer);
            notanswerll = (LinearLayout) Localdialog.findViewById(R.id.notansll);
            answerll = (LinearLayout) Localdialog.findViewById(R.id.answerll);
            notanswerll.setVisibility(View.VISIBLE);
            answerll.setVisibility(View.GONE);
            btn_okk = (Button) Localdialog.findViewById(R.id.btn_ok);
            btn_cancel = (Button) Localdialog.findViewById(R.id.btn_cancel);
        }
    }

    /**
     * Fill-blank holder: one WebView shows the question and an EditText takes the typed answer.
     */
    public class fillblankholder extends RecyclerView.ViewHolder {

        @BindView(R.id.submit_btn)
        Button submit_btn;
        @BindView(R.id.previous_btn)
        Button previous_btn;
        @BindView(R.id.save_next_btn)
        Button save_next_btn;
        @BindView(R.id.hold_btn)
        Button hold_btn;

        /**
         * These fields are separate from the adapter's fields of the same names; the listeners in
         * onBindViewHolder use the adapter's fields.
         */
        Button btn_okk, btn_cancel;
        TextView not_vist, mark_review, visted, mark_for_review;
        @BindView(R.id.ques_img)
        WebView ques_img;
        @BindView(R.id.fillanswer)
        EditText fillanswer;


        public fillblankholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The font path here is under fonts, unlike the asset-root path in jeequestionholder.
            Typeface typeface1 = Typeface.createFromAsset(ctx.getAssets(), "fonts/josmedium.ttf");
            hold_btn.setTypeface(typeface1);
            save_next_btn.setTypeface(typeface1);
            submit_btn.setTypeface(typeface1);
        }
    }

    /**
     * Opens the confirmation popup and the progress popup, then requests the per-status counts
     * asynchronously. Callers attach the OK and Cancel listeners right after this returns, before
     * any response arrives.
     */
    public void viewallquestion_submit() {


        Localdialog.show();
        Localdialoggif.show();


        allbean = new AllquestionbeanMain();
        Call<AllquestionbeanMain> call;


        // A new service proxy is built per call. Competitive mode calls viewallquestion and any
        // other value calls viewallquestionsubjective, both with the same five preference values.
        APIService service = ApiClient.getClient().create(APIService.class);
        Log.d("viewallparam", prefs.getPrefsUserid() + " " + prefs.getPrefsStuddentId() + " " + prefs.getPrefsExamScheduleid() + " " + prefs.getPrefsRollno());
        if (prefs.getPrefsCompetative().equalsIgnoreCase("1"))

            call = service.viewallquestion(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), prefs.getPrefsExamScheduleid(), prefs.getPrefsRollno());
        else
            call = service.viewallquestionsubjective(prefs.getPrefsUserid(), prefs.getPrefsAuthKey(), prefs.getPrefsStuddentId(), prefs.getPrefsExamScheduleid(), prefs.getPrefsRollno());

        // enqueue returns at once. Retrofit on Android delivers onResponse or onFailure later on
        // the main thread, which the setText and Toast calls need.
        call.enqueue(new Callback<AllquestionbeanMain>() {
            @Override
            public void onResponse(Call<AllquestionbeanMain> call, Response<AllquestionbeanMain> response) {
                try {
                    // Counts are filled only when status is "1". Otherwise, and on a null body (the
                    // exception caught below), the progress popup closes with a message.
                    if (response.body().getStrstatus().equalsIgnoreCase("1")) {
                        Localdialoggif.dismiss();
                        // The Gson round trip gives allbean a separate object holding the same
                        // values as the response body.
                        Gson gson = new Gson();
                        String json = gson.toJson(response.body());
                        allbean = gson.fromJson(json, AllquestionbeanMain.class);
                        Log.e("onResponseDashbaord", response.body().getStrstatus() + "\n" + json);
                        queslist = new ArrayList<AllquestionbeanMain.Allquestionbean>();
                        queslist = allbean.getQuestionlist();

                        if (allbean.getStrstatus().equalsIgnoreCase("1")) {
                            Localdialoggif.dismiss();
                            // The counts land in the labels of the most recently bound popup,
                            // shown as the server sends them.
                            answer.setText(allbean.getStranswered());
                            not_vist.setText(allbean.getStrnotVisited());
                            mark_for_review.setText(allbean.getStrmarkedForReview());
                            mark_review.setText(allbean.getStransweredAndMarkedForReview());
                            visted.setText(allbean.getStrVisitedButNotAnswered());
                        } else {
                            Toast.makeText(ctx, allbean.getStrmessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Localdialoggif.dismiss();
                        Toast.makeText(ctx, response.body().getStrmessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Localdialoggif.dismiss();
                    Toast.makeText(ctx, ctx.getString(R.string.strsomethingwrong), Toast.LENGTH_SHORT).show();
                }
            }

            // A network failure only closes the progress popup and logs; the confirmation stays
            // open with its OK and Cancel buttons.
            @Override
            public void onFailure(Call<AllquestionbeanMain> call, Throwable t) {
                Localdialoggif.dismiss();
                Log.d("errorapi", t.toString());

            }
        });
    }

}
