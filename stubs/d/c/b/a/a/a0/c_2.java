/* Stand-in for the ad SDK's initialisation listener (short name d.c.b.a.a.a0.c_2). */
package d.c.b.a.a.a0;

public interface c_2 {
    void a(b_2 status);
}
