/*
 * Keeps the profile screen in step with the stored prefs. onCreate finds the views once and
 * registers the activity as a pref listener, onResume refills the five texts and the picture each
 * time the screen comes back, and onDestroy removes the listener. A tap on the picture opens the
 * system picker. onActivityResult reads the chosen content into memory and passes it to
 * ImageUploadService as one Base64 string. The service then writes to prefs, and that change makes
 * showimage() run again.
 */
package achiever.connect.paper.profile;

import achiever.connect.paper.Helper.Preferencehelper;
import achiever.connect.paper.R;
import achiever.connect.paper.profile.service.ImageUploadService;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the profile stored in prefs. The button opens EditProfile; tapping the picture picks a new
 * one, which ImageUploadService uploads as Base64 text. The service stores the returned image path
 * in prefs, and the picture is reloaded when that pref changes.
 */
public class ProfileView extends AppCompatActivity implements View.OnClickListener, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Request code that onActivityResult checks, so results from any other request are ignored.
     */
    private static final int PICK_IMAGE = 1;
    Preferencehelper prefs;
    TextView profilename, profileclass, profilemobile, profileemail, profilecity;
    CircleImageView profileimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_view);
        prefs = new Preferencehelper(getApplicationContext());
        profilename = findViewById(R.id.profilename);
        profileclass = findViewById(R.id.profileclass);
        profilemobile = findViewById(R.id.profilemobile);
        profileemail = findViewById(R.id.profileemail);
        profilecity = findViewById(R.id.profilecity);
        profileimg = findViewById(R.id.profileimg);
        profileimg.setOnClickListener(this);
        findViewById(R.id.editprofilebtn).setOnClickListener(this);
        // Registered here and removed only in onDestroy, so the listener also fires while the
        // screen is paused, for example behind EditProfile when an upload finishes.
        prefs.getPrefs().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EditProfile changes the stored name and city, so the texts are read again on return.
        profilename.setText(prefs.getPrefsUsername());
        profileclass.setText(prefs.getPrefsClassName());
        profilemobile.setText(prefs.getPrefsMobileNo());
        profileemail.setText(prefs.getPrefsEmailid());
        profilecity.setText(prefs.getPrefsCity());
        showimage();
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so a later write to prefs no longer reaches this
        // activity's showimage().
        prefs.getPrefs().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // ImageUploadService writes the new image path here once the upload succeeds.
        if (Preferencehelper.PREFS_USERIMAGE.equals(key)) {
            showimage();
        }
    }

    public void showimage() {
        try {
            // Picasso shows profileicon while loading and the same icon if the load fails. The
            // catch logs any exception thrown while the request is built, such as Picasso
            // rejecting an empty path, so the screen stays open.
            Picasso.with(getApplicationContext()).load(prefs.getPrefsUserimage()).placeholder(R.drawable.profileicon)
                    .error(R.drawable.profileicon)
                    .into(profileimg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editprofilebtn:
                startActivity(new Intent(ProfileView.this, EditProfile.class));
                break;
            case R.id.profileimg:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a result for another request, or a result without a content Uri ends
        // here and starts no upload.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The picked file's bytes go to UploadUserImage's Image field as Base64 text.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The file is copied in 8192-byte chunks until read returns -1. A 20,000-byte file
            // takes three reads: 8192, 8192 and 3616 bytes.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            // NO_WRAP keeps the Base64 text free of line breaks. Every 3 bytes become 4
            // characters, padded up, so 20,000 bytes become 26,668 characters.
            String image = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
            // The service reads the text from the extra "imageu". The picture on screen changes
            // only after the service stores the new path.
            startService(new Intent(getApplicationContext(), ImageUploadService.class).putExtra("imageu", image));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
