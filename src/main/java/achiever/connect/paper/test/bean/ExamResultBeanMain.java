/*
 * Holds the parsed exam-result reply. Gson fills each field from the JSON key named in its
 * @SerializedName, so a field's Java name may differ from its key. The outer object carries status
 * and message text, one detail record, two lists and a report URL. The detail record and both
 * lists all use the one inner ExamResultBean type. Each instance therefore has only the fields
 * whose keys appear in that JSON object, and the rest stay null. Every value, counts and flags
 * included, is held as a String, so callers parse or compare the text themselves.
 */
package achiever.connect.paper.test.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamResultBeanMain implements Serializable {
    /**
     * Kept as text. When Gson reads a JSON boolean or number into a String field it stores its
     * text form (true becomes "true", 1 becomes "1"), so checks must compare strings.
     */
    @SerializedName("Status")
    private String strstatus;
    @SerializedName("Message")
    private String strmessage;

    /**
     * A single record, left null when the reply has no StudentExamDetail key or sends null for it,
     * so check it before reading its fields.
     */
    @SerializedName("StudentExamDetail")
    private ExamResultBean strstudentexamdetail;
    /**
     * Bound to the QuestionAnswerList key, whatever the field name suggests. Each element gets
     * only the keys that element carries, such as the question-type fields.
     */
    @SerializedName("QuestionAnswerList")
    private ArrayList<ExamResultBean> strchapterwisequescount;
    /**
     * Bound to ChapterWiseCount. An empty JSON array gives an empty list, while a missing key or a
     * JSON null leaves the field null.
     */
    @SerializedName("ChapterWiseCount")
    private ArrayList<ExamResultBean> strchapterwisecount;
    /**
     * Stored exactly as received. Nothing here checks that it is a well-formed address before it
     * is used.
     */
    @SerializedName("ReportUrl")
    private String strreporturl;

    public String getStrmessage() {
        return strmessage;
    }

    public void setStrmessage(String strmessage) {
        this.strmessage = strmessage;
    }

    public String getStrstatus() {
        return strstatus;
    }

    public void setStrstatus(String strstatus) {
        this.strstatus = strstatus;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this object.
     */
    public ArrayList<ExamResultBean> getStrchapterwisequescount() {
        return strchapterwisequescount;
    }

    /**
     * Stores the given reference as it is. Passing null makes the getter return null.
     */
    public void setStrchapterwisequescount(ArrayList<ExamResultBean> strchapterwisequescount) {
        this.strchapterwisequescount = strchapterwisequescount;
    }

    public ExamResultBean getStrstudentexamdetail() {
        return strstudentexamdetail;
    }

    public void setStrstudentexamdetail(ExamResultBean strstudentexamdetail) {
        this.strstudentexamdetail = strstudentexamdetail;
    }

    public ArrayList<ExamResultBean> getStrchapterwisecount() {
        return strchapterwisecount;
    }

    public void setStrchapterwisecount(ArrayList<ExamResultBean> strchapterwisecount) {
        this.strchapterwisecount = strchapterwisecount;
    }

    public String getStrreporturl() {
        return strreporturl;
    }

    public void setStrreporturl(String strreporturl) {
        this.strreporturl = strreporturl;
    }

    /**
     * A non-static inner class, so code that builds one by hand needs an enclosing instance,
     * written as outer.new ExamResultBean(). Gson creates instances while parsing, and any field
     * whose key is absent from that JSON object keeps its default of null.
     */
    public class ExamResultBean implements Serializable {
        /**
         * Ids and header values arrive as text in whatever form the JSON used. A JSON number 12 is
         * stored as "12", while 12.0 is stored as "12.0", so string equality on ids depends on how
         * the server writes them.
         */
        @SerializedName("AdminSchoolId")
        private String stradminschoolid;
        @SerializedName("ExamName")
        private String strexamname;
        @SerializedName("ExamScheduleId")
        private String strexamschedultid;
        /**
         * The submit date is kept unparsed. No date format is applied here, so any parsing or
         * comparison happens in the caller.
         */
        @SerializedName("SubmitDate")
        private String strsubmitdate;
        /**
         * ClassRollNumber and RollNumber are separate keys held independently, so one may be set
         * while the other is null.
         */
        @SerializedName("ClassRollNumber")
        private String strclassrollno;
        @SerializedName("RollNumber")
        private String strollno;

        @SerializedName("ClassName")
        private String strclassname;
        @SerializedName("StudentId")
        private String strstudentid;
        @SerializedName("StudentName")
        private String strstudentname;
        /**
         * The question counts are not checked against each other. For example, "10" answered plus
         * "2" not answered need not equal the total, and a caller doing arithmetic must parse each
         * value. Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        @SerializedName("TotalQuestions")
        private String strtotalques;
        @SerializedName("Answered")
        private String stranswered;
        @SerializedName("NotAnswered")
        private String strnotanswered;
        @SerializedName("Correct")
        private String strcorrect;
        @SerializedName("NotCorrect")
        private String strnotcorrect;
        /**
         * Kept as raw text. No unit conversion is done here.
         */
        @SerializedName("TotalTime")
        private String strtotaltime;
        /**
         * The question-type id and name are filled only in objects that carry these keys, such as
         * rows of the question-answer list.
         */
        @SerializedName("QuestionTypeId")
        private String strquestiontypeid;
        @SerializedName("QuestionTypeName")
        private String strquestiontypename;
        /**
         * For these four keys, the key in each annotation decides what gets filled, not the field
         * name. Renaming a field leaves Gson parsing unchanged as long as its annotation stays the
         * same.
         */
        @SerializedName("NotAttemptedQuestionTypeAndCount")
        private String strnotattempjee;
        @SerializedName("NotCorrectQuestionTypeAndCount")
        private String strnotcorrectjee;
        @SerializedName("CorrectQuestionTypeAndCount")
        private String strcorrectquestionjee;
        @SerializedName("CorrectCountPercentage")
        private String strcorrectcountjee;
        /**
         * A flag held as text. A JSON true arrives as "true", so test it with a string comparison
         * rather than treating it as a Java boolean.
         */
        @SerializedName("IsSpecialQuestionType")
        private String strisspecialquestype;
        /**
         * The chapter id and name are filled in ChapterWiseCount rows and stay null in records
         * whose JSON object lacks them.
         */
        @SerializedName("ChapterId")
        private String strchapterid;
        @SerializedName("ChapterName")
        private String strchaptername;
        @SerializedName("NotAttemptedCount")
        private String strnoattemptedcount;
        @SerializedName("NotCorrectCount")
        private String strnotcorrectcount;
        /**
         * The key CorrectCount is bound to strcorrectciunt. The accessor names follow the field
         * name, so callers use getStrcorrectciunt and setStrcorrectciunt.
         */
        @SerializedName("CorrectCount")
        private String strcorrectciunt;
        /**
         * Stored as text, for example "66.67". It must go through Double.parseDouble before any
         * comparison by value, because string order puts "9" after "10".
         */
        @SerializedName("Percentage")
        private String strpercentage;
        /**
         * The pass flag and the result text are independent keys. Nothing here derives one from
         * the other or from the marks.
         */
        @SerializedName("IsPass")
        private String strispass;
        @SerializedName("ExamResult")
        private String strrxamresult;
        /**
         * The mark fields are stored as sent. No score is computed here from the per-question mark
         * and the negative mark, so any total the caller needs comes from TotalMark or
         * TotalMarkObtain or from its own arithmetic on parsed values.
         */
        @SerializedName("MarkObtain")
        private String strmarkobtain;
        @SerializedName("QuestionMark")
        private String strquestionmark;
        @SerializedName("NegativeQuestionMark")
        private String strnegeativequesmark;
        @SerializedName("TotalMark")
        private String strtotalmark;
        @SerializedName("TotalExamMark")
        private String strtotalexammark;
        /**
         * The overall rank is kept as text. Sorting records by this field as a string orders "10"
         * before "2".
         */
        @SerializedName("OverAllRank")
        private String stroverllrnk;
        @SerializedName("TotalMarkObtain")
        private String strtotalmarkobtain;

        /**
         * A display flag held as text, compared the same way as the other flags.
         */
        @SerializedName("IsResultDisplayToStudent")
        private String strisresultdisplaytostudent;

        /**
         * The accessors below each read or replace one field. None of them parses, trims or
         * defaults a value, so a key missing from the JSON comes back as null.
         */
        public String getStrstudentid() {
            return strstudentid;
        }

        public void setStrstudentid(String strstudentid) {
            this.strstudentid = strstudentid;
        }

        public String getStrstudentname() {
            return strstudentname;
        }

        public void setStrstudentname(String strstudentname) {
            this.strstudentname = strstudentname;
        }

        public String getStrexamname() {
            return strexamname;
        }

        public void setStrexamname(String strexamname) {
            this.strexamname = strexamname;
        }

        public String getStrsubmitdate() {
            return strsubmitdate;
        }

        public void setStrsubmitdate(String strsubmitdate) {
            this.strsubmitdate = strsubmitdate;
        }

        public String getStrtotalques() {
            return strtotalques;
        }

        public void setStrtotalques(String strtotalques) {
            this.strtotalques = strtotalques;
        }

        public String getStranswered() {
            return stranswered;
        }

        public void setStranswered(String stranswered) {
            this.stranswered = stranswered;
        }

        public String getStrnotanswered() {
            return strnotanswered;
        }

        public void setStrnotanswered(String strnotanswered) {
            this.strnotanswered = strnotanswered;
        }

        public String getStrnotcorrect() {
            return strnotcorrect;
        }

        public void setStrnotcorrect(String strnotcorrect) {
            this.strnotcorrect = strnotcorrect;
        }

        public String getStrtotaltime() {
            return strtotaltime;
        }

        public void setStrtotaltime(String strtotaltime) {
            this.strtotaltime = strtotaltime;
        }

        public String getStrrxamresult() {
            return strrxamresult;
        }

        public void setStrrxamresult(String strrxamresult) {
            this.strrxamresult = strrxamresult;
        }

        public String getStrispass() {
            return strispass;
        }

        public void setStrispass(String strispass) {
            this.strispass = strispass;
        }

        public String getStrexamschedultid() {
            return strexamschedultid;
        }

        public void setStrexamschedultid(String strexamschedultid) {
            this.strexamschedultid = strexamschedultid;
        }

        public String getStrollno() {
            return strollno;
        }

        public void setStrollno(String strollno) {
            this.strollno = strollno;
        }

        public String getStrclassrollno() {
            return strclassrollno;
        }

        public void setStrclassrollno(String strclassrollno) {
            this.strclassrollno = strclassrollno;
        }

        public String getStradminschoolid() {
            return stradminschoolid;
        }

        public void setStradminschoolid(String stradminschoolid) {
            this.stradminschoolid = stradminschoolid;
        }

        public String getStrtotalexammark() {
            return strtotalexammark;
        }

        public void setStrtotalexammark(String strtotalexammark) {
            this.strtotalexammark = strtotalexammark;
        }

        public String getStrtotalmarkobtain() {
            return strtotalmarkobtain;
        }

        public void setStrtotalmarkobtain(String strtotalmarkobtain) {
            this.strtotalmarkobtain = strtotalmarkobtain;
        }

        public String getStrisspecialquestype() {
            return strisspecialquestype;
        }

        public void setStrisspecialquestype(String strisspecialquestype) {
            this.strisspecialquestype = strisspecialquestype;
        }

        public String getStrisresultdisplaytostudent() {
            return strisresultdisplaytostudent;
        }

        public void setStrisresultdisplaytostudent(String strisresultdisplaytostudent) {
            this.strisresultdisplaytostudent = strisresultdisplaytostudent;
        }

        public String getStroverllrnk() {
            return stroverllrnk;
        }

        public void setStroverllrnk(String stroverllrnk) {
            this.stroverllrnk = stroverllrnk;
        }

        public String getStrquestionmark() {
            return strquestionmark;
        }

        public void setStrquestionmark(String strquestionmark) {
            this.strquestionmark = strquestionmark;
        }

        public String getStrnegeativequesmark() {
            return strnegeativequesmark;
        }

        public void setStrnegeativequesmark(String strnegeativequesmark) {
            this.strnegeativequesmark = strnegeativequesmark;
        }

        public String getStrtotalmark() {
            return strtotalmark;
        }

        public void setStrtotalmark(String strtotalmark) {
            this.strtotalmark = strtotalmark;
        }

        public String getStrmarkobtain() {
            return strmarkobtain;
        }

        public void setStrmarkobtain(String strmarkobtain) {
            this.strmarkobtain = strmarkobtain;
        }

        public String getStrchapterid() {
            return strchapterid;
        }

        public void setStrchapterid(String strchapterid) {
            this.strchapterid = strchapterid;
        }

        public String getStrchaptername() {
            return strchaptername;
        }

        public void setStrchaptername(String strchaptername) {
            this.strchaptername = strchaptername;
        }

        public String getStrnoattemptedcount() {
            return strnoattemptedcount;
        }

        public void setStrnoattemptedcount(String strnoattemptedcount) {
            this.strnoattemptedcount = strnoattemptedcount;
        }

        public String getStrnotcorrectcount() {
            return strnotcorrectcount;
        }

        public void setStrnotcorrectcount(String strnotcorrectcount) {
            this.strnotcorrectcount = strnotcorrectcount;
        }

        public String getStrcorrectciunt() {
            return strcorrectciunt;
        }

        public void setStrcorrectciunt(String strcorrectciunt) {
            this.strcorrectciunt = strcorrectciunt;
        }

        public String getStrpercentage() {
            return strpercentage;
        }

        public void setStrpercentage(String strpercentage) {
            this.strpercentage = strpercentage;
        }

        public String getStrclassname() {
            return strclassname;
        }

        public void setStrclassname(String strclassname) {
            this.strclassname = strclassname;
        }

        public String getStrcorrect() {
            return strcorrect;
        }

        public void setStrcorrect(String strcorrect) {
            this.strcorrect = strcorrect;
        }

        public String getStrquestiontypeid() {
            return strquestiontypeid;
        }

        public void setStrquestiontypeid(String strquestiontypeid) {
            this.strquestiontypeid = strquestiontypeid;
        }

        public String getStrquestiontypename() {
            return strquestiontypename;
        }

        public void setStrquestiontypename(String strquestiontypename) {
            this.strquestiontypename = strquestiontypename;
        }

        public String getStrnotattempjee() {
            return strnotattempjee;
        }

        public void setStrnotattempjee(String strnotattempjee) {
            this.strnotattempjee = strnotattempjee;
        }

        public String getStrnotcorrectjee() {
            return strnotcorrectjee;
        }

        public void setStrnotcorrectjee(String strnotcorrectjee) {
            this.strnotcorrectjee = strnotcorrectjee;
        }

        public String getStrcorrectquestionjee() {
            return strcorrectquestionjee;
        }

        public void setStrcorrectquestionjee(String strcorrectquestionjee) {
            this.strcorrectquestionjee = strcorrectquestionjee;
        }

        public String getStrcorrectcountjee() {
            return strcorrectcountjee;
        }

        public void setStrcorrectcountjee(String strcorrectcountjee) {
            this.strcorrectcountjee = strcorrectcountjee;
        }

        /**
         * The key must match the JSON spelling exactly, as written here, or the field stays null.
         * These fields sit below the accessors, but Gson binds by annotation, not by position in
         * the class.
         */
        @SerializedName("ToperResult")
        private String strtopperresult;
        /**
         * Package-private rather than private. Gson still fills it from TotalSecondPerQuestion,
         * and other classes in this package can read or write it without the accessors.
         */
        @SerializedName("TotalSecondPerQuestion")
        String TimeTaken;
        public String getStrtopperresult() {
            return strtopperresult;
        }
        public void setStrtopperresult(String strtopperresult) {
            this.strtopperresult = strtopperresult;
        }

        public String getTimeTaken() {
            return TimeTaken;
        }

        /**
         * The parameter differs from the field only in case, so the plain assignment writes the
         * field without needing this.
         */
        public void setTimeTaken(String timeTaken) {
            TimeTaken = timeTaken;
        }
    }
}
