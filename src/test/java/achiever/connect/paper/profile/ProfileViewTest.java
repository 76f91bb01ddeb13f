/*
 * Exercises the profile screen of a signed-in student: the fields it shows, the edit round trip
 * through EditProfile, and picking and uploading a profile picture. pickAndUpload taps the
 * picture, answers the gallery pick with a temporary file's Uri, and checks that ProfileView
 * started ImageUploadService with the file's bytes as Base64 in the imageu extra. Robolectric only
 * records a started service, so the helper then builds and runs it by hand and waits until it
 * stops. The tests read the stored image URL from Preferencehelper and the dashboard, and compare
 * the shown bitmap's width with the width png was given.
 */
package achiever.connect.paper.profile;

import static achiever.connect.paper.Screens.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.Screens;
import achiever.connect.paper.ServerRule;
import achiever.connect.paper.activity.HomeActivity;
import achiever.connect.paper.activity.HomeActivityTest;
import achiever.connect.paper.profile.service.ImageUploadService;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ProfileViewTest {

    /** The picture a student picks: a file the gallery hands over by its Uri. */
    private static File picture(byte[] bytes) throws Exception {
        File f = File.createTempFile("picked", ".png");
        // deleteOnExit keeps the file until the JVM exits, long enough for the upload to read it
        // through its file Uri.
        f.deleteOnExit();
        Files.write(f.toPath(), bytes);
        return f;
    }

    private static byte[] png(int width, int height) throws Exception {
        // The width chosen here is what shownWidth is later compared with, e.g. png(37, 23) must
        // show as a bitmap 37 pixels wide.
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        img.setRGB(1, 1, 0xff8800);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Taps the picture, picks the file and runs the upload service ProfileView starts. */
    private static void pickAndUpload(ProfileView profile, byte[] bytes) throws Exception {
        profile.findViewById(R.id.profileimg).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Answers the pick with RESULT_OK and a file Uri, as a gallery would, which is what makes
        // ProfileView read the bytes and start the upload.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(bytes))));
        Application app = RuntimeEnvironment.getApplication();
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(ImageUploadService.class.getName(), upload.getComponent().getClassName());
        // The extra must be exactly the picked bytes in standard Base64, as java.util.Base64's
        // default encoder produces them.
        assertEquals(Base64.getEncoder().encodeToString(bytes), upload.getStringExtra("imageu"));
        // Creates the service with the recorded intent and delivers it as start id 1; the wait
        // below ends once the application records the service stopping.
        Robolectric.buildService(ImageUploadService.class, upload).create().startCommand(0, 1);
        Screens.waitFor(() -> shadowOf(app).getNextStoppedService() != null);
    }

    /**
     * The width of the picture the view shows once Picasso has delivered it. Picasso batches its
     * results on its own thread after a delay, so the clock is moved on while waiting.
     */
    private static int shownWidth(ImageView view) {
        // Moves the main looper clock on by 100 ms on each call, so every poll from waitFor gives
        // Picasso's delayed delivery a chance to land.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Drawable d = view.getDrawable();
        Bitmap b = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
        // Gives -1 when no drawable or a non-bitmap drawable is set; this never equals an expected
        // width, so waitFor keeps polling.
        return b == null ? -1 : b.getWidth();
    }

    @Test
    public void profileShowsTheStudentAndTheEditedNameAndCity() throws Exception {
        String mobile = Screens.signIn(2, true);
        HomeActivity home = HomeActivityTest.home();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_user);
        // Builds ProfileView from the intent that HomeActivity started when the user tab was
        // selected, so the screen gets the same extras as in the app.
        ActivityController<ProfileView> shown = Robolectric.buildActivity(ProfileView.class, Screens.started(home, ProfileView.class)).setup();
        ProfileView profile = shown.get();
        assertEquals("Student " + mobile, text(profile, R.id.profilename));
        assertEquals("Class 10", text(profile, R.id.profileclass));
        assertEquals(mobile, text(profile, R.id.profilemobile));
        assertEquals(mobile + "@mail.test", text(profile, R.id.profileemail));
        assertEquals("Pune", text(profile, R.id.profilecity));

        profile.findViewById(R.id.editprofilebtn).performClick();
        EditProfile edit = Screens.open(profile, EditProfile.class);
        // The profile is paused while EditProfile is in front; the later resume is when it must
        // show the new name and city.
        shown.pause();
        assertEquals("Student " + mobile, edit.fname.getText().toString());
        edit.fname.setText("Asha Rao");
        edit.cityid.setText("Nagpur");
        edit.updatebtn.performClick();
        // The update is confirmed in a dialog rather than a toast, so the test waits for it to
        // show before reading its text.
        Screens.waitFor(() -> edit.Localdialog.isShowing());
        assertEquals("Your profile has been updated.", edit.txt_set.getText().toString());
        edit.btn_ok.performClick();
        assertTrue(edit.isFinishing());
        shown.resume();
        assertEquals("Asha Rao", text(profile, R.id.profilename));
        assertEquals("Nagpur", text(profile, R.id.profilecity));
        JsonObject stored = HomeActivityTest.dashboard();
        assertEquals("Asha Rao", stored.get("StudentName").getAsString());
        assertEquals("Nagpur", stored.get("City").getAsString());
    }

    @Test
    public void pickedPictureIsUploadedAndShownHereAndInTheDrawer() throws Exception {
        Screens.signIn(1, true);
        ProfileView profile = Robolectric.buildActivity(ProfileView.class).setup().get();
        byte[] png = png(37, 23);
        pickAndUpload(profile, png);
        String url = new Preferencehelper(profile).getPrefsUserimage();
        try (InputStream in = new URL(url).openStream()) {
            // The stored URL must serve back exactly the uploaded bytes, read over the network
            // from the test server.
            assertArrayEquals(png, in.readAllBytes());
        }
        assertEquals(url, HomeActivityTest.dashboard().get("Image").getAsString());
        ImageView shownHere = profile.findViewById(R.id.profileimg);
        // 37 is the width given to png above, so both this screen's picture and the HomeActivity
        // drawer header must end up showing the uploaded bitmap.
        Screens.waitFor(() -> shownWidth(shownHere) == 37);
        HomeActivity home = HomeActivityTest.home();
        ImageView header = home.findViewById(R.id.userimg);
        Screens.waitFor(() -> shownWidth(header) == 37);
    }

    @Test
    public void pickedFileThatIsNoPictureIsRefusedAndNothingIsStored() throws Exception {
        Screens.signIn(1, true);
        ProfileView profile = Robolectric.buildActivity(ProfileView.class).setup().get();
        // Bytes that are no image still go through the whole pick and service run, yet nothing may
        // be stored in prefs or the dashboard.
        pickAndUpload(profile, "not a picture".getBytes("UTF-8"));
        assertEquals("", new Preferencehelper(profile).getPrefsUserimage());
        assertEquals("", HomeActivityTest.dashboard().get("Image").getAsString());
    }

    @Test
    public void anUploadTheServerCannotTakeEndsTheServiceAndARestartWithNoIntentEndsIt() throws Exception {
        Screens.signIn(1, true);
        ProfileView profile = Robolectric.buildActivity(ProfileView.class).setup().get();
        // Only the upload endpoint fails, so the service still runs and stops, as pickAndUpload
        // waits for, while the server keeps no image.
        ServerRule.FAILING.add("Studentapi/UploadUserImage");
        try {
            pickAndUpload(profile, png(5, 5));
        } finally {
            ServerRule.FAILING.clear();
        }
        assertEquals("", HomeActivityTest.dashboard().get("Image").getAsString());
        ImageUploadService restarted = Robolectric.buildService(ImageUploadService.class).create().get();
        // A restarted service can receive a null intent; with START_FLAG_RETRY and start id 2 it
        // must stop itself.
        restarted.onStartCommand(null, Service.START_FLAG_RETRY, 2);
        assertTrue(shadowOf(restarted).isStoppedBySelf());
    }
}
