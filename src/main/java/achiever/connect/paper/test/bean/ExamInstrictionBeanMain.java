/*
 * Holds the parsed reply of an exam-detail request as mapped by Gson: a message, a status and one
 * ExamInstructionBean under the ExamDetail key. That nested object carries the roll number, exam
 * and course ids and names, description, instruction text, schedule id and a started flag, all as
 * strings.
 */
package achiever.connect.paper.test.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Keys are matched through SerializedName, so field names and the mixed order of fields and
 * accessors do not affect parsing. Absent keys leave their fields null.
 */
public class ExamInstrictionBeanMain implements Serializable {
    @SerializedName("Message")
    private String strmessage;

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

    public ExamInstructionBean getMexaminstdeatil() {
        return mexaminstdeatil;
    }

    public void setMexaminstdeatil(ExamInstructionBean mexaminstdeatil) {
        this.mexaminstdeatil = mexaminstdeatil;
    }

    /**
     * ExamDetail is read as a single object; a JSON array under this key would make Gson fail to
     * parse the response.
     */
    @SerializedName("ExamDetail")
    private ExamInstructionBean mexaminstdeatil;

    /**
     * Inner, not static, so an instance refers back to its enclosing ExamInstrictionBeanMain. When
     * that reference is set, serializing the detail also writes the outer object.
     */
    public class ExamInstructionBean implements Serializable{
        @SerializedName("RollNumber")
        private String strroll_no;

        public String getStrexamid() {
            return strexamid;
        }

        public void setStrexamid(String strexamid) {
            this.strexamid = strexamid;
        }

        public String getStrexam_name() {
            return strexam_name;
        }

        public void setStrexam_name(String strexam_name) {
            this.strexam_name = strexam_name;
        }

        @SerializedName("ExamId")
        private String strexamid;
@SerializedName("ExamName")
        private String strexam_name;
        @SerializedName("CourseId")
        private String str_course_id;

        public String getStr_course_id() {
            return str_course_id;
        }

        public void setStr_course_id(String str_course_id) {
            this.str_course_id = str_course_id;
        }

        public String getStrcoursename() {
            return strcoursename;
        }

        public void setStrcoursename(String strcoursename) {
            this.strcoursename = strcoursename;
        }

        public String getStrdesp() {
            return strdesp;
        }

        public void setStrdesp(String strdesp) {
            this.strdesp = strdesp;
        }

        public String getStrexam_instruction() {
            return strexam_instruction;
        }

        public void setStrexam_instruction(String strexam_instruction) {
            this.strexam_instruction = strexam_instruction;
        }

        public String getStrexam_sch_id() {
            return strexam_sch_id;
        }

        public void setStrexam_sch_id(String strexam_sch_id) {
            this.strexam_sch_id = strexam_sch_id;
        }

        public String getStrroll_no() {
            return strroll_no;
        }

        public void setStrroll_no(String strroll_no) {
            this.strroll_no = strroll_no;
        }

        public String getStr_isexam_started() {
            return str_isexam_started;
        }

        public void setStr_isexam_started(String str_isexam_started) {
            this.str_isexam_started = str_isexam_started;
        }

        @SerializedName("CourseName")
        private String strcoursename;
        @SerializedName("Description")
        private String strdesp;
        @SerializedName("ExamInstruction")
        private String strexam_instruction;
        @SerializedName("ExamScheduleId")
        private String strexam_sch_id;
        /**
         * IsExamStarted is stored as text, not a boolean, so any check on it works on the raw
         * string.
         */
        @SerializedName("IsExamStarted")
        private String str_isexam_started;
    }
}
