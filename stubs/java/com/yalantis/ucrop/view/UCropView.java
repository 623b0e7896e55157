// Stand-in for uCrop (UCropView; a small working replacement); not the real library.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yalantis.ucrop.callback.CropBoundsChangeListener;
import com.yalantis.ucrop.callback.OverlayViewChangeListener;

/**
 * The crop image and its overlay, one above the other and joined: the image's aspect ratio sets
 * the overlay's rectangle, and the overlay's rectangle is the image's crop rectangle.
 */
public class UCropView extends FrameLayout {
    private GestureCropImageView cropImageView;
    private final OverlayView overlayView;

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        overlayView = new OverlayView(context);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        overlayView.setPadding(padding, padding, padding, padding);
        addNewCropImageView();
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlayView.setOverlayViewChangeListener(new OverlayViewChangeListener() {
            @Override
            public void onCropRectUpdated(RectF cropRect) {
                cropImageView.setCropRect(cropRect);
            }
        });
    }

    private void addNewCropImageView() {
        cropImageView = new GestureCropImageView(getContext());
        cropImageView.setCropBoundsChangeListener(new CropBoundsChangeListener() {
            @Override
            public void onCropAspectRatioChanged(float cropRatio) {
                overlayView.setTargetAspectRatio(cropRatio);
            }
        });
        addView(cropImageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }

    /** Replaces the crop image view with a fresh one (no image). */
    public void resetCropImageView() {
        removeView(cropImageView);
        addNewCropImageView();
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
