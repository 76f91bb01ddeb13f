/*
 * Gson target for a three-field response: the Message, Status and UserId keys land in like-named
 * String fields through @SerializedName, and any key the JSON leaves out stays null; nothing here
 * checks or converts the values.
 */
package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ForgotBean implements Serializable {
    @SerializedName("Message")
    String Message;
    @SerializedName("Status")
    String Status;
    @SerializedName("UserId")
    String UserId;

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

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
