package unnamed;

import android.view.View;

/**
 * Click on a row that knows its position. Kind 2: a control of the text editor's strip
 * (CollageAdapter mode 1): an enabled control becomes the selected one, and the adapter's
 * listener hears the tap.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object item;
    public final Object owner;
    public final int position;
    public final int kind;

    public IndexedClickListener(Object item, Object owner, int position, int kind) {
        this.item = item;
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TextControlItem control = (TextControlItem) item;
        CollageAdapter adapter = (CollageAdapter) owner;
        adapter.selectTextControlById(control.id);
        adapter.listener.onValue(control);
    }
}
