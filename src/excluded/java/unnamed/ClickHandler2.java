/*
 * Handles clicks for many list items and screens through a single listener, where the integer kind
 * chooses the branch and owner and item are cast to whatever that branch expects. Most branches
 * keep a single selection: they clear the flag on the other items, set it on the clicked one,
 * refresh the owner and pass the item to the owner's listener. Other branches open the slideshow,
 * dismiss a dialog or reset a zoom view. Any kind without its own case, including values above 14,
 * runs the filter-category branch.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.font.Font;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.api.model.sticker.ItemSticker;
import com.calmedor.photoframe.ui.activities.album.AlbumActivity;
import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;
import com.calmedor.photoframe.ui.view.share.ShareLibView;
import com.ortiz.touchview.TouchImageView;
import com.vn.ralralor.entities.FilterCategory;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 14 have their own cases and every other value
     * reaches the default branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * Nothing checks the types of owner and item when the handler is built. A wrong type shows up
     * as a ClassCastException only when the click arrives.
     */
    public final Object item;

    public ClickHandler2(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Each case returns right after its own work, so at most one branch runs for a click.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = 0;
        Object item = this.item;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ExpandableGroup expandableGroup = (ExpandableGroupOwner) owner;
                ((View.OnClickListener) item).onClick(view);
                expandableGroup.setMode(1);
                return;
            case 1:
                AlbumSelectionHost albumSelectionHost = (AlbumSelectionHost) owner;
                ImageItem imageItem = (ImageItem) item;
                r60.g("", albumSelectionHost);
                r60.g("$imageItem", imageItem);
                boolean selectionMode = albumSelectionHost.selectionMode;
                AlbumSelectionUpdater albumSelectionUpdater = albumSelectionHost.updater;
                // In selection mode a click only toggles the item and tells the updater about it.
                // The slideshow opens only outside selection mode.
                if (selectionMode) {
                    imageItem.selected = !imageItem.selected;
                    albumSelectionHost.refresh();
                    albumSelectionUpdater.handleSelectionClick(imageItem);
                    return;
                }
                String path = imageItem.path;
                AlbumActivity albumActivity = albumSelectionUpdater.activity;
                // If the photo is not ready, the click does nothing.
                if (AppHelpers.isPhotoReady(albumActivity, path, true)) {
                    String cameraDirPath = GalleryAlbums.cameraDirPath;
                    String string = albumActivity.getString(R.string.image_path);
                    r60.f("getString(...)", string);
                    ArrayList images = GalleryAlbums.searchImagesByPath(albumActivity, string);
                    ArrayList paths = new ArrayList(w50.n0(images));
                    Iterator it = images.iterator();
                    while (it.hasNext()) {
                        // Reduces each found image to its path, and the slideshow list is then
                        // built from these paths.
                        paths.add(((ImageData) it.next()).path);
                    }
                    ArrayList slidePaths = z50.H0(paths);
                    // Scans backwards so the first matching path wins.
                    int size = slidePaths.size() - 1;
                    // position starts at 0, so a path that is not in the list opens the slideshow
                    // at its first slide. For slides [a, b, a] and path a, the scan sets 2 and
                    // then 0.
                    if (size >= 0) {
                        int current = size;
                        while (true) {
                            int previous = current - 1;
                            if (r60.b(path, slidePaths.get(current))) {
                                position = current;
                            }
                            if (previous < 0) {
                                break;
                            } else {
                                current = previous;
                            }
                        }
                    }
                    MyApplication myApplication = MyApplication.instance;
                    // Position and items are written to the shared slide state before the activity
                    // launches.
                    SlideShowState slideShowData = AdConfig.getInstance().slideState;
                    slideShowData.position = position;
                    slideShowData.items = slidePaths;
                    albumActivity.selectLauncher.launch(new Intent(albumActivity, SlideShowActivity.class));
                    return;
                }
                return;
            case 2:
                AlbumDetailAdapter albumDetailAdapter = (AlbumDetailAdapter) owner;
                AlbumItem albumItem = (AlbumItem) item;
                int albumDetailValue = AlbumDetailConstants.VALUE;
                r60.g("", albumDetailAdapter);
                r60.g("$cacheThumbnail", albumItem);
                albumDetailAdapter.listener.onItemClick(albumItem.path);
                return;
            case 3:
                ChildAlbumAdapter childAlbumAdapter = (ChildAlbumAdapter) owner;
                AlbumTemplate albumTemplate = (AlbumTemplate) item;
                r60.g("", childAlbumAdapter);
                r60.g("$albumTemplate", albumTemplate);
                Iterator templates = ((Iterable) childAlbumAdapter.items).iterator();
                while (templates.hasNext()) {
                    ((AlbumTemplate) templates.next()).selected = false;
                }
                // Clears every template and then sets only the clicked one, so exactly one stays
                // selected if it is in the list. The listener is called after the refresh.
                albumTemplate.selected = true;
                childAlbumAdapter.notifyDataChanged();
                childAlbumAdapter.listener.onItemClick(albumTemplate);
                return;
            case 4:
                FontShopAdapter fontShopAdapter = (FontShopAdapter) owner;
                Font font = (Font) item;
                r60.g("", fontShopAdapter);
                r60.g("", font);
                fontShopAdapter.fontSettings.onItemClick(font);
                return;
            case 5:
                PieceAdapter pieceAdapter = (PieceAdapter) owner;
                PieceItem pieceItem = (PieceItem) item;
                r60.g("", pieceAdapter);
                r60.g("$templateModel", pieceItem);
                pieceAdapter.listener.onItemClick(pieceItem);
                return;
            case 6:
                CollageAdapter collageAdapter = (CollageAdapter) owner;
                BlurItem blurItem = (BlurItem) item;
                r60.g("", collageAdapter);
                r60.g("", blurItem);
                Object selected = collageAdapter.selected;
                BlurItem previousBlur = (BlurItem) selected;
                // Only the last remembered item is cleared. It is null before the first click.
                if (previousBlur != null) {
                    previousBlur.selected = false;
                }
                collageAdapter.selected = blurItem;
                blurItem.selected = true;
                // Unlike the other adapters, this branch notifies the listener before the refresh.
                collageAdapter.listener.onItemClick(blurItem);
                collageAdapter.notifyDataChanged();
                return;
            case 7:
                ChildAlbumAdapter glitterAdapter = (ChildAlbumAdapter) owner;
                GlitterItem glitterItem = (GlitterItem) item;
                r60.g("", glitterAdapter);
                r60.g("$glitter", glitterItem);
                Iterable glitters = (Iterable) glitterAdapter.items;
                // Selected items are gathered first and cleared afterwards, and then the clicked
                // glitter alone is marked selected.
                ArrayList selectedGlitters = new ArrayList();
                Iterator glitterIterator = glitters.iterator();
                while (glitterIterator.hasNext()) {
                    GlitterItem candidate = (GlitterItem) glitterIterator.next();
                    if (candidate.selected) {
                        selectedGlitters.add(candidate);
                    }
                }
                Iterator selectedIterator = selectedGlitters.iterator();
                while (selectedIterator.hasNext()) {
                    ((GlitterItem) selectedIterator.next()).selected = false;
                }
                glitterItem.selected = true;
                glitterAdapter.notifyDataChanged();
                glitterAdapter.listener.onItemClick(glitterItem);
                return;
            case 8:
                FrameAdapter frameAdapter = (FrameAdapter) owner;
                Object frameRes = item;
                r60.g("", frameAdapter);
                r60.g("", frameRes);
                frameAdapter.imageCache.onItemClick(frameRes);
                return;
            case 9:
                Object frameItem = owner;
                FrameSelection frameSelection = (FrameSelection) item;
                r60.g("", frameItem);
                r60.g("", frameSelection);
                Frames frames = (Frames) frameItem;
                // Only a downloaded frame can become selected. Otherwise the click goes to
                // unselectedListener and nothing is refreshed.
                if (frames.isDownloaded()) {
                    Iterator frameIterator = frameSelection.items.iterator();
                    while (frameIterator.hasNext()) {
                        Object element = frameIterator.next();
                        // Elements that are not Frames are skipped, which leaves their state
                        // unchanged.
                        if (element instanceof Frames) {
                            ((Frames) element).setSelected(false);
                        }
                    }
                    frames.setSelected(true);
                    frameSelection.notifyDataChanged();
                    frameSelection.selectedListener.onItemClick(frameItem);
                    return;
                }
                frameSelection.unselectedListener.onItemClick(frameItem);
                return;
            case 10:
                RatioAdapter ratioAdapter = (RatioAdapter) owner;
                RatioItem ratioItem = (RatioItem) item;
                r60.g("", ratioAdapter);
                r60.g("$ratioItem", ratioItem);
                // Selection happens before the refresh, so the redraw shows the new ratio.
                ratioAdapter.selectRatio(ratioItem, false);
                ratioAdapter.notifyDataChanged();
                return;
            case 11:
                ShareLibView shareLibView = (ShareLibView) owner;
                ObjectAnimator objectAnimator = (ObjectAnimator) item;
                int initialCode = ShareLibView.initialCode;
                r60.g("", shareLibView);
                ShareLibBinding shareLibBinding = shareLibView.binding;
                FrameLayout frameLayout = shareLibBinding.flDetailFull;
                r60.f("flDetailFull", frameLayout);
                ViewUtils2.setVisibility(frameLayout, null, 3);
                TouchImageView touchImageView = shareLibBinding.zoomView;
                touchImageView.r = 1.0f;
                touchImageView.f();
                // The full-size layer is hidden and the zoom view reset before the animation
                // starts.
                objectAnimator.start();
                return;
            case 12:
                ChildAlbumAdapter stickerAdapter = (ChildAlbumAdapter) owner;
                ItemSticker itemSticker = (ItemSticker) item;
                r60.g("", stickerAdapter);
                r60.g("$sticker", itemSticker);
                stickerAdapter.listener.onItemClick(itemSticker);
                return;
            case 13:
                TabAdapter tabAdapter = (TabAdapter) owner;
                Tab tab = (Tab) item;
                r60.g("", tabAdapter);
                r60.g("", tab);
                // Passes true, unlike the ratio branch, which passes false to selectRatio.
                tabAdapter.selectTab(tab, true);
                return;
            case 14:
                RateDialogBase rateDialog = (RateDialog) owner;
                Action action = (Action) item;
                r60.g("$rateDialog", rateDialog);
                r60.g("$callbackRate", action);
                // The dialog is dismissed before the rate callback runs.
                rateDialog.dismiss();
                action.run();
                return;
            default:
                FilterAdapter filterAdapter = (FilterAdapter) owner;
                FilterCategory filterCategory = (FilterCategory) item;
                int filterValue = FilterConstants.VALUE;
                r60.g("", filterAdapter);
                r60.g("$category", filterCategory);
                // The fallback state is synced both before and after the selection changes.
                FilterAdapter.syncFallbackState(filterAdapter);
                // Clicking the selected category again clears the selection.
                if (!r60.b(filterAdapter.selectedCategory, filterCategory)) {
                    filterAdapter.selectedCategory = filterCategory;
                    filterAdapter.applySelection(filterCategory);
                } else if (r60.b(filterAdapter.selectedCategory, filterCategory)) {
                    filterAdapter.selectedCategory = null;
                    filterAdapter.clearSelectedCategory();
                }
                // indexOf gives -1 for a category not in the list, and the listener receives that
                // -1. For example, clicking the already selected category at index 2 clears the
                // selection and reports index 2.
                int indexOf = filterAdapter.categories.indexOf(filterCategory);
                // A click on the first category clears pendingCategory, whether that click
                // selected the category or cleared it.
                if (indexOf == 0) {
                    filterAdapter.pendingCategory = null;
                }
                FilterAdapter.syncFallbackState(filterAdapter);
                filterAdapter.listener.onCategoryClick(filterCategory, Integer.valueOf(indexOf), filterAdapter);
                return;
        }
    }
}
