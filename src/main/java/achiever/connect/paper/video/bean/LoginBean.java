/*
 * Maps a Gson response describing a user: identity fields, user type, class, an auth key, a key id
 * read from "RazorPayKeyId", and several "Is..." flags, plus message and status. Each field gets
 * its value from the JSON key in its @SerializedName, not from its Java name, and an absent key
 * leaves its field null. All values, ids included, are Strings, and the class is Serializable so
 * the whole object can be handed on as one unit.
 */
package achiever.connect.paper.video.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginBean implements Serializable {

    /**
     * The only private field in this class. Its Java name differs from its JSON key
     * "RazorPayKeyId", so renaming the field has no effect on parsing, but changing the annotation
     * breaks the mapping.
     */
    @SerializedName("RazorPayKeyId")
    private String strrazorpaykeyid;
    @SerializedName("EmailId")
    String EmailId;

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }




    @SerializedName("UserName")
    String UserName;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    @SerializedName("UserId")
    String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @SerializedName("AuthKey")
    String AuthKey;

    public String getAuthKey() {
        return AuthKey;
    }

    public void setAuthKey(String authKey) {
        AuthKey = authKey;
    }

    @SerializedName("UserImage")
    String UserImage;

    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String userImage) {
        UserImage = userImage;
    }

    @SerializedName("ClassName")
    String ClassName;

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    /**
     * Held as a String here, whereas ClassBean.SubClassBean stores ClassId as an int, so comparing
     * the two needs a conversion.
     */
    @SerializedName("ClassId")
    String ClassId;

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    @SerializedName("StudentId")
    String StudentId;

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    @SerializedName("Message")
    String Message;

    @SerializedName("Status")
    String Status;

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

    @SerializedName("UserTypeId")
    String UserTypeId;

    public String getUserTypeId() {
        return UserTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        UserTypeId = userTypeId;
    }


    /**
     * The three "Is..." flags are plain strings. This class does not define which text counts as
     * true, so callers compare against whatever the server sends.
     */
    @SerializedName("IsValidityAvailable")
    String IsValidityAvailable;

    @SerializedName("IsCompetativeClass")
    String IsCompetativeClass;

    @SerializedName("IsVerified")
    String IsVerified;

    public String getStrrazorpaykeyid() {
        return strrazorpaykeyid;
    }

    public void setStrrazorpaykeyid(String strrazorpaykeyid) {
        this.strrazorpaykeyid = strrazorpaykeyid;
    }



    public String getIsValidityAvailable() {
        return IsValidityAvailable;
    }

    public void setIsValidityAvailable(String isValidityAvailable) {
        IsValidityAvailable = isValidityAvailable;
    }

    public String getIsCompetativeClass() {
        return IsCompetativeClass;
    }

    public void setIsCompetativeClass(String isCompetativeClass) {
        IsCompetativeClass = isCompetativeClass;
    }

    public String getIsVerified() {
        return IsVerified;
    }

    public void setIsVerified(String isVerified) {
        IsVerified = isVerified;
    }
}
