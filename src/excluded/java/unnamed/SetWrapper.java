package unnamed;

import java.util.Set;

/**
 * Adds nothing to AbstractSetWrapper beyond a concrete final type.
 */
public final class SetWrapper extends AbstractSetWrapper {
    public SetWrapper(final Set set) {
        super(set);
    }
}
