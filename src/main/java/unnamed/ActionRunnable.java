package unnamed;

import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The blur panel's case of the first-commit runnable (src/excluded/java/unnamed/ActionRunnable.java,
 * which held library and other screens' cases): scroll the blur list back to its start.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
            switch (this.kind) {
                case 27: {
                    BlurBackgroundLibView blurBackgroundLibView = (BlurBackgroundLibView) this.target;
                    int defaultIndex = BlurBackgroundLibView.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(blurBackgroundLibView, "");
                    blurBackgroundLibView.binding.recyclerBlurBackground.smoothScrollToPosition(0);
                    return;
                }
            }
    }
}
