/*
 * Handles collage-editor events, choosing its behavior by the mode fixed at construction. Each
 * mode casts the incoming data to the type it expects, then updates the activity's template view,
 * collage parameters, filter source or rotate view. Several modes also log Firebase Analytics
 * events describing what the user picked. Modes 0 to 11 have their own branches, and any other
 * mode treats the data as a rotation angle. Every branch returns the same UnitResult instance, and
 * data of the wrong type makes the cast throw ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.vn.ralralor.entities.Filter;
import com.vn.ralralor.entities.FilterInputSource;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public final class CollageActivityHandler implements EventCallback {
    /**
     * Fixed at construction, so one handler always runs the same branch; values outside 0 to 11
     * fall to the rotation branch.
     */
    public final int mode;
    public final CollageActivity activity;

    public CollageActivityHandler(CollageActivity collageActivity, int i) {
        this.mode = i;
        this.activity = collageActivity;
    }

    @Override
    public final Object handleEvent(Object data) {
        // The shared result returned from every branch, whatever work the branch did.
        UnitResult eventResult = UnitResult.INSTANCE;
        int casePos = this.mode;
        CollageActivity collageActivity = this.activity;
        switch (casePos) {
            case 0: {
                String path = (String) data;
                int activityTag = CollageActivity.ZERO_INDEX;
                // Single image path. At 20 or more loaded images the path goes through loadImage,
                // and selectFirstPiece runs first when hasSelectedPiece(1) is false. Below 20,
                // loadImage is used only when hasSelectedPiece(1) is true; otherwise the path is
                // wrapped in a one-item list for loadSelectedImages. Example: 20 loaded and
                // nothing selected runs selectFirstPiece, then loadImage.
                if (collageActivity.getTemplateView().getNumberSuccess() >= 20) {
                    if (!collageActivity.getTemplateView().hasSelectedPiece(1)) {
                        collageActivity.getTemplateView().selectFirstPiece();
                    }
                    collageActivity.loadImage(path, true, false);
                } else if (collageActivity.getTemplateView().hasSelectedPiece(1)) {
                    collageActivity.loadImage(path, true, false);
                } else {
                    collageActivity.loadSelectedImages(CollectionUtils.listOf(new ImagePathItem[]{new ImagePathItem(path)}), false);
                }
                return eventResult;
            }
            case 1: {
                List pathList = (List) data;
                int activityTag2 = CollageActivity.ZERO_INDEX;
                // Paths are handled one at a time, with the count and selection re-read for each
                // path, so work done for an earlier path can change the branch a later one takes.
                for (String str2 : (List<String>) pathList) {
                    // Unlike the single-path branch, this test needs exactly 20. With 21 loaded
                    // images it is false, and the path goes to onImageSelected or
                    // loadSelectedImages depending on the selection. The middle branch uses
                    // onImageSelected rather than loadImage.
                    if (collageActivity.getTemplateView().getNumberSuccess() == 20) {
                        if (!collageActivity.getTemplateView().hasSelectedPiece(1)) {
                            collageActivity.getTemplateView().selectFirstPiece();
                        }
                        collageActivity.loadImage(str2, true, false);
                    } else if (collageActivity.getTemplateView().hasSelectedPiece(1)) {
                        collageActivity.onImageSelected(str2, true);
                    } else {
                        collageActivity.loadSelectedImages(CollectionUtils.listOf(new ImagePathItem[]{new ImagePathItem(str2)}), false);
                    }
                }
                return eventResult;
            }
            case 2: {
                String imagePath = (String) data;
                int activityTag3 = CollageActivity.ZERO_INDEX;
                BaseTemplateView templateView = collageActivity.getTemplateView();
                // Receives the removal outcome; it is called only when a matching entry is found
                // below.
                PieceRemovedCallback callback = new PieceRemovedCallback(collageActivity, 2);
                PuzzleView pView = templateView.getPView();
                // Without a PuzzleView nothing is searched and the callback is never called.
                if (pView != null) {
                    ArrayList pieces = pView.a;
                    // Starting the iterator at the size makes previous() walk from the last entry
                    // to the first, so the match is the last entry whose source path equals
                    // imagePath. TextUtils.equals also counts two nulls as equal.
                    ListIterator listIterator = pieces.listIterator(pieces.size());
                    Object found;
                    // Search from the last piece for the one showing this image.
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            found = null;
                            break;
                        }
                        found = listIterator.previous();
                        if (TextUtils.equals(((MapTransformer) found).imageSource.getPath(), imagePath)) {
                            break;
                        }
                    }
                    MapTransformer mapTransformer2 = (MapTransformer) found;
                    if (mapTransformer2 != null) {
                        // The last remaining entry is kept, and the callback gets an empty path
                        // and FALSE. Otherwise the entry is removed from the list itself, and the
                        // callback gets the path and TRUE.
                        if (pieces.size() == 1) {
                            callback.onResult("", Boolean.FALSE);
                        } else {
                            pieces.remove(mapTransformer2);
                            callback.onResult(imagePath, Boolean.TRUE);
                        }
                    }
                }
                return eventResult;
            }
            case 3: {
                // Unboxing throws NullPointerException if data is null.
                boolean showHelp = (Boolean) data;
                int activityTag4 = CollageActivity.ZERO_INDEX;
                ConstraintLayout clHelpInfo = ((CollageBinding) collageActivity.getBinding()).clHelpInfo;
                ViewUtils.setVisible(clHelpInfo, showHelp);
                return eventResult;
            }
            case 4: {
                List urlList = (List) data;
                int activityTag5 = CollageActivity.ZERO_INDEX;
                FreeStyleParams params = collageActivity.collageParams;
                // Replaces the contents of the stored path list in place, so any holder of that
                // list object sees the new paths.
                params.imagePaths.clear();
                params.imagePaths.addAll((Collection) urlList);
                return eventResult;
            }
            case 5: {
                PieceInfo pieceInfo = (PieceInfo) data;
                int activityTag6 = CollageActivity.ZERO_INDEX;
                Float f;
                if (pieceInfo != null) {
                    f = pieceInfo.getRatio();
                } else {
                    f = null;
                }
                FreeStyleParams params = collageActivity.collageParams;
                // Only an exact ratio of 1.0f counts as square; a null pieceInfo or ratio resets
                // both offsets to zero.
                if (f != null && f.floatValue() == 1.0f) {
                    // For a square template, store the offsets that center a square in the canvas.
                    int width = params.width;
                    int height = params.height;
                    int side;
                    // The square side is the shorter canvas side, and each offset is half the
                    // leftover on that axis as a fraction of the axis. Example: 1200 by 800 gives
                    // side 800, offsetX = 400 / 2 / 1200 ≈ 0.167 and offsetY = 0.
                    if (width > height) {
                        side = height;
                    } else {
                        side = width;
                    }
                    params.offsetX = (width - side) / 2.0f / width;
                    params.offsetY = (height - side) / 2.0f / height;
                } else {
                    params.offsetX = 0.0f;
                    params.offsetY = 0.0f;
                }
                // Two events describe the template: its base name, and the part of the name before
                // the underscore. Without a name both events are still logged, carrying a null
                // value.
                Bundle bundle = new Bundle();
                String templateName;
                String str4;
                if (pieceInfo != null && (templateName = pieceInfo.getName()) != null) {
                    str4 = MediaUtils.getBaseName(templateName);
                } else {
                    str4 = null;
                }
                bundle.putString("v2_param_collage_template_name", str4);
                FirebaseAnalytics firebaseAnalytics = collageActivity.firebaseAnalytics;
                firebaseAnalytics.logEvent("v2_collage_template_name", bundle);
                Bundle bundle2 = new Bundle();
                String templateName2;
                String str5;
                if (pieceInfo != null && (templateName2 = pieceInfo.getName()) != null) {
                    str5 = MediaUtils.getPrefixBeforeUnderscore(templateName2);
                } else {
                    str5 = null;
                }
                bundle2.putString("v2_param_collage_template_number", str5);
                firebaseAnalytics.logEvent("v2_param_collage_template_number", bundle2);
                return eventResult;
            }
            case 6: {
                FrameCollagePuzzleData frameCollagePuzzleData = (FrameCollagePuzzleData) data;
                int activityTag7 = CollageActivity.ZERO_INDEX;
                FreeStyleParams freeStyleParams = collageActivity.collageParams;
                // Stored even when null, which clears any earlier frame; the two frame events are
                // logged only for a non-null frame.
                freeStyleParams.frameData = frameCollagePuzzleData;
                if (frameCollagePuzzleData != null) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("v2_param_collage_frame_category_id", frameCollagePuzzleData.categoryId);
                    FirebaseAnalytics firebaseAnalytics3 = collageActivity.firebaseAnalytics;
                    firebaseAnalytics3.logEvent("v2_collage_frame_category_id", bundle3);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("v2_param_collage_frame_id", frameCollagePuzzleData.frameId);
                    firebaseAnalytics3.logEvent("v2_collage_frame_id", bundle4);
                }
                return eventResult;
            }
            case 7: {
                List list2 = (List) data;
                int activityTag8 = CollageActivity.ZERO_INDEX;
                FreeStyleParams freeStyleParams2 = collageActivity.collageParams;
                // Replaces the stored stickers in place, then logs events for each sticker.
                freeStyleParams2.stickers.clear();
                freeStyleParams2.stickers.addAll((Collection) list2);
                Iterable stickers = (Iterable) list2;
                for (StickerSnapshot stickerSnapshot : (Iterable<StickerSnapshot>) stickers) {
                    FirebaseAnalytics analytics = collageActivity.firebaseAnalytics;
                    Bundle bundle5 = new Bundle();
                    float zoom = NumberUtils.round(stickerSnapshot.scale);
                    boolean logCategory;
                    boolean isPresetText;
                    boolean isText;
                    // Text data wins over preset text, which wins over image stickers. Among image
                    // stickers, imported ones log nothing more, zoomed ones add their rounded
                    // scale to the zoom bundle, and the rest log their category.
                    if (stickerSnapshot.textData != null) {
                        logCategory = false;
                        isPresetText = false;
                        isText = true;
                    } else {
                        if (stickerSnapshot.presetTextData != null) {
                            logCategory = false;
                            isPresetText = true;
                        } else {
                            if (!stickerSnapshot.isImported) {
                                if (!stickerSnapshot.isZoomed) {
                                    logCategory = true;
                                } else {
                                    bundle5.putString("v2_param_collage_sticker_zoom", String.valueOf(zoom));
                                    logCategory = false;
                                }
                            } else {
                                logCategory = false;
                            }
                            isPresetText = false;
                        }
                        isText = false;
                    }
                    // Logged for every sticker, with an empty bundle unless the sticker is a
                    // zoomed, non-imported image.
                    analytics.logEvent("v2_collage_sticker_zoom", bundle5);
                    if (logCategory) {
                        Bundle bundle6 = new Bundle();
                        String stickerPath = stickerSnapshot.path;
                        String categoryId;
                        // Asset-bundled stickers report category "-1". Other paths are split on
                        // "/", and the last segment not ending in ".svg" or ".png" is used, or
                        // null when every segment does. Example: "/data/stickers/cute/heart.png"
                        // yields "cute".
                        if (!StringUtils.startsWith(stickerPath, "file:///android_asset/")) {
                            List segments = StringUtils.split(stickerPath, new String[]{"/"});
                            ListIterator segmentIterator = segments.listIterator(segments.size());
                            categoryId = null;
                            // Use the last path segment that is not an image file name.
                            while (segmentIterator.hasPrevious()) {
                                String segment = (String) segmentIterator.previous();
                                if (!StringUtils.endsWith(segment, ".svg") && !StringUtils.endsWith(segment, ".png")) {
                                    categoryId = segment;
                                    break;
                                }
                            }
                        } else {
                            categoryId = "-1";
                        }
                        bundle6.putString("v2_param_collage_sticker_category_id", categoryId);
                        analytics.logEvent("v2_collage_sticker_category_id", bundle6);
                    }
                    if (isText) {
                        CommonUtils.logEvent(analytics, "v2_collage_text");
                    }
                    if (isPresetText) {
                        CommonUtils.logEvent(analytics, "v2_collage_preset_text");
                    }
                    // When the sticker's filter source returns a Filter from j(), the value of its
                    // b() is logged as the filter name parameter.
                    Filter filterOriginal = stickerSnapshot.filterInputSource.j();
                    if (filterOriginal != null) {
                        Bundle bundle7 = new Bundle();
                        bundle7.putString("v2_param_collage_filter_name", filterOriginal.b());
                        analytics.logEvent("v2_collage_filter_name", bundle7);
                    }
                }
                // A separate pass finds the first text or preset-text sticker; if one exists,
                // "v2_collage_text" is logged once more, on top of any logged inside the loop.
                Object firstText = null;
                for (Object item : stickers) {
                    StickerSnapshot sticker = (StickerSnapshot) item;
                    if (sticker.textData != null || sticker.presetTextData != null) {
                        firstText = item;
                        break;
                    }
                }
                if ((StickerSnapshot) firstText != null) {
                    CommonUtils.logEvent(collageActivity.firebaseAnalytics, "v2_collage_text");
                }
                return eventResult;
            }
            case 8: {
                List pieceList = (List) data;
                int activityTag9 = CollageActivity.ZERO_INDEX;
                FreeStyleParams freeStyleParams3 = collageActivity.collageParams;
                // Replaces the stored pieces in place and logs one filter event for each piece
                // whose filter source returns a Filter.
                freeStyleParams3.pieces.clear();
                freeStyleParams3.pieces.addAll((Collection) pieceList);
                for (PieceDataSaved pieceDataSaved : (List<PieceDataSaved>) pieceList) {
                    Filter filterOriginal3 = pieceDataSaved.filterInputSource.j();
                    if (filterOriginal3 != null) {
                        Bundle bundle8 = new Bundle();
                        bundle8.putString("v2_param_collage_filter_name", filterOriginal3.b());
                        collageActivity.firebaseAnalytics.logEvent("v2_collage_filter_name", bundle8);
                    }
                }
                return eventResult;
            }
            case 9: {
                AppStateEvent appStateEvent = (AppStateEvent) data;
                int activityTag10 = CollageActivity.ZERO_INDEX;
                // Keeps the draw state and logs a draw event with an empty bundle.
                collageActivity.collageParams.drawData = appStateEvent;
                Bundle bundle9 = new Bundle();
                collageActivity.firebaseAnalytics.logEvent("v2_collage_draw", bundle9);
                return eventResult;
            }
            case 10: {
                List filterList = (List) data;
                int activityTag11 = CollageActivity.ZERO_INDEX;
                // More than one entry counts as a click, and the first entry is applied with that
                // flag inverted. Example: a one-entry list gives onClick false and x(first, true);
                // two entries give onClick true and x(first, false).
                boolean onClick = filterList.size() > 1;
                FilterInputSource filterInputSource = (FilterInputSource) ListUtils.first(filterList);
                FilterInputSource filterInputSource2 = collageActivity.filterInputSource;
                filterInputSource2.x(filterInputSource, !onClick);
                FilterCategoryFragment filterCategoryFragment = FilterCategoryFragment.instance;
                FilterStateHelper.updateStateFilter(onClick, filterInputSource2, new CollageFilterAction(0, collageActivity, onClick));
                return eventResult;
            }
            case 11: {
                FilterInputSource filterInputSource3 = (FilterInputSource) data;
                int activityTag12 = CollageActivity.ZERO_INDEX;
                FilterInputSource filterInputSource4 = collageActivity.filterInputSource;
                // Unlike mode 10, the source is always applied with true, and the state update
                // always gets false.
                filterInputSource4.x(filterInputSource3, true);
                FilterCategoryFragment filterCategoryFragment2 = FilterCategoryFragment.instance;
                FilterStateHelper.updateStateFilter(false, filterInputSource4, new CollageAction(collageActivity, 28));
                return eventResult;
            }
            default: {
                // Any other mode reads the data as a rotation angle; unboxing throws
                // NullPointerException when data is null.
                float f2 = (Float) data;
                int activityTag13 = CollageActivity.ZERO_INDEX;
                collageActivity.getRotateLibView().setRotation(f2);
                return eventResult;
            }
        }
    }
}
