/*
 * Maps a Gson response carrying a message, a status, the "NextVideoId" and "NextYoutubeId" values,
 * and a nested StudentExamDetail block of exam figures. Gson sets the fields straight from the
 * @SerializedName keys, so the order in which fields and accessors are declared makes no
 * difference. Every value, including the counts and marks in the nested block, arrives as a
 * String, which leaves parsing and null handling to whoever reads it.
 */
package achiever.connect.paper.video.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CongratsBean implements Serializable {
    @SerializedName("Message")
    String Message;

    @SerializedName("Status")
    String Status;

    /**
     * Null when the response has no "StudentExamDetail" object, so code must null-check this
     * before reading any exam figure.
     */
    @SerializedName("StudentExamDetail")
    StudentExamDetail studentexamdetail;

    public String getNextVideoId() {
        return NextVideoId;
    }

    public void setNextVideoId(String nextVideoId) {
        NextVideoId = nextVideoId;
    }

    /**
     * Declared below its accessors; placement does not matter to Gson, which matches only on the
     * annotation name "NextVideoId".
     */
    @SerializedName("NextVideoId")
    String NextVideoId;

    public String getNextYoutubeId() {
        return NextYoutubeId;
    }

    public void setNextYoutubeId(String nextYoutubeId) {
        NextYoutubeId = nextYoutubeId;
    }

    /**
     * Like NextVideoId, this stays null when absent. The two are separate keys, and nothing here
     * ties one to the other.
     */
    @SerializedName("NextYoutubeId")
    String NextYoutubeId;

    public StudentExamDetail getStudentexamdetail() {
        return studentexamdetail;
    }

    public void setStudentexamdetail(StudentExamDetail studentexamdetail) {
        this.studentexamdetail = studentexamdetail;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }


    /**
     * Inner class holding the exam figures. Its fields and accessors are interleaved in no fixed
     * order, but each field still maps exactly one JSON key.
     */
    public class StudentExamDetail implements Serializable{

        @SerializedName("QuestionAttempted")
        String QuestionAttempted;

        @SerializedName("QuestionUnAttempted")
        String QuestionUnAttempted;

        public String getTotalQuestions() {
            return TotalQuestions;
        }

        public void setTotalQuestions(String totalQuestions) {
            TotalQuestions = totalQuestions;
        }

        /**
         * All figures here are Strings, so a value such as "10" for "TotalQuestions" must be
         * parsed before it can be compared with the attempted and unattempted counts. Nothing in
         * this class checks that those counts add up.
         */
        @SerializedName("TotalQuestions")
        String TotalQuestions;
        public String getQuestionAttempted() {
            return QuestionAttempted;
        }

        public void setQuestionAttempted(String questionAttempted) {
            QuestionAttempted = questionAttempted;
        }

        public String getQuestionUnAttempted() {
            return QuestionUnAttempted;
        }

        public void setQuestionUnAttempted(String questionUnAttempted) {
            QuestionUnAttempted = questionUnAttempted;
        }

        public String getCorrectAnswer() {
            return CorrectAnswer;
        }

        public void setCorrectAnswer(String correctAnswer) {
            CorrectAnswer = correctAnswer;
        }

        public String getWrongAnswer() {
            return WrongAnswer;
        }

        public void setWrongAnswer(String wrongAnswer) {
            WrongAnswer = wrongAnswer;
        }

        public String getTotalMark() {
            return TotalMark;
        }

        public void setTotalMark(String totalMark) {
            TotalMark = totalMark;
        }

        public String getMarkObtain() {
            return MarkObtain;
        }

        public void setMarkObtain(String markObtain) {
            MarkObtain = markObtain;
        }

        @SerializedName("CorrectAnswer")
        String CorrectAnswer;

        @SerializedName("WrongAnswer")
        String WrongAnswer;

        @SerializedName("TotalMark")
        String TotalMark;

        @SerializedName("MarkObtain")
        String MarkObtain;

        /**
         * The time fields are kept as raw strings in whatever unit the server sends; no conversion
         * happens here.
         */
        @SerializedName("TimeForOneQuestion")
        String TimeForOneQuestion;

        @SerializedName("SubjectId")
        String SubjectId;

        @SerializedName("TotalTime")
        String TotalTime;


        public String getTimeForOneQuestion() {
            return TimeForOneQuestion;
        }

        public void setTimeForOneQuestion(String timeForOneQuestion) {
            TimeForOneQuestion = timeForOneQuestion;
        }

        public String getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(String subjectId) {
            SubjectId = subjectId;
        }

        public String getTotalTime() {
            return TotalTime;
        }

        public void setTotalTime(String totalTime) {
            TotalTime = totalTime;
        }
    }
}
