/* Stand-in for the ad SDK's loaded interstitial (short name chosen here: d.c.b.a.f.a.zo2). */
package d.c.b.a.f.a;

import android.os.RemoteException;

public class zo2 {
    /** Whether the ad is loaded. */
    public boolean B0() throws RemoteException {
        return true;
    }
}
