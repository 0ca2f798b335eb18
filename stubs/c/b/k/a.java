/* Stand-in for the app-compat action bar (short name c.b.k.a): hands on to the framework's ActionBar. */
package c.b.k;

import android.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Sets the title shown in the bar. */
    public void j(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** Hides the bar. */
    public void e() {
        actionBar.hide();
    }
}
