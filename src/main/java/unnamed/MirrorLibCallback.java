package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calmedor.photoframe.ui.view.mirror.MirrorLibView;

import java.util.Collection;
import java.util.List;

/**
 * The index is fixed at construction and picks the behaviour: 0 and 1 handle a layout pick, 2 a
 * new 2D list, and any other value a new 3D list.
 */
public final class MirrorLibCallback implements dd1 {
    public final int index;
    public final MirrorLibView mirrorLib;


    @Override
    public final Object i(final Object o) {
        final nj4 unit = nj4.a;
        final int index = this.index;
        final MirrorLibView mirrorLib = this.mirrorLib;
        switch (index) {
            case 0: {
                // A layout was picked: clear the other selections and reset the 3D list.
                final MirrorLayout mirrorLayout = (MirrorLayout) o;
                final int defaultIndex = MirrorLibView.DEFAULT_INDEX;
                r60.g("this$0", mirrorLib);
                r60.g("mirrorLayout", mirrorLayout);
                final MirrorLibViewBinding binding = mirrorLib.binding;
                ((FrameLayout) binding.frameLayout).setSelected(false);
                ((ShapeableImageView) binding.imageView).setSelected(false);
                ((AppCompatTextView) binding.textView).setSelected(false);
                // Without a 3D adapter the reset is skipped, but the listener is still told.
                final MirrorLayoutAdapter adapter3D = mirrorLib.adapter3D;
                if (adapter3D != null) {
                    // -1 marks no row as selected; the lookup result is forwarded only when it is
                    // non-null.
                    adapter3D.selectedPosition = -1;
                    final MirrorLayout selected = (MirrorLayout) z50.w0(-1, adapter3D.items);
                    if (selected != null) {
                        ((dd1) adapter3D.onItemSelected).i(selected);
                    }
                    adapter3D.d();
                }
                // The listener hears of the new layout only after the other selections are
                // cleared.
                final OnMirrorListener onMirrorListener = mirrorLib.onMirrorListener;
                if (onMirrorListener != null) {
                    ((MirrorSelectionHandler) onMirrorListener).onMirrorSelected(mirrorLayout);
                }
                return unit;
            }
            case 1: {
                // A layout was picked: clear the other selections and reset the 2D list.
                final MirrorLayout mirrorLayout = (MirrorLayout) o;
                final int defaultIndex = MirrorLibView.DEFAULT_INDEX;
                r60.g("this$0", mirrorLib);
                r60.g("mirrorLayout", mirrorLayout);
                final MirrorLibViewBinding binding = mirrorLib.binding;
                ((FrameLayout) binding.frameLayout).setSelected(false);
                ((ShapeableImageView) binding.imageView).setSelected(false);
                ((AppCompatTextView) binding.textView).setSelected(false);
                // Without a 2D adapter the reset is skipped, but the listener is still told.
                final MirrorLayoutAdapter adapter2D = mirrorLib.adapter2D;
                if (adapter2D != null) {
                    adapter2D.selectedPosition = -1;
                    final MirrorLayout selected = (MirrorLayout) z50.w0(-1, adapter2D.items);
                    if (selected != null) {
                        ((dd1) adapter2D.onItemSelected).i(selected);
                    }
                    adapter2D.d();
                }
                final OnMirrorListener onMirrorListener = mirrorLib.onMirrorListener;
                if (onMirrorListener != null) {
                    ((MirrorSelectionHandler) onMirrorListener).onMirrorSelected(mirrorLayout);
                }
                return unit;
            }
            case 2: {
                // New 2D list: replace the items and select the first one.
                final List list = (List) o;
                final int defaultIndex = MirrorLibView.DEFAULT_INDEX;
                r60.g("this$0", mirrorLib);
                r60.g("list", list);
                final MirrorLayoutAdapter adapter2D = mirrorLib.adapter2D;
                if (adapter2D != null) {
                    // Clearing before addAll makes this a replacement, not an append.
                    adapter2D.items.clear();
                    adapter2D.items.addAll((Collection) list);
                    adapter2D.d();
                }
                if (adapter2D != null) {
                    // After the refresh, row 0 is marked and its item forwarded; if the lookup
                    // returns null, selectedPosition stays 0 and no callback fires.
                    adapter2D.selectedPosition = 0;
                    final MirrorLayout first = (MirrorLayout) z50.w0(0, adapter2D.items);
                    if (first != null) {
                        ((dd1) adapter2D.onItemSelected).i(first);
                    }
                    adapter2D.d();
                }
                return unit;
            }
            default: {
                // New 3D list: replace the items.
                final List list = (List) o;
                final int defaultIndex = MirrorLibView.DEFAULT_INDEX;
                r60.g("this$0", mirrorLib);
                r60.g("list", list);
                final MirrorLayoutAdapter adapter3D = mirrorLib.adapter3D;
                // Unlike the 2D list, no item is selected after the 3D items are replaced.
                if (adapter3D != null) {
                    adapter3D.items.clear();
                    adapter3D.items.addAll((Collection) list);
                    adapter3D.d();
                }
                return unit;
            }
        }
    }

    /**
     * Index values other than 0, 1 and 2 all take the 3D list path.
     */
    public MirrorLibCallback(final MirrorLibView mirrorLib, final int index) {
        this.index = index;
        this.mirrorLib = mirrorLib;
    }
}
