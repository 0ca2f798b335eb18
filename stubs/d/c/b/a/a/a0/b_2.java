/* Stand-in for the ad SDK's initialisation status (short name d.c.b.a.a.a0.b_2). */
package d.c.b.a.a.a0;

public class b_2 {
}
