package unnamed;

import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.edit.freestyle.FreeStyleActivity;

/**
 * Returns one field of the activity's FreeStyleBinding, chosen by the index fixed at construction.
 * Callers depend on this index-to-field table, so renumbering a case changes what every caller for
 * that index gets.
 */
public final class FreeStyleFieldSupplier implements Action {
    public final int index;

    public final FreeStyleActivity activity;

    public FreeStyleFieldSupplier(FreeStyleActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        final int index = this.index;
        final BaseActivity activity = this.activity;
        // The binding is read again on every call, so the result follows the activity's current
        // binding, not the one at construction.
        switch (index) {
            case 0:
                // The value stored in z is never read. Only the returned field matters.
                int z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).f);
            case 1:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).t);
            case 2:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).g);
            case 3:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).r);
            case 4:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).s);
            case 5:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).i);
            case 6:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).j);
            case 7:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).e);
            case 8:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).k);
            case 9:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).b);
            case 10:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).n);
            case 11:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).m);
            case 12:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).w);
            case 13:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).d);
            case 14:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).c);
            case 15:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).u);
            case 16:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).v);
            case 17:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).h);
            // Any index outside 0 to 17, negative included, falls through to field l instead of
            // failing. A typo in a caller's index therefore goes unnoticed.
            default:
                z = FreeStyleActivity.DEFAULT_START_INDEX;
                Intrinsics.g("this$0", (Object) activity);
                return (((FreeStyleBinding) activity.getBinding()).l);
        }
    }


}
