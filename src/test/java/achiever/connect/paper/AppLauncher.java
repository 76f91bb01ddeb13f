/*
 * Runs the app on the JVM with no device. main runs the single test through JUnitCore and turns
 * its outcome into the process exit code. start() brings the server up first, then builds
 * LoginActivity through its lifecycle and makes it visible. It then walks the decor view for
 * visible texts and draws that view into a bitmap, which is written out as a PNG.
 */
package achiever.connect.paper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import achiever.connect.paper.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host here: the backend stand-in on a local port, then the
 * manifest's launcher activity. Prints the texts its screen shows and saves a screenshot PNG
 * under target/. Run by README's start command (exec:java with the test class path).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        // Each failure's stack trace goes to stderr. The exit code is 0 only if the one test
        // passed and 1 otherwise.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        ServerRule.startServer();
        // setup() takes the activity through create, start and resume. visible() attaches its
        // window, so the decor view is measured and gets a size to draw at.
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // The bitmap is the size of the laid-out decor view. NATIVE graphics mode makes draw()
        // produce real pixels instead of an empty image.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target/ must already exist there or
        // FileOutputStream throws.
        File png = new File("target/screenshot-login.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getPath());
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // An empty field prints its hint instead. String.valueOf turns a missing hint into
            // "null", and the next line drops that.
            String text = tv.getText().length() > 0 ? tv.getText().toString() : String.valueOf(tv.getHint());
            if (!"null".equals(text)) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
