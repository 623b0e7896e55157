/*
 * Gives an ImageFilterButton a rounded-rectangle outline covering its full width and height. The
 * corner radius is chosen by the type fixed at construction.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int type;
    public final ImageFilterButton button;

    public RoundedOutlineProvider(ImageFilterButton imageFilterButton, int i) {
        this.type = i;
        this.button = imageFilterButton;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int i = this.type;
        ImageFilterButton imageFilterButton = this.button;
        switch (i) {
            case 0:
                int width = imageFilterButton.getWidth();
                int height = imageFilterButton.getHeight();
                // The radius is half the shorter side scaled by the button's y. For example, 200
                // by 100 with y 0.5 gives 100 * 0.5 / 2 = 25.
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * imageFilterButton.y) / 2.0f);
                return;
            default:
                // Any other type uses the button's Q directly as the corner radius.
                outline.setRoundRect(0, 0, imageFilterButton.getWidth(), imageFilterButton.getHeight(), imageFilterButton.Q);
                return;
        }
    }
}
