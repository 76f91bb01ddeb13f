// Part of the backend stand-in (see StubServer): the study material. The subject lists of every
// section, a subject's chapters and videos (with what this student has studied), the video player's
// "next video", notes, model and previous-year papers (and the pages that show them), and "choose
// your grade": papers picked by a percentage range, with each student's ranges kept as history.
// Subjects, chapters, videos and notes come from data/lessons.json, papers from data/papers.json.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Accounts.*;

public class Lessons {
    /** The sections whose screen (SubjectActivity) lists the student's subjects. */
    static final String[] SUBJECT_LISTS = {"SubjectDetail", "Note", "ChooseGrade", "MockPaper", "ModalPaper", "PreviousYearQuestions"};
    static final int MAX_HISTORY = 20;
    /** "60-80", "60 - 80", "60% to 80%", "60–80". */
    static final Pattern RANGE = Pattern.compile("(\\d{1,3}(?:\\.\\d+)?)\\s*%?\\s*(?:-|\u2013|\u2014|to)\\s*(\\d{1,3}(?:\\.\\d+)?)\\s*%?");

    private final StubServer server;
    private final Accounts accounts;
    /** Choose-your-grade history: StudentId -> SubjectId -> {CustomizeHistoryId, Percentage}, newest first. */
    private final Map<String, Map<String, List<JsonObject>>> history = new HashMap<>();
    private int lastHistoryId;

    public Lessons(StubServer server, Accounts accounts) {
        this.server = server;
        this.accounts = accounts;
    }

    void register() {
        for (String path : SUBJECT_LISTS) server.route("Studentapi/" + path, this::subjects);
        server.route("Studentapi/ChapterDetail", this::chapters);
        server.route("Studentapi/VideoList", this::video);
        server.route("Studentapi/NotesDetail", this::notes);
        server.route("Studentapi/ModelPaperList", f -> papers(f, false));
        server.route("Studentapi/PreviousYearQuestionsList", f -> papers(f, true));
        server.route("Studentapi/CustomizeSyllabus", this::customize);
        server.route("Studentapi/ChooseGradeList", this::customizeHistory);
        for (String key : new String[]{"modelPapers", "previousYearPapers"}) {
            for (JsonObject p : list(server.data, key)) {
                server.route(pagePath(p, "question"), f -> page(p, false));
                server.route(pagePath(p, "solution"), f -> page(p, true));
            }
        }
    }

    // ---- subjects, chapters, videos ----

    /** SubjectBean: the student's class's subjects, with the journey fields of the dashboard. */
    Object subjects(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        String className = str(accounts.classOf(s), "ClassName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sub : subjectsOf(s.classId)) out.add(subjectJson(sub, className));
        if (out.isEmpty()) return fail("No subjects have been added to your class yet.");
        JsonObject d = accounts.studentDetail(s);
        return withList(with(ok("success"), "DaysLeft", String.valueOf(s.daysLeft()),
                "StartResumeJourney", str(d, "StartResumeJourney"), "CurrentVideoId", str(d, "CurrentVideoId"),
                "LastTopic", str(d, "LastTopic"), "NextTopic", str(d, "NextTopic")), "SubjectList", out);
    }

    /**
     * VideoListBean: the subject's chapters with their videos ("" or "0" as ChapterId: all of them,
     * else only that one), SubjectDetail.WEBChapterDetail (the given chapter, or the one holding the
     * student's current video in this subject) and the student's place in the subject.
     */
    Object chapters(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        JsonObject sub = subjectOf(s, field(f, "SubjectId"));
        if (sub == null) return fail("This subject is not available for your class.");
        String className = str(accounts.classOf(s), "ClassName"), chapterId = field(f, "ChapterId");
        boolean all = chapterId.isEmpty() || chapterId.equals("0");
        List<JsonObject> videos = videosOf(sub);
        int cur = currentIndex(s, videos);
        JsonObject now = cur >= 0 ? videos.get(cur) : null;
        JsonObject last = cur > 0 ? videos.get(cur - 1) : null, next = cur >= 0 && cur + 1 < videos.size() ? videos.get(cur + 1) : null;

        List<JsonObject> listed = new ArrayList<>();
        JsonObject web = null;
        List<JsonObject> chapters = list(sub, "chapters");
        for (int i = 0; i < chapters.size(); i++) {
            JsonObject ch = chapters.get(i);
            if (!all && !str(ch, "ChapterId").equals(chapterId)) continue;
            JsonObject json = chapterJson(s, sub, ch, i + 1, className, false);
            listed.add(json);
            if (!all || web == null && list(ch, "videos").stream().anyMatch(v -> str(v, "VideoId").equals(str(now, "VideoId")))) web = json;
        }
        if (!all && listed.isEmpty()) return fail("This chapter was not found in " + str(sub, "SubjectName") + ".");
        if (videos.isEmpty()) return fail("No videos have been added to " + str(sub, "SubjectName") + " yet.");
        JsonObject detail = subjectJson(sub, className);
        detail.add("WEBChapterDetail", (web != null ? web : listed.get(0)).deepCopy());
        JsonObject reply = with(ok("success"), "CurrentVideoId", str(now, "VideoId"),
                "CurrentYouTubeVideoId", str(now, "VideoURL"), "NextYouTubeVideoId", str(next, "VideoURL"),
                "LastTopic", str(last, "VideoName"), "NextTopic", str(next, "VideoName"));
        withList(reply, "ChapterList", listed);
        reply.add("SubjectDetail", detail);
        return reply;
    }

    /**
     * Videoplaybean: the given video and the one after it in its subject. The player stores
     * NextVideoId as the video to ask for next, so after the subject's last video "next" is that
     * same video again, named as the last one.
     */
    Object video(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        String id = field(f, "VideoId");
        if (id.isEmpty()) return fail("Please choose a video.");
        for (JsonObject sub : subjectsOf(s.classId)) {
            List<JsonObject> videos = videosOf(sub);
            for (int i = 0; i < videos.size(); i++) {
                JsonObject v = videos.get(i);
                if (!str(v, "VideoId").equals(id)) continue;
                boolean lastOne = i + 1 == videos.size();
                JsonObject n = lastOne ? v : videos.get(i + 1);
                String subject = str(sub, "SubjectName");
                JsonObject reply = ok(lastOne ? "This is the last video of " + subject + "." : "success");
                reply.add("VideoDetail", with(new JsonObject(), "VideoId", id, "VideoName", str(v, "VideoName"),
                        "VideoIcon", str(v, "VideoIcon"), "VideoURL", str(v, "VideoURL"),
                        "SubjectId", str(sub, "SubjectId"), "SubjectName", subject,
                        "NextVideoId", str(n, "VideoId"),
                        "NextVideoName", lastOne ? str(v, "VideoName") + " (last video of " + subject + ")" : str(n, "VideoName"),
                        "NextVideoIcon", str(n, "VideoIcon"), "NextVideoURL", str(n, "VideoURL")));
                return reply;
            }
        }
        return fail("This video is not available for your class.");
    }

    /** NotesBean: the subject's chapters, each with the notes (NoteDescription) of its videos. */
    Object notes(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        JsonObject sub = subjectOf(s, field(f, "SubjectId"));
        if (sub == null) return fail("This subject is not available for your class.");
        String className = str(accounts.classOf(s), "ClassName");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> chapters = list(sub, "chapters");
        for (int i = 0; i < chapters.size(); i++) {
            JsonObject json = chapterJson(s, sub, chapters.get(i), i + 1, className, true);
            if (json.getAsJsonArray("VideoDetail").size() > 0) out.add(json);
        }
        if (out.isEmpty()) return fail("No notes have been added to " + str(sub, "SubjectName") + " yet.");
        return withList(ok("success"), "ChapterList", out);
    }

    // ---- papers ----

    /** ModelBean: the subject's model papers, or its previous-year papers (newest first). */
    Object papers(Map<String, String> f, boolean previous) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        JsonObject sub = subjectOf(s, field(f, "SubjectId"));
        if (sub == null) return fail("This subject is not available for your class.");
        List<JsonObject> papers = papersOf(sub, previous);
        if (previous) papers.sort(Comparator.comparingInt((JsonObject p) -> p.get("Year").getAsInt()).reversed());
        if (papers.isEmpty())
            return fail("No " + (previous ? "previous year" : "model") + " papers have been added for " + str(sub, "SubjectName") + " yet.");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : papers) out.add(paperJson(p, sub, previous));
        return withList(ok("success"), previous ? "PreviousYearQuestionList" : "ModelPaperList", out);
    }

    /** ModelBean: the subject's model papers pitched at a percentage in the range typed; a range that lists papers is kept. */
    Object customize(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        JsonObject sub = subjectOf(s, field(f, "SubjectId"));
        if (sub == null) return fail("This subject is not available for your class.");
        Matcher m = RANGE.matcher(field(f, "Range"));
        if (!m.matches()) return fail("Please enter a percentage range such as 60-80.");
        double lo = Double.parseDouble(m.group(1)), hi = Double.parseDouble(m.group(2));
        if (lo > hi) {
            double t = lo;
            lo = hi;
            hi = t;
        }
        if (hi > 100) return fail("A percentage can not be more than 100.");
        String range = number(lo) + "-" + number(hi);
        List<JsonObject> out = new ArrayList<>();
        List<String> levels = new ArrayList<>();
        List<JsonObject> papers = papersOf(sub, false);
        papers.sort(Comparator.comparingDouble(p -> p.get("Percentage").getAsDouble()));
        for (JsonObject p : papers) {
            double level = p.get("Percentage").getAsDouble();
            if (!levels.contains(number(level) + "%")) levels.add(number(level) + "%");
            if (level >= lo && level <= hi) out.add(paperJson(p, sub, false));
        }
        if (out.isEmpty()) {
            return fail("No " + str(sub, "SubjectName") + " papers in the range " + range + "%."
                    + (levels.isEmpty() ? "" : " Papers are available for " + String.join(", ", levels) + "."));
        }
        remember(s, sub, range);
        return withList(with(ok("success"), "Range", range), "ModelPaperList", out);
    }

    /** CustomizeBean: the ranges this student chose for the subject, newest first. */
    synchronized Object customizeHistory(Map<String, String> f) {
        Student s = accounts.student(f);
        if (s == null) return fail(BAD_SESSION);
        JsonObject sub = subjectOf(s, field(f, "SubjectId"));
        if (sub == null) return fail("This subject is not available for your class.");
        List<JsonObject> kept = history.getOrDefault(s.studentId, new HashMap<>()).getOrDefault(str(sub, "SubjectId"), new ArrayList<>());
        if (kept.isEmpty()) return fail("You have not chosen a range for " + str(sub, "SubjectName") + " yet.");
        return withList(ok("success"), "CustomizeHistoryList", kept);
    }

    /** Puts the range first in the student's history of the subject (an entry keeps its id). */
    private synchronized void remember(Student s, JsonObject sub, String range) {
        List<JsonObject> kept = history.computeIfAbsent(s.studentId, k -> new HashMap<>())
                .computeIfAbsent(str(sub, "SubjectId"), k -> new ArrayList<>());
        JsonObject entry = null;
        for (JsonObject e : kept) if (str(e, "Percentage").equals(range)) entry = e;
        if (entry == null) entry = with(new JsonObject(), "CustomizeHistoryId", String.valueOf(++lastHistoryId), "Percentage", range);
        kept.remove(entry);
        kept.add(0, entry);
        while (kept.size() > MAX_HISTORY) kept.remove(kept.size() - 1);
    }

    /** The question or solution page of a paper (served at papers/<PaperId>/question.html etc). */
    StubServer.Page page(JsonObject p, boolean solutions) {
        JsonObject sub = null;
        for (JsonObject x : list(server.data, "subjects")) if (str(x, "SubjectId").equals(str(p, "SubjectId"))) sub = x;
        String className = "";
        for (JsonObject c : list(server.data, "classes")) if (str(c, "ClassId").equals(str(sub, "ClassId"))) className = str(c, "ClassName");
        List<JsonObject> qs = list(p, "questions");
        String name = escape(str(p, "ModelPaperName"));
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<title>").append(name).append(solutions ? " - Solutions" : " - Questions").append("</title>")
                .append("<style>body{font-family:sans-serif;margin:16px;line-height:1.5;color:#222}li{margin-bottom:14px}")
                .append(".sol{margin-top:6px;padding:6px 10px;background:#eef7ee;border-left:3px solid #2e7d32}</style></head><body>")
                .append("<h2>").append(name).append(solutions ? " &mdash; Solutions" : "").append("</h2><p>")
                .append(escape(str(sub, "SubjectName"))).append(className.isEmpty() ? "" : " &middot; " + escape(className))
                .append(" &middot; ").append(qs.size()).append(qs.size() == 1 ? " question" : " questions");
        if (!str(p, "Duration").isEmpty()) b.append(" &middot; Time: ").append(str(p, "Duration")).append(" minutes");
        b.append("</p><ol>");
        for (JsonObject q : qs) {
            b.append("<li>").append(str(q, "Question"));
            if (solutions) b.append("<div class=\"sol\"><b>Solution:</b> ").append(str(q, "Solution")).append("</div>");
            b.append("</li>");
        }
        b.append("</ol><p><a href=\"").append(solutions ? "question.html\">Back to the questions" : "solution.html\">See the solutions")
                .append("</a></p></body></html>");
        return new StubServer.Page("text/html; charset=utf-8", b.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers ----

    private List<JsonObject> subjectsOf(String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sub : list(server.data, "subjects")) if (str(sub, "ClassId").equals(classId)) out.add(sub);
        return out;
    }

    /** The subject if it belongs to the student's class, else null. */
    private JsonObject subjectOf(Student s, String subjectId) {
        for (JsonObject sub : subjectsOf(s.classId)) if (str(sub, "SubjectId").equals(subjectId)) return sub;
        return null;
    }

    private static List<JsonObject> videosOf(JsonObject sub) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : list(sub, "chapters")) out.addAll(list(ch, "videos"));
        return out;
    }

    /** The first video not studied yet; the last one when all are studied; -1 when there are none. */
    private static int currentIndex(Student s, List<JsonObject> videos) {
        int i = 0;
        while (i < videos.size() && s.studiedVideos.contains(str(videos.get(i), "VideoId"))) i++;
        return i == videos.size() ? videos.size() - 1 : i;
    }

    private List<JsonObject> papersOf(JsonObject sub, boolean previous) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list(server.data, previous ? "previousYearPapers" : "modelPapers"))
            if (str(p, "SubjectId").equals(str(sub, "SubjectId"))) out.add(p);
        return out;
    }

    private JsonObject subjectJson(JsonObject sub, String className) {
        List<JsonObject> videos = videosOf(sub);
        boolean notes = videos.stream().anyMatch(v -> !str(v, "NoteDescription").isEmpty());
        return with(new JsonObject(), "SubjectId", str(sub, "SubjectId"), "SubjectName", str(sub, "SubjectName"),
                "ClassId", str(sub, "ClassId"), "ClassName", className, "SubjectIcon", str(sub, "SubjectIcon"),
                "TotalChapter", String.valueOf(list(sub, "chapters").size()), "TotalVideo", String.valueOf(videos.size()),
                "IsVideoOption", flag(!videos.isEmpty()), "IsNotesOption", flag(notes),
                "IsModelPaperOption", flag(!papersOf(sub, false).isEmpty()),
                "IsPreviousPaperOption", flag(!papersOf(sub, true).isEmpty()),
                "IsChooseYourGradeOption", flag(!papersOf(sub, false).isEmpty()));
    }

    /** A chapter with its videos (only those with a note when notesOnly); sno counts from 1. */
    private JsonObject chapterJson(Student s, JsonObject sub, JsonObject ch, int sno, String className, boolean notesOnly) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject v : list(ch, "videos")) {
            if (notesOnly && str(v, "NoteDescription").isEmpty()) continue;
            String n = String.valueOf(videos.size() + 1);
            videos.add(with(new JsonObject(), "VideoId", str(v, "VideoId"), "VideoName", str(v, "VideoName"),
                    "ChapterId", str(ch, "ChapterId"), "ChapterName", str(ch, "ChapterName"),
                    "VideoIcon", str(v, "VideoIcon"), "VideoURL", str(v, "VideoURL"),
                    "SubjectName", str(sub, "SubjectName"), "ClassName", className, "SerialNo", n, "SNo", n,
                    "IsVideoStudied", flag(s.studiedVideos.contains(str(v, "VideoId"))),
                    "NoteDescription", str(v, "NoteDescription")));
        }
        String name = str(ch, "ChapterName");
        return withList(with(new JsonObject(), "ChapterId", str(ch, "ChapterId"), "SubjectId", str(sub, "SubjectId"),
                "ClassId", str(sub, "ClassId"), "Chapter", name, "ChapterName", name, "ChapterIcon", str(ch, "ChapterIcon"),
                "SubjectName", str(sub, "SubjectName"), "ClassName", className,
                "TotalVideo", String.valueOf(videos.size()), "SerialNo", String.valueOf(sno), "SNo", String.valueOf(sno)),
                "VideoDetail", videos);
    }

    private JsonObject paperJson(JsonObject p, JsonObject sub, boolean previous) {
        String className = "";
        for (JsonObject c : list(server.data, "classes")) if (str(c, "ClassId").equals(str(sub, "ClassId"))) className = str(c, "ClassName");
        JsonObject o = with(new JsonObject(), previous ? "PreviousYearQuestionId" : "ModelPaperId", str(p, "PaperId"),
                "SubjectId", str(sub, "SubjectId"), "SubjectName", str(sub, "SubjectName"),
                "ClassId", str(sub, "ClassId"), "ClassName", className, "ModelPaperName", str(p, "ModelPaperName"),
                "QuestionUrl", server.baseUrl() + pagePath(p, "question"),
                "SolutionUrl", server.baseUrl() + pagePath(p, "solution"), "VideoUrl", "");
        if (previous) o.addProperty("Year", str(p, "Year"));
        else o.addProperty("Range", number(p.get("Percentage").getAsDouble()));
        return o;
    }

    private static String pagePath(JsonObject p, String which) {
        return "papers/" + str(p, "PaperId") + "/" + which + ".html";
    }

    /** 60.0 -> "60", 62.5 -> "62.5". */
    private static String number(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.ROOT, "%s", d);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
