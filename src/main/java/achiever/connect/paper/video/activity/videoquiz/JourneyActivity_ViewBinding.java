/*
 * Binds the three view fields of JourneyActivity by id and clears them again on unbind. The
 * one-argument constructor searches the activity's decor view.
 */
package achiever.connect.paper.video.activity.videoquiz;

import achiever.connect.paper.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class JourneyActivity_ViewBinding implements Unbinder {
    private JourneyActivity target;

    public JourneyActivity_ViewBinding(JourneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JourneyActivity_ViewBinding(JourneyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type, so binding fails at once instead of leaving a null field.
        target.chapteradap = Utils.findRequiredViewAsType(source, R.id.chapteradap, "field 'chapteradap'", RecyclerView.class);
        target.spinnerbtn = Utils.findRequiredViewAsType(source, R.id.spinnerbtn, "field 'spinnerbtn'", GifImageView.class);
        target.topicname = Utils.findRequiredViewAsType(source, R.id.topicname, "field 'topicname'", TextView.class);
    }

    @Override
    public void unbind() {
        JourneyActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chapteradap = null;
        target.spinnerbtn = null;
        target.topicname = null;
    }
}
