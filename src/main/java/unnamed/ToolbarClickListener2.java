package unnamed;

import android.view.View;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbarV2;

/**
 * The action selects the behaviour. 0 hides the album screen, 1 toggles the album list, and any
 * other value requests the action.
 */
public final class ToolbarClickListener2 implements View.OnClickListener {
    public final int action;
    public final CustomToolbarV2 toolbar;

    public ToolbarClickListener2(CustomToolbarV2 toolbar, int action) {
        this.action = action;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CustomToolbarV2 toolbar = this.toolbar;
        switch (action) {
            case 0: {
                // Hide the album screen
                int defaultValue = CustomToolbarV2.DEFAULT_VALUE;
                r60.g("this$0", toolbar);
                ToolbarCallback callback = toolbar.listener;
                if (callback != null) {
                    r60.d(view);
                    AlbumViewModel viewModel = ((ToolbarListener) callback).fragment.viewModel;
                    if (viewModel != null) {
                        viewModel.hide(false, true);
                    }
                }
                return;
            }
            case 1: {
                // Toggle the album list with a slide and fade animation
                int defaultValue = CustomToolbarV2.DEFAULT_VALUE;
                r60.g("this$0", toolbar);
                // up is flipped before it is read, so the branch below follows the new state.
                toolbar.setUp(!toolbar.up);
                ToolbarCallback callback = toolbar.listener;
                if (callback != null) {
                    boolean up = toolbar.up;
                    AlbumPickerFragment fragment = ((ToolbarListener) callback).fragment;
                    // When up is true, the list slides up by its own height and fades out over 300
                    // ms.
                    if (up) {
                        View rvAlbum = ((AlbumPickerBinding) fragment.getBindingView()).rvAlbum;
                        r60.f("rvAlbum", rvAlbum);
                        rvAlbum.setAlpha(1.0F);
                        rvAlbum.animate().setInterpolator(new uz0()).translationY(-(float) rvAlbum.getHeight()).alpha(0.0F)
                                .setDuration(300L).setListener(new ViewAnimationListener(2, rvAlbum)).start();
                    } else {
                        View rvAlbum = ((AlbumPickerBinding) fragment.getBindingView()).rvAlbum;
                        r60.f("rvAlbum", rvAlbum);
                        // Alpha and offset are set before animating, so the list slides down into
                        // place from above while fading in.
                        rvAlbum.setAlpha(0.0F);
                        yi0.N(rvAlbum, null, 3);
                        rvAlbum.setTranslationY(-(float) rvAlbum.getHeight());
                        rvAlbum.animate().setInterpolator(new uz0()).translationY(0.0F).alpha(1.0F).setDuration(300L)
                                .start();
                    }
                }
                return;
            }
            default: {
                int defaultValue = CustomToolbarV2.DEFAULT_VALUE;
                r60.g("this$0", toolbar);
                ToolbarCallback callback = toolbar.listener;
                if (callback != null) {
                    r60.d(view);
                    ToolbarListener listener = (ToolbarListener) callback;
                    MyApplication application = MyApplication.instance;
                    // The flag is set before the event is posted, so observers of actionEvent see
                    // it already true.
                    AdConfig.getInstance().actionRequested = true;
                    AlbumViewModel viewModel = listener.fragment.viewModel;
                    if (viewModel != null) {
                        viewModel.actionEvent.i(Boolean.TRUE);
                    }
                }
                return;
            }
        }
    }
}
