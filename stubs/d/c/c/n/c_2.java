/* Stand-in for the realtime database's snapshot (short name d.c.c.n.c_2): a_4.k is the node read. */
package d.c.c.n;

import d.c.c.n.x.y0.i;

public class c_2 {
    public final i a_4;

    public c_2(i a_4) {
        this.a_4 = a_4;
    }
}
