package unnamed;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.view.ZoomConstraintLayout;

public final class ZoomOnSizeChangedListener implements OnSizeChangedListener {
    public final BaseEditActivity<?, ?> activity;
    public final ZoomConstraintLayout container;

    public ZoomOnSizeChangedListener(BaseEditActivity<?, ?> baseEditActivity, ZoomConstraintLayout container) {
        this.activity = baseEditActivity;
        this.container = container;
    }

    /**
     * Fits a photo of width by height inside the container, only ever shrinking it, and centers
     * it. Example: 2000×1000 in a 1000×1000 container gives scale 0.5.
     */
    @Override
    public final void onSizeChanged(int width, int height) {
        // Nothing happens until the activity provides the zoom view.
        ZoomConstraintLayout cameraLauncher = activity.getZoomLayoutAlt();
        if (cameraLauncher == null) {
            return;
        }

        int screenWidth = container.getWidth();
        int screenHeight = container.getHeight();
        float scale = 1.0f;

        // Calculate a scale factor in case the photo is larger than the screen (don't scale up > 1.0).
        if (width > screenWidth || height > screenHeight) {
            float scaleWidth = (float) screenWidth / width;
            float scaleHeight = (float) screenHeight / height;
            scale = Math.min(scaleWidth, scaleHeight);
            scale = Math.min(scale, 1.0f);
        }

        // If the photo is scaled down, start of with photo being centered on the screen.
        float offsetX = (screenWidth - cameraLauncher.getScaledRect(scale).width()) / 2.0f;
        float offsetY = (screenHeight - cameraLauncher.getScaledRect(scale).height()) / 2.0f;

        // The true argument is passed through to applyZoom together with the scale and offsets.
        cameraLauncher.setZoom(scale, offsetX, offsetY, true);
    }
}
