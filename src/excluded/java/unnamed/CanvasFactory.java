/*
 * Builds a new CanvasComponent on each create() call, reading the Context and ConfigValue from its
 * two holders at that moment and passing along the config's callback.
 */
package unnamed;

import android.content.Context;

public final class CanvasFactory implements AdViewMarker {
    public final ValueSupplier2 contextSource;
    public final ValueSupplier2 settingsSource;

    public CanvasFactory(ContextHolder2 contextSource, ConfigHolder2 settingsSource) {
        this.contextSource = contextSource;
        this.settingsSource = settingsSource;
    }

    @Override
    public final Object create() {
        Context context = ((ContextHolder2) contextSource).get();
        ConfigValue config = ((ConfigHolder2) settingsSource).get();
        return new CanvasComponent(context, config.callback);
    }
}
