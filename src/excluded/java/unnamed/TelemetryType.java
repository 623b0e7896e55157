/*
 * Three telemetry kinds whose ordinals run 0 to 2 in declaration order.
 */
package unnamed;

public enum TelemetryType {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI;
}
