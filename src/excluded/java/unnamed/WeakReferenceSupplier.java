/*
 * Provider that returns the holder's WeakReference itself rather than its referent. It reads the
 * field on each call and passes it through UiUtils.checkNonNullProvides first.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakReferenceSupplier implements ObjectProvider {
    public final ReferenceHolder holder;
    @Override
    public final Object get() {
        WeakReference weakReference = this.holder.reference;
        UiUtils.checkNonNullProvides(weakReference);
        return weakReference;
    }

    public WeakReferenceSupplier(ReferenceHolder holder) {
        this.holder = holder;
    }
}
