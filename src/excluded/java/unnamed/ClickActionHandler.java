/*
 * Serves one click listener for several list adapters. kind picks which adapter target is and what
 * payload and position mean, and onClick casts them to match. The selecting cases share one
 * pattern: clear the flag on the old selection, find its row, flag the new item, store it on the
 * adapter, refresh the old and new rows, then call the adapter's callback. Each case passes its
 * two objects to ArgChecks before using them.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 language, 1 share, 2 text control, 3 edit item, 4 edit item
     * list, and any other value the ItemAdapter path.
     */
    public final int kind;
    /**
     * Usually the adapter, but in kind 2 the roles swap: target is the TextControl and payload is
     * its TextControlAdapter.
     */
    public final Object target;
    public final Object payload;
    /**
     * Row of the clicked item, passed to notifyItemChanged and to the callbacks. It is fixed when
     * the listener is built and is not looked up at click time.
     */
    public final int position;

    public ClickActionHandler(Object target, Object payload, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LanguageAdapter languageAdapter = (LanguageAdapter) this.target;
                LanguageItem language = (LanguageItem) this.payload;
                int i = this.position;
                ArgChecks.checkNotNullParameter("this$0", languageAdapter);
                ArgChecks.checkNotNullParameter("$language", language);
                // Read before any flag changes so that the old selection can still be found and
                // refreshed below.
                LanguageItem language2 = languageAdapter.selectedLanguage;
                if (language2 != null) {
                    language2.selected = false;
                }
                Iterator it = languageAdapter.items.iterator();
                int index = 0;
                int previousLanguageIndex = -1;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // A negative index means the int counter wrapped past Integer.MAX_VALUE.
                    // ArrayUtils.throwIndexOverflow handles that case, and throw null ends the
                    // loop if that call returns.
                    if (index < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                    // The row equal to the previous selection is remembered for the refresh.
                    if ((next instanceof LanguageItem) && ArgChecks.areEqual(next, language2)) {
                        previousLanguageIndex = index;
                        break;
                    }
                    index = nextIndex;
                }
                // The clicked language becomes the selection and the callback fires once.
                language.selected = true;
                languageAdapter.selectedLanguage = language;
                // Skipped when the previous selection was not found in items, where
                // previousLanguageIndex stays -1.
                if (previousLanguageIndex != -1) {
                    languageAdapter.notifyItemChanged(previousLanguageIndex);
                }
                languageAdapter.notifyItemChanged(i);
                // The callback runs last, after selectedLanguage already holds the clicked
                // language and both rows are queued for refresh.
                languageAdapter.onLanguageSelected.invoke(language);
                return;
            case 1:
                ShareAdapter shareAdapter = (ShareAdapter) this.target;
                ShareItem share = (ShareItem) this.payload;
                int i4 = this.position;
                ArgChecks.checkNotNullParameter("this$0", shareAdapter);
                ArgChecks.checkNotNullParameter("$share", share);
                ((ResultCallback) shareAdapter.onShareClick).invoke(share, i4);
                return;
            case 2:
                TextControl textControl = (TextControl) this.target;
                TextControlAdapter controlAdapter = (TextControlAdapter) this.payload;
                int i5 = this.position;
                ArgChecks.checkNotNullParameter("$textControl", textControl);
                ArgChecks.checkNotNullParameter("this$0", controlAdapter);
                // Clicking the current selection again fires the callback only for a
                // non-selectable control. Example: A is selected and selectable, and tapping A
                // does nothing.
                if (ArgChecks.areEqual(textControl, (TextControl) controlAdapter.selectedControl)) {
                    if (!textControl.selectable) {
                        controlAdapter.onControlClick.invoke(textControl);
                    }
                } else {
                    // Only selectable controls move the selection. A non-selectable one leaves
                    // selectedControl as it is but still reaches onControlClick below.
                    if (textControl.selectable) {
                        TextControl previousControl = (TextControl) controlAdapter.selectedControl;
                        if (previousControl != null) {
                            previousControl.selected = false;
                        }
                        int previousIndex = CollectionUtils3.indexOf(previousControl, controlAdapter.controls);
                        textControl.selected = true;
                        controlAdapter.selectedControl = textControl;
                        // An index of -1 from indexOf skips the refresh of the old row.
                        if (previousIndex != -1) {
                            controlAdapter.notifyItemChanged(previousIndex);
                        }
                        controlAdapter.notifyItemChanged(i5);
                    }
                    controlAdapter.onControlClick.invoke(textControl);
                }
                return;
            case 3:
                EditItemAdapter editItemAdapter = (EditItemAdapter) this.target;
                EditItem editItem = (EditItem) this.payload;
                int i6 = this.position;
                ArgChecks.checkNotNullParameter("this$0", editItemAdapter);
                ArgChecks.checkNotNullParameter("$editItem", editItem);
                // With selection off, the adapter only reports the click and no flags or rows
                // change.
                if (editItemAdapter.selectionEnabled) {
                    List list = editItemAdapter.items;
                    // Reads the selectedItem field before it is reassigned below; a lookup done
                    // afterwards would return the clicked item's row instead.
                    int previousIndex2 = CollectionUtils3.indexOf(editItemAdapter.selectedItem, list);
                    EditItem previousItem = editItemAdapter.selectedItem;
                    if (previousItem != null) {
                        previousItem.selected = false;
                    }
                    editItemAdapter.selectedItem = editItem;
                    editItem.selected = true;
                    if (previousIndex2 != -1) {
                        editItemAdapter.notifyItemChanged(previousIndex2);
                    }
                    editItemAdapter.notifyItemChanged(i6);
                }
                // Fires whether or not selection is enabled.
                editItemAdapter.onItemClick.invoke(editItem, i6);
                return;
            case 4:
                EditItemListAdapter editItemListAdapter = (EditItemListAdapter) this.target;
                EditItem editItem2 = (EditItem) this.payload;
                int i7 = EditItemHolder.viewType;
                ArgChecks.checkNotNullParameter("this$0", editItemListAdapter);
                ArgChecks.checkNotNullParameter("$editItem", editItem2);
                // The position is boxed because the callback takes objects. This path changes no
                // selection state.
                Integer boxedPosition = this.position;
                editItemListAdapter.onItemClick.invoke(editItem2, boxedPosition);
                return;
            default:
                // Any kind outside 0 to 4 lands here. The steps mirror kind 3 for ItemAdapter, and
                // the previous index is again read before selectedItem changes.
                ItemAdapter itemAdapter = (ItemAdapter) this.target;
                EditItem editItem3 = (EditItem) this.payload;
                int i8 = this.position;
                ArgChecks.checkNotNullParameter("this$0", itemAdapter);
                ArgChecks.checkNotNullParameter("$editItem", editItem3);
                if (itemAdapter.selectionEnabled) {
                    List list2 = itemAdapter.items;
                    int previousIndex3 = CollectionUtils3.indexOf((EditItem) itemAdapter.selectedItem, list2);
                    EditItem previousItem2 = (EditItem) itemAdapter.selectedItem;
                    if (previousItem2 != null) {
                        previousItem2.selected = false;
                    }
                    itemAdapter.selectedItem = editItem3;
                    editItem3.selected = true;
                    if (previousIndex3 != -1) {
                        itemAdapter.notifyItemChanged(previousIndex3);
                    }
                    itemAdapter.notifyItemChanged(i8);
                }
                ((ResultCallback) itemAdapter.onItemClick).invoke(editItem3, i8);
                return;
        }
    }
}
