package unnamed;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.shop.ShopActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shop screen's observers: 0 shop state, 1 item state, 2 a purchase (bought: the lists
 * refresh their locks), 3 loading, 4 an ad error, 5 no room to store a download, 6 no network.
 */
public final class ShopObserverCallback implements Function1<Object, Unit> {
    public final ShopActivity activity;
    public final int kind;

    public ShopObserverCallback(ShopActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 2:
                if (value instanceof Pair && Boolean.TRUE.equals(((Pair<?, ?>) value).getFirst())) {
                    activity.setTopContainerVisible(false);
                    activity.getShopViewModel().refreshEvents.setValue(Boolean.TRUE);
                }
                break;
            case 5:
                if (Boolean.TRUE.equals(value)) {
                    ToastUtils.show(activity, R.string.text_download_failed_space, 5);
                }
                break;
            case 6:
                if (Boolean.TRUE.equals(value)) {
                    ToastUtils.show(activity, R.string.check_network_connection, 5);
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
