/*
 * One notification record mapped by Gson from JSON, with every value held as a String. It is used
 * as the element type of the notification list in NotificationListBeanMain.
 */
package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationListBean implements Serializable {

    /**
     * The fields carry a "str" prefix that the JSON keys lack. The annotations bind each field to
     * its key, and the getter and setter names follow the field names, not the keys.
     */
    @SerializedName("NotificationId")
    private String strnotificationId;
    @SerializedName("Notification")
    private String strnotification;
    /**
     * The seen state arrives as text, not a boolean, so callers compare the string itself.
     */
    @SerializedName("IsSeenByStudent")
    private String strisSeenByStudent;
    @SerializedName("Header")
    private String strheader;
    /**
     * The date is kept as the raw string sent, with no parsing or time-zone handling.
     */
    @SerializedName("NotificationDate")
    private String strnotificationDate;

    public String getStrnotificationId() {
        return strnotificationId;
    }

    public void setStrnotificationId(String strnotificationId) {
        this.strnotificationId = strnotificationId;
    }

    public String getStrnotification() {
        return strnotification;
    }

    public void setStrnotification(String strnotification) {
        this.strnotification = strnotification;
    }

    public String getStrisSeenByStudent() {
        return strisSeenByStudent;
    }

    public void setStrisSeenByStudent(String strisSeenByStudent) {
        this.strisSeenByStudent = strisSeenByStudent;
    }

    public String getStrheader() {
        return strheader;
    }

    public void setStrheader(String strheader) {
        this.strheader = strheader;
    }

    public String getStrnotificationDate() {
        return strnotificationDate;
    }

    public void setStrnotificationDate(String strnotificationDate) {
        this.strnotificationDate = strnotificationDate;
    }
}
