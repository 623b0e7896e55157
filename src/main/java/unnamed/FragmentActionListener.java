package unnamed;

import android.content.Context;

/**
 * Toolbar listener of the in-app purchase panel (InAppPurchasedFragment, type 3): back closes the
 * panel and clears the first-run flag.
 */
public final class FragmentActionListener implements ToolbarListener {
    public final int type;
    public final Object target;

    public FragmentActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onBack() {
                            Object toolbarTarget = this.target;
                            InAppPurchasedFragment fragment = (InAppPurchasedFragment) toolbarTarget;
                            SharedPurchaseViewModel viewModel = fragment.viewModel2;
                            if (viewModel != null) {
                                viewModel.backRequested.postValue(Boolean.TRUE);
                            }
                            // Leaving the intro clears the first-run flag, but only while the
                            // fragment still has a host context.
                            Context ctx = fragment.getContext();
                            if (ctx != null) {
                                PrefsHelper.putBoolean(PrefsProvider.get(ctx).preferences, "KEY_IS_FIRST_IN_APP", false);
                            }
    }
}
