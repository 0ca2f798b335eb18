/*
 * Stand-in for the ad SDK's app-open ad (short name chosen here: d.c.b.a.a.y): no network, every
 * load succeeds at once; showing reports the show at once and the close later on the main looper.
 */
package d.c.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class y {
    /** Receives the loaded ad. */
    public interface a {
        void a(y ad);
    }

    /** Loads an app-open ad. */
    public static void a(Context context, String adUnitId, e request, a callback) {
        callback.a(new y());
    }

    /** Shows the ad over the activity. */
    public void b(Activity activity, l callback) {
        callback.c();
        new Handler(Looper.getMainLooper()).post(callback::a);
    }
}
