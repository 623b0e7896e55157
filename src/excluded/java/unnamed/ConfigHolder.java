/*
 * Mutable holder for a single StringPair config value, null until assigned.
 */
package unnamed;

public final class ConfigHolder {
    public StringPair config;
}
