/*
 * Maps an index to one of the mini shop's bound views, read from the activity's binding on each
 * call.
 */
package unnamed;

import com.calmedor.photoframe.ui.activities.shop.mini.MiniShopActivity;

import kotlin.jvm.functions.Function0;

/** The mini shop's views by index: 0 toolbar, 1 root, 2 unlock panel container, 3 purchase panel container, 4 detail container. */
public final class ShopViewProvider implements Function0<Object> {
    public final MiniShopActivity activity;
    public final int index;

    public ShopViewProvider(MiniShopActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        MiniShopBinding binding = activity.getBinding();
        switch (index) {
            case 0:
                return binding.toolbar;
            case 1:
                // The root comes from getRoot rather than a named field.
                return binding.getRoot();
            case 2:
                return binding.flUnlockDownload;
            case 3:
                return binding.flInAppPurchase;
            // Any index other than 0 to 3, negatives included, returns the detail container. Here
            // index 3 is the purchase panel, the reverse of ShopViewLookup.
            default:
                return binding.flShopDetail;
        }
    }
}
