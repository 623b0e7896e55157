/*
 * Returns one control from the AdjustFragment's view for the index fixed at construction, going
 * through requireView, so it works only while the fragment has a view.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Looks up one editor control under fragment.requireView() each time provide() runs. Nothing is cached, so
 * repeated calls repeat the lookup.
 */
public final class EditorViewSupplier implements Function0 {

    /**
     * 0 is the reset button, 1 white balance, 2 the intensity text, 3 the intensity seek bar, and
     * 4 to 9 brightness, contrast, saturation, sharpness, vignette and hue.
     */
    public final int index;
    public final AdjustFragment fragment;

    public EditorViewSupplier(AdjustFragment view, int id) {
        this.index = id;
        this.fragment = view;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                int i = AdjustFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cases 0, 2 and 3 cast to ImageView, TextView and SeekBar, so a layout with
                // another type under that ID throws ClassCastException; the other cases return the
                // View uncast, and every case returns null when the ID is absent.
                return (ImageView) fragment.requireView().findViewById(ViewIdConstants.btnReset);
            }
            case 1: {
                int i2 = AdjustFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return fragment.requireView().findViewById(ViewIdConstants.btnWhiteBalance);
            }
            case 2: {
                int i3 = AdjustFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return (TextView) fragment.requireView().findViewById(ViewIdConstants.tvIntensityValue);
            }
            case 3: {
                int i4 = AdjustFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return (SeekBar) fragment.requireView().findViewById(ViewIdConstants.intensity);
            }
            case 4: {
                int i5 = AdjustFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return fragment.requireView().findViewById(ViewIdConstants.btnBrightness);
            }
            case 5: {
                int i6 = AdjustFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return fragment.requireView().findViewById(ViewIdConstants.btnContrast);
            }
            case 6: {
                int i7 = AdjustFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return fragment.requireView().findViewById(ViewIdConstants.btnSaturation);
            }
            case 7: {
                int i8 = AdjustFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return fragment.requireView().findViewById(ViewIdConstants.btnSharpness);
            }
            case 8: {
                int i9 = AdjustFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return fragment.requireView().findViewById(ViewIdConstants.btnVignette);
            }
            case 9: {
                int i10 = AdjustFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return fragment.requireView().findViewById(ViewIdConstants.btnHue);
            }
            // The default branch takes 10 and any out-of-range index, negative ones included, so a
            // bad index yields the exposure control.
            default: {
                int i11 = AdjustFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return fragment.requireView().findViewById(ViewIdConstants.btnExposure);
            }
        }
    }
}
