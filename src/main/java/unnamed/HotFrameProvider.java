/*
 * Returns a view from a HotFrameActivity, or runs an editor action on it, selected by an integer
 * kind fixed at construction. Each call to invoke reads the binding again through getBinding and
 * casts it to ActivityHotFrameBinding, so the binding must already exist and have that type when
 * invoke runs. No view is cached between calls.
 */
package unnamed;

import android.view.View;

import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HotFrameProvider implements Action {

    /**
     * Selects the branch taken by invoke. Values outside 0 to 18 match no case and simply return
     * Unit.
     */
    public final int kind;

    /**
     * Activity whose binding and methods every branch uses. It is checked for null at each call to
     * invoke, not in the constructor.
     */
    public final HotFrameActivity activity;

    public HotFrameProvider(HotFrameActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kinds 0 to 16 each return one view field of the activity's ActivityHotFrameBinding. Kinds 17, 18 and
     * any other value run an action and return Unit.INSTANCE. So the result is never null, but
     * only the first 17 kinds yield a view.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        HotFrameActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Each branch checks the activity before touching it, so a null activity fails in
                // Intrinsics with a message naming this$0 rather than in getBinding.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // For example, kind 0 yields clRoot and kind 16 yields flBannerAds, whichever view
                // object the binding holds at the moment of the call.
                return ((ActivityHotFrameBinding) activity.getBinding()).clRoot;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return ((ActivityHotFrameBinding) activity.getBinding()).flBarrierAds;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return ((ActivityHotFrameBinding) activity.getBinding()).zoomLayout;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return ((ActivityHotFrameBinding) activity.getBinding()).zoomLayoutChange;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return ((ActivityHotFrameBinding) activity.getBinding()).flBottomSmall;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return ((ActivityHotFrameBinding) activity.getBinding()).viewAnchorScroll;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return ((ActivityHotFrameBinding) activity.getBinding()).flSelectPhotoContainer;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return ((ActivityHotFrameBinding) activity.getBinding()).downloadStickersView;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return ((ActivityHotFrameBinding) activity.getBinding()).flUnlockDownload;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return ((ActivityHotFrameBinding) activity.getBinding()).flInAppPurchase;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return ((ActivityHotFrameBinding) activity.getBinding()).templateViewFrame;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return ((ActivityHotFrameBinding) activity.getBinding()).bottomItemView;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return ((ActivityHotFrameBinding) activity.getBinding()).toolbar;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return ((ActivityHotFrameBinding) activity.getBinding()).flFunctionBig;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return ((ActivityHotFrameBinding) activity.getBinding()).flAllFunctionFrame;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return ((ActivityHotFrameBinding) activity.getBinding()).progressBar;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return ((ActivityHotFrameBinding) activity.getBinding()).flBannerAds;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // After prepareFrameEditing returns, control leaves the switch and reaches the
                // shared return of Unit.
                activity.prepareFrameEditing();
                break;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // restoreEditorView runs only while the photo-select container is VISIBLE. When it
                // is INVISIBLE or GONE nothing happens, and Unit is returned in both cases.
                if (activity.getSelectPhotoContainer().getVisibility() == View.VISIBLE) {
                    activity.restoreEditorView();
                    break;
                }
                break;
            }
        }
        // Kinds 17 and 18 and unmatched values all return the same Unit instance, so a caller
        // cannot tell these outcomes apart by the result.
        return unit;
    }
}
