package unnamed;

import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

/**
 * kind 0 expects a StickerSelectionEvent and any other kind an AppStateEvent. Both branches apply
 * the same rule to the fragment's style list.
 */
public final class StickerFragmentCallback implements ValueCallback {

    public final int kind;

    public final TextStyleFragment fragment;

    public StickerFragmentCallback(TextStyleFragment textStyleFragment, int i) {
        kind = i;
        fragment = textStyleFragment;
    }

    @Override
    public final Object apply(final Object p0) {
        int i;
        switch (kind) {
            case 0:
                StickerSelectionEvent stickerSelectionEvent = (StickerSelectionEvent)p0;
                int sharedPrefKey = TextStyleFragment.DEFAULT_POSITION;
                final TextStyleFragment textStyleFragment = fragment;
                r60.g("this$0", textStyleFragment);
                TextStickerModel event = (TextStickerModel)stickerSelectionEvent.first;
                PresetModel presetModel = null;

                // The style list is enabled when there is no sticker or its g0 is null, and
                // disabled otherwise.
                if ((event != null ? event.g0 : presetModel) == null) {
                    ItemAdapter adapter = textStyleFragment.recyclerAdapter;
                    // recyclerAdapter may be null, and then the enable flag and refresh are
                    // skipped.
                    if (adapter != null) {
                        adapter.enabled = true;
                        adapter.refresh();
                    }
                } else {
                    ItemAdapter adapter = textStyleFragment.recyclerAdapter;
                    if (adapter != null) {
                        adapter.enabled = false;
                        adapter.refresh();
                    }
                    // getBinding is dereferenced without a null check, so this path needs the
                    // fragment's binding to exist.
                    FragmentTextStyleBinding binding = (FragmentTextStyleBinding)textStyleFragment.getBinding();
                    i = binding.viewPager.getCurrentItem();
                    // If the pager is beyond index 1, the adapter is moved back to its first item.
                    // For example, page 2 leads to selectFirstItem(0), while pages 0 and 1 are
                    // left alone.
                    if (i > 1) {
                        i = 0;
                        ItemAdapter adapter2 = textStyleFragment.recyclerAdapter;
                        if (adapter2 != null) {
                            adapter2.selectFirstItem(i);
                        }
                    }
                }
                return nj4.a;

            default:
                AppStateEvent event2 = (AppStateEvent)p0;
                int i2 = TextStyleFragment.DEFAULT_POSITION;
                final TextStyleFragment textStyleFragment1 = fragment;
                r60.g("this$0", textStyleFragment1);
                TextStickerModel myTextSticker = event2.sticker;

                boolean value2 = false;
                PresetModel presetModel2 = null;
                // Same rule as kind 0, reading the sticker from the app state event.
                if ((myTextSticker != null ? myTextSticker.g0 : presetModel2) == null) {
                    ItemAdapter adapter = textStyleFragment1.recyclerAdapter;
                    if (adapter != null) {
                        adapter.enabled = true;
                        adapter.refresh();
                    }
                } else {
                    ItemAdapter adapter = textStyleFragment1.recyclerAdapter;
                    if (adapter != null) {
                        adapter.enabled = value2;
                        adapter.refresh();
                    }
                    FragmentTextStyleBinding binding = (FragmentTextStyleBinding)textStyleFragment1.getBinding();
                    int i3 = binding.viewPager.getCurrentItem();
                    if (i3 > 1) {
                        ItemAdapter adapter2 = textStyleFragment1.recyclerAdapter;
                        if (adapter2 != null) {
                            adapter2.selectFirstItem(0);
                        }
                    }
                }
                return nj4.a;
        }
    }
}
