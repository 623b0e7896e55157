/*
 * Runnable that scrolls a list in the background panel to one item: the tag selects the target
 * view and list, 27 for the blur list and 28 for the pattern list, and any other tag does nothing.
 * The item is located with List.indexOf and passed to smoothScrollToPosition.
 */
package unnamed;

import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView;
import com.calmedor.photoframe.ui.view.background.PatternLibView;

/**
 * The background panel's cases of the first-commit runnable (src/excluded/java/unnamed/DispatchRunnable.java,
 * which held the bodies of several classes): scroll a list of the panel to an item.
 */
public final class DispatchRunnable implements Runnable {
    public final int tag;
    public final Object target;
    public final Object argument;

    /**
     * The target and argument types must match the tag, because run casts them and throws
     * ClassCastException on a mismatch.
     */
    public DispatchRunnable(int tag, Object target, Object argument) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 27: {
                BlurBackgroundLibView target = (BlurBackgroundLibView) this.target;
                BlurItem blur = (BlurItem) this.argument;

                int defaultIndex = BlurBackgroundLibView.DEFAULT_INDEX;

                // List.indexOf finds the first item equal to blur and returns -1 when blurList
                // does not contain it.
                int index = target.blurList.indexOf(blur);

                target.binding.recyclerBlurBackground.smoothScrollToPosition(index);
                return;
            }

            case 28: {
                PatternLibView target = (PatternLibView) this.target;
                PatternItem pattern = (PatternItem) this.argument;

                int defaultValue = PatternLibView.DEFAULT_VALUE;

                // Same lookup as the blur case: the first equal pattern in items, or -1 when it is
                // absent.
                int index = target.items.indexOf(pattern);

                target.binding.recyclerPattern.smoothScrollToPosition(index);
                return;
            }

        }
    }
}
