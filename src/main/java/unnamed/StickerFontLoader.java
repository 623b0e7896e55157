package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.util.Consumer;

import java.io.File;

/**
 * Loads the typeface a text sticker names: a font file path, else an asset path; an empty or
 * unreadable one gives the default typeface. The result is handed over at once.
 */
public final class StickerFontLoader {
    private StickerFontLoader() {
    }

    public static void load(Context context, String fontPath, Consumer<Typeface> onLoaded) {
        Typeface typeface = Typeface.DEFAULT;
        if (fontPath != null && !fontPath.isEmpty()) {
            try {
                File file = new File(fontPath);
                typeface = file.isFile() ? Typeface.createFromFile(file)
                        : Typeface.createFromAsset(context.getAssets(), fontPath);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
        }
        onLoaded.accept(typeface);
    }
}
