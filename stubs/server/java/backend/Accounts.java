// Part of the backend stand-in (see StubServer): accounts and sessions, verification codes, plans,
// the free trial and payments, the dashboard and profile, notifications, tutors, the wall of
// achievers and referrals. Users live in memory; classes, plans, notifications, achievers and
// tutors come from data/catalogue.json, each class's videos from data/lessons.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Accounts {
    static final String RAZORPAY_KEY = "rzp_test_StandIn0000001";
    static final String USER_TYPE_STUDENT = "2";
    static final int TRIAL_DAYS = 7, FREE_REFERRAL_POINTS = 10, PREMIUM_REFERRAL_POINTS = 50;
    static final int MAX_IMAGE_BYTES = 5 << 20;
    static final String BAD_SESSION = "Invalid session. Please sign in again.";

    private final StubServer server;
    private final Map<String, Student> byUserId = new LinkedHashMap<>();
    private final Set<String> usedPaymentIds = new HashSet<>(), usedCashReferences = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId;

    public Accounts(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("Loginapi/UserSignUp", this::signUp);
        server.route("Loginapi/UserSignIn", this::signIn);
        server.route("Loginapi/ReSendCode", this::resendCode);
        server.route("Loginapi/ForgetPassword", this::forgetPassword);
        server.route("Loginapi/ForgetOTPVerify", this::verifyCode);
        server.route("Loginapi/ResetPassword", this::resetPassword);
        server.route("Loginapi/ListOfClass", f -> withList(ok("success"), "ClassList", list(server.data, "classes")));
        server.route("Loginapi/GetPriceBaseOnClass", this::plans);
        server.route("Loginapi/FreeTrialRequest", this::freeTrial);
        server.route("Loginapi/IncreaseValidity", this::increaseValidity);
        server.route("Loginapi/AddCashPaymentRequest", this::cashRequest);
        server.route("Loginapi/ListOfWallOfAchiever", this::achievers);
        server.route("Studentapi/DashBoard", this::dashboard);
        server.route("Studentapi/EditStudentDetail", this::editProfile);
        server.route("Studentapi/UploadUserImage", this::uploadImage);
        server.route("Studentapi/StudentNotification", this::notifications);
        server.route("Studentapi/ViewNotification", this::viewNotification);
        server.route("Studentapi/ChatWithTutor", this::tutors);
        server.route("Studentapi/ReferralDetail", this::referrals);
        server.route("Studentapi/SaveClaimRequest", this::claim);
        for (JsonObject a : list(server.data, "achievers")) {
            String photo = str(a, "Photo");
            if (isLocal(photo)) server.route(photo, f -> new StubServer.Page("image/png", avatar(photo)));
        }
    }

    // ---- for other modules ----

    /** The student whose session (UserId, Authkey, StudentId) the form carries, or null. */
    public synchronized Student student(Map<String, String> form) {
        Student s = byUserId.get(field(form, "UserId"));
        return s != null && s.authKey.equals(field(form, "Authkey")) && s.studentId.equals(field(form, "StudentId")) ? s : null;
    }

    /** The student's class entry from the catalogue (ClassId is a number there), or null. */
    public JsonObject classOf(Student s) {
        return classById(s.classId);
    }

    /** The videos of a class in study order: subjects, chapters, videos as in lessons.json. */
    public List<JsonObject> videosOf(String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject subject : list(server.data, "subjects")) {
            if (!str(subject, "ClassId").equals(classId)) continue;
            for (JsonObject chapter : list(subject, "chapters")) out.addAll(list(chapter, "videos"));
        }
        return out;
    }

    // ---- Loginapi: accounts and codes ----

    synchronized Object signUp(Map<String, String> f) {
        String mobile = mobile(field(f, "MobileNumber")), password = f.getOrDefault("Password", "");
        String classId = field(f, "ClassId"), ref = field(f, "ReferenceId").toUpperCase(Locale.ROOT);
        String email = field(f, "EmailId"), name = field(f, "Name").replaceAll("\\s+", " "), city = field(f, "City");
        String problem = mobile == null ? "Please enter a valid mobile number."
                : byMobile(mobile) != null ? "This mobile number is already registered. Please sign in."
                : password.length() < 4 ? "The password must have at least 4 characters."
                : classById(classId) == null ? "Please select a class."
                : name.isEmpty() ? "Please enter your name."
                : city.isEmpty() ? "Please enter your city."
                : !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "Please enter a valid email id."
                : !ref.isEmpty() && byReference(ref) == null ? "The reference id " + ref + " is not valid."
                : null;
        if (problem != null) return fail(problem);
        int n = ++lastId;
        long inClass = byUserId.values().stream().filter(o -> o.classId.equals(classId)).count();
        String userId = String.valueOf(1000 + n);
        Student s = new Student(userId, String.valueOf(5000 + n), mobile, password, classId,
                newReferenceId(), ref, classId + String.format("%03d", inClass + 1), name, email, city, newKey());
        byUserId.put(s.userId, s);
        sendCode(s, false);
        return with(ok("Registered successfully. A verification code has been sent to your mobile number."),
                "UserName", s.name, "AuthKey", s.authKey, "ClassId", s.classId, "UserId", s.userId,
                "StudentId", s.studentId, "UserTypeId", USER_TYPE_STUDENT);
    }

    synchronized Object signIn(Map<String, String> f) {
        String mobile = mobile(field(f, "MobileNumber"));
        Student s = mobile == null ? null : byMobile(mobile);
        if (s == null || !s.password.equals(f.getOrDefault("Password", "")))
            return fail("Invalid mobile number or password.");
        JsonObject c = classOf(s);
        return with(ok("Login successful."), "UserId", s.userId, "UserName", s.name, "EmailId", s.email,
                "AuthKey", s.authKey, "UserImage", imageUrl(s), "ClassName", str(c, "ClassName"), "ClassId", s.classId,
                "StudentId", s.studentId, "UserTypeId", USER_TYPE_STUDENT, "RazorPayKeyId", RAZORPAY_KEY,
                "IsValidityAvailable", flag(s.hasValidity()), "IsCompetativeClass", str(c, "IsCompetativeClass"),
                "IsVerified", flag(s.verified));
    }

    synchronized Object resendCode(Map<String, String> f) {
        Student s = byUserId.get(field(f, "UserId"));
        if (s == null) return forgot(fail("Unknown user. Please register or sign in again."), null);
        sendCode(s, null);
        return forgot(ok("A new verification code has been sent to your mobile number."), s);
    }

    synchronized Object forgetPassword(Map<String, String> f) {
        String mobile = mobile(field(f, "MobileNumber"));
        Student s = mobile == null ? null : byMobile(mobile);
        if (s == null) return forgot(fail("This mobile number is not registered."), null);
        sendCode(s, true);
        return forgot(ok("A verification code has been sent to your mobile number."), s);
    }

    synchronized Object verifyCode(Map<String, String> f) {
        Student s = byUserId.get(field(f, "UserId"));
        if (s == null) return forgot(fail("Unknown user. Please register or sign in again."), null);
        if (s.code == null || !s.code.equals(field(f, "VerificationCode")))
            return forgot(fail("The verification code is not correct."), s);
        s.code = null;
        s.verified = true;
        s.resetAllowed = s.codeForReset;
        return forgot(ok(s.resetAllowed ? "Code verified. Please set a new password." : "Your mobile number has been verified."), s);
    }

    synchronized Object resetPassword(Map<String, String> f) {
        Student s = byUserId.get(field(f, "UserId"));
        String password = f.getOrDefault("Password", "");
        if (s == null) return forgot(fail("Unknown user."), null);
        if (!s.resetAllowed) return forgot(fail("Please verify the code sent to your mobile number first."), s);
        if (password.length() < 4) return forgot(fail("The password must have at least 4 characters."), s);
        s.password = password;
        s.resetAllowed = false;
        s.authKey = newKey(); // ends the sessions signed in with the old password
        return forgot(ok("Your password has been changed. Please sign in."), s);
    }

    // ---- Loginapi: plans, trial and payments (the only ways to get validity) ----

    synchronized Object plans(Map<String, String> f) {
        JsonObject c = classById(field(f, "ClassId"));
        if (c == null) return fail("Please select a class.");
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject p : list(server.data, "plans"))
            if (str(p, "ClassId").equals(str(c, "ClassId"))) plans.add(with(p, "ClassName", str(c, "ClassName")));
        if (plans.isEmpty()) return fail("No plans are available for this class yet.");
        return withList(with(ok("success"), "IsCompetativeClass", str(c, "IsCompetativeClass")), "PriceList", plans);
    }

    synchronized Object freeTrial(Map<String, String> f) {
        Student s = byUserId.get(field(f, "UserId"));
        if (s == null) return fail("Unknown user. Please sign in again.");
        if (!s.verified) return fail("Please verify your mobile number first.");
        if (s.trialUsed) return fail("You have already used your free trial.");
        if (s.hasPaid()) return fail("You already have a paid plan.");
        s.trialUsed = true;
        s.extendValidity(TRIAL_DAYS);
        return ok("Your " + TRIAL_DAYS + "-day free trial has started. It is valid till " + s.validityDate() + ".");
    }

    synchronized Object increaseValidity(Map<String, String> f) {
        Student s = byUserId.get(field(f, "UserId"));
        String paymentId = field(f, "PaymentId");
        JsonObject plan = s == null ? null : planFor(s, field(f, "PriceId"));
        if (s == null) return fail("Unknown user. Please sign in again.");
        if (plan == null) return fail("This plan is not available for your class.");
        if (paymentId.isEmpty()) return fail("The payment id is missing.");
        if (usedPaymentIds.contains(paymentId)) return fail("This payment has already been recorded.");
        if (!sameAmount(field(f, "Amount"), str(plan, "Amount"))) return fail("The amount paid does not match the plan's price.");
        usedPaymentIds.add(paymentId);
        synchronized (s) {
            s.payments.add(with(new JsonObject(), "PaymentId", paymentId, "PriceId", str(plan, "PriceId"),
                    "Amount", str(plan, "Amount"), "Date", LocalDate.now().toString()));
        }
        s.extendValidity(Long.parseLong(str(plan, "ValidityInDays")));
        JsonObject reply = ok("success");
        reply.add("StudentDetail", with(new JsonObject(), "Validity", s.validityDate()));
        return reply;
    }

    synchronized Object cashRequest(Map<String, String> f) {
        Student s = byUserId.get(field(f, "UserId"));
        String ref = field(f, "ReferenceId");
        JsonObject plan = s == null ? null : planFor(s, field(f, "PriceId"));
        if (s == null) return fail("Unknown user. Please sign in again.");
        if (plan == null) return fail("This plan is not available for your class.");
        if (ref.isEmpty()) return fail("Please enter the reference number of your cash receipt.");
        if (!usedCashReferences.add(ref.toUpperCase(Locale.ROOT))) return fail("This reference number has already been submitted.");
        synchronized (s) {
            s.cashRequests.add(with(new JsonObject(), "ReferenceId", ref, "PriceId", str(plan, "PriceId"),
                    "Amount", str(plan, "Amount"), "Date", LocalDate.now().toString(), "State", "Pending"));
        }
        return ok("success"); // validity follows once the cash is confirmed, which nothing here does
    }

    Object achievers(Map<String, String> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list(server.data, "achievers")) out.add(with(a, "Photo", resolve(str(a, "Photo"))));
        return withList(ok("success"), "WallAchieverList", out);
    }

    // ---- Studentapi: dashboard and profile ----

    synchronized Object dashboard(Map<String, String> f) {
        Student s = student(f);
        if (s == null) return StubServer.reply("3", "Your session has ended. Please sign in again.");
        JsonObject reply = with(ok("success"), "RazorPayKeyId", RAZORPAY_KEY);
        reply.add("StudentDetail", studentDetail(s));
        return reply;
    }

    synchronized Object editProfile(Map<String, String> f) {
        Student s = student(f);
        String name = field(f, "Name").replaceAll("\\s+", " "), city = field(f, "City");
        if (s == null) return fail(BAD_SESSION);
        if (name.isEmpty() || city.isEmpty()) return fail("Name and city can not be empty.");
        s.name = name;
        s.city = city;
        return ok("Your profile has been updated.");
    }

    synchronized Object uploadImage(Map<String, String> f) {
        Student s = student(f);
        if (s == null) return fail(BAD_SESSION);
        String text = f.getOrDefault("Image", "").replaceFirst("^data:[^,]*,", "").replaceAll("[\\r\\n\\t]", "")
                .replace(' ', '+').replace('-', '+').replace('_', '/');
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return fail("The picture could not be read.");
        }
        String type = imageType(bytes);
        if (type == null) return fail("The picture must be a PNG, JPEG, GIF or WebP image.");
        if (bytes.length > MAX_IMAGE_BYTES) return fail("The picture is too large.");
        if (s.image != null) server.routes.remove(imagePath(s));
        s.image = bytes;
        s.imageType = type;
        s.imageVersion++;
        server.route(imagePath(s), g -> picture(s));
        String url = imageUrl(s);
        JsonObject detail = with(studentDetail(s), "Status", "1", "Message", "success", "ImagePath", url);
        JsonObject reply = with(ok("Your profile picture has been updated."), "ImagePath", url);
        reply.add("StudentDetail", detail);
        return reply;
    }

    // ---- Studentapi: notifications, tutors, referrals ----

    synchronized Object notifications(Map<String, String> f) {
        Student s = student(f);
        if (s == null) return fail(BAD_SESSION);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : notificationsFor(s)) // a list row shows plain text; ViewNotification gives the HTML
            out.add(with(n, "IsSeenByStudent", flag(s.seenNotifications.contains(str(n, "NotificationId"))),
                    "Notification", str(n, "Notification").replaceAll("<[^>]*>", "")));
        return withList(ok(out.isEmpty() ? "There are no notifications yet." : "success"), "NotificationList", out);
    }

    synchronized Object viewNotification(Map<String, String> f) {
        Student s = student(f);
        if (s == null) return fail(BAD_SESSION);
        String id = field(f, "NotificationId");
        for (JsonObject n : notificationsFor(s)) {
            if (!str(n, "NotificationId").equals(id)) continue;
            s.seenNotifications.add(id);
            return with(ok("success"), "Notification", str(n, "Notification"));
        }
        return fail("This notification was not found.");
    }

    synchronized Object tutors(Map<String, String> f) {
        Student s = student(f);
        if (s == null) return fail(BAD_SESSION);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : list(server.data, "tutors")) if (str(t, "ClassId").equals(s.classId)) out.add(t);
        return withList(ok(out.isEmpty() ? "No tutors are available for your class yet." : "success"), "TutorList", out);
    }

    synchronized Object referrals(Map<String, String> f) {
        Student s = student(f);
        if (s == null) return fail(BAD_SESSION);
        int[] r = referralCounts(s);
        JsonObject reply = ok("success");
        reply.add("ReferralPointDetail", with(new JsonObject(), "CreditPoint", String.valueOf(r[1] * FREE_REFERRAL_POINTS),
                "PremiumCreditPoint", String.valueOf(r[2] * PREMIUM_REFERRAL_POINTS), "TotalReferral", String.valueOf(r[0]),
                "TotalFreeUser", String.valueOf(r[1]), "TotalPremiumUser", String.valueOf(r[2]), "StudentId", s.studentId));
        return reply;
    }

    synchronized Object claim(Map<String, String> f) {
        Student s = student(f);
        if (s == null) return fail(BAD_SESSION);
        JsonObject claim = new JsonObject();
        for (String k : new String[]{"AccountNumber", "EmailId", "IFSCCode", "Name", "MobileNumber"}) {
            if (field(f, k).isEmpty()) return fail("Please fill in all the bank details.");
            claim.addProperty(k, field(f, k));
        }
        int[] r = referralCounts(s);
        claim = with(claim, "CreditPoint", String.valueOf(r[1] * FREE_REFERRAL_POINTS),
                "PremiumCreditPoint", String.valueOf(r[2] * PREMIUM_REFERRAL_POINTS), "Date", LocalDate.now().toString());
        synchronized (s) {
            s.claims.add(claim);
        }
        return ok("Your claim request has been received. We will contact you soon.");
    }

    // ---- helpers ----

    /** The StudentDetail of the dashboard (also used in the profile picture reply). */
    JsonObject studentDetail(Student s) {
        JsonObject c = classOf(s);
        List<JsonObject> videos = videosOf(s.classId);
        int cur = 0;
        while (cur < videos.size() && s.studiedVideos.contains(str(videos.get(cur), "VideoId"))) cur++;
        if (cur == videos.size()) cur = videos.size() - 1; // all studied: the last one stays current
        JsonObject now = cur >= 0 ? videos.get(cur) : null;
        JsonObject last = cur > 0 ? videos.get(cur - 1) : null;
        JsonObject next = cur >= 0 && cur + 1 < videos.size() ? videos.get(cur + 1) : null;
        boolean started = videos.stream().anyMatch(v -> s.studiedVideos.contains(str(v, "VideoId")));
        long unseen = notificationsFor(s).stream().filter(n -> !s.seenNotifications.contains(str(n, "NotificationId"))).count();
        int[] r = referralCounts(s);
        String validity = s.hasValidity() ? s.daysLeft() + " days left"
                : s.validUntil == 0 ? "No active plan" : "Expired on " + s.validityDate();
        return with(new JsonObject(), "StudentId", s.studentId, "UserId", s.userId, "StudentName", s.name,
                "ClassId", s.classId, "ClassName", str(c, "ClassName"), "ClassRollNumber", s.rollNumber,
                "MobileNumber", s.mobile, "EmailId", s.email, "City", s.city, "Image", imageUrl(s),
                "StudentValidity", validity, "ReferenceId", s.referenceId, "Validity", s.validityDate(),
                "FreeCreditPoint", String.valueOf(r[1] * FREE_REFERRAL_POINTS),
                "PremiumCreditPoint", String.valueOf(r[2] * PREMIUM_REFERRAL_POINTS),
                "IsValidityAvailable", flag(s.hasValidity()), "IsCompetativeClass", str(c, "IsCompetativeClass"),
                "TotalNotification", String.valueOf(unseen), "IsScholarShipAwared", "0",
                "StartResumeJourney", flag(started), "CurrentVideoId", str(now, "VideoId"),
                "CurrentVideoURL", str(now, "VideoURL"), "CurrentTopic", str(now, "VideoName"),
                "LastTopic", str(last, "VideoName"), "NextTopic", str(next, "VideoName"),
                "LastTopicThumnail", str(now, "VideoIcon"));
    }

    /** {referred students, of them without a paid plan, of them with one}. */
    private int[] referralCounts(Student s) {
        int total = 0, premium = 0;
        for (Student o : byUserId.values()) {
            if (!o.referredBy.equals(s.referenceId)) continue;
            total++;
            if (o.hasPaid()) premium++;
        }
        return new int[]{total, total - premium, premium};
    }

    private List<JsonObject> notificationsFor(Student s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : list(server.data, "notifications"))
            if (str(n, "ClassId").isEmpty() || str(n, "ClassId").equals(s.classId)) out.add(n);
        return out;
    }

    private void sendCode(Student s, Boolean forReset) {
        s.code = String.format("%06d", random.nextInt(1_000_000));
        if (forReset != null) s.codeForReset = forReset;
        // The code is only printed to standard output, and flushed so that it shows in the log at
        // once; nothing is sent to the phone, although the replies say a code was sent to the
        // mobile number.
        System.out.println("SMS to " + s.mobile + ": verification code " + s.code);
        System.out.flush();
    }

    private Student byMobile(String mobile) {
        for (Student s : byUserId.values()) if (s.mobile.equals(mobile)) return s;
        return null;
    }

    private Student byReference(String ref) {
        for (Student s : byUserId.values()) if (s.referenceId.equals(ref)) return s;
        return null;
    }

    private JsonObject classById(String id) {
        for (JsonObject c : list(server.data, "classes")) if (str(c, "ClassId").equals(id)) return c;
        return null;
    }

    private JsonObject planFor(Student s, String priceId) {
        for (JsonObject p : list(server.data, "plans"))
            if (str(p, "PriceId").equals(priceId) && str(p, "ClassId").equals(s.classId)) return p;
        return null;
    }

    private static boolean sameAmount(String a, String b) {
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A mobile number as its last 10 digits ("+91 98765 43210" -> "9876543210"), or null. */
    private static String mobile(String raw) {
        String digits = raw.replaceAll("[\\s-]", "");
        if (!digits.matches("\\+?[0-9]{10,13}")) return null;
        return digits.substring(digits.length() - 10);
    }

    private String newReferenceId() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder b = new StringBuilder("AC");
            for (int i = 0; i < 6; i++) b.append(letters.charAt(random.nextInt(letters.length())));
            if (byReference(b.toString()) == null) return b.toString();
        }
    }

    private String newKey() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder out = new StringBuilder();
        for (byte x : b) out.append(String.format("%02x", x));
        return out.toString();
    }


    private static String imageType(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 && (b[2] & 0xff) == 0xff) return "image/jpeg";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8') return "image/gif";
        if (b.length > 12 && new String(b, 0, 4, StandardCharsets.ISO_8859_1).equals("RIFF")
                && new String(b, 8, 4, StandardCharsets.ISO_8859_1).equals("WEBP")) return "image/webp";
        return null;
    }

    private static String imagePath(Student s) {
        return "images/" + s.studentId + "." + s.imageType.substring(6).replace("jpeg", "jpg");
    }

    /** The URL of the student's picture (changes with each upload), or "" without one. */
    String imageUrl(Student s) {
        return s.image == null ? "" : server.baseUrl() + imagePath(s) + "?v=" + s.imageVersion;
    }

    private synchronized StubServer.Page picture(Student s) {
        return new StubServer.Page(s.imageType, s.image);
    }

    /** A plain placeholder for catalogue photos: one square in a colour taken from the name. */
    static byte[] avatar(String seed) throws IOException {
        int size = 96, bg = Color.HSBtoRGB((seed.hashCode() & 0xff) / 255f, 0.45f, 0.8f);
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) img.setRGB(x, y, bg);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static boolean isLocal(String path) {
        return !path.isEmpty() && !path.contains("://");
    }

    private String resolve(String path) {
        return isLocal(path) ? server.baseUrl() + path : path;
    }

    static String field(Map<String, String> form, String key) {
        String v = form.get(key);
        return v == null ? "" : v.trim();
    }

    /** A property of a catalogue object as text; "" when the object or the key is missing. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The objects of an array property (an empty list when missing). */
    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
        return out;
    }

    /** A copy of o with the given key/value pairs set (the catalogue itself is never changed). */
    static JsonObject with(JsonObject o, String... keysAndValues) {
        JsonObject copy = o.deepCopy();
        for (int i = 0; i < keysAndValues.length; i += 2) copy.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return copy;
    }

    static JsonObject withList(JsonObject reply, String key, List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o.deepCopy());
        reply.add(key, a);
        return reply;
    }

    static JsonObject forgot(JsonObject reply, Student s) {
        reply.addProperty("UserId", s == null ? "" : s.userId);
        return reply;
    }

    static String flag(boolean b) {
        return b ? "1" : "0";
    }

    static JsonObject ok(String message) {
        return StubServer.reply("1", message);
    }

    static JsonObject fail(String message) {
        return StubServer.reply("0", message);
    }
}
