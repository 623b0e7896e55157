/*
 * Routes callback results from the hot-frame screen to HotFrameActivity; the type given at
 * construction decides how the result is read and what the activity does. The types cover the
 * bottom and filter panel toggle, frame download progress, picked image paths, the help overlay,
 * frame selection, unlock and ad events, applying filter input, and saving the current pieces.
 * Several types write the selected frame and pieces into the shared hotFrameState reached through
 * AdConfig. Type 0 creates handlers of types 9 and 11 itself, so a filter request is chained to
 * the code that applies its answer.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.calmedor.photoframe.ui.activities.edit.frame.TemplateViewFrame;
import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity;
import com.vn.ralralor.entities.FilterInputSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HotFrameResultHandler implements ValueCallback, ItemAction {

    /**
     * Selects the branch in invoke: values 0 to 9, 11 and 12 have their own cases, and any other
     * value falls to the path-list default.
     */
    public final int type;
    public final HotFrameActivity activity;

    public HotFrameResultHandler(HotFrameActivity hotFrameActivity, int type) {
        this.type = type;
        this.activity = hotFrameActivity;
    }

    @Override
    public final Object invoke(Object result) {
        // invoke returns Unit for every type.
        Unit unit = Unit.INSTANCE;
        HotFrameActivity hotFrameActivity = this.activity;
        switch (this.type) {
            case 0: {
                boolean shown = ((Boolean) result).booleanValue();
                int i = HotFrameActivity.STABLE;
                Intrinsics.checkNotNullParameter(hotFrameActivity, "this$0");
                // When true: with the filter visible, filter input 0 is requested and delivered to
                // type 9; with the sheet visible, editMode 1 advances to 2; otherwise the bottom
                // items refresh and hide. When false: all inputs go to type 11, or the bottom
                // panel is shown again.
                if (shown) {
                    if (hotFrameActivity.isFilterVisible()) {
                        hotFrameActivity.getTemplateView().requestItem(0, new HotFrameResultHandler(hotFrameActivity, 9));
                    } else if (hotFrameActivity.getSelectPhotoContainer().getVisibility() == View.VISIBLE) {
                        if (hotFrameActivity.getEditMode() == 1) {
                            hotFrameActivity.setEditMode(2);
                        }
                    } else {
                        hotFrameActivity.getBottomItemView().updateSelection(false, false, true);
                        ViewUtils2.show(hotFrameActivity.getBottomItemView(), null, 3);
                        BaseEditActivity.setBottomPanelVisible(hotFrameActivity, false);
                    }
                } else if (hotFrameActivity.isFilterVisible()) {
                    hotFrameActivity.getTemplateView().requestItem(1, new HotFrameResultHandler(hotFrameActivity, 11));
                } else {
                    ViewUtils2.hide(hotFrameActivity.getBottomItemView(), false, 0L, 0, null, 15);
                    hotFrameActivity.getTemplateView().clearSelections();
                    BaseEditActivity.setBottomPanelVisible(hotFrameActivity, true);
                }
                break;
            }
            case 1: {
                HashMap map = (HashMap) result;
                int i = HotFrameActivity.STABLE;
                Intrinsics.checkNotNullParameter(hotFrameActivity, "this$0");
                // result maps keys to DownloadState values; only states of type 3 are handled, and
                // all others stay in the map.
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    DownloadState downloadState = (DownloadState) ((Map.Entry) iterator.next()).getValue();
                    if (downloadState.type == 3) {
                        if (downloadState.isFailed) {
                            hotFrameActivity.hideDownloadView();
                            // With isFailed set, status SUCCESS shows the frame-download-failed
                            // text, SSL_HANDSHAKE asks the user to check the time, and any other
                            // status shows the network message.
                            switch (downloadState.status) {
                                case SUCCESS:
                                    ToastUtils.show(hotFrameActivity, R.string.text_download_frame_failed, 5);
                                    break;
                                case SSL_HANDSHAKE:
                                    ToastUtils.show(hotFrameActivity, R.string.text_please_check_time, 5);
                                    break;
                                default:
                                    ToastUtils.show(hotFrameActivity, R.string.check_network_connection, 5);
                                    break;
                            }
                            // Progress is reset to 0, and if the template is a TemplateViewFrame
                            // that has no pieces yet, the activity finishes.
                            downloadState.progress = 0;
                            BaseTemplateView view = hotFrameActivity.getTemplateView();
                            TemplateViewFrame frame;
                            if (view instanceof TemplateViewFrame) {
                                frame = (TemplateViewFrame) view;
                            } else {
                                frame = null;
                            }
                            if (frame != null && frame.getPFView().pieces.isEmpty()) {
                                hotFrameActivity.finish();
                            }
                        } else if (downloadState.isDownloaded) {
                            // A finished download hides the overlay and has the view model apply
                            // the frame identified by the state's key.
                            hotFrameActivity.hideDownloadView();
                            ((HotFrameViewModel) hotFrameActivity.getViewModel()).applyFrame(downloadState.key);
                        } else {
                            hotFrameActivity.getDownloadStickersView().setDownloadProgress(downloadState.progress);
                        }
                        // Failed or finished states are removed through the iterator, so the map
                        // can change during the loop without ConcurrentModificationException;
                        // states still downloading stay for the next callback.
                        if (!downloadState.isFailed && !downloadState.isDownloaded) {
                            continue;
                        } else {
                            iterator.remove();
                        }
                    }
                }
                break;
            }
            case 2: {
                String path = (String) result;
                int i = HotFrameActivity.STABLE;
                Intrinsics.checkNotNullParameter(hotFrameActivity, "this$0");
                Intrinsics.checkNotNullParameter(path, "path");
                // Same handling as type 3, but for a single path.
                hotFrameActivity.hideProgressBar();
                hotFrameActivity.processImagePath(path, false);
                break;
            }
            case 3: {
                List list = (List) result;
                int i = HotFrameActivity.STABLE;
                Intrinsics.checkNotNullParameter(hotFrameActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "pathList");
                // Each path hides the progress bar and is then processed in list order; an empty
                // list leaves the progress bar as it is.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    String path = (String) iterator.next();
                    hotFrameActivity.hideProgressBar();
                    hotFrameActivity.processImagePath(path, false);
                }
                break;
            }
            case 4: {
                boolean show = ((Boolean) result).booleanValue();
                int i = HotFrameActivity.STABLE;
                Intrinsics.checkNotNullParameter(hotFrameActivity, "this$0");
                // The help fragment is added only when the container has no child yet, so showing
                // the overlay again does not add a second copy; the container's visibility follows
                // show either way.
                if (show && ((ActivityHotFrameBinding) hotFrameActivity.getBinding()).flHelpInfo.getChildCount() == 0) {
                    HelpInfoFragment fragment = new HelpInfoFragment();
                    fragment.setArguments(new Bundle());
                    hotFrameActivity.getSupportFragmentManager().beginTransaction().replace(R.id.flHelpInfo, fragment).commit();
                }
                FrameLayout flHelpInfo = ((ActivityHotFrameBinding) hotFrameActivity.getBinding()).flHelpInfo;
                Intrinsics.checkNotNullExpressionValue(flHelpInfo, "flHelpInfo");
                ViewUtils2.setVisible(flHelpInfo, show);
                break;
            }
            case 5: {
                Frames frames = (Frames) result;
                int i = HotFrameActivity.STABLE;
                Intrinsics.checkNotNullParameter(hotFrameActivity, "this$0");
                Intrinsics.checkNotNullParameter(frames, "frame");
                MyApplication application = MyApplication.instance;
                // The chosen frame is written to the shared state, then loaded with the pieces
                // already stored there; unlike type 6, this type also marks the frame as selected
                // in the library view.
                AdConfig.getInstance().hotFrameState.selectedFrame = frames;
                hotFrameActivity.loadSelectedFrame(AdConfig.getInstance().hotFrameState.pieces);
                ((ActivityHotFrameBinding) hotFrameActivity.getBinding()).frameLibView.setFrameSelected(frames);
                break;
            }
            case 6: {
                Frames frames = (Frames) result;
                int i = HotFrameActivity.STABLE;
                Intrinsics.checkNotNullParameter(hotFrameActivity, "this$0");
                Intrinsics.checkNotNullParameter(frames, "frame");
                MyApplication application = MyApplication.instance;
                AdConfig.getInstance().hotFrameState.selectedFrame = frames;
                hotFrameActivity.loadSelectedFrame(AdConfig.getInstance().hotFrameState.pieces);
                break;
            }
            case 7: {
                Frames frames = (Frames) result;
                int i = HotFrameActivity.STABLE;
                Intrinsics.checkNotNullParameter(hotFrameActivity, "this$0");
                Intrinsics.checkNotNullParameter(frames, "frame");
                // Frames with a VIP level above 0 go to the unlock request, which is skipped when
                // settingsViewModel is null; free frames show the download overlay and start the
                // download.
                if (frames.getLevelVip() > 0) {
                    DownloadStateHolder viewModel = hotFrameActivity.settingsViewModel;
                    if (viewModel != null) {
                        viewModel.requestUnlock(frames);
                    }
                } else {
                    hotFrameActivity.showDownloadView();
                    ((HotFrameViewModel) hotFrameActivity.getViewModel()).downloadFrame(frames);
                }
                break;
            }
            case 8: {
                TypedEvent pair2 = (TypedEvent) result;
                int i = HotFrameActivity.STABLE;
                Intrinsics.checkNotNullParameter(hotFrameActivity, "this$0");
                // A null event is ignored. An ADS event with a frame waits for checkConsent and
                // then passes the frame to a type-0 FrameResultCallback; an ADS event without a
                // frame does nothing, and any other unlock type resets the settings view model.
                if (pair2 != null) {
                    switch ((UnlockType) pair2.type) {
                        case ADS:
                            Frames frames = (Frames) pair2.data;
                            if (frames != null) {
                                hotFrameActivity.checkConsent(r -> { new FrameResultCallback(hotFrameActivity, frames, 0).invoke(r); return Unit.INSTANCE; });
                                break;
                            }
                            break;
                        default:
                            DownloadStateHolder viewModel = hotFrameActivity.settingsViewModel;
                            if (viewModel != null) {
                                viewModel.reset();
                            }
                            break;
                    }
                    // After any non-null event, the frameEvent data is set back to null.
                    DownloadStateHolder settingsViewModel = hotFrameActivity.settingsViewModel;
                    if (settingsViewModel != null) {
                        MediatorData liveData = settingsViewModel.frameEvent;
                        if (liveData != null) {
                            liveData.setData(null);
                        }
                    }
                }
                break;
            }
            case 9: {
                FilterInputSource filterInput = (FilterInputSource) result;
                int i = HotFrameActivity.STABLE;
                Intrinsics.checkNotNullParameter(hotFrameActivity, "this$0");
                Intrinsics.checkNotNullParameter(filterInput, "filterInput");
                FilterInputSource currentSource = hotFrameActivity.getFilterInputSource();
                // Passes true in the single-input case; type 11 passes false when several inputs
                // arrive.
                currentSource.copyFrom(filterInput, true);
                FilterCategoryFragment filterCategoryFragment = FilterCategoryFragment.instance;
                // The filter category fragment is updated only while its static instance exists.
                if (filterCategoryFragment != null) filterCategoryFragment.applyInputSource(currentSource, false);
                // The updated current source is processed, and the result goes to a type-20
                // FilterResultCallback that also holds the received input; the stickers are
                // refreshed right after processing starts.
                FilterProcessor.process(false, currentSource, new FilterResultCallback(hotFrameActivity, 20, filterInput));
                hotFrameActivity.getTemplateView().refreshStickers();
                break;
            }
            case 11: {
                List list = (List) result;
                int i = HotFrameActivity.STABLE;
                Intrinsics.checkNotNullParameter(hotFrameActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "filterInputSourceList");
                // The list must hold at least one input, since get(0) throws on an empty list.
                // Example: two inputs make multiple true, so copyFrom gets false and the fragment
                // and processor are told there are several.
                boolean multiple = list.size() > 1;
                FilterInputSource firstSource = (FilterInputSource) list.get(0);
                FilterInputSource currentSource = hotFrameActivity.getFilterInputSource();
                currentSource.copyFrom(firstSource, true ^ multiple);
                FilterCategoryFragment filterCategoryFragment = FilterCategoryFragment.instance;
                if (filterCategoryFragment != null) filterCategoryFragment.applyInputSource(currentSource, multiple);
                FilterProcessor.process(multiple, currentSource, new DeferredOperation(3, hotFrameActivity, multiple));
                hotFrameActivity.getTemplateView().refreshStickers();
                break;
            }
            case 12: {
                List list = (List) result;
                int i = HotFrameActivity.STABLE;
                Intrinsics.checkNotNullParameter(hotFrameActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "pieceDataSavedList");
                MyApplication application = MyApplication.instance;
                // The shared pieces are cleared first and then refilled from the saved list, so
                // afterwards they hold only the pieces from this list.
                AdConfig.getInstance().hotFrameState.pieces.clear();
                ArrayList pieces = new ArrayList();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    PieceDataSaved pieceDataSaved = (PieceDataSaved) iterator.next();
                    // Each piece gets a rect covering the whole template view at its current size
                    // and its own copy of the saved matrix, so changes to one matrix leave the
                    // other unchanged.
                    pieces.add(new PieceData(pieceDataSaved.path, pieceDataSaved.bitmapSizeDisplay, new Rect(0, 0, hotFrameActivity.getTemplateView().getWidth(), hotFrameActivity.getTemplateView().getHeight()), new Matrix(pieceDataSaved.matrix)));
                }
                MyApplication application2 = MyApplication.instance;
                AdConfig.getInstance().hotFrameState.pieces.addAll(pieces);
                // The frame currently selected in the library view is stored alongside the pieces.
                AdConfig.getInstance().hotFrameState.selectedFrame = ((ActivityHotFrameBinding) hotFrameActivity.getBinding()).frameLibView.getFrameSelected();
                break;
            }
            default: {
                List list = (List) result;
                int i = HotFrameActivity.STABLE;
                Intrinsics.checkNotNullParameter(hotFrameActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "list");
                // Default for any type without its own case: the selected paths go to the
                // photo-picker view model, and the step is skipped when that model is null.
                SelectPhotoViewModel pagerState = hotFrameActivity.selectPhotoViewModel;
                if (pagerState != null) {
                    pagerState.setSelectedPaths(list);
                }
                break;
            }
        }
        return unit;
    }
}
