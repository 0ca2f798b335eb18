/*
 * Stand-in for the ad SDK's interstitial ad (short name d.c.b.a.a.m): no network, every load
 * succeeds at once; showing closes the ad later on the main looper, as on a device.
 */
package d.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.f.a.do2;
import d.c.b.a.f.a.zo2;

public class m {
    public final do2 a = new do2();
    private c_2 listener;

    public m(Context context) {
    }

    /** Sets the ad unit id. */
    public void c(String adUnitId) {
    }

    /** Loads an ad. */
    public void a(e request) {
        a.e = new zo2();
    }

    /** Sets the listener that hears of the close. */
    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad; it is closed later, and the listener's a() hears of it. */
    public void e() {
        a.e = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a();
            }
        });
    }
}
