/*
 * Holds the parsed reply that lists the exams a student has taken. Gson reads Message and Status
 * into strings and the TakenExamListObjective array into a list of ExamTakenBean records, binding
 * each field through its @SerializedName key. ExamTakenBean is a static nested class, so it can be
 * created without an outer instance. Every value, including the fee and the corrected flag, stays
 * in the text form the JSON gave it.
 */
package achiever.connect.paper.test.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamtakenBeanMain implements Serializable {
    @SerializedName("Message")
    private String strmessage;
    @SerializedName("Status")
    private String strstatus;

    /**
     * Null when the key is missing or JSON null, and empty for an empty array. Callers should
     * handle both before looping.
     */
    @SerializedName("TakenExamListObjective")
    private ArrayList<ExamTakenBean> stretakeexamlist;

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
     * Returns the stored list itself, so edits through it change this object.
     */
    public ArrayList<ExamTakenBean> getStretakeexamlist() {
        return stretakeexamlist;
    }

    public void setStretakeexamlist(ArrayList<ExamTakenBean> stretakeexamlist) {
        this.stretakeexamlist = stretakeexamlist;
    }


    /**
     * Fields whose keys are absent from a given array element stay null for that element only.
     */
    public static class ExamTakenBean implements Serializable {


        @SerializedName("ExamSubmitDate")
        private String strexamsubmitdt;
        @SerializedName("RollNumber")
        private String strrollno;
        /**
         * The fee is held as text and must be parsed before any arithmetic or numeric comparison.
         */
        @SerializedName("ExamFee")
        private String strexamfee;
        @SerializedName("ExamName")
        private String strexamname;
        /**
         * A flag held as text. A JSON true arrives as "true" and a JSON 1 as "1", so checks must
         * match the form the server actually sends.
         */
        @SerializedName("IsExamCorrected")
        private String strisexamcorrected;
        @SerializedName("ChapterName")
        private String strchaptername;
        /**
         * RollId and ExamScheduleId are separate keys from RollNumber, and each may be null on its
         * own.
         */
        @SerializedName("RollId")
        private String strrollid;
        @SerializedName("ExamScheduleId")
        private String strexamschid;

        public String getStrexamschid() {
            return strexamschid;
        }

        public void setStrexamschid(String strexamschid) {
            this.strexamschid = strexamschid;
        }

        public String getStrrollid() {
            return strrollid;
        }

        public void setStrrollid(String strrollid) {
            this.strrollid = strrollid;
        }

        public String getStrexamname() {
            return strexamname;
        }

        public void setStrexamname(String strexamname) {
            this.strexamname = strexamname;
        }

        public String getStrexamfee() {
            return strexamfee;
        }

        public void setStrexamfee(String strexamfee) {
            this.strexamfee = strexamfee;
        }

        public String getStrexamsubmitdt() {
            return strexamsubmitdt;
        }

        public void setStrexamsubmitdt(String strexamsubmitdt) {
            this.strexamsubmitdt = strexamsubmitdt;
        }

        public String getStrrollno() {
            return strrollno;
        }

        public void setStrrollno(String strrollno) {
            this.strrollno = strrollno;
        }

        public String getStrisexamcorrected() {
            return strisexamcorrected;
        }

        public void setStrisexamcorrected(String strisexamcorrected) {
            this.strisexamcorrected = strisexamcorrected;
        }

        public String getStrchaptername() {
            return strchaptername;
        }

        public void setStrchaptername(String strchaptername) {
            this.strchaptername = strchaptername;
        }
    }

}
