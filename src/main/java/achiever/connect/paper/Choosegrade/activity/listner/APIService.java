/*
 * Declares the HTTP contract the app uses to reach its backend: every method is one form-encoded
 * POST to a relative path under Loginapi or Studentapi, and every argument is a String sent as a
 * named form field. A Retrofit instance turns the interface into a working client. Calling a
 * method only builds a Call, and nothing is sent until that Call is executed or enqueued. The
 * response body is converted into the bean class named in the Call's type. Every Studentapi call
 * sends the UserId, Authkey and StudentId trio. The objective and subjective pairs share the same
 * fields and differ only in path.
 */
package achiever.connect.paper.Choosegrade.activity.listner;

import achiever.connect.paper.Entity.CustomizeBean;
import achiever.connect.paper.Entity.ForgotBean;
import achiever.connect.paper.Entity.MockBean;
import achiever.connect.paper.Entity.MockInstructionBean;
import achiever.connect.paper.Entity.MockSolutionBean;
import achiever.connect.paper.Entity.ModelBean;
import achiever.connect.paper.Entity.NotesBean;
import achiever.connect.paper.Entity.NotificationListBeanMain;
import achiever.connect.paper.Entity.NotificationViewBean;
import achiever.connect.paper.Entity.PlanBean;
import achiever.connect.paper.Entity.ReferralBean;
import achiever.connect.paper.Entity.TutorBean;
import achiever.connect.paper.Entity.UserBean;
import achiever.connect.paper.Entity.UserDetailBean;
import achiever.connect.paper.Entity.Videoplaybean;
import achiever.connect.paper.Entity.WallAchBean;
import achiever.connect.paper.profile.entity.ProfileBeanMain;
import achiever.connect.paper.test.bean.AllquestionbeanMain;
import achiever.connect.paper.test.bean.ExamInstrictionBeanMain;
import achiever.connect.paper.test.bean.ExamResultBeanMain;
import achiever.connect.paper.test.bean.ExamtakenBeanMain;
import achiever.connect.paper.test.bean.SubmitQuestionBean;
import achiever.connect.paper.test.bean.TakeExamBeanMain;
import achiever.connect.paper.test.bean.ValidityBean;
import achiever.connect.paper.video.bean.ClassBean;
import achiever.connect.paper.video.bean.CongratsBean;
import achiever.connect.paper.video.bean.LoginBean;
import achiever.connect.paper.video.bean.NextBeanMain;
import achiever.connect.paper.video.bean.QuizBeanMain;
import achiever.connect.paper.video.bean.SolutionBean;
import achiever.connect.paper.video.bean.SubjectBean;
import achiever.connect.paper.video.bean.SuccessBEan;
import achiever.connect.paper.video.bean.VideoListBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIService {

    // -------------- For login purpose----------------
    @FormUrlEncoded
    @POST("Loginapi/UserSignIn")
    Call<LoginBean> getLoginDetail(@Field("MobileNumber") String MobileNo, @Field("Password") String password);


    ///------set user detail---------

    @FormUrlEncoded
    @POST("Loginapi/UserSignUp")
    Call<UserDetailBean> setuserdetail(@Field("MobileNumber") String MobileNumber, @Field("Password") String Password,
                                       @Field("ClassId") String ClassId, @Field("ReferenceId") String ReferenceId,
                                       @Field("EmailId") String EmailId, @Field("Name") String Name,
                                       @Field("City") String City);


    /**
     * Needs only UserId and no Authkey. It returns ForgotBean, the same type used by the
     * forgot-password, OTP-verify and reset calls, so all four responses are parsed into one bean
     * shape.
     */
    @FormUrlEncoded
    @POST("Loginapi/ReSendCode")
    Call<ForgotBean> resendcode(@Field("UserId") String UserId);

    /**
     * Identifies the account by mobile number alone. The OTP-verify and reset calls below identify
     * it by UserId instead, so a caller going through this flow must already hold that id before
     * using them.
     */
    @FormUrlEncoded
    @POST("Loginapi/ForgetPassword")
    Call<ForgotBean> forgotpass(@Field("MobileNumber") String MobileNo);

    /**
     * VerificationCode is sent as a String rather than a number, so a code such as "0421" reaches
     * the server with its leading zero intact.
     */
    @FormUrlEncoded
    @POST("Loginapi/ForgetOTPVerify")
    Call<ForgotBean> otpverify(@Field("VerificationCode") String VerificationCode, @Field("UserId") String UserId);

    /**
     * Sends only UserId and the new Password. Like the other calls in this Loginapi group, it
     * carries no Authkey or StudentId.
     */
    @FormUrlEncoded
    @POST("Loginapi/ResetPassword")
    Call<ForgotBean> resetpassword(@Field("UserId") String UserId, @Field("Password") String Password);


    /**
     * Takes the trio in the order UserId, Authkey, StudentId, and the response is parsed into
     * UserBean.
     */
    @FormUrlEncoded
    @POST("Studentapi/DashBoard")
    Call<UserBean> dashboarddetail(@Field("UserId") String UserId, @Field("Authkey") String Authkey, @Field("StudentId") String StudentId);


    /**
     * Image travels as an ordinary String form field, not a multipart part, so the caller must
     * turn the picture into text before calling. Form encoding then escapes reserved characters in
     * that text inside the request body.
     */
    @FormUrlEncoded
    @POST("Studentapi/UploadUserImage")
    Call<ProfileBeanMain> uploadprofilepic(@Field("UserId") String UserId, @Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                           @Field("Image") String Image);


    /**
     * Sends PaymentId, Amount and PriceId with no Authkey. Amount is a String, not a number, so
     * its formatting reaches the server exactly as written: "499" and "499.00" are sent as
     * different values.
     */
    @FormUrlEncoded
    @POST("Loginapi/IncreaseValidity")
    Call<ValidityBean> increasevalidity(@Field("UserId") String UserId, @Field("PaymentId") String PaymentId, @Field("Amount") String Amount,
                                        @Field("PriceId") String PriceId);

    /**
     * Adds a VideoId to the trio to select one video, and the response is parsed into
     * Videoplaybean.
     */
    @FormUrlEncoded
    @POST("Studentapi/VideoList")
    Call<Videoplaybean> videolist(@Field("UserId") String UserId, @Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                  @Field("VideoId") String VideoId);


    /**
     * Range is a single String, so any bounds must be combined by the caller before the call. The
     * response uses ModelBean, the same type as the previous-year and model paper list calls.
     */
    @FormUrlEncoded
    @POST("Studentapi/CustomizeSyllabus")
    Call<ModelBean> choosegradefilter(@Field("UserId") String UserId, @Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                      @Field("SubjectId") String SubjectId, @Field("Range") String Range);


    /**
     * The argument order here is Authkey, StudentId, UserId, VideoId, unlike most neighbours. A
     * caller that passes UserId first would send the user id under the Authkey key.
     */
    @FormUrlEncoded
    @POST("Studentapi/VideoQuestionAdaptive")
    Call<QuizBeanMain> getQuizques(@Field("Authkey") String Authkey, @Field("StudentId") String StudentId, @Field("UserId") String UserId,
                                   @Field("VideoId") String VideoId);

    /**
     * Sends a QuestionAnswerId and a Time along with the trio. Its signature is identical to the
     * subjective variant below, so the two are interchangeable at compile time and only the path
     * tells them apart.
     */
    @FormUrlEncoded
    @POST("Studentapi/ViewSingleQuestion")
    Call<QuizBeanMain> viewsinglequestion(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                          @Field("StudentId") String StudentId, @Field("QuestionAnswerId") String QuestionAnswerId,
                                          @Field("Time") String Time);

    /**
     * Same five fields, in the same order, as the single-question call above; only the path
     * differs. The response is also parsed into QuizBeanMain.
     */
    @FormUrlEncoded
    @POST("Studentapi/ViewSingleQuestionSubjective")
    Call<QuizBeanMain> viewsinglequestionsubjective(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                          @Field("StudentId") String StudentId, @Field("QuestionAnswerId") String QuestionAnswerId,
                                          @Field("Time") String Time);

    /**
     * Carries the current QuestionAnswerId, both neighbouring ids, the Answer, and NextPrevious
     * with Time and the type-specific answer fields. If any argument is null, Retrofit leaves that
     * key out of the body, so a null TrueFalse sends a shorter request than an empty string "".
     */
    @FormUrlEncoded
    @POST("Studentapi/ChangeQuestion")
    Call<QuizBeanMain> changeQuestion(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                      @Field("StudentId") String StudentId, @Field("QuestionAnswerId") String QuestionAnswerId,
                                      @Field("NextQuestionAnswerId") String NextQuestionAnswerId, @Field("PreviousQuestionAnswerId") String PreviousQuestionAnswerId,
                                      @Field("Answer") String Answer, @Field("NextPrevious") String NextPrevious,@Field("Time") String Time,
                                      @Field("QuestionTypeId") String QuestionTypeId, @Field("TrueFalse") String TrueFalse,
                                      @Field("StudentFillBlankAnswer") String StudentFillBlankAnswer);

    /**
     * Same twelve keys in the same order as changeQuestion; only the path differs, so a caller can
     * switch variants without reordering arguments.
     */
    @FormUrlEncoded
    @POST("Studentapi/ChangeQuestionSubjective")
    Call<QuizBeanMain> changeQuestionsubjective(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                      @Field("StudentId") String StudentId, @Field("QuestionAnswerId") String QuestionAnswerId,
                                      @Field("NextQuestionAnswerId") String NextQuestionAnswerId, @Field("PreviousQuestionAnswerId") String PreviousQuestionAnswerId,
                                      @Field("Answer") String Answer, @Field("NextPrevious") String NextPrevious,@Field("Time") String Time,
                                                @Field("QuestionTypeId") String QuestionTypeId, @Field("TrueFalse") String TrueFalse,
                                                @Field("StudentFillBlankAnswer") String StudentFillBlankAnswer);



    /**
     * Sends the answer fields for one question together with TotalTimeCountUp and RollNumber. The
     * response type SubmitQuestionBean is shared with the time-expired submit calls.
     */
    @FormUrlEncoded
    @POST("Studentapi/SubmitQuestion")
    Call<SubmitQuestionBean> submitquestion(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                            @Field("StudentId") String StudentId, @Field("QuestionAnswerId") String QuestionAnswerId,
                                            @Field("Answer") String Answer, @Field("Time") String Time, @Field("QuestionTypeId") String QuestionTypeId,
                                            @Field("TrueFalse") String TrueFalse, @Field("StudentFillBlankAnswer") String StudentFillBlankAnswer,
                                            @Field("TotalTimeCountUp") String TotalTimeCountUp,@Field("RollNumber") String RollNumber);

    /**
     * Subjective twin of submitquestion, with an identical eleven-field signature and the same
     * SubmitQuestionBean result.
     */
    @FormUrlEncoded
    @POST("Studentapi/SubmitQuestionSubjective")
    Call<SubmitQuestionBean> submitquestionsubjective(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                            @Field("StudentId") String StudentId, @Field("QuestionAnswerId") String QuestionAnswerId,
                                            @Field("Answer") String Answer, @Field("Time") String Time,@Field("QuestionTypeId") String QuestionTypeId,
                                                      @Field("TrueFalse") String TrueFalse, @Field("StudentFillBlankAnswer") String StudentFillBlankAnswer,
                                                      @Field("TotalTimeCountUp") String TotalTimeCountUp,@Field("RollNumber") String RollNumber);

    /**
     * The parameter is named userId, but it is still posted under the "UserId" key. The response
     * is parsed into CongratsBean, the same type as the mock and adaptive result calls.
     */
    @FormUrlEncoded
    @POST("Studentapi/ObjectiveQuestionResult")
    Call<CongratsBean> gettestresult(@Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                     @Field("UserId") String userId, @Field("ExamScheduleId") String ExamScheduleId,@Field("RollNumber") String RollNumber);
    /**
     * Same five fields and CongratsBean result as gettestresult; only the path differs.
     */
    @FormUrlEncoded
    @POST("Studentapi/MockQuestionResult")
    Call<CongratsBean> gettestresultmock(@Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                     @Field("UserId") String userId, @Field("ExamScheduleId") String ExamScheduleId,@Field("RollNumber") String RollNumber);
    /**
     * The response type SolutionBean is shared with the adaptive solution call and with the mock
     * paper question list.
     */
    @FormUrlEncoded
    @POST("Studentapi/ObjectiveQuestionSolution")
    Call<SolutionBean> gettestsolution(@Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                       @Field("UserId") String userId, @Field("ExamScheduleId") String ExamScheduleId, @Field("RollNumber") String RollNumber);

    /**
     * Keyed by VideoId instead of ExamScheduleId, but it still returns CongratsBean like the exam
     * result calls.
     */
    @FormUrlEncoded
    @POST("Studentapi/AdaptiveQuestionResult")
    Call<CongratsBean> getcongratspage(@Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                       @Field("UserId") String userId, @Field("VideoId") String VideoId,@Field("RollNumber") String RollNumber );

    /**
     * Same argument order as getcongratspage, keyed by VideoId, and parsed into SolutionBean.
     */
    @FormUrlEncoded
    @POST("Studentapi/AdaptiveQuestionSolution")
    Call<SolutionBean> getsolution(@Field("Authkey") String Authkey, @Field("StudentId") String StudentId, @Field("UserId") String userId,
                                   @Field("VideoId") String VideoId, @Field("RollNumber") String RollNumber);

    /**
     * Takes the same five inputs as gettestsolution but parses the response into MockSolutionBean
     * rather than SolutionBean.
     */
    @FormUrlEncoded
    @POST("Studentapi/MockQuestionSolution")
    Call<MockSolutionBean> getsolutionmock(@Field("Authkey") String Authkey, @Field("StudentId") String StudentId, @Field("UserId") String userId,
                                   @Field("ExamScheduleId") String ExamScheduleId, @Field("RollNumber") String RollNumber);

    /**
     * Posts one QuestionAnswerId with its Answer and Time for a given VideoId plus RollNumber. The
     * response is a NextBeanMain, a type no other call here returns.
     */
    @FormUrlEncoded
    @POST("Studentapi/SaveSingleAnswerAdaptive")
    Call<NextBeanMain> getsinglequestion(@Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                         @Field("UserId") String userId, @Field("VideoId") String VideoId, @Field("Time") String Time,
                                         @Field("QuestionAnswerId") String QuestionAnswerId, @Field("Answer") String Answer,@Field("RollNumber") String RollNumber);

    /**
     * Unlike getsinglequestion, this sends no VideoId, but it adds TotalTimeCountUp. The reply is
     * parsed into the generic SuccessBEan.
     */
    @FormUrlEncoded
    @POST("Studentapi/SubmitQuestionAdaptive")
    Call<SuccessBEan> setsubmitquestion(@Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                        @Field("UserId") String userId, @Field("Time") String Time,
                                        @Field("QuestionAnswerId") String QuestionAnswerId, @Field("Answer") String Answer,
                                        @Field("RollNumber") String RollNumber, @Field("TotalTimeCountUp") String TotalTimeCountUp);

    /**
     * Sends ClassId and SubjectId. TakeExamBeanMain is also returned by takechapterwise, which
     * sends ChapterId in place of SubjectId.
     */
    @FormUrlEncoded
    @POST("Studentapi/TakeExam")
    Call<TakeExamBeanMain> takeexam(@Field("UserId") String UserId, @Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                    @Field("ClassId") String ClassId, @Field("SubjectId") String SubjectId);

    //----------For Exam Result-------
    @FormUrlEncoded
    @POST("Studentapi/ExamsTakenList")
    Call<ExamtakenBeanMain> examtakenlist(@Field("UserId") String UserId, @Field("Authkey") String Authkey, @Field("StudentId") String StudentId);

    //----------For Exam Instruction-------
    @FormUrlEncoded
    @POST("Studentapi/ExamInstruction")
    Call<ExamInstrictionBeanMain> examinstruction(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                                  @Field("StudentId") String StudentId, @Field("ExamScheduleId") String ExamScheduleId);

    /**
     * Subjective twin of examinstruction, with the same four fields and the same
     * ExamInstrictionBeanMain result.
     */
    @FormUrlEncoded
    @POST("Studentapi/ExamInstructionSubjective")
    Call<ExamInstrictionBeanMain> examinstructionsubjective(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                                          @Field("StudentId") String StudentId, @Field("ExamScheduleId") String ExamScheduleId);
    /**
     * Same four fields as the exam instruction calls but parsed into MockInstructionBean.
     */
    @FormUrlEncoded
    @POST("Studentapi/MockPaperInstruction")
    Call<MockInstructionBean> mockexaminstruction(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                                  @Field("StudentId") String StudentId, @Field("ExamScheduleId") String ExamScheduleId);

    /**
     * Takes ExamScheduleId and RollNumber and returns QuizBeanMain, the same type as the
     * single-question, change and review calls.
     */
    @FormUrlEncoded
    @POST("Studentapi/ListOfQuestionForStudent")
    Call<QuizBeanMain> listoffirstquestion(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                           @Field("StudentId") String StudentId, @Field("ExamScheduleId") String ExamScheduleId, @Field("RollNumber") String RollNumber);

    /**
     * Subjective twin of listoffirstquestion; identical fields and result type.
     */
    @FormUrlEncoded
    @POST("Studentapi/ListOfQuestionForStudentSubjective")
    Call<QuizBeanMain> listoffirstquestionsubjective(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                           @Field("StudentId") String StudentId, @Field("ExamScheduleId") String ExamScheduleId, @Field("RollNumber") String RollNumber);

    /**
     * The mock counterpart of listoffirstquestion returns SolutionBean rather than QuizBeanMain,
     * so mock screens parse a different shape.
     */
    @FormUrlEncoded
    @POST("Studentapi/ListOfMockPaperQuestion")
    Call<SolutionBean> listofmockpaperques(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                           @Field("StudentId") String StudentId, @Field("ExamScheduleId") String ExamScheduleId, @Field("RollNumber") String RollNumber);

    /**
     * Sends only five fields, with no neighbouring ids, Time or question-type fields, and gets
     * back a SuccessBEan rather than the next question.
     */
    @FormUrlEncoded
    @POST("Studentapi/ChangeMockPaperQuestion")
    Call<SuccessBEan> changeQuestionmock(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                      @Field("StudentId") String StudentId, @Field("QuestionAnswerId") String QuestionAnswerId,
                                      @Field("Answer") String Answer);


    /**
     * Same twelve keys in the same order as changeQuestion, and also returns QuizBeanMain; only
     * the path differs.
     */
    @FormUrlEncoded
    @POST("Studentapi/ReviewQuestion")
    Call<QuizBeanMain> reviewquestion(@Field("UserId") String UserId, @Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                      @Field("QuestionAnswerId") String QuestionAnswerId,
                                      @Field("NextQuestionAnswerId") String NextQuestionAnswerId, @Field("PreviousQuestionAnswerId") String PreviousQuestionAnswerId,
                                      @Field("Answer") String Answer, @Field("NextPrevious") String NextPrevious,@Field("Time") String Time,
                                      @Field("QuestionTypeId") String QuestionTypeId, @Field("TrueFalse") String TrueFalse,
                                      @Field("StudentFillBlankAnswer") String StudentFillBlankAnswer);

    /**
     * Subjective twin of reviewquestion with an identical signature.
     */
    @FormUrlEncoded
    @POST("Studentapi/ReviewQuestionSubjective")
    Call<QuizBeanMain> reviewquestionsubjective(@Field("UserId") String UserId, @Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                      @Field("QuestionAnswerId") String QuestionAnswerId,
                                      @Field("NextQuestionAnswerId") String NextQuestionAnswerId, @Field("PreviousQuestionAnswerId") String PreviousQuestionAnswerId,
                                      @Field("Answer") String Answer, @Field("NextPrevious") String NextPrevious,@Field("Time") String Time,
                                                @Field("QuestionTypeId") String QuestionTypeId, @Field("TrueFalse") String TrueFalse,
                                                @Field("StudentFillBlankAnswer") String StudentFillBlankAnswer);


    /**
     * Carries no answer fields and no ExamScheduleId, only the trio plus TotalTimeCountUp and
     * RollNumber.
     */
    @FormUrlEncoded
    @POST("Studentapi/SubmitQuestionAsTimeExpired")
    Call<SubmitQuestionBean> submitastimeexpire(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                                @Field("StudentId") String StudentId, @Field("TotalTimeCountUp") String TotalTimeCountUp,@Field("RollNumber") String RollNumber);

    /**
     * Subjective twin of submitastimeexpire, with the same five fields and SubmitQuestionBean
     * result.
     */
    @FormUrlEncoded
    @POST("Studentapi/SubmitQuestionAsTimeExpiredSubjective")
    Call<SubmitQuestionBean> submitastimeexpiresubjective(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                                @Field("StudentId") String StudentId, @Field("TotalTimeCountUp") String TotalTimeCountUp,
                                                          @Field("RollNumber") String RollNumber);

    /**
     * Same five fields and SubmitQuestionBean result as the other time-expired submits, posted to
     * the mock paper path.
     */
    @FormUrlEncoded
    @POST("Studentapi/SubmitMockPaperQuestionAsTimeExpired")
    Call<SubmitQuestionBean> submitmock(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                                @Field("StudentId") String StudentId, @Field("TotalTimeCountUp") String TotalTimeCountUp,@Field("RollNumber") String RollNumber);

    //----------For PreviousYearQuestion-------
    @FormUrlEncoded
    @POST("Studentapi/PreviousYearQuestions")
    Call<SubjectBean> previousyearsubject(@Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                          @Field("ClassId") String ClassId, @Field("UserId") String UserId);

    /**
     * Keyed by SubjectId, and the response is parsed into ModelBean like the model paper list.
     */
    @FormUrlEncoded
    @POST("Studentapi/PreviousYearQuestionsList")
    Call<ModelBean> previousyearqueslist(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                         @Field("StudentId") String StudentId, @Field("SubjectId") String SubjectId);


    //----------For Choose grade--------------
    @FormUrlEncoded
    @POST("Studentapi/ChooseGrade")
    Call<SubjectBean> choosegradesubject(@Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                         @Field("ClassId") String ClassId, @Field("UserId") String UserId);

    // get subjects of mock papers
    @FormUrlEncoded
    @POST("Studentapi/MockPaper")
    Call<SubjectBean> mocksubjectdetail(@Field("Authkey") String Authkey, @Field("StudentId") String StudentId, @Field("ClassId") String ClassId, @Field("UserId") String UserId);

    // get mock papers of subject
    @FormUrlEncoded
    @POST("Studentapi/MockPaperList")
    Call<MockBean> mockpaperlist(@Field("UserId") String UserId, @Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                                  @Field("SubjectId") String SubjectId);

    // get notes of subject
    @FormUrlEncoded
    @POST("Studentapi/NotesDetail")
    Call<NotesBean> notesdetail(@Field("UserId") String UserId, @Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                                  @Field("SubjectId") String SubjectId);

    // get sbuject of normal notes
    @FormUrlEncoded
    @POST("Studentapi/Note")
    Call<SubjectBean> notessubbject(@Field("Authkey") String Authkey, @Field("StudentId") String StudentId, @Field("ClassId") String ClassId, @Field("UserId") String UserId);


    // get sbuject of modal
    @FormUrlEncoded
    @POST("Studentapi/ModalPaper")
    Call<SubjectBean> modalsubjectdetail(@Field("Authkey") String Authkey, @Field("StudentId") String StudentId, @Field("ClassId") String ClassId, @Field("UserId") String UserId);

    /**
     * Same four fields as previousyearqueslist and the same ModelBean result; only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("Studentapi/ModelPaperList")
    Call<ModelBean> modelpaperlist(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                   @Field("StudentId") String StudentId, @Field("SubjectId") String SubjectId);

    /**
     * Posts to ChooseGradeList and returns CustomizeBean, whose nested Custombean type is what
     * Customizerangelistner receives.
     */
    @FormUrlEncoded
    @POST("Studentapi/ChooseGradeList")
    Call<CustomizeBean> viewhistoryclick(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                         @Field("StudentId") String StudentId, @Field("SubjectId") String SubjectId);

    // get all subject by calling following api
    @FormUrlEncoded
    @POST("Studentapi/SubjectDetail")
    Call<SubjectBean> subjectdetail(@Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                    @Field("ClassId") String ClassId, @Field("UserId") String UserId);

    //--------- for take exam by chapter wise---------------
    @FormUrlEncoded
    @POST("Studentapi/TakeExamChapterWise")
    Call<TakeExamBeanMain> takechapterwise(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                           @Field("StudentId") String StudentId, @Field("ClassId") String ClassId, @Field("ChapterId") String ChapterId);

    /**
     * Takes ExamScheduleId and RollNumber and parses a detailed result into ExamResultBeanMain.
     */
    @FormUrlEncoded
    @POST("Studentapi/StudentExamResultInDetail")
    Call<ExamResultBeanMain> examresultindetail(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                                @Field("StudentId") String StudentId, @Field("ExamScheduleId") String ExamScheduleId, @Field("RollNumber") String RollNumber);

    /**
     * Subjective twin of examresultindetail with identical fields.
     */
    @FormUrlEncoded
    @POST("Studentapi/StudentExamResultInDetailSubjective")
    Call<ExamResultBeanMain> examresultindetailsubjective(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                                @Field("StudentId") String StudentId, @Field("ExamScheduleId") String ExamScheduleId, @Field("RollNumber") String RollNumber);

    //-------For Purchase-----------
    @FormUrlEncoded
    @POST("Loginapi/FreeTrialRequest")
    Call<SuccessBEan> freeplan(@Field("UserId") String UserId);

    /**
     * Sends a single ClassId field, with no user identity at all.
     */
    @FormUrlEncoded
    @POST("Loginapi/GetPriceBaseOnClass")
    Call<PlanBean> palndetails(@Field("ClassId") String ClassId);


    // ------------FOR PAY Cash-----------------
    @FormUrlEncoded
    @POST("Loginapi/AddCashPaymentRequest")
    Call<SuccessBEan> getpaycashrequest(@Field("UserId") String UserId, @Field("ReferenceId") String ReferenceId,
                                        @Field("PriceId") String PriceId);

    /**
     * Returns AllquestionbeanMain, the same type that saveremainingtime returns.
     */
    @FormUrlEncoded
    @POST("Studentapi/ViewAllQuestion")
    Call<AllquestionbeanMain> viewallquestion(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                              @Field("StudentId") String StudentId, @Field("ExamScheduleId") String ExamScheduleId,@Field("RollNumber") String RollNumber);

    /**
     * Subjective twin of viewallquestion with identical fields.
     */
    @FormUrlEncoded
    @POST("Studentapi/ViewAllQuestionSubjective")
    Call<AllquestionbeanMain> viewallquestionsubjective(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                              @Field("StudentId") String StudentId, @Field("ExamScheduleId") String ExamScheduleId,@Field("RollNumber") String RollNumber);

    /**
     * Sends CurrentTime as a String alongside ExamScheduleId and RollNumber, and gets back
     * AllquestionbeanMain.
     */
    @FormUrlEncoded
    @POST("Studentapi/SaveRemainingTime")
    Call<AllquestionbeanMain> saveremainingtime(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                                @Field("StudentId") String StudentId, @Field("ExamScheduleId") String ExamScheduleId,
                                                @Field("RollNumber") String RollNumber, @Field("CurrentTime") String CurrentTime);


    //------Referral----------------------------------
    @FormUrlEncoded
    @POST("Loginapi/ListOfWallOfAchiever")
    Call<WallAchBean> getwallofachiever(@Field("UserId") String UserId);

    /**
     * Sends only the trio, and the response is parsed into ReferralBean.
     */
    @FormUrlEncoded
    @POST("Studentapi/ReferralDetail")
    Call<ReferralBean> getreferraldetail(@Field("UserId") String UserId, @Field("Authkey") String Authkey, @Field("StudentId") String StudentId);

    //------Notification----------------------------------------------------

    @FormUrlEncoded
    @POST("Studentapi/StudentNotification")
    Call<NotificationListBeanMain> getnotification(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                                   @Field("StudentId") String StudentId, @Field("ClassId") String ClassId);

    /**
     * Adds a NotificationId to the trio, and the response is parsed into NotificationViewBean.
     */
    @FormUrlEncoded
    @POST("Studentapi/ViewNotification")
    Call<NotificationViewBean> viewnotification(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                                @Field("StudentId") String StudentId, @Field("NotificationId") String NotificationId);

    //------Claim Request----------------------------------------------------
    @FormUrlEncoded
    @POST("Studentapi/SaveClaimRequest")
    Call<SuccessBEan> claimrequest(@Field("UserId") String UserId, @Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                   @Field("AccountNumber") String AccountNumber, @Field("EmailId") String EmailId,
                                   @Field("IFSCCode") String IFSCCode, @Field("Name") String Name, @Field("MobileNumber") String MobileNumber);


    /**
     * Lives under the Loginapi path but still sends the full Studentapi trio, and the response is
     * parsed into ClassBean.
     */
    @FormUrlEncoded
    @POST("Loginapi/ListOfClass")
    Call<ClassBean> getclassdetail(@Field("UserId") String UserId, @Field("Authkey") String Authkey, @Field("StudentId") String StudentId);

    /**
     * The argument order is Authkey, StudentId, ChapterId, SubjectId, UserId, so ChapterId comes
     * before SubjectId. Passing them the other way round swaps the two ids on the server.
     */
    @FormUrlEncoded
    @POST("Studentapi/ChapterDetail")
    Call<VideoListBean> chapterdetail(@Field("Authkey") String Authkey, @Field("StudentId") String StudentId,
                                      @Field("ChapterId") String ChapterId, @Field("SubjectId") String SubjectId, @Field("UserId") String UserId);

    /**
     * Sends only Name and City beyond the trio, and the reply is a SuccessBEan.
     */
    @FormUrlEncoded
    @POST("Studentapi/EditStudentDetail")
    Call<SuccessBEan> editprofile(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                                            @Field("StudentId") String StudentId, @Field("Name") String Name,@Field("City") String City);


    /**
     * Adds ClassId to the trio, and the response is parsed into TutorBean.
     */
    @FormUrlEncoded
    @POST("Studentapi/ChatWithTutor")
    Call<TutorBean> gettutor(@Field("UserId") String UserId, @Field("Authkey") String Authkey,
                             @Field("StudentId") String StudentId, @Field("ClassId") String ClassId);

}
