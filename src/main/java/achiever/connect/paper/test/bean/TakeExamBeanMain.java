/*
 * Holds the parsed list of exams a student can take. ObjectiveExamList and SubjectiveExamList both
 * map to lists of the same inner TakeExamBean record, alongside Status and Message strings. Gson
 * fills each field through its @SerializedName key and leaves a field null when its key is absent.
 * A missing array therefore leaves its list null rather than empty. Dates, counts and flags such
 * as CanHeTakeExam all remain text, so callers parse and compare them themselves.
 */
package achiever.connect.paper.test.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TakeExamBeanMain implements Serializable {
    @SerializedName("Status")
    private String strstatus;
    @SerializedName("Message")
    private String strmessage;
    /**
     * Receives the ObjectiveExamList array. It is separate from the subjective list even though
     * both hold the same record type.
     */
    @SerializedName("ObjectiveExamList")
    private ArrayList<TakeExamBean> mlistExamlist;

    /**
     * Receives the SubjectiveExamList array. It is null when the reply leaves that key out, even
     * if the objective list is present.
     */
    @SerializedName("SubjectiveExamList")
    private ArrayList<TakeExamBean> msubjectivelist;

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
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<TakeExamBean> getMlistExamlist() {
        return mlistExamlist;
    }

    public void setMlistExamlist(ArrayList<TakeExamBean> mlistExamlist) {
        this.mlistExamlist = mlistExamlist;
    }

    public ArrayList<TakeExamBean> getMsubjectivelist() {
        return msubjectivelist;
    }

    public void setMsubjectivelist(ArrayList<TakeExamBean> msubjectivelist) {
        this.msubjectivelist = msubjectivelist;
    }

    /**
     * A non-static inner class, so building one by hand needs an enclosing TakeExamBeanMain
     * instance, written as outer.new TakeExamBean().
     */
    public class TakeExamBean implements Serializable {
        @SerializedName("ExamName")
        private String strexamname;
        /**
         * StartDate, ExamScheduleDate, ExamStartDate and ExamEndDate are four separate keys, each
         * held unparsed. Nothing here checks that the end date follows the start date.
         */
        @SerializedName("StartDate")
        private String str_start_date;
        /**
         * These flags are held as text. A JSON true becomes "true", so tests must compare strings,
         * not Java booleans.
         */
        @SerializedName("IsExamStarted")
        private String stris_exam_started;
        @SerializedName("CanHeTakeExam")
        private String strcanhetakeexam;
        @SerializedName("ChapterName")
        private String strchaptermname;
        @SerializedName("ExamScheduleDate")
        private String str_exam_sched_date;
        @SerializedName("ExamDescription")
        private String str_exam_des;
        /**
         * The question-bank size and the question count for this exam are kept as strings.
         * Integer.parseInt on either throws NumberFormatException if the key was missing and the
         * value is null.
         */
        @SerializedName("TotalQuestionBank")
        private String str_total_ques_bank;
        @SerializedName("ThisExamQuestion")
        private String str_this_exam_question;

        @SerializedName("CreatedBy")
        private String strcreatedby;
        @SerializedName("RollNumber")
        private String strrollno;
        @SerializedName("ExamEndDate")
        private String strexamenddate;
        @SerializedName("ExamStartDate")
        private String strexamstrdate;
        /**
         * ExamScheduleId and ExamId are distinct keys, so a schedule id and an exam id can differ
         * for the same record.
         */
        @SerializedName("ExamScheduleId")
        private String strexamschedule;
        @SerializedName("ExamId")
        private String strexam_id;

        /**
         * The accessors below only read or replace one field. None of them fills in a default for
         * a null value.
         */
        public String getStrexamschedule() {
            return strexamschedule;
        }

        public void setStrexamschedule(String strexamschedule) {
            this.strexamschedule = strexamschedule;
        }

        public String getStrexam_id() {
            return strexam_id;
        }

        public void setStrexam_id(String strexam_id) {
            this.strexam_id = strexam_id;
        }

        public String getStr_exam_des() {
            return str_exam_des;
        }

        public void setStr_exam_des(String str_exam_des) {
            this.str_exam_des = str_exam_des;
        }

        public String getStr_exam_sched_date() {
            return str_exam_sched_date;
        }

        public void setStr_exam_sched_date(String str_exam_sched_date) {
            this.str_exam_sched_date = str_exam_sched_date;
        }

        public String getStrexamstrdate() {
            return strexamstrdate;
        }

        public void setStrexamstrdate(String strexamstrdate) {
            this.strexamstrdate = strexamstrdate;
        }

        public String getStrexamenddate() {
            return strexamenddate;
        }

        public void setStrexamenddate(String strexamenddate) {
            this.strexamenddate = strexamenddate;
        }

        public String getStrrollno() {
            return strrollno;
        }

        public void setStrrollno(String strrollno) {
            this.strrollno = strrollno;
        }

        public String getStrcreatedby() {
            return strcreatedby;
        }

        public void setStrcreatedby(String strcreatedby) {
            this.strcreatedby = strcreatedby;
        }

        public String getStrchaptermname() {
            return strchaptermname;
        }

        public void setStrchaptermname(String strchaptermname) {
            this.strchaptermname = strchaptermname;
        }

        public String getStrcanhetakeexam() {
            return strcanhetakeexam;
        }

        public void setStrcanhetakeexam(String strcanhetakeexam) {
            this.strcanhetakeexam = strcanhetakeexam;
        }

        public String getStris_exam_started() {
            return stris_exam_started;
        }

        public void setStris_exam_started(String stris_exam_started) {
            this.stris_exam_started = stris_exam_started;
        }

        public String getStr_start_date() {
            return str_start_date;
        }

        public void setStr_start_date(String str_start_date) {
            this.str_start_date = str_start_date;
        }

        public String getStr_this_exam_question() {
            return str_this_exam_question;
        }

        public void setStr_this_exam_question(String str_this_exam_question) {
            this.str_this_exam_question = str_this_exam_question;
        }

        public String getStr_total_ques_bank() {
            return str_total_ques_bank;
        }

        public void setStr_total_ques_bank(String str_total_ques_bank) {
            this.str_total_ques_bank = str_total_ques_bank;
        }

        public String getStrexamname() {
            return strexamname;
        }

        public void setStrexamname(String strexamname) {
            this.strexamname = strexamname;
        }
    }
}
