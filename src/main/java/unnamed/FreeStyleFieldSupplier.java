/*
 * Each invoke call reads the activity's binding as it is at that moment and returns the view
 * stored in the field for the fixed index; nothing is cached between calls. The eighteen numbered
 * cases and the default share the same steps: read STABILITY, check the activity reference, cast
 * the binding and read one field.
 */
package unnamed;

import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.edit.freestyle.FreeStyleActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns one field of the activity's ActivityFreeStyleBinding, chosen by the index fixed at construction.
 * Callers depend on this index-to-field table, so renumbering a case changes what every caller for
 * that index gets.
 */
public final class FreeStyleFieldSupplier implements Action {
    /**
     * Final and set once, so a given instance returns the same binding field on every call;
     * reaching a different field needs another instance.
     */
    public final int index;

    /**
     * Stored with its concrete type, but invoke needs only getBinding, which it reaches through
     * BaseActivity.
     */
    public final FreeStyleActivity activity;

    public FreeStyleFieldSupplier(FreeStyleActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int index = this.index;
        // Each case casts the result of getBinding to ActivityFreeStyleBinding, which throws
        // ClassCastException if the activity holds a binding of another type.
        final BaseActivity activity = this.activity;
        switch (index) {
            case 0:
                int z = FreeStyleActivity.STABILITY;
                // If the activity was passed in as null, this check throws before getBinding is
                // reached.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The return type is Object, so the caller casts the result back to the field's
                // own view type.
                return (((ActivityFreeStyleBinding) activity.getBinding()).clRoot);
            case 1:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (((ActivityFreeStyleBinding) activity.getBinding()).progressBar);
            case 2:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (((ActivityFreeStyleBinding) activity.getBinding()).downloadStickersView);
            case 3:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (((ActivityFreeStyleBinding) activity.getBinding()).layoutView);
            case 4:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Indexes 3, 4, 7, 9, 15 and 16 return layoutView, patternLibView, brushLibView,
                // borderStyleLibView, shareLibView and tattooLibView.
                return (((ActivityFreeStyleBinding) activity.getBinding()).patternLibView);
            case 5:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (((ActivityFreeStyleBinding) activity.getBinding()).flBannerAds);
            case 6:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (((ActivityFreeStyleBinding) activity.getBinding()).flBarrierAds);
            case 7:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (((ActivityFreeStyleBinding) activity.getBinding()).brushLibView);
            case 8:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (((ActivityFreeStyleBinding) activity.getBinding()).flBottomSmall);
            case 9:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (((ActivityFreeStyleBinding) activity.getBinding()).borderStyleLibView);
            case 10:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (((ActivityFreeStyleBinding) activity.getBinding()).flUnlockDownload);
            case 11:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (((ActivityFreeStyleBinding) activity.getBinding()).flInAppPurchase);
            case 12:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Indexes 12 to 14 return templateViewFreeStyle, bottomView and bottomItemView,
                // and 17 returns flAllFunctionFreeStyle.
                return (((ActivityFreeStyleBinding) activity.getBinding()).templateViewFreeStyle);
            case 13:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (((ActivityFreeStyleBinding) activity.getBinding()).bottomView);
            case 14:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (((ActivityFreeStyleBinding) activity.getBinding()).bottomItemView);
            case 15:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (((ActivityFreeStyleBinding) activity.getBinding()).shareLibView);
            case 16:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (((ActivityFreeStyleBinding) activity.getBinding()).tattooLibView);
            case 17:
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (((ActivityFreeStyleBinding) activity.getBinding()).flAllFunctionFreeStyle);
            // Any index outside 0 to 17, negative included, falls through to flFunctionBig instead
            // of failing. A typo in a caller's index therefore goes unnoticed.
            default:
                // The default still runs the null check and the cast, so a null activity or a
                // binding of another type fails here just as it does in the numbered cases.
                z = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return (((ActivityFreeStyleBinding) activity.getBinding()).flFunctionBig);
        }
    }


}
