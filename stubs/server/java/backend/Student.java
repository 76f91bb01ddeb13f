// Part of the backend stand-in (see StubServer): one registered user and its student record, kept
// in memory. Accounts creates and changes these; other modules read them and fill studiedVideos.
package backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Student {
    static final long DAY = 24L * 60 * 60 * 1000;
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH).withZone(ZoneId.systemDefault());

    public final String userId, studentId, mobile;
    /** The id this student hands to others when they register (upper case). */
    public final String referenceId;
    /** The reference id of the student who referred this one, or "". */
    public final String referredBy;
    public final String rollNumber;
    public volatile String classId, name, email, city, authKey;
    volatile String password;
    public volatile boolean verified;

    /** Pending verification code, or null; codeForReset: it was issued by ForgetPassword. */
    String code;
    boolean codeForReset, resetAllowed;

    /** End of the validity in epoch millis; 0 when the student never had any. */
    public volatile long validUntil;
    boolean trialUsed;
    /** Online payments (IncreaseValidity), cash requests and referral claims, as received. */
    final List<JsonObject> payments = new ArrayList<>(), cashRequests = new ArrayList<>(), claims = new ArrayList<>();

    /** Profile picture as uploaded, its MIME type, and a counter that changes its URL. */
    byte[] image;
    String imageType;
    int imageVersion;

    /** Video ids whose quiz the student has submitted (filled by the lessons module). */
    public final Set<String> studiedVideos = ConcurrentHashMap.newKeySet();
    public final Set<String> seenNotifications = ConcurrentHashMap.newKeySet();

    Student(String userId, String studentId, String mobile, String password, String classId, String referenceId,
            String referredBy, String rollNumber, String name, String email, String city, String authKey) {
        this.userId = userId;
        this.studentId = studentId;
        this.mobile = mobile;
        this.password = password;
        this.classId = classId;
        this.referenceId = referenceId;
        this.referredBy = referredBy;
        this.rollNumber = rollNumber;
        this.name = name;
        this.email = email;
        this.city = city;
        this.authKey = authKey;
    }

    public boolean hasValidity() {
        return validUntil > System.currentTimeMillis();
    }

    /** Whole days of validity left (a started day counts), 0 without validity. */
    public long daysLeft() {
        long left = validUntil - System.currentTimeMillis();
        return left <= 0 ? 0 : (left + DAY - 1) / DAY;
    }

    /** True once the student has paid online for a plan (a premium user). */
    public synchronized boolean hasPaid() {
        return !payments.isEmpty();
    }

    /** The end date of the validity, e.g. "21 Mar 2025", or "" if the student never had any. */
    public String validityDate() {
        return validUntil == 0 ? "" : DATE.format(Instant.ofEpochMilli(validUntil));
    }

    /** Adds days to the validity, counting from its end if it still runs, else from now. */
    synchronized void extendValidity(long days) {
        validUntil = Math.max(validUntil, System.currentTimeMillis()) + days * DAY;
    }
}
