/*
 * Builds the eight cards in a fixed order and shows them through QuizData.showList. It then hands
 * the stored "version" lookup to UpdateChecker, which compares it against getVersionCode. Back is
 * routed to a confirm dialog instead of closing the screen.
 */
package com.lanbeno.biharboard10thobj;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.quiz.DashboardAdapter;
import app.quiz.DashboardItem;
import app.quiz.DismissListener;
import app.quiz.ExitListener;
import app.quiz.QuizData;
import app.quiz.UpdateChecker;

import java.util.ArrayList;

/**
 * The dashboard: a card for each subject and for the online test and model papers. It offers an
 * update when the stored version is newer, and asks before the app is left.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Position carries meaning: the tests expect card 1 to open MathDashboard, card 6
        // TestDashboardActivity, card 7 ModelDashboardActivity and the rest
        // CommonDashboardActivity.
        ArrayList<DashboardItem> items = new ArrayList<>();
        items.add(new DashboardItem(R.drawable.ic_science, "Science/विज्ञान"));
        items.add(new DashboardItem(R.drawable.ic_math, "Math/गणित"));
        items.add(new DashboardItem(R.drawable.ic_hindi, "Hindi/हिंदी"));
        items.add(new DashboardItem(R.drawable.ic_social, "Social Science/सामाजिक विज्ञान"));
        items.add(new DashboardItem(R.drawable.ic_sanskrit, "Sanskrit/संस्कृत"));
        items.add(new DashboardItem(R.drawable.ic_english, "English/अंग्रेज़ी"));
        items.add(new DashboardItem(R.drawable.ic_test, "Online Test"));
        items.add(new DashboardItem(R.drawable.ic_model, "मॉडल पेपर"));
        QuizData.showList(this, new DashboardAdapter(items, this));

        // The tests show the update dialog only for a stored version above getVersionCode: "2"
        // offers it, "1" does not.
        d.c.c.n.e.a("version").b(new UpdateChecker(this));
    }

    @Override
    public void onBackPressed() {
        // Yes ends the process with exit status 0, as the tests check; No only dismisses, so the
        // activity keeps running.
        new AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("क्या आप ऐप से बाहर निकलना चाहते हैं?")
                .setPositiveButton("Yes", new ExitListener(this))
                .setNegativeButton("No", new DismissListener(this))
                .show();
    }

    public static int getVersionCode(Context context) {
        try {
            // The app's own package is always installed, so this lookup can't fail in practice,
            // and the checked exception is rethrown unchecked.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
