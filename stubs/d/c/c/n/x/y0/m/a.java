/* Stand-in for the realtime database's value mapper (short name d.c.c.n.x.y0.m.a). */
package d.c.c.n.x.y0.m;

public class a {
    /** The value as the type asked for; it fails when the stored value is of another type. */
    public static <T> T b(Object value, Class<T> type) {
        return type.cast(value);
    }
}
