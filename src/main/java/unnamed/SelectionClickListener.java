/*
 * One click listener shared by four selection lists; kind picks the types the stored Objects are
 * cast to. Kinds 0 to 2 treat owner as the adapter and item as the clicked entry, and every other
 * kind reverses the two. In each case a click on a different entry clears the old selection flag,
 * sets the new one, stores it on the adapter, refreshes rows and reports the choice through an
 * adapter callback.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.api.model.preset.TextPresetCategory;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * 0 for text preset categories, 1 for text styles, 2 for colour styles, any other value for
     * puzzle layouts.
     */
    public final int kind;
    public final Object item;
    public final Object owner;
    /**
     * Position captured when the listener is built; used for the row refresh and, in the puzzle
     * branch, as a fallback.
     */
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public SelectionClickListener(Object item, Object owner, RecyclerView.ViewHolder holder, int position, int kind) {
        this.kind = kind;
        this.item = item;
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Stores the same fields as the other constructor with the arguments in another order; the
     * adapter becomes owner.
     */
    public SelectionClickListener(Object item, RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.item = item;
        this.owner = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        RecyclerView.ViewHolder holder = this.holder;
        Object obj = this.owner;
        Object obj2 = this.item;
        switch (i) {
            case 0:
                TextPresetCategory textPresetCategory = (TextPresetCategory) obj2;
                TextPresetCategoryAdapter categoryAdapter = (TextPresetCategoryAdapter) obj;
                // Each branch checks its casts for null before use, so a missing item, adapter or
                // holder throws at click time.
                Intrinsics.checkNotNullParameter(textPresetCategory, "$textPresetCategory");
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // A click on the category that is already selected does nothing, and no callback
                // runs.
                if (!Intrinsics.areEqual(textPresetCategory, categoryAdapter.selectedCategory)) {
                    ArrayList arrayList = categoryAdapter.categories;
                    // indexOf is read before selectedCategory is replaced, so it finds the old
                    // row; when nothing was selected yet it yields -1.
                    int previousIndex = arrayList.indexOf(categoryAdapter.selectedCategory);
                    TextPresetCategory textPresetCategory2 = categoryAdapter.selectedCategory;
                    if (textPresetCategory2 != null) {
                        textPresetCategory2.setSelected(false);
                    }
                    textPresetCategory.setSelected(true);
                    categoryAdapter.selectedCategory = textPresetCategory;
                    // Both the old row and the clicked row go through notifyItemChanged, old first.
                    categoryAdapter.notifyItemChanged(previousIndex);
                    categoryAdapter.notifyItemChanged(i2);
                    // The callback gets the holder's current binding position, which can differ
                    // from the captured position once items move, and TRUE as its third argument;
                    // the text style branch passes FALSE.
                    Integer adapterPosition = holder.getBindingAdapterPosition();
                    categoryAdapter.listener.apply(textPresetCategory, adapterPosition, Boolean.TRUE);
                }
                break;
            case 1:
                TextStyleItem textStyleItem = (TextStyleItem) obj2;
                ItemAdapter itemAdapter = (ItemAdapter) obj;
                TextStyleViewHolder textStyleViewHolder = (TextStyleViewHolder) holder;
                Intrinsics.checkNotNullParameter(textStyleItem, "$textStyle");
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(textStyleViewHolder, "$holder");
                // The clicked style is compared with the adapter's stored item before any state
                // changes, so clicking the selected style again does nothing.
                TextStyleItem textStyleItem2 = (TextStyleItem) itemAdapter.selectedItem;
                if (!Intrinsics.areEqual(textStyleItem, textStyleItem2)) {
                    List list = itemAdapter.items;
                    int previousIndex2 = list.indexOf(textStyleItem2);
                    TextStyleItem textStyleItem3 = (TextStyleItem) itemAdapter.selectedItem;
                    if (textStyleItem3 != null) {
                        textStyleItem3.selected = false;
                    }
                    textStyleItem.selected = true;
                    itemAdapter.selectedItem = textStyleItem;
                    itemAdapter.notifyItemChanged(previousIndex2);
                    itemAdapter.notifyItemChanged(i2);
                    TriFunction listener = (TriFunction) itemAdapter.listener;
                    Integer num = textStyleViewHolder.getBindingAdapterPosition();
                    listener.apply(textStyleItem, num, Boolean.FALSE);
                }
                break;
            case 2:
                TextChangeEvent textChangeEvent = (TextChangeEvent) obj2;
                ColorStyleAdapter colorStyleAdapter = (ColorStyleAdapter) obj;
                FrameViewHolder5 frameViewHolder5 = (FrameViewHolder5) holder;
                Intrinsics.checkNotNullParameter(textChangeEvent, "$textStyleColor");
                Intrinsics.checkNotNullParameter(colorStyleAdapter, "this$0");
                Intrinsics.checkNotNullParameter(frameViewHolder5, "$holder");
                boolean alreadySelected = Intrinsics.areEqual(textChangeEvent, colorStyleAdapter.selectedItem);
                Function2 colorPicker = colorStyleAdapter.colorPicker;
                if (!alreadySelected) {
                    // Clears the adapter's selected colour through setSelectedColor(null) before
                    // the clicked entry is marked.
                    colorStyleAdapter.setSelectedColor(null);
                    ArrayList arrayList2 = colorStyleAdapter.items;
                    int previousIndex3 = arrayList2.indexOf(colorStyleAdapter.selectedItem);
                    TextChangeEvent textChangeEvent2 = colorStyleAdapter.selectedItem;
                    if (textChangeEvent2 != null) {
                        textChangeEvent2.selected = false;
                    }
                    textChangeEvent.selected = true;
                    colorStyleAdapter.selectedItem = textChangeEvent;
                    colorStyleAdapter.notifyItemChanged(previousIndex3);
                    colorStyleAdapter.notifyItemChanged(i2);
                    // The picker receives the event and the holder's binding position; it runs for
                    // each newly selected colour.
                    colorPicker.invoke(textChangeEvent, frameViewHolder5.getBindingAdapterPosition());
                } else {
                    // Clicking the selected colour again calls the picker only for entries of type
                    // 1; other types ignore the click.
                    if (textChangeEvent.type == 1) {
                        colorPicker.invoke(textChangeEvent, frameViewHolder5.getBindingAdapterPosition());
                    }
                }
                break;
            default:
                // This branch casts item to the adapter and owner to the layout, so constructors
                // for this kind must pass them in that order.
                PuzzleIconAdapter puzzleIconAdapter = (PuzzleIconAdapter) obj2;
                PieceInfo pieceInfo = (PieceInfo) obj;
                ThemeItemHolder themeItemHolder = (ThemeItemHolder) holder;
                Intrinsics.checkNotNullParameter(puzzleIconAdapter, "this$0");
                Intrinsics.checkNotNullParameter(pieceInfo, "$puzzleLayout");
                Intrinsics.checkNotNullParameter(themeItemHolder, "$holder");
                if (!Intrinsics.areEqual(puzzleIconAdapter.selected, pieceInfo)) {
                    // reset runs on the newly chosen layout before it is marked selected.
                    pieceInfo.reset();
                    PieceInfo pieceInfo2 = puzzleIconAdapter.selected;
                    Function2 selectedIconCallback = puzzleIconAdapter.selectedIconCallback;
                    if (pieceInfo2 != null) {
                        pieceInfo2.setSelected(false);
                    }
                    pieceInfo.setSelected(true);
                    puzzleIconAdapter.selected = pieceInfo;
                    // The whole list is redrawn instead of two rows, so no old index is looked up.
                    puzzleIconAdapter.notifyDataSetChanged();
                    // When getBindingAdapterPosition() returns -1, the position captured at
                    // construction is reported instead.
                    if (themeItemHolder.getBindingAdapterPosition() != -1) {
                        selectedIconCallback.invoke(themeItemHolder.getBindingAdapterPosition(), Boolean.FALSE);
                    } else {
                        selectedIconCallback.invoke(i2, Boolean.FALSE);
                    }
                }
                break;
        }
    }
}
