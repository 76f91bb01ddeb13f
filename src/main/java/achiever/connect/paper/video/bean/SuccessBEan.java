package achiever.connect.paper.video.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson reply holding only a status and a message. Any key missing from the JSON leaves its field
 * null.
 */
public class SuccessBEan implements Serializable {
    @SerializedName("Status")
    String Status;
    @SerializedName("Message")
    String Message;

    public String getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }
}
