// Stand-in for FirebaseRemoteConfigSettings (obfuscated e.d.b.u.m) and its builder (m.b_2).
package e.d.b.u;

public class m {
    final long minimumFetchIntervalSeconds;

    public m(b_2 builder, Object unused) {
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public static class b_2 {
        private long minimumFetchIntervalSeconds = 12 * 60 * 60;

        /** Minimum fetch interval in seconds. */
        public b_2 a(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                        + seconds + " is an invalid argument");
            }
            minimumFetchIntervalSeconds = seconds;
            return this;
        }
    }
}
