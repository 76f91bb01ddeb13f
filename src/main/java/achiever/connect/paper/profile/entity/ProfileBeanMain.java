/*
 * Holds the parsed reply of the profile-picture upload call. Gson fills each field from the JSON
 * key named in its @SerializedName, and the nested StudentDetail object becomes a ProfileBean. The
 * outer level carries the call's Message, Status and ImagePath. ImageUploadService reads Status,
 * takes the text "1" as success, and then stores ImagePath. Both classes are Serializable. Every
 * value is kept as a String, ids and numbers included.
 */
package achiever.connect.paper.profile.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileBeanMain implements Serializable {

    /**
     * These are top-level keys of the reply. They are read separately from the same-named keys
     * inside StudentDetail, which land in ProfileBean.
     */
    @SerializedName("Message")
    private String strmessage;
    @SerializedName("ImagePath")
    private String strimagepath;
    /**
     * Status is compared as text. The upload service takes equalsIgnoreCase("1") as success and
     * stores the image path. Any other value ends the service without storing the path.
     */
    @SerializedName("Status")
    private String strstaus;
    /**
     * This key binds a single object, not an array, so a reply whose StudentDetail is a JSON list
     * fails to parse. The field stays null when the key is missing.
     */
    @SerializedName("StudentDetail")
    private ProfileBean mListstudentdetail;


    public ProfileBean getmListstudentdetail() {
        return mListstudentdetail;
    }

    public void setmListstudentdetail(ProfileBean mListstudentdetail) {
        this.mListstudentdetail = mListstudentdetail;
    }

    public String getStrmessage() {
        return strmessage;
    }

    public void setStrmessage(String strmessage) {
        this.strmessage = strmessage;
    }

    public String getStrstaus() {
        return strstaus;
    }

    public void setStrstaus(String strstaus) {
        this.strstaus = strstaus;
    }

    public String getStrimagepath() {
        return strimagepath;
    }

    public void setStrimagepath(String strimagepath) {
        this.strimagepath = strimagepath;
    }

    /**
     * This is an inner (non-static) class, so each instance keeps a hidden reference to its
     * enclosing ProfileBeanMain. Java serialization writes that outer object along with it.
     */
    public class ProfileBean implements Serializable {

        @SerializedName("StudentId")
        private String strstudentid;
        @SerializedName("UserId")
        private String struserid;
        @SerializedName("StudentName")
        private String strstudentname;
        @SerializedName("ClassId")
        private String strcalssid;
        @SerializedName("ClassName")
        private String strclassname;
        @SerializedName("ClassRollNumber")
        private String strrollno;
        @SerializedName("MobileNumber")
        private String strmobileno;
        @SerializedName("EmailId")
        private String stremailid;
        @SerializedName("City")
        private String strcity;
        /**
         * Image and ImagePath are separate keys. The upload service stores the outer ImagePath,
         * not this one.
         */
        @SerializedName("Image")
        private String strimage;
        /**
         * StudentValidity and Validity are two separate keys kept as raw strings. Nothing here
         * parses or compares them.
         */
        @SerializedName("StudentValidity")
        private String strstudentvalidity;
        @SerializedName("Validity")
        private String strvalidity;
        /**
         * These repeat the outer Message, Status and ImagePath keys for the copies the server puts
         * inside StudentDetail. The two levels are filled independently, so they can disagree.
         */
        @SerializedName("Message")
        private String strmessage;
        @SerializedName("Status")
        private String strstaus;
        @SerializedName("ImagePath")
        private String strimagepath;

        public String getStrstudentid() {
            return strstudentid;
        }

        public void setStrstudentid(String strstudentid) {
            this.strstudentid = strstudentid;
        }

        public String getStruserid() {
            return struserid;
        }

        public void setStruserid(String struserid) {
            this.struserid = struserid;
        }

        public String getStrstudentname() {
            return strstudentname;
        }

        public void setStrstudentname(String strstudentname) {
            this.strstudentname = strstudentname;
        }

        public String getStrcalssid() {
            return strcalssid;
        }

        public void setStrcalssid(String strcalssid) {
            this.strcalssid = strcalssid;
        }

        public String getStrclassname() {
            return strclassname;
        }

        public void setStrclassname(String strclassname) {
            this.strclassname = strclassname;
        }

        public String getStrrollno() {
            return strrollno;
        }

        public void setStrrollno(String strrollno) {
            this.strrollno = strrollno;
        }

        public String getStrmobileno() {
            return strmobileno;
        }

        public void setStrmobileno(String strmobileno) {
            this.strmobileno = strmobileno;
        }

        public String getStremailid() {
            return stremailid;
        }

        public void setStremailid(String stremailid) {
            this.stremailid = stremailid;
        }

        public String getStrcity() {
            return strcity;
        }

        public void setStrcity(String strcity) {
            this.strcity = strcity;
        }

        public String getStrimage() {
            return strimage;
        }

        public void setStrimage(String strimage) {
            this.strimage = strimage;
        }

        public String getStrstudentvalidity() {
            return strstudentvalidity;
        }

        public void setStrstudentvalidity(String strstudentvalidity) {
            this.strstudentvalidity = strstudentvalidity;
        }

        public String getStrvalidity() {
            return strvalidity;
        }

        public void setStrvalidity(String strvalidity) {
            this.strvalidity = strvalidity;
        }

        public String getStrmessage() {
            return strmessage;
        }

        public void setStrmessage(String strmessage) {
            this.strmessage = strmessage;
        }

        public String getStrstaus() {
            return strstaus;
        }

        public void setStrstaus(String strstaus) {
            this.strstaus = strstaus;
        }

        public String getStrimagepath() {
            return strimagepath;
        }

        public void setStrimagepath(String strimagepath) {
            this.strimagepath = strimagepath;
        }
    }
}
