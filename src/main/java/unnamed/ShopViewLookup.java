/*
 * Maps an index to one of the shop screen's bound views, read from the activity's binding on each
 * call.
 */
package unnamed;

import com.calmedor.photoframe.ui.activities.shop.ShopActivity;

import kotlin.jvm.functions.Function0;

/** The shop screen's views by index: 0 toolbar, 1 root, 2 unlock panel container, 3 detail container, 4 purchase panel container. */
public final class ShopViewLookup implements Function0<Object> {
    public final ShopActivity activity;
    public final int index;

    public ShopViewLookup(ShopActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        ActivityShopBinding binding = activity.getBinding();
        switch (index) {
            case 0:
                return binding.toolbar;
            case 1:
                return binding.clRoot;
            case 2:
                return binding.flUnlockDownload;
            case 3:
                return binding.flShopDetail;
            // Any index other than 0 to 3, negatives included, returns the purchase panel
            // container. The mini shop's ShopViewProvider swaps indexes 3 and 4.
            default:
                return binding.flInAppPurchase;
        }
    }
}
