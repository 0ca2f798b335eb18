/*
 * Compares an integer version read from a received snapshot with MainActivity.getVersionCode. When
 * the snapshot's version is higher, it shows a dialog that back presses and outside taps cannot
 * close. UPDATE opens this package's Play Store page and finishes the activity; Cancel only
 * dismisses.
 */
package app.quiz;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.lanbeno.biharboard10thobj.MainActivity;
import com.lanbeno.biharboard10thobj.R;

public class UpdateChecker implements d.c.c.n.t {
    public final MainActivity activity;

    public UpdateChecker(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.c.c.n.d_2 error) { /* ignore */ }

    @Override
    public void b(d.c.c.n.c_2 snapshot) {
        // Offer an update when the stored version is newer than the installed one
        int serverVersion = Integer.parseInt(d.c.c.n.x.y0.m.a.b(snapshot.a_4.k.getValue(), String.class));
        // The parse above throws NumberFormatException for a non-numeric value such as "12a";
        // equal versions show nothing, and only a strictly higher one shows the dialog.
        if (serverVersion > MainActivity.getVersionCode(activity)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Our App got Update");
            builder.setIcon(R.mipmap.up);
            builder.setCancelable(false);
            builder.setMessage("New version available, select update to update our app");

            DialogInterface.OnClickListener updateListener = new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                    String packageName = activity.getPackageName();
                    // The market: link is tried first; if no installed app handles it,
                    // ActivityNotFoundException falls back to the web page.
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                    }
                    // Reached after either start succeeds; if the web fallback also throws, the
                    // exception escapes and the activity stays open.
                    activity.finish();
                }
            };
            builder.setPositiveButton("UPDATE", updateListener);
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }
}
