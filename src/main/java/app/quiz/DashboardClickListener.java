/*
 * Turns a dashboard card tap into an activity start chosen by exact match on the item's title. The
 * science, Hindi, social science, Sanskrit and English cards open CommonDashboardActivity with a
 * short lowercase "sub" key. The math card opens MathDashboard, "Online Test" opens
 * TestDashboardActivity, and the model paper card opens ModelDashboardActivity. Every start goes
 * through the adapter's application context.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import com.lanbeno.biharboard10thobj.CommonDashboardActivity;
import com.lanbeno.biharboard10thobj.MathDashboard;
import com.lanbeno.biharboard10thobj.ModelDashboardActivity;
import com.lanbeno.biharboard10thobj.TestDashboardActivity;

public class DashboardClickListener implements View.OnClickListener {
    public final DashboardAdapter adapter;
    public final DashboardItem item;

    public DashboardClickListener(DashboardAdapter adapter, DashboardItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The eight titles are all different, so at most one branch runs; a title that differs by
        // even one character, case or script starts nothing.
        if (item.title.equals("Science/विज्ञान")) {
            Intent intent = new Intent(adapter.context.getApplicationContext(), CommonDashboardActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity outside an
            // Activity context, and every branch here starts through the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The receiving screen gets this short key, not the card title; for example, the
            // "Hindi/हिंदी" card sends "hindi".
            intent.putExtra("sub", "science");
            adapter.context.getApplicationContext().startActivity(intent);
        }
        if (item.title.equals("Math/गणित")) {
            Intent intent = new Intent(adapter.context.getApplicationContext(), MathDashboard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("sub", "Science/विज्ञान");
            adapter.context.getApplicationContext().startActivity(intent);
        }
        if (item.title.equals("Hindi/हिंदी")) {
            Intent intent = new Intent(adapter.context.getApplicationContext(), CommonDashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("sub", "hindi");
            adapter.context.getApplicationContext().startActivity(intent);
        }
        if (item.title.equals("Social Science/सामाजिक विज्ञान")) {
            Intent intent = new Intent(adapter.context.getApplicationContext(), CommonDashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("sub", "social");
            adapter.context.getApplicationContext().startActivity(intent);
        }
        if (item.title.equals("Sanskrit/संस्कृत")) {
            Intent intent = new Intent(adapter.context.getApplicationContext(), CommonDashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("sub", "sanskrit");
            adapter.context.getApplicationContext().startActivity(intent);
        }
        if (item.title.equals("English/अंग्रेज़ी")) {
            Intent intent = new Intent(adapter.context.getApplicationContext(), CommonDashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("sub", "english");
            adapter.context.getApplicationContext().startActivity(intent);
        }
        // This branch sends the title itself as the "sub" value.
        if (item.title.equals("Online Test")) {
            Intent intent = new Intent(adapter.context.getApplicationContext(), TestDashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("sub", "Online Test");
            adapter.context.getApplicationContext().startActivity(intent);
        }
        // Unlike the others, this branch puts no "sub" extra on the intent.
        if (item.title.equals("मॉडल पेपर")) {
            Intent intent = new Intent(adapter.context.getApplicationContext(), ModelDashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.getApplicationContext().startActivity(intent);
        }
    }
}
