/* Stand-in for the ad SDK's ad size (short name d.c.b.a.a.f), in dp. */
package d.c.b.a.a;

import android.content.Context;

public class f {
    public final int width, height;

    f(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner size for the given width: the standard banner heights for phone, wide and tablet widths. */
    public static f a(Context context, int widthDp) {
        return new f(widthDp, widthDp >= 728 ? 90 : widthDp >= 468 ? 60 : 50);
    }
}
