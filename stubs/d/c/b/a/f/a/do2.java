/* Stand-in for the ad SDK's interstitial manager (short name d.c.b.a.f.a.do2): e is the loaded ad, or null. */
package d.c.b.a.f.a;

public class do2 {
    public zo2 e;
}
