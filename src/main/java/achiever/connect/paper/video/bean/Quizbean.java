/*
 * Maps one question record from JSON via Gson. The record holds its ids, the question text and
 * four option texts, the correct and given answers, marks, teacher feedback, per-option selection
 * flags, true/false and fill-blank answers, and its section and subject. It is the object both
 * QuizBeanMain and NextBeanMain carry under "QuestionAnswerDetail". Every field is a private
 * String filled by reflection from its annotated key, so the scattered order of fields and
 * accessors has no effect, and any key absent from a response leaves its field null.
 */
package achiever.connect.paper.video.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Quizbean implements Serializable {

    /**
     * This id and the PreviousQuestionAnswerId and NextQuestionAnswerId values are independent
     * strings. The class does not check that they link up or that a neighbour exists, and any of
     * them may be null.
     */
    @SerializedName("QuestionAnswerId")
    private String strquesansid;

    public String getStrquesansid() {
        return strquesansid;
    }

    public void setStrquesansid(String strquesansid) {
        this.strquesansid = strquesansid;
    }

    public String getStrprvquesansid() {
        return strprvquesansid;
    }

    public void setStrprvquesansid(String strprvquesansid) {
        this.strprvquesansid = strprvquesansid;
    }

    public String getStrnextquesansid() {
        return strnextquesansid;
    }

    public void setStrnextquesansid(String strnextquesansid) {
        this.strnextquesansid = strnextquesansid;
    }

    @SerializedName("PreviousQuestionAnswerId")
    private String strprvquesansid;

    @SerializedName("NextQuestionAnswerId")
    private String strnextquesansid;

    /**
     * "YourAnswer" is stored apart from the four IsOptionNSelected flags and the true/false and
     * fill-blank answers, so nothing here keeps these forms of a response consistent with one
     * another.
     */
    @SerializedName("YourAnswer")
    private String stryouranswer;

    public String getStryouranswer() {
        return stryouranswer;
    }

    public void setStryouranswer(String stryouranswer) {
        this.stryouranswer = stryouranswer;
    }

    /**
     * The option texts are declared out of order (3, 2, 4, then 1), but each is bound by its own
     * "OptionN" key. There is no array form, so code handling options in turn must call each
     * getter.
     */
    @SerializedName("Option3")
    private String stropt3;

    public String getStropt3() {
        return stropt3;
    }

    public void setStropt3(String stropt3) {
        this.stropt3 = stropt3;
    }

    @SerializedName("Option2")
    private String stropt2;

    public String getStropt2() {
        return stropt2;
    }

    public void setStropt2(String stropt2) {
        this.stropt2 = stropt2;
    }

    @SerializedName("Option4")
    private String stropt4;

    public String getStropt4() {
        return stropt4;
    }

    public void setStropt4(String stropt4) {
        this.stropt4 = stropt4;
    }

    public String getStropt1() {
        return stropt1;
    }

    public void setStropt1(String stropt1) {
        this.stropt1 = stropt1;
    }

    @SerializedName("Option1")
    private String stropt1;

    public String getStrquestionid() {
        return strquestionid;
    }

    public void setStrquestionid(String strquestionid) {
        this.strquestionid = strquestionid;
    }

    /**
     * "QuestionAnswerId", "QuestionId" and "QuestionBankId" are three separate keys, and this
     * class does not relate one to another.
     */
    @SerializedName("QuestionId")
    private String strquestionid;
    public String getStrquestionbnkid() {
        return strquestionbnkid;
    }

    public void setStrquestionbnkid(String strquestionbnkid) {
        this.strquestionbnkid = strquestionbnkid;
    }

    @SerializedName("QuestionBankId")
    private String strquestionbnkid;

    public String getStrquestion() {
        return strquestion;
    }
    public void setStrquestion(String strquestion) {
        this.strquestion = strquestion;
    }

    @SerializedName("Question")
    private String strquestion;

    public String getStrreviewans() {
        return strreviewans;
    }

    public void setStrreviewans(String strreviewans) {
        this.strreviewans = strreviewans;
    }

    /**
     * Kept separate from "StudentTrueFalseReviewAnswer" and "StudentFillBlankReviewAnswer"; which
     * of them carries data for a record is not decided here.
     */
    @SerializedName("ReviewAnswer")
    private String strreviewans;

    public String getStrcorrectanswer() {
        return strcorrectanswer;
    }

    public void setStrcorrectanswer(String strcorrectanswer) {
        this.strcorrectanswer = strcorrectanswer;
    }

    @SerializedName("CorrectAnswer")
    private String strcorrectanswer;

    public String getStrmark() {
        return strmark;
    }

    public void setStrmark(String strmark) {
        this.strmark = strmark;
    }

    /**
     * Marks arrive as text, so "Mark" and "TeacherMark" must be parsed before any sum, and the
     * caller has to handle a null or non-numeric value.
     */
    @SerializedName("Mark")
    private String strmark;
    public String getStrteachercomment() {
        return strteachercomment;
    }

    public void setStrteachercomment(String strteachercomment) {
        this.strteachercomment = strteachercomment;
    }

    @SerializedName("TeacherComment")
    private String strteachercomment;

    public String getStrteachermark() {
        return strteachermark;
    }
    public void setStrteachermark(String strteachermark) {
        this.strteachermark = strteachermark;
    }

    @SerializedName("TeacherMark")
    private String strteachermark;
    public String getStrisnextquesbtn_require() {
        return strisnextquesbtn_require;
    }

    public void setStrisnextquesbtn_require(String strisnextquesbtn_require) {
        this.strisnextquesbtn_require = strisnextquesbtn_require;
    }

    /**
     * A flag kept as a string; this class gives no rule for which text means required, so callers
     * compare with the server's own value.
     */
    @SerializedName("IsNextButtonRequired")
    private String strisnextquesbtn_require;

    public String getStrisoptionselected() {
        return strisoptionselected;
    }

    public void setStrisoptionselected(String strisoptionselected) {
        this.strisoptionselected = strisoptionselected;
    }

    /**
     * The field name has no "1" but maps to the key "IsOption1Selected". The four flags are
     * independent strings, so nothing here stops more than one from being set.
     */
    @SerializedName("IsOption1Selected")
    private String strisoptionselected;

    public String getStrisoption2selected() {
        return strisoption2selected;
    }

    public void setStrisoption2selected(String strisoption2selected) {
        this.strisoption2selected = strisoption2selected;
    }

    @SerializedName("IsOption2Selected")
    private String strisoption2selected;

    public String getStrisoption3selected() {
        return strisoption3selected;
    }

    public void setStrisoption3selected(String strisoption3selected) {
        this.strisoption3selected = strisoption3selected;
    }

    @SerializedName("IsOption3Selected")
    private String strisoption3selected;

    public String getStrisoption4selected() {
        return strisoption4selected;
    }

    public void setStrisoption4selected(String strisoption4selected) {
        this.strisoption4selected = strisoption4selected;
    }

    @SerializedName("IsOption4Selected")
    private String strisoption4selected;
    public String getStrnumericvalans() {
        return strnumericvalans;
    }
    public void setStrnumericvalans(String strnumericvalans) {
        this.strnumericvalans = strnumericvalans;
    }

    /**
     * Stays a String, so it keeps whatever formatting the server sends, such as a leading zero or
     * a trailing decimal point; comparing it as a number needs explicit parsing.
     */
    @SerializedName("NumericValueAnswer")
    private String strnumericvalans;

    public String getStrsubname() {
        return strsubname;
    }

    public void setStrsubname(String strsubname) {
        this.strsubname = strsubname;
    }
    @SerializedName("SubjectName")
    private String strsubname;

    public String getStrselection_name() {
        return strselection_name;
    }

    public void setStrselection_name(String strselection_name) {
        this.strselection_name = strselection_name;
    }

    /**
     * The section fields come with each record, so every Quizbean holds its own copy rather than
     * sharing one.
     */
    @SerializedName("SectionName")
    private String strselection_name;

    public String getStrsectinstruction() {
        return strsectinstruction;
    }

    public void setStrsectinstruction(String strsectinstruction) {
        this.strsectinstruction = strsectinstruction;
    }

    @SerializedName("SectionInstruction")
    private String strsectinstruction;

    public String getStrtruefalsereviewans() {
        return strtruefalsereviewans;
    }

    public void setStrtruefalsereviewans(String strtruefalsereviewans) {
        this.strtruefalsereviewans = strtruefalsereviewans;
    }

    @SerializedName("StudentTrueFalseReviewAnswer")
    private String strtruefalsereviewans;

    public String getStrtruefalseanswer() {
        return strtruefalseanswer;
    }

    public void setStrtruefalseanswer(String strtruefalseanswer) {
        this.strtruefalseanswer = strtruefalseanswer;
    }

    /**
     * True/false answers are strings in the server's own format; nothing here converts them to
     * boolean.
     */
    @SerializedName("StudentTrueFalseAnswer")
    private String strtruefalseanswer;

    public String getStrstufillblankreviewanswer() {
        return strstufillblankreviewanswer;
    }

    public void setStrstufillblankreviewanswer(String strstufillblankreviewanswer) {
        this.strstufillblankreviewanswer = strstufillblankreviewanswer;
    }

    @SerializedName("StudentFillBlankReviewAnswer")
    private String strstufillblankreviewanswer;

    public String getStrstdntfillblankans() {
        return strstdntfillblankans;
    }

    public void setStrstdntfillblankans(String strstdntfillblankans) {
        this.strstdntfillblankans = strstdntfillblankans;
    }


    @SerializedName("StudentFillBlankAnswer")
    private String strstdntfillblankans;

    public String getStrquestypeid() {
        return strquestypeid;
    }

    public void setStrquestypeid(String strquestypeid) {
        this.strquestypeid = strquestypeid;
    }


    /**
     * Kept as a String, so code that branches on it compares text, and "1" and "01" differ unless
     * parsed.
     */
    @SerializedName("QuestionTypeId")
    private String strquestypeid;



    /**
     * "SNO" is a string, so sorting records by it as text puts "10" before "2"; parse it first to
     * get numeric order.
     */
    @SerializedName("SNO")
    private String strsrno;

    public String getStrsrno() {
        return strsrno;
    }

    public void setStrsrno(String strsrno) {
        this.strsrno = strsrno;
    }

}
