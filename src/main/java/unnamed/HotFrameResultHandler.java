package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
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

/**
 * One callback class for several activity results: type selects the branch and the result type it
 * casts to. Handlers of types 9 and 11 are created here in case 0, and types without their own
 * case, such as 10, fall to the pager update.
 */
public final class HotFrameResultHandler implements ResultCallback {

    public final int type;
    public final HotFrameActivity activity;

    public HotFrameResultHandler(HotFrameActivity hotFrameActivity, int type) {
        this.type = type;
        this.activity = hotFrameActivity;
    }

    @Override
    public final Object handleResult(Object result) {
        UnitValue unit = UnitValue.INSTANCE;
        HotFrameActivity hotFrameActivity = this.activity;
        switch (this.type) {
            case 0: {
                boolean shown = ((Boolean) result).booleanValue();
                int i = HotFrameActivity.REQUEST_NONE;
                NullChecks.checkParameter("this$0", hotFrameActivity);
                // When true: with fragment X visible, filter input 0 is requested and delivered to
                // type 9; with the sheet visible, editMode 1 advances to 2; otherwise the bottom
                // items refresh and hide. When false: all inputs go to type 11, or the bottom
                // panel is shown again.
                if (shown) {
                    if (hotFrameActivity.isFragmentXVisible()) {
                        hotFrameActivity.getTemplateView().requestFilterInput(0, new HotFrameResultHandler(hotFrameActivity, 9));
                    } else if (hotFrameActivity.getFlSheetView().getVisibility() == 0) {
                        if (hotFrameActivity.editMode == 1) {
                            hotFrameActivity.editMode = 2;
                        }
                    } else {
                        hotFrameActivity.getBottomItemView().refresh(hotFrameActivity.isTemplateLoaded, true, true);
                        ViewUtils2.hideAnimated(hotFrameActivity.getBottomItemView(), null, 3);
                        BaseEditActivity.setBottomPanelVisible(hotFrameActivity, false);
                    }
                } else if (hotFrameActivity.isFragmentXVisible()) {
                    hotFrameActivity.getTemplateView().requestFilterInputs(new HotFrameResultHandler(hotFrameActivity, 11));
                } else {
                    ViewUtils2.showAnimated(hotFrameActivity.getBottomItemView(), false, 0L, 0, null, 15);
                    hotFrameActivity.getTemplateView().resetEditing();
                    BaseEditActivity.setBottomPanelVisible(hotFrameActivity, true);
                }
                break;
            }
            case 1: {
                HashMap map = (HashMap) result;
                int i = HotFrameActivity.REQUEST_NONE;
                NullChecks.checkParameter("this$0", hotFrameActivity);
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    DownloadState downloadState = (DownloadState) ((Map.Entry) iterator.next()).getValue();
                    // Only state 3 is acted on. Failed or completed entries are removed through
                    // the iterator, so each is handled once without modifying the map behind the
                    // loop. Other state-3 entries only update the progress bar and stay.
                    if (downloadState.type == 3) {
                        if (downloadState.isFailed) {
                            hotFrameActivity.hideDownloadView();
                            // The toast text depends on the status.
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
                            downloadState.progress = 0;
                            BaseTemplateView view = hotFrameActivity.getTemplateView();
                            TemplateViewFrame frame;
                            if (view instanceof TemplateViewFrame) {
                                frame = (TemplateViewFrame) view;
                            } else {
                                frame = null;
                            }
                            // With no pieces loaded in the frame view, a failed download closes
                            // the activity.
                            if (frame != null && frame.getPFView().pieceCount == 0) {
                                hotFrameActivity.finish();
                            }
                        } else if (downloadState.isDownloaded) {
                            hotFrameActivity.hideDownloadView();
                            ((HotFrameViewModel) hotFrameActivity.getViewModel()).applyDownloadedFrame(downloadState.frame);
                        } else {
                            hotFrameActivity.getDownloadStickersView().setProgress(downloadState.progress);
                        }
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
                int i = HotFrameActivity.REQUEST_NONE;
                NullChecks.checkParameter("this$0", hotFrameActivity);
                NullChecks.checkParameter("path", path);
                hotFrameActivity.hideProgressBar();
                DownloadRequestFactory.loadPath(hotFrameActivity, new HotFrameTask(hotFrameActivity, 1), path);
                break;
            }
            case 3: {
                List list = (List) result;
                int i = HotFrameActivity.REQUEST_NONE;
                NullChecks.checkParameter("this$0", hotFrameActivity);
                NullChecks.checkParameter("pathList", list);
                // An empty list loads nothing and does not hide the progress bar.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    String path = (String) iterator.next();
                    hotFrameActivity.hideProgressBar();
                    DownloadRequestFactory.loadPath(hotFrameActivity, new HotFrameTask(hotFrameActivity, 1), path);
                }
                break;
            }
            case 4: {
                boolean show = ((Boolean) result).booleanValue();
                int i = HotFrameActivity.REQUEST_NONE;
                NullChecks.checkParameter("this$0", hotFrameActivity);
                // The help fragment is added only while the container is still empty, so it is
                // never stacked; visibility follows show in both cases.
                if (show && ((ActivityHotFrameBinding) hotFrameActivity.getBinding()).flHelpInfo.getChildCount() == 0) {
                    androidx.fragment.app.b fragment = new HelpInfoFragment();
                    fragment.V(new Bundle());
                    FragmentHostManager fragmentManager = hotFrameActivity.fragmentHost.getFragmentManager();
                    fragmentManager.getClass();
                    FragmentOperation transaction = new FragmentOperation(fragmentManager);
                    transaction.replace(R.id.flHelpInfo, fragment);
                    transaction.commit(false);
                }
                FrameLayout flHelpInfo = ((ActivityHotFrameBinding) hotFrameActivity.getBinding()).flHelpInfo;
                NullChecks.checkExpression("flHelpInfo", flHelpInfo);
                ViewUtils2.setVisible(flHelpInfo, show);
                break;
            }
            case 5: {
                Frames frames = (Frames) result;
                int i = HotFrameActivity.REQUEST_NONE;
                NullChecks.checkParameter("this$0", hotFrameActivity);
                NullChecks.checkParameter("frame", frames);
                MyApplication application = MyApplication.instance;
                // The selection is stored in the app config before the pieces are applied. Unlike
                // type 6, the selector is also marked.
                AdConfig.getApplication().config.selectedFrame = frames;
                hotFrameActivity.applyFrames(AdConfig.getApplication().config.pieces);
                ((ActivityHotFrameBinding) hotFrameActivity.getBinding()).frameSelector.setFrameSelected(frames);
                break;
            }
            case 6: {
                Frames frames = (Frames) result;
                int i = HotFrameActivity.REQUEST_NONE;
                NullChecks.checkParameter("this$0", hotFrameActivity);
                NullChecks.checkParameter("frame", frames);
                MyApplication application = MyApplication.instance;
                AdConfig.getApplication().config.selectedFrame = frames;
                hotFrameActivity.applyFrames(AdConfig.getApplication().config.pieces);
                break;
            }
            case 7: {
                Frames frames = (Frames) result;
                int i = HotFrameActivity.REQUEST_NONE;
                NullChecks.checkParameter("this$0", hotFrameActivity);
                NullChecks.checkParameter("frame", frames);
                // Frames with a VIP level need unlocking first and are skipped when
                // settingsViewModel is null; free frames download at once with the download view
                // shown.
                if (frames.getLevelVip() > 0) {
                    SettingsViewModel viewModel = hotFrameActivity.settingsViewModel;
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
                Pair2 pair2 = (Pair2) result;
                int i = HotFrameActivity.REQUEST_NONE;
                NullChecks.checkParameter("this$0", hotFrameActivity);
                // A null pair does nothing. ADS with a null frame does nothing either; other
                // unlock types call unlockFrame.
                if (pair2 != null) {
                    switch ((UnlockType) pair2.first) {
                        case ADS:
                            Frames frames = (Frames) pair2.second;
                            if (frames != null) {
                                hotFrameActivity.checkConsent(new FrameResultCallback(hotFrameActivity, frames, 0));
                                break;
                            }
                            break;
                        default:
                            SettingsViewModel viewModel = hotFrameActivity.settingsViewModel;
                            if (viewModel != null) {
                                viewModel.unlockFrame();
                            }
                            break;
                    }
                    // The live data is cleared after every non-null pair, whichever branch ran.
                    SettingsViewModel settingsViewModel = hotFrameActivity.settingsViewModel;
                    if (settingsViewModel != null) {
                        UnlockResultData liveData = settingsViewModel.liveData;
                        if (liveData != null) {
                            liveData.setData(null);
                        }
                    }
                }
                break;
            }
            case 9: {
                FilterInputSource filterInput = (FilterInputSource) result;
                int i = HotFrameActivity.REQUEST_NONE;
                NullChecks.checkParameter("this$0", hotFrameActivity);
                NullChecks.checkParameter("filterInput", filterInput);
                FilterInputSource currentSource = hotFrameActivity.filterInputSource;
                // The activity keeps one filterInputSource; the result is copied into it rather
                // than replacing it.
                currentSource.copyFrom(filterInput, true);
                FilterCategoryFragment filterCategoryFragment = FilterCategoryFragment.instance;
                FilterProcessor.process(false, currentSource, new FilterResultCallback(hotFrameActivity, 20));
                hotFrameActivity.getTemplateView().refreshStickers();
                break;
            }
            case 11: {
                List list = (List) result;
                int i = HotFrameActivity.REQUEST_NONE;
                NullChecks.checkParameter("this$0", hotFrameActivity);
                NullChecks.checkParameter("filterInputSourceList", list);
                // More than one source means batch processing, and the copy flag is true only for
                // a single source.
                boolean multiple = list.size() > 1;
                FilterInputSource firstSource = (FilterInputSource) CollectionUtils3.firstElement(list);
                FilterInputSource currentSource = hotFrameActivity.filterInputSource;
                currentSource.copyFrom(firstSource, true ^ multiple);
                FilterCategoryFragment filterCategoryFragment = FilterCategoryFragment.instance;
                FilterProcessor.process(multiple, currentSource, new DeferredOperation(3, hotFrameActivity, multiple));
                hotFrameActivity.getTemplateView().refreshStickers();
                break;
            }
            case 12: {
                List list = (List) result;
                int i = HotFrameActivity.REQUEST_NONE;
                NullChecks.checkParameter("this$0", hotFrameActivity);
                NullChecks.checkParameter("pieceDataSavedList", list);
                MyApplication application = MyApplication.instance;
                // The config list is cleared first and refilled only after all pieces are built,
                // so an exception in the loop leaves it empty.
                AdConfig.getApplication().config.pieces.clear();
                ArrayList pieces = new ArrayList();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    PieceDataSaved pieceDataSaved = (PieceDataSaved) iterator.next();
                    // Each piece gets the template view's size at this moment as its bounds, plus
                    // its own copy of the saved matrix.
                    pieces.add(new PieceData(pieceDataSaved.path, pieceDataSaved.bitmapSizeDisplay, new Rect(0, 0, hotFrameActivity.getTemplateView().getWidth(), hotFrameActivity.getTemplateView().getHeight()), new Matrix(pieceDataSaved.matrix)));
                }
                MyApplication application2 = MyApplication.instance;
                AdConfig.getApplication().config.pieces.addAll(pieces);
                AdConfig.getApplication().config.selectedFrame = ((ActivityHotFrameBinding) hotFrameActivity.getBinding()).frameSelector.getFrameSelected();
                break;
            }
            default: {
                List list = (List) result;
                int i = HotFrameActivity.REQUEST_NONE;
                NullChecks.checkParameter("this$0", hotFrameActivity);
                NullChecks.checkParameter("list", list);
                FramePagerState pagerState = hotFrameActivity.pagerState;
                if (pagerState != null) {
                    pagerState.updateItems(list);
                }
                break;
            }
        }
        // Always returns the unit instance.
        return unit;
    }
}
