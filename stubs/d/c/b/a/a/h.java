/*
 * Stand-in for the ad SDK's banner view (short name d.c.b.a.a.h): no network; once loaded it shows
 * one solid box of the set size with the word "Ad".
 */
package d.c.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class h extends TextView {
    private f adSize;

    public h(Context context) {
        super(context);
    }

    /**
     * The ad unit id is dropped here, whereas the real banner view serves ads for that unit.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    /** Loads the ad: the placeholder box. */
    public void a(e request) {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(63, 81, 181));
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
