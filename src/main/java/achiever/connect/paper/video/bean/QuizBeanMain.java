/*
 * Maps a Gson response that carries one Quizbean under "QuestionAnswerDetail" plus exam-level
 * values: remaining time, mark per question, roll number, total question count, message and
 * status. Gson fills each private field from its annotated key, so the Java names, which differ
 * from the keys, can change without affecting parsing. All scalar values stay Strings.
 */
package achiever.connect.paper.video.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizBeanMain implements Serializable {

    /**
     * Raw text from the server, so callers must parse it before doing arithmetic and cope with
     * null when the key is missing.
     */
    @SerializedName("RemainingTime")
    private String strremainingtime;

    @SerializedName("MarkPerQuestion")
    private String strmarkperquestion;

    @SerializedName("RollNumber")
    private String strrollno;

    public String getStrrollno() {
        return strrollno;
    }

    public void setStrrollno(String strrollno) {
        this.strrollno = strrollno;
    }

    @SerializedName("Status")
    private String strstaus;

    @SerializedName("Message")
    private String strmessage;

    @SerializedName("TotalQuestion")
    private String strtotalquestion;


    public String getStrmarkperquestion() {
        return strmarkperquestion;
    }

    public void setStrmarkperquestion(String strmarkperquestion) {
        this.strmarkperquestion = strmarkperquestion;
    }


    /**
     * Same key and type as in NextBeanMain, so the same Quizbean handling can read either
     * response.
     */
    @SerializedName("QuestionAnswerDetail")
    private Quizbean mListstudentdetail;


    public String getStrmessage() {
        return strmessage;
    }

    public void setStrmessage(String strmessage) {
        this.strmessage = strmessage;
    }

    public String getStrstaus() {
        return strstaus;
    }

    public void setStrstaus(String strstaus) {
        this.strstaus = strstaus;
    }

    public String getStrtotalquestion() {
        return strtotalquestion;
    }

    public void setStrtotalquestion(String strtotalquestion) {
        this.strtotalquestion = strtotalquestion;
    }

    public Quizbean getmListstudentdetail() {
        return mListstudentdetail;
    }

    public void setmListstudentdetail(Quizbean mListstudentdetail) {
        this.mListstudentdetail = mListstudentdetail;
    }


    public String getStrremainingtime() {
        return strremainingtime;
    }

    public void setStrremainingtime(String strremainingtime) {
        this.strremainingtime = strremainingtime;
    }


}
