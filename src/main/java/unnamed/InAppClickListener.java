/*
 * Routes a tap on the purchase panel by kind: kinds 0 and 1 ask the panel's view model to buy a
 * product id, and any other kind opens the terms screen with the yearly price label.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmedor.photoframe.ui.activities.settings.terms.TermsConditionsActivity;

/**
 * The purchase panel's buttons: 0 the yearly subscription with its free trial, 1 the lifetime
 * purchase, 2 the subscription terms (with the yearly price).
 */
public final class InAppClickListener implements View.OnClickListener {
    public final InAppPurchasedFragment fragment;
    public final int kind;

    public InAppClickListener(InAppPurchasedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // A fragment not attached to an activity has none to start a purchase or a screen from, so
        // the tap is dropped.
        if (activity == null) {
            return;
        }
        InAppPurchasedViewModel viewModel = (InAppPurchasedViewModel) fragment.getViewModel();
        switch (kind) {
            case 0:
                viewModel.buy(activity, "pro_by_year");
                break;
            case 1:
                viewModel.buy(activity, "pro");
                break;
            default: {
                OfferLabels labels = viewModel.offerLabels.getValue();
                Intent intent = new Intent(activity, TermsConditionsActivity.class);
                // With no offer labels loaded yet, the terms screen gets an empty price rather
                // than null.
                intent.putExtra("EXTRA_MONEY", labels == null ? "" : labels.getThird());
                activity.startActivity(intent);
                break;
            }
        }
    }
}
