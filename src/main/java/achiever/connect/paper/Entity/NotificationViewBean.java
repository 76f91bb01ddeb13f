/*
 * Holds a single-notification response: the status, the message and one notification's text. All
 * three are Strings filled by Gson from the JSON keys named in the annotations.
 */
package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationViewBean implements Serializable {

    @SerializedName("Message")
    private String strmessage;
    @SerializedName("Status")
    private String strstatus;
    /**
     * Only the notification text is carried here, not an id or a date, unlike
     * NotificationListBean.
     */
    @SerializedName("Notification")
    private String strnotification;

    public String getStrnotification() {
        return strnotification;
    }

    public void setStrnotification(String strnotification) {
        this.strnotification = strnotification;
    }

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
}
