package unnamed;

import android.view.View;

import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;

/** A tap on the viewer's image (type 0) hides or shows the toolbar and the action bar, for a full view. */
public final class SlideShowItemCallback implements ResultCallback {
    public final SlideShowActivity activity;
    public final int type;

    public SlideShowItemCallback(SlideShowActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onItemClick(int position) {
        View toolbar = activity.getToolbar();
        View bottom = activity.findViewById(com.calmedor.photoframe.R.id.llBottom);
        int visibility = toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        toolbar.setVisibility(visibility);
        bottom.setVisibility(visibility);
    }
}
