/*
 * Shows a list of Quizbean questions as RecyclerView rows and reports answers to a ChangeQuestion
 * callback. Each bind loads the question and option HTML into WebViews as Base64 and builds a
 * fresh IntentModel. That model is seeded from the bean's stored answer or review answer. Option
 * touches and check-box taps then update both the highlight frames and the model. The save-next
 * and submit buttons finish the model and pass it, with the bean at the bound position, to
 * changequestion. getItemViewType returns 1, so rows are built as jeequestionholder. The holder
 * classes are inner and read the adapter's ctx.
 */
package achiever.connect.paper.video.adapter;

import achiever.connect.paper.Entity.IntentModel;
import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.MockPaper.adapter.ChangeQuestion;
import achiever.connect.paper.R;
import achiever.connect.paper.video.bean.Quizbean;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;

public class QuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Supplies resources, drawables, font assets, dialogs, preferences and the window service. The
     * inner holder classes read it as well.
     */
    Context ctx;
    /**
     * The caller's list is stored by reference. getItemCount and the button listeners read it
     * live, so any change to it must be followed by a RecyclerView notify call.
     */
    ArrayList<Quizbean> list;

    int time;
    /**
     * Receives every saved or submitted answer as changequestion(bean, model).
     */
    ChangeQuestion changeQuestion;
    Quizbean mbean, mexambean;

    /**
     * Overwritten on every bind and in the checkholder and fillblankholder constructors. Only
     * Localdialoggif is given a layout.
     */
    Dialog Localdialoggif, Questiongif, Localdialog;
    /**
     * A single counter for the whole adapter, shared by the four check boxes of every multi-select
     * row. Its parity after each tap, not the box's own state, decides whether the box ends
     * checked.
     */
    int clickcount = 0;

    Preferencehelper prefs, preferencehelper;
    TextView answer, notanswered;
    LinearLayout answerll, notanswerll;
    Button btn_cancel, btn_okk;


    /**
     * Stores references only. Nothing is inflated until RecyclerView asks for a holder.
     */
    public QuizAdapter(Context ctx, ArrayList<Quizbean> list, ChangeQuestion changeQuestion) {
        this.ctx = ctx;
        this.list = list;
        this.changeQuestion = changeQuestion;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for any view type other than 1, 2 or 3, and that null is what gets returned.
        RecyclerView.ViewHolder hold = null;

        switch (viewType) {

            case 1:
                // Inflating with attachToRoot false leaves attaching the row to RecyclerView. The
                // parent's context is used here, not ctx.
                View questionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_questionn, parent, false);
                hold = new jeequestionholder(questionView);
                break;
            case 2:
                // Type 2 is the multi-select layout with a check box per option.
                View checkView = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiselect_quiz, parent, false);
                hold = new checkholder(checkView);
                break;
            case 3:
                // Type 3 is the fill-in-the-blank layout with an answer field.
                View fillBlankView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fillblank_quiz, parent, false);
                hold = new fillblankholder(fillBlankView);
                break;
        }

        return hold;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holderview, final int position) {
        // Read once per bind. The button listeners instead call list.get(position) when clicked,
        // so they pass whatever bean sits at this index at that moment.
        final Quizbean quizbean = list.get(position);

        // Helpers and dialogs are rebuilt on every bind, including for recycled holders, and
        // overwrite the adapter-wide fields. The model is this row's own: its listeners keep it
        // whichever rows are bound later.
        prefs = new Preferencehelper(ctx);
        preferencehelper = new Preferencehelper(ctx);
        final IntentModel intentModel = new IntentModel();
        Localdialoggif = new Dialog(ctx);
        Localdialog = new Dialog(ctx);
        Localdialoggif.setContentView(R.layout.item_first_progress);

        // The type is set to "1" before it is read, so the check below takes the first branch and
        // the bean keeps that value.
        quizbean.setStrquestypeid("1");

        if (quizbean.getStrquestypeid().equalsIgnoreCase("1")) {
            // A stored answer of "1" to "4" highlights frame A to D and seeds intentModel, so a
            // row the user does not touch still reports that answer. All four frames start plain,
            // as a recycled holder keeps the last row's highlight.
            ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.quiz_frame));
            ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.quiz_frame));
            ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.quiz_frame));
            ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.quiz_frame));
            if (quizbean.getStryouranswer() != null && quizbean.getStryouranswer().equalsIgnoreCase("1")) {
                intentModel.setAnswer("1");
                ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

            } else if (quizbean.getStryouranswer() != null && quizbean.getStryouranswer().equalsIgnoreCase("2")) {
                intentModel.setAnswer("2");
                ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

            } else if (quizbean.getStryouranswer() != null && quizbean.getStryouranswer().equalsIgnoreCase("3")) {
                intentModel.setAnswer("3");
                ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

            } else if (quizbean.getStryouranswer() != null && quizbean.getStryouranswer().equalsIgnoreCase("4")) {
                intentModel.setAnswer("4");
                ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

            } else if ((quizbean.getStryouranswer() == null
                    || quizbean.getStryouranswer().equalsIgnoreCase("")
                    || quizbean.getStryouranswer().equalsIgnoreCase("0"))
                    && quizbean.getStrreviewans() != null) {
                // Reached only when the own answer is null, "" or "0" and a review answer exists.
                // The review answer maps to frames A to D the same way; any other value leaves the
                // frames unchanged.
                if (quizbean.getStrreviewans().equalsIgnoreCase("1") && quizbean.getStrreviewans() != null) {
                    intentModel.setAnswer("1");
                    ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                } else if (quizbean.getStrreviewans().equalsIgnoreCase("2") && quizbean.getStrreviewans() != null) {
                    intentModel.setAnswer("2");
                    ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

                } else if (quizbean.getStrreviewans().equalsIgnoreCase("3") && quizbean.getStrreviewans() != null) {
                    intentModel.setAnswer("3");
                    ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

                } else if (quizbean.getStrreviewans().equalsIgnoreCase("4") && quizbean.getStrreviewans() != null) {
                    intentModel.setAnswer("4");
                    ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                }
            }


        } else if (quizbean.getStrquestypeid().equalsIgnoreCase("2")) {
            // Each stored option flag equal to "1" checks its box, highlights its frame and sets
            // the matching ischeckoption flag. The four tests are independent, so several boxes
            // can be restored at once.
            if (quizbean.getStrisoptionselected().equalsIgnoreCase("1") && quizbean.getStrisoptionselected() != null) {
                ((checkholder) holderview).optiona.setChecked(true);
                intentModel.setIscheckoption1("1");
                ((checkholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
            }
            if (quizbean.getStrisoption2selected().equalsIgnoreCase("1") && quizbean.getStrisoption2selected() != null) {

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
            // A non-empty stored numeric answer refills the text field and seeds the model's
            // fill-blank value. A null or empty one leaves the field's existing text unchanged.
            if (quizbean.getStrnumericvalans() != null && !quizbean.getStrnumericvalans().equalsIgnoreCase("")) {
                ((fillblankholder) holderview).fillanswer.setText(quizbean.getStrnumericvalans());
                intentModel.setFillblank(quizbean.getStrnumericvalans());
            }
        }


        // Type 1 rows get the question, the four options, the selection listeners and the two
        // buttons.
        if (getItemViewType(position) == 1) {


            // A flag of "0" shows submit in place of save-next, and any other value does the
            // reverse. Both visibilities are set in each case because a recycled holder keeps the
            // previous row's state.
            if (quizbean.getStrisnextquesbtn_require().equalsIgnoreCase("0")) {
                ((jeequestionholder) holderview).save_next_btn.setVisibility(View.GONE);
                ((jeequestionholder) holderview).submitbtn.setVisibility(View.VISIBLE);
            } else {
                ((jeequestionholder) holderview).save_next_btn.setVisibility(View.VISIBLE);
                ((jeequestionholder) holderview).submitbtn.setVisibility(View.GONE);
            }

            ((jeequestionholder) holderview).ques_img.setInitialScale(getScale());
            ((jeequestionholder) holderview).ques_img.setPadding(0, 0, 0, 0);
            // The HTML is passed as Base64 with the "base64" encoding. This keeps loadData from
            // reading characters such as '#' or '%' in it as URL syntax.
            String jeequestion = strtobase64(quizbean.getStrquestion());


            ((jeequestionholder) holderview).ques_img.loadData(jeequestion, "text/html; charset=utf-8", "base64");
            ((jeequestionholder) holderview).ques_img.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

            ((jeequestionholder) holderview).opt_aimg.setInitialScale(getScale());
            ((jeequestionholder) holderview).opt_b_img.setInitialScale(getScale());
            ((jeequestionholder) holderview).opt_cimg.setInitialScale(getScale());
            ((jeequestionholder) holderview).opt_dimg.setInitialScale(getScale());

            // The options use the same encoding, each in its own WebView: stropt1 goes to option
            // A, and so on through stropt4 for D.
            String jeeopt1 = strtobase64(quizbean.getStropt1());
            ((jeequestionholder) holderview).opt_aimg.loadData(jeeopt1, "text/html; charset=utf-8", "base64");

            String jeeopt2 = strtobase64(quizbean.getStropt2());
            ((jeequestionholder) holderview).opt_b_img.loadData(jeeopt2, "text/html; charset=utf-8", "base64");

            String jeeopt3 = strtobase64(quizbean.getStropt3());
            ((jeequestionholder) holderview).opt_cimg.loadData(jeeopt3, "text/html; charset=utf-8", "base64");

            String jeeopt4 = strtobase64(quizbean.getStropt4());
            ((jeequestionholder) holderview).opt_dimg.loadData(jeeopt4, "text/html; charset=utf-8", "base64");


            ((jeequestionholder) holderview).opt_aimg.setOnTouchListener(new View.OnTouchListener() {
                // Tapping an option highlights its frame and resets the other three to
                // quiz_frame. The answer becomes that option's number, "1" to "4".
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only a finger lifted on the option selects it: a scroll that starts here
                    // ends with ACTION_CANCEL once the list takes the gesture over.
                    if (event.getAction() != MotionEvent.ACTION_UP) return false;

                    ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                    ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.quiz_frame));
                    ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.quiz_frame));
                    ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.quiz_frame));
                    intentModel.setAnswer("1");
                    // Returning false lets the WebView still handle the event, so scrolling keeps
                    // working.
                    return false;
                }
            });

            ((jeequestionholder) holderview).opt_b_img.setOnTouchListener(new View.OnTouchListener() {
                // Same as option A, but it highlights frame B and records "2".
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_UP) return false;

                    ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.quiz_frame));
                    ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                    ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.quiz_frame));
                    ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.quiz_frame));

                    intentModel.setAnswer("2");
                    return false;
                }
            });


            ((jeequestionholder) holderview).opt_cimg.setOnTouchListener(new View.OnTouchListener() {
                // Same pattern for option C, which records "3".
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_UP) return false;

                    ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.quiz_frame));
                    ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.quiz_frame));
                    ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));
                    ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.quiz_frame));

                    intentModel.setAnswer("3");
                    return false;
                }
            });

            ((jeequestionholder) holderview).opt_dimg.setOnTouchListener(new View.OnTouchListener() {
                // Same pattern for option D, which records "4".
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_UP) return false;
                    ((jeequestionholder) holderview).framea.setBackground(ctx.getResources().getDrawable(R.drawable.quiz_frame));
                    ((jeequestionholder) holderview).frameb.setBackground(ctx.getResources().getDrawable(R.drawable.quiz_frame));
                    ((jeequestionholder) holderview).framec.setBackground(ctx.getResources().getDrawable(R.drawable.quiz_frame));
                    ((jeequestionholder) holderview).framed.setBackground(ctx.getResources().getDrawable(R.drawable.answered_ques));

                    intentModel.setAnswer("4");
                    return false;
                }
            });

            ((jeequestionholder) holderview).save_next_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Type "1" marks a save-next. An answer not set by a touch or by the seeding
                    // above is sent as "0". For example, an untouched row with no stored or review
                    // answer reports "0".
                    intentModel.setType("1");

                    if (TextUtils.isEmpty(intentModel.getAnswer())) {
                        intentModel.setAnswer("0");
                    }
                    // The bean is fetched from the list at click time and sent together with this
                    // row's own model.
                    changeQuestion.changequestion(list.get(position), intentModel);
                }
            });

            ((jeequestionholder) holderview).submitbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Submit differs from save-next only in sending type "2". The same "0" default
                    // for a missing answer applies.
                    intentModel.setType("2");
                    if (TextUtils.isEmpty(intentModel.getAnswer())) {
                        intentModel.setAnswer("0");
                    }
                    changeQuestion.changequestion(list.get(position), intentModel);

                }
            });
        }

        // Multi-select rows render the same way as type 1, but with check boxes and no submit
        // button.
        if (getItemViewType(position) == 2) {


            // Here "0" only hides save-next, since this layout has no submit button to show in its
            // place.
            if (quizbean.getStrnextquesansid().equalsIgnoreCase("0")) {
                ((checkholder) holderview).save_next_btn.setVisibility(View.GONE);
            } else {
                ((checkholder) holderview).save_next_btn.setVisibility(View.VISIBLE);
            }


            ((checkholder) holderview).ques_img.setInitialScale(getScale());
            ((checkholder) holderview).ques_img.setPadding(0, 0, 0, 0);
            // The question and the four options are encoded and loaded the same way as in the type
            // 1 branch.
            String jeequestion = strtobase64(quizbean.getStrquestion());

            ((checkholder) holderview).ques_img.loadData(jeequestion, "text/html; charset=utf-8", "base64");

            ((checkholder) holderview).opt_aimg.setInitialScale(getScale());
            ((checkholder) holderview).opt_b_img.setInitialScale(getScale());
            ((checkholder) holderview).opt_cimg.setInitialScale(getScale());
            ((checkholder) holderview).opt_dimg.setInitialScale(getScale());

            String optiona = strtobase64(quizbean.getStropt1());
            ((checkholder) holderview).opt_aimg.loadData(optiona, "text/html; charset=utf-8", "base64");

            String optionb = strtobase64(quizbean.getStropt2());
            ((checkholder) holderview).opt_b_img.loadData(optionb, "text/html; charset=utf-8", "base64");

            String optionc = strtobase64(quizbean.getStropt3());
            ((checkholder) holderview).opt_cimg.loadData(optionc, "text/html; charset=utf-8", "base64");

            String optiond = strtobase64(quizbean.getStropt4());
            ((checkholder) holderview).opt_dimg.loadData(optiond, "text/html; charset=utf-8", "base64");

            ((checkholder) holderview).opt_aimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tapping option A's content toggles its box based on the box's current state.
                    // Checked becomes unchecked with the background_option_framw frame, and
                    // unchecked becomes checked with answered_ques. The single answer is set to ""
                    // either way; only the box states reach save-next.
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

            ((checkholder) holderview).opt_b_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same toggle for option B, driven by optionb's current state.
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

            ((checkholder) holderview).opt_cimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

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

            ((checkholder) holderview).opt_dimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
                public void onClick(View view) {
                    // A CompoundButton toggles itself before onClick runs, and the shared
                    // counter's parity then overrides that toggle. For example, a first tap on A
                    // makes the count 1, so A ends checked. A following tap on B makes it 2, so B
                    // ends unchecked.
                    clickcount++;

                    if (clickcount % 2 == 0) {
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
                public void onClick(View view) {
                    // Same parity rule for box B, using the same shared counter.
                    clickcount++;

                    if (clickcount % 2 == 0) {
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
                public void onClick(View view) {

                    clickcount++;

                    if (clickcount % 2 == 0) {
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
                public void onClick(View view) {
                    clickcount++;

                    if (clickcount % 2 == 0) {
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


            ((checkholder) holderview).save_next_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Save-next turns each box's current checked state into a "1" or "0" flag, so
                    // the flags reflect the screen at tap time, not the stored bean. For example,
                    // A and C checked give 1, 0, 1, 0.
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
                    // Fill-blank is cleared, and nextprevious, type and flowtype are set to "N",
                    // "2" and "1" before the callback.
                    intentModel.setFillblank("");
                    intentModel.setNextprevious("N");
                    intentModel.setType("2");
                    intentModel.setFlowtype("1");
                    changeQuestion.changequestion(list.get(position), intentModel);
                }
            });

        } else if (getItemViewType(position) == 3) {
            // For fill-in-the-blank rows, save-next is hidden when strnextquesansid is "0", the
            // same as in the multi-select branch.
            if (quizbean.getStrnextquesansid().equalsIgnoreCase("0")) {
                ((fillblankholder) holderview).save_next_btn.setVisibility(View.GONE);
            } else {
                ((fillblankholder) holderview).save_next_btn.setVisibility(View.VISIBLE);
            }

            ((fillblankholder) holderview).ques_img.loadData(strtobase64(quizbean.getStrquestion()), "text/html; charset=utf-8", "base64");

            String mstranswer = ((fillblankholder) holderview).fillanswer.getText().toString();

            ((fillblankholder) holderview).save_next_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text is read when the button is tapped, so whatever is typed at that
                    // moment is sent. An empty field sends "", and all four option flags go out as
                    // "0".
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


        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the live list.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the index rather than the question shown
        // there.
        return position;
    }

    // Every question is shown with the single-choice layout.
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Holder for the single-choice layout. Because it is an inner class, it can reach the
     * adapter's ctx.
     */
    public class jeequestionholder extends RecyclerView.ViewHolder {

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

        @BindView(R.id.save_next_btn)
        Button save_next_btn;

        @BindView(R.id.framea)
        LinearLayout framea;
        @BindView(R.id.frameb)
        LinearLayout frameb;
        @BindView(R.id.framec)
        LinearLayout framec;
        @BindView(R.id.framed)
        LinearLayout framed;

        @BindView(R.id.submitbtn)
        Button submitbtn;

        @BindView(R.id.qid)
        TextView qid;


        public jeequestionholder(View itemView) {
            super(itemView);
            // Butter Knife fills the annotated fields through
            // QuizAdapter$jeequestionholder_ViewBinding, so they are set before the typefaces
            // below are applied.
            ButterKnife.bind(this, itemView);
            // Fonts are loaded from the root of the assets each time a holder is created.
            // createFromAsset throws when the file is missing.
            Typeface headtext = Typeface.createFromAsset(ctx.getAssets(), "joseregular.ttf");
            Typeface bodytext = Typeface.createFromAsset(ctx.getAssets(), "josmedium.ttf");

            // Only the two buttons and the id label take the medium face.
            save_next_btn.setTypeface(bodytext);
            submitbtn.setTypeface(bodytext);
            qid.setTypeface(bodytext);

        }
    }


    /**
     * Holder for the multi-select layout, pairing each option's CheckBox with its WebView and
     * highlight frame.
     */
    public class checkholder extends RecyclerView.ViewHolder {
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

        @BindView(R.id.save_next_btn)
        Button save_next_btn;

        @BindView(R.id.rgroup)
        RadioGroup rgroup;


        public checkholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Replaces the adapter's dialog fields, which onBindViewHolder replaces again on the
            // next bind.
            Localdialoggif = new Dialog(ctx);
            Localdialog = new Dialog(ctx);
            Localdialoggif.setContentView(R.layout.item_first_progress);

        }
    }

    /**
     * Holder for the fill-in-the-blank layout: a question WebView, an answer field and a save
     * button.
     */
    public class fillblankholder extends RecyclerView.ViewHolder {
        @BindView(R.id.ques_img)
        WebView ques_img;
        @BindView(R.id.fillanswer)
        EditText fillanswer;
        @BindView(R.id.save_next_btn)
        Button save_next_btn;

        public fillblankholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Unlike jeequestionholder, this holder reads its font from the fonts folder of the
            // assets.
            Typeface bodytext = Typeface.createFromAsset(ctx.getAssets(), "fonts/josmedium.ttf");
            save_next_btn.setTypeface(bodytext);
            Localdialoggif = new Dialog(ctx);
            Localdialog = new Dialog(ctx);
            Localdialoggif.setContentView(R.layout.item_first_progress);

        }
    }

    /**
     * Encodes text as UTF-8 bytes and then as Base64, for WebView.loadData with the "base64"
     * encoding. For example, "Hi" gives the bytes 72 105 and the result "SGk=", followed by the
     * line break that Base64.DEFAULT appends. A null argument throws NullPointerException at
     * getBytes, because only IOException is caught.
     */
    public String strtobase64(String ansTXT) {

        String base64 = "";

        try {
            byte[] data = ansTXT.getBytes("UTF-8");
            base64 = Base64.encodeToString(data, Base64.DEFAULT);

        } catch (IOException e) {
            // Every Java platform supports UTF-8, so this branch is not expected to run. If it
            // did, the initial "" would be returned.
            e.printStackTrace();
        }

        return base64;
    }

    /**
     * Returns the WebView zoom percentage that makes 450 pixels of content span the screen width,
     * computed as width / 450 * 100 and truncated. For example, 1080 px gives 2.4 and then 240,
     * and 720 px gives 160.
     */
    private int getScale() {
        // The display is read again on every call, which is five times per type 1 bind: once for
        // the question and once for each option.
        Display display = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        // Dividing as doubles keeps the fraction until intValue truncates it. Integer division
        // would turn 1080 / 450 into 2 and the result into 200.
        Double val = new Double(width) / new Double(450);
        val = val * 100d;
        return val.intValue();
    }
}
