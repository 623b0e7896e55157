/*
 * Callback run with a result and bound to a MainActivity and a frame; the constructor's argument
 * order fixes its mode. Mode 1 takes a Boolean, resets the shared hot-frame state in AdConfig to
 * the given frame, and then opens the frame, requests an unlock, or switches the view model to
 * HOT_FRAME. Mode 0 takes a TaskResult. On SUCCESS it updates the item state and clears the
 * frame's VIP level in the adapter, on FAILED or TIMEOUT it shows a failure, and on CANCEL it
 * opens the pending frame from the shared state if that frame is not VIP. Mode 1 thus records the
 * frame that a later mode 0 CANCEL may open.
 */
package unnamed;

import android.text.TextUtils;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.ui.activities.home.MainActivity;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FrameLoadCallback implements Function1<Object, Unit> {
    /**
     * Set by which constructor runs: 0 for (activity, frame), 1 for (frame, activity); any value
     * other than 0 takes the default branch.
     */
    public final int mode;
    public final Frames frame;
    public final MainActivity activity;

    public FrameLoadCallback(MainActivity activity, Frames frame) {
        this.mode = 0;
        this.activity = activity;
        this.frame = frame;
    }

    public FrameLoadCallback(Frames frame, MainActivity activity) {
        this.mode = 1;
        this.frame = frame;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            default: {
                // The result must be a Boolean here; a null would throw NullPointerException on
                // unboxing.
                boolean showLoading = (Boolean) result;
                MainActivity mainActivity = this.activity;
                Frames it = this.frame;
                int i = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(it, "$it");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MyApplication application = MyApplication.instance;
                // The shared state is reset on both branches, so even the HOT_FRAME path leaves
                // this frame as selectedFrame, with the pieces cleared and both flags false.
                HotFrameState holder = AdConfig.getInstance().hotFrameState;
                holder.pieces.clear();
                holder.selectedFrame = it;
                holder.loading = false;
                holder.loaded = false;
                if (showLoading) {
                    // Frames with a VIP level go through the download state holder unless the user
                    // is Pro. Others open directly, and nothing happens if the holder is null.
                    if (it.getLevelVip() > 0 && !PhotoFramePrefs.get(mainActivity).isPro()) {
                        DownloadStateHolder viewModel = mainActivity.settingsViewModel;
                        if (viewModel != null) {
                            viewModel.requestUnlock(it);
                        }
                    } else {
                        mainActivity.openHotFrame(it);
                    }
                } else {
                    // With showLoading false the frame is not opened; only the view model's mode
                    // changes.
                    FrameViewModel frameViewModel = (FrameViewModel) mainActivity.getViewModel();
                    PhotoFrameType lastFilter = PhotoFrameType.HOT_FRAME;
                    frameViewModel.setMode(lastFilter);
                }
                return unit;
            }
            case 0: {
                TaskResult typeShowAds = (TaskResult) result;
                MainActivity mainActivity = this.activity;
                Frames frame = this.frame;
                int j = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(frame, "$frame");
                Intrinsics.checkNotNullParameter(typeShowAds, "typeShowAds");
                // A null result already fails at the null check above, and a constant outside
                // these four throws NoWhenBranchMatchedException.
                switch (typeShowAds) {
                    case SUCCESS: {
                        mainActivity.updateItemState(1, frame.getFrameId());
                        FrameAdapter frameAdapter = mainActivity.hotFrameAdapter;
                        if (frameAdapter != null) {
                            String frameId = frame.getFrameId();
                            Intrinsics.checkNotNullParameter(frameId, "frameId");
                            // Looks for the first Frames item whose id matches; other item types
                            // and other ids are skipped, and TextUtils.equals also counts two null
                            // ids as equal.
                            Iterator iterator = frameAdapter.items.iterator();
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                Frames frames = null;
                                Object element;
                                if (hasNext) {
                                    element = iterator.next();
                                    if (!(element instanceof Frames) || !TextUtils.equals(((Frames) element).getFrameId(), frameId)) {
                                        continue;
                                    }
                                } else {
                                    element = null;
                                }
                                // A matching item has its VIP level cleared if it is above 0, and
                                // the adapter is then refreshed; with no match the loop ends with
                                // element null and the adapter is left untouched.
                                if (element != null) {
                                    if (element instanceof Frames) {
                                        frames = (Frames) element;
                                    }
                                    if (frames != null && frames.getLevelVip() > 0) {
                                        frames.setLevelVip(0);
                                    }
                                    frameAdapter.notifyDataSetChanged();
                                }
                                break;
                            }
                        }
                        DownloadStateHolder downloadStateHolder = mainActivity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.reset();
                        }
                        break;
                    }
                    case FAILED: {
                        DownloadStateHolder downloadStateHolder = mainActivity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            // FAILED and TIMEOUT differ only in the flag passed to showFailure:
                            // false here and true for TIMEOUT.
                            downloadStateHolder.showFailure(false);
                        }
                        break;
                    }
                    case TIMEOUT: {
                        DownloadStateHolder downloadStateHolder = mainActivity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.showFailure(true);
                        }
                        break;
                    }
                    case CANCEL: {
                        DownloadStateHolder downloadStateHolder = mainActivity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.reset();
                        }
                        MyApplication application = MyApplication.instance;
                        // This is the frame left by the last mode 1 callback; it is opened only
                        // when its VIP level is 0, so a frame that is still locked stays closed
                        // after a cancel.
                        Frames pendingFrame = AdConfig.getInstance().hotFrameState.selectedFrame;
                        if (pendingFrame != null && pendingFrame.getLevelVip() == 0) {
                            mainActivity.openHotFrame(pendingFrame);
                        }
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
        }
    }
}
