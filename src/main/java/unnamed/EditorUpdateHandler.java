/*
 * Single callback whose type, fixed at construction, selects which editor result it handles. Cases
 * 0 to 4 store the incoming value in the activity's editConfig (photo paths, frame data, sticker
 * snapshots, pieces, brush data), replacing list contents in place. Cases 5 and 6 load a filter
 * source and open the filter panel, and any other type sets the rotate view's angle. The frame,
 * sticker, piece and brush cases also log analytics events through the activity's
 * FirebaseAnalytics. Every case returns Unit.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity;
import com.vn.ralralor.entities.Filter;
import com.vn.ralralor.entities.FilterInputSource;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EditorUpdateHandler implements ValueCallback {
    /**
     * Values 0 to 6 pick a case; anything else reaches default, which requires a Float value.
     */
    public final int type;
    public final EditorActivity activity;

    public EditorUpdateHandler(EditorActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // Only case 5 sets this; case 6 passes its fixed values directly.
        boolean mirrored = false;
        int id = this.type;
        EditorActivity activity = this.activity;
        switch (id) {
            case 0:
                List list = (List) value;
                int i = EditorActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(list, "pathList");
                FreeStyleParams this_apply = activity.editConfig;
                // Calling clear and then addAll keeps the same list object in editConfig while
                // replacing its contents.
                this_apply.images.clear();
                this_apply.images.addAll(list);
                return unit;
            case 1:
                FrameCollagePuzzleData saveState = (FrameCollagePuzzleData) value;
                int i2 = EditorActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The frame data is stored even when null, which clears the frame; events are
                // logged only for a non-null frame, with the category id and the frame id in two
                // separate events.
                activity.editConfig.frameData = saveState;
                if (saveState != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("v2_param_editor_frame_category_id", saveState.frameCollageCategoryId);
                    FirebaseAnalytics firebaseAnalytics = activity.firebaseAnalytics;
                    firebaseAnalytics.logEvent("v2_editor_frame_category_id", bundle);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("v2_param_editor_frame_id", saveState.frameCollageId);
                    firebaseAnalytics.logEvent("v2_editor_frame_id", bundle2);
                }
                return unit;
            case 2:
                List list2 = (List) value;
                int i3 = EditorActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(list2, "stickerDataSavedList");
                FreeStyleParams freeStyleParams = activity.editConfig;
                freeStyleParams.stickers.clear();
                freeStyleParams.stickers.addAll(list2);
                // First pass: analytics for each sticker. A sticker is text when textData is set,
                // preset text when only presetTextData is set, and otherwise it is split on
                // builtIn and zoomable.
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    StickerSnapshot stickerSnapshot = (StickerSnapshot) it.next();
                    FirebaseAnalytics firebaseAnalytics2 = activity.firebaseAnalytics;
                    Bundle bundle3 = new Bundle();
                    float fl = stickerSnapshot.scale;
                    boolean isText = stickerSnapshot.textData != null;
                    boolean isPresetText = !isText && stickerSnapshot.presetTextData != null;
                    // Unknown type means none of text, preset text, built-in or zoomable; a
                    // zoomable sticker that is not built in reports its scale instead.
                    boolean isUnknownType = !isText && !isPresetText && !stickerSnapshot.builtIn && !stickerSnapshot.zoomable;
                    if (!isText && !isPresetText && !stickerSnapshot.builtIn && stickerSnapshot.zoomable) {
                        bundle3.putString("v2_param_editor_sticker_zoom", String.valueOf(fl));
                    }
                    // The zoom event is logged for every sticker; only zoomable stickers that are
                    // neither text nor built in carry the scale, and the others send an empty
                    // bundle.
                    firebaseAnalytics2.logEvent("v2_editor_sticker_zoom", bundle3);
                    if (isUnknownType) {
                        Bundle bundle4 = new Bundle();
                        String assetPath = stickerSnapshot.label;
                        // Stickers bundled as assets report category "-1". Otherwise the category
                        // is the last path segment that does not end in .svg or .png:
                        // "stickers/cat/a.png" splits into stickers, cat and a.png and yields cat;
                        // a null label, or a path of only image segments, yields null.
                        if (assetPath != null && assetPath.startsWith("file:///android_asset/")) {
                            assetPath = "-1";
                        } else {
                            // Last path segment that is not an image file name
                            List assetPathSegments = assetPath == null ? new java.util.ArrayList() : java.util.Arrays.asList(assetPath.split("/"));
                            ListIterator listIterator = assetPathSegments.listIterator(assetPathSegments.size());
                            while (true) {
                                if (!listIterator.hasPrevious()) {
                                    assetPath = null;
                                    break;
                                }
                                Object previous = listIterator.previous();
                                String it2 = (String) previous;
                                if (!it2.endsWith(".svg") && !it2.endsWith(".png")) {
                                    assetPath = it2;
                                    break;
                                }
                            }
                        }
                        bundle4.putString("v2_param_editor_sticker_category_id", assetPath);
                        firebaseAnalytics2.logEvent("v2_editor_sticker_category_id", bundle4);
                    }
                    // The text and preset text events for each sticker carry empty bundles; the
                    // two flags are exclusive, so a sticker logs at most one of them.
                    if (isText) {
                        activity.firebaseAnalytics.logEvent("v2_editor_text", new Bundle());
                    }
                    if (isPresetText) {
                        activity.firebaseAnalytics.logEvent("v2_editor_preset_text", new Bundle());
                    }
                    // The filter name is logged for each sticker whose source path is non-null and
                    // non-empty.
                    String filter = stickerSnapshot.source.getFilterPath();
                    if (filter != null && !filter.isEmpty()) {
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("v2_param_editor_filter_name", filter);
                        activity.firebaseAnalytics.logEvent("v2_editor_filter_name", bundle5);
                    }
                }
                // Second pass finds the first sticker with text or preset text data, reusing value
                // as the result and leaving it null when none match.
                Iterator it3 = list2.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        value = null;
                        break;
                    }
                    value = it3.next();
                    StickerSnapshot stickerSnapshot2 = (StickerSnapshot) value;
                    if (stickerSnapshot2.textData != null || stickerSnapshot2.presetTextData != null) {
                        break;
                    }
                }
                // So v2_editor_text fires once more whenever any text or preset text sticker
                // exists: one text sticker yields two such events, and one preset text sticker
                // yields one.
                if (((StickerSnapshot) value) != null) {
                    activity.firebaseAnalytics.logEvent("v2_editor_text", new Bundle());
                }
                return unit;
            case 3:
                List list3 = (List) value;
                int i4 = EditorActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(list3, "pieceDataSavedList");
                FreeStyleParams freeStyleParams2 = activity.editConfig;
                // Replaces the pieces in place, then logs one filter name event for each piece
                // with a non-empty filter path.
                freeStyleParams2.items.clear();
                freeStyleParams2.items.addAll(list3);
                Iterator it4 = list3.iterator();
                while (it4.hasNext()) {
                    // Each piece's filterInputSource must be non-null, as its path is read without
                    // a check.
                    String filter2 = ((PieceDataSaved) it4.next()).filterInputSource.getFilterPath();
                    if (filter2 != null && !filter2.isEmpty()) {
                        Bundle bundle6 = new Bundle();
                        bundle6.putString("v2_param_editor_filter_name", filter2);
                        activity.firebaseAnalytics.logEvent("v2_editor_filter_name", bundle6);
                    }
                }
                return unit;
            case 4:
                BrushData it5 = (BrushData) value;
                int i5 = EditorActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it5, "it");
                // The brush data is stored, and the draw event is logged with an empty bundle on
                // every call.
                activity.editConfig.brushData = it5;
                Bundle bundle7 = new Bundle();
                activity.firebaseAnalytics.logEvent("v2_editor_draw", bundle7);
                return unit;
            case 5:
                List list4 = (List) value;
                int i6 = EditorActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(list4, "filterInputSourceList");
                // Only the first source is handed to copyFrom. A list with more than one entry sets
                // mirrored, which goes to copyFrom negated and to showFilterFragment as is.
                if (list4.size() > 1) {
                    mirrored = true;
                }
                // first throws NoSuchElementException on an empty list, so this case needs at
                // least one source.
                FilterInputSource filterInputSource = (FilterInputSource) kotlin.collections.CollectionsKt.first(list4);
                FilterInputSource filterInputSource2 = activity.getFilterInputSource();
                filterInputSource2.copyFrom(filterInputSource, !mirrored);
                FilterCategoryFragment companion = FilterCategoryFragment.instance;
                // The filter panel opens on the chosen photo's source.
                activity.showFilterFragment(mirrored);
                return unit;
            case 6:
                FilterInputSource filterInputSource3 = (FilterInputSource) value;
                int i7 = EditorActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(filterInputSource3, "filterInput");
                EditorActivity editorActivity = activity;
                FilterInputSource filterInputSource4 = editorActivity.getFilterInputSource();
                // Matches the single-source path of case 5: copyFrom gets true and the filter is
                // applied with mirrored false.
                filterInputSource4.copyFrom(filterInputSource3, true);
                FilterCategoryFragment companion2 = FilterCategoryFragment.instance;
                editorActivity.showFilterFragment(false);
                return unit;
            default:
                // Unboxing requires a non-null Float; the value goes straight to the rotate view
                // as its angle.
                float progress = ((Float) value).floatValue();
                int i8 = EditorActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getRotateLibView().setAngle(progress);
                return unit;
        }
    }
}
