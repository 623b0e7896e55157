/*
 * Adapts one list for a RecyclerView in one of two modes fixed by the constructor. Mode 0 shows
 * text style items with label, selection and restriction state and reports selections through a
 * TriFunction; mode 1 shows bottom menu items with icon and title and reports clicks through a
 * Function2. Every override switches on the viewType field, which is this mode and not a
 * RecyclerView item view type, so all rows in one adapter share a holder type. In mode 0
 * selectedItem tracks the selected item, and selectFirstItem moves the selection to position 0 and
 * tells the listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ItemAdapter extends RecyclerView.Adapter {
    /**
     * This value decides the casts used elsewhere, so items must hold TextStyleItem for 0 and
     * BottomMenuItem for 1.
     */
    public final int viewType;
    public final List items;
    /**
     * Stored as a TriFunction in mode 0 and as a Function2 in mode 1; each call site casts it back
     * to match.
     */
    public final kotlin.Function listener;
    public final LayoutInflater inflater;

    public Object selectedItem;
    /**
     * In mode 0 this gates restricted items; in mode 1 it gates whether selection state is
     * applied.
     */
    public boolean enabled;

    public ItemAdapter(Context context, ArrayList arrayList, TriFunction listener) {
        super();
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(arrayList, "textStyleList");
        this.items = arrayList;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        Object obj;
        Iterator iterator = this.items.iterator();
        // Takes the first item flagged selected, or null when none is.
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            } else {
                Object next = iterator.next();
                if (((TextStyleItem) next).selected) {
                    obj = next;
                    break;
                }
            }
        }
        this.selectedItem = (TextStyleItem) obj;
        // The mode 1 constructor never sets this, so there it stays false until assigned.
        this.enabled = true;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder nVar, int i) {
        switch (this.viewType) {
            case 0:
                TextStyleViewHolder textStyleViewHolder = (TextStyleViewHolder) nVar;
                TextStyleItem textStyleItem = (TextStyleItem) this.items.get(i);
                int labelRes = textStyleItem.labelRes;
                AppCompatTextView appCompatTextView = textStyleViewHolder.textView;
                appCompatTextView.setText(labelRes);
                appCompatTextView.setSelected(textStyleItem.selected);
                boolean z = textStyleItem.restricted;
                View view = textStyleViewHolder.itemView;
                // Restricted rows follow enabled and fade to alpha 0.3 when it is false;
                // unrestricted rows are always enabled at full opacity, which also resets recycled
                // views.
                if (z) {
                    view.setEnabled(this.enabled);
                    appCompatTextView.setEnabled(this.enabled);
                    appCompatTextView.setAlpha(this.enabled ? 1.0f : 0.3f);
                } else {
                    view.setEnabled(true);
                    appCompatTextView.setEnabled(true);
                    appCompatTextView.setAlpha(1.0f);
                }
                view.setOnClickListener(new SelectionClickListener(textStyleItem, this, i, textStyleViewHolder, 1));
                return;
            default:
                IconViewHolder iconViewHolder = (IconViewHolder) nVar;
                BottomMenuItem bottomMenuItem = (BottomMenuItem) this.items.get(i);
                int i2 = bottomMenuItem.iconRes;
                AppCompatImageView appCompatImageView = iconViewHolder.iconView;
                appCompatImageView.setImageResource(i2);
                int i3 = bottomMenuItem.titleRes;
                TextView textView = iconViewHolder.labelView;
                textView.setText(i3);
                // While disabled, selection state is left untouched, so a recycled view keeps
                // whatever it showed last.
                if (this.enabled) {
                    appCompatImageView.setSelected(bottomMenuItem.selected);
                    textView.setSelected(bottomMenuItem.selected);
                }
                // The click passes the item and the position it had when it was bound.
                iconViewHolder.itemView.setOnClickListener(v -> ((kotlin.jvm.functions.Function2) this.listener).invoke(bottomMenuItem, i));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                ItemTextStyleBinding binding = ItemTextStyleBinding.inflate(this.inflater, recyclerView);
                return new TextStyleViewHolder(binding);
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View itemView = this.inflater.inflate(R.layout.edit_small_view, recyclerView, false);
                int i2 = R.id.imageIcon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.imageIcon);
                if (appCompatImageView != null) {
                    LinearLayout linearLayout = (LinearLayout) itemView;
                    int i3 = R.id.tvName;
                    TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvName);
                    if (textView != null) {
                        EditSmallBinding editSmallBinding = new EditSmallBinding(linearLayout, appCompatImageView, linearLayout, textView, 1);
                        return new IconViewHolder(editSmallBinding);
                    }
                    // Records which id was missing so the error names it.
                    i2 = i3;
                }
                // Reached when either child is absent; i2 is imageIcon when the icon is missing
                // and tvName otherwise.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i2)));
        }
    }

    public final void selectFirstItem(int i) {
        ArrayList arrayList = new ArrayList(this.items.size());
        Iterator iterator = this.items.iterator();
        // The selection is located by label resource, so with duplicate labels the first matching
        // position counts.
        while (iterator.hasNext()) {
            arrayList.add(Integer.valueOf(((TextStyleItem) iterator.next()).labelRes));
        }
        TextStyleItem textStyleItem = (TextStyleItem) this.selectedItem;
        int selectedIndex = arrayList.indexOf(textStyleItem != null ? Integer.valueOf(textStyleItem.labelRes) : null);
        // When the selection is already at the first position, nothing changes and the listener is
        // not called.
        if (selectedIndex == 0) {
            return;
        }
        Integer firstPosition = 0;
        TextStyleItem textStyleItem2 = (TextStyleItem) (this.items.isEmpty() ? null : this.items.get(0));
        // An empty list leaves the selection untouched. For example, with the selection at 3, item
        // 3 loses its flag, item 0 gains it, positions 3 and 0 are redrawn, and the listener
        // receives the first item, 0 and true.
        if (textStyleItem2 != null) {
            TextStyleItem textStyleItem3 = (TextStyleItem) this.selectedItem;
            if (textStyleItem3 != null) {
                textStyleItem3.selected = false;
            }
            textStyleItem2.selected = true;
            this.selectedItem = textStyleItem2;
            notifyItemChanged(selectedIndex);
            notifyItemChanged(0);
            ((TriFunction) this.listener).apply(textStyleItem2, firstPosition, Boolean.TRUE);
        }
    }

    public ItemAdapter(Context context, ArrayList arrayList, kotlin.jvm.functions.Function2 listener) {
        super();
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = arrayList;
        this.listener = listener;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
        this.inflater = layoutInflater;
    }
}
