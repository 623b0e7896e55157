/*
 * Names one remote config value by a fixed namespace and a fixed key for a fragment sampling
 * percentage.
 */
package unnamed;

public final class FragmentSamplingRateFlag extends FileListing {
  public static FragmentSamplingRateFlag instance;

  @Override
  public final String getNamespace() {
    return "com.google.firebase.perf.FragmentSamplingRate";
  }

  @Override
  public final String getKey() {
    return "fragment_sampling_percentage";
  }
}
