/*
 * Declares a resettable source of sized layers with a listener and a shared default config.
 */
package unnamed;

public interface FrameSink {

  public static final SinkConfig DEFAULT_CONFIG = new SinkConfig(7);

  void reset();

  SampleSink createLayer(int width, int height);

  void setListener(TimestampedSource listener);

}
