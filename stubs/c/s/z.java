/* Stand-in for the ad SDK's logger, called by its short name c.s.z. */
package c.s;

import android.util.Log;

public class z {
    /** Logs the message and the error. */
    public static void D3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
