/*
 * Stand-in for the app-compat alert dialog builder (short name c.b.k.g.a): the caller fills the
 * params in field a, and a() builds a framework AlertDialog from them.
 */
package c.b.k.g;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class a {
    public final AlertController.b_2 a = new AlertController.b_2();
    private final Context context;

    public a(Context context) {
        this.context = context;
    }

    public AlertDialog a() {
        return new AlertDialog.Builder(context)
                .setTitle(a.f)
                .setIcon(a.c)
                .setCancelable(a.o)
                .setMessage(a.h)
                .setPositiveButton(a.i, a.j)
                .setNegativeButton(a.k, a.l)
                .create();
    }
}
