// Part of the backend stand-in (see StubServer): one student's attempt at a video quiz, an exam or
// a mock paper, kept in memory by Attempts. It holds the questions in order and what the student
// did with each (answer, marked for review, visited, seconds spent), the time left and whether it
// is closed; counts, marks and correctness are computed from it.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static backend.Accounts.str;

final class Attempt {
    enum Kind { VIDEO, EXAM, MOCK }

    final Kind kind;
    final Student student;
    /** VideoId, ExamScheduleId or MockPaperScheduleId. */
    final String itemId;
    final String rollNumber;
    final List<JsonObject> questions;
    final long durationSeconds;
    /** When the first question was shown (until then: when the attempt was made). */
    long startedAt = System.currentTimeMillis();

    /** Question id -> answer in the app's form ("2", "1,3", a text); "" = seen and left blank. */
    final Map<String, String> answers = new HashMap<>();
    final Set<String> review = new HashSet<>(), visited = new HashSet<>();
    final Map<String, Long> millisSpent = new HashMap<>();
    /** Time left as last reported by the app, in seconds; -1 until it reports one. */
    long remainingSeconds = -1;
    /** The question on screen (null for a mock paper, which shows them all) and since when. */
    String current;
    long shownAt = startedAt, touched = startedAt, closedAt;

    Attempt(Kind kind, Student student, String itemId, String rollNumber, List<JsonObject> questions, long durationSeconds) {
        this.kind = kind;
        this.student = student;
        this.itemId = itemId;
        this.rollNumber = rollNumber;
        this.questions = questions;
        this.durationSeconds = durationSeconds;
    }

    boolean closed() {
        return closedAt != 0;
    }

    void close() {
        if (closedAt == 0) closedAt = System.currentTimeMillis();
        current = null;
    }

    int index(String qid) {
        for (int i = 0; i < questions.size(); i++) if (id(i).equals(qid)) return i;
        return -1;
    }

    String id(int i) {
        return str(questions.get(i), "QuestionAnswerId");
    }

    String answer(String qid) {
        return answers.getOrDefault(qid, "");
    }

    boolean answered(String qid) {
        return !answer(qid).isEmpty();
    }

    /** Puts a question on screen (null: all of them, as a mock paper does): visited, its time runs from now. */
    void show(String qid) {
        long now = System.currentTimeMillis();
        if (visited.isEmpty()) startedAt = now;
        if (qid == null) visited.addAll(ids());
        else visited.add(qid);
        current = qid;
        shownAt = touched = now;
    }

    /**
     * Stores the student's answer to a question as the app sends it (Answer for choices,
     * StudentFillBlankAnswer for fill-ins); a blank or unusable answer leaves it unanswered. The
     * time since the question was shown (for a mock paper: since the last answer) is added to it.
     */
    void record(String qid, String answer, String fillBlank) {
        long now = System.currentTimeMillis();
        if (current == null || current.equals(qid)) {
            millisSpent.merge(qid, Math.max(0, now - shownAt), Long::sum);
            shownAt = now;
        }
        visited.add(qid);
        answers.put(qid, normalize(questions.get(index(qid)), answer, fillBlank));
        touched = now;
    }

    /** The answer in its stored form: "1".."4"; option numbers "1,3"; the text with spaces collapsed. */
    static String normalize(JsonObject q, String answer, String fillBlank) {
        String a = answer == null ? "" : answer.trim();
        switch (str(q, "QuestionTypeId")) {
            case "1":
                return a.matches("[1-4]") ? a : "";
            case "2":
                return String.join(",", options(a));
            default:
                String text = fillBlank == null || fillBlank.trim().isEmpty() ? a : fillBlank.trim();
                return text.replaceAll("\\s+", " ");
        }
    }

    /** The option numbers 1-4 found in a choice answer such as "1,3" or "13", in order. */
    static Set<String> options(String answer) {
        Set<String> out = new TreeSet<>();
        for (char c : answer.toCharArray()) if (c >= '1' && c <= '4') out.add(String.valueOf(c));
        return out;
    }

    boolean correct(String qid) {
        JsonObject q = questions.get(index(qid));
        String given = answer(qid), right = str(q, "CorrectAnswer");
        if (given.isEmpty()) return false;
        switch (str(q, "QuestionTypeId")) {
            case "1":
                return given.equals(right.trim());
            case "2":
                return options(given).equals(options(right));
            default:
                for (String alt : right.split("\\|")) if (plain(alt).equals(plain(given))) return true;
                return false;
        }
    }

    private static String plain(String text) {
        return text.replaceAll("\\s+", "").toLowerCase(Locale.ROOT);
    }

    static double mark(JsonObject q) {
        try {
            return Double.parseDouble(str(q, "Mark"));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    int total() {
        return questions.size();
    }

    int answeredCount() {
        int n = 0;
        for (int i = 0; i < total(); i++) if (answered(id(i))) n++;
        return n;
    }

    int correctCount() {
        int n = 0;
        for (int i = 0; i < total(); i++) if (correct(id(i))) n++;
        return n;
    }

    double totalMarks() {
        double m = 0;
        for (JsonObject q : questions) m += mark(q);
        return m;
    }

    double marksObtained() {
        double m = 0;
        for (int i = 0; i < total(); i++) if (correct(id(i))) m += mark(questions.get(i));
        return m;
    }

    /** Seconds the student spent on a question, as measured here between showing and answering. */
    int secondsOn(String qid) {
        return (int) Math.round(millisSpent.getOrDefault(qid, 0L) / 1000.0);
    }

    /** Time left in seconds: as last reported by the app, else the full duration. */
    long remaining() {
        return remainingSeconds >= 0 ? remainingSeconds : durationSeconds;
    }

    /** Seconds used: the duration less the time left the app reported, else the clock (at most the duration). */
    long usedSeconds() {
        if (remainingSeconds >= 0) return Math.max(0, durationSeconds - remainingSeconds);
        long end = closed() ? closedAt : System.currentTimeMillis();
        return Math.min(durationSeconds, (end - startedAt) / 1000);
    }

    List<String> ids() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < total(); i++) out.add(id(i));
        return out;
    }
}
