/*
 * Holds a response that Gson fills from JSON: a list of history entries plus a Message and a
 * Status string. Each field is matched to its key by @SerializedName rather than by the Java field
 * name. Every entry in the list is a Custombean that pairs an id with a percentage, both kept as
 * text. A key absent from the JSON leaves its field null, so callers check the list and the
 * strings before use.
 */
package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * {
 * "CustomizeHistoryList":
 * Message:
 * Status:
 * }
 */

public class CustomizeBean implements Serializable {
    @SerializedName("CustomizeHistoryList")
    ArrayList<Custombean> CustomizeHistoryList;
    @SerializedName("Message")
    String Message;
    @SerializedName("Status")
    String Status;


    public ArrayList<Custombean> getCustomizeHistoryList() {
        return CustomizeHistoryList;
    }

    public void setCustomizeHistoryList(ArrayList<Custombean> customizeHistoryList) {
        CustomizeHistoryList = customizeHistoryList;
    }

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
     * Non-static inner class, so code that builds one with new needs an enclosing CustomizeBean,
     * as in outer.new Custombean().
     */
    public class Custombean implements Serializable {
        @SerializedName("CustomizeHistoryId")
        String CustomizeHistoryId;
        @SerializedName("Percentage")
        String Percentage;

        public String getCustomizeHistoryId() {
            return CustomizeHistoryId;
        }

        public void setCustomizeHistoryId(String customizeHistoryId) {
            CustomizeHistoryId = customizeHistoryId;
        }

        public String getPercentage() {
            return Percentage;
        }

        public void setPercentage(String percentage) {
            Percentage = percentage;
        }
    }
}
