/*
 * Loader factory that also opens raw resources as InputStreams: variant 0 builds a
 * ResourceIdLoader that uses this object to open and close streams, while any other variant builds
 * a ContextResourceLoader.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

public final class RawResourceLoaderFactory implements LoaderFactory, RawResourceOpener {
    public final int variant;
    public final Context context;

    public RawResourceLoaderFactory(int variant, Context context) {
        this.variant = variant;
        this.context = context;
    }

    @Override // RawResourceOpener
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override // LoaderFactory
    public final ResourceLoader buildLoader(MultiLoaderFactory registry) {
        int variant = this.variant;
        Context context = this.context;
        switch (variant) {
            case 0:
                return new ResourceIdLoader(context, this);
            default:
                return new ContextResourceLoader(2, context);
        }
    }

    @Override // RawResourceOpener
    public final void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override // RawResourceOpener
    public final Object loadResource(Resources resources, int resId, Resources.Theme theme) {
        // Opens the raw resource by id; the theme argument is not used, and close later releases
        // the stream returned here.
        return resources.openRawResource(resId);
    }
}
