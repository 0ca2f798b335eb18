/* Stand-in for the realtime database's indexed node (short name d.c.c.n.x.y0.i): k is the node. */
package d.c.c.n.x.y0;

public class i {
    public final n k;

    public i(n k) {
        this.k = k;
    }
}
