/*
 * Holds a referral-summary response: the status, the message and one ReferralPointDetailbean with
 * the point and user counts. Gson fills every value from the JSON key named in its annotation.
 */
package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReferralBean implements Serializable {

    /**
     * Filled from the JSON "Status" key even though the field and its accessors are called
     * Success.
     */
    @SerializedName("Status")
    String Success;

    @SerializedName("Message")
    String Message;

    /**
     * A single nested object, not a list. It is null when "ReferralPointDetail" is absent, so
     * check it before calling its getters.
     */
    @SerializedName("ReferralPointDetail")
    ReferralPointDetailbean referralPointDetail;

    public ReferralPointDetailbean getReferralPointDetail() {
        return referralPointDetail;
    }

    public void setReferralPointDetail(ReferralPointDetailbean referralPointDetail) {
        this.referralPointDetail = referralPointDetail;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }



    public String getSuccess() {
        return Success;
    }

    public void setSuccess(String success) {
        Success = success;
    }


    /**
     * A non-static inner class, so each instance keeps a reference to a ReferralBean, and Java
     * serialization writes that bean too.
     */
    public class ReferralPointDetailbean implements Serializable
    {
        /**
         * All the point and count values are Strings; parse them before adding or comparing them
         * numerically.
         */
        @SerializedName("CreditPoint")
        String CreditPoint;

        @SerializedName("PremiumCreditPoint")
        String PremiumCreditPoint;

        @SerializedName("TotalReferral")
        String TotalReferral;

        @SerializedName("TotalFreeUser")
        String TotalFreeUser;

        @SerializedName("TotalPremiumUser")
        String TotalPremiumUser;

        /**
         * StudentId is repeated inside the referral detail rather than on the outer response.
         */
        @SerializedName("StudentId")
        String StudentId;

        public String getCreditPoint() {
            return CreditPoint;
        }

        public void setCreditPoint(String creditPoint) {
            CreditPoint = creditPoint;
        }

        public String getPremiumCreditPoint() {
            return PremiumCreditPoint;
        }

        public void setPremiumCreditPoint(String premiumCreditPoint) {
            PremiumCreditPoint = premiumCreditPoint;
        }

        public String getTotalReferral() {
            return TotalReferral;
        }

        public void setTotalReferral(String totalReferral) {
            TotalReferral = totalReferral;
        }

        public String getTotalFreeUser() {
            return TotalFreeUser;
        }

        public void setTotalFreeUser(String totalFreeUser) {
            TotalFreeUser = totalFreeUser;
        }

        public String getTotalPremiumUser() {
            return TotalPremiumUser;
        }

        public void setTotalPremiumUser(String totalPremiumUser) {
            TotalPremiumUser = totalPremiumUser;
        }

        public String getStudentId() {
            return StudentId;
        }

        public void setStudentId(String studentId) {
            StudentId = studentId;
        }
    }

}
