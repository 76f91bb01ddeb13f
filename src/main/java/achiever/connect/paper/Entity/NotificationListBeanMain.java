/*
 * Wraps a notification list response: a status, a message and the list of NotificationListBean
 * items that Gson fills from the "NotificationList" key.
 */
package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationListBeanMain implements Serializable {

    @SerializedName("Message")
    private String strmessage;
    @SerializedName("Status")
    private String strstatus;
    /**
     * This list is null when the JSON has no "NotificationList" key; the getter returns the stored
     * list itself.
     */
    @SerializedName("NotificationList")
    private ArrayList<NotificationListBean> mListntlist;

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

    public ArrayList<NotificationListBean> getmListntlist() {
        return mListntlist;
    }

    public void setmListntlist(ArrayList<NotificationListBean> mListntlist) {
        this.mListntlist = mListntlist;
    }
}
