/*
 * Holds a tutor-list response. TutorBean carries the status, the message and a list of
 * TutorListbean entries that Gson fills from the "TutorList" key, and each entry holds one tutor's
 * id, name, subject, phone number and image value as Strings.
 */
package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TutorBean implements Serializable {

    @SerializedName("Status")
    String Status;

    @SerializedName("Message")
    String Message;

    /**
     * Filled from "TutorList" even though the field is spelled tuorlist. The getter returns this
     * same list object, or null if the key is missing.
     */
    @SerializedName("TutorList")
    ArrayList<TutorListbean> tuorlist;

    public ArrayList<TutorListbean> getTuorlist() {
        return tuorlist;
    }

    public void setTuorlist(ArrayList<TutorListbean> tuorlist) {
        this.tuorlist = tuorlist;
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
     * An inner class, so each tutor entry refers back to its TutorBean. Serializing an entry also
     * writes the enclosing bean and its whole list.
     */
    public class TutorListbean implements Serializable
    {
        @SerializedName("TutorId")
        String TutorId;
        @SerializedName("TutorName")
        String TutorName;
        @SerializedName("Subject")
        String Subject;
        /**
         * Held as a String, so the number keeps any leading zeros or a plus sign exactly as sent.
         */
        @SerializedName("MobileNumber")
        String MobileNumber;
        /**
         * Image stores whatever text the server sends for the picture; nothing here loads or
         * checks it.
         */
        @SerializedName("Image")
        String Image;

        public String getTutorId() {
            return TutorId;
        }

        public void setTutorId(String tutorId) {
            TutorId = tutorId;
        }

        public String getTutorName() {
            return TutorName;
        }

        public void setTutorName(String tutorName) {
            TutorName = tutorName;
        }

        public String getSubject() {
            return Subject;
        }

        public void setSubject(String subject) {
            Subject = subject;
        }

        public String getMobileNumber() {
            return MobileNumber;
        }

        public void setMobileNumber(String mobileNumber) {
            MobileNumber = mobileNumber;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String image) {
            Image = image;
        }
    }

}
