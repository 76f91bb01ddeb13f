/*
 * Activity that only shows the activity_take_test layout; it binds no views and reads no extras.
 */
package achiever.connect.paper.test.activity;

import achiever.connect.paper.R;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TakeTest extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_take_test);
    }
}
