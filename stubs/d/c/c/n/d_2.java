/* Stand-in for the realtime database's error (short name d.c.c.n.d_2). */
package d.c.c.n;

public class d_2 {
    public final String message;

    public d_2(String message) {
        this.message = message;
    }
}
