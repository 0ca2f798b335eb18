/* Stand-in for the realtime database's node (short name chosen here: d.c.c.n.x.y0.n). */
package d.c.c.n.x.y0;

public class n {
    private final Object value;

    public n(Object value) {
        this.value = value;
    }

    /** The stored value, or null when the path holds none. */
    public Object getValue() {
        return value;
    }
}
