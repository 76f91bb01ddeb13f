/*
 * Keeps many unrelated string settings as key/value pairs in an Android SharedPreferences store,
 * with one getter and setter pair per key constant. A helper built with only a Context uses the
 * app's default preferences file. One built with a name, directly or through getPlanPreferences,
 * uses that private named file, so two helpers see each other's values only when they wrap the
 * same file. Each setter commits its single value synchronously before returning, and each getter
 * returns null for a key never written or since removed. clear and clearAllPrefs remove one key or
 * a whole file's contents, and getPrefs and setPrefs expose or swap the underlying store.
 */
package achiever.connect.paper.Helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Preferencehelper {
    /**
     * Backing store for every accessor below; it is assigned by either constructor and can be
     * replaced through setPrefs, so all reads and writes of this instance go to whichever file it
     * currently holds.
     */
    private SharedPreferences prefs;

    /**
     * Each constant is the literal key string in the file. Changing a value orphans data already
     * saved under the old string, and two constants with equal strings read and write one shared
     * entry.
     */
    public static final String PREFS_VIDEO_ID = "videoid";
    public static final String PREFS_THUMBNAIL = "thumbnail_img";
    public static final String PREFS_PROMO_CODE = "promocode";
    /**
     * Stored under exactly "subtype_", trailing underscore included; no accessor in this class
     * appends anything to it.
     */
    public static final String PREFS_SUBTYPE ="subtype_";
    public static final String PREFS_USERID ="UserId";
    public static final String PREFS_USERNAME ="UserName";
    public static final String PREFS_USERTYPE_ID ="UserTypeId";
    public static final String PREFS_CLASS_ID ="ClassId";
    public static final String PREFS_REMAINING_TIME ="remainingtime";
    public static final String PREFS_TOTAL_QUESTION ="totalquestion";
    public static final String PREFS_TIME ="time_key";
    public static final String PREFS_ROLLNO ="rollno";
    public static final String  PREFS_CURRENTVIDEO_ID ="currentvideoid";
    public static final String  PREFS_CURRENTVIDEO_URL ="currentvideourl";
    public static final String PREFS_RAZORKEY = "razor_key";
    public static final String PREFS_NOTIFICATION = "notification";
    public static final String PREFS_NOTIFICATION_COUNT = "notification_count";
    public static final String PREFS_VIDEO_SNO ="videosno";
    public static final String PREFS_PLAN_BEAN ="planbean";
    public static final String PREFS_GENDER ="gender";
    public static final String PREFS_QUES_TYPE_ID ="questypeid";
    public static final String  PREFS_CREDIT_POINT ="creditpoint";
    public static final String PREFS_REFFRAL_POINT ="refferalpoint";
    public static final String PREFS_REFERENCEID ="referenceid";
    public static final String PREFS_SUBJECT_NAME ="subjectname";
    public static final String  PREFS_ISSCHOLARSHIP_AWARD ="isscholarship";
    public static final String  PREFS_CLASS_ROLL_NUMBER ="ClassRollNumber";
    public static final String  PREFS_TOPIC_HISTORY ="topichistory";
    public static final String  PREFS_MOCK_SUBJECT ="mocksubject";
    public static final String  PREFS_START_JOURNEY ="startjourney";
    public static final String PREFS_SUBJECT_BEAN ="subjectben";
    /**
     * The same key as PREFS_COMPETATIVE: the dashboard's class mode lands where HomeActivity and
     * the test screens read it, also when no password login has written it.
     */
    public static final String PREFS_ISCOMPETETIVE_CLASS ="iscompetative";
    public static final String  PREFS_IMAGE ="Image";
    public static final String PREFS_MOBILE_NO ="MobileNumber";
    public static final String  PREFS_EXAM_SCHEDULEID ="examscheduleid";
    public static final String  PREFS_VALIDITY ="Validity";
    public static final String PREFS_EMAILID ="EmailId";
    public static final String  PREFS_STUDENT_ID ="StudentId";
    /**
     * "Key" is a separate entry from PREFS_AUTHKEY ("AuthKey"); writing one leaves the other
     * unchanged.
     */
    public static final String PREFS_KEY ="Key";
    public static final String  PREFS_NEXT_TOPIC ="nexttopic";
    public static final String  PREFS_LASTJEEQUESTIONID ="lastjeeques";
    public static final String PREFS_USERIMAGE ="UserImage";
    public static final String PREFS_AUTHKEY ="AuthKey";
    public static final String PREFS_TEST_SESSION ="testsession";
    public static final String PREFS_STUDENT_NAME ="StudentName";
    public static final String PREFS_POSTURL ="post_url";
    /**
     * Like PREFS_SUBTYPE, the trailing underscore is part of the stored key and nothing is
     * appended to it here.
     */
    public static final String PREFS_TYPE ="type_";
    public static final String PREFS_QUESTION_ID ="questionid";
    public static final String PREFS_USER_PREFERENCE ="userprefs";
    public static final String PREFS_CITY ="City";
    public static final String PREFS_WHATSAPP_NO ="whatsapp_no";
    public static final String PREFS_PERMANENT_TOTAL_TIME ="permanenttime";
    public static final String  PREFS_EXAM_NAME ="examname";
    /**
     * The key is spelled "videeoname", and getVideoname and setVideoname use exactly that string.
     */
    public static final String PREFS_VIDEO_NAME ="videeoname";
    /**
     * Holds the same string as PREFS_ISCOMPETETIVE_CLASS, so getPrefsCompetative and
     * getPrefsIscompetetiveClass return one stored value, and whichever of the two setters ran
     * last wins.
     */
    public static final String PREFS_COMPETATIVE ="iscompetative";
    public static final String  PREFS_PAYMENT_ID ="payid";
    public static final String  PREFS_JOURNEY ="videojourney";
    public static final String  PREFS_LAST_TOPIC ="lasttopic";
    public static final String  PREFS_VERIFIED ="user_verify";
    public static final String PREFS_ISVALIDITY_AVAILABLE ="isvalidity";
    public static final String  PREFS_CLASS_NAME ="ClassName";
    public static final String  PREFS_TYPE_DEFINE ="mytype";

    /**
     * Returns null when nothing is stored under the key. Every getter in this class uses the same
     * null default, so callers must null-check before parsing or comparing.
     */
    public String getPrefsVideoId() {
        return prefs.getString(PREFS_VIDEO_ID, null);
    }
    /**
     * commit() writes to disk before returning, and its boolean result is dropped, so callers
     * cannot tell whether the write succeeded. Passing null removes the key, after which the
     * getter returns null again.
     */
    public void setPrefsVideoId(String  videoid) {
        prefs.edit().putString(PREFS_VIDEO_ID, videoid).commit();
    }
    public String getPrefsThumbnail() {
        return prefs.getString(PREFS_THUMBNAIL, null);
    }
    public void setPrefsThumbnail(String  thumbnail) {
        prefs.edit().putString(PREFS_THUMBNAIL,thumbnail ).commit();
    }
    /**
     * The validity flag is kept as a string, so callers compare text and handle null rather than
     * read a boolean. getPrefsValidity reads a separate PREFS_VALIDITY entry.
     */
    public String getPrefsIsvalidityAvailable() {
        return prefs.getString(PREFS_ISVALIDITY_AVAILABLE, null);
    }
    public void setPrefsIsvalidityAvailable(String  isvalidity) {
        prefs.edit().putString(PREFS_ISVALIDITY_AVAILABLE,isvalidity ).commit();
    }

    public String getPrefsCompetative() {
        return prefs.getString(PREFS_COMPETATIVE, null);
    }
    public void setPrefsCompetative(String  competetive) {
        prefs.edit().putString(PREFS_COMPETATIVE,competetive ).commit();
    }

    public String getPrefsTopicHistory() {
        return prefs.getString(PREFS_TOPIC_HISTORY, null);
    }

    public void setPrefsTopicHistory(String Topic) {
        prefs.edit().putString(PREFS_TOPIC_HISTORY, Topic).commit();
    }

    public String getPrefsIscompetetiveClass() {
        return prefs.getString(PREFS_ISCOMPETETIVE_CLASS, null);
    }

    public void setPrefsIscompetetiveClass(String iscompetetive) {
        prefs.edit().putString(PREFS_ISCOMPETETIVE_CLASS, iscompetetive).commit();
    }

    public String getPrefsMockSubject() {
        return prefs.getString(PREFS_MOCK_SUBJECT, null);
    }

    public void setPrefsMockSubject(String mocksubject) {
        prefs.edit().putString(PREFS_MOCK_SUBJECT, mocksubject).commit();
    }

    public String getPrefsUserPreference() {
        return prefs.getString(PREFS_USER_PREFERENCE, null);
    }

    public void setPrefsUserPreference(String userpref) {
        prefs.edit().putString(PREFS_USER_PREFERENCE, userpref).commit();
    }

    public String getPrefsVideoSno() {
        return prefs.getString(PREFS_VIDEO_SNO, null);
    }

    public String getVideoname() {
        return prefs.getString(PREFS_VIDEO_NAME, null);
    }
    public void setVideoname(String videoname) {
        prefs.edit().putString(PREFS_VIDEO_NAME, videoname).commit();
    }

    public void setPrefsVideoSno(String  videosno) {
        prefs.edit().putString(PREFS_VIDEO_SNO,videosno ).commit();
    }

    public String getPrefsJourney() {
        return prefs.getString(PREFS_JOURNEY, null);
    }

    public void setPrefsJourney(String  Journey) {
        prefs.edit().putString(PREFS_JOURNEY,Journey ).commit();
    }

    public String getPrefsGender() {
        return prefs.getString(PREFS_GENDER, null);
    }

    public void setPrefsGender(String  Gender) {
        prefs.edit().putString(PREFS_GENDER,Gender ).commit();
    }

    /**
     * The plan value is stored verbatim as one string. Any structure inside it is encoded and
     * decoded by the caller, and null comes back before the first write.
     */
    public String getPrefsPlanBean() {
        return prefs.getString(PREFS_PLAN_BEAN, null);
    }

    public void setPrefsPlanBean(String  PlanBean) {
        prefs.edit().putString(PREFS_PLAN_BEAN,PlanBean ).commit();
    }
    public String getPrefsQuesTypeId() {
        return prefs.getString(PREFS_QUES_TYPE_ID, null);
    }

    public void setPrefsQuesTypeId(String  QuestypeId) {
        prefs.edit().putString(PREFS_QUES_TYPE_ID,QuestypeId ).commit();
    }

    /**
     * Points are kept as strings like every other value here. A caller doing arithmetic must parse
     * them and handle null or non-numeric text itself.
     */
    public String getPrefsCreditPoint() {
        return prefs.getString(PREFS_CREDIT_POINT, null);
    }

    public void setPrefsCreditPoint(String  CreditPoint) {
        prefs.edit().putString(PREFS_CREDIT_POINT,CreditPoint ).commit();
    }

    public String getPrefsReffralPoint() {
        return prefs.getString(PREFS_REFFRAL_POINT, null);
    }

    public void setPrefsReffralPoint(String  ReffralPoint) {
        prefs.edit().putString(PREFS_REFFRAL_POINT,ReffralPoint ).commit();
    }

    public String getPrefsSubjectBean() {
        return prefs.getString(PREFS_SUBJECT_BEAN, null);
    }

    public void setPrefsSubjectBean(String  SubjectBean) {
        prefs.edit().putString(PREFS_SUBJECT_BEAN,SubjectBean ).commit();
    }

    public String getPrefsReferenceid() {
        return prefs.getString(PREFS_REFERENCEID, null);
    }

    public void setPrefsReferenceid(String  Referenceid) {
        prefs.edit().putString(PREFS_REFERENCEID,Referenceid ).commit();
    }

    public String getPrefsSubjectName() {
        return prefs.getString(PREFS_SUBJECT_NAME, null);
    }

    public void setPrefsSubjectName(String  subjectname) {
        prefs.edit().putString(PREFS_SUBJECT_NAME,subjectname ).commit();
    }

    public String getPrefsTestSession() {
        return prefs.getString(PREFS_TEST_SESSION, null);
    }

    public void setPrefsTestSession(String  TestSession) {
        prefs.edit().putString(PREFS_TEST_SESSION,TestSession ).commit();
    }

    public String getPrefsIsscholarshipAward() {
        return prefs.getString(PREFS_ISSCHOLARSHIP_AWARD, null);
    }

    public void setPrefsIsscholarshipAward(String  isscholarship) {
        prefs.edit().putString(PREFS_ISSCHOLARSHIP_AWARD,isscholarship ).commit();
    }

    public String getPrefsStartJourney() {
        return prefs.getString(PREFS_START_JOURNEY, null);
    }

    public void setPrefsStartJourney(String  StartJourney) {
        prefs.edit().putString(PREFS_START_JOURNEY,StartJourney ).commit();
    }
    public String getPrefsCurrentvideoId() {
        return prefs.getString(PREFS_CURRENTVIDEO_ID, null);
    }

    public void setPrefsCurrentvideoId(String  currentvideoid) {
        prefs.edit().putString(PREFS_CURRENTVIDEO_ID,currentvideoid ).commit();
    }
    public String getPrefsCurrentvideoUrl() {
        return prefs.getString(PREFS_CURRENTVIDEO_URL, null);
    }

    public void setPrefsCurrentvideoUrl(String  Currentvideourl) {
        prefs.edit().putString(PREFS_CURRENTVIDEO_URL,Currentvideourl ).commit();
    }
    public String getPrefsLastTopic() {
        return prefs.getString(PREFS_LAST_TOPIC, null);
    }

    public void setPrefsLastTopic(String  LastTopic) {
        prefs.edit().putString(PREFS_LAST_TOPIC,LastTopic ).commit();
    }

    public String getPrefsNextTopic() {
        return prefs.getString(PREFS_NEXT_TOPIC, null);
    }

    public void setPrefsNextTopic(String  NextTopic) {
        prefs.edit().putString(PREFS_NEXT_TOPIC,NextTopic ).commit();
    }

    /**
     * Uses the application's default preferences file, so helpers built this way share values with
     * each other whichever Context is passed.
     */
    public Preferencehelper(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Factory for the named-file constructor. The returned helper sees only entries in that file,
     * not those in the default file.
     */
    public static Preferencehelper getPlanPreferences(Context context, String PREFS_NAME)
    {
        return new Preferencehelper(context, PREFS_NAME);
    }

    /**
     * MODE_PRIVATE limits the file to this app. Calling again with the same name reaches the same
     * file, so values carry across instances and app restarts.
     */
    public Preferencehelper(Context context, String PREFS_NAME) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getPrefsPosturl() {
        return prefs.getString(PREFS_POSTURL, null);
    }
    public void setPrefsPosturl(String  posturl) {
        prefs.edit().putString(PREFS_POSTURL, posturl).commit();
    }

    public String getPrefsWhatsappNo() {
        return prefs.getString(PREFS_WHATSAPP_NO, null);
    }
    public void setPrefsWhatsappNo(String  whatsappno) {
        prefs.edit().putString(PREFS_WHATSAPP_NO, whatsappno).commit();
    }
    public  String getPrefsPermanentTotalTime() {
        return prefs.getString(PREFS_PERMANENT_TOTAL_TIME, null);
    }
    public void setPrefsPermanentTotalTime(String  totaltime) {
        prefs.edit().putString(PREFS_PERMANENT_TOTAL_TIME, totaltime).commit();
    }
    /**
     * The count is a string, so incrementing means the caller reads, parses, adds and writes it
     * back.
     */
    public String getPrefsNotificationCount() {
        return prefs.getString(PREFS_NOTIFICATION_COUNT, null);
    }
    public void setPrefsNotificationCount(String  notificationcount) {
        prefs.edit().putString(PREFS_NOTIFICATION_COUNT, notificationcount).commit();
    }
    public String getPrefsNotification() {
        return prefs.getString(PREFS_NOTIFICATION, null);
    }
    public void setPrefsNotification(String  notification) {
        prefs.edit().putString(PREFS_NOTIFICATION, notification).commit();
    }

    public String getPrefsRazorkey() {
        return prefs.getString(PREFS_RAZORKEY, null);
    }
    public void setPrefsRazorkey(String  razorkey) {
        prefs.edit().putString(PREFS_RAZORKEY, razorkey).commit();
    }

    public String getPrefsQuestionId() {
        return prefs.getString(PREFS_QUESTION_ID, null);
    }
    public void setPrefsQuestionId(String  questionid) {
        prefs.edit().putString(PREFS_QUESTION_ID, questionid).commit();
    }

    public String getPrefsType() {
        return prefs.getString(PREFS_TYPE, null);
    }
    public void setPrefsType(String  type) {
        prefs.edit().putString(PREFS_TYPE, type).commit();
    }

    public String getPrefsSubtype() {
        return prefs.getString(PREFS_SUBTYPE, null);
    }
    public void setPrefsSubtype(String  subtype) {
        prefs.edit().putString(PREFS_SUBTYPE, subtype).commit();
    }

    public String getPrefsExamName() {
        return prefs.getString(PREFS_EXAM_NAME, null);
    }
    public void setPrefsExamName(String  examname) {
        prefs.edit().putString(PREFS_EXAM_NAME, examname).commit();
    }

    public String getPrefsKey() {
        return prefs.getString(PREFS_KEY, null);
    }
    public void setPrefsKey(String  key) {
        prefs.edit().putString(PREFS_KEY, key).commit();
    }

    public String getPrefsLastjeequestionid() {
        return prefs.getString(PREFS_LASTJEEQUESTIONID, null);
    }
    public void setPrefsLastjeequestionid(String  lastjeequestionid) {
        prefs.edit().putString(PREFS_LASTJEEQUESTIONID, lastjeequestionid).commit();
    }

    public String getPrefsStudentName() {
        return prefs.getString(PREFS_STUDENT_NAME, null);
    }
    public void setPrefsStudentName(String  StudentName) {
        prefs.edit().putString(PREFS_STUDENT_NAME, StudentName).commit();
    }
    public String getPrefsClassName() {
        return prefs.getString(PREFS_CLASS_NAME, null);
    }
    /**
     * Writes PREFS_ROLLNO, not PREFS_CLASS_ROLL_NUMBER. Its getter is getPrefsRollno below.
     */
    public void setPrefsRollno(String rollno) {
        prefs.edit().putString(PREFS_ROLLNO, rollno).commit();
    }

    public String getPrefsTime() {
        return prefs.getString(PREFS_TIME, null);
    }
    public void setPrefsTime(String  Time) {
        prefs.edit().putString(PREFS_TIME, Time).commit();
    }
    public String getPrefsPayId() {
        return prefs.getString(PREFS_PAYMENT_ID, null);
    }
    public void setPrefsPayId(String payid) {
        prefs.edit().putString(PREFS_PAYMENT_ID, payid).commit();
    }
    public String getPrefsPromoCode() {
        return prefs.getString(PREFS_PROMO_CODE, null);
    }
    public void setPrefsPromoCode(String promocode) {
        prefs.edit().putString(PREFS_PROMO_CODE, promocode).commit();
    }
    /**
     * Reads the entry written by setPrefsRollno. It does not see a value saved by
     * setPrefsClassRollNumber.
     */
    public String getPrefsRollno() {
        return prefs.getString(PREFS_ROLLNO, null);
    }
    public void setPrefsTypeDefine(String  type) {
        prefs.edit().putString(PREFS_TYPE_DEFINE, type).commit();
    }
    public String getPrefsTypeDefine() {
        return prefs.getString(PREFS_TYPE_DEFINE, null);
    }
    public void setPrefsClassName(String  ClassName) {
        prefs.edit().putString(PREFS_CLASS_NAME, ClassName).commit();
    }

    /**
     * Writes PREFS_CLASS_ROLL_NUMBER, which is separate from PREFS_ROLLNO; this class never copies
     * one roll-number value into the other.
     */
    public void setPrefsClassRollNumber(String rollno) {
        prefs.edit().putString(PREFS_CLASS_ROLL_NUMBER, rollno).commit();
    }
    public String getPrefsClassRollNumber() {
        return prefs.getString(PREFS_CLASS_ROLL_NUMBER, null);
    }
    public void setPrefsTotalQuestion(String  totalquestion) {
        prefs.edit().putString(PREFS_TOTAL_QUESTION, totalquestion).commit();
    }
    public String getPrefsTotalQuestion() {
        return prefs.getString(PREFS_TOTAL_QUESTION, null);
    }
    /**
     * Remaining time is stored as text, and every call performs one synchronous commit, including
     * calls made on each timer tick.
     */
    public void setPrefsRemainingTime(String  remainingtime) {
        prefs.edit().putString(PREFS_REMAINING_TIME, remainingtime).commit();
    }
    public String getPrefsRemainingTime() {
        return prefs.getString(PREFS_REMAINING_TIME, null);
    }
    public String getPrefsImage(){return prefs.getString(PREFS_IMAGE,null);}

    public void setPrefsImage(String prefsImage){prefs.edit().putString(PREFS_IMAGE,prefsImage).commit();}

    public String getPrefsMobileNo(){return prefs.getString(PREFS_MOBILE_NO,null);}

    public void setPrefsMobileNo(String MobileNo){prefs.edit().putString(PREFS_MOBILE_NO,MobileNo).commit();}

    public String getPrefsExamScheduleid(){return prefs.getString(PREFS_EXAM_SCHEDULEID,null);}

    public void setPrefsExamScheduleid(String  ScheduleId){prefs.edit().putString(PREFS_EXAM_SCHEDULEID,ScheduleId).commit();}

    public String getPrefsValidity(){return prefs.getString(PREFS_VALIDITY,null);}

    public void setPrefsValidity(String Validity){prefs.edit().putString(PREFS_VALIDITY,Validity).commit();}

    public String getPrefsCity(){return prefs.getString(PREFS_CITY,null);}

    public void setPrefsCity(String City){prefs.edit().putString(PREFS_CITY,City).commit();}

    public String getPrefsVerified(){return prefs.getString(PREFS_VERIFIED,null);}

    public void setPrefsVerified(String Verified){prefs.edit().putString(PREFS_VERIFIED,Verified).commit();}

    public String getPrefsEmailid(){return prefs.getString(PREFS_EMAILID,null);}

    public void setPrefsEmailid(String EmailId){prefs.edit().putString(PREFS_EMAILID,EmailId).commit();}

    public String getPrefsUsername(){return prefs.getString(PREFS_USERNAME,null);}

    public void setPrefsUsername(String UserName){prefs.edit().putString(PREFS_USERNAME,UserName).commit();}

    /**
     * User id, auth key and the other identity values share the file with every other entry, so
     * clearAllPrefs removes them too.
     */
    public String getPrefsUserid(){return prefs.getString(PREFS_USERID,null);}

    public void setPrefsUserid(String UserId){prefs.edit().putString(PREFS_USERID,UserId).commit();}

    /**
     * The getter is getPrefsAuthKey and the setter is setPrefsAuthkey; both use PREFS_AUTHKEY.
     */
    public String getPrefsAuthKey(){return prefs.getString(PREFS_AUTHKEY,null);}

    public void setPrefsAuthkey(String authkey){prefs.edit().putString(PREFS_AUTHKEY,authkey).commit();}

    public String getPrefsUserimage(){return prefs.getString(PREFS_USERIMAGE,null);}

    public void setPrefsUserimage(String  UserImage){prefs.edit().putString(PREFS_USERIMAGE,UserImage).commit();}

    /**
     * Named getPrefsStuddentId while its setter is setPrefsStudentId; both use PREFS_STUDENT_ID.
     */
    public String getPrefsStuddentId(){return prefs.getString(PREFS_STUDENT_ID,null);}

    public void setPrefsStudentId(String  StudentId){prefs.edit().putString(PREFS_STUDENT_ID,StudentId).commit();}

    public String getPrefsUserTypeId(){return prefs.getString(PREFS_USERTYPE_ID,null);}

    public void setPrefsUsertypeId(String  UsertypeId){prefs.edit().putString(PREFS_USERTYPE_ID,UsertypeId).commit();}

    public String getPrefsClassId(){return prefs.getString(PREFS_CLASS_ID,null);}

    public void setPrefsClassId(String  ClassId){prefs.edit().putString(PREFS_CLASS_ID,ClassId).commit();}

    /**
     * Removes only the entry whose key equals pref exactly, so pass one of the constants above; an
     * unknown key changes nothing. Clearing PREFS_COMPETATIVE also clears
     * PREFS_ISCOMPETETIVE_CLASS because they are one key.
     */
    public void clear(String pref) {
        prefs.edit().remove(pref).commit();
    }

    /**
     * Empties the whole file this helper wraps, including entries written through getPrefs() or by
     * other helpers on the same file. A helper on a differently named file keeps its values.
     */
    public void clearAllPrefs() {
        prefs.edit().clear().commit();
    }


    /**
     * Hands out the live store, so code can read non-String types or register listeners. A
     * non-String value written under one of these keys makes the matching getter throw
     * ClassCastException.
     */
    public SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * Swaps the store for this instance only; other helpers keep theirs, and later accessors and
     * clears here act on the new store.
     */
    public void setPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

}
