package unnamed;

import android.view.View;

/** The next button of a help page: tells the adapter's listener the page and whether it is the last. */
public final class PositionClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;
    public final int kind;

    public PositionClickListener(AlbumAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener instanceof BiCallback) {
            ((BiCallback) adapter.listener).call(position, position == adapter.items.size() - 1);
        }
    }
}
