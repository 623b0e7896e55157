/*
 * Defines two boolean flags by key, defaulting to true and false respectively.
 */
package unnamed;

public abstract class AdFeatureFlags {
    public static final BooleanFlag adKeyEnabled = BooleanFlag.define("gads:ad_key_enabled", true);

    public static final BooleanFlag adShieldInstrumentationEnabled = BooleanFlag.define("gads:adshield:enable_adshield_instrumentation", false);
}
