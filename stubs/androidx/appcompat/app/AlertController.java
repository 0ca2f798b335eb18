/* Stand-in for app-compat's AlertController, for its params class b_2 that the dialog builder reads. */
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** f title, c icon resource, o cancelable, h message, i/j positive text and listener, k/l negative ones. */
    public static class b_2 {
        public CharSequence f, h, i, k;
        public int c;
        public boolean o = true;
        public DialogInterface.OnClickListener j, l;
    }
}
