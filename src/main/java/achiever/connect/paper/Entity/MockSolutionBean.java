/*
 * Describes a solution response that Gson builds in three levels: the top object holds a paper
 * detail, a list of answered questions, and the Message and Status strings. Each
 * QuestionAnswerList entry records one question's student answer, correct answer, correctness
 * flag, timing and marks, and may hold a WEBQuestion with the question text, the solution and four
 * options. Matching happens only through @SerializedName, so Java field names such as
 * mockPaperDetail need not match their keys. No method here derives or cross-checks a value; every
 * getter returns what the JSON held, or null when a key was absent.
 */
package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * {
 * "MockPaperDetail"
 * "MockQuestionAnswerList"
 * "Message":
 * "Status":
 * }
 */

public class MockSolutionBean implements Serializable {
    @SerializedName("MockQuestionAnswerList")
    ArrayList<QuestionAnswerList> MockQuestionAnswerList;
    @SerializedName("Message")
    String Message;
    /**
     * The field name is lower-case while the key is MockPaperDetail; the annotation is what lets
     * Gson match them.
     */
    @SerializedName("MockPaperDetail")
    MockPaperDetail mockPaperDetail;
    @SerializedName("Status")
    String Status;

    public MockPaperDetail getMockPaperDetail() {
        return mockPaperDetail;
    }

    public void setMockPaperDetail(MockPaperDetail mockPaperDetail) {
        this.mockPaperDetail = mockPaperDetail;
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


    public ArrayList<QuestionAnswerList> getMockQuestionAnswerList() {
        return MockQuestionAnswerList;
    }

    public void setMockQuestionAnswerList(ArrayList<QuestionAnswerList> mockQuestionAnswerList) {
        MockQuestionAnswerList = mockQuestionAnswerList;
    }

    /**
     * Despite its name, one instance stands for a single entry of MockQuestionAnswerList, not for
     * the whole list. Being an inner class, it keeps a hidden reference to an enclosing
     * MockSolutionBean.
     */
    public class QuestionAnswerList implements Serializable {
        @SerializedName("QuestionAnswerId")
        String QuestionAnswerId;
        @SerializedName("StudentAnswer")
        String StudentAnswer;
        @SerializedName("CorrectAnswer")
        String CorrectAnswer;
        @SerializedName("ChapterId")
        String ChapterId;
        @SerializedName("QuestionTypeId")
        String QuestionTypeId;
        @SerializedName("Question")
        String Question;
        @SerializedName("StudentAnswerNo")
        String StudentAnswerNo;
        /**
         * The correctness flag is a String, so code that tests it must compare text; it reads null
         * if the key was missing, which is neither true nor false.
         */
        @SerializedName("IsYourAnswerCorrect")
        String IsYourAnswerCorrect;
        /**
         * TimeTaken and TimeMin are separate keys read independently; nothing here converts one
         * into the other or keeps them consistent.
         */
        @SerializedName("TimeTaken")
        String TimeTaken;
        @SerializedName("TimeMin")
        String TimeMin;
        @SerializedName("SNO")
        String SNO;
        /**
         * Marks are text too, so summing them, for example "2" and "3" into 5, requires the caller
         * to parse each one first.
         */
        @SerializedName("QuestionMark")
        String QuestionMark;
        @SerializedName("MarkObtain")
        String MarkObtain;

        /**
         * The nested object repeats keys found on this entry, such as StudentAnswer and
         * CorrectAnswer, but the two copies are filled separately from their own JSON and never
         * synchronised.
         */
        @SerializedName("WEBQuestion")
        WEBQuestion WEBQuestion;

        public String getQuestionAnswerId() {
            return QuestionAnswerId;
        }

        public void setQuestionAnswerId(String questionAnswerId) {
            QuestionAnswerId = questionAnswerId;
        }

        public String getStudentAnswer() {
            return StudentAnswer;
        }

        public void setStudentAnswer(String studentAnswer) {
            StudentAnswer = studentAnswer;
        }

        public String getCorrectAnswer() {
            return CorrectAnswer;
        }

        public void setCorrectAnswer(String correctAnswer) {
            CorrectAnswer = correctAnswer;
        }

        public String getQuestionTypeId() {
            return QuestionTypeId;
        }

        public void setQuestionTypeId(String questionTypeId) {
            QuestionTypeId = questionTypeId;
        }

        public String getChapterId() {
            return ChapterId;
        }

        public void setChapterId(String chapterId) {
            ChapterId = chapterId;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String question) {
            Question = question;
        }

        public String getStudentAnswerNo() {
            return StudentAnswerNo;
        }

        public void setStudentAnswerNo(String studentAnswerNo) {
            StudentAnswerNo = studentAnswerNo;
        }

        public String getIsYourAnswerCorrect() {
            return IsYourAnswerCorrect;
        }

        public void setIsYourAnswerCorrect(String isYourAnswerCorrect) {
            IsYourAnswerCorrect = isYourAnswerCorrect;
        }

        public String getTimeTaken() {
            return TimeTaken;
        }

        public void setTimeTaken(String timeTaken) {
            TimeTaken = timeTaken;
        }

        public String getTimeMin() {
            return TimeMin;
        }

        public void setTimeMin(String timeMin) {
            TimeMin = timeMin;
        }

        public String getQuestionMark() {
            return QuestionMark;
        }

        public void setQuestionMark(String questionMark) {
            QuestionMark = questionMark;
        }

        public String getMarkObtain() {
            return MarkObtain;
        }

        public void setMarkObtain(String markObtain) {
            MarkObtain = markObtain;
        }

        public String getSNO() {
            return SNO;
        }

        /**
         * The parameter shares the field's name, so this. is required; without it the assignment
         * would write the parameter to itself and leave the field unchanged.
         */
        public void setSNO(String SNO) {
            this.SNO = SNO;
        }

        public WEBQuestion getWEBQuestion() {
            return WEBQuestion;
        }

        /**
         * The qualified parameter type is the same nested WEBQuestion class that the getter
         * returns; a field and a type may share a name because Java keeps them in separate
         * namespaces. As in setSNO, this. is needed because the parameter hides the field.
         */
        public void setWEBQuestion(MockSolutionBean.QuestionAnswerList.WEBQuestion WEBQuestion) {
            this.WEBQuestion = WEBQuestion;
        }

        /**
         * Nested inside QuestionAnswerList as an inner class, so each instance references an
         * enclosing entry. Option1 to Option4 give four option slots, and any option key missing
         * from the JSON leaves that slot null.
         */
        public class WEBQuestion implements Serializable {
            @SerializedName("Question")
            String Question;
            /**
             * The solution text is kept exactly as received; this class does not render or parse
             * it.
             */
            @SerializedName("QuestionSolution")
            String QuestionSolution;
            @SerializedName("StudentAnswer")
            String StudentAnswer;
            @SerializedName("CorrectAnswer")
            String CorrectAnswer;
            @SerializedName("QuestionTypeId")
            String QuestionTypeId;
            @SerializedName("ChapterId")
            String ChapterId;
            @SerializedName("Option1")
            String Option1;

            @SerializedName("Option2")
            String Option2;

            @SerializedName("Option3")
            String Option3;

            @SerializedName("Option4")
            String Option4;

            public String getQuestion() {
                return Question;
            }

            public void setQuestion(String question) {
                Question = question;
            }

            public String getQuestionSolution() {
                return QuestionSolution;
            }

            public void setQuestionSolution(String questionSolution) {
                QuestionSolution = questionSolution;
            }

            public String getStudentAnswer() {
                return StudentAnswer;
            }

            public void setStudentAnswer(String studentAnswer) {
                StudentAnswer = studentAnswer;
            }

            public String getCorrectAnswer() {
                return CorrectAnswer;
            }

            public void setCorrectAnswer(String correctAnswer) {
                CorrectAnswer = correctAnswer;
            }

            public String getQuestionTypeId() {
                return QuestionTypeId;
            }

            public void setQuestionTypeId(String questionTypeId) {
                QuestionTypeId = questionTypeId;
            }

            public String getChapterId() {
                return ChapterId;
            }

            public void setChapterId(String chapterId) {
                ChapterId = chapterId;
            }

            public String getOption1() {
                return Option1;
            }

            public void setOption1(String option1) {
                Option1 = option1;
            }

            public String getOption2() {
                return Option2;
            }

            public void setOption2(String option2) {
                Option2 = option2;
            }

            public String getOption3() {
                return Option3;
            }

            public void setOption3(String option3) {
                Option3 = option3;
            }

            public String getOption4() {
                return Option4;
            }

            public void setOption4(String option4) {
                Option4 = option4;
            }
        }
    }

    /**
     * Holds only the paper name; a missing MockPaperDetail key leaves the whole object null, so
     * callers check it before calling getMockPaperName.
     */
    public class MockPaperDetail implements Serializable {

        @SerializedName("MockPaperName")
        String MockPaperName;

        public String getMockPaperName() {
            return MockPaperName;
        }

        public void setMockPaperName(String mockPaperName) {
            MockPaperName = mockPaperName;
        }
    }
}
