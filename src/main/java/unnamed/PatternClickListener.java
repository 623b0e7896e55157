package unnamed;

import android.view.View;

/**
 * Tap on a pattern row that does not move the selection (kind 0 a bundled picture, kind 1 an
 * online category of the offline list): the adapter's listener hears the item.
 */
public final class PatternClickListener implements View.OnClickListener {
    public final PatternAdapter adapter;
    public final PatternItem item;
    public final int kind;

    public PatternClickListener(PatternAdapter adapter, PatternItem item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onValue(item);
    }
}
