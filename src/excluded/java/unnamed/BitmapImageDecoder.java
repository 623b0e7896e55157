/*
 * Turns a decode source into a PooledBitmapResource tied to bitmapPool, in one of two modes fixed
 * by the constructor: kind 0 decodes an ImageDecoder.Source with ImageDecoder and creates its own
 * AppUtils2 pool, while kind 1 wraps what a BitmapDecodeSource returns, using a pool the caller
 * supplies.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapImageDecoder implements ImageResourceDecoder {
    public final BitmapCache bitmapPool;
    public final int kind;

    public BitmapImageDecoder() {
        kind = 0;
        bitmapPool = new AppUtils2(0, 0);
    }

    public BitmapImageDecoder(BitmapCache bitmapPool) {
        kind = 1;
        this.bitmapPool = bitmapPool;
    }


    @Override
    public final boolean handles(Object model, DecodeOptions options) {
        switch (this.kind) {
            case 0: {
                // Kind 0 runs ImageSourceChecks.check and then accepts; kind 1 casts to
                // DecodeSource, so a model of another type throws ClassCastException instead of
                // returning false.
                ImageSourceChecks.check(model);
                return true;
            }

            default: {
                DecodeSource source = (DecodeSource) model;
                return true;
            }
        }
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        switch (this.kind) {
            case 0: {
                return decodeSource((ImageDecoder.Source) source, width, height, options);
            }
            default: {
                DecodeSource s = (DecodeSource) source;
                return PooledBitmapResource.obtain(((BitmapDecodeSource) s).get(), this.bitmapPool);
            }
        }
    }

    public final PooledBitmapResource decodeSource(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        // The requested size and options reach ImageDecoder only through the header listener; the
        // log line shows actual against requested dimensions.
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new SizeHeaderListener(width, height, options));
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            Log.v("BitmapImageDecoder", "Decoded [" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] for [" + width + "x" + height + "]");
        }
        return new PooledBitmapResource(bitmap, this.bitmapPool);
    }
}
