package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The purchase panel's observers: 0 a purchase's (bought, pending) — bought closes the panel; 1 the
 * yearly offer's texts; 2 the lifetime price; 3 a purchase made elsewhere on the screen.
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
        if (value == null) {
            return Unit.INSTANCE;
        }
        FragmentInAppPurchasedBinding binding = fragment.getBindingView();
        switch (kind) {
            case 0:
                if (Boolean.TRUE.equals(((Pair<?, ?>) value).getFirst()) && fragment.viewModel2 != null) {
                    fragment.viewModel2.mediaLiveData.setValue(Boolean.FALSE);
                }
                break;
            case 1:
                OfferLabels labels = (OfferLabels) value;
                binding.tvFreeTry.setTextTitle(labels.getFirst());
                binding.tvFreeTry.setTextContent(labels.getSecond());
                break;
            case 2:
                binding.tvOneTimePurchase.setText((String) value);
                break;
            default:
                if (Boolean.TRUE.equals(value) && fragment.viewModel2 != null) {
                    fragment.viewModel2.mediaLiveData.setValue(Boolean.FALSE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
