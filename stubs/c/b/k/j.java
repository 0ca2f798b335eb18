/*
 * Stand-in for the app-compat activity base class, called by its short name c.b.k.j: a framework
 * Activity whose s() hands out the action bar.
 */
package c.b.k;

import android.app.Activity;

public class j extends Activity {
    public a s() {
        return new a(getActionBar());
    }
}
