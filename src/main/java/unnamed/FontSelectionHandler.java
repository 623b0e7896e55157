/*
 * Routes callbacks from a font-picking fragment to one of nine branches chosen by the fixed kind.
 * The branches apply a picked font path to the editor and the sticker canvas, save a font as
 * background data, scroll the list, merge loaded font lists into the adapter, sync the adapter's
 * query with the selected text sticker, start a font load, or apply download progress. Every
 * branch works through the owner fragment, its view model and its FontAdapter, whose items list
 * and pendingQuery several branches share. Each instance expects only the payload type of its
 * kind, and a mismatched payload fails its cast.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.font.Font;
import com.calmedor.photoframe.api.model.font.FontOffline;
import com.xiaopo.flying.sticker.model.TextStickerModel;
import com.calmedor.photoframe.ui.fragment.text.font.FontFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FontSelectionHandler implements ValueCallback {
    /**
     * Selects the branch in invoke: values 0 to 7 have their own cases, and any other value goes
     * to the download-progress branch.
     */
    public final int kind;
    /**
     * Fragment whose view model, adapter, canvas and context the branches use. Every branch first
     * checks that it is non-null.
     */
    public final FontFragment owner;

    public FontSelectionHandler(FontFragment fontFragment, int kind) {
        this.kind = kind;
        this.owner = fontFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        FontFragment fragment = this.owner;
        switch (kind) {
            // Picked font: both Font and FontOffline carry a path, and any other payload type does
            // nothing. A null payload fails the check.
            case 0: {
                int id = FontFragment.ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(obj, "font");
                if (obj instanceof Font) {
                    EditorRepository viewModel = fragment.getEditorRepository();
                    Font font = (Font) obj;
                    // Passes only the font path. Every other argument is null, and the mask value
                    // 2047 is handed through unchanged.
                    EditorRepository.updateEditor(viewModel, null, null, null, null, null, null, null, null, null, null, null, font.getFontPath(), 2047);
                    // The canvas may not exist yet, and in that case only the repository is
                    // updated.
                    StickerCanvas textState = fragment.stickerCanvas;
                    if (textState != null) {
                        String fontPath = font.getFontPath();
                        Intrinsics.checkNotNullParameter(fontPath, "fontPath");
                        textState.shapeData.setValue(fontPath);
                    }
                } else if (obj instanceof FontOffline) {
                    EditorRepository viewModel = fragment.getEditorRepository();
                    FontOffline offline = (FontOffline) obj;
                    EditorRepository.updateEditor(viewModel, null, null, null, null, null, null, null, null, null, null, null, offline.getFontPath(), 2047);
                    StickerCanvas textState = fragment.stickerCanvas;
                    if (textState != null) {
                        String fontPath = offline.getFontPath();
                        Intrinsics.checkNotNullParameter(fontPath, "fontPath");
                        textState.shapeData.setValue(fontPath);
                    }
                }
                return unit;
            }
            // Saves the font as background data built from its id, font URL and image URL. The
            // remaining constructor arguments are the fixed values shown.
            case 1: {
                Font font = (Font) obj;
                int id = FontFragment.ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(font, "font");
                FontViewModel fontViewModel = (FontViewModel) fragment.getViewModel();
                fontViewModel.saveBackground(new BackgroundData(0, 56, font.getId(), font.getFontUrl(), font.getImageUrl(), null, null));
                return unit;
            }
            case 2: {
                // The payload is an Integer position, and unboxing a null payload throws before
                // any scrolling.
                int position = (Integer) obj;
                int id = FontFragment.ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getFontList().scrollToPosition(position);
                return unit;
            }
            // Loaded fonts are appended after the current primary list. For example, 3 current
            // items plus 2 new ones give the adapter 5, with the new ones last.
            case 3: {
                List<? extends Object> newFonts = (List) obj;
                int id = FontFragment.ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The loading indicator is hidden first, whether or not the adapter is updated
                // below.
                fragment.showLoading(false);
                ArrayList merged = new ArrayList();
                List<? extends Object> current = (List) ((FontViewModel) fragment.getViewModel()).primaryItems.getValue();
                ArrayList copy;
                // A null primary list is treated the same as an empty one.
                if (current != null) {
                    copy = new ArrayList();
                    copy.addAll(current);
                } else {
                    copy = new ArrayList();
                }
                merged.addAll(copy);
                // With no current primary items, the new fonts are not placed anywhere, and the
                // adapter keeps what it had.
                if (!merged.isEmpty()) {
                    Intrinsics.checkNotNull(newFonts);
                    merged.addAll(newFonts);
                    FontAdapter fontAdapter = fragment.fontAdapter;
                    if (fontAdapter != null) {
                        fontAdapter.setFonts(merged);
                    }
                }
                return unit;
            }
            // Same merge against the secondary list, except that new fonts go in front: current
            // [A, B] with new [C] gives [C, A, B].
            case 4: {
                List<? extends Object> newFonts = (List) obj;
                int id = FontFragment.ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ArrayList merged = new ArrayList();
                List<? extends Object> current = (List) ((FontViewModel) fragment.getViewModel()).secondaryItems.getValue();
                ArrayList copy;
                if (current != null) {
                    copy = new ArrayList();
                    copy.addAll(current);
                } else {
                    copy = new ArrayList();
                }
                merged.addAll(copy);
                if (!merged.isEmpty()) {
                    Intrinsics.checkNotNull(newFonts);
                    merged.addAll(0, newFonts);
                    FontAdapter fontAdapter = fragment.fontAdapter;
                    if (fontAdapter != null) {
                        fontAdapter.setFonts(merged);
                    }
                } else {
                    FontAdapter fontAdapter = fragment.fontAdapter;
                    if (fontAdapter != null && fontAdapter.items.size() == 0) {
                        Intrinsics.checkNotNull(newFonts);
                        merged.addAll(newFonts);
                        FontAdapter currentAdapter = fragment.fontAdapter;
                        if (currentAdapter != null) {
                            currentAdapter.setFonts(merged);
                        }
                    }
                }
                return unit;
            }
            case 5: {
                // Points the adapter at the selected text sticker's font path. A missing sticker
                // model gives a null path.
                StickerSelectionEvent selectionEvent = (StickerSelectionEvent) obj;
                int id = FontFragment.ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                {
                    FontAdapter fontAdapter = fragment.fontAdapter;
                    if (fontAdapter != null) {
                        TextStickerModel textStickerModel = selectionEvent.model;
                        String fontPath;
                        if (textStickerModel != null) {
                            fontPath = textStickerModel.textFontPath;
                        } else {
                            fontPath = null;
                        }
                        // With no items yet, keep the path until the list is filled
                        if (fontAdapter.items.isEmpty()) {
                            fontAdapter.pendingQuery = fontPath;
                        } else {
                            fontAdapter.pendingQuery = null;
                            fontAdapter.search(fontPath);
                        }
                    }
                }
                return unit;
            }
            case 6: {
                // Same logic as kind 5, but the sticker is the pair's first element; the second
                // element is not read.
                Pair appStateEvent = (Pair) obj;
                int id = FontFragment.ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FontAdapter fontAdapter = fragment.fontAdapter;
                if (fontAdapter != null) {
                    TextStickerModel sticker = (TextStickerModel) appStateEvent.getFirst();
                    String fontPath;
                    if (sticker != null) {
                        fontPath = sticker.textFontPath;
                    } else {
                        fontPath = null;
                    }
                    if (fontAdapter.items.isEmpty()) {
                        fontAdapter.pendingQuery = fontPath;
                    } else {
                        fontAdapter.pendingQuery = null;
                        fontAdapter.search(fontPath);
                    }
                }
                return unit;
            }
            // The Boolean payload is not read. Fonts load only when the secondary list is null or
            // empty.
            case 7: {
                Boolean bool = (Boolean) obj;
                int id = FontFragment.ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (((FontViewModel) fragment.getViewModel()).secondaryItems.getValue() != null) {
                    List<? extends Object> loaded = (List) ((FontViewModel) fragment.getViewModel()).secondaryItems.getValue();
                    // The list is read again here. A non-empty list means fonts are already
                    // present, so no load starts.
                    if (loaded == null || !loaded.isEmpty()) {
                        return unit;
                    }
                }
                // The loading indicator shown here is hidden again by the kind 3 branch.
                fragment.showLoading(true);
                FontViewModel fontViewModel = (FontViewModel) fragment.getViewModel();
                fontViewModel.loadFonts();
                return unit;
            }
            default: {
                // Applies download progress per font id. The map belongs to the caller, and
                // finished entries are removed from it in place.
                HashMap<String, DownloadState> hashMapItemProgress = (HashMap) obj;
                int id = FontFragment.ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(hashMapItemProgress, "hashMapItemProgress");
                Iterator<Map.Entry<String, DownloadState>> it = hashMapItemProgress.entrySet().iterator();
                while (it.hasNext()) {
                    DownloadState downloadState = it.next().getValue();
                    // Only type 1 entries are handled; entries of any other type stay in the map
                    // untouched.
                    if (downloadState.type == 1) {
                        if (downloadState.isFailed) {
                            Context context = fragment.getContext();
                            // Without a context no toast appears, but the adapter update below
                            // still runs.
                            if (context != null) {
                                DownloadStatus status = downloadState.status;
                                // The status selects one of three toast messages, and any status
                                // not listed gets the network-check message.
                                switch (status) {
                                    case SSL_HANDSHAKE:
                                        ToastUtils.show(context, R.string.text_please_check_time, 5);
                                        break;
                                    case SUCCESS:
                                        ToastUtils.show(context, R.string.text_download_font_failed, 5);
                                        break;
                                    default:
                                        ToastUtils.show(context, R.string.check_network_connection, 5);
                                        break;
                                }
                            }
                        }
                        // The adapter row is updated whether the download failed or not, copying
                        // its downloaded, downloading and progress values onto the matching Font.
                        FontAdapter fontAdapter = fragment.fontAdapter;
                        if (fontAdapter != null) {
                            int progress = downloadState.progress;
                            String fontId = downloadState.key;
                            boolean downloading = downloadState.isDownloading;
                            boolean downloaded = downloadState.isDownloaded;
                            Intrinsics.checkNotNullParameter(fontId, "fontId");
                            ArrayList items = fontAdapter.items;
                            // Only Font items are searched. The first one whose id equals fontId
                            // wins, and TextUtils.equals treats two nulls as equal.
                            ArrayList fonts = new ArrayList();
                            for (Object item : items) {
                                if (item instanceof Font) {
                                    fonts.add(item);
                                }
                            }
                            Iterator fontIterator = fonts.iterator();
                            Object match;
                            while (true) {
                                if (!fontIterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = fontIterator.next();
                                if (TextUtils.equals(((Font) match).getId(), fontId)) {
                                    break;
                                }
                            }
                            Font font = (Font) match;
                            if (font != null) {
                                // indexOf searches the full items list, so the index also counts
                                // any non-Font items before the match.
                                int indexOf = items.indexOf(font);
                                font.setDownloaded(downloaded);
                                font.setDownloading(downloading);
                                font.setProgress(progress);
                                fontAdapter.notifyItemChanged(indexOf);
                            }
                        }
                        // Failed and completed entries leave the map, while in-progress ones stay.
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // in the enclosing loop.
                        if (downloadState.isFailed || downloadState.isDownloaded) {
                            it.remove();
                        }
                        // A downloaded font is listed again with the path of its file.
                        if (downloadState.isDownloaded) {
                            ((FontViewModel) fragment.getViewModel()).loadFonts();
                        }
                    }
                }
                return unit;
            }
        }
    }
}
