/*
 * Checks the notes screen's three nested lists for a signed-in student who opens Physics from the
 * "notes" grid. The chapter list is read first; clicking a chapter's header shows its topic list,
 * and clicking a topic shows its note list. Each nested list starts GONE and becomes VISIBLE on
 * that click, and the note text is checked against the topic clicked.
 */
package achiever.connect.paper.Notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import achiever.connect.paper.Notes.s.activity.NotesActivity;
import achiever.connect.paper.PaperScreens;
import achiever.connect.paper.R;
import achiever.connect.paper.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotesActivityTest {

    @Test
    public void chapterShowsItsTopicsAndATopicShowsItsOwnNote() throws Exception {
        Screens.signIn(1, true);
        NotesActivity notes = PaperScreens.openSubject("notes", "Physics", NotesActivity.class);
        RecyclerView chapters = notes.findViewById(R.id.noteslistrc);
        Screens.waitFor(() -> chapters.getAdapter() != null);
        assertEquals("Physics", ((TextView) notes.findViewById(R.id.subjname)).getText().toString());
        assertEquals(Arrays.asList("Motion in a Straight Line", "Laws of Motion"), PaperScreens.texts(chapters, R.id.topicheader));

        // The second chapter is used so that showing the first chapter's topics would fail the
        // check.
        View chapter = Screens.row(chapters, 1);
        RecyclerView topics = chapter.findViewById(R.id.childcontainer);
        // Topics stay hidden until the header is clicked.
        assertEquals(View.GONE, topics.getVisibility());
        chapter.findViewById(R.id.topicheader).performClick();
        assertEquals(View.VISIBLE, topics.getVisibility());
        assertEquals(Arrays.asList("Newton's first and second laws", "Friction"), PaperScreens.texts(topics, R.id.chaptername));

        // The second topic, Friction, is used so that showing the first topic's note would fail.
        View topic = Screens.row(topics, 1);
        RecyclerView note = topic.findViewById(R.id.htmlcontainer);
        assertEquals(View.GONE, note.getVisibility());
        topic.findViewById(R.id.chaptername).performClick();
        assertEquals(View.VISIBLE, note.getVisibility());
        List<String> shown = PaperScreens.texts(note, R.id.chapterdetailtxt);
        // One note row for the topic.
        assertEquals(1, shown.size());
        // The text is passed as the message so a failure shows what was rendered.
        assertTrue(shown.get(0), shown.get(0).startsWith("Static friction adjusts up to fs,max = \u03bcsN"));
        assertTrue(shown.get(0), shown.get(0).contains("Angle of repose: tan \u03b8 = \u03bcs."));
    }
}
