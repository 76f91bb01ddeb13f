/*
 * Wraps one Quizbean from the "QuestionAnswerDetail" key together with message and status. It has
 * the same shape as QuizBeanMain, minus that class's remaining-time, mark-per-question,
 * roll-number and total-question fields.
 */
package achiever.connect.paper.video.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NextBeanMain implements Serializable {

    @SerializedName("Message")
    private String strmessage;

    @SerializedName("Status")
    private String strstaus;

    /**
     * Holds a single Quizbean object, not a collection, and is null when the key is absent.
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

    public Quizbean getmListstudentdetail() {
        return mListstudentdetail;
    }

    public void setmListstudentdetail(Quizbean mListstudentdetail) {
        this.mListstudentdetail = mListstudentdetail;
    }





}
