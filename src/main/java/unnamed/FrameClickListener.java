package unnamed;

import android.view.View;

import com.calmedor.photoframe.api.model.frames.Frames;

/** A tap on a hot frame: hands the frame to the adapter's onItemClick. */
public final class FrameClickListener implements View.OnClickListener {
    public final BaseFrameAdapter adapter;
    public final Frames frame;

    public FrameClickListener(int kind, BaseFrameAdapter adapter, Frames frame) {
        this.adapter = adapter;
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onItemClick != null) {
            adapter.onItemClick.invoke(frame);
        }
    }
}
