/*
 * Handles results for the hot-frame screen. Kind 0 takes an ad outcome for the frame captured at
 * construction, and any other kind takes a frame and asks the view model to apply the captured
 * one. On success, the captured frame is unlocked in the frame list, the download view is shown
 * and the view model starts the download. Failure, timeout and cancel only update
 * settingsViewModel, which may be null and is then skipped.
 */
package unnamed;

import android.text.TextUtils;

import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity;
import com.calmedor.photoframe.ui.view.frame.FrameLibView;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FrameResultCallback implements ValueCallback {
    public final int kind;
    public final HotFrameActivity activity;
    public final Frames frame;

    public FrameResultCallback(HotFrameActivity hotFrameActivity, Frames frames, int i) {
        this.kind = i;
        this.activity = hotFrameActivity;
        this.frame = frames;
    }

    @Override
    public final Object invoke(Object result) {
        Object result2 = result;
        Unit verifyResult = Unit.INSTANCE;
        int kind = this.kind;
        Frames frames = this.frame;
        HotFrameActivity activity = this.activity;
        switch (kind) {
            case 0:
                TaskResult typeShowAds = (TaskResult) result2;
                int request = HotFrameActivity.STABLE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(frames, "$frame");
                // A null outcome fails this check and throws before the switch is reached.
                Intrinsics.checkNotNullParameter(typeShowAds, "typeShowAds");
                // Only these four outcomes are handled; any other value throws
                // NoWhenBranchMatchedException.
                switch (typeShowAds) {
                    case SUCCESS:
                        // Item state 1 is recorded for this frame id before the list and the
                        // download are touched.
                        activity.updateItemState(1, frames.getFrameId());
                        ActivityHotFrameBinding binding = (ActivityHotFrameBinding) activity.getBinding();
                        String framesId = frames.getFrameId();
                        FrameLibView frameLibView = binding.frameLibView;
                        frameLibView.getClass();
                        Intrinsics.checkNotNullParameter(framesId, "frameId");
                        FrameLibAdapter bridgeAdapter = frameLibView.frameAdapter;
                        // With no adapter on the frame view, the list update is skipped, but the
                        // reset, download view and download below still run.
                        if (bridgeAdapter != null) {
                            // Find the first adapter item that is the frame with this id
                            Iterator it = bridgeAdapter.items.iterator();
                            Object opt;
                            while (true) {
                                if (it.hasNext()) {
                                    Object next = it.next();
                                    if ((next instanceof Frames) && TextUtils.equals(((Frames) next).getFrameId(), framesId)) {
                                        opt = next;
                                        break;
                                    }
                                } else {
                                    opt = null;
                                    break;
                                }
                            }
                            // With no match, the list is not refreshed. A matched frame with a
                            // positive levelVip is set to 0, so level 2 becomes 0 and level 0
                            // stays 0, and then the whole list is refreshed.
                            if (opt != null) {
                                Frames position = opt instanceof Frames ? (Frames) opt : null;
                                if (position != null && position.getLevelVip() > 0) {
                                    position.setLevelVip(0);
                                }
                                bridgeAdapter.notifyDataSetChanged();
                            }
                        }
                        // The holder is reset before the download view is shown and the download
                        // begins.
                        DownloadStateHolder value = activity.settingsViewModel;
                        if (value != null) {
                            value.reset();
                        }
                        activity.showDownloadView();
                        ((HotFrameViewModel) activity.getViewModel()).downloadFrame(frames);
                        break;
                    // FAILED and TIMEOUT differ only in the flag passed to showFailure: false for
                    // FAILED and true for TIMEOUT.
                    case FAILED:
                        DownloadStateHolder value2 = activity.settingsViewModel;
                        if (value2 != null) {
                            value2.showFailure(false);
                        }
                        break;
                    case TIMEOUT:
                        DownloadStateHolder value3 = activity.settingsViewModel;
                        if (value3 != null) {
                            value3.showFailure(true);
                        }
                        break;
                    // CANCEL resets the holder without starting a download or changing the list.
                    case CANCEL:
                        DownloadStateHolder value4 = activity.settingsViewModel;
                        if (value4 != null) {
                            value4.reset();
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return verifyResult;
            default:
                // The incoming frame is only null-checked. The id that gets applied comes from the
                // frame captured at construction, not from this argument.
                Frames frames2 = (Frames) result2;
                int request2 = HotFrameActivity.STABLE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(frames, "$frame");
                Intrinsics.checkNotNullParameter(frames2, "it");
                ((HotFrameViewModel) activity.getViewModel()).applyFrame(frames.getFrameId());
                return verifyResult;
        }
    }
}
