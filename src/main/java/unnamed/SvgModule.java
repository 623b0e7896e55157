/*
 * Lets Glide load SVG files in two steps: a decoder parses an InputStream into an SVG, and a
 * transcoder renders that SVG into a Picture wrapped in a PictureDrawable. Glide chains them when
 * a request asks for a PictureDrawable from a stream.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.module.GlideModule;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/** Glide's SVG support, declared in the manifest: an InputStream decodes to an SVG, an SVG draws as a PictureDrawable. */
public final class SvgModule implements GlideModule {
    /**
     * No builder options are changed.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Transcoder: renders the SVG once into a Picture and wraps it as the drawable.
        registry.register(SVG.class, PictureDrawable.class, (svg, options) -> new SimpleResource<>(new PictureDrawable(svg.get().renderToPicture())))
                .append(InputStream.class, SVG.class, new ResourceDecoder<InputStream, SVG>() {
                    @Override
                    public boolean handles(InputStream source, Options options) {
                        // Accepts every stream; data that is not SVG fails later in decode.
                        return true;
                    }

                    @Override
                    public Resource<SVG> decode(InputStream source, int width, int height, Options options) throws IOException {
                        try {
                            return new SimpleResource<>(SVG.getFromInputStream(source));
                        } catch (SVGParseException e) {
                            // As an IOException the parse error counts as a failed decode, so
                            // Glide reports it through its load-failure path.
                            throw new IOException(e);
                        }
                    }
                });
    }
}
