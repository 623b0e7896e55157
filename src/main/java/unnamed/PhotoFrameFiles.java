/*
 * Builds absolute paths under the app's external files directories and turns the files found there
 * into background and sticker items. The path helpers join a fixed directory (frame,
 * frame_collage, background or sticker) with an id, for most of them under thumb/ or temp/. The
 * loaders list the files in those temp paths and wrap each one as a model item. Sticker category
 * "-1" draws from bundled emoji assets instead.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.calmedor.photoframe.api.model.background.Background;
import com.calmedor.photoframe.api.model.sticker.ItemSticker;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class PhotoFrameFiles extends FileListing {

    @NotNull
    public static String getFramePath(@NotNull Application application, @NotNull String frameId, boolean thumbnail) {
        Intrinsics.checkNotNullParameter(frameId, "frameId");
        String absolutePath;
        if (thumbnail) {
            absolutePath = new File(application.getExternalFilesDir("frame"), "thumb/".concat(frameId)).getAbsolutePath();
            Intrinsics.checkNotNull(absolutePath);
        } else {
            absolutePath = new File(application.getExternalFilesDir("frame"), "temp/".concat(frameId)).getAbsolutePath();
            Intrinsics.checkNotNull(absolutePath);
        }
        return absolutePath;
    }

    @NotNull
    public static String getFrameCollagePath(@NotNull Application application, @NotNull String frameCollageId) {
        Intrinsics.checkNotNullParameter(frameCollageId, "frameCollageId");
        // The collage id sits directly under frame_collage, with no thumb or temp level.
        String absolutePath = new File(application.getExternalFilesDir("frame_collage"), frameCollageId).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    @NotNull
    public static String getBackgroundTempPath(@NotNull Context context, @NotNull String backgroundStickerId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(backgroundStickerId, "backgroundStickerId");
        String absolutePath = new File(context.getExternalFilesDir("background"), "temp/".concat(backgroundStickerId)).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    @NotNull
    public static String getStickerTempPath(@NotNull Context context, @NotNull String stickerCategoryId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stickerCategoryId, "stickerCategoryId");
        String absolutePath = new File(context.getExternalFilesDir("sticker"), "temp/".concat(stickerCategoryId)).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    public static ArrayList loadBackgrounds(Context context, String categoryId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(categoryId, "backgroundCategoryId");
        ArrayList backgrounds = new ArrayList();
        // Lists background/temp/<categoryId>, copying every name into fileNames first, then makes
        // one Background per path in listing order. Each item takes the file's base name as its
        // name and the full path for both path fields. An empty listing returns an empty list.
        File file = new File(PhotoFrameFiles.getBackgroundTempPath(context, categoryId));
        ArrayList fileNames = new ArrayList();
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        Iterator it = FileListing.listFiles(absolutePath).iterator();
        while (it.hasNext()) {
            fileNames.add((String) it.next());
        }
        Iterator it2 = fileNames.iterator();
        while (it2.hasNext()) {
            String path = (String) it2.next();
            backgrounds.add(new Background(MediaUtils.getBaseName(path), categoryId, path, path, 458));
        }
        return backgrounds;
    }

    public static ArrayList loadStickers(Context context, String categoryId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(categoryId, "stickerCategoryId");
        ArrayList stickers = new ArrayList();
        // The id "-1" selects emoji assets; any other id reads files from sticker/temp/<id>.
        if (TextUtils.equals(categoryId, "-1")) {
            ArrayList emojiStickers = new ArrayList();
            Iterator it = FileListing.listAssets(context, "emoji").iterator();
            int index = 0;
            while (it.hasNext()) {
                int next = index + 1;
                // index counts from 0 to give ids asset_0, asset_1 and so on; this check throws
                // once the count overflows int.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String asset = (String) it.next();
                // Emoji items get a null category and pass true where file stickers pass false.
                emojiStickers.add(new ItemSticker("asset_" + index, (String) null, asset, asset, true, 50));
                index = next;
            }
            int size = emojiStickers.size();
            // Caps the result at 35. Example: 50 emoji give size 35 and fixedCount 21, so 14
            // random picks come from the last 29. With 0 emoji every range is empty and no
            // stickers are added.
            if (size > 35) {
                size = 35;
            }
            // The first 3/5 stay in order, the rest is picked at random from the remaining emoji.
            int fixedCount = (size * 3) / 5;
            List shuffled = new ArrayList(CollectionsKt.drop(emojiStickers, fixedCount));
            Collections.shuffle(shuffled);
            // subList is a view of emojiStickers, so addAll inserts the picks into emojiStickers
            // right after the first fixedCount items. size - fixedCount never exceeds the shuffled
            // count, because size is at most the emoji count.
            List subList = emojiStickers.subList(0, fixedCount);
            subList.addAll(((ArrayList) shuffled).subList(0, size - fixedCount));
            stickers.addAll(subList);
        } else {
            // Same listing as for backgrounds, but under sticker/temp/<id>, building ItemSticker
            // objects that pass false and 112.
            File file = new File(PhotoFrameFiles.getStickerTempPath(context, categoryId));
            ArrayList fileNames = new ArrayList();
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            Iterator it2 = FileListing.listFiles(absolutePath).iterator();
            while (it2.hasNext()) {
                fileNames.add((String) it2.next());
            }
            Iterator it3 = fileNames.iterator();
            while (it3.hasNext()) {
                String path = (String) it3.next();
                stickers.add(new ItemSticker(MediaUtils.getBaseName(path), categoryId, path, path, false, 112));
            }
        }
        return stickers;
    }
}
