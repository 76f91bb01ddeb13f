/*
 * Wraps a response that holds one ExamDetail object plus Message and Status strings, all read by
 * Gson through @SerializedName. Here the JSON keys differ from the Java names, so Message lands in
 * strmessage and Status in strstatus, and their accessors are getStrmessage and getStrstatus. The
 * nested MockInsBean holds a single exam's paper id, schedule id, name, instruction text and roll
 * number. It stays null when the ExamDetail key is absent.
 */
package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MockInstructionBean implements Serializable {
    @SerializedName("ExamDetail")
    private MockInsBean ExamDetail;

    /**
     * Only the annotation ties this field to the Message key; renaming the field keeps the
     * mapping, but changing the string breaks it.
     */
    @SerializedName("Message")
    private String strmessage;

    @SerializedName("Status")
    private String strstatus;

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

    public MockInsBean getExamDetail() {
        return ExamDetail;
    }

    public void setExamDetail(MockInsBean examDetail) {
        ExamDetail = examDetail;
    }

    public class MockInsBean implements Serializable {

        @SerializedName("MockPaperId")
        private String MockPaperId;

        @SerializedName("ExamScheduleId")
        private String ExamScheduleId;

        @SerializedName("MockPaperName")
        private String MockPaperName;

        /**
         * The instruction text is stored exactly as received, with no formatting or trimming
         * applied here.
         */
        @SerializedName("ExamInstruction")
        private String ExamInstruction;

        @SerializedName("RollNumber")
        private String RollNumber;

        public String getMockPaperId() {
            return MockPaperId;
        }

        public void setMockPaperId(String mockPaperId) {
            MockPaperId = mockPaperId;
        }

        public String getExamScheduleId() {
            return ExamScheduleId;
        }

        public void setExamScheduleId(String examScheduleId) {
            ExamScheduleId = examScheduleId;
        }

        public String getMockPaperName() {
            return MockPaperName;
        }

        public void setMockPaperName(String mockPaperName) {
            MockPaperName = mockPaperName;
        }

        public String getExamInstruction() {
            return ExamInstruction;
        }

        public void setExamInstruction(String examInstruction) {
            ExamInstruction = examInstruction;
        }

        public String getRollNumber() {
            return RollNumber;
        }

        public void setRollNumber(String rollNumber) {
            RollNumber = rollNumber;
        }
    }
}
