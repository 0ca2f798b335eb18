/* Stand-in for the ad SDK's entry (short name d.c.b.a.a.p): no network, ready at once. */
package d.c.b.a.a;

import android.content.Context;

public class p {
    /** Initialises the SDK and reports completion to the listener. */
    public static void o(Context context, d.c.b.a.a.a0.c_2 listener) {
        listener.a(new d.c.b.a.a.a0.b_2());
    }
}
