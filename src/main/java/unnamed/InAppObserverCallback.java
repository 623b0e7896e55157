/*
 * One observer class for the purchase panel, told apart by kind; each call reads the panel's
 * binding and shared view model, then writes the new value to the matching view or shared event.
 */
package unnamed;

import com.calmedor.photoframe.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The purchase panel's observers: 0 the purchase state (bought: the screen is told, and the panel
 * closes), 1 the yearly offer's texts, 2 the lifetime price, 3 the screen's Pro update (closes the
 * panel).
 */
public final class InAppObserverCallback implements Function1<Object, Unit> {
    public final InAppPurchasedFragment fragment;
    public final int kind;

    public InAppObserverCallback(InAppPurchasedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // A null value is ignored for every kind, before the binding is read.
        if (value == null) {
            return Unit.INSTANCE;
        }
        FragmentInAppPurchasedBinding binding = fragment.getBindingView();
        // This shared view model may be null; kinds 0 and 3 then change nothing.
        SharedPurchaseViewModel shared = fragment.viewModel2;
        switch (kind) {
            case 0:
                // The value is a Pair whose first part is the bought flag; only true is passed on
                // as a purchase.
                if (Boolean.TRUE.equals(((Pair<?, ?>) value).getFirst()) && shared != null) {
                    shared.purchaseUpdates.setValue(Boolean.TRUE);
                }
                break;
            case 1: {
                OfferLabels labels = (OfferLabels) value;
                binding.tvFreeTry.setTextTitle(labels.getFirst());
                binding.tvFreeTry.setTextContent(labels.getSecond());
                break;
            }
            case 2:
                // The price string fills the placeholder of the one-time purchase text.
                binding.tvOneTimePurchase.setText(fragment.getString(R.string.text_one_time_purchase, (String) value));
                break;
            default:
                if (Boolean.TRUE.equals(value) && shared != null) {
                    shared.backRequested.setValue(Boolean.TRUE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
