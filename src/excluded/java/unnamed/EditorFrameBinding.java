/*
 * Holds the views of an editor frame layout: an outer frame, an inner content frame and a shaped
 * preview image, all fixed at construction.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class EditorFrameBinding implements ViewBinding {

    public final FrameLayout rootLayout;

    public final FrameLayout contentLayout;

    public final ShapeableImageView previewImage;

    public EditorFrameBinding(FrameLayout layout1,
            FrameLayout layout2,
            ShapeableImageView image,
            int variant) {
        this.rootLayout = layout1;
        this.contentLayout = layout2;
        this.previewImage = image;
    }

    @Override
    public final View getRoot() {
        // The root is the first layout argument; contentLayout is never returned here.
        return this.rootLayout;
    }
}
