/*
 * Builds a new object on each get call: kind 0 makes a SharedPreferencesRegistry from the
 * supplier's context, and every other kind wraps the supplier's value in qa8.
 */
package unnamed;

import android.content.Context;

public final class PreferencesRegistryFactory implements AdViewMarker {

    public final int kind;
    public final ValueSupplier2 supplier;

    public PreferencesRegistryFactory(final Provider2 supplier, final int kind) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Kind 0 casts the supplier to ContextHolder2, so any other supplier type throws
                // ClassCastException here.
                final Context context = ((ContextHolder2)this.supplier).a();
                return new SharedPreferencesRegistry(context);
            }
            default: {
                final mq6 dependency = (mq6) this.supplier.get();
                return new qa8(dependency);
            }
        }
    }
}
