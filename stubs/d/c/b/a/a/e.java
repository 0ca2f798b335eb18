/* Stand-in for the ad SDK's ad request (short name d.c.b.a.a.e) and its builder e.a. */
package d.c.b.a.a;

import java.util.HashSet;
import java.util.Set;

public class e {
    public final Set<String> testDevices;

    e(Set<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class a {
        /** The request's settings: d holds the test-device ids. */
        public final Settings a = new Settings();

        /** Builds the request. */
        public e b() {
            return new e(new HashSet<>(a.d));
        }
    }

    public static class Settings {
        public final Set<String> d = new HashSet<>();
    }
}
