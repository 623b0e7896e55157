/*
 * Supplies the Firebase Performance trace sampling rate key through d().
 */
package unnamed;

public final class aa0 extends wz7 {
    public static aa0 m;

    @Override
    public final String d() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}
