package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toolbar listener of the in-editor picker (ImagePickerFragment, CustomToolbarV2): the info icon
 * hides the help info, the title row slides the album list in or out, the action icon asks the
 * editor to open the gallery.
 */
public final class ImagePickerToolbarListener implements ToolbarListener2 {
    public final ImagePickerFragment fragment;

    public ImagePickerToolbarListener(ImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBack() {
                    SelectPhotoViewModel viewModel = fragment.getPagerState();
                    if (viewModel != null) {
                        viewModel.setHelpInfoVisible(false, true);
                    }
    }

    @Override
    public final void onTitleClick(boolean up) {
                    // When up is true, the list slides up by its own height and fades out over 300
                    // ms.
                    if (up) {
                        View rvAlbum = ((AlbumPickerBinding) fragment.getBindingView()).rvAlbum;
                        Intrinsics.checkNotNullExpressionValue(rvAlbum, "rvAlbum");
                        rvAlbum.setAlpha(1.0F);
                        rvAlbum.animate().setInterpolator(new DecelerateInterpolator()).translationY(-(float) rvAlbum.getHeight()).alpha(0.0F)
                                .setDuration(300L).withEndAction(() -> ViewUtils2.hide(rvAlbum)).start();
                    } else {
                        View rvAlbum = ((AlbumPickerBinding) fragment.getBindingView()).rvAlbum;
                        Intrinsics.checkNotNullExpressionValue(rvAlbum, "rvAlbum");
                        // Alpha and offset are set before animating, so the list slides down into
                        // place from above while fading in.
                        rvAlbum.setAlpha(0.0F);
                        ViewUtils2.show(rvAlbum, null, 3);
                        rvAlbum.setTranslationY(-(float) rvAlbum.getHeight());
                        rvAlbum.animate().setInterpolator(new DecelerateInterpolator()).translationY(0.0F).alpha(1.0F).setDuration(300L)
                                .start();
                    }
    }

    @Override
    public final void onAction(View view) {
                    // The editor opens the gallery for the picker.
                    SelectPhotoViewModel viewModel = fragment.getPagerState();
                    if (viewModel != null) {
                        viewModel.getOpenGalleryEvent().setValue(Boolean.TRUE);
                    }
    }
}
