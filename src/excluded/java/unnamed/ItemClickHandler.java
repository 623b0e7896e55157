/*
 * Handles an item click from a drop-down list for one of two views, chosen by kind. Kind 0 passes
 * the position to a SearchView. Any other kind treats the target as a
 * MaterialAutoCompleteTextView. In that case it resolves the clicked item, hands it to the text
 * view, forwards the click to the text view's own listener and then dismisses the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {

    public final int kind;

    public final View view;

    public ItemClickHandler(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        long selectedItemId;
        View selectedView;
        int selectedItemPosition;
        Object selectedItem;
        int kind = this.kind;
        View target = this.view;
        switch (kind) {
            case 0:
                ((SearchView) target).p(position);
                return;
            default:
                MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) target;
                ListPopupWindow listPopupWindow = materialAutoCompleteTextView.x;
                // A negative position means no row was given, so the item comes from the popup
                // list's current selection, or is null when the popup is not showing.
                if (position < 0) {
                    if (listPopupWindow.j0.isShowing()) {
                        selectedItem = listPopupWindow.g.getSelectedItem();
                    } else {
                        selectedItem = null;
                    }
                } else {
                    selectedItem = materialAutoCompleteTextView.getAdapter().getItem(position);
                }
                MaterialAutoCompleteTextView.a(materialAutoCompleteTextView, selectedItem);
                AdapterView.OnItemClickListener onItemClickListener = materialAutoCompleteTextView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // When the click has no view or a negative position, view, position and id are
                    // all replaced from the popup's selection. With the popup hidden they become
                    // null, -1 and Long.MIN_VALUE.
                    if (view == null || position < 0) {
                        if (listPopupWindow.j0.isShowing()) {
                            selectedView = listPopupWindow.g.getSelectedView();
                        } else {
                            selectedView = null;
                        }
                        if (listPopupWindow.j0.isShowing()) {
                            selectedItemPosition = listPopupWindow.g.getSelectedItemPosition();
                        } else {
                            selectedItemPosition = -1;
                        }
                        if (listPopupWindow.j0.isShowing()) {
                            selectedItemId = listPopupWindow.g.getSelectedItemId();
                        } else {
                            selectedItemId = Long.MIN_VALUE;
                        }
                        view = selectedView;
                        position = selectedItemPosition;
                        id = selectedItemId;
                    }
                    // The listener receives the popup's list as its adapter view, not the
                    // adapterView that was passed in.
                    onItemClickListener.onItemClick(listPopupWindow.g, view, position, id);
                }
                // The popup is dismissed after forwarding, whether or not a listener was set.
                listPopupWindow.dismiss();
                return;
        }
    }
}
