package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** The purchase panel's buttons: 0 the yearly plan with its free trial, 1 lifetime Pro, 2 the terms (no screen here: nothing). */
public final class InAppClickListener implements View.OnClickListener {
    public final InAppPurchasedFragment fragment;
    public final int action;

    public InAppClickListener(InAppPurchasedFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || action == 2) {
            return;
        }
        ((InAppPurchasedViewModel) fragment.getViewModel()).buy(activity, action == 0 ? "pro_by_year" : "pro");
    }
}
