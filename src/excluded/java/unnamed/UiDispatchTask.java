/*
 * Runs one callback body chosen by the integer type fixed at construction, using two captured
 * values, receiver and argument, plus the value handed to i. Each case casts receiver, argument
 * and that value to the types it needs, so a task must be built with objects that match its type
 * or the casts fail; types outside 15 to 28 run the SelectedImageActivity body. The bodies restore
 * edit pieces, react to a TaskResult through DownloadStateHolder, apply preset download progress,
 * start piece downloads for the frame screens, order a frame list for display, and move a picked
 * photo path to the head of a list. Each case that completes returns nj4.a.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.calmedor.photoframe.api.database.BaseDao;
import com.calmedor.photoframe.api.database.background.BackgroundCategoryDao_Impl;
import com.calmedor.photoframe.api.database.editor.EditorDao_Impl;
import com.calmedor.photoframe.api.database.font.FontDao_Impl;
import com.calmedor.photoframe.api.database.frame.FrameCategoryDao_Impl;
import com.calmedor.photoframe.api.database.framecollage.FrameCollageCategoryDao;
import com.calmedor.photoframe.api.database.framecollage.FrameCollageCategoryDao_Impl;
import com.calmedor.photoframe.api.database.framecollage.FrameCollageDao_Impl;
import com.calmedor.photoframe.api.database.frames.FramesDao_Impl;
import com.calmedor.photoframe.api.database.modelversion.VersionDao_Impl;
import com.calmedor.photoframe.api.database.preset.PresetCategoryDao_Impl;
import com.calmedor.photoframe.api.database.preset.PresetDao_Impl;
import com.calmedor.photoframe.api.database.session.SessionDao_Impl;
import com.calmedor.photoframe.api.database.sticker.StickerCategoryDao_Impl;
import com.calmedor.photoframe.api.model.background.BackgroundCategory;
import com.calmedor.photoframe.api.model.editor.Editor;
import com.calmedor.photoframe.api.model.font.Font;
import com.calmedor.photoframe.api.model.framecollage.FrameCollage;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.api.model.modelversion.Version;
import com.calmedor.photoframe.api.model.preset.TextPreset;
import com.calmedor.photoframe.api.model.session.Session;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseInAppActivity;
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity;
import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;
import com.calmedor.photoframe.ui.view.background.LayoutView;
import com.calmedor.photoframe.ui.view.template.TemplateLibView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/* Shared callback that runs one of several DAO or UI actions, selected by {@code type}. */
/* The UI cases (15 and up) of the merged DispatchTask lambda, split from its DAO cases (0-14). */
public final class UiDispatchTask implements dd1 {
    /**
     * Selects the branch of i: 15 through 28 each have their own case, and any other value runs
     * the default body. It is final, so one instance only ever runs one body.
     */
    public final int type;
    /**
     * The main object the chosen case acts on, such as an activity, fragment, view model or
     * holder; each case casts it to its own type.
     */
    public final Object receiver;
    /**
     * A second captured value whose type also depends on type: a path, id, frame, list or
     * listener. Case 17 allows it to be null and then skips the listener call.
     */
    public final Object argument;

    /**
     * Stores the three values as given; nothing here ties type to the classes of receiver and
     * argument, so a mismatch only shows up as a ClassCastException on the first call to i.
     */
    public UiDispatchTask(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Runs the case picked by type, with obj as the callback value; obj's type also depends on the
     * case: a List, TaskResult, Boolean, Float, Integer, Frames or DownloadStatus. The three
     * TaskResult cases throw z71 for a value outside the four they handle.
     */
    @Override
    public final Object i(Object obj) {
        int type = this.type;
        Object unit = nj4.a;
        // index is used only by the download loops of cases 21 and 26, which count it up from 0 as
        // the position passed to each download request.
        int index = 0;
        switch (type) {
            // Replaces the holder's pieces with PieceData rebuilt from the saved list. The new
            // list is built in full before pieces is cleared, so a failing cast inside the loop
            // leaves the old pieces in place.
            case 15: {
                PieceDataHolder pieceDataHolder = (PieceDataHolder) this.receiver;
                BaseEditActivity baseEditActivity = (BaseEditActivity) this.argument;
                List pieceDataSavedList = (List) obj;
                int editMode = BaseEditActivity.DEFAULT_EDIT_MODE;
                r60.g("$this_apply", pieceDataHolder);
                r60.g("this$0", baseEditActivity);
                r60.g("pieceDataSavedList", pieceDataSavedList);
                ArrayList pieceDataList = new ArrayList();
                Iterator iterator = pieceDataSavedList.iterator();
                while (iterator.hasNext()) {
                    PieceDataSaved pieceDataSaved = (PieceDataSaved) iterator.next();
                    // Bounds come from the template view's current size, so a view that has not
                    // been laid out yet gives every piece an empty Rect(0, 0, 0, 0). The Matrix
                    // copy constructor gives each piece its own matrix, so later changes to a
                    // piece's matrix do not reach the saved entry.
                    PieceData pieceData = new PieceData(pieceDataSaved.path, pieceDataSaved.bitmapSizeDisplay, new Rect(0, 0, baseEditActivity.getTemplateView().getWidth(), baseEditActivity.getTemplateView().getHeight()), new Matrix(pieceDataSaved.matrix));
                    pieceDataList.add(pieceData);
                }
                List pieces = pieceDataHolder.pieces;
                // Clearing and refilling keeps the holder's list object the same instead of
                // replacing it.
                pieces.clear();
                pieces.addAll(pieceDataList);
                return unit;
            }
            // Handles the outcome of picking a layout icon. Only SUCCESS touches the layout
            // library; SUCCESS and CANCEL both end with finish(), while FAILED and TIMEOUT call
            // showError with false and true, so the flag tells a timeout apart from a plain
            // failure.
            case 16: {
                BaseEditActivity baseEditActivity = (BaseEditActivity) this.receiver;
                String iconName = (String) this.argument;
                TaskResult taskResult = (TaskResult) obj;
                int editMode = BaseEditActivity.DEFAULT_EDIT_MODE;
                r60.g("this$0", baseEditActivity);
                r60.g("$iconName", iconName);
                r60.g("typeShowAds", taskResult);
                switch (taskResult) {
                    case SUCCESS: {
                        LayoutView layoutLibView = baseEditActivity.getLayoutLibView();
                        // Without a layout library view the selection step is skipped, but the
                        // holder is still finished below.
                        if (layoutLibView != null) {
                            ViewActionCallback callback = new ViewActionCallback(1, baseEditActivity, iconName);
                            TemplateLibView templateLibView = (TemplateLibView) layoutLibView.binding.templateLibView;
                            templateLibView.getClass();
                            // While the template list has no items the icon cannot be selected
                            // yet, so the request is queued with Boolean.FALSE and the callback is
                            // invoked at once with null and 0.
                            if (templateLibView.items.isEmpty()) {
                                // Nothing loaded yet: remember the request for later
                                templateLibView.pendingRequests.add(new qr2(iconName, Boolean.FALSE));
                                callback.h(null, 0);
                            } else if (TextUtils.isEmpty(iconName)) {
                                templateLibView.adapter.setSelectedIcon("", callback);
                            } else {
                                templateLibView.adapter.setSelectedIcon(iconName, callback);
                            }
                        }
                        // settingsViewModel is read afresh in every branch and may be null, in
                        // which case the outcome is not reported to any holder.
                        DownloadStateHolder downloadStateHolder = baseEditActivity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.finish();
                        }
                        break;
                    }
                    case FAILED: {
                        DownloadStateHolder downloadStateHolder = baseEditActivity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.showError(false);
                        }
                        break;
                    }
                    case TIMEOUT: {
                        DownloadStateHolder downloadStateHolder = baseEditActivity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.showError(true);
                        }
                        break;
                    }
                    case CANCEL: {
                        DownloadStateHolder downloadStateHolder = baseEditActivity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.finish();
                        }
                        break;
                    }
                    default:
                        // z71 is thrown for any TaskResult value not matched above; the same guard
                        // closes cases 18 and 19.
                        throw new z71(0, 0);
                }
                return unit;
            }
            // Records on the activity whether this is the first launch, then forwards the same
            // value to the optional listener. The field is written first, so the listener can
            // already read the updated isFirstLaunch.
            case 17: {
                BaseActivity baseActivity = (BaseEditActivity) this.receiver;
                dd1 listener = (dd1) this.argument;
                boolean booleanValue = (Boolean) obj;
                int editMode = BaseEditActivity.DEFAULT_EDIT_MODE;
                r60.g("this$0", baseActivity);
                baseActivity.isFirstLaunch = booleanValue;
                if (listener != null) {
                    // The boolean is boxed here, since dd1's i takes an Object.
                    listener.i(booleanValue);
                }
                return unit;
            }
            // Completes an unlock or download action for a background item once the ad flow
            // reports. On SUCCESS the wrapper's actionType picks the follow-up: 0 sets item state
            // 3 and calls onDownloadUpdated, 2 sets item state 2 and calls onDownloadStarted, and
            // any other value does neither but still finishes the holder.
            case 18: {
                ActionWrapper actionWrapper = (ActionWrapper) this.receiver;
                BaseInAppActivity baseInAppActivity = (BaseInAppActivity) this.argument;
                TaskResult taskResult = (TaskResult) obj;
                int defaultValue = BaseInAppActivity.DEFAULT_VALUE;
                r60.g("$unlockDownload", actionWrapper);
                r60.g("this$0", baseInAppActivity);
                r60.g("typeShowAds", taskResult);
                switch (taskResult) {
                    case SUCCESS: {
                        BackgroundData backgroundData = actionWrapper.data;
                        int actionType = actionWrapper.actionType;
                        if (actionType == 0) {
                            baseInAppActivity.updateItemState(3, backgroundData.id);
                            baseInAppActivity.onDownloadUpdated(backgroundData);
                        } else if (actionType == 2) {
                            baseInAppActivity.updateItemState(2, backgroundData.id);
                            baseInAppActivity.onDownloadStarted(backgroundData);
                        }
                        DownloadStateHolder downloadStateHolder = baseInAppActivity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.finish();
                        }
                        break;
                    }
                    // Failure outcomes leave the item state untouched; only the holder's error
                    // display changes, with true marking a timeout.
                    case FAILED: {
                        DownloadStateHolder downloadStateHolder = baseInAppActivity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.showError(false);
                        }
                        break;
                    }
                    case TIMEOUT: {
                        DownloadStateHolder downloadStateHolder = baseInAppActivity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.showError(true);
                        }
                        break;
                    }
                    case CANCEL: {
                        DownloadStateHolder downloadStateHolder = baseInAppActivity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.finish();
                        }
                        break;
                    }
                    default:
                        throw new z71(0, 0);
                }
                return unit;
            }
            // Finishes opening a frame once the ad or unlock step reports. On SUCCESS the frame's
            // id gets item state 1 and the frame is pushed to frameState before the holder is
            // finished; the other outcomes follow the same finish and showError pattern as case
            // 16.
            case 19: {
                BaseInAppActivity baseInAppActivity = (BaseInAppActivity) this.receiver;
                Frames frame = (Frames) this.argument;
                TaskResult taskResult = (TaskResult) obj;
                int defaultValue = BaseInAppActivity.DEFAULT_VALUE;
                r60.g("this$0", baseInAppActivity);
                r60.g("$frame", frame);
                r60.g("typeShowAds", taskResult);
                switch (taskResult) {
                    case SUCCESS: {
                        baseInAppActivity.updateItemState(1, frame.getFrameId());
                        DownloadStateHolder downloadStateHolder = baseInAppActivity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.frameState.i(frame);
                        }
                        // settingsViewModel is read a second time rather than reusing the first
                        // reference, so if it became null during frameState.i, finish is skipped.
                        DownloadStateHolder currentStateHolder = baseInAppActivity.settingsViewModel;
                        if (currentStateHolder != null) {
                            currentStateHolder.finish();
                        }
                        break;
                    }
                    case FAILED: {
                        DownloadStateHolder downloadStateHolder = baseInAppActivity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.showError(false);
                        }
                        break;
                    }
                    case TIMEOUT: {
                        DownloadStateHolder downloadStateHolder = baseInAppActivity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.showError(true);
                        }
                        break;
                    }
                    case CANCEL: {
                        DownloadStateHolder downloadStateHolder = baseInAppActivity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.finish();
                        }
                        break;
                    }
                    default:
                        throw new z71(0, 0);
                }
                return unit;
            }
            // Applies a progress report for one preset download. The Float is a fraction turned
            // into a whole percent by truncation, e.g. 0.555 gives (int) 55.5 = 55 and 1.0 gives
            // 100. An entry already marked completed is not marked downloading again, and any
            // progress report clears paused.
            case 20: {
                DownloadViewModel2 downloadViewModel = (DownloadViewModel2) this.receiver;
                String presetId = (String) this.argument;
                float floatValue = (Float) obj;
                r60.g("this$0", downloadViewModel);
                r60.g("$presetId", presetId);
                HashMap downloadStates = downloadViewModel.downloadStates;
                DownloadState downloadState = (DownloadState) downloadStates.get(presetId);
                // A preset id with no entry in downloadStates is left alone, yet the whole map is
                // still published below.
                if (downloadState != null) {
                    downloadState.progress = (int) (100 * floatValue);
                    downloadState.downloading = !downloadState.completed;
                    downloadState.paused = false;
                }
                // listUpdater is handed the same HashMap instance that downloadStates refers to.
                downloadViewModel.listUpdater.i(downloadStates);
                return unit;
            }
            // Prepares FrameActivity for a new set of pieces: closes the frame sheet when in mode
            // 1 and shown, resets the pager with the delivered Integer as current page, then
            // starts a download for each piece that has a path.
            case 21: {
                FrameActivity frameActivity = (FrameActivity) this.receiver;
                List dataList = (List) this.argument;
                int intValue = (Integer) obj;
                int defaultMode = FrameActivity.defaultMode;
                r60.g("this$0", frameActivity);
                r60.g("$dataList", dataList);
                // getVisibility() == 0 is View.VISIBLE, so the frame library is hidden only while
                // the sheet is on screen.
                if (frameActivity.mode == 1 && frameActivity.getFlSheetView().getVisibility() == 0) {
                    ((ActivityFrameBinding) frameActivity.getBinding()).frameLibView.hide();
                }
                PagerState pagerState = frameActivity.pagerState;
                if (pagerState != null) {
                    pagerState.currentPage.i(intValue);
                    // pages is cleared in place and the same, now empty, list is pushed to
                    // pagesState.
                    ArrayList pages = pagerState.pages;
                    pages.clear();
                    pagerState.pagesState.i(pages);
                }
                // finishedCount.a is a tally shared across the loop: pieces without a path add to
                // it here, and the same object together with size is given to every
                // FrameDownloadCallback.
                r73 finishedCount = new r73();
                int size = dataList.size();
                // With at least one piece the progress bar is hidden; with none,
                // FrameActivityAction with code 7 is posted to the template view and the loop
                // below has nothing to do.
                if (size > 0) {
                    frameActivity.hideProgressBar();
                } else {
                    frameActivity.getTemplateView().post(new FrameActivityAction(frameActivity, 7), true);
                }
                for (Object next : dataList) {
                    int nextIndex = index + 1;
                    // index starts at 0 and only goes up, so this guard trips only if the int
                    // counter wraps past Integer.MAX_VALUE.
                    if (index < 0) {
                        h86.c0();
                        throw null;
                    }
                    PieceData pieceData = (PieceData) next;
                    // A piece with a path is downloaded into the activity's folder, tagged with
                    // its index. A piece with an empty or null path counts as finished at once;
                    // when that brings the tally to size, showProgressBar runs, e.g. for 3 pieces
                    // none of which has a path the tally reaches 3 on the third.
                    if (!TextUtils.isEmpty(pieceData.path)) {
                        DownloadRequestFactory.download(frameActivity, pieceData.path, index, DownloadRequestFactory.getFolder(frameActivity), new FrameDownloadCallback(frameActivity, pieceData, finishedCount, size));
                    } else if (++finishedCount.a == size) {
                        frameActivity.showProgressBar();
                    }
                    index = nextIndex;
                }
                return unit;
            }
            // Selects the captured frame in the activity's view model by its id; the Frames
            // delivered as obj plays no part in the selection.
            case 22: {
                BaseActivity baseActivity = (FrameActivity) this.receiver;
                Frames frame = (Frames) this.argument;
                Frames selectedFrame = (Frames) obj;
                int defaultMode = FrameActivity.defaultMode;
                r60.g("this$0", baseActivity);
                r60.g("$frame", frame);
                r60.g("it", selectedFrame);
                ((FrameActivityViewModel) baseActivity.getViewModel()).selectFrame(frame.getFrameId());
                return unit;
            }
            // Decides what tapping a frame does, testing in this order: a downloaded, up-to-date
            // frame goes through an ad handled by FrameAdCallback; a downloaded frame with an
            // update, or any frame for a premium user, opens directly; otherwise levelVip 1 starts
            // a download, 2 cancels, and any other level opens the frame.
            case 23: {
                FrameFragment frameFragment = (FrameFragment) this.receiver;
                Context context = (Context) this.argument;
                Frames frame = (Frames) obj;
                int requestCode = FrameFragment.REQUEST_CODE;
                r60.g("this$0", frameFragment);
                r60.g("$ct", context);
                r60.g("frame", frame);
                if (frame.isDownloadedAndUpToDate()) {
                    FragmentActivity hostActivity = frameFragment.l();
                    // If l() returns null no ad is shown and the tap has no effect. The premium
                    // flag is passed into showAd together with the callback.
                    if (hostActivity != null) {
                        AdManager.getInstance().showAd(hostActivity, BillingPrefs.getInstance(context).isPremium(), new FrameAdCallback(frame, frameFragment));
                    }
                } else if (frame.isDownloaded() && frame.isUpdate()) {
                    frameFragment.openFrame(frame);
                } else if (BillingPrefs.getInstance(context).isPremium()) {
                    frameFragment.openFrame(frame);
                } else {
                    int levelVip = frame.getLevelVip();
                    if (levelVip == 1) {
                        // mainViewModel may be null, in which case levels 1 and 2 do nothing at
                        // all.
                        DownloadStateHolder downloadStateHolder = frameFragment.mainViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.startDownload(frame);
                        }
                    } else if (levelVip == 2) {
                        DownloadStateHolder downloadStateHolder = frameFragment.mainViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.cancel();
                        }
                    } else {
                        frameFragment.openFrame(frame);
                    }
                }
                return unit;
            }
            // Records a failed download for the frame: the fragment's state is replaced by a new
            // DownloadState keyed by the frame's id and carrying the delivered DownloadStatus.
            case 24: {
                FrameFragment frameFragment = (FrameFragment) this.receiver;
                Frames frame = (Frames) this.argument;
                DownloadStatus downloadStatus = (DownloadStatus) obj;
                int requestCode = FrameFragment.REQUEST_CODE;
                r60.g("this$0", frameFragment);
                r60.g("$frame", frame);
                r60.g("networkError", downloadStatus);
                String frameId = frame.getFrameId();
                frameFragment.setState(new DownloadState(frameId, 3, false, true, downloadStatus, 64));
                return unit;
            }
            // Reorders a frame list for display and publishes it only when it differs from the
            // cached list. Frames are split by shape, square and portrait frames are paired, the
            // paired list is cut into groups of four with landscape frames between groups, and
            // frames that fit nowhere go at the end.
            case 25: {
                FrameViewModel frameViewModel = (FrameViewModel) this.receiver;
                qd2 liveData = (qd2) this.argument;
                List frameList = (List) obj;
                r60.g("this$0", frameViewModel);
                r60.g("$this_apply", liveData);
                r60.d(frameList);
                Iterable frameIterable = (Iterable) frameList;
                // Split frames by orientation
                ArrayList squareFrames = new ArrayList();
                List squareList = squareFrames;
                // The three filters compare width with height as equal, smaller and larger, so
                // each frame lands in exactly one of the lists.
                for (Object next : frameIterable) {
                    if (((Frames) next).getImageWidth() == ((Frames) next).getImageHeight()) {
                        squareFrames.add(next);
                    }
                }
                ArrayList portraitFrames = new ArrayList();
                List portraitList = portraitFrames;
                for (Object next : frameIterable) {
                    if (((Frames) next).getImageWidth() < ((Frames) next).getImageHeight()) {
                        portraitFrames.add(next);
                    }
                }
                ArrayList landscapeFrames = new ArrayList();
                for (Object next : frameIterable) {
                    if (((Frames) next).getImageWidth() > ((Frames) next).getImageHeight()) {
                        landscapeFrames.add(next);
                    }
                }
                // An odd frame out is appended at the very end
                Frames lastSquare;
                // An odd square count holds one frame back in lastSquare and trims squareList to
                // an even length through a subList view of squareFrames; e.g. 5 squares leave 4
                // here. The portrait list below is treated the same way.
                if (squareFrames.size() % 2 != 0) {
                    lastSquare = (Frames) z50.B0(squareList);
                    squareList = squareFrames.subList(0, squareFrames.size() - 1);
                } else {
                    lastSquare = null;
                }
                Frames lastPortrait;
                if (portraitFrames.size() % 2 != 0) {
                    lastPortrait = (Frames) z50.B0(portraitList);
                    portraitList = portraitFrames.subList(0, portraitFrames.size() - 1);
                } else {
                    lastPortrait = null;
                }
                // Interleave square and portrait frames pairwise, alternating the order
                ArrayList pairedFrames = new ArrayList();
                List pairedList = pairedFrames;
                Iterable squareIterable = (Iterable) squareList;
                r60.g("<this>", squareIterable);
                sv3 iteratorFactory = new sv3(6, squareIterable);
                lq1 indexedSquares = new lq1(iteratorFactory);
                Iterator squareIterator = indexedSquares.iterator();
                Iterable portraitIterable = (Iterable) portraitList;
                Iterator portraitIterator = portraitIterable.iterator();
                // min only sizes the pairs list; the while loop itself stops at the shorter list,
                // so 4 squares and 2 portraits form just 2 pairs.
                int min = Math.min(w50.n0(indexedSquares), w50.n0(portraitIterable));
                ArrayList pairs = new ArrayList(min);
                while (squareIterator.hasNext() && portraitIterator.hasNext()) {
                    Object next = squareIterator.next();
                    Frames portrait = (Frames) portraitIterator.next();
                    kq1 indexedSquare = (kq1) next;
                    // pairIndex is the index kq1 carries for the square; even indexes pass the
                    // square before the portrait to h86.I and odd ones pass the portrait first.
                    int pairIndex = indexedSquare.a;
                    Frames square = (Frames) indexedSquare.b;
                    List pair;
                    if (pairIndex % 2 == 0) {
                        pair = h86.I(pairIndex, square, portrait);
                    } else {
                        pair = h86.I(pairIndex, portrait, square);
                    }
                    pairs.add(pair);
                }
                Iterator pairIterator = pairs.iterator();
                while (pairIterator.hasNext()) {
                    // Flattening keeps pair order, and any element of a pair list that is not a
                    // Frames is skipped.
                    for (Object item : (List) pairIterator.next()) {
                        if (item instanceof Frames) {
                            pairedFrames.add(item);
                        }
                    }
                }
                // Frames that could not be paired, plus paired frames that don't fill a group of four
                ArrayList leftoverFrames = new ArrayList();
                leftoverFrames.addAll((Collection) (squareList.size() > portraitList.size() ? z50.t0((Iterable) squareList, portraitList.size())
                        : z50.t0((Iterable) portraitList, squareList.size())));
                // pairedList is cut to a multiple of four from its end; e.g. 10 paired frames give
                // remainder 2, and pairedList keeps the first 8.
                if (pairedFrames.size() % 4 != 0) {
                    int remainder = pairedFrames.size() % 4;
                    leftoverFrames.addAll((Collection) z50.t0(pairedList, pairedFrames.size() - remainder));
                    pairedList = pairedFrames.subList(0, pairedFrames.size() - remainder);
                }
                ArrayList result = z50.H0((Collection) pairedList);
                // Insert one landscape frame between each group of four
                int groupCount = result.size() / 4;
                // With more landscape frames than groups, one is placed at each group start except
                // the first and the rest go to the leftover section. Otherwise the insert points
                // start at landscapeFrames.size() * 4, so each landscape frame gets a group
                // boundary of its own.
                if (landscapeFrames.size() > groupCount) {
                    int position = result.size() - 1;
                    int inserted = 0;
                    // Walking positions downward means an insert never shifts a position still to
                    // be visited. With 8 frames the loop only hits 4, giving four frames, one
                    // landscape frame, four frames; 0 is skipped so the list does not start with a
                    // landscape frame.
                    for (; -1 < position; position--) {
                        if (position % 4 == 0 && position != 0) {
                            result.add(position, landscapeFrames.get(inserted));
                            inserted++;
                        }
                    }
                    List remainingLandscape = z50.t0(landscapeFrames, inserted);
                    int leftoverGroups = leftoverFrames.size() / 4;
                    if (remainingLandscape.size() > leftoverGroups) {
                        int leftoverPosition = leftoverFrames.size() - 1;
                        int leftoverInserted = 0;
                        // Here position 0 is allowed, so the leftover section starts with a
                        // landscape frame; e.g. 5 leftover frames get inserts at 4 and then 0. The
                        // branch condition guarantees enough landscape frames for every such
                        // position.
                        for (; -1 < leftoverPosition; leftoverPosition--) {
                            if (leftoverPosition % 4 == 0) {
                                leftoverFrames.add(leftoverPosition, remainingLandscape.get(leftoverInserted));
                                leftoverInserted++;
                            }
                        }
                        result.addAll(leftoverFrames);
                        result.addAll((Collection) z50.t0((Iterable) remainingLandscape, leftoverInserted));
                    } else {
                        // With no more remaining landscape frames than leftover groups, inserts
                        // start at remainingLandscape.size() * 4 and stop before 0; e.g. 1
                        // remaining frame and 6 leftover frames give a single insert at 4.
                        int leftoverPosition = remainingLandscape.size() * 4;
                        int leftoverInserted = 0;
                        for (; -1 < leftoverPosition; leftoverPosition--) {
                            if (leftoverPosition % 4 == 0 && leftoverPosition != 0) {
                                leftoverFrames.add(leftoverPosition, remainingLandscape.get(leftoverInserted));
                                leftoverInserted++;
                            }
                        }
                        result.addAll(leftoverFrames);
                    }
                } else {
                    // With 8 frames in result and 2 landscape frames, landscape 0 goes in at 8,
                    // which appends it, and landscape 1 at 4, so the later boundary gets the
                    // earlier frame. With no landscape frames position starts at 0 and nothing is
                    // inserted.
                    int position = landscapeFrames.size() * 4;
                    int inserted = 0;
                    for (; -1 < position; position--) {
                        if (position % 4 == 0 && position != 0) {
                            result.add(position, landscapeFrames.get(inserted));
                            inserted++;
                        }
                    }
                    result.addAll(leftoverFrames);
                }
                // The held-back odd square and portrait frames come last, square before portrait,
                // after all leftover and landscape frames.
                if (lastSquare != null) {
                    result.add(lastSquare);
                }
                if (lastPortrait != null) {
                    result.add(lastPortrait);
                }
                ArrayList currentFrames = frameViewModel.currentFrames;
                // When r60.b returns true for result and currentFrames, nothing below runs and
                // liveData is not updated.
                if (!r60.b(result, currentFrames)) {
                    currentFrames.clear();
                    // The cache takes result before the placeholder is appended below, so
                    // currentFrames does not get the placeholder added here.
                    currentFrames.addAll(result);
                    if (!result.isEmpty()) {
                        // Append a placeholder item unless one without an id is already present
                        Iterator resultIterator = result.iterator();
                        Object frameWithoutId;
                        while (true) {
                            if (!resultIterator.hasNext()) {
                                frameWithoutId = null;
                                break;
                            }
                            frameWithoutId = resultIterator.next();
                            if (TextUtils.isEmpty(((Frames) frameWithoutId).getFrameId())) {
                                break;
                            }
                        }
                        if (frameWithoutId == null) {
                            ArrayList placeholderItems = new ArrayList();
                            placeholderItems.add(frameViewModel.placeholderItem);
                            result.add(new Frames(null, placeholderItems, 16711679));
                        }
                    }
                    // An empty result is still published, just without a placeholder.
                    liveData.k(result);
                }
                return unit;
            }
            // Same flow as case 21 but for HotFrameActivity; with no pieces, HotFrameResultHandler
            // with code 13 is posted to the template view instead.
            case 26: {
                HotFrameActivity hotFrameActivity = (HotFrameActivity) this.receiver;
                List dataList = (List) this.argument;
                int intValue = (Integer) obj;
                int requestNone = HotFrameActivity.REQUEST_NONE;
                r60.g("this$0", hotFrameActivity);
                r60.g("$dataList", dataList);
                if (hotFrameActivity.mode == 1 && hotFrameActivity.getFlSheetView().getVisibility() == 0) {
                    ((ActivityHotFrameBinding) hotFrameActivity.getBinding()).frameLibView.hide();
                }
                PagerState pagerState = hotFrameActivity.pagerState;
                if (pagerState != null) {
                    pagerState.currentPage.i(intValue);
                    ArrayList pages = pagerState.pages;
                    pages.clear();
                    pagerState.pagesState.i(pages);
                }
                r73 finishedCount = new r73();
                int size = dataList.size();
                if (size > 0) {
                    hotFrameActivity.hideProgressBar();
                } else {
                    hotFrameActivity.getTemplateView().post(new HotFrameResultHandler(hotFrameActivity, 13), true);
                }
                for (Object next : dataList) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        h86.c0();
                        throw null;
                    }
                    PieceData pieceData = (PieceData) next;
                    // Empty-path pieces are counted here; downloaded ones go through
                    // HotFrameDownloadCallback, which is given the same finishedCount and size.
                    if (!TextUtils.isEmpty(pieceData.path)) {
                        DownloadRequestFactory.download(hotFrameActivity, pieceData.path, index, DownloadRequestFactory.getFolder(hotFrameActivity), new HotFrameDownloadCallback(hotFrameActivity, pieceData, finishedCount, size));
                    } else if (++finishedCount.a == size) {
                        hotFrameActivity.showProgressBar();
                    }
                    index = nextIndex;
                }
                return unit;
            }
            // Moves a picked path to the front of the activity's photo list when the Boolean is
            // true, then refreshes the empty view and long-press note either way. After each
            // change the adapter, when present, gets f with the position of an insert and g with
            // the position of a removal.
            case 27: {
                MultiSelectedActivity multiSelectedActivity = (MultiSelectedActivity) this.receiver;
                String path = (String) this.argument;
                boolean booleanValue = (Boolean) obj;
                int initialValue = MultiSelectedActivity.INITIAL_VALUE;
                r60.g("this$0", multiSelectedActivity);
                ArrayList photos = multiSelectedActivity.photos;
                if (booleanValue) {
                    r60.d(path);
                    // A list of exactly one item gets the path appended with no duplicate check,
                    // and f then receives the new size, e.g. 2.
                    if (photos.size() == 1) {
                        photos.add(new AlbumItem(path, 6));
                        androidx.recyclerview.widget.g adapter = multiSelectedActivity.photoAdapter;
                        if (adapter != null) {
                            adapter.f(photos.size());
                        }
                    } else {
                        // matches collects the items whose path equals the picked one;
                        // TextUtils.equals also treats two nulls as equal.
                        ArrayList matches = new ArrayList();
                        for (Object next : photos) {
                            if (TextUtils.equals(((AlbumItem) next).path, path)) {
                                matches.add(next);
                            }
                        }
                        // No match: a new item for the path is inserted at position 0.
                        if (matches.isEmpty()) {
                            photos.add(0, new AlbumItem(path, 6));
                            androidx.recyclerview.widget.g adapter = multiSelectedActivity.photoAdapter;
                            if (adapter != null) {
                                adapter.f(0);
                            }
                        } else if (matches.size() == 1) {
                            int indexOf = photos.indexOf(matches.get(0));
                            if (indexOf != 1) {
                                photos.remove(indexOf);
                                androidx.recyclerview.widget.g adapter = multiSelectedActivity.photoAdapter;
                                if (adapter != null) {
                                    adapter.g(indexOf);
                                }
                                photos.add(0, new AlbumItem(path, 6));
                                androidx.recyclerview.widget.g currentAdapter = multiSelectedActivity.photoAdapter;
                                if (currentAdapter != null) {
                                    currentAdapter.f(0);
                                }
                            }
                        } else {
                            // Several matches: each copy is removed walking from the end, which
                            // keeps the indexes still to be visited valid, and one new item is
                            // then placed at 0. E.g. copies at 1 and 3 are removed as 3, then 1.
                            for (int position = photos.size() - 1; -1 < position; position--) {
                                if (TextUtils.equals(((AlbumItem) photos.get(position)).path, path)) {
                                    photos.remove(position);
                                    androidx.recyclerview.widget.g adapter = multiSelectedActivity.photoAdapter;
                                    if (adapter != null) {
                                        adapter.g(position);
                                    }
                                }
                            }
                            photos.add(0, new AlbumItem(path, 6));
                            androidx.recyclerview.widget.g adapter = multiSelectedActivity.photoAdapter;
                            if (adapter != null) {
                                adapter.f(0);
                            }
                        }
                    }
                }
                // The empty view and the long-press note never show together: an empty list shows
                // llEmpty and hides the note, and a non-empty list hides llEmpty and shows the
                // note only for a premium user.
                if (photos.isEmpty()) {
                    LinearLayout llEmpty = ((MultiSelectedBinding) multiSelectedActivity.getBinding()).llEmpty;
                    r60.f("llEmpty", llEmpty);
                    ViewUtils2.show$default(llEmpty, null, 3);
                    AppCompatTextView tvNoteLongPress = ((MultiSelectedBinding) multiSelectedActivity.getBinding()).tvNoteLongPress;
                    r60.f("tvNoteLongPress", tvNoteLongPress);
                    ViewUtils2.hide$default(tvNoteLongPress, false, 0L, 0, null, 15);
                } else {
                    LinearLayout llEmpty = ((MultiSelectedBinding) multiSelectedActivity.getBinding()).llEmpty;
                    r60.f("llEmpty", llEmpty);
                    ViewUtils2.hide$default(llEmpty, false, 0L, 0, null, 15);
                    AppCompatTextView tvNoteLongPress = ((MultiSelectedBinding) multiSelectedActivity.getBinding()).tvNoteLongPress;
                    r60.f("tvNoteLongPress", tvNoteLongPress);
                    ViewUtils2.setVisible(tvNoteLongPress, BillingPrefs.getInstance(multiSelectedActivity).isPremiumUser());
                }
                return unit;
            }
            // Same placement rules as case 27 for the picker's imageItems, but new items go to
            // index 1, so the entry at index 0 stays put; no long-press note is involved.
            case 28: {
                ImagePickerFragment imagePickerFragment = (ImagePickerFragment) this.receiver;
                String path = (String) this.argument;
                boolean booleanValue = (Boolean) obj;
                int invalidIndex = ImagePickerFragment.INVALID_INDEX;
                r60.g("this$0", imagePickerFragment);
                ArrayList imageItems = imagePickerFragment.imageItems;
                if (booleanValue) {
                    r60.d(path);
                    // As in case 27, a one-item list simply gets the path appended at its end.
                    if (imageItems.size() == 1) {
                        imageItems.add(new AlbumItem(path, 6));
                        androidx.recyclerview.widget.g adapter = imagePickerFragment.albumDetailAdapter;
                        if (adapter != null) {
                            adapter.f(imageItems.size());
                        }
                    } else {
                        ArrayList matches = new ArrayList();
                        for (Object next : imageItems) {
                            if (TextUtils.equals(((AlbumItem) next).path, path)) {
                                matches.add(next);
                            }
                        }
                        if (matches.isEmpty()) {
                            imageItems.add(1, new AlbumItem(path, 6));
                            androidx.recyclerview.widget.g adapter = imagePickerFragment.albumDetailAdapter;
                            if (adapter != null) {
                                adapter.f(1);
                            }
                        } else if (matches.size() == 1) {
                            int indexOf = imageItems.indexOf(matches.get(0));
                            if (indexOf != 1) {
                                imageItems.remove(indexOf);
                                androidx.recyclerview.widget.g adapter = imagePickerFragment.albumDetailAdapter;
                                if (adapter != null) {
                                    adapter.g(indexOf);
                                }
                                imageItems.add(1, new AlbumItem(path, 6));
                                androidx.recyclerview.widget.g currentAdapter = imagePickerFragment.albumDetailAdapter;
                                if (currentAdapter != null) {
                                    currentAdapter.f(1);
                                }
                            }
                        } else {
                            for (int position = imageItems.size() - 1; -1 < position; position--) {
                                if (TextUtils.equals(((AlbumItem) imageItems.get(position)).path, path)) {
                                    imageItems.remove(position);
                                    androidx.recyclerview.widget.g adapter = imagePickerFragment.albumDetailAdapter;
                                    if (adapter != null) {
                                        adapter.g(position);
                                    }
                                }
                            }
                            imageItems.add(1, new AlbumItem(path, 6));
                            androidx.recyclerview.widget.g adapter = imagePickerFragment.albumDetailAdapter;
                            if (adapter != null) {
                                adapter.f(1);
                            }
                        }
                    }
                }
                // A list holding only its first entry, or nothing, is shown as empty, which
                // matches the inserts at index 1 that keep position 0 in place.
                if (imageItems.size() <= 1) {
                    LinearLayout llEmpty = ((AlbumPickerBinding) imagePickerFragment.getBindingView()).llEmpty;
                    r60.f("llEmpty", llEmpty);
                    ViewUtils2.show$default(llEmpty, null, 3);
                } else {
                    LinearLayout llEmpty = ((AlbumPickerBinding) imagePickerFragment.getBindingView()).llEmpty;
                    r60.f("llEmpty", llEmpty);
                    ViewUtils2.hide$default(llEmpty, false, 0L, 0, null, 15);
                }
                return unit;
            }
            // Runs for every type not listed, including values below 15, with a
            // SelectedImageActivity as receiver. Placement matches case 27, but the empty view and
            // note are refreshed only when the Boolean is true.
            default: {
                SelectedImageActivity selectedImageActivity = (SelectedImageActivity) this.receiver;
                String path = (String) this.argument;
                boolean booleanValue = (Boolean) obj;
                int tabImage = SelectedImageActivity.tabImage;
                r60.g("this$0", selectedImageActivity);
                if (booleanValue) {
                    r60.d(path);
                    ArrayList photos = selectedImageActivity.photos;
                    if (photos.size() == 1) {
                        photos.add(new AlbumItem(path, 6));
                        androidx.recyclerview.widget.g adapter = selectedImageActivity.photoAdapter;
                        if (adapter != null) {
                            adapter.f(photos.size());
                        }
                    } else {
                        ArrayList matches = new ArrayList();
                        for (Object next : photos) {
                            if (TextUtils.equals(((AlbumItem) next).path, path)) {
                                matches.add(next);
                            }
                        }
                        if (matches.isEmpty()) {
                            photos.add(0, new AlbumItem(path, 6));
                            androidx.recyclerview.widget.g adapter = selectedImageActivity.photoAdapter;
                            if (adapter != null) {
                                adapter.f(0);
                            }
                        } else if (matches.size() == 1) {
                            int indexOf = photos.indexOf(matches.get(0));
                            if (indexOf != 1) {
                                photos.remove(indexOf);
                                androidx.recyclerview.widget.g adapter = selectedImageActivity.photoAdapter;
                                if (adapter != null) {
                                    adapter.g(indexOf);
                                }
                                photos.add(0, new AlbumItem(path, 6));
                                androidx.recyclerview.widget.g currentAdapter = selectedImageActivity.photoAdapter;
                                if (currentAdapter != null) {
                                    currentAdapter.f(0);
                                }
                            }
                        } else {
                            // Removing from the end keeps the remaining indexes valid while each
                            // removal is reported through g.
                            for (int position = photos.size() - 1; -1 < position; position--) {
                                if (TextUtils.equals(((AlbumItem) photos.get(position)).path, path)) {
                                    photos.remove(position);
                                    androidx.recyclerview.widget.g adapter = selectedImageActivity.photoAdapter;
                                    if (adapter != null) {
                                        adapter.g(position);
                                    }
                                }
                            }
                            photos.add(0, new AlbumItem(path, 6));
                            androidx.recyclerview.widget.g adapter = selectedImageActivity.photoAdapter;
                            if (adapter != null) {
                                adapter.f(0);
                            }
                        }
                    }
                    // An unchecked pick leaves both the list and the empty view as they were.
                    if (photos.isEmpty()) {
                        LinearLayout llEmpty = ((SelectedImageBinding) selectedImageActivity.getBinding()).llEmpty;
                        r60.f("llEmpty", llEmpty);
                        ViewUtils2.show$default(llEmpty, null, 3);
                        AppCompatTextView tvNoteLongPress = ((SelectedImageBinding) selectedImageActivity.getBinding()).tvNoteLongPress;
                        r60.f("tvNoteLongPress", tvNoteLongPress);
                        ViewUtils2.hide$default(tvNoteLongPress, false, 0L, 0, null, 15);
                    } else {
                        LinearLayout llEmpty = ((SelectedImageBinding) selectedImageActivity.getBinding()).llEmpty;
                        r60.f("llEmpty", llEmpty);
                        ViewUtils2.hide$default(llEmpty, false, 0L, 0, null, 15);
                        AppCompatTextView tvNoteLongPress = ((SelectedImageBinding) selectedImageActivity.getBinding()).tvNoteLongPress;
                        r60.f("tvNoteLongPress", tvNoteLongPress);
                        ViewUtils2.setVisible(tvNoteLongPress, BillingPrefs.getInstance(selectedImageActivity).isPremiumUser());
                    }
                }
                return unit;
            }
        }
    }
}
