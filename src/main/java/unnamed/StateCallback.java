package unnamed;

import com.calmedor.photoframe.api.model.ShopTitle;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.ui.activities.base.activity.BaseInAppActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The observers of {@link BaseInAppActivity}: 0 the purchase panel was hidden; 1 open/close the
 * purchase panel; 2 open the unlock panel for a locked item; 3 close the unlock panel; 4 the Pro
 * state changed; 5 the unlock panel's "watch an ad" for a pack (ActionWrapper) or a frame (Frames):
 * the reward unlocks it and the screen downloads it; 6 download error (unused); 7 the user's choice on the unlock panel
 * (VIP: the purchase panel; ADS: the screen's own unlock of a hot frame or pack, else a rewarded
 * ad whose reward unlocks the item); 8 the purchase panel asks to be closed, or the user became Pro
 * (it closes); 9 the unlock panel's item was cleared (its close button): the panel closes.
 */
public final class StateCallback implements Function1<Object, Unit> {
    public final BaseInAppActivity activity;
    public final int kind;

    public StateCallback(BaseInAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 1:
                if (value != null) {
                    activity.setTopContainerVisible((Boolean) value);
                }
                break;
            case 2:
                if (value != null) {
                    activity.setBottomContainerVisible(true);
                    activity.inAppViewModel.requestUnlock(value);
                }
                break;
            case 3:
                if (Boolean.FALSE.equals(value)) {
                    activity.setBottomContainerVisible(false);
                }
                break;
            case 4:
                if (value instanceof AppStateEvent) {
                    activity.onCheckInApp((AppStateEvent) value);
                }
                break;
            case 5:
                if (value instanceof TypedEvent && ((TypedEvent) value).type == UnlockType.ADS && (((TypedEvent) value).data instanceof ActionWrapper || ((TypedEvent) value).data instanceof Frames)) {
                    Object data = ((TypedEvent) value).data;
                    activity.checkConsent(taskResult -> {
                        DownloadStateHolder downloadStateHolder = activity.settingsViewModel;
                        switch ((TaskResult) taskResult) {
                            case SUCCESS: {
                                if (data instanceof Frames) {
                                    // The item state is set and the frame is passed to frameState
                                    // before finish runs.
                                    activity.updateItemState(1, ((Frames) data).getFrameId());
                                    downloadStateHolder.frameState.setData((Frames) data);
                                    downloadStateHolder.dismiss();
                                    break;
                                }
                                ActionWrapper actionWrapper = (ActionWrapper) data;
                                BackgroundData backgroundData = actionWrapper.data;
                                int actionType = actionWrapper.actionType;
                                // Only actionType 0 and 2 change item state: 0 sets state 3 and reports an
                                // update, 2 sets state 2 and reports a start. Any other type just
                                // finishes.
                                if (actionType == 0) {
                                    activity.updateItemState(3, backgroundData.id);
                                    activity.onDownloadUpdated(backgroundData);
                                } else if (actionType == 2) {
                                    activity.updateItemState(2, backgroundData.id);
                                    activity.onDownloadStarted(backgroundData);
                                }
                                downloadStateHolder.dismiss();
                                break;
                            }
                            case FAILED:
                                downloadStateHolder.showFailure(false);
                                break;
                            case TIMEOUT:
                                downloadStateHolder.showFailure(true);
                                break;
                            default:
                                downloadStateHolder.dismiss();
                                break;
                        }
                        return Unit.INSTANCE;
                    });
                }
                break;
            case 7:
                if (value instanceof Pair) {
                    Object type = ((Pair<?, ?>) value).getFirst();
                    Object item = ((Pair<?, ?>) value).getSecond();
                    if (type == UnlockType.VIP) {
                        activity.setBottomContainerVisible(false);
                        activity.setTopContainerVisible(true);
                    } else if (item != null && !activity.settingsViewModel.unlockWithAd(item)) {
                        activity.checkConsent(result -> {
                            if (result == TaskResult.SUCCESS) {
                                activity.onItemUnlocked(item instanceof ShopTitle ? ((ShopTitle) item).getId() : String.valueOf(item));
                                activity.inAppViewModel.validateRequest.setValue(Boolean.TRUE);
                                activity.setBottomContainerVisible(false);
                            } else if (result == TaskResult.FAILED) {
                                activity.inAppViewModel.validateRequest.setValue(Boolean.FALSE);
                            }
                            return Unit.INSTANCE;
                        });
                    }
                }
                break;
            case 8:
                if (Boolean.TRUE.equals(value)) {
                    activity.setTopContainerVisible(false);
                }
                break;
            case 9:
                if (value == null) {
                    activity.setBottomContainerVisible(false);
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
