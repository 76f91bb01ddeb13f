/*
 * Holds a reply that carries Status, Message and a nested StudentDetail object whose only field is
 * Validity. Gson binds each of these through its @SerializedName key and leaves absent keys null.
 */
package achiever.connect.paper.test.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValidityBean implements Serializable {

    /**
     * Package-private and null when the reply lacks StudentDetail, so check it before calling
     * getValidity on it.
     */
    @SerializedName("StudentDetail")
    StudentDetail studentdetails;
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

    public StudentDetail getStudentdetails() {
        return studentdetails;
    }

    public void setStudentdetails(StudentDetail studentdetails) {
        this.studentdetails = studentdetails;
    }


    /**
     * A non-static inner class, so building one by hand needs an enclosing ValidityBean instance.
     * Validity is kept as unparsed text.
     */
    public class StudentDetail implements Serializable {
        @SerializedName("Validity")
        String Validity;

        public String getValidity() {
            return Validity;
        }

        /**
         * The parameter is lower-case while the field is capitalised, so the plain assignment
         * reaches the field without needing this.
         */
        public void setValidity(String validity) {
            Validity = validity;
        }
    }
}
