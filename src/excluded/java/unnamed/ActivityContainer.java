package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Holder for an activity, a host controller callback and a frame layout; its three final fields
 * are set once in the constructor.
 */
public final class ActivityContainer
{
   public final FrameLayout container;
    public final Activity activity;
    public final ValueCallback hostController;

    public ActivityContainer(final Activity activity, final AlbumCallback hostController, final FrameLayout container) {
        this.activity = activity;
        this.hostController = hostController;
        this.container = container;
    }
}
