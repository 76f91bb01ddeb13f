// Part of the backend stand-in (see StubServer): the quiz after each video (issue 8), exams by
// subject and chapter (issue 9), the exam report (issue 10) and mock papers (issue 11). All three
// kinds share one model, Attempt: a student's attempt with a roll number, the questions in order
// and what the student did with them. Every result, solution and report is computed from it.
// Questions, exams and papers come from data/exams.json; subjects, chapters and videos from
// data/lessons.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Accounts.BAD_SESSION;
import static backend.Accounts.fail;
import static backend.Accounts.field;
import static backend.Accounts.flag;
import static backend.Accounts.list;
import static backend.Accounts.ok;
import static backend.Accounts.str;
import static backend.Accounts.with;
import static backend.Accounts.withList;
import static backend.Attempt.Kind.EXAM;
import static backend.Attempt.Kind.MOCK;
import static backend.Attempt.Kind.VIDEO;

public class Attempts {
    static final int SECONDS_PER_VIDEO_QUESTION = 60, DEFAULT_PASS_PERCENT = 40;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter DAY_TIME =
            DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm").withZone(ZoneId.systemDefault());

    private final StubServer server;
    private final Accounts accounts;
    private final Map<String, JsonObject> bank = new HashMap<>();
    private final List<Attempt> attempts = new ArrayList<>();
    private final Map<String, Attempt> byRoll = new HashMap<>();
    private int lastRoll = 700000;

    public Attempts(StubServer server, Accounts accounts) {
        this.server = server;
        this.accounts = accounts;
        for (JsonObject q : list(server.data, "questionBank")) bank.put(str(q, "QuestionAnswerId"), q);
    }

    void register() {
        server.route("Studentapi/VideoQuestionAdaptive", this::videoStart);
        server.route("Studentapi/SaveSingleAnswerAdaptive", this::videoNext);
        server.route("Studentapi/SubmitQuestionAdaptive", this::videoSubmit);
        server.route("Studentapi/AdaptiveQuestionResult", f -> result(f, VIDEO));
        server.route("Studentapi/AdaptiveQuestionSolution", f -> solution(f, VIDEO));
        server.route("Studentapi/TakeExam", f -> examList(f, false));
        server.route("Studentapi/TakeExamChapterWise", f -> examList(f, true));
        server.route("Studentapi/ViewSingleQuestion", this::examView);
        server.route("Studentapi/SaveRemainingTime", this::saveTime);
        server.route("Studentapi/ObjectiveQuestionResult", f -> result(f, EXAM));
        server.route("Studentapi/ObjectiveQuestionSolution", f -> solution(f, EXAM));
        server.route("Studentapi/ExamsTakenList", this::examsTaken);
        // The competitive class calls the plain paths, the others the ...Subjective ones; the
        // questions of each class differ in the data, the handling does not.
        for (String sfx : new String[]{"", "Subjective"}) {
            server.route("Studentapi/ExamInstruction" + sfx, this::examInstruction);
            server.route("Studentapi/ListOfQuestionForStudent" + sfx, this::examFirst);
            server.route("Studentapi/ChangeQuestion" + sfx, f -> examMove(f, false));
            server.route("Studentapi/ReviewQuestion" + sfx, f -> examMove(f, true));
            server.route("Studentapi/ViewAllQuestion" + sfx, this::examOverview);
            server.route("Studentapi/SubmitQuestion" + sfx, this::submit);
            server.route("Studentapi/SubmitQuestionAsTimeExpired" + sfx, f -> submitExpired(f, EXAM));
            server.route("Studentapi/StudentExamResultInDetail" + sfx, this::examReport);
        }
        server.route("Studentapi/MockPaperList", this::mockList);
        server.route("Studentapi/MockPaperInstruction", this::mockInstruction);
        server.route("Studentapi/ListOfMockPaperQuestion", this::mockQuestions);
        server.route("Studentapi/ChangeMockPaperQuestion", this::mockAnswer);
        server.route("Studentapi/SubmitMockPaperQuestionAsTimeExpired", f -> submitExpired(f, MOCK));
        server.route("Studentapi/MockQuestionResult", f -> result(f, MOCK));
        server.route("Studentapi/MockQuestionSolution", this::mockSolution);
    }

    // ---- issue 8: the quiz after a video ----

    synchronized Object videoStart(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        String vid = field(f, "VideoId");
        JsonObject[] v = video(vid);
        if (v == null || !inClass(s, v[0])) return fail("This video is not part of your class.");
        List<JsonObject> qs = questions(server.data.getAsJsonObject("videoQuiz"), vid);
        if (qs.isEmpty()) return fail("There is no quiz for this video yet.");
        Attempt a = open(s, VIDEO, vid);
        if (a == null) a = start(s, VIDEO, vid, qs, (long) qs.size() * SECONDS_PER_VIDEO_QUESTION);
        String q = unseenAfter(a, null);
        if (q == null) q = a.id(a.total() - 1); // all answered but not submitted: offer the last for Submit
        a.show(q);
        return quiz(a, q);
    }

    synchronized Object videoNext(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        Attempt a = byRoll(s, field(f, "RollNumber"), VIDEO);
        if (a == null) a = open(s, VIDEO, field(f, "VideoId"));
        String q = field(f, "QuestionAnswerId");
        if (a == null || a.closed()) return fail("This quiz is not open any more. Please start it again.");
        if (a.index(q) < 0) return fail("This question is not part of the quiz.");
        a.record(q, field(f, "Answer"), "");
        String next = unseenAfter(a, q);
        if (next == null) next = q;
        a.show(next);
        return quiz(a, next);
    }

    synchronized Object videoSubmit(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        String q = field(f, "QuestionAnswerId");
        Attempt a = byRoll(s, field(f, "RollNumber"), VIDEO);
        if (a == null) a = holding(s, VIDEO, q);
        if (a == null) return fail("This quiz attempt was not found. Please start the quiz again.");
        if (a.closed()) return ok("This quiz has already been submitted.");
        if (a.index(q) >= 0) a.record(q, field(f, "Answer"), "");
        a.close();
        s.studiedVideos.add(a.itemId);
        return ok("Quiz submitted: you answered " + a.answeredCount() + " of " + a.total() + " questions.");
    }

    /** The first question after {@code after} (from the start when null) that got no answer yet, else any such one. */
    private static String unseenAfter(Attempt a, String after) {
        int from = after == null ? 0 : a.index(after) + 1;
        for (int i = 0; i < a.total(); i++) {
            String id = a.id((from + i) % a.total());
            if (!a.answers.containsKey(id) && !id.equals(after)) return id;
        }
        return null;
    }

    // ---- issue 9: exams ----

    synchronized Object examList(Map<String, String> f, boolean byChapter) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        List<JsonObject> items = new ArrayList<>();
        if (byChapter) {
            JsonObject[] c = chapter(field(f, "ChapterId"));
            if (c == null || !inClass(s, c[0])) return fail("This chapter is not part of your class.");
            for (JsonObject e : list(server.data, "examSchedules"))
                if (str(e, "ChapterId").equals(str(c[1], "ChapterId")))
                    items.add(examItem(s, e, title(e)));
        } else {
            JsonObject sub = subject(field(f, "SubjectId"));
            if (sub == null || !inClass(s, sub)) return fail("This subject is not part of your class.");
            for (JsonObject e : list(server.data, "examSchedules"))
                if (str(e, "ChapterId").isEmpty() && str(e, "SubjectId").equals(str(sub, "SubjectId")))
                    items.add(examItem(s, e, "All chapters"));
        }
        boolean competitive = competitive(s);
        JsonObject reply = ok(items.isEmpty() ? "No exams are scheduled here yet." : "success");
        withList(reply, "ObjectiveExamList", competitive ? items : new ArrayList<>());
        return withList(reply, "SubjectiveExamList", competitive ? new ArrayList<>() : items);
    }

    private JsonObject examItem(Student s, JsonObject e, String chapterLabel) {
        String id = str(e, "ExamScheduleId"), start = day(str(e, "ExamStartDate")), why = refusal(s, e);
        Attempt a = open(s, EXAM, id);
        int n = questions(e, "Questions").size();
        return with(new JsonObject(), "ExamScheduleId", id, "ExamId", id, "ExamName", title(e),
                "ChapterName", chapterLabel, "StartDate", start, "ExamStartDate", start, "ExamScheduleDate", start,
                "ExamEndDate", day(str(e, "ExamEndDate")), "ExamDescription", why == null ? describe(e) : why,
                "TotalQuestionBank", String.valueOf(n), "ThisExamQuestion", String.valueOf(n), "CreatedBy", "Achiever Connect",
                "RollNumber", a == null ? "" : a.rollNumber, "IsExamStarted", flag(a != null && !a.visited.isEmpty()), "CanHeTakeExam", flag(why == null));
    }

    synchronized Object examInstruction(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        JsonObject e = exam(field(f, "ExamScheduleId")), sub = e == null ? null : subjectOfExam(e);
        if (sub == null || !inClass(s, sub)) return fail("This exam is not available for your class.");
        String id = str(e, "ExamScheduleId");
        Attempt a = open(s, EXAM, id);
        if (a == null) {
            String why = refusal(s, e);
            if (why != null) return fail(why);
            if (questions(e, "Questions").isEmpty()) return fail("This exam has no questions yet.");
            a = start(s, EXAM, id, questions(e, "Questions"), seconds(str(e, "Duration")));
        }
        JsonObject reply = ok("success");
        reply.add("ExamDetail", with(new JsonObject(), "ExamScheduleId", id, "ExamId", id, "ExamName", title(e),
                "RollNumber", a.rollNumber, "ExamInstruction", instructions(e, a, competitive(s)), "CourseId", str(sub, "SubjectId"),
                "CourseName", str(sub, "SubjectName"), "Description", describe(e), "IsExamStarted", flag(!a.visited.isEmpty())));
        return reply;
    }

    synchronized Object examFirst(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        Attempt a = byRoll(s, field(f, "RollNumber"), EXAM);
        if (a == null || !a.itemId.equals(field(f, "ExamScheduleId")))
            return fail("This exam attempt was not found. Please open the exam's instructions again.");
        if (a.closed()) return fail("You have already submitted this exam.");
        a.show(a.id(0));
        return quiz(a, a.id(0));
    }

    /** ChangeQuestion / ReviewQuestion: store the answer sent, then show the next ("N") or previous ("P") question. */
    synchronized Object examMove(Map<String, String> f, boolean forReview) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        String q = field(f, "QuestionAnswerId");
        boolean back = field(f, "NextPrevious").equalsIgnoreCase("P");
        Attempt a = holding(s, EXAM, q);
        if (a == null) return fail("This exam is not open any more.");
        a.record(q, field(f, "Answer"), field(f, "StudentFillBlankAnswer"));
        if (forReview) a.review.add(q);
        else if (!back) a.review.remove(q); // Save & Next takes the mark for review off
        int i = Math.max(0, Math.min(a.total() - 1, a.index(q) + (back ? -1 : 1)));
        a.show(a.id(i));
        return quiz(a, a.id(i));
    }

    synchronized Object examView(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        String q = field(f, "QuestionAnswerId");
        Attempt a = holding(s, EXAM, q);
        if (a == null) return fail("This exam is not open any more.");
        a.show(q);
        return quiz(a, q);
    }

    synchronized Object examOverview(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        Attempt a = byRoll(s, field(f, "RollNumber"), EXAM);
        if (a == null) return fail("This exam attempt was not found.");
        int[] n = new int[5]; // answered, visited not answered, not visited, marked, answered and marked
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < a.total(); i++) {
            String id = a.id(i);
            boolean done = a.answered(id), marked = a.review.contains(id);
            int k = marked ? (done ? 4 : 3) : done ? 0 : a.visited.contains(id) ? 1 : 2;
            n[k]++;
            items.add(with(new JsonObject(), "SNO", String.valueOf(i + 1), "QuestionAnswerId", id,
                    "QuestionColor", new String[]{"green", "red", "black", "yellow", "orange"}[k],
                    "IsQuestionAttempted", flag(done), "Answered", flag(done)));
        }
        JsonObject reply = with(ok("success"), "Answered", String.valueOf(n[0]),
                "NotAnswered", String.valueOf(a.total() - n[0] - n[4]), "NotVisited", String.valueOf(n[2]),
                "MarkedForReview", String.valueOf(n[3]), "AnsweredAndMarkedForReview", String.valueOf(n[4]),
                "VisitedButNotAnswered", String.valueOf(n[1]));
        return withList(reply, "QuestionAnswerList", items);
    }

    synchronized Object saveTime(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        Attempt a = byRoll(s, field(f, "RollNumber"), EXAM);
        long left = hmsSeconds(field(f, "CurrentTime"));
        if (a == null || a.closed()) return fail("This exam is not open any more.");
        if (left < 0) return fail("The remaining time could not be read.");
        a.remainingSeconds = Math.min(left, a.durationSeconds);
        return ok("Progress saved.");
    }

    /** SubmitQuestion[Subjective]: stores the last answer, if any, and closes the attempt. */
    synchronized Object submit(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        String roll = field(f, "RollNumber"), q = field(f, "QuestionAnswerId");
        Attempt a = byRoll(s, roll, EXAM);
        if (a == null) a = byRoll(s, roll, MOCK);
        if (a == null) return fail("This exam attempt was not found.");
        if (a.closed()) return ok("This exam has already been submitted.");
        if (a.index(q) >= 0) a.record(q, field(f, "Answer"), field(f, "StudentFillBlankAnswer"));
        a.close();
        return ok("Your exam has been submitted. You answered " + a.answeredCount() + " of " + a.total() + " questions.");
    }

    /** Time expired (or the mock paper's Submit): TotalTimeCountUp carries the countdown shown. */
    synchronized Object submitExpired(Map<String, String> f, Attempt.Kind kind) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        Attempt a = byRoll(s, field(f, "RollNumber"), kind);
        String what = kind == MOCK ? "mock paper" : "exam";
        if (a == null) return fail("This " + what + " attempt was not found.");
        if (a.closed()) return ok("This " + what + " has already been submitted.");
        long left = hmsSeconds(field(f, "TotalTimeCountUp"));
        if (left >= 0) a.remainingSeconds = Math.min(left, a.durationSeconds);
        a.close();
        return ok("Your " + what + " has been submitted. You answered " + a.answeredCount() + " of " + a.total() + " questions.");
    }

    // ---- results and solutions (video quiz, exam, mock paper) ----

    synchronized Object result(Map<String, String> f, Attempt.Kind kind) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        Attempt a = find(s, kind, field(f, "RollNumber"), field(f, kind == VIDEO ? "VideoId" : "ExamScheduleId"));
        if (a == null) return fail("No attempt was found for this roll number.");
        if (!a.closed()) return fail("Please submit first to see your result.");
        String next = "", nextUrl = "";
        if (kind == VIDEO) {
            JsonObject[] v = video(a.itemId);
            List<JsonObject> videos = new ArrayList<>();
            for (JsonObject c : list(v[0], "chapters")) videos.addAll(list(c, "videos"));
            for (int i = 0; i + 1 < videos.size(); i++) {
                if (!str(videos.get(i), "VideoId").equals(a.itemId)) continue;
                next = str(videos.get(i + 1), "VideoId");
                nextUrl = str(videos.get(i + 1), "VideoURL");
            }
        }
        int answered = a.answeredCount(), correct = a.correctCount();
        JsonObject reply = with(ok("success"), "NextVideoId", next, "NextYoutubeId", nextUrl);
        reply.add("StudentExamDetail", with(new JsonObject(), "QuestionAttempted", String.valueOf(answered),
                "QuestionUnAttempted", String.valueOf(a.total() - answered), "TotalQuestions", String.valueOf(a.total()),
                "CorrectAnswer", String.valueOf(correct), "WrongAnswer", String.valueOf(answered - correct),
                "TotalMark", num(a.totalMarks()), "MarkObtain", num(a.marksObtained()),
                "TimeForOneQuestion", String.valueOf(a.usedSeconds() / a.total()),
                "SubjectId", str(subjectOf(a), "SubjectId"), "TotalTime", hms(a.usedSeconds())));
        return reply;
    }

    synchronized Object solution(Map<String, String> f, Attempt.Kind kind) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        Attempt a = find(s, kind, field(f, "RollNumber"), field(f, kind == VIDEO ? "VideoId" : "ExamScheduleId"));
        if (a == null) return fail("No attempt was found for this roll number.");
        if (!a.closed()) return fail("Solutions are shown once you have submitted.");
        JsonObject sub = subjectOf(a);
        String name = kind == VIDEO ? str(video(a.itemId)[2], "VideoName") : title(exam(a.itemId));
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < a.total(); i++) items.add(solutionItem(a, i, true));
        JsonObject reply = with(ok("success"), "VideoName", name, "SubjectId", str(sub, "SubjectId"),
                "SubjectName", str(sub, "SubjectName"), "MockPaperName", "", "RemainingTime", hms(a.remaining()));
        withList(reply, "QuestionAnswerList", items); // read for the video quiz
        return withList(reply, "ListOfQuestionDoneByStudent", items); // read for exams
    }

    /** One question with the student's answer; with the correct answer and solution only once closed. */
    private JsonObject solutionItem(Attempt a, int i, boolean reveal) {
        JsonObject q = a.questions.get(i);
        String id = a.id(i), ans = a.answer(id), type = str(q, "QuestionTypeId");
        boolean right = a.correct(id);
        JsonObject web = with(new JsonObject(), "Question", str(q, "Question"),
                "QuestionSolution", reveal ? str(q, "QuestionSolution") : "", "StudentAnswer", shown(q, ans),
                "CorrectAnswer", reveal ? shown(q, correctForm(q)) : "", "QuestionTypeId", type, "ChapterId", str(q, "ChapterId"),
                "Option1", str(q, "Option1"), "Option2", str(q, "Option2"), "Option3", str(q, "Option3"), "Option4", str(q, "Option4"));
        int secs = a.secondsOn(id);
        JsonObject item = with(new JsonObject(), "QuestionAnswerId", id, "QuestionTypeId", type, "ChapterId", str(q, "ChapterId"),
                "Question", str(q, "Question"), "StudentAnswer", reveal ? shown(q, ans) : ans, "StudentAnswerNo", ans,
                "IsYourAnswerCorrect", reveal ? flag(right) : "", "SNO", String.valueOf(i + 1),
                "CorrectAnswer", reveal ? correctForm(q) : "", "QuestionMark", num(Attempt.mark(q)),
                "MarkObtain", reveal ? num(right ? Attempt.mark(q) : 0) : "", "TimeTaken", String.valueOf(secs),
                "TimeMin", String.format("%02d:%02d", secs / 60, secs % 60));
        item.add("WEBQuestion", web);
        return item;
    }

    // ---- issue 10: exams taken and the detailed report ----

    synchronized Object examsTaken(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        List<JsonObject> items = new ArrayList<>();
        for (int i = attempts.size() - 1; i >= 0; i--) {
            Attempt a = attempts.get(i);
            if (a.student != s || a.kind != EXAM || !a.closed()) continue;
            JsonObject e = exam(a.itemId);
            JsonObject[] c = chapter(str(e, "ChapterId"));
            items.add(with(new JsonObject(), "ExamScheduleId", a.itemId, "ExamName", title(e),
                    "ExamSubmitDate", DAY_TIME.format(Instant.ofEpochMilli(a.closedAt)), "RollNumber", a.rollNumber,
                    "RollId", a.rollNumber, "ChapterName", c == null ? "" : str(c[1], "ChapterName"),
                    "ExamFee", "0", "IsExamCorrected", "1"));
        }
        JsonObject reply = items.isEmpty() ? fail("You have not taken any exam yet.") : ok("success");
        return withList(reply, "TakenExamListObjective", items);
    }

    synchronized Object examReport(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        Attempt a = find(s, EXAM, field(f, "RollNumber"), field(f, "ExamScheduleId"));
        if (a == null) return fail("No exam was found for this roll number.");
        if (!a.closed()) return fail("Please submit the exam first to see its result.");
        JsonObject e = exam(a.itemId);
        double marks = a.marksObtained(), total = a.totalMarks(), top = marks;
        int rank = 1;
        for (Attempt o : attempts) {
            if (o.kind != EXAM || !o.itemId.equals(a.itemId) || !o.closed() || o == a) continue;
            top = Math.max(top, o.marksObtained());
            if (o.marksObtained() > marks) rank++;
        }
        int answered = a.answeredCount(), correct = a.correctCount();
        double percent = total == 0 ? 0 : marks * 100 / total;
        double pass = str(e, "PassPercent").isEmpty() ? DEFAULT_PASS_PERCENT : Double.parseDouble(str(e, "PassPercent"));
        JsonObject detail = with(new JsonObject(), "ExamScheduleId", a.itemId, "ExamName", title(e),
                "SubmitDate", DAY_TIME.format(Instant.ofEpochMilli(a.closedAt)), "RollNumber", a.rollNumber,
                "ClassRollNumber", s.rollNumber, "ClassName", str(accounts.classOf(s), "ClassName"), "StudentId", s.studentId,
                "StudentName", s.name, "TotalQuestions", String.valueOf(a.total()), "Answered", String.valueOf(answered),
                "NotAnswered", String.valueOf(a.total() - answered), "Correct", String.valueOf(correct),
                "NotCorrect", String.valueOf(answered - correct), "TotalTime", hms(a.usedSeconds()),
                "MarkObtain", num(marks), "TotalMarkObtain", num(marks), "TotalMark", num(total), "TotalExamMark", num(total),
                "QuestionMark", num(Attempt.mark(a.questions.get(0))), "NegativeQuestionMark", "0",
                "ExamResult", num(percent), "Percentage", num(percent), "IsPass", flag(percent >= pass),
                "OverAllRank", String.valueOf(rank), "ToperResult", num(top), "IsResultDisplayToStudent", "1");
        List<JsonObject> perQuestion = new ArrayList<>();
        Map<String, int[]> byChapter = new LinkedHashMap<>(); // correct, not correct, not attempted
        for (int i = 0; i < a.total(); i++) {
            JsonObject q = a.questions.get(i);
            String id = a.id(i), ch = str(q, "ChapterId");
            boolean done = a.answered(id), right = a.correct(id);
            byChapter.computeIfAbsent(ch, k -> new int[3])[right ? 0 : done ? 1 : 2]++;
            perQuestion.add(with(new JsonObject(), "SNO", String.valueOf(i + 1), "QuestionAnswerId", id, "ChapterId", ch,
                    "ChapterName", chapterName(ch), "QuestionTypeId", str(q, "QuestionTypeId"),
                    "QuestionTypeName", typeName(str(q, "QuestionTypeId")), "Answered", flag(done), "Correct", flag(right),
                    "QuestionMark", num(Attempt.mark(q)), "MarkObtain", num(right ? Attempt.mark(q) : 0),
                    "TotalSecondPerQuestion", String.valueOf(a.secondsOn(id))));
        }
        List<JsonObject> chapters = new ArrayList<>();
        for (Map.Entry<String, int[]> c : byChapter.entrySet()) {
            int[] n = c.getValue();
            int all = n[0] + n[1] + n[2];
            chapters.add(with(new JsonObject(), "ChapterId", c.getKey(), "ChapterName", chapterName(c.getKey()),
                    "TotalQuestions", String.valueOf(all), "CorrectCount", String.valueOf(n[0]),
                    "NotCorrectCount", String.valueOf(n[1]), "NotAttemptedCount", String.valueOf(n[2]),
                    "Percentage", num(n[0] * 100.0 / all)));
        }
        String page = "reports/exam-" + a.rollNumber + ".html";
        server.route(page, g -> reportPage(a, detail, perQuestion));
        JsonObject reply = with(ok("success"), "ReportUrl", server.baseUrl() + page);
        reply.add("StudentExamDetail", detail);
        withList(reply, "QuestionAnswerList", perQuestion);
        return withList(reply, "ChapterWiseCount", chapters);
    }

    private synchronized StubServer.Page reportPage(Attempt a, JsonObject d, List<JsonObject> perQuestion) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Exam report</title>"
                + "<style>body{font-family:sans-serif;margin:16px}td,th{border:1px solid #ccc;padding:4px 8px}"
                + "table{border-collapse:collapse;margin-bottom:16px}</style></head><body>");
        b.append("<h2>").append(esc(str(d, "ExamName"))).append("</h2><table>");
        for (String k : new String[]{"StudentName", "RollNumber", "ClassName", "SubmitDate", "TotalQuestions", "Answered",
                "Correct", "NotCorrect", "MarkObtain", "TotalMark", "ExamResult", "OverAllRank", "TotalTime"})
            b.append("<tr><th>").append(k.replaceAll("([a-z])([A-Z])", "$1 $2")).append("</th><td>")
                    .append(esc(str(d, k))).append(k.equals("ExamResult") ? " %" : "").append("</td></tr>");
        b.append("<tr><th>Result</th><td>").append(str(d, "IsPass").equals("1") ? "Pass" : "Fail").append("</td></tr></table>");
        b.append("<table><tr><th>No.</th><th>Question</th><th>Your answer</th><th>Correct answer</th><th>Marks</th><th>Seconds</th></tr>");
        for (int i = 0; i < a.total(); i++) {
            JsonObject q = a.questions.get(i);
            b.append("<tr><td>").append(i + 1).append("</td><td>").append(str(q, "Question")).append("</td><td>")
                    .append(shown(q, a.answer(a.id(i)))).append("</td><td>").append(shown(q, correctForm(q))).append("</td><td>")
                    .append(str(perQuestion.get(i), "MarkObtain")).append("</td><td>")
                    .append(str(perQuestion.get(i), "TotalSecondPerQuestion")).append("</td></tr>");
        }
        b.append("</table></body></html>");
        return new StubServer.Page("text/html; charset=utf-8", b.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- issue 11: mock papers ----

    synchronized Object mockList(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        JsonObject sub = subject(field(f, "SubjectId"));
        if (sub == null || !inClass(s, sub)) return fail("This subject is not part of your class.");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : list(server.data, "mockPapers")) {
            if (!str(m, "SubjectId").equals(str(sub, "SubjectId"))) continue;
            Attempt a = open(s, MOCK, str(m, "MockPaperScheduleId"));
            items.add(with(new JsonObject(), "MockPaperId", str(m, "MockPaperId"), "MockPaperScheduleId", str(m, "MockPaperScheduleId"),
                    "MockPaperName", str(m, "MockPaperName"), "SubjectId", str(sub, "SubjectId"), "SubjectName", str(sub, "SubjectName"),
                    "ClassId", s.classId, "ClassName", str(accounts.classOf(s), "ClassName"), "Range", "",
                    "TotalQuestion", String.valueOf(questions(m, "Questions").size()), "RollNumber", a == null ? "" : a.rollNumber));
        }
        return withList(ok(items.isEmpty() ? "No mock papers are available for this subject yet." : "success"), "MockPaperList", items);
    }

    synchronized Object mockInstruction(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        JsonObject m = mock(field(f, "ExamScheduleId")), sub = m == null ? null : subject(str(m, "SubjectId"));
        if (sub == null || !inClass(s, sub)) return fail("This mock paper is not available for your class.");
        String id = str(m, "MockPaperScheduleId");
        Attempt a = open(s, MOCK, id);
        if (a == null && questions(m, "Questions").isEmpty()) return fail("This mock paper has no questions yet.");
        if (a == null) a = start(s, MOCK, id, questions(m, "Questions"), seconds(str(m, "Duration")));
        JsonObject reply = ok("success");
        reply.add("ExamDetail", with(new JsonObject(), "MockPaperId", str(m, "MockPaperId"), "ExamScheduleId", id,
                "MockPaperName", str(m, "MockPaperName"), "RollNumber", a.rollNumber, "ExamInstruction", instructions(m, a, false)));
        return reply;
    }

    synchronized Object mockQuestions(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        Attempt a = byRoll(s, field(f, "RollNumber"), MOCK);
        if (a == null || !a.itemId.equals(field(f, "ExamScheduleId")))
            return fail("This mock paper attempt was not found. Please open the paper's instructions again.");
        if (a.closed()) return fail("You have already submitted this attempt. Open the paper again from the list to start a new one.");
        a.show(null);
        JsonObject m = mock(a.itemId), sub = subjectOf(a);
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < a.total(); i++) items.add(solutionItem(a, i, false));
        JsonObject reply = with(ok("success"), "MockPaperName", str(m, "MockPaperName"), "VideoName", "",
                "SubjectId", str(sub, "SubjectId"), "SubjectName", str(sub, "SubjectName"), "RemainingTime", hms(a.remaining()),
                "TotalQuestion", String.valueOf(a.total()), "RollNumber", a.rollNumber);
        return withList(reply, "QuestionAnswerList", items);
    }

    synchronized Object mockAnswer(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        String q = field(f, "QuestionAnswerId");
        Attempt a = holding(s, MOCK, q);
        if (a == null) return fail("This mock paper is not open any more.");
        a.record(q, field(f, "Answer"), "");
        return ok((a.answered(q) ? "Answer saved for question " : "Answer cleared for question ") + (a.index(q) + 1) + ".");
    }

    synchronized Object mockSolution(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        Attempt a = find(s, MOCK, field(f, "RollNumber"), field(f, "ExamScheduleId"));
        if (a == null) return fail("No attempt was found for this roll number.");
        if (!a.closed()) return fail("Solutions are shown once you have submitted.");
        JsonObject m = mock(a.itemId);
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < a.total(); i++) items.add(solutionItem(a, i, true));
        JsonObject reply = ok("success");
        reply.add("MockPaperDetail", with(new JsonObject(), "MockPaperName", str(m, "MockPaperName"),
                "MockPaperId", str(m, "MockPaperId"), "MockPaperScheduleId", a.itemId));
        return withList(reply, "MockQuestionAnswerList", items);
    }

    // ---- the shared attempt store ----

    private Attempt start(Student s, Attempt.Kind kind, String itemId, List<JsonObject> qs, long seconds) {
        Attempt a = new Attempt(kind, s, itemId, String.valueOf(++lastRoll), qs, seconds);
        attempts.add(a);
        byRoll.put(a.rollNumber, a);
        return a;
    }

    /** The student's open attempt at this video / exam / paper, or null. */
    private Attempt open(Student s, Attempt.Kind kind, String itemId) {
        for (Attempt a : attempts) if (a.student == s && a.kind == kind && a.itemId.equals(itemId) && !a.closed()) return a;
        return null;
    }

    private Attempt byRoll(Student s, String roll, Attempt.Kind kind) {
        Attempt a = byRoll.get(roll);
        return a != null && a.student == s && a.kind == kind ? a : null;
    }

    /** The student's open attempt (the most recently used) that holds this question: calls that send no roll number. */
    private Attempt holding(Student s, Attempt.Kind kind, String qid) {
        Attempt best = null;
        for (Attempt a : attempts)
            if (a.student == s && a.kind == kind && !a.closed() && a.index(qid) >= 0 && (best == null || a.touched >= best.touched))
                best = a;
        return best;
    }

    /** The attempt with this roll number, else the student's last closed attempt at the item. */
    private Attempt find(Student s, Attempt.Kind kind, String roll, String itemId) {
        Attempt a = byRoll(s, roll, kind);
        if (a != null) return a;
        for (int i = attempts.size() - 1; i >= 0; i--) {
            a = attempts.get(i);
            if (a.student == s && a.kind == kind && a.itemId.equals(itemId) && a.closed()) return a;
        }
        return null;
    }

    /** Why the student can't take the exam now, or null if they can. */
    private String refusal(Student s, JsonObject e) {
        LocalDate from = date(str(e, "ExamStartDate")), to = date(str(e, "ExamEndDate")), today = LocalDate.now();
        if (from != null && today.isBefore(from)) return "This exam opens on " + DAY.format(from) + ".";
        if (to != null && today.isAfter(to)) return "This exam closed on " + DAY.format(to) + ".";
        if (open(s, EXAM, str(e, "ExamScheduleId")) == null && find(s, EXAM, "", str(e, "ExamScheduleId")) != null)
            return "You have already taken this exam.";
        return null;
    }

    // ---- replies ----

    /** QuizBeanMain (and NextBeanMain): the attempt's header and one question with what is stored for it. */
    private JsonObject quiz(Attempt a, String qid) {
        int i = a.index(qid), n = a.total();
        JsonObject q = a.questions.get(i);
        String type = str(q, "QuestionTypeId"), ans = a.answer(qid);
        boolean marked = a.review.contains(qid), fill = !type.equals("1") && !type.equals("2");
        Set<String> picked = fill ? Collections.emptySet() : Attempt.options(ans);
        String more = a.kind == VIDEO ? flag(unseenAfter(a, qid) != null) : flag(i < n - 1);
        JsonObject detail = with(new JsonObject(), "QuestionAnswerId", qid, "QuestionId", qid, "QuestionBankId", "",
                "PreviousQuestionAnswerId", i > 0 ? a.id(i - 1) : "0", "NextQuestionAnswerId", i < n - 1 ? a.id(i + 1) : "0",
                "SNO", String.valueOf(i + 1), "QuestionTypeId", type, "Question", str(q, "Question"),
                "Option1", str(q, "Option1"), "Option2", str(q, "Option2"), "Option3", str(q, "Option3"), "Option4", str(q, "Option4"),
                "YourAnswer", ans, "ReviewAnswer", marked ? ans : "",
                "IsOption1Selected", flag(picked.contains("1")), "IsOption2Selected", flag(picked.contains("2")),
                "IsOption3Selected", flag(picked.contains("3")), "IsOption4Selected", flag(picked.contains("4")),
                "NumericValueAnswer", fill ? ans : "", "StudentFillBlankAnswer", fill ? ans : "",
                "StudentFillBlankReviewAnswer", fill && marked ? ans : "", "StudentTrueFalseAnswer", "",
                "StudentTrueFalseReviewAnswer", "", "IsNextButtonRequired", more, "CorrectAnswer", "",
                "Mark", num(Attempt.mark(q)), "SubjectName", str(subjectOf(a), "SubjectName"), "SectionName", "",
                "SectionInstruction", "", "TeacherComment", "", "TeacherMark", "");
        JsonObject reply = with(ok("success"), "TotalQuestion", String.valueOf(n), "RollNumber", a.rollNumber,
                "RemainingTime", hms(a.remaining()), "MarkPerQuestion", num(Attempt.mark(a.questions.get(0))));
        reply.add("QuestionAnswerDetail", detail);
        return reply;
    }

    private String instructions(JsonObject e, Attempt a, boolean competitive) {
        double pass = str(e, "PassPercent").isEmpty() ? DEFAULT_PASS_PERCENT : Double.parseDouble(str(e, "PassPercent"));
        StringBuilder b = new StringBuilder("<p><b>Read these instructions before you start.</b></p><ul>");
        b.append("<li>There are ").append(a.total()).append(" questions worth ").append(num(a.totalMarks()))
                .append(" marks in all, and you have ").append(minutes(a.durationSeconds)).append(". There is no negative marking.</li>");
        if (a.kind == MOCK) {
            b.append("<li>Every question has one correct option. Your choice is saved as soon as you tap it.</li>")
                    .append("<li>Press <b>Submit</b> when you are done; the paper is submitted by itself when the time runs out.</li>");
        } else {
            if (competitive)
                b.append("<li>Single-choice questions: pick one option. Multiple-choice questions: tick every correct option. ")
                        .append("Fill-in questions: type the answer.</li>")
                        .append("<li><b>Hold</b> saves your answer and marks the question for review.</li>");
            else
                b.append("<li>Type each answer in the box. It is compared with the model answer, ignoring capitals and spaces.</li>");
            b.append("<li>Your answer is saved when you move to another question. Use <b>All questions</b> to jump to any question.</li>")
                    .append("<li>You need ").append(num(pass)).append("% of the marks to pass. You can take this exam once; ")
                    .append("it is submitted by itself when the time runs out.</li>");
        }
        return b.append("</ul>").toString();
    }

    private String describe(JsonObject e) {
        return questions(e, "Questions").size() + " questions, " + minutes(seconds(str(e, "Duration")));
    }

    /** An answer as HTML: the chosen options with their letters, or the text typed. */
    private static String shown(JsonObject q, String ans) {
        if (ans.isEmpty()) return "<p><i>Not answered</i></p>";
        String type = str(q, "QuestionTypeId");
        if (!type.equals("1") && !type.equals("2")) return "<p>" + esc(ans) + "</p>";
        StringBuilder b = new StringBuilder();
        for (String o : Attempt.options(ans))
            b.append("<p><b>(").append("ABCD".charAt(o.charAt(0) - '1')).append(")</b> ").append(str(q, "Option" + o)).append("</p>");
        return b.toString();
    }

    /** The correct answer in the app's form: the first of the accepted texts for a fill-in. */
    private static String correctForm(JsonObject q) {
        return str(q, "CorrectAnswer").split("\\|")[0].trim();
    }

    private static String typeName(String type) {
        return type.equals("1") ? "Single choice" : type.equals("2") ? "Multiple choice" : "Fill in the blank";
    }

    // ---- catalogue ----

    private List<JsonObject> questions(JsonObject holder, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement ids = holder == null ? null : holder.get(key);
        if (ids != null && ids.isJsonArray())
            for (JsonElement id : (JsonArray) ids) if (bank.containsKey(id.getAsString())) out.add(bank.get(id.getAsString()));
        return out;
    }

    private JsonObject exam(String id) {
        for (JsonObject e : list(server.data, "examSchedules")) if (str(e, "ExamScheduleId").equals(id)) return e;
        return null;
    }

    private JsonObject mock(String id) {
        for (JsonObject m : list(server.data, "mockPapers")) if (str(m, "MockPaperScheduleId").equals(id)) return m;
        return null;
    }

    private JsonObject subject(String id) {
        for (JsonObject s : list(server.data, "subjects")) if (str(s, "SubjectId").equals(id)) return s;
        return null;
    }

    /** {subject, chapter} or null. */
    private JsonObject[] chapter(String id) {
        for (JsonObject s : list(server.data, "subjects"))
            for (JsonObject c : list(s, "chapters")) if (str(c, "ChapterId").equals(id)) return new JsonObject[]{s, c};
        return null;
    }

    /** {subject, chapter, video} or null. */
    private JsonObject[] video(String id) {
        for (JsonObject s : list(server.data, "subjects"))
            for (JsonObject c : list(s, "chapters"))
                for (JsonObject v : list(c, "videos")) if (str(v, "VideoId").equals(id)) return new JsonObject[]{s, c, v};
        return null;
    }

    private String chapterName(String id) {
        JsonObject[] c = chapter(id);
        return c == null ? "" : str(c[1], "ChapterName");
    }

    /** The exam's name; a chapter's exam is named after its chapter too ("Laws of Motion: Practice Test"). */
    private String title(JsonObject e) {
        String chapter = chapterName(str(e, "ChapterId"));
        return chapter.isEmpty() ? str(e, "ExamName") : chapter + ": " + str(e, "ExamName");
    }

    private JsonObject subjectOfExam(JsonObject e) {
        if (!str(e, "SubjectId").isEmpty()) return subject(str(e, "SubjectId"));
        JsonObject[] c = chapter(str(e, "ChapterId"));
        return c == null ? null : c[0];
    }

    private JsonObject subjectOf(Attempt a) {
        return a.kind == VIDEO ? video(a.itemId)[0] : a.kind == EXAM ? subjectOfExam(exam(a.itemId)) : subject(str(mock(a.itemId), "SubjectId"));
    }

    private boolean inClass(Student s, JsonObject subject) {
        return str(subject, "ClassId").equals(s.classId);
    }

    private boolean competitive(Student s) {
        return str(accounts.classOf(s), "IsCompetativeClass").equals("1");
    }

    // ---- formats ----

    static String hms(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** "H:mm:ss" (or "mm:ss") as seconds; -1 when it can't be read. */
    static long hmsSeconds(String text) {
        String[] p = text.trim().split(":");
        if (p.length < 2 || p.length > 3) return -1;
        long total = 0;
        for (String x : p) {
            if (!x.trim().matches("\\d{1,3}")) return -1;
            total = total * 60 + Long.parseLong(x.trim());
        }
        return total;
    }

    static long seconds(String duration) {
        long s = hmsSeconds(duration);
        return s > 0 ? s : 30 * 60;
    }

    private static String minutes(long seconds) {
        long m = (seconds + 59) / 60;
        return m + (m == 1 ? " minute" : " minutes");
    }

    /** A number without needless decimals: 12, 66.67. */
    static String num(double x) {
        BigDecimal d = BigDecimal.valueOf(x).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
    }

    private static String day(String iso) {
        LocalDate d = date(iso);
        return d == null ? "" : DAY.format(d);
    }

    private static LocalDate date(String iso) {
        try {
            return iso.isEmpty() ? null : LocalDate.parse(iso);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
