package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of Loginapi/ListOfWallOfAchiever. Each entry of "WallAchieverList" becomes a Wallbean.
 */
public class WallAchBean implements Serializable {

    @SerializedName("Status")
    String Status;

    @SerializedName("Message")
    String Message;

    /**
     * Null when "WallAchieverList" is absent. The same list is returned, not a copy.
     */
    @SerializedName("WallAchieverList")
    ArrayList<Wallbean> WallAchieverList;

    public String getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public ArrayList<Wallbean> getWallAchieverList() {
        return WallAchieverList;
    }

    /**
     * Non-static inner class holding a reference to its WallAchBean. The rank is text too.
     * AchieverAdapter calls isEmpty() on the photo, so it must not be null.
     */
    public class Wallbean implements Serializable {
        @SerializedName("Name")
        String Name;
        @SerializedName("Rank")
        String Rank;
        @SerializedName("Course")
        String Course;
        @SerializedName("Photo")
        String Photo;

        public String getName() {
            return Name;
        }

        public String getRank() {
            return Rank;
        }

        public String getCourse() {
            return Course;
        }

        public String getPhoto() {
            return Photo;
        }
    }
}
