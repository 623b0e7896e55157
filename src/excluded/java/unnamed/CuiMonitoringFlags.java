/*
 * Defines static flags keyed by "gads:" strings. One flag is built through the three-argument
 * constructor with 3 and a Double default of 0.03. The other four use ofBoolean with a default of
 * true.
 */
package unnamed;

public abstract class CuiMonitoringFlags {
   public static final BooleanFlag cuiMonitoringSessionSampleRate = new BooleanFlag("gads:cui_monitoring_session_sample_rate", 3, Double.valueOf(0.03));
   public static final BooleanFlag cuiMonitoringEnabled = BooleanFlag.ofBoolean("gads:cui_monitoring_enabled", true);
   public static final BooleanFlag cuiMonitoringV2Enabled = BooleanFlag.ofBoolean("gads:cui_monitoring_v2_enabled", true);
   public static final BooleanFlag cuiMonitoringV3Enabled = BooleanFlag.ofBoolean("gads:cui_monitoring_v3_enabled", true);
   public static final BooleanFlag cuiMonitoringV4Enabled = BooleanFlag.ofBoolean("gads:cui_monitoring_v4_enabled", true);
}
