/*
 * Captures only the Status and Message keys of a reply as strings. Gson skips every other key in
 * the JSON, so the rest of the reply is not kept.
 */
package achiever.connect.paper.test.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubmitQuestionBean implements Serializable {
    @SerializedName("Status")
    private String strstatus;
    @SerializedName("Message")
    private String strmessage;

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
