package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of Studentapi/VideoList: one video's details and those of the video that follows it.
 * "VideoDetail" is a single object, not a list.
 */
public class Videoplaybean implements Serializable {

    @SerializedName("Status")
    private String strstatus;
    @SerializedName("Message")
    private String strmessage;
    /**
     * Null when "VideoDetail" is absent, so getVideoDetail() calls on it throw.
     */
    @SerializedName("VideoDetail")
    private Videodetail videoDetail;

    public String getStrstatus() {
        return strstatus;
    }

    public String getStrmessage() {
        return strmessage;
    }

    public Videodetail getVideoDetail() {
        return videoDetail;
    }

    /**
     * Non-static inner class like the other beans' items. Every field, the ids included, is text.
     */
    public class Videodetail implements Serializable {
        @SerializedName("VideoId")
        String VideoId;
        @SerializedName("VideoName")
        String VideoName;
        @SerializedName("NextVideoId")
        String NextVideoId;
        @SerializedName("NextVideoName")
        String NextVideoName;
        @SerializedName("NextVideoIcon")
        String NextVideoIcon;
        @SerializedName("NextVideoURL")
        String NextVideoURL;

        public String getVideoId() {
            return VideoId;
        }

        public String getVideoName() {
            return VideoName;
        }

        public String getNextVideoId() {
            return NextVideoId;
        }

        public String getNextVideoName() {
            return NextVideoName;
        }

        public String getNextVideoIcon() {
            return NextVideoIcon;
        }

        public String getNextVideoURL() {
            return NextVideoURL;
        }
    }
}
