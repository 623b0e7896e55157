/*
 * Holds an editor's sticker and background lists. Mask bit 1 replaces the sticker argument with a
 * new empty ArrayList, and bit 2 does the same for the backgrounds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EditorLists {

    public final List stickers;

    public final List backgrounds;

    public EditorLists(ArrayList stickerList, ArrayList backgroundList, int mask) {
        if ((mask & 1) != 0) {
            stickerList = new ArrayList();
        }
        if ((mask & 2) != 0) {
            backgroundList = new ArrayList();
        }
        // The null checks run after the mask defaults, so a null list is accepted only when its
        // mask bit is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stickerList, "stickerList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backgroundList, "backgroundList");
        this.stickers = stickerList;
        this.backgrounds = backgroundList;
    }
}
