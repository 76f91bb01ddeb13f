/*
 * Holds a price-plan response parsed by Gson. PlanBean carries the status, the message, a
 * competitive-class flag and a list of PriceList entries, each describing one purchasable plan.
 * Amounts, discounts and validity periods all stay as Strings, so any arithmetic or date logic
 * happens in the callers.
 */
package achiever.connect.paper.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PlanBean implements Serializable {

    @SerializedName("Status")
    String Status;

    @SerializedName("Message")
    String Message;

    /**
     * This flag arrives as text at the top level of the response. UserBean.StudentDetail carries a
     * flag under the same JSON key.
     */
    @SerializedName("IsCompetativeClass")
    String IsCompetativeClass;

    /**
     * The field and the nested class share the name PriceList. Java keeps field names and type
     * names apart, so ArrayList<PriceList> still refers to the class.
     */
    @SerializedName("PriceList")
    ArrayList<PriceList> PriceList;

    public String getIsCompetativeClass() {
        return IsCompetativeClass;
    }

    public void setIsCompetativeClass(String isCompetativeClass) {
        IsCompetativeClass = isCompetativeClass;
    }

    /**
     * Returns the stored list, or null when the JSON has no "PriceList" key.
     */
    public ArrayList<PriceList> getPriceList() {
        return PriceList;
    }

    public void setPriceList(ArrayList<PriceList> priceList) {
        PriceList = priceList;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * An inner class, so each plan entry holds a reference to its PlanBean. Serializing an entry
     * also writes that enclosing bean.
     */
    public class PriceList implements Serializable
    {
        @SerializedName("PriceId")
        String PriceId;
        @SerializedName("ClassId")
        String ClassId;
        /**
         * Amount, StrikeAmount and Discount are three independent strings; nothing here computes
         * one from the others or checks that they agree.
         */
        @SerializedName("Amount")
        String Amount;
        /**
         * Validity and ValidityInDays are separate keys; both are stored as given, in whatever
         * format the server uses.
         */
        @SerializedName("Validity")
        String Validity;
        @SerializedName("ClassName")
        String ClassName;
        @SerializedName("PlanName")
        String PlanName;
        @SerializedName("YearName")
        String YearName;
        @SerializedName("Description")
        String Description;
        @SerializedName("ValidityInDays")
        String ValidityInDays;
        @SerializedName("StrikeAmount")
        String StrikeAmount;
        @SerializedName("Discount")
        String Discount;

        public String getPriceId() {
            return PriceId;
        }

        public void setPriceId(String priceId) {
            PriceId = priceId;
        }

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String classId) {
            ClassId = classId;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public String getValidity() {
            return Validity;
        }

        public void setValidity(String validity) {
            Validity = validity;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public String getPlanName() {
            return PlanName;
        }

        public void setPlanName(String planName) {
            PlanName = planName;
        }

        public String getYearName() {
            return YearName;
        }

        public void setYearName(String yearName) {
            YearName = yearName;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getValidityInDays() {
            return ValidityInDays;
        }

        public void setValidityInDays(String validityInDays) {
            ValidityInDays = validityInDays;
        }

        public String getStrikeAmount() {
            return StrikeAmount;
        }

        public void setStrikeAmount(String strikeAmount) {
            StrikeAmount = strikeAmount;
        }

        public String getDiscount() {
            return Discount;
        }

        public void setDiscount(String discount) {
            Discount = discount;
        }
    }

}
