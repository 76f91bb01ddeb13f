package achiever.connect.paper.Helper;

import achiever.connect.paper.R;
import achiever.connect.paper.Refferal.Refferal;
import achiever.connect.paper.activity.Notification;
import achiever.connect.paper.activity.Trialactivity;
import achiever.connect.paper.activity.WallofAchievers;
import achiever.connect.paper.doubt.DoubtClear;
import achiever.connect.paper.login.LoginActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Parent of the screens with the side drawer and the bottom bar. It sets activity_base and binds
 * it, so a subclass can inflate its own layout into container_body right after super.onCreate and
 * then bind again. The side drawer's items are handled here; the bottom bar is left to each
 * subclass.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // ButterKnife binds the runtime class (e.g. HomeActivity_ViewBinding), whose lookups are
        // optional: this sets container_body while the subclass's own views are not there yet.
        ButterKnife.bind(this);
        // Sign out is shown only by the screens that handle it (AllPlans).
        ((BottomNavigationView) findViewById(R.id.navigation)).findViewById(R.id.nav_login).setVisibility(View.GONE);
        final DrawerLayout drawer = findViewById(R.id.drawer);
        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                drawer.closeDrawers();
                switch (item.getItemId()) {
                    case R.id.nav_notification:
                        startActivity(new Intent(BaseActivity.this, Notification.class));
                        break;
                    case R.id.nav_wallofachievers:
                        startActivity(new Intent(BaseActivity.this, WallofAchievers.class));
                        break;
                    case R.id.nav_doubt:
                        startActivity(new Intent(BaseActivity.this, DoubtClear.class));
                        break;
                    case R.id.nav_refer:
                        startActivity(new Intent(BaseActivity.this, Refferal.class));
                        break;
                    case R.id.nav_trial:
                        startActivity(new Intent(BaseActivity.this, Trialactivity.class));
                        break;
                    case R.id.nav_signout:
                        // Same as AllPlans' sign-out: every stored pref is erased before the
                        // login screen opens.
                        new Preferencehelper(getApplicationContext()).clearAllPrefs();
                        startActivity(new Intent(BaseActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                }
                return true;
            }
        });
    }

    /**
     * The layout each subclass inflates into container_body.
     */
    protected abstract int getLayoutResourceId();

    protected abstract void onSideSliderClick();
}
