/*
 * Holds the parsed subject-list response, mapped from JSON by Gson via @SerializedName. The outer
 * SubjectBean carries status text, days left, resume-journey state and the current, last and next
 * topic or video identifiers. Its SubjectList key fills a list of Subjectdetaillist entries, one
 * per subject, each with class, description, instruction, icon and count fields. All accessors
 * simply store or return fields, so every value reflects only what the JSON or a setter provided.
 */
package achiever.connect.paper.video.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * All scalar fields are Strings, including counts and flags, and a key absent from the JSON leaves
 * its field null.
 */
public class SubjectBean implements Serializable {
    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    /**
     * Message and Status come straight from the response. This class does not interpret either
     * one.
     */
    @SerializedName("Message")
    String Message;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

    public String getDaysLeft() {
        return DaysLeft;
    }

    public void setDaysLeft(String daysLeft) {
        DaysLeft = daysLeft;
    }
    public String getStartResumeJourney() {
        return StartResumeJourney;
    }

    public void setStartResumeJourney(String startResumeJourney) {
        StartResumeJourney = startResumeJourney;
    }

    @SerializedName("Status")
    String Status;

    /**
     * DaysLeft is a String, so any arithmetic on it requires parsing. It is null when the key is
     * missing.
     */
    @SerializedName("DaysLeft")
    String DaysLeft;
    @SerializedName("StartResumeJourney")
    String StartResumeJourney;

    public String getCurrentVideoId() {
        return CurrentVideoId;
    }

    public void setCurrentVideoId(String currentVideoId) {
        CurrentVideoId = currentVideoId;
    }

    /**
     * CurrentVideoId, LastTopic and NextTopic are independent fields, and nothing here checks that
     * they refer to entries in the subject list.
     */
    @SerializedName("CurrentVideoId")
    String CurrentVideoId;
    public String getLastTopic() {
        return LastTopic;
    }

    public void setLastTopic(String lastTopic) {
        LastTopic = lastTopic;
    }

    @SerializedName("LastTopic")
    String LastTopic;
    public String getNextTopic() {
        return NextTopic;
    }

    public void setNextTopic(String nextTopic) {
        NextTopic = nextTopic;
    }

    @SerializedName("NextTopic")
    String NextTopic;
    /**
     * The JSON key is SubjectList while the field is named subjectdetaillists. The annotation is
     * the only link between them, so it must stay if the field is renamed.
     */
    @SerializedName("SubjectList")
    ArrayList<Subjectdetaillist> subjectdetaillists;

    /**
     * Returns the stored list reference itself, so caller changes affect this bean. It is null if
     * the response had no SubjectList.
     */
    public ArrayList<Subjectdetaillist> getSubjectdetaillists() {
        return subjectdetaillists;
    }

    public void setSubjectdetaillists(ArrayList<Subjectdetaillist> subjectdetaillists) {
        this.subjectdetaillists = subjectdetaillists;
    }

    /**
     * Declared as an inner (non-static) class, so each entry holds an implicit reference to an
     * enclosing SubjectBean, which Java serialization also follows.
     */
    public class Subjectdetaillist implements Serializable {
        @SerializedName("SubjectId")
        String SubjectId;

        public String getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(String subjectId) {
            this.SubjectId = subjectId;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String subjectName) {
            this.SubjectName = subjectName;
        }

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String classId) {
            this.ClassId = classId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            this.ClassName = className;
        }

        public String getCreatedOn() {
            return CreatedOn;
        }

        public void setCreatedOn(String createdOn) {
            this.CreatedOn = createdOn;
        }

        public String getCreatedBy() {
            return CreatedBy;
        }

        public void setCreatedBy(String createdBy) {
            this.CreatedBy = createdBy;
        }

        public String getSubjectInstruction() {
            return SubjectInstruction;
        }

        public void setSubjectInstruction(String subjectInstruction) {
            this.SubjectInstruction = subjectInstruction;
        }

        public String getSubjectDescription() {
            return SubjectDescription;
        }

        public void setSubjectDescription(String subjectDescription) {
            this.SubjectDescription = subjectDescription;
        }

        public String getTotalQuestion() {
            return TotalQuestion;
        }

        public void setTotalQuestion(String totalQuestion) {
            this.TotalQuestion = totalQuestion;
        }

        public String getSubjectIcon() {
            return SubjectIcon;
        }

        public void setSubjectIcon(String subjectIcon) {
            this.SubjectIcon = subjectIcon;
        }

        public String getSubjectiveSubjectInstruction() {
            return SubjectiveSubjectInstruction;
        }

        public void setSubjectiveSubjectInstruction(String subjectiveSubjectInstruction) {
            this.SubjectiveSubjectInstruction = subjectiveSubjectInstruction;
        }

        public String getTotalChapter() {
            return TotalChapter;
        }

        public void setTotalChapter(String totalChapter) {
            this.TotalChapter = totalChapter;
        }

        public String getTotalVideo() {
            return TotalVideo;
        }

        public void setTotalVideo(String totalVideo) {
            this.TotalVideo = totalVideo;
        }

        public String getIsVideoOption() {
            return IsVideoOption;
        }

        public void setIsVideoOption(String isVideoOption) {
            this.IsVideoOption = isVideoOption;
        }

        public String getIsNotesOption() {
            return IsNotesOption;
        }

        public void setIsNotesOption(String isNotesOption) {
            this.IsNotesOption = isNotesOption;
        }

        @SerializedName("SubjectName")
        String SubjectName;
        @SerializedName("ClassId")
        String ClassId;
        @SerializedName("ClassName")
        String ClassName;
        @SerializedName("CreatedOn")
        String CreatedOn;
        @SerializedName("CreatedBy")
        String CreatedBy;

        @SerializedName("SubjectInstruction")
        String SubjectInstruction;
        @SerializedName("SubjectDescription")
        String SubjectDescription;
        /**
         * TotalQuestion, TotalChapter and TotalVideo are counts delivered as text. Parse them
         * before comparing or adding, and expect null if a key is absent.
         */
        @SerializedName("TotalQuestion")
        String TotalQuestion;
        @SerializedName("SubjectIcon")
        String SubjectIcon;
        @SerializedName("SubjectiveSubjectInstruction")
        String SubjectiveSubjectInstruction;
        @SerializedName("TotalChapter")
        String TotalChapter;
        @SerializedName("TotalVideo")
        String TotalVideo;
        /**
         * IsVideoOption and IsNotesOption are flags kept as strings, so callers test their text
         * rather than a boolean.
         */
        @SerializedName("IsVideoOption")
        String IsVideoOption;
        @SerializedName("IsNotesOption")
        String IsNotesOption;

    }

}
