/*
 * Shows the coming-soon layout and applies one font, loaded from assets, to both bound text views.
 * Binding must happen before the typeface is set, and createFromAsset throws if the font asset is
 * missing.
 */
package achiever.connect.paper.activity;

import achiever.connect.paper.R;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ComingSoonActivity extends AppCompatActivity {
    @BindView(R.id.comingtxt1)
    TextView comingtxt1;
    @BindView(R.id.comingtxt)
    TextView comingtxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Typeface font;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
        font = Typeface.createFromAsset(getAssets(), "josmedium.ttf");
        comingtxt1.setTypeface(font);
        comingtxt.setTypeface(font);
    }
}
