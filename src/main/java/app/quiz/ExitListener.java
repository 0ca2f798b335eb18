/*
 * Dialog button handler that ends the whole process through System.exit(0) on any click, instead
 * of finishing only the current activity.
 */
package app.quiz;

import android.content.DialogInterface;

import com.lanbeno.biharboard10thobj.MainActivity;

public class ExitListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }
}
