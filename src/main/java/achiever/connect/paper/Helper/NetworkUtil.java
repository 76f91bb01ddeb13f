package achiever.connect.paper.Helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check used before every server call. Needs the ACCESS_NETWORK_STATE permission.
 */
public class NetworkUtil {

    /**
     * True when the system reports an active network that is connected. Any Context works,
     * including the application context.
     */
    public static boolean isConnectedToNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
