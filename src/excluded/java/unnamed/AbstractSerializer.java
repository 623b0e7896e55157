/*
 * Abstract BaseSerializer built with a null constructor argument, exposing a shared AppHelpers(0)
 * default.
 */
package unnamed;

public abstract class AbstractSerializer extends BaseSerializer {
    public static final AppHelpers DEFAULT_CONFIG = new AppHelpers(0);
    protected AbstractSerializer() {
        super(null);
    }
}
