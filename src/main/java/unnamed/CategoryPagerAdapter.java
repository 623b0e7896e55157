/*
 * Feeds a ViewPager2 with one fragment per category, with pageType choosing both the category
 * class and the fragment: 0 for frames, 1 for frame collages, anything else for stickers. The list
 * is kept by reference, so getItemCount and createFragment see later changes to it. Each fragment
 * gets its category's strings in an argument Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.calmedor.photoframe.api.model.frame.FrameCategory;
import com.calmedor.photoframe.api.model.framecollage.FrameCollageCategory;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryPagerAdapter extends FragmentStateAdapter {
    public final int pageType;
    /**
     * Elements must match pageType: FrameCategory for 0, FrameCollageCategory for 1,
     * StickerCategory otherwise. A mismatch throws ClassCastException in createFragment.
     */
    public final List categories;

    public CategoryPagerAdapter(ArrayList categoryList, FragmentManager fragmentManager, Lifecycle lifecycle, int i) {
        super(fragmentManager, lifecycle);
        this.pageType = i;
        // Every branch does the same null check and assignment, so a null list throws here for any
        // pageType, and pageType only changes later calls.
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(categoryList, "categoryList");
                this.categories = categoryList;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(categoryList, "categoryList");
                this.categories = categoryList;
                break;
            default:
                Intrinsics.checkNotNullParameter(categoryList, "categoryList");
                this.categories = categoryList;
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size, so the page count equals the category count whatever
        // pageType is.
        switch (this.pageType) {
            case 0:
                return this.categories.size();
            case 1:
                return this.categories.size();
            default:
                return this.categories.size();
        }
    }

    @Override
    public final Fragment createFragment(int i) {
        switch (this.pageType) {
            case 0:
                FrameCategory framePack = (FrameCategory) this.categories.get(i);
                int i2 = FrameFragment.DEFAULT_TAB_INDEX;
                String frameCategoryId = framePack.getFrameCategoryId();
                // A null frame category id throws before any fragment is created.
                Intrinsics.checkNotNullParameter(frameCategoryId, "frameCategoryId");
                Fragment frameFragment = new FrameFragment();
                Bundle bundle = new Bundle();
                bundle.putString("frameCategoryId", frameCategoryId);
                frameFragment.setArguments(bundle);
                return frameFragment;
            case 1:
                FrameCollageCategory frameCollageCategory = (FrameCollageCategory) this.categories.get(i);
                int i3 = FrameCollageFragment2.$stable;
                String id = frameCollageCategory.getId();
                Intrinsics.checkNotNullParameter(id, "frameCollageCategoryId");
                Fragment frameCollageFragment2 = new FrameCollageFragment2();
                Bundle bundle2 = new Bundle();
                bundle2.putString("frameCollageCategoryId", id);
                frameCollageFragment2.setArguments(bundle2);
                return frameCollageFragment2;
            default:
                StickerCategory stickerCategory = (StickerCategory) this.categories.get(i);
                int i4 = TattooFragment.DEFAULT_VALUE;
                // Only stickerCategoryId is null-checked; a null URL, thumbnail or color is stored
                // as null in the Bundle.
                String downloadUrl = stickerCategory.getDownloadUrl();
                String stickerCategoryId = stickerCategory.getStickerCategoryId();
                String homeThumbnailUrl = stickerCategory.getHomeThumbnailUrl();
                String backgroundColor = stickerCategory.getBackgroundColor();
                String categoryThumbnail = stickerCategory.getCategoryThumbnail();
                Intrinsics.checkNotNullParameter(stickerCategoryId, "stickerCategoryId");
                Fragment tattooFragment = new TattooFragment();
                Bundle bundle3 = new Bundle();
                // These keys are snake_case, unlike the camelCase keys of the other two branches.
                bundle3.putString("zip_file_url", downloadUrl);
                bundle3.putString("category_id", stickerCategoryId);
                bundle3.putString("home_thumbnail_url", homeThumbnailUrl);
                bundle3.putString("background_color", backgroundColor);
                bundle3.putString("thumbnail", categoryThumbnail);
                tattooFragment.setArguments(bundle3);
                return tattooFragment;
        }
    }
}
