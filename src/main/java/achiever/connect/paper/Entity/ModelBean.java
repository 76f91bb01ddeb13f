/*
 * Models a response in which Gson fills two lists, ModelPaperList and PreviousYearQuestionList,
 * plus Message and Status strings. Both lists use the same ModelPaperbean element type, which
 * carries ids, subject and class details, a name, question, solution and video links, a range and
 * a schedule id. Because one type serves both lists, an entry keeps null in every field whose key
 * its JSON omits. Every value is a String and is returned exactly as received.
 */
package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ModelBean implements Serializable {

    @SerializedName("ModelPaperList")
    ArrayList<ModelPaperbean> ModelPaperList;
    /**
     * Shares its element type with ModelPaperList, but the two lists are separate objects filled
     * from separate keys, and either one can be null if its key is missing.
     */
    @SerializedName("PreviousYearQuestionList")
    ArrayList<ModelPaperbean> PreviousYearQuestionList;
    @SerializedName("Message")
    String Message;
    @SerializedName("Status")
    String Status;

    public ArrayList<ModelPaperbean> getModelPaperList() {
        return ModelPaperList;
    }

    public void setModelPaperList(ArrayList<ModelPaperbean> modelPaperList) {
        ModelPaperList = modelPaperList;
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


    public ArrayList<ModelPaperbean> getPreviousYearQuestionList() {
        return PreviousYearQuestionList;
    }

    public void setPreviousYearQuestionList(ArrayList<ModelPaperbean> previousYearQuestionList) {
        PreviousYearQuestionList = previousYearQuestionList;
    }

    /**
     * Inner, not static, so it holds a hidden reference to an enclosing ModelBean; building one by
     * hand needs outer.new ModelPaperbean().
     */
    public class ModelPaperbean implements Serializable {

        @SerializedName("ModelPaperId")
        String ModelPaperId;
        @SerializedName("SubjectId")
        String SubjectId;
        @SerializedName("SubjectName")
        String SubjectName;
        @SerializedName("ClassName")
        String ClassName;
        @SerializedName("ClassId")
        String ClassId;
        @SerializedName("ModelPaperName")
        String ModelPaperName;
        /**
         * The three link fields are plain strings with no URL parsing or validation here, so a
         * malformed or missing link only shows up in whatever code opens it.
         */
        @SerializedName("QuestionUrl")
        String QuestionUrl;
        @SerializedName("SolutionUrl")
        String SolutionUrl;

        @SerializedName("VideoUrl")
        String VideoUrl;

        @SerializedName("Range")
        String Range;
        /**
         * ModelPaperId and PreviousYearQuestionId are read from separate keys and nothing here
         * picks between them, so code that reads an entry decides which id applies, for example by
         * knowing which list held it.
         */
        @SerializedName("PreviousYearQuestionId")
        String PreviousYearQuestionId;
        @SerializedName("MockPaperScheduleId")
        String MockPaperScheduleId;

        public String getModelPaperId() {
            return ModelPaperId;
        }

        public void setModelPaperId(String modelPaperId) {
            ModelPaperId = modelPaperId;
        }

        public String getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(String subjectId) {
            SubjectId = subjectId;
        }

        /**
         * Accessor order differs from field order; this has no effect on Gson, which maps fields
         * by annotation and not by position.
         */
        public String getMockPaperScheduleId() {
            return MockPaperScheduleId;
        }

        public void setMockPaperScheduleId(String mockPaperScheduleId) {
            MockPaperScheduleId = mockPaperScheduleId;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String subjectName) {
            SubjectName = subjectName;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String classId) {
            ClassId = classId;
        }

        public String getModelPaperName() {
            return ModelPaperName;
        }

        public void setModelPaperName(String modelPaperName) {
            ModelPaperName = modelPaperName;
        }

        public String getQuestionUrl() {
            return QuestionUrl;
        }

        public void setQuestionUrl(String questionUrl) {
            QuestionUrl = questionUrl;
        }

        public String getSolutionUrl() {
            return SolutionUrl;
        }

        public void setSolutionUrl(String solutionUrl) {
            SolutionUrl = solutionUrl;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            VideoUrl = videoUrl;
        }

        public String getRange() {
            return Range;
        }

        public void setRange(String range) {
            Range = range;
        }

        public String getPreviousYearQuestionId() {
            return PreviousYearQuestionId;
        }

        public void setPreviousYearQuestionId(String previousYearQuestionId) {
            PreviousYearQuestionId = previousYearQuestionId;
        }
    }
}
