package achiever.connect.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import achiever.connect.paper.login.LoginActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Helpers the screen tests share: waiting for the server's replies and following intents. */
public final class Screens {
    public static final String PASSWORD = "pass1234";
    private static final AtomicInteger NUMBERS = new AtomicInteger((int) (System.nanoTime() % 100000));

    private Screens() {
    }

    /** A mobile number no earlier test registered. */
    public static String newMobile() {
        return String.format("98%08d", NUMBERS.incrementAndGet());
    }

    /** A form POST to the backend, as the app sends it; returns the reply. */
    public static JsonObject post(String path, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The last verification code the server "texted" to the number (printed on its console). */
    public static String lastCode(String mobile) {
        String console;
        synchronized (ServerRule.CONSOLE) {
            console = new String(ServerRule.CONSOLE.toByteArray(), StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("SMS to " + mobile + ": verification code (\\d+)").matcher(console);
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /**
     * Registers and verifies a student of the class through the server's endpoints, takes the
     * free trial when asked (the only validity a test can get besides a plan), then signs in on
     * LoginActivity as a user does, which stores the session. Returns the mobile number.
     */
    public static String signIn(int classId, boolean trial) throws Exception {
        ServerRule.startServer();
        String mobile = newMobile();
        String userId = post("Loginapi/UserSignUp", "MobileNumber", mobile, "Password", PASSWORD,
                "ClassId", String.valueOf(classId), "ReferenceId", "", "EmailId", mobile + "@mail.test",
                "Name", "Student " + mobile, "City", "Pune").get("UserId").getAsString();
        post("Loginapi/ForgetOTPVerify", "VerificationCode", lastCode(mobile), "UserId", userId);
        if (trial) post("Loginapi/FreeTrialRequest", "UserId", userId);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.entrmno)).setText(mobile);
        ((EditText) login.findViewById(R.id.enterpass)).setText(PASSWORD);
        login.findViewById(R.id.logme).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        shadowOf(login).getNextStartedActivity();
        return mobile;
    }

    /** The student's password is reset on another device: the server issues a new key, ending the session. */
    public static void endSession(String mobile) throws Exception {
        String userId = post("Loginapi/ForgetPassword", "MobileNumber", mobile).get("UserId").getAsString();
        post("Loginapi/ForgetOTPVerify", "VerificationCode", lastCode(mobile), "UserId", userId);
        post("Loginapi/ResetPassword", "UserId", userId, "Password", "newpass1");
    }

    /** Runs the main looper until the condition holds (Retrofit posts its callbacks there). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the activity starts another one, checks its class and returns the intent. */
    public static Intent started(Activity from, Class<?> expected) {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Follows the intent the activity started: checks its class and starts that screen. */
    public static <T extends Activity> T open(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    /** Waits for the list's rows, scrolls to row i as a user would, lays the list out and returns it. */
    public static View row(RecyclerView list, int i) {
        if (list.getAdapter() == null || list.getAdapter().getItemCount() <= i) {
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        }
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, holder);
        return holder.itemView;
    }

    public static RecyclerView list(Activity screen, int id) {
        return (RecyclerView) screen.findViewById(id);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether some TextView in the window (a snackbar's too) shows exactly this text. */
    public static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    /** Whether some TextView under root shows exactly this text. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Takes the device off the network (NetworkUtil reads the active network). */
    public static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}
