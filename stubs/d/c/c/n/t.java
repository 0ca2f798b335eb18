/* Stand-in for the realtime database's value listener (short name d.c.c.n.t). */
package d.c.c.n;

public interface t {
    /** The read failed. */
    void a(d_2 error);

    /** The value at the path. */
    void b(c_2 snapshot);
}
