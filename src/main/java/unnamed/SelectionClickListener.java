package unnamed;

import android.view.View;

import com.calmedor.photoframe.api.model.preset.TextPresetCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Click handler shared by four adapters. kind picks the branch, and each branch casts item, owner
 * and holder to its own types.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final Object owner;
    public final int position;
    public final androidx.recyclerview.widget.n holder;

    public SelectionClickListener(Object item, Object owner, androidx.recyclerview.widget.n holder, int position, int kind) {
        this.kind = kind;
        this.item = item;
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    /**
     * The argument order differs from the other constructor: position comes before holder.
     */
    public SelectionClickListener(Object item, androidx.recyclerview.widget.g adapter, int position, androidx.recyclerview.widget.n holder, int kind) {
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
        androidx.recyclerview.widget.n holder = this.holder;
        Object obj = this.owner;
        Object obj2 = this.item;
        switch (i) {
            case 0:
                TextPresetCategory textPresetCategory = (TextPresetCategory) obj2;
                TextPresetCategoryAdapter categoryAdapter = (TextPresetCategoryAdapter) obj;
                ParamChecks.checkNotNullParameter("$textPresetCategory", textPresetCategory);
                ParamChecks.checkNotNullParameter("this$0", categoryAdapter);
                ParamChecks.checkNotNullParameter("$holder", holder);
                // Clicking the current selection does nothing. Otherwise the old index is looked
                // up before selectedCategory is replaced, because afterwards indexOf would find
                // the new item.
                if (!ParamChecks.areEqual(textPresetCategory, categoryAdapter.selectedCategory)) {
                    ArrayList arrayList = categoryAdapter.categories;
                    int previousIndex = CollectionUtils3.indexOf(categoryAdapter.selectedCategory, arrayList);
                    TextPresetCategory textPresetCategory2 = categoryAdapter.selectedCategory;
                    if (textPresetCategory2 != null) {
                        textPresetCategory2.setSelected(false);
                    }
                    textPresetCategory.setSelected(true);
                    categoryAdapter.selectedCategory = textPresetCategory;
                    // Both the old row and the clicked row go through e, old first.
                    categoryAdapter.e(previousIndex);
                    categoryAdapter.e(i2);
                    Integer adapterPosition = ((TextPresetCategoryViewHolder) holder).c();
                    // Category clicks report Boolean.TRUE; style clicks below report
                    // Boolean.FALSE.
                    categoryAdapter.listener.apply(textPresetCategory, adapterPosition, Boolean.TRUE);
                }
                break;
            case 1:
                TextStyleItem textStyleItem = (TextStyleItem) obj2;
                ItemAdapter itemAdapter = (ItemAdapter) obj;
                TextStyleViewHolder textStyleViewHolder = (TextStyleViewHolder) holder;
                ParamChecks.checkNotNullParameter("$textStyle", textStyleItem);
                ParamChecks.checkNotNullParameter("this$0", itemAdapter);
                ParamChecks.checkNotNullParameter("$holder", textStyleViewHolder);
                TextStyleItem textStyleItem2 = (TextStyleItem) itemAdapter.selectedItem;
                if (!ParamChecks.areEqual(textStyleItem, textStyleItem2)) {
                    List list = itemAdapter.items;
                    int previousIndex2 = CollectionUtils3.indexOf(textStyleItem2, list);
                    TextStyleItem textStyleItem3 = (TextStyleItem) itemAdapter.selectedItem;
                    if (textStyleItem3 != null) {
                        textStyleItem3.selected = false;
                    }
                    textStyleItem.selected = true;
                    itemAdapter.selectedItem = textStyleItem;
                    itemAdapter.e(previousIndex2);
                    itemAdapter.e(i2);
                    TriFunction listener = (TriFunction) itemAdapter.listener;
                    Integer num = textStyleViewHolder.c();
                    listener.apply(textStyleItem, num, Boolean.FALSE);
                }
                break;
            case 2:
                TextChangeEvent textChangeEvent = (TextChangeEvent) obj2;
                ColorStyleAdapter colorStyleAdapter = (ColorStyleAdapter) obj;
                FrameViewHolder5 frameViewHolder5 = (FrameViewHolder5) holder;
                ParamChecks.checkNotNullParameter("$textStyleColor", textChangeEvent);
                ParamChecks.checkNotNullParameter("this$0", colorStyleAdapter);
                ParamChecks.checkNotNullParameter("$holder", frameViewHolder5);
                boolean alreadySelected = ParamChecks.areEqual(textChangeEvent, colorStyleAdapter.selectedItem);
                BinaryFunction colorPicker = colorStyleAdapter.colorPicker;
                if (!alreadySelected) {
                    // Choosing a new color first clears the picked color through
                    // setSelectedColor(null).
                    colorStyleAdapter.setSelectedColor(null);
                    ArrayList arrayList2 = colorStyleAdapter.items;
                    int previousIndex3 = CollectionUtils3.indexOf(colorStyleAdapter.selectedItem, arrayList2);
                    TextChangeEvent textChangeEvent2 = colorStyleAdapter.selectedItem;
                    if (textChangeEvent2 != null) {
                        textChangeEvent2.selected = false;
                    }
                    textChangeEvent.selected = true;
                    colorStyleAdapter.selectedItem = textChangeEvent;
                    colorStyleAdapter.e(previousIndex3);
                    colorStyleAdapter.e(i2);
                    colorPicker.invoke(textChangeEvent, frameViewHolder5.c());
                } else {
                    // Re-clicking the selected item calls the picker again only when its kind is
                    // 1. Other kinds ignore the repeat click.
                    if (textChangeEvent.kind == 1) {
                        colorPicker.invoke(textChangeEvent, frameViewHolder5.c());
                    }
                }
                break;
            default:
                // Roles are swapped in this branch: item is the adapter and owner is the chosen
                // layout.
                PuzzleIconAdapter puzzleIconAdapter = (PuzzleIconAdapter) obj2;
                PieceInfo pieceInfo = (PieceInfo) obj;
                ThemeItemHolder themeItemHolder = (ThemeItemHolder) holder;
                ParamChecks.checkNotNullParameter("this$0", puzzleIconAdapter);
                ParamChecks.checkNotNullParameter("$puzzleLayout", pieceInfo);
                ParamChecks.checkNotNullParameter("$holder", themeItemHolder);
                if (!ParamChecks.areEqual(puzzleIconAdapter.selected, pieceInfo)) {
                    // The chosen layout is reset before it becomes the selection.
                    pieceInfo.reset();
                    PieceInfo pieceInfo2 = puzzleIconAdapter.selected;
                    BinaryFunction selectedIconCallback = puzzleIconAdapter.selectedIconCallback;
                    if (pieceInfo2 != null) {
                        pieceInfo2.setSelected(false);
                    }
                    pieceInfo.setSelected(true);
                    puzzleIconAdapter.selected = pieceInfo;
                    puzzleIconAdapter.d();
                    // When c() returns -1, the position captured at construction is reported
                    // instead.
                    if (themeItemHolder.c() != -1) {
                        selectedIconCallback.invoke(themeItemHolder.c(), Boolean.FALSE);
                    } else {
                        selectedIconCallback.invoke(i2, Boolean.FALSE);
                    }
                }
                break;
        }
    }
}
