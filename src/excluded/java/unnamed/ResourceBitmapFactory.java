/*
 * Holds Resources in two roles: it wraps decoded resources in DrawableResourceWrapper, and it
 * creates ResourceModelDecoder instances with the default decoder settings.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourceBitmapFactory implements DecoderFactory, ResourceTransformer {
    public final Resources resources;

    public ResourceBitmapFactory(Resources resources, int i) {
        if (i == 1) {
            this.resources = resources;
        } else {
            this.resources = resources;
        }
    }

    @Override
    public final ResourceHandle transform(ResourceHandle resource, DecodeOptions options) {
        // A null input is returned as null rather than wrapped.
        if (resource == null) {
            return null;
        }
        return new DrawableResourceWrapper(this.resources, resource);
    }

    @Override
    public final ModelDecoder createDecoder(LoaderRegistry loaderRegistry) {
        DecoderDefaults defaults = DecoderDefaults.INSTANCE;
        Resources resources = this.resources;
        return new ResourceModelDecoder(resources, defaults);
    }
}
