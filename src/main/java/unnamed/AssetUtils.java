/*
 * Loads a whole asset into memory and decodes it as UTF-8 once the stream is exhausted.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads bundled asset files. */
public final class AssetUtils {
    private AssetUtils() {
    }

    /** The asset's text (UTF-8), or null when it cannot be read. */
    public static String readText(AssetManager assets, String fileName) {
        try (InputStream in = assets.open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // The loop copies 8 KB at a time and stops when read returns -1 at end of stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset and a failed read both end here, so callers must handle null.
            return null;
        }
    }
}
