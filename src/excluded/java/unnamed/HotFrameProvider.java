package unnamed;

import android.view.View;

import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity;

/**
 * One class serving many callbacks for a HotFrameActivity. kind fixes which binding view is
 * returned or which activity action runs.
 */
public final class HotFrameProvider implements AdjustEditorFragment {

    public final int kind;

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
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        HotFrameActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                // getBinding() is read on every call rather than cached. So the view comes from
                // the binding the activity holds at that moment.
                return ((ActivityHotFrameBinding) activity.getBinding()).c;
            }
            case 1: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                return ((ActivityHotFrameBinding) activity.getBinding()).g;
            }
            case 2: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                return ((ActivityHotFrameBinding) activity.getBinding()).t;
            }
            case 3: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                return ((ActivityHotFrameBinding) activity.getBinding()).u;
            }
            case 4: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                return ((ActivityHotFrameBinding) activity.getBinding()).h;
            }
            case 5: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                return ((ActivityHotFrameBinding) activity.getBinding()).s;
            }
            case 6: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                return ((ActivityHotFrameBinding) activity.getBinding()).l;
            }
            case 7: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                return ((ActivityHotFrameBinding) activity.getBinding()).d;
            }
            case 8: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                return ((ActivityHotFrameBinding) activity.getBinding()).m;
            }
            case 9: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                return ((ActivityHotFrameBinding) activity.getBinding()).k;
            }
            case 10: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                return ((ActivityHotFrameBinding) activity.getBinding()).q;
            }
            case 11: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                return ((ActivityHotFrameBinding) activity.getBinding()).b;
            }
            case 12: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                return ((ActivityHotFrameBinding) activity.getBinding()).r;
            }
            case 13: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                return ((ActivityHotFrameBinding) activity.getBinding()).i;
            }
            case 14: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                return ((ActivityHotFrameBinding) activity.getBinding()).e;
            }
            case 15: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                return ((ActivityHotFrameBinding) activity.getBinding()).p;
            }
            case 16: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                return ((ActivityHotFrameBinding) activity.getBinding()).f;
            }
            case 17: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                // Kind 17 only triggers prepareFrameEditing; its result is Unit, not a view.
                activity.prepareFrameEditing();
                break;
            }
            case 18: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                // Kind 18 restores the editor only while the sheet view is VISIBLE. When it is
                // hidden or gone, the call does nothing.
                if (activity.getFlSheetView().getVisibility() == View.VISIBLE) {
                    activity.restoreEditorView();
                    break;
                }
                break;
            }
            default: {
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ArgChecks.checkNotNull("this$0", activity);
                // Any kind above 18 ends up here and always passes false to showXDialog.
                activity.showXDialog(false);
                break;
            }
        }
        // Action kinds share this return so callers always receive a non-null value.
        return unit;
    }
}
