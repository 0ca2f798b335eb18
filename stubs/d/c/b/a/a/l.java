/* Stand-in for the ad SDK's full-screen content callback (short name d.c.b.a.a.l). */
package d.c.b.a.a;

public class l {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
