package unnamed;

import android.text.TextUtils;

import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity;
import com.calmedor.photoframe.ui.view.frame.FrameLibView;

import java.util.Iterator;

/**
 * kind 0 handles the outcome of an ad shown to unlock frame; any other kind applies frame through
 * the view model.
 */
public final class FrameResultCallback implements dd1 {
    public final int kind;
    public final HotFrameActivity activity;
    public final Frames frame;

    public FrameResultCallback(HotFrameActivity hotFrameActivity, Frames frames, int i) {
        this.kind = i;
        this.activity = hotFrameActivity;
        this.frame = frames;
    }

    @Override // unnamed.dd1
    public final Object i(Object result) {
        Object result2 = result;
        nj4 verifyResult = nj4.a;
        int kind = this.kind;
        Frames frames = this.frame;
        HotFrameActivity activity = this.activity;
        switch (kind) {
            case 0:
                TypeShowAds typeShowAds = (TypeShowAds) result2;
                int request = HotFrameActivity.REQUEST_NONE;
                r60.g("this$0", activity);
                r60.g("$frame", frames);
                r60.g("typeShowAds", typeShowAds);
                // Only these four outcomes are handled; any other value throws z71.
                switch (typeShowAds) {
                    case SUCCESS:
                        // On success the frame is unlocked in the item state and in the library
                        // list, the dialog is closed, then the download view is shown and the
                        // download started.
                        activity.updateItemState(1, frames.getId());
                        ActivityHotFrameBinding binding = (ActivityHotFrameBinding) activity.getBinding();
                        String framesId = frames.getId();
                        FrameLibView frameLibView = binding.frameLibView;
                        frameLibView.getClass();
                        r60.g("frameId", framesId);
                        FrameLibAdapter bridgeAdapter = frameLibView.frameAdapter;
                        if (bridgeAdapter != null) {
                            // Find the first adapter item that is the frame with this id
                            Iterator it = bridgeAdapter.items.iterator();
                            Object opt;
                            while (true) {
                                if (it.hasNext()) {
                                    Object next = it.next();
                                    if ((next instanceof Frames) && TextUtils.equals(((Frames) next).getId(), framesId)) {
                                        opt = next;
                                        break;
                                    }
                                } else {
                                    opt = null;
                                    break;
                                }
                            }
                            // A missing id leaves the list and its refresh untouched.
                            if (opt != null) {
                                Frames position = opt instanceof Frames ? (Frames) opt : null;
                                // Only a positive lock type is reset, but the list is redrawn
                                // whenever the frame was found.
                                if (position != null && position.getLockType() > 0) {
                                    position.setLockType(0);
                                }
                                bridgeAdapter.notifyDataSetChanged();
                            }
                        }
                        AdLoadingDialog value = activity.settingsViewModel;
                        if (value != null) {
                            value.close();
                        }
                        activity.showDownloadView();
                        ((HotFrameViewModel) activity.getViewModel()).downloadFrame(frames);
                        break;
                    case FAILED:
                        AdLoadingDialog value2 = activity.settingsViewModel;
                        if (value2 != null) {
                            // Failure and timeout share the dialog's failure display, told apart
                            // by the flag: false here, true on timeout.
                            value2.showFailure(false);
                        }
                        break;
                    case TIMEOUT:
                        AdLoadingDialog value3 = activity.settingsViewModel;
                        if (value3 != null) {
                            value3.showFailure(true);
                        }
                        break;
                    case CANCEL:
                        AdLoadingDialog value4 = activity.settingsViewModel;
                        // Cancel only closes the dialog; the frame stays locked and nothing is
                        // downloaded.
                        if (value4 != null) {
                            value4.close();
                        }
                        break;
                    default:
                        throw new z71(0, 0);
                }
                return verifyResult;
            default:
                Frames frames2 = (Frames) result2;
                int request2 = HotFrameActivity.REQUEST_NONE;
                r60.g("this$0", activity);
                r60.g("$frame", frames);
                r60.g("it", frames2);
                ((HotFrameViewModel) activity.getViewModel()).applyFrame(frames.getFrameId());
                return verifyResult;
        }
    }
}
