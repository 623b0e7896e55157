/*
 * Keeps a TextStyleFragment's style list in step with the current text sticker. Kind 0 receives a
 * StickerSelectionEvent, and any other kind receives a Pair whose first element is the sticker
 * model; both branches then do the same work. With no sticker or no preset model the adapter is
 * enabled. Otherwise it is disabled and, when the style pager is past item 1, told to select its
 * first item. Each call returns Unit.
 */
package unnamed;

import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StickerFragmentCallback implements ValueCallback {

    public final int kind;

    public final TextStyleFragment fragment;

    public StickerFragmentCallback(TextStyleFragment textStyleFragment, int i) {
        kind = i;
        fragment = textStyleFragment;
    }

    @Override
    public final Object invoke(final Object p0) {
        int i;
        switch (kind) {
            case 0:
                StickerSelectionEvent stickerSelectionEvent = (StickerSelectionEvent)p0;
                int sharedPrefKey = TextStyleFragment.DEFAULT_POSITION;
                final TextStyleFragment textStyleFragment = fragment;
                // Fails with Kotlin's null-parameter error if the fragment is null.
                Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
                TextStickerModel event = stickerSelectionEvent.model;
                PresetModel presetModel = null;

                // The style list is enabled when there is no sticker or its presetModel is null,
                // and disabled otherwise.
                if ((event != null ? event.presetModel : presetModel) == null) {
                    // When the adapter is missing, the update is skipped without error.
                    ItemAdapter adapter = textStyleFragment.stickerAdapter;
                    if (adapter != null) {
                        adapter.enabled = true;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ItemAdapter adapter = textStyleFragment.stickerAdapter;
                    if (adapter != null) {
                        adapter.enabled = false;
                        adapter.notifyDataSetChanged();
                    }
                    // getBinding is cast to FragmentStyleBinding to reach the text style pager.
                    FragmentStyleBinding binding = (FragmentStyleBinding)textStyleFragment.getBinding();
                    // Example: with the pager on item 2, i is greater than 1 and
                    // selectFirstItem(0) runs. On items 0 or 1 the selection is left as it is.
                    i = binding.viewPagerTextStyle.getCurrentItem();
                    if (i > 1) {
                        i = 0;
                        ItemAdapter adapter2 = textStyleFragment.stickerAdapter;
                        if (adapter2 != null) {
                            adapter2.selectFirstItem(i);
                        }
                    }
                }
                return Unit.INSTANCE;

            default:
                Pair event2 = (Pair)p0;
                int i2 = TextStyleFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the Pair's first element is read in this branch.
                TextStickerModel myTextSticker = (TextStickerModel) event2.getFirst();

                boolean value2 = false;
                PresetModel presetModel2 = null;
                if ((myTextSticker != null ? myTextSticker.presetModel : presetModel2) == null) {
                    ItemAdapter adapter = fragment.stickerAdapter;
                    if (adapter != null) {
                        adapter.enabled = true;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ItemAdapter adapter = fragment.stickerAdapter;
                    if (adapter != null) {
                        adapter.enabled = value2;
                        adapter.notifyDataSetChanged();
                    }
                    FragmentStyleBinding binding = (FragmentStyleBinding)fragment.getBinding();
                    int i3 = binding.viewPagerTextStyle.getCurrentItem();
                    // This uses the same threshold as kind 0: only pager positions above 1 reset
                    // the selection to 0.
                    if (i3 > 1) {
                        ItemAdapter adapter2 = fragment.stickerAdapter;
                        if (adapter2 != null) {
                            adapter2.selectFirstItem(0);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
