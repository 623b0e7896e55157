/*
 * Implements one ValueCallback for an ImagePickerFragment with fourteen branches: modes 0 to 12
 * plus a default, picked by the mode fixed at construction. Each branch casts the argument to the
 * type it expects and returns Unit. The branches cover acceptance and confirmation flags,
 * refilling the album and image lists, jumping to an image by path while swapping the album list
 * for the detail list, bottom padding from an inset, reconciling selected paths, storing span
 * counts, and passing toolbar touches to its three views. The owner's lists, adapters, counts and
 * binding are the shared state these branches read and write.
 */
package unnamed;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmedor.photoframe.ui.view.RecyclerViewImagePicker;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbarV2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSelectCallback implements ValueCallback {
    /**
     * Chooses the branch in invoke. Any value outside 0 to 12 falls to the default branch.
     */
    public final int mode;
    public final ImagePickerFragment owner;

    public ImageSelectCallback(ImagePickerFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = 2;

        switch (this.mode) {
            // Modes 0 and 3 are identical: true calls owner.onAccepted and false does nothing. A
            // null Boolean fails on unboxing.
            case 0: {
                boolean enabled = (Boolean) obj;
                int invalidIndex = ImagePickerFragment.INVALID_INDEX;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (enabled) {
                    this.owner.onAccepted();
                }
                return unit;
            }
            case 1: {
                List albums = (List) obj;
                int invalidIndex = ImagePickerFragment.INVALID_INDEX;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(albums, "it");
                // albumItems is replaced in place, so other holders of the same list see the new
                // albums. thumbnailAdapter is refreshed only once it exists.
                ArrayList albumItems = this.owner.albumItems;
                albumItems.clear();
                albumItems.addAll((Collection) albums);
                RecyclerView.Adapter adapter = this.owner.thumbnailAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return unit;
            }
            case 2: {
                String path = (String) obj;
                int invalidIndex = ImagePickerFragment.INVALID_INDEX;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(path, "path");
                // Looks for the first imageItems entry whose path equals the argument.
                // TextUtils.equals also treats two nulls as equal. The index counts from the start
                // of the list, including the leading item mode 4 inserts.
                Iterator iterator = this.owner.imageItems.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (TextUtils.equals(((AlbumItem) iterator.next()).path, path)) {
                        break;
                    }
                    index++;
                }
                // Scrolls one entry before the match and clamps at 0. For example, a match at 5
                // scrolls to 4, while a match at 0 or 1, or no match (-1 becomes -2), all scroll
                // to 0.
                int position = index - 1;
                if (position < 0) {
                    position = 0;
                }
                ((AlbumPickerBinding) this.owner.getBindingView()).rvAlbumDetail.scrollToPosition(position);
                // The toolbar's up flag makes the list swap happen once. The first time, up is
                // set, rvAlbum is hidden and rvAlbumDetail is shown. After that, only the scroll
                // above runs.
                if (!((AlbumPickerBinding) this.owner.getBindingView()).toolbar.up) {
                    ((AlbumPickerBinding) this.owner.getBindingView()).toolbar.setUp(true);
                    RecyclerViewImagePicker rvAlbum = ((AlbumPickerBinding) this.owner.getBindingView()).rvAlbum;
                    Intrinsics.checkNotNullExpressionValue(rvAlbum, "rvAlbum");
                    ViewUtils2.hide(rvAlbum, false, 0L, 0, null, 15);
                    RecyclerViewImagePicker rvAlbumDetail = ((AlbumPickerBinding) this.owner.getBindingView()).rvAlbumDetail;
                    Intrinsics.checkNotNullExpressionValue(rvAlbumDetail, "rvAlbumDetail");
                    ViewUtils2.show(rvAlbumDetail, null, 3);
                }
                return unit;
            }
            case 3: {
                boolean enabled = (Boolean) obj;
                int invalidIndex = ImagePickerFragment.INVALID_INDEX;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (enabled) {
                    this.owner.onAccepted();
                }
                return unit;
            }
            case 4: {
                AlbumUpdate update = (AlbumUpdate) obj;
                int invalidIndex = ImagePickerFragment.INVALID_INDEX;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(update, "it");
                // After this branch, imageItems always starts with an AlbumItem built from nulls,
                // followed by the update's items. An album with no items therefore leaves a size
                // of 1.
                ArrayList imageItems = this.owner.imageItems;
                imageItems.clear();
                imageItems.add(new AlbumItem(null, null, null));
                imageItems.addAll((Collection) update.items);
                RecyclerView.Adapter adapter = this.owner.albumDetailAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ((AlbumPickerBinding) this.owner.getBindingView()).toolbar.setTextTitle(update.albumName);
                // A size of 1 or less means the update added nothing beyond the leading item, so
                // llEmpty is shown; otherwise it is hidden. Every new album also resets the detail
                // list to the top.
                if (imageItems.size() <= 1) {
                    LinearLayout llEmpty = ((AlbumPickerBinding) this.owner.getBindingView()).llEmpty;
                    Intrinsics.checkNotNullExpressionValue(llEmpty, "llEmpty");
                    ViewUtils2.show(llEmpty, null, 3);
                } else {
                    LinearLayout llEmpty = ((AlbumPickerBinding) this.owner.getBindingView()).llEmpty;
                    Intrinsics.checkNotNullExpressionValue(llEmpty, "llEmpty");
                    ViewUtils2.hide(llEmpty, false, 0L, 0, null, 15);
                }
                ((AlbumPickerBinding) this.owner.getBindingView()).rvAlbumDetail.scrollToPosition(0);
                return unit;
            }
            case 5: {
                int inset = (Integer) obj;
                int invalidIndex = ImagePickerFragment.INVALID_INDEX;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Both lists get the same bottom padding: the larger of each list's height minus
                // the inset. For example, heights 800 and 1000 with an inset of 300 give 500 and
                // 700, so both are padded by 700.
                int albumPadding = ((AlbumPickerBinding) this.owner.getBindingView()).rvAlbum.getHeight() - inset;
                int detailPadding = ((AlbumPickerBinding) this.owner.getBindingView()).rvAlbumDetail.getHeight() - inset;
                if (albumPadding < detailPadding) {
                    albumPadding = detailPadding;
                }
                ((AlbumPickerBinding) this.owner.getBindingView()).rvAlbum.setPadding(0, 0, 0, albumPadding);
                ((AlbumPickerBinding) this.owner.getBindingView()).rvAlbumDetail.setPadding(0, 0, 0, albumPadding);
                return unit;
            }
            case 6: {
                List list = (List) obj;
                int invalidIndex = ImagePickerFragment.INVALID_INDEX;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(list, "list");
                // Collects every path whose selection differs between the old selectedPaths and
                // the new list: added, removed, or kept with a different number of occurrences.
                // Duplicates are possible, and each one triggers another adapter notification.
                ArrayList changedPaths = new ArrayList();
                Iterable newPaths = list;
                ArrayList selectedPaths = this.owner.selectedPaths;
                // Paths newly selected
                Collection added = new ArrayList();
                for (Object element : newPaths) {
                    String path = (String) element;
                    if (!selectedPaths.contains(path)) {
                        added.add(element);
                    }
                }
                changedPaths.addAll(added);
                // Paths no longer selected
                Collection removed = new ArrayList();
                for (Object element : selectedPaths) {
                    String path = (String) element;
                    if (!list.contains(path)) {
                        removed.add(element);
                    }
                }
                changedPaths.addAll(removed);
                // Paths still selected whose occurrence count changed
                Collection kept = new ArrayList();
                for (Object element : selectedPaths) {
                    String path = (String) element;
                    if (list.contains(path)) {
                        kept.add(element);
                    }
                }
                // Worked example: old [a, b, b] and new [b, c] give added [c], removed [a] and
                // kept [b, b]. Each kept b finds 2 old and 1 new occurrences, so changedPaths ends
                // as [c, a, b, b].
                for (Object keptPath : kept) {
                    String path = (String) keptPath;
                    Collection oldMatches = new ArrayList();
                    for (Object element : selectedPaths) {
                        String candidate = (String) element;
                        if (TextUtils.equals(candidate, path)) {
                            oldMatches.add(element);
                        }
                    }
                    int size = oldMatches.size();
                    Collection newMatches = new ArrayList();
                    for (Object element : newPaths) {
                        String candidate = (String) element;
                        if (TextUtils.equals(candidate, path)) {
                            newMatches.add(element);
                        }
                    }
                    if (size != newMatches.size()) {
                        changedPaths.add(path);
                    }
                }
                // The stored selection is capped at owner.spanCount, the value mode 7 writes,
                // while changedPaths came from the full list. For example, a cap of 2 with a new
                // list [x, y, z] stores [x, y] but still notifies z if it was not selected before.
                int limit = this.owner.spanCount;
                List sub = list.size() > limit ? list.subList(0, limit) : list;
                // selectedPaths is cleared and refilled in place only after the diff, because the
                // loops above read its old contents.
                selectedPaths.clear();
                selectedPaths.addAll((Collection) sub);
                for (Object changed : changedPaths) {
                    String pathChange = (String) changed;
                    // Each changed path is reported to albumDetailAdapter by path. While that
                    // adapter is null, these notifications are dropped, although selectedPaths is
                    // already updated.
                    AlbumDetailAdapter albumDetailAdapter = this.owner.albumDetailAdapter;
                    if (albumDetailAdapter != null) {
                        albumDetailAdapter.notifyItemChangedByPath(pathChange);
                    }
                }
                return unit;
            }
            case 7: {
                int count = (Integer) obj;
                int invalidIndex = ImagePickerFragment.INVALID_INDEX;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Mode 6 reads this value as the cap on how many selected paths are kept.
                this.owner.spanCount = count;
                return unit;
            }
            case 8: {
                MotionEvent event = (MotionEvent) obj;
                int invalidIndex = ImagePickerFragment.INVALID_INDEX;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Routes the event by raw screen coordinates. Each of imageInfo, clTitle and
                // imageAction whose visible rectangle contains the rounded point gets
                // performClick. The three checks are independent, so overlapping rectangles click
                // more than one view. A null event does nothing.
                if (event != null) {
                    CustomToolbarV2 toolbar = ((AlbumPickerBinding) this.owner.getBindingView()).toolbar;
                    ToolbarCustomViewV2Binding toolbarBinding = toolbar.binding;
                    // getGlobalVisibleRect fills screen coordinates, which match getRawX and
                    // getRawY rather than the event's local getX and getY.
                    Rect startRect = new Rect();
                    ((AppCompatImageView) toolbarBinding.imageInfo).getGlobalVisibleRect(startRect);
                    Rect centerRect = new Rect();
                    View centerLayout = (ConstraintLayout) toolbarBinding.clTitle;
                    centerLayout.getGlobalVisibleRect(centerRect);
                    Rect endRect = new Rect();
                    View endIcon = (AppCompatImageView) toolbarBinding.imageAction;
                    endIcon.getGlobalVisibleRect(endRect);
                    if (startRect.contains(Math.round(event.getRawX()), Math.round(event.getRawY()))) {
                        ((AppCompatImageView) toolbarBinding.imageInfo).performClick();
                    }
                    if (centerRect.contains(Math.round(event.getRawX()), Math.round(event.getRawY()))) {
                        centerLayout.performClick();
                    }
                    if (endRect.contains(Math.round(event.getRawX()), Math.round(event.getRawY()))) {
                        endIcon.performClick();
                    }
                }
                return unit;
            }
            case 9: {
                Boolean pressed = (Boolean) obj;
                int invalidIndex = ImagePickerFragment.INVALID_INDEX;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Clears the pressed state of all three toolbar views whatever the argument,
                // undoing what mode 10 sets.
                ToolbarCustomViewV2Binding toolbarBinding = ((AlbumPickerBinding) this.owner.getBindingView()).toolbar.binding;
                ((AppCompatImageView) toolbarBinding.imageInfo).setPressed(false);
                ((ConstraintLayout) toolbarBinding.clTitle).setPressed(false);
                ((AppCompatImageView) toolbarBinding.imageAction).setPressed(false);
                if (Intrinsics.areEqual(pressed, Boolean.TRUE)) {
                    i = 1;
                } else if (!Intrinsics.areEqual(pressed, Boolean.FALSE)) {
                    i = 0;
                }
                // i (the pressed state) has no listener in this build.
                return unit;
            }
            case 10: {
                MotionEvent event = (MotionEvent) obj;
                int invalidIndex = ImagePickerFragment.INVALID_INDEX;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Uses the same hit test as mode 8, but each view under the point is only marked
                // pressed, not clicked. Modes 9 and 11 later clear that mark.
                if (event != null) {
                    CustomToolbarV2 toolbar = ((AlbumPickerBinding) this.owner.getBindingView()).toolbar;
                    ToolbarCustomViewV2Binding toolbarBinding = toolbar.binding;
                    Rect startRect = new Rect();
                    ((AppCompatImageView) toolbarBinding.imageInfo).getGlobalVisibleRect(startRect);
                    Rect centerRect = new Rect();
                    View centerLayout = (ConstraintLayout) toolbarBinding.clTitle;
                    centerLayout.getGlobalVisibleRect(centerRect);
                    Rect endRect = new Rect();
                    View endIcon = (AppCompatImageView) toolbarBinding.imageAction;
                    endIcon.getGlobalVisibleRect(endRect);
                    if (startRect.contains(Math.round(event.getRawX()), Math.round(event.getRawY()))) {
                        ((AppCompatImageView) toolbarBinding.imageInfo).setPressed(true);
                    }
                    if (centerRect.contains(Math.round(event.getRawX()), Math.round(event.getRawY()))) {
                        centerLayout.setPressed(true);
                    }
                    if (endRect.contains(Math.round(event.getRawX()), Math.round(event.getRawY()))) {
                        endIcon.setPressed(true);
                    }
                }
                return unit;
            }
            case 11: {
                Boolean pressed = (Boolean) obj;
                int invalidIndex = ImagePickerFragment.INVALID_INDEX;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Identical to mode 9: all three toolbar views lose their pressed state.
                ToolbarCustomViewV2Binding toolbarBinding = ((AlbumPickerBinding) this.owner.getBindingView()).toolbar.binding;
                ((AppCompatImageView) toolbarBinding.imageInfo).setPressed(false);
                ((ConstraintLayout) toolbarBinding.clTitle).setPressed(false);
                ((AppCompatImageView) toolbarBinding.imageAction).setPressed(false);
                if (Intrinsics.areEqual(pressed, Boolean.TRUE)) {
                    i = 1;
                } else if (!Intrinsics.areEqual(pressed, Boolean.FALSE)) {
                    i = 0;
                }
                // i (the pressed state) has no listener in this build.
                return unit;
            }
            case 12: {
                int count = (Integer) obj;
                int invalidIndex = ImagePickerFragment.INVALID_INDEX;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Stores the detail count on the owner. No branch of this callback reads
                // detailSpanCount.
                this.owner.detailSpanCount = count;
                return unit;
            }
            default: {
                boolean enabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Any mode outside 0 to 12 lands here. True calls owner.onConfirmed, not
                // onAccepted, and a null Boolean fails on unboxing.
                if (enabled) {
                    this.owner.onConfirmed();
                }
                return unit;
            }
        }
    }
}
