/*
 * Treats an entitlement number as supported when ConfigUtil.fromNumber maps it to anything other
 * than zero. All callers share the one INSTANCE.
 */
package unnamed;

public final class ConfigSupportPredicate implements IntPredicate {

    public static final ConfigSupportPredicate INSTANCE = new ConfigSupportPredicate();

    @Override
    public final boolean isSupported(int entitlements) {
        return ConfigUtil.fromNumber(entitlements) != 0;
    }
}
