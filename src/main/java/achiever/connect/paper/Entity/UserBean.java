/*
 * Holds a student-profile response parsed by Gson. UserBean carries the status, the message and a
 * payment key id beside one StudentDetail object. StudentDetail holds identity, class, validity,
 * credit points, notification count and resume-viewing state. Every value is a String, or null
 * when its JSON key is absent, and callers convert flags, counts and dates themselves.
 */
package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserBean implements Serializable {

    @SerializedName("Message")
    String Message;

    @SerializedName("Status")
    String Status;

    /**
     * Sits at the top level of the response, outside StudentDetail, so it can be read even when
     * studentDetail is null.
     */
    @SerializedName("RazorPayKeyId")
    String RazorPayKeyId;

    /**
     * Null when the JSON has no "StudentDetail" key; every profile getter call must go through
     * this object.
     */
    @SerializedName("StudentDetail")
    StudentDetail studentDetail;

    public StudentDetail getStudentDetail() {
        return studentDetail;
    }

    public void setStudentDetail(StudentDetail studentDetail) {
        this.studentDetail = studentDetail;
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

    public String getRazorPayKeyId() {
        return RazorPayKeyId;
    }

    public void setRazorPayKeyId(String razorPayKeyId) {
        RazorPayKeyId = razorPayKeyId;
    }

    /**
     * A non-static inner class, so a StudentDetail holds a reference to its UserBean. Serializing
     * it also writes the enclosing bean, including the payment key id.
     */
    public class StudentDetail implements Serializable
    {
        @SerializedName("StudentId")
        String StudentId;
        @SerializedName("UserId")
        String UserId;
        @SerializedName("StudentName")
        String StudentName;
        /**
         * ClassId and ClassName arrive as separate keys; nothing here keeps them consistent.
         */
        @SerializedName("ClassId")
        String ClassId;
        @SerializedName("ClassName")
        String ClassName;
        @SerializedName("ClassRollNumber")
        String ClassRollNumber;
        @SerializedName("MobileNumber")
        String MobileNumber;
        @SerializedName("EmailId")
        String EmailId;
        @SerializedName("City")
        String City;
        @SerializedName("Image")
        String Image;
        /**
         * StudentValidity, Validity and IsValidityAvailable are three independent keys, each
         * stored as sent. None is derived from another.
         */
        @SerializedName("StudentValidity")
        String StudentValidity;
        @SerializedName("ReferenceId")
        String ReferenceId;
        @SerializedName("Validity")
        String Validity;
        /**
         * FreeCreditPoint and PremiumCreditPoint are text; parse them before any arithmetic.
         */
        @SerializedName("FreeCreditPoint")
        String FreeCreditPoint;
        @SerializedName("PremiumCreditPoint")
        String PremiumCreditPoint;
        @SerializedName("IsValidityAvailable")
        String IsValidityAvailable;
        /**
         * A text flag read from the same JSON key as PlanBean's IsCompetativeClass, but filled
         * separately from this response.
         */
        @SerializedName("IsCompetativeClass")
        String IsCompetativeClass;
        /**
         * A notification count held as a String, so a badge or comparison needs it parsed first.
         */
        @SerializedName("TotalNotification")
        String TotalNotification;
        @SerializedName("IsScholarShipAwared")
        String IsScholarShipAwared;
        /**
         * StartResumeJourney and the fields after it describe where the student's viewing left
         * off: the current video id and URL, and the last, next and current topics.
         */
        @SerializedName("StartResumeJourney")
        String StartResumeJourney;
        @SerializedName("CurrentVideoId")
        String CurrentVideoId;
        @SerializedName("CurrentVideoURL")
        String CurrentVideoURL;
        @SerializedName("LastTopic")
        String LastTopic;
        @SerializedName("NextTopic")
        String NextTopic;
        /**
         * The field, getter and annotation all spell the key LastTopicThumnail. Only the
         * annotation string must match the JSON, so changing it stops the value from being filled.
         */
        @SerializedName("LastTopicThumnail")
        String LastTopicThumnail;
        @SerializedName("CurrentTopic")
        String CurrentTopic;

        public String getStudentId() {
            return StudentId;
        }

        public void setStudentId(String studentId) {
            StudentId = studentId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getStudentName() {
            return StudentName;
        }

        public void setStudentName(String studentName) {
            StudentName = studentName;
        }

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String classId) {
            ClassId = classId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public String getClassRollNumber() {
            return ClassRollNumber;
        }

        public void setClassRollNumber(String classRollNumber) {
            ClassRollNumber = classRollNumber;
        }

        public String getMobileNumber() {
            return MobileNumber;
        }

        public void setMobileNumber(String mobileNumber) {
            MobileNumber = mobileNumber;
        }

        public String getEmailId() {
            return EmailId;
        }

        public void setEmailId(String emailId) {
            EmailId = emailId;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            City = city;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String image) {
            Image = image;
        }

        public String getStudentValidity() {
            return StudentValidity;
        }

        public void setStudentValidity(String studentValidity) {
            StudentValidity = studentValidity;
        }

        public String getReferenceId() {
            return ReferenceId;
        }

        public void setReferenceId(String referenceId) {
            ReferenceId = referenceId;
        }

        public String getValidity() {
            return Validity;
        }

        public void setValidity(String validity) {
            Validity = validity;
        }

        public String getFreeCreditPoint() {
            return FreeCreditPoint;
        }

        public void setFreeCreditPoint(String freeCreditPoint) {
            FreeCreditPoint = freeCreditPoint;
        }

        public String getPremiumCreditPoint() {
            return PremiumCreditPoint;
        }

        public void setPremiumCreditPoint(String premiumCreditPoint) {
            PremiumCreditPoint = premiumCreditPoint;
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

        public String getTotalNotification() {
            return TotalNotification;
        }

        public void setTotalNotification(String totalNotification) {
            TotalNotification = totalNotification;
        }

        public String getIsScholarShipAwared() {
            return IsScholarShipAwared;
        }

        public void setIsScholarShipAwared(String isScholarShipAwared) {
            IsScholarShipAwared = isScholarShipAwared;
        }

        public String getStartResumeJourney() {
            return StartResumeJourney;
        }

        public void setStartResumeJourney(String startResumeJourney) {
            StartResumeJourney = startResumeJourney;
        }

        public String getCurrentVideoId() {
            return CurrentVideoId;
        }

        public void setCurrentVideoId(String currentVideoId) {
            CurrentVideoId = currentVideoId;
        }

        public String getCurrentVideoURL() {
            return CurrentVideoURL;
        }

        public void setCurrentVideoURL(String currentVideoURL) {
            CurrentVideoURL = currentVideoURL;
        }

        public String getLastTopic() {
            return LastTopic;
        }

        public void setLastTopic(String lastTopic) {
            LastTopic = lastTopic;
        }

        public String getNextTopic() {
            return NextTopic;
        }

        public void setNextTopic(String nextTopic) {
            NextTopic = nextTopic;
        }

        public String getLastTopicThumnail() {
            return LastTopicThumnail;
        }

        public void setLastTopicThumnail(String lastTopicThumnail) {
            LastTopicThumnail = lastTopicThumnail;
        }

        public String getCurrentTopic() {
            return CurrentTopic;
        }

        public void setCurrentTopic(String currentTopic) {
            CurrentTopic = currentTopic;
        }
    }

}
