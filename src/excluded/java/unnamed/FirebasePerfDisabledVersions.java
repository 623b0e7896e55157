/*
 * Performance config flag with a fixed device cache key and a static instance field.
 */
package unnamed;

public final class FirebasePerfDisabledVersions extends PerfConfigFlag {
   public static FirebasePerfDisabledVersions instance;

   @Override
   public final String getDeviceCacheKey() {
      return "com.google.firebase.perf.SdkDisabledVersions";
   }
}
