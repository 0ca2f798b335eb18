/*
 * Dialog button handler that closes the dialog it was clicked in, whichever button index is
 * passed; nothing else happens.
 */
package app.quiz;

import android.content.DialogInterface;

import com.lanbeno.biharboard10thobj.MainActivity;

public class DismissListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
