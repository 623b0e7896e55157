/*
 * Sets up each shop tab from the activity's shopTabs list and holds the loaded native ad for the
 * shop screen.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.calmedor.photoframe.ui.activities.shop.ShopActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** The shop's tab titles and icons (from its ShopTab list), and its native ad, kept until the screen goes. */
public final class ShopListeners implements TabLayoutMediator.TabConfigurationStrategy, NativeAd.OnNativeAdLoadedListener {
    public final ShopActivity activity;

    public ShopListeners(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // position indexes shopTabs directly, so the tab order follows the list order; each
        // element must be a ShopTab.
        ShopTab shopTab = (ShopTab) activity.shopTabs.get(position);
        tab.setText(shopTab.title);
        tab.setIcon(shopTab.icon);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // An ad that arrives after the screen is destroyed is destroyed at once instead of being
        // stored.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
        } else {
            activity.nativeAd = nativeAd;
        }
    }
}
