/* Stand-in for the ad SDK's ad error (short name d.c.b.a.a.a). */
package d.c.b.a.a;

public class a {
}
