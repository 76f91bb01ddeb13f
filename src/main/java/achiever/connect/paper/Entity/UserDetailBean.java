package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to a sign-up. RegisterActivity stores the returned ids and key in prefs before OtpActivity
 * starts. Every field is text and stays null when its key is absent.
 */
public class UserDetailBean implements Serializable {

    @SerializedName("Status")
    private String strstatus;
    @SerializedName("Message")
    private String strmessage;
    @SerializedName("UserName")
    private String strusername;
    @SerializedName("AuthKey")
    private String strauthkey;
    @SerializedName("ClassId")
    private String strclassid;
    @SerializedName("UserId")
    private String struserid;
    @SerializedName("StudentId")
    private String strstudentid;
    @SerializedName("UserTypeId")
    private String strusertypeid;

    public String getStrstatus() {
        return strstatus;
    }

    public String getStrmessage() {
        return strmessage;
    }

    public String getStrusername() {
        return strusername;
    }

    public String getStrauthkey() {
        return strauthkey;
    }

    public String getStrclassid() {
        return strclassid;
    }

    public String getStruserid() {
        return struserid;
    }

    public String getStrstudentid() {
        return strstudentid;
    }

    public String getStrusertypeid() {
        return strusertypeid;
    }
}
