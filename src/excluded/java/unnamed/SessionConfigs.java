/*
 * An immutable holder of five nullable session and cache settings, with value-based equals,
 * hashCode and toString. Any field may be null, and a null field counts as 0 when hashing and
 * prints as "null".
 */
package unnamed;

public final class SessionConfigs
{
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;
    
    public SessionConfigs(final Boolean sessionEnabled, final Double sessionSamplingRate, final Integer sessionRestartTimeout, final Integer cacheDuration, final Long cacheUpdatedTime) {
        super();
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }
    
    /**
     * An object equals this one only if it is the same instance, or another SessionConfigs where
     * r60.b holds for all five field pairs taken in order.
     */
    public final boolean equals(final Object obj) {
        final boolean b = true;
        if (this == obj) {
            return b;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        final SessionConfigs sessionConfigs = (SessionConfigs)obj;
        return r60.b(this.sessionEnabled, sessionConfigs.sessionEnabled) && r60.b(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate) && r60.b(this.sessionRestartTimeout, sessionConfigs.sessionRestartTimeout) && r60.b(this.cacheDuration, sessionConfigs.cacheDuration) && r60.b(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime);
    }
    
    /**
     * Each field's hash, or 0 for null, is folded in declaration order with a multiplier of 31,
     * and int overflow simply wraps. For example, if only sessionEnabled is TRUE, the result is
     * 1231 * 31^4 = 1,136,854,351. If only cacheUpdatedTime = 5L, the result is 5.
     */
    public final int hashCode() {
        final int n = 0;
        final Boolean sessionEnabled = this.sessionEnabled;
        int hashCode;
        if (sessionEnabled == null) {
            hashCode = 0;
        }
        else {
            hashCode = sessionEnabled.hashCode();
        }
        final Double sessionSamplingRate = this.sessionSamplingRate;
        int hashCode2;
        if (sessionSamplingRate == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = sessionSamplingRate.hashCode();
        }
        final Integer sessionRestartTimeout = this.sessionRestartTimeout;
        int hashCode3;
        if (sessionRestartTimeout == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = sessionRestartTimeout.hashCode();
        }
        final Integer cacheDuration = this.cacheDuration;
        int hashCode4;
        if (cacheDuration == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = cacheDuration.hashCode();
        }
        final Long cacheUpdatedTime = this.cacheUpdatedTime;
        int hashCode5 = n;
        if (cacheUpdatedTime != null) {
            hashCode5 = cacheUpdatedTime.hashCode();
        }
        return ((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31) + hashCode5;
    }
    
    @Override
    public final String toString() {
        // Produces text such as "SessionConfigs(sessionEnabled=true, sessionSamplingRate=null,
        // ...)", with the fields in declaration order.
        final StringBuilder sb = new StringBuilder("SessionConfigs(sessionEnabled=");
        sb.append(this.sessionEnabled);
        sb.append(", sessionSamplingRate=");
        sb.append(this.sessionSamplingRate);
        sb.append(", sessionRestartTimeout=");
        sb.append(this.sessionRestartTimeout);
        sb.append(", cacheDuration=");
        sb.append(this.cacheDuration);
        sb.append(", cacheUpdatedTime=");
        sb.append(this.cacheUpdatedTime);
        sb.append(')');
        return sb.toString();
    }
}
