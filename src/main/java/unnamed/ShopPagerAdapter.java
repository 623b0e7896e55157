/*
 * ViewPager2 adapter that creates one shop page for each entry in tabItems, chosen by the entry's
 * type: 0 collage, 1 stickers, 2 fonts, 3 backgrounds, and any other type falls back to collage.
 * Sticker and background pages get is_mini_shop set to false; the others get an empty argument
 * bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class ShopPagerAdapter extends FragmentStateAdapter {

    /**
     * Must be assigned before the pager asks for the count or a page, since both read it without a
     * null check; the page count equals its size.
     */
    public List tabItems;

    public ShopPagerAdapter(FragmentManager activity,
            Lifecycle lifecycle) {
        super(activity, lifecycle);
    }

    @Override
    @NonNull
    public final Fragment createFragment(int position) {
        // position indexes tabItems directly, so page order follows list order.
        int itemType = ((ShopTab) tabItems.get(position)).type;
        Fragment fragment;
        switch (itemType) {
        case 0: {
            fragment = new CollageShopFragment();
            android.os.Bundle arguments = new Bundle();
            fragment.setArguments(arguments);
            break;
        }
        case 1: {
            fragment = new StickerShopFragment();
            android.os.Bundle arguments1 = new Bundle();
            arguments1.putBoolean("is_mini_shop", false);
            fragment.setArguments(arguments1);
            break;
        }
        case 2: {
            fragment = new FontShopFragment();
            android.os.Bundle arguments2 = new Bundle();
            fragment.setArguments(arguments2);
            break;
        }
        case 3: {
            fragment = new ShopBackgroundFragment();
            android.os.Bundle arguments3 = new Bundle();
            arguments3.putBoolean("is_mini_shop", false);
            fragment.setArguments(arguments3);
            break;
        }
        default: {
            fragment = new CollageShopFragment();
            android.os.Bundle arguments4 = new Bundle();
            fragment.setArguments(arguments4);
        }
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.tabItems.size();
    }
}
