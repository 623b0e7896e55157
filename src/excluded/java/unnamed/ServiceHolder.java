/*
 * A ValueHolder that holds one mutable ConfigValue delegate, unset until assigned.
 */
package unnamed;

public final class ServiceHolder implements ValueHolder {
         public ConfigValue delegate;
}
