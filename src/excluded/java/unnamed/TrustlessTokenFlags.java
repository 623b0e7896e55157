/*
 * Declares a long flag for the trustless-token timeout, defaulting to 2000 milliseconds.
 */
package unnamed;

public abstract class TrustlessTokenFlags {
    public static final Flag TRUSTLESS_TOKEN_TIMEOUT_MILLIS = Flag.longFlag("gads:timeout_for_trustless_token:millis", 2000L);
}
