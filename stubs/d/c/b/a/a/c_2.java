/* Stand-in for the ad SDK's ad listener (short name d.c.b.a.a.c_2). */
package d.c.b.a.a;

public class c_2 {
    /** The ad was closed. */
    public void a() {
    }
}
