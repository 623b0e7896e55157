/*
 * One ValueCallback class whose caseId picks how the host fragment reacts to a posted value. Cases
 * 0 to 6 handle, in turn, a tapped collage, a category id, a map of download states, a pause flag,
 * a selection request, a fresh collage list and a reload trigger. Any other caseId treats the
 * value as a DownloadStatus and shows the empty state. Each case reads the fragment's adapter or
 * view models, updates them in place and rebinds rows. invoke always returns Unit.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.framecollage.FrameCollage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FrameCollageDispatcher implements ValueCallback {
    /**
     * Fixed at construction and picks the branch in invoke. The argument must have that branch's
     * type, or the cast throws ClassCastException.
     */
    public final int caseId;
    public final FrameCollageFragment2 host;

    public FrameCollageDispatcher(FrameCollageFragment2 host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        FrameCollageFragment2 frameCollageFragment2 = this.host;
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                FrameCollage frameCollage = (FrameCollage) arg;
                int tabIndex = FrameCollageFragment2.DEFAULT_TAB_INDEX;
                // Each branch opens with this check, which throws NullPointerException if the
                // dispatcher was built without a host.
                Intrinsics.checkNotNullParameter(frameCollageFragment2, "");
                Intrinsics.checkNotNullParameter(frameCollage, "frameCollage");
                // An available collage is posted to downloadProgress as a FrameCollageData built
                // from its category id, id, parent width and height and part images, plus an empty
                // list. Nothing happens if downloadViewModel is not set.
                if (frameCollage.isAvailable()) {
                    DownloadProgressViewModel sharedViewModel = frameCollageFragment2.downloadViewModel;
                    if (sharedViewModel != null) {
                        FrameCollageData collageQuery = new FrameCollageData(frameCollage.getFrameCollageCategoryId(), frameCollage.getId(), frameCollage.getParentWidth(), frameCollage.getParentHeight(), frameCollage.getListPartImage(), new ArrayList());
                        sharedViewModel.downloadProgress.setValue(collageQuery);
                    }
                } else {
                    // An unavailable collage starts a download of its zip through the shared view
                    // model, with its id and thumbnail URL. If sharedViewModel is not set, nothing
                    // happens.
                    CollageSharedViewModel sharedViewModel = frameCollageFragment2.sharedViewModel;
                    if (sharedViewModel != null) {
                        String zipFileUrl = frameCollage.getZipFileUrl();
                        String frameCollageId = frameCollage.getId();
                        String imageThumbUrl = frameCollage.getImageThumbUrl();
                        Intrinsics.checkNotNullParameter(zipFileUrl, "zipFileUrl");
                        Intrinsics.checkNotNullParameter(frameCollageId, "frameCollageId");
                        Intrinsics.checkNotNullParameter(imageThumbUrl, "imageThumbUrl");
                        sharedViewModel.downloadFrameCollage(new BackgroundData(0, 56, frameCollageId, zipFileUrl, imageThumbUrl, null, null));
                    }
                }
                break;
            }
            case 1: {
                String str = (String) arg;
                int tabIndex = FrameCollageFragment2.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(frameCollageFragment2, "");
                // TextUtils.equals treats two nulls as equal, so a null id matches a null current
                // category.
                if (TextUtils.equals(str, ((FrameCollageViewModel) frameCollageFragment2.getViewModel()).categoryId)) {
                    CollageAdapter collageAdapter = frameCollageFragment2.collageAdapter;
                    // Loads only when the adapter exists and has no items, so a category already
                    // on screen is not fetched again. The loading view shows and the network and
                    // no-data labels hide before loadCollages runs.
                    if (collageAdapter != null && collageAdapter.items.isEmpty()) {
                        frameCollageFragment2.setLoadingVisible(true);
                        AppCompatTextView tvNetwork = ((FragmentTabFrameCollageBinding) frameCollageFragment2.getBinding()).tvNetwork;
                        Intrinsics.checkNotNullExpressionValue(tvNetwork, "tvNetwork");
                        ViewUtils2.animateVisibility(tvNetwork, false, 0L, 0, null, 15);
                        AppCompatTextView appCompatTextView = ((FragmentTabFrameCollageBinding) frameCollageFragment2.getBinding()).tvNoData;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "");
                        ViewUtils2.animateVisibility(appCompatTextView, false, 0L, 0, null, 15);
                        FrameCollageViewModel loadService = (FrameCollageViewModel) frameCollageFragment2.getViewModel();
                        loadService.loadCollages();
                    }
                }
                break;
            }
            case 2: {
                HashMap map = (HashMap) arg;
                int tabIndex = FrameCollageFragment2.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(frameCollageFragment2, "");
                // arg is the caller's map and is changed here. Handled entries are removed through
                // the iterator, which HashMap allows mid-iteration without a
                // ConcurrentModificationException.
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    DownloadState state = (DownloadState) ((Map.Entry) it.next()).getValue();
                    // Only entries whose type is 4 are handled; all others stay in the map
                    // untouched.
                    if (state.type == 4) {
                        if (state.isFailed) {
                            // Toasts only while the fragment has a context. SSL_HANDSHAKE shows
                            // text_please_check_time, SUCCESS shows text_download_frame_failed,
                            // and every other status shows check_network_connection.
                            Context context = frameCollageFragment2.getContext();
                            if (context != null) {
                                DownloadStatus downloadStatus = state.status;
                                switch (downloadStatus) {
                                    case SSL_HANDSHAKE:
                                        ToastUtils.show(context, R.string.text_please_check_time, 5);
                                        break;
                                    case SUCCESS:
                                        ToastUtils.show(context, R.string.text_download_frame_failed, 5);
                                        break;
                                    default:
                                        ToastUtils.show(context, R.string.check_network_connection, 5);
                                        break;
                                }
                            }
                        }
                        CollageAdapter collageAdapter2 = frameCollageFragment2.collageAdapter;
                        if (collageAdapter2 != null) {
                            int progress = state.progress;
                            String frameCollageId = state.getId();
                            boolean isDownloading = state.isDownloading;
                            boolean isDownloaded = state.isDownloaded;
                            Intrinsics.checkNotNullParameter(frameCollageId, "frameCollageId");
                            // Finds the first adapter item with the state's id, leaving next null
                            // when none matches.
                            Iterator it2 = ((Iterable) collageAdapter2.items).iterator();
                            Object next;
                            do {
                                if (!it2.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = it2.next();
                            } while (!TextUtils.equals(((FrameCollage) next).getId(), frameCollageId));
                            FrameCollage frameCollage2 = (FrameCollage) next;
                            // An entry with no matching item stays in the map, even when it is
                            // failed or downloaded.
                            if (frameCollage2 != null) {
                                int index = collageAdapter2.items.indexOf(frameCollage2);
                                frameCollage2.setDownloading(isDownloading);
                                // Downloaded is only ever raised here. A later state with
                                // isDownloaded false can't reset an item already marked
                                // downloaded.
                                if (!frameCollage2.isDownloaded()) {
                                    frameCollage2.setDownloaded(isDownloaded);
                                }
                                frameCollage2.setProgress(progress);
                                // Rebinds only the changed row, at its current index.
                                collageAdapter2.notifyItemChanged(index);
                                // Failed or finished entries are removed once applied, so they are
                                // not handled again if the same map is delivered later.
                                if (state.isFailed || state.isDownloaded) {
                                    it.remove();
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                Boolean isPause = (Boolean) arg;
                int tabIndex = FrameCollageFragment2.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(frameCollageFragment2, "");
                // Only true clears the selection. False does nothing.
                if (isPause.booleanValue()) {
                    CollageAdapter collageAdapter = frameCollageFragment2.collageAdapter;
                    if (collageAdapter != null) {
                        collageAdapter.clearSelectedCollage();
                    }
                }
                break;
            }
            case 4: {
                FrameCollageData request = (FrameCollageData) arg;
                int tabIndex = FrameCollageFragment2.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(frameCollageFragment2, "");
                // A null request is ignored.
                if (request != null) {
                    CollageAdapter collageAdapter3 = frameCollageFragment2.collageAdapter;
                    if (collageAdapter3 != null) {
                        // Looks for the item whose id equals request.id and whose category id
                        // equals request.title. Both must match.
                        Iterator it3 = ((Iterable) collageAdapter3.items).iterator();
                        Object next2;
                        FrameCollage oldFrame;
                        do {
                            if (!it3.hasNext()) {
                                next2 = null;
                                break;
                            }
                            next2 = it3.next();
                            oldFrame = (FrameCollage) next2;
                        } while (!TextUtils.equals(oldFrame.getId(), request.id) || !TextUtils.equals(oldFrame.getFrameCollageCategoryId(), request.title));
                        FrameCollage frameCollage3 = (FrameCollage) next2;
                        if (frameCollage3 != null) {
                            Iterable oldFrames = (Iterable) collageAdapter3.items;
                            ArrayList beforeIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldFrames, 10));
                            for (FrameCollage oldFrame2 : (Iterable<FrameCollage>) oldFrames) {
                                beforeIds.add(oldFrame2.getId());
                            }
                            FrameCollage frameCollage4 = (FrameCollage) collageAdapter3.selected;
                            // The previous selection's position is looked up by its id. It is -1
                            // when nothing was selected or that id is no longer in items.
                            int indexOf = beforeIds.indexOf(frameCollage4 != null ? frameCollage4.getId() : null);
                            Iterable iterable = (Iterable) collageAdapter3.items;
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (FrameCollage frame : (Iterable<FrameCollage>) iterable) {
                                arrayList.add(frame.getId());
                            }
                            // Position of the newly selected item, looked up by id in the same
                            // items list.
                            int newIndex = arrayList.indexOf(frameCollage3.getId());
                            FrameCollage previous = (FrameCollage) collageAdapter3.selected;
                            // The old selection is unflagged before the new one is flagged, so the
                            // two are never flagged together.
                            if (previous != null) {
                                previous.setSelected(false);
                            }
                            collageAdapter3.selected = frameCollage3;
                            frameCollage3.setSelected(true);
                            // Both rows are rebound so the old highlight clears and the new one
                            // appears. Moving from position 2 to 5, for example, notifies 2 and
                            // then 5.
                            collageAdapter3.notifyItemChanged(indexOf);
                            collageAdapter3.notifyItemChanged(newIndex);
                        } else {
                            // With no match, the current selection is cleared.
                            collageAdapter3.clearSelectedCollage();
                        }
                    }
                }
                break;
            }
            case 5: {
                List list = (List) arg;
                int tabIndex = FrameCollageFragment2.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(frameCollageFragment2, "");
                // An empty list is ignored entirely: items stay as they were and loadInitialData
                // is not called.
                if (!list.isEmpty()) {
                    CollageAdapter collageAdapter5 = frameCollageFragment2.collageAdapter;
                    if (collageAdapter5 != null) {
                        FrameCollage selected = (FrameCollage) collageAdapter5.selected;
                        if (selected != null) {
                            Object match = null;
                            for (Object entry : list) {
                                FrameCollage candidate = (FrameCollage) entry;
                                // The selection moves to the list entry that matches both id and
                                // category id, and that entry is flagged. Without a match,
                                // selected keeps the old object.
                                if (TextUtils.equals(selected.getId(), candidate.getId()) && TextUtils.equals(selected.getFrameCollageCategoryId(), candidate.getFrameCollageCategoryId())) {
                                    match = entry;
                                    break;
                                }
                            }
                            FrameCollage collection2 = (FrameCollage) match;
                            if (collection2 != null) {
                                FrameCollage previous = (FrameCollage) collageAdapter5.selected;
                                if (previous != null) {
                                    previous.setSelected(false);
                                }
                                collageAdapter5.selected = collection2;
                                collection2.setSelected(true);
                            }
                        }
                        // The items list is cleared and refilled rather than reassigned, then
                        // every row is rebound.
                        collageAdapter5.items.clear();
                        collageAdapter5.items.addAll((Collection) list);
                        collageAdapter5.notifyDataSetChanged();
                    }
                    // Runs whenever the list is non-empty, even if the adapter is not set.
                    frameCollageFragment2.loadInitialData();
                }
                break;
            }
            case 6: {
                Boolean bool = (Boolean) arg;
                int tabIndex = FrameCollageFragment2.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(frameCollageFragment2, "");
                // The Boolean value is not read, so any delivery triggers a reload.
                frameCollageFragment2.loadInitialData();
                break;
            }
            default: {
                DownloadStatus downloadStatus2 = (DownloadStatus) arg;
                int tabIndex = FrameCollageFragment2.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(frameCollageFragment2, "");
                Intrinsics.checkNotNullParameter(downloadStatus2, "");
                // Reached for every caseId above 6 or below 0. The status is only null-checked
                // before the empty state is shown.
                frameCollageFragment2.showEmptyState(true);
                break;
            }
        }
        return unit;
    }
}
