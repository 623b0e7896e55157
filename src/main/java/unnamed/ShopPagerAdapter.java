package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * Pager adapter with one page per entry in tabItems. tabItems must be set before the pager asks
 * for a count or a page.
 */
public final class ShopPagerAdapter extends FragmentPagerBase {

    public List tabItems;

    public ShopPagerAdapter(androidx.fragment.app.d activity,
            Lifecycle3 lifecycle) {
        super(activity, lifecycle);
    }

    @Override
    public final androidx.fragment.app.b createFragment(int position) {
        // Tab types are 0 collage, 1 sticker, 2 font and 3 background. Any other type falls back
        // to the collage shop.
        int itemType = ((ShopTabItem) tabItems.get(position)).type;
        androidx.fragment.app.b fragment;
        switch (itemType) {
        case 0: {
            fragment = new CollageShopFragment();
            android.os.Bundle arguments = new Bundle();
            fragment.V(arguments);
            break;
        }
        case 1: {
            fragment = new StickerShopFragment();
            android.os.Bundle arguments1 = new Bundle();
            // The sticker and background shops get is_mini_shop set to false; the collage and font
            // shops get empty arguments.
            arguments1.putBoolean("is_mini_shop", false);
            fragment.V(arguments1);
            break;
        }
        case 2: {
            fragment = new FontShopFragment();
            android.os.Bundle arguments2 = new Bundle();
            fragment.V(arguments2);
            break;
        }
        case 3: {
            fragment = new ShopBackgroundFragment();
            android.os.Bundle arguments3 = new Bundle();
            arguments3.putBoolean("is_mini_shop", false);
            fragment.V(arguments3);
            break;
        }
        default: {
            fragment = new CollageShopFragment();
            android.os.Bundle arguments4 = new Bundle();
            fragment.V(arguments4);
        }
        }
        return fragment;
    }

    @Override
    public final int getCount() {
        return this.tabItems.size();
    }
}
