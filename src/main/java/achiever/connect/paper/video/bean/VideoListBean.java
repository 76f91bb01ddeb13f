/*
 * Holds the parsed form of a JSON response about a subject's videos, filled by Gson through the
 * @SerializedName keys rather than by any constructor or setter. The outer bean carries a status,
 * a message, current and next video ids and topics, a ChapterList of ChapterIdd entries and one
 * Subjectdetailc, which in turn holds one WEBChapterDetail. Both chapter types carry a VideoDetail
 * list, so video rows are reached either through ChapterList or through SubjectDetail and its
 * WEBChapterDetail. Every scalar is kept as a String, including counts and yes/no flags, and no
 * method converts, checks or defaults a value; each getter and setter only reads or writes its own
 * field.
 */
package achiever.connect.paper.video.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson reads and writes these fields by reflection, so a key missing from the JSON leaves its
 * field null, and the matching getter then returns null rather than an empty string or list.
 * Serializable matters for the inner classes too: Java serialization of an inner-class instance
 * also writes its hidden reference to an enclosing VideoListBean, which must itself be
 * serializable whenever that reference is set.
 */
public class VideoListBean implements Serializable{

    /**
     * Status and Message are stored exactly as received; this class defines no success value, so
     * any check of Status is made by the caller against the raw text.
     */
    @SerializedName("Message")
    String Message;
    @SerializedName("Status")
    String Status;

    /**
     * These YouTube ids are top-level keys, separate from every VideoDetail.VideoURL, and nothing
     * here links them to a row in ChapterList, so a caller needing the matching VideoDetail must
     * search the lists itself.
     */
    @SerializedName("NextYouTubeVideoId")
    String NextYouTubeVideoId;
    @SerializedName("CurrentYouTubeVideoId")
    String CurrentYouTubeVideoId;
    @SerializedName("NextTopic")
    String NextTopic;
    @SerializedName("LastTopic")
    String LastTopic;
    /**
     * Subjectdetailc has its own CurrentVideoId, LastTopic and NextTopic, read from the
     * SubjectDetail object.
     */
    @SerializedName("CurrentVideoId")
    String CurrentVideoId;
    /**
     * Gson builds a new ArrayList for this key: an empty JSON array gives an empty list, while a
     * missing key or a JSON null leaves the field null, so check for null before iterating.
     */
    @SerializedName("ChapterList")
    ArrayList<ChapterIdd> ChapterList;
    /**
     * The Java name starts lowercase, but the annotation still binds it to the key SubjectDetail;
     * Gson matches on the annotation value, so renaming the field changes nothing in parsing,
     * while editing the string breaks the mapping.
     */
    @SerializedName("SubjectDetail")
    Subjectdetailc subjectDetail;

    /**
     * Being a non-static inner class, an instance made by hand needs an outer bean, written as
     * outerBean.new Subjectdetailc(); Gson's own instances skip that constructor.
     */
    public class Subjectdetailc implements Serializable{
        @SerializedName("SubjectId")
        String SubjectId;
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
         * The three totals arrive as text, and Gson's String adapter also accepts a JSON number,
         * so 12 is stored as "12"; a caller doing arithmetic must parse it, for example
         * Integer.parseInt("12") gives 12, and must handle null or non-numeric text itself.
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
         * The five Is*Option flags are strings as well, so a JSON true is stored as "true" and a
         * quoted "1" stays "1"; nothing here turns them into booleans, and the caller's comparison
         * decides which texts count as enabled.
         */
        @SerializedName("IsVideoOption")
        String IsVideoOption;
        @SerializedName("IsNotesOption")
        String IsNotesOption;
        @SerializedName("IsModelPaperOption")
        String IsModelPaperOption;
        @SerializedName("IsPreviousPaperOption")
        String IsPreviousPaperOption;
        @SerializedName("IsChooseYourGradeOption")
        String IsChooseYourGradeOption;
        /**
         * The field shares its name with the inner type WEBChapterDetail; Java keeps field and
         * type names apart, so the declaration compiles and the type in front still refers to the
         * class.
         */
        @SerializedName("WEBChapterDetail")
        WEBChapterDetail WEBChapterDetail;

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

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String classId) {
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

        public String getCreatedBy() {
            return CreatedBy;
        }

        public void setCreatedBy(String createdBy) {
            CreatedBy = createdBy;
        }

        public String getSubjectInstruction() {
            return SubjectInstruction;
        }

        public void setSubjectInstruction(String subjectInstruction) {
            SubjectInstruction = subjectInstruction;
        }

        public String getSubjectDescription() {
            return SubjectDescription;
        }

        public void setSubjectDescription(String subjectDescription) {
            SubjectDescription = subjectDescription;
        }

        public String getTotalQuestion() {
            return TotalQuestion;
        }

        public void setTotalQuestion(String totalQuestion) {
            TotalQuestion = totalQuestion;
        }

        public String getSubjectIcon() {
            return SubjectIcon;
        }

        public void setSubjectIcon(String subjectIcon) {
            SubjectIcon = subjectIcon;
        }

        public String getSubjectiveSubjectInstruction() {
            return SubjectiveSubjectInstruction;
        }

        public void setSubjectiveSubjectInstruction(String subjectiveSubjectInstruction) {
            SubjectiveSubjectInstruction = subjectiveSubjectInstruction;
        }

        public String getTotalChapter() {
            return TotalChapter;
        }

        public void setTotalChapter(String totalChapter) {
            TotalChapter = totalChapter;
        }

        public String getTotalVideo() {
            return TotalVideo;
        }

        public void setTotalVideo(String totalVideo) {
            TotalVideo = totalVideo;
        }

        public String getIsVideoOption() {
            return IsVideoOption;
        }

        public void setIsVideoOption(String isVideoOption) {
            IsVideoOption = isVideoOption;
        }

        public String getIsNotesOption() {
            return IsNotesOption;
        }

        public void setIsNotesOption(String isNotesOption) {
            IsNotesOption = isNotesOption;
        }

        public String getIsModelPaperOption() {
            return IsModelPaperOption;
        }

        public void setIsModelPaperOption(String isModelPaperOption) {
            IsModelPaperOption = isModelPaperOption;
        }

        public String getIsPreviousPaperOption() {
            return IsPreviousPaperOption;
        }

        public void setIsPreviousPaperOption(String isPreviousPaperOption) {
            IsPreviousPaperOption = isPreviousPaperOption;
        }

        public String getIsChooseYourGradeOption() {
            return IsChooseYourGradeOption;
        }

        public void setIsChooseYourGradeOption(String isChooseYourGradeOption) {
            IsChooseYourGradeOption = isChooseYourGradeOption;
        }

        public WEBChapterDetail getWEBChapterDetail() {
            return WEBChapterDetail;
        }

        /**
         * The parameter has the same spelling as the field, so this. is what makes the assignment
         * reach the field; dropping it would assign the parameter to itself and leave the field
         * unchanged.
         */
        public void setWEBChapterDetail(WEBChapterDetail WEBChapterDetail) {
            this.WEBChapterDetail = WEBChapterDetail;
        }

        /**
         * These six accessors use this class's own fields: Gson makes a Subjectdetailc without
         * an enclosing VideoListBean, so the outer bean's fields can't be reached from here.
         */
        @SerializedName("CurrentVideoId")
        String CurrentVideoId;
        @SerializedName("LastTopic")
        String LastTopic;
        @SerializedName("NextTopic")
        String NextTopic;

        /**
         * Returns the subject-level id bound by the annotation above, never the outer bean's
         * CurrentVideoId; the two may differ, or one may be null when the response fills only one
         * level.
         */
        public String getCurrentVideoId() {
            return CurrentVideoId;
        }

        public void setCurrentVideoId(String currentVideoId) {
            CurrentVideoId = currentVideoId;
        }

        public String getLastTopic() {
            return LastTopic;
        }

        public void setLastTopic(String lastTopic) {
            LastTopic = lastTopic;
        }

        public String getNextTopic() {
            return NextTopic;
        }

        public void setNextTopic(String nextTopic) {
            NextTopic = nextTopic;
        }
    }

    /**
     * Has the same keys as ChapterIdd but is a separate type, so neither can stand in for the
     * other, and a key added to one class is not read into the other. In this file it is reached
     * only through Subjectdetailc.getWEBChapterDetail.
     */
    public class WEBChapterDetail implements Serializable{
        @SerializedName("ChapterId")
        String ChapterId;
        @SerializedName("SubjectId")
        String SubjectId;
        @SerializedName("ClassId")
        String ClassId;
        @SerializedName("Chapter")
        String Chapter;
        @SerializedName("CreatedOn")
        String CreatedOn;
        @SerializedName("SubjectName")
        String SubjectName;
        @SerializedName("ClassName")
        String ClassName;
        @SerializedName("CreatedBy")
        String CreatedBy;
        @SerializedName("TotalQuestion")
        String TotalQuestion;
        @SerializedName("ChapterName")
        String ChapterName;
        @SerializedName("TotalVideo")
        String TotalVideo;
        @SerializedName("ChapterIcon")
        String ChapterIcon;
        /**
         * SerialNo and SNo are two distinct keys, each kept as text; compared as strings, "10"
         * sorts before "9", so ordering by position needs a numeric conversion first.
         */
        @SerializedName("SerialNo")
        String SerialNo;
        @SerializedName("SNo")
        String SNo;


        /**
         * Gson fills this list in JSON array order; the getter below hands out this same
         * ArrayList, so adding or removing items through it changes this chapter's data.
         */
        @SerializedName("VideoDetail")
        ArrayList<VideoDetail> VideoDetail;

        public String getChapterId() {
            return ChapterId;
        }

        public void setChapterId(String chapterId) {
            ChapterId = chapterId;
        }

        public String getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(String subjectId) {
            SubjectId = subjectId;
        }

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String classId) {
            ClassId = classId;
        }

        public String getChapter() {
            return Chapter;
        }

        public void setChapter(String chapter) {
            Chapter = chapter;
        }

        public String getCreatedOn() {
            return CreatedOn;
        }

        public void setCreatedOn(String createdOn) {
            CreatedOn = createdOn;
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

        public String getCreatedBy() {
            return CreatedBy;
        }

        public void setCreatedBy(String createdBy) {
            CreatedBy = createdBy;
        }

        public String getTotalQuestion() {
            return TotalQuestion;
        }

        public void setTotalQuestion(String totalQuestion) {
            TotalQuestion = totalQuestion;
        }

        public String getChapterName() {
            return ChapterName;
        }

        public void setChapterName(String chapterName) {
            ChapterName = chapterName;
        }

        public String getTotalVideo() {
            return TotalVideo;
        }

        public void setTotalVideo(String totalVideo) {
            TotalVideo = totalVideo;
        }

        public String getChapterIcon() {
            return ChapterIcon;
        }

        public void setChapterIcon(String chapterIcon) {
            ChapterIcon = chapterIcon;
        }

        public String getSerialNo() {
            return SerialNo;
        }

        public void setSerialNo(String serialNo) {
            SerialNo = serialNo;
        }

        public String getSNo() {
            return SNo;
        }

        /**
         * Here too the parameter has the field's exact spelling, so the this. qualifier is
         * required for the setter to have any effect.
         */
        public void setSNo(String SNo) {
            this.SNo = SNo;
        }


        public ArrayList<VideoDetail> getVideoDetail() {
            return VideoDetail;
        }

        public void setVideoDetail(ArrayList<VideoDetail> videoDetail) {
            VideoDetail = videoDetail;
        }
    }

    /**
     * One element of the outer ChapterList; its VideoDetail list is separate from the one inside
     * WEBChapterDetail, even when both describe the same chapter, because each is parsed from its
     * own place in the JSON.
     */
    public class ChapterIdd implements Serializable{
        @SerializedName("ChapterId")
        String ChapterId;
        @SerializedName("SubjectId")
        String SubjectId;
        @SerializedName("ClassId")
        String ClassId;
        @SerializedName("Chapter")
        String Chapter;
        @SerializedName("CreatedOn")
        String CreatedOn;
        @SerializedName("SubjectName")
        String SubjectName;
        @SerializedName("ClassName")
        String ClassName;
        @SerializedName("CreatedBy")
        String CreatedBy;
        @SerializedName("TotalQuestion")
        String TotalQuestion;
        @SerializedName("ChapterName")
        String ChapterName;
        @SerializedName("TotalVideo")
        String TotalVideo;
        @SerializedName("ChapterIcon")
        String ChapterIcon;
        @SerializedName("SerialNo")
        String SerialNo;
        @SerializedName("SNo")
        String SNo;


        /**
         * Gson relies on the declared generic type ArrayList<VideoDetail> to build VideoDetail
         * objects; with a raw ArrayList it would fill the list with maps instead.
         */
        @SerializedName("VideoDetail")
        ArrayList<VideoDetail> VideoDetail;

        public String getChapterId() {
            return ChapterId;
        }

        public void setChapterId(String chapterId) {
            ChapterId = chapterId;
        }

        public String getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(String subjectId) {
            SubjectId = subjectId;
        }

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String classId) {
            ClassId = classId;
        }

        public String getChapter() {
            return Chapter;
        }

        public void setChapter(String chapter) {
            Chapter = chapter;
        }

        public String getCreatedOn() {
            return CreatedOn;
        }

        public void setCreatedOn(String createdOn) {
            CreatedOn = createdOn;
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

        public String getCreatedBy() {
            return CreatedBy;
        }

        public void setCreatedBy(String createdBy) {
            CreatedBy = createdBy;
        }

        public String getTotalQuestion() {
            return TotalQuestion;
        }

        public void setTotalQuestion(String totalQuestion) {
            TotalQuestion = totalQuestion;
        }

        public String getChapterName() {
            return ChapterName;
        }

        public void setChapterName(String chapterName) {
            ChapterName = chapterName;
        }

        public String getTotalVideo() {
            return TotalVideo;
        }

        public void setTotalVideo(String totalVideo) {
            TotalVideo = totalVideo;
        }

        public String getChapterIcon() {
            return ChapterIcon;
        }

        public void setChapterIcon(String chapterIcon) {
            ChapterIcon = chapterIcon;
        }

        public String getSerialNo() {
            return SerialNo;
        }

        public void setSerialNo(String serialNo) {
            SerialNo = serialNo;
        }

        public String getSNo() {
            return SNo;
        }

        public void setSNo(String SNo) {
            this.SNo = SNo;
        }


        public ArrayList<VideoDetail> getVideoDetail() {
            return VideoDetail;
        }

        public void setVideoDetail(ArrayList<VideoDetail> videoDetail) {
            VideoDetail = videoDetail;
        }
    }

    /**
     * One video row, used by both the ChapterIdd and the WEBChapterDetail lists; its ChapterId and
     * ChapterName repeat the parent chapter's values as sent, and nothing here checks that they
     * match.
     */
    public class VideoDetail  implements Serializable{
        @SerializedName("VideoId")
        String VideoId;
        @SerializedName("VideoName")
        String VideoName;
        @SerializedName("ChapterId")
        String ChapterId;
        @SerializedName("ChapterName")
        String ChapterName;
        @SerializedName("VideoIcon")
        String VideoIcon;
        /**
         * VideoURL is stored as received, with no parsing or validation, so callers must handle
         * null, empty or malformed text before loading it.
         */
        @SerializedName("VideoURL")
        String VideoURL;
        /**
         * IsVideoFree and IsVideoStudied follow the same string-flag rule as the subject options;
         * a missing key gives null, which matches neither "true" nor "false" in a caller's equals
         * check.
         */
        @SerializedName("IsVideoFree")
        String IsVideoFree;
        @SerializedName("SubjectName")
        String SubjectName;
        @SerializedName("ClassName")
        String ClassName;
        @SerializedName("SerialNo")
        String SerialNo;
        @SerializedName("SNo")
        String SNo;

        @SerializedName("IsVideoStudied")
        String IsVideoStudied;
        @SerializedName("NoteDescription")
        String NoteDescription;


        /**
         * VideoRelatedContent is one raw string, and TotalRelatedVideo is a separate count, also
         * stored as text; no code here keeps the count in step with that content.
         */
        @SerializedName("VideoRelatedContent")
        String VideoRelatedContent;
        @SerializedName("TotalRelatedVideo")
        String TotalRelatedVideo;

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String videoId) {
            VideoId = videoId;
        }

        public String getVideoName() {
            return VideoName;
        }

        public void setVideoName(String videoName) {
            VideoName = videoName;
        }

        public String getChapterId() {
            return ChapterId;
        }

        public void setChapterId(String chapterId) {
            ChapterId = chapterId;
        }

        public String getChapterName() {
            return ChapterName;
        }

        public void setChapterName(String chapterName) {
            ChapterName = chapterName;
        }

        public String getVideoIcon() {
            return VideoIcon;
        }

        public void setVideoIcon(String videoIcon) {
            VideoIcon = videoIcon;
        }

        public String getVideoURL() {
            return VideoURL;
        }

        public void setVideoURL(String videoURL) {
            VideoURL = videoURL;
        }

        public String getIsVideoFree() {
            return IsVideoFree;
        }

        public void setIsVideoFree(String isVideoFree) {
            IsVideoFree = isVideoFree;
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

        public String getSerialNo() {
            return SerialNo;
        }

        public void setSerialNo(String serialNo) {
            SerialNo = serialNo;
        }

        public String getSNo() {
            return SNo;
        }

        public void setSNo(String SNo) {
            this.SNo = SNo;
        }

        public String getIsVideoStudied() {
            return IsVideoStudied;
        }

        public void setIsVideoStudied(String isVideoStudied) {
            IsVideoStudied = isVideoStudied;
        }

        public String getNoteDescription() {
            return NoteDescription;
        }

        public void setNoteDescription(String noteDescription) {
            NoteDescription = noteDescription;
        }

        public String getVideoRelatedContent() {
            return VideoRelatedContent;
        }

        public void setVideoRelatedContent(String videoRelatedContent) {
            VideoRelatedContent = videoRelatedContent;
        }

        public String getTotalRelatedVideo() {
            return TotalRelatedVideo;
        }

        public void setTotalRelatedVideo(String totalRelatedVideo) {
            TotalRelatedVideo = totalRelatedVideo;
        }
    }

    /**
     * Gson never calls these accessors, so logic added to a getter or setter is skipped during
     * parsing and runs only when app code calls it.
     */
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
     * Returns null when the response has no SubjectDetail, so a chain such as
     * getSubjectDetail().getWEBChapterDetail().getVideoDetail() needs a null check at each step.
     */
    public Subjectdetailc getSubjectDetail() {
        return subjectDetail;
    }

    public void setSubjectDetail(Subjectdetailc subjectDetail) {
        this.subjectDetail = subjectDetail;
    }

    /**
     * Returns the list Gson built, not a copy; callers that change it change this bean, including
     * any later Java-serialized form of it.
     */
    public ArrayList<ChapterIdd> getChapterList() {
        return ChapterList;
    }

    public void setChapterList(ArrayList<ChapterIdd> chapterList) {
        ChapterList = chapterList;
    }

    /**
     * The top-level CurrentVideoId, distinct from the Subjectdetailc field with the same key;
     * which of the two a screen reads decides which part of the response it follows.
     */
    public String getCurrentVideoId() {
        return CurrentVideoId;
    }

    public void setCurrentVideoId(String currentVideoId) {
        CurrentVideoId = currentVideoId;
    }

    public String getLastTopic() {
        return LastTopic;
    }

    public void setLastTopic(String lastTopic) {
        LastTopic = lastTopic;
    }

    public String getNextTopic() {
        return NextTopic;
    }

    public void setNextTopic(String nextTopic) {
        NextTopic = nextTopic;
    }

    /**
     * Both YouTube ids are plain text with no format check; an absent key leaves null, not an
     * empty string.
     */
    public String getCurrentYouTubeVideoId() {
        return CurrentYouTubeVideoId;
    }

    public void setCurrentYouTubeVideoId(String currentYouTubeVideoId) {
        CurrentYouTubeVideoId = currentYouTubeVideoId;
    }

    public String getNextYouTubeVideoId() {
        return NextYouTubeVideoId;
    }

    public void setNextYouTubeVideoId(String nextYouTubeVideoId) {
        NextYouTubeVideoId = nextYouTubeVideoId;
    }

}
