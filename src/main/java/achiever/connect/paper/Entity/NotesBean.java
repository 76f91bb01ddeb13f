/*
 * Holds a chapter-and-video listing as Gson reads it from JSON, with every annotation naming the
 * JSON key that fills its field. NotesBean carries the status, the message and a list of
 * Notedetailbean chapters. Each chapter carries its own list of htmlbean video entries, so the
 * data nests three levels deep: response, chapter, video. Every scalar, including counts and
 * yes/no flags, is kept as a String exactly as received, and any key absent from the JSON leaves
 * its field null. Callers read it through the getters after parsing; no method here validates or
 * converts anything.
 */
package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NotesBean implements Serializable {

    @SerializedName("Status")
    String Success;

    @SerializedName("Message")
    String Message;

    /**
     * Filled from "ChapterList". It stays null, not empty, when the key is missing, so callers
     * must check for null before iterating.
     */
    @SerializedName("ChapterList")
    ArrayList<Notedetailbean> chapterlist;

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this bean's
     * contents.
     */
    public ArrayList<Notedetailbean> getChapterlist() {
        return chapterlist;
    }

    public void setChapterlist(ArrayList<Notedetailbean> chapterlist) {
        this.chapterlist = chapterlist;
    }



    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }



    /**
     * Despite its name, this returns the text of the JSON "Status" key, unparsed; the caller
     * decides which values mean success.
     */
    public String getSuccess() {
        return Success;
    }

    public void setSuccess(String success) {
        Success = success;
    }





    /**
     * A non-static inner class, so each instance keeps a hidden reference to a NotesBean. Java
     * serialization then writes that enclosing object as well, which works only because NotesBean
     * also implements Serializable.
     */
    public class Notedetailbean implements Serializable
    {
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
        /**
         * TotalQuestion and TotalVideo are counts held as text; a caller needing numbers must
         * parse them and handle null or non-numeric values itself.
         */
        @SerializedName("TotalQuestion")
        String TotalQuestion;
        @SerializedName("ChapterName")
        String ChapterName;
        @SerializedName("TotalVideo")
        String TotalVideo;
        @SerializedName("ChapterIcon")
        String ChapterIcon;
        /**
         * SNo and SerialNo are two separate JSON keys, each kept in its own field; nothing here
         * relates one to the other.
         */
        @SerializedName("SNo")
        String SNo;
        @SerializedName("SerialNo")
        String SerialNo;
        /**
         * The chapter's video entries come from the JSON key "VideoDetail", not from a key
         * matching the field name. The list is null when that key is absent.
         */
        @SerializedName("VideoDetail")
        ArrayList<htmlbean>chapterhtmllist;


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

        /**
         * Like the outer list getter, this hands out the stored list object rather than a copy.
         */
        public ArrayList<htmlbean> getChapterhtmllist() {
            return chapterhtmllist;
        }

        public void setChapterhtmllist(ArrayList<htmlbean> chapterhtmllist) {
            this.chapterhtmllist = chapterhtmllist;
        }

        /**
         * Nested inside Notedetailbean, so an htmlbean refers to its chapter, and that chapter in
         * turn refers to a NotesBean. Serializing one video entry therefore carries both enclosing
         * objects with it.
         */
        public class htmlbean implements Serializable
        {

            @SerializedName("VideoId")
            String VideoId;

            @SerializedName("VideoName")
            String VideoName;

            /**
             * Each video repeats ChapterId and ChapterName from the JSON; no code here checks them
             * against the enclosing chapter's values.
             */
            @SerializedName("ChapterId")
            String ChapterId;

            @SerializedName("ChapterName")
            String ChapterName;

            @SerializedName("VideoIcon")
            String VideoIcon;

            /**
             * VideoURL and YouTubeVideoId are stored independently, and either may be null on its
             * own.
             */
            @SerializedName("VideoURL")
            String VideoURL;

            /**
             * IsVideoFree and IsVideoStudied are flags kept as raw text, so comparisons must use
             * the exact strings the server sends.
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

            @SerializedName("YouTubeVideoId")
            String YouTubeVideoId;

            @SerializedName("IsVideoStudied")
            String IsVideoStudied;

            /**
             * NoteDescription and VideoRelatedContent are free text copied as received, with no
             * trimming or escaping.
             */
            @SerializedName("NoteDescription")
            String NoteDescription;

            @SerializedName("VideoRelatedContent")
            String VideoRelatedContent;

            /**
             * A related-video count held as text; parse it before doing arithmetic.
             */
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

            public String getYouTubeVideoId() {
                return YouTubeVideoId;
            }

            public void setYouTubeVideoId(String youTubeVideoId) {
                YouTubeVideoId = youTubeVideoId;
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








    }
}
