/*
 * Flag definition whose two overrides supply a fully qualified class-name string and the key
 * sessions_sampling_percentage.
 */
package unnamed;

public final class SessionSamplingRateFlag extends FileListing {
    public static SessionSamplingRateFlag instance;

    @Override
    public final String getFlagClassName() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String getFlagKey() {
        return "sessions_sampling_percentage";
    }
}
