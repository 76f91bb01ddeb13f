/*
 * Holds the parsed result of a solution or mock-paper response, mapped from JSON by Gson through
 * the @SerializedName keys on each field. The outer SolutionBean carries response-level values
 * such as Status, Message, subject and paper names and RemainingTime. It also holds two lists
 * whose elements share one shape, QuestionAnswerList. Each QuestionAnswerList may wrap a nested
 * WEBQuestion holding the question text, solution, options and answers. The getters and setters
 * only read and store fields and hold no logic. No field is derived from another, so every value
 * is exactly what the JSON or a setter supplied.
 */
package achiever.connect.paper.video.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every scalar here is a String, including numeric-looking values such as RemainingTime, so
 * callers must parse them themselves. A key missing from the JSON leaves its field null, and
 * nothing in this class supplies a default.
 */
public class SolutionBean implements Serializable {
    @SerializedName("SubjectId")
    String SubjectId;
    @SerializedName("VideoName")
    String VideoName;

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        this.SubjectId = subjectId;
    }

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoName(String videoName) {
        this.VideoName = videoName;
    }

    /**
     * Returns the stored list itself, not a copy, so items a caller adds or removes change this
     * bean. It is null when the response had no QuestionAnswerList key.
     */
    public ArrayList<QuestionAnswerList> getQuestionAnswerList() {
        return QuestionAnswerList;
    }

    public void setQuestionAnswerList(ArrayList<QuestionAnswerList> questionAnswerList) {
        QuestionAnswerList = questionAnswerList;
    }

    /**
     * The annotation fixes the JSON key, so renaming the Java field does not change what Gson
     * reads or writes. Changing the annotation string breaks the mapping for existing responses.
     */
    @SerializedName("QuestionAnswerList")
    ArrayList<QuestionAnswerList> QuestionAnswerList;

    @SerializedName("Message")
    String Message;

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

    @SerializedName("Status")
    String Status;

    @SerializedName("SubjectName")
    String SubjectName;

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    @SerializedName("MockPaperName")
    private String MockPaperName;

    public String getMockPaperName() {
        return MockPaperName;
    }

    public void setMockPaperName(String mockPaperName) {
        MockPaperName = mockPaperName;
    }

    @SerializedName("RemainingTime")
    private String RemainingTime;

    public String getRemainingTime() {
        return RemainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        RemainingTime = remainingTime;
    }
    /**
     * Uses the same element type as QuestionAnswerList, so both lists parse into the same
     * per-question shape. Which fields are filled depends on what each list's JSON actually
     * contains.
     */
    @SerializedName("ListOfQuestionDoneByStudent")
    ArrayList<QuestionAnswerList> ListOfQuestionDoneByStudent;

    public ArrayList<QuestionAnswerList> getListOfQuestionDoneByStudent() {
        return ListOfQuestionDoneByStudent;
    }

    public void setListOfQuestionDoneByStudent(ArrayList<QuestionAnswerList> listOfQuestionDoneByStudent) {
        ListOfQuestionDoneByStudent = listOfQuestionDoneByStudent;
    }

    /**
     * Declared as an inner (non-static) class, so each instance keeps an implicit reference to an
     * enclosing SolutionBean. Java serialization of an instance follows that reference as well.
     */
    public class QuestionAnswerList implements Serializable {
        public String getQuestionAnswerId() {
            return QuestionAnswerId;
        }

        public void setQuestionAnswerId(String questionAnswerId) {
            QuestionAnswerId = questionAnswerId;
        }

        @SerializedName("QuestionAnswerId")
        String QuestionAnswerId;

        public WEBQuestion getWEBQuestion() {
            return WEBQuestion;
        }

        public void setWEBQuestion(WEBQuestion WEBQuestion) {
            this.WEBQuestion = WEBQuestion;
        }

        /**
         * Nested question object under the WEBQuestion key. It is null when the key is absent, so
         * check getWEBQuestion() before reading options or the solution from it.
         */
        @SerializedName("WEBQuestion")
        WEBQuestion WEBQuestion;

        /**
         * Several keys here, namely Question, StudentAnswer, CorrectAnswer, QuestionTypeId and
         * ChapterId, also appear on the enclosing QuestionAnswerList. The two copies are filled
         * independently, and the getters of each class read only their own copy.
         */
        public class WEBQuestion implements Serializable {

            public String getQuestion() {
                return Question;
            }

            public void setQuestion(String question) {
                Question = question;
            }

            @SerializedName("Question")
            String Question;

            public String getQuestionSolution() {
                return QuestionSolution;
            }


            public void setQuestionSolution(String questionSolution) {
                QuestionSolution = questionSolution;
            }

            @SerializedName("QuestionSolution")
            String QuestionSolution;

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

            @SerializedName("StudentAnswer")
            String StudentAnswer;
            @SerializedName("CorrectAnswer")
            String CorrectAnswer;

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

            @SerializedName("QuestionTypeId")
            String QuestionTypeId;
            @SerializedName("ChapterId")
            String ChapterId;

            /**
             * The options are four separate fields rather than a list. Each one is set only if its
             * own key is present, so any of Option1 to Option4 can be null on its own.
             */
            @SerializedName("Option1")
            String Option1;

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

            @SerializedName("Option2")
            String Option2;
            @SerializedName("Option3")
            String Option3;
            @SerializedName("Option4")
            String Option4;

        }




        /**
         * Question, StudentAnswer, CorrectAnswer, QuestionTypeId and ChapterId are mapped here at
         * the item level with the same keys used inside WEBQuestion. For example,
         * getCorrectAnswer() on this class returns this field, not WEBQuestion's CorrectAnswer.
         */
        @SerializedName("Question")
        String Question;

        /**
         * StudentAnswerNo is stored separately from StudentAnswer, and nothing here keeps the two
         * consistent.
         */
        @SerializedName("StudentAnswerNo")
        String StudentAnswerNo;
        /**
         * IsYourAnswerCorrect is held as text rather than a boolean, so callers compare the string
         * value instead of testing it directly.
         */
        @SerializedName("IsYourAnswerCorrect")
        String IsYourAnswerCorrect;

        /**
         * QuestionMark and MarkObtain are Strings, so totalling marks across a list requires
         * parsing each value. A null or non-numeric entry must be handled by the caller.
         */
        @SerializedName("QuestionMark")
        String QuestionMark;
        @SerializedName("SNO")
        String SNO;

        public String getSNO() {
            return SNO;
        }

        public void setSNO(String SNO) {
            this.SNO = SNO;
        }

        @SerializedName("MarkObtain")
        String MarkObtain;

        /**
         * TimeMin and TimeTaken are kept as raw strings with no unit conversion, and no
         * relationship between the two is enforced here.
         */
        @SerializedName("TimeMin")
        String TimeMin;
        @SerializedName("TimeTaken")
        String TimeTaken;

        public String getTimeMin() {
            return TimeMin;
        }

        public void setTimeMin(String timeMin) {
            TimeMin = timeMin;
        }


        public String getTimeTaken() {
            return TimeTaken;
        }

        public void setTimeTaken(String timeTaken) {
            TimeTaken = timeTaken;
        }

        public String getStudentAnswer() {
            return StudentAnswer;
        }

        public void setStudentAnswer(String studentAnswer) {
            StudentAnswer = studentAnswer;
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





        @SerializedName("CorrectAnswer")
        String CorrectAnswer;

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



        @SerializedName("StudentAnswer")
        String StudentAnswer;
        @SerializedName("QuestionTypeId")
        String QuestionTypeId;
        @SerializedName("ChapterId")
        String ChapterId;

    }
}
