/*
 * Shows the payment screen layout and nothing more; it holds no state and registers no listeners.
 */
package achiever.connect.paper.payment;

import achiever.connect.paper.R;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PaymentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
    }
}
