/*
 * Holds one parsed reply of a question-list request, mapped by Gson through the SerializedName
 * keys. It carries a message and status, the list of questions, and six tallies such as answered,
 * not visited and marked for review. Each question in the list is an Allquestionbean with its
 * serial number, id, colour, attempted flag and answered value. Both classes implement
 * Serializable, so whole objects can go through Java serialization.
 */
package achiever.connect.paper.test.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson matches JSON keys to the SerializedName values, not to field names or declaration order.
 * Fields can be renamed or moved freely, but changing an annotation string breaks the mapping. A
 * key missing from the JSON leaves its field null.
 */
public class AllquestionbeanMain implements Serializable {

    @SerializedName("Message")
    private String strmessage;
    /**
     * Null rather than empty when the response has no QuestionAnswerList key.
     */
    @SerializedName("QuestionAnswerList")
    private ArrayList<Allquestionbean>questionlist;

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

    @SerializedName("Status")
    private String strstatus;

    public ArrayList<Allquestionbean> getQuestionlist() {
        return questionlist;
    }

    public void setQuestionlist(ArrayList<Allquestionbean> questionlist) {
        this.questionlist = questionlist;
    }

    public String getStranswered() {
        return stranswered;
    }

    public void setStranswered(String stranswered) {
        this.stranswered = stranswered;
    }

    public String getStrnotVisited() {
        return strnotVisited;
    }

    public void setStrnotVisited(String strnotVisited) {
        this.strnotVisited = strnotVisited;
    }

    public String getStrmarkedForReview() {
        return strmarkedForReview;
    }

    public void setStrmarkedForReview(String strmarkedForReview) {
        this.strmarkedForReview = strmarkedForReview;
    }

    public String getStransweredAndMarkedForReview() {
        return stransweredAndMarkedForReview;
    }

    public void setStransweredAndMarkedForReview(String stransweredAndMarkedForReview) {
        this.stransweredAndMarkedForReview = stransweredAndMarkedForReview;
    }

    public String getStrVisitedButNotAnswered() {
        return strVisitedButNotAnswered;
    }

    public void setStrVisitedButNotAnswered(String strVisitedButNotAnswered) {
        this.strVisitedButNotAnswered = strVisitedButNotAnswered;
    }

    /**
     * The tallies are strings, so callers must parse them before doing arithmetic. The key
     * Answered also appears inside each question, and Gson maps the two separately by nesting
     * level.
     */
    @SerializedName("Answered")
    private String stranswered;

    public String getStrnotansweredques() {
        return strnotansweredques;
    }

    public void setStrnotansweredques(String strnotansweredques) {
        this.strnotansweredques = strnotansweredques;
    }

    @SerializedName("NotAnswered")
    private String strnotansweredques;
    @SerializedName("NotVisited")
    private String strnotVisited;
    @SerializedName("MarkedForReview")
    private String strmarkedForReview;
    @SerializedName("AnsweredAndMarkedForReview")
    private String stransweredAndMarkedForReview;
    @SerializedName("VisitedButNotAnswered")
    private String strVisitedButNotAnswered;

    /**
     * A non-static inner class, so each instance holds a hidden reference to an enclosing
     * AllquestionbeanMain. When that reference is set, Java serialization of a question writes the
     * enclosing object along with it.
     */
    public class Allquestionbean implements Serializable{
        @SerializedName("SNO")
        private String strsrno;

        public String getStrquesansid() {
            return strquesansid;
        }

        public void setStrquesansid(String strquesansid) {
            this.strquesansid = strquesansid;
        }

        public String getStrquescolor() {
            return strquescolor;
        }

        public void setStrquescolor(String strquescolor) {
            this.strquescolor = strquescolor;
        }

        @SerializedName("QuestionAnswerId")
        private String strquesansid;
        @SerializedName("QuestionColor")
        private String strquescolor;

        public String getStrsrno() {
            return strsrno;
        }

        public void setStrsrno(String strsrno) {
            this.strsrno = strsrno;
        }

        public String getStrisquestattempted() {
            return strisquestattempted;
        }

        public void setStrisquestattempted(String strisquestattempted) {
            this.strisquestattempted = strisquestattempted;
        }

        public String getStransweredques() {
            return stransweredques;
        }

        public void setStransweredques(String stransweredques) {
            this.stransweredques = stransweredques;
        }

        /**
         * Kept as text rather than a boolean, so callers compare the raw string the server sends.
         */
        @SerializedName("IsQuestionAttempted")
        private String strisquestattempted;
        @SerializedName("Answered")
        private String stransweredques;
    }
}
