/*
 * Holds a Gson-mapped response made of a message, a status and a list of class entries, each one a
 * SubClassBean. Gson fills the fields by reflection using the @SerializedName keys, so the getters
 * and setters play no part in parsing. Only the annotation strings have to match the JSON keys.
 * Both classes implement Serializable so a parsed response can be passed along as one object.
 */
package achiever.connect.paper.video.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ClassBean implements Serializable {

    @SerializedName("Message")
    String Message;

    @SerializedName("Status")
    String Status;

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
     * Stays null when the JSON has no "ClassList" key, while an empty JSON array gives an empty
     * list, so code that iterates it needs a null check first.
     */
    @SerializedName("ClassList")
    ArrayList<SubClassBean> ClassList;

    public ArrayList<SubClassBean> getClassList() {
        return ClassList;
    }

    public void setClassList(ArrayList<SubClassBean> classList) {
        ClassList = classList;
    }

    /**
     * One entry of ClassList; Gson builds one instance from each element of that JSON array.
     */
    public class SubClassBean implements Serializable{

        /**
         * The only int field in this file, so a missing "ClassId" key leaves it 0 rather than
         * null, and a non-numeric value makes the Gson parse fail.
         */
        @SerializedName("ClassId")
        int ClassId;

        @SerializedName("ClassName")
        String ClassName;

        @SerializedName("CreatedOn")
        String CreatedOn;

        @SerializedName("ClassIcon")
        String ClassIcon;

        /**
         * Kept as a String, so any arithmetic on it needs parsing by the caller, who must also
         * handle null when the key is absent.
         */
        @SerializedName("TotalQuestion")
        String TotalQuestion;

        @SerializedName("ClassType")
        String ClassType;

        @SerializedName("ExamDate")
        String ExamDate;

        @SerializedName("IsCompetativeClass")
        String IsCompetativeClass;


        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int classId) {
            ClassId = classId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public String getCreatedOn() {
            return CreatedOn;
        }

        public void setCreatedOn(String createdOn) {
            CreatedOn = createdOn;
        }

        public String getClassIcon() {
            return ClassIcon;
        }

        public void setClassIcon(String classIcon) {
            ClassIcon = classIcon;
        }

        public String getTotalQuestion() {
            return TotalQuestion;
        }

        public void setTotalQuestion(String totalQuestion) {
            TotalQuestion = totalQuestion;
        }

        public String getClassType() {
            return ClassType;
        }

        public void setClassType(String classType) {
            ClassType = classType;
        }

        public String getIsCompetativeClass() {
            return IsCompetativeClass;
        }

        public void setIsCompetativeClass(String isCompetativeClass) {
            IsCompetativeClass = isCompetativeClass;
        }

        public String getExamDate() {
            return ExamDate;
        }

        public void setExamDate(String examDate) {
            ExamDate = examDate;
        }
    }

}
