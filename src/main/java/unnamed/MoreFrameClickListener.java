/*
 * Forwards a tap on the "more frames" entry to the frame adapter's empty-entry handler.
 */
package unnamed;

import android.view.View;

/** A tap on "more frames": the adapter's onEmptyClick. */
public final class MoreFrameClickListener implements View.OnClickListener {
    public final BaseFrameAdapter adapter;

    public MoreFrameClickListener(int kind, BaseFrameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The tap is ignored while no handler is set.
        if (adapter.onEmptyClick != null) {
            adapter.onEmptyClick.invoke();
        }
    }
}
