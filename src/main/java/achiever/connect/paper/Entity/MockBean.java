/*
 * Models a list response that Gson builds from JSON: MockPaperList becomes an ArrayList of
 * MockPaperbean entries, while Message and Status stay plain strings. Each entry gathers the ids
 * and names of one paper together with its subject, class, range, question count, schedule id and
 * roll number. Every value, even counts and ids, is kept as a String, so a JSON number under these
 * keys is read in as its text and callers convert it themselves. Keys missing from the JSON leave
 * their fields null, including the list itself.
 */
package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MockBean implements Serializable {

    /**
     * The annotation string, not the field name, must match the JSON key; renaming the field is
     * harmless, but editing the string breaks the mapping.
     */
    @SerializedName("MockPaperList")
    ArrayList<MockPaperbean> MockPaperList;
    @SerializedName("Message")
    String Message;
    @SerializedName("Status")
    String Status;

    public ArrayList<MockPaperbean> getMockPaperList() {
        return MockPaperList;
    }

    public void setMockPaperList(ArrayList<MockPaperbean> mockPaperList) {
        MockPaperList = mockPaperList;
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
     * Inner rather than static nested, so each instance carries a hidden reference to an enclosing
     * MockBean, and creating one directly takes outer.new MockPaperbean().
     */
    public class MockPaperbean implements Serializable {

        @SerializedName("MockPaperId")
        String MockPaperId;
        @SerializedName("SubjectId")
        String SubjectId;
        @SerializedName("SubjectName")
        String SubjectName;
        @SerializedName("ClassName")
        String ClassName;
        @SerializedName("ClassId")
        String ClassId;
        @SerializedName("MockPaperName")
        String MockPaperName;
        @SerializedName("Range")
        String Range;
        /**
         * TotalQuestion arrives as text, so turning it into a count needs parsing: for example
         * "25" gives 25 through Integer.parseInt, while null throws NumberFormatException.
         */
        @SerializedName("TotalQuestion")
        String TotalQuestion;
        @SerializedName("MockPaperScheduleId")
        String MockPaperScheduleId;
        @SerializedName("RollNumber")
        String RollNumber;

        public String getMockPaperId() {
            return MockPaperId;
        }

        public void setMockPaperId(String mockPaperId) {
            MockPaperId = mockPaperId;
        }

        public String getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(String subjectId) {
            SubjectId = subjectId;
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

        public String getMockPaperName() {
            return MockPaperName;
        }

        public void setMockPaperName(String mockPaperName) {
            MockPaperName = mockPaperName;
        }

        public String getRange() {
            return Range;
        }

        public void setRange(String range) {
            Range = range;
        }

        public String getTotalQuestion() {
            return TotalQuestion;
        }

        public void setTotalQuestion(String totalQuestion) {
            TotalQuestion = totalQuestion;
        }

        public String getMockPaperScheduleId() {
            return MockPaperScheduleId;
        }

        public void setMockPaperScheduleId(String mockPaperScheduleId) {
            MockPaperScheduleId = mockPaperScheduleId;
        }

        public String getRollNumber() {
            return RollNumber;
        }

        public void setRollNumber(String rollNumber) {
            RollNumber = rollNumber;
        }
    }
}
