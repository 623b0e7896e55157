package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * The blur-list and tab-strip cases of the first-commit click handler
 * (src/excluded/java/unnamed/ClickHandler2.java, whose other cases belong to adapters now built
 * without it): a tap on a blur background selects it and tells the adapter's listener; a tap on a
 * tab selects it and tells the strip's listener.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ClickHandler2(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object item = this.item;
        Object owner = this.owner;
        switch (kind) {
            case 6:
                CollageAdapter collageAdapter = (CollageAdapter) owner;
                BlurItem blurItem = (BlurItem) item;
                Intrinsics.checkNotNullParameter(collageAdapter, "");
                Intrinsics.checkNotNullParameter(blurItem, "");
                Object selected = collageAdapter.selected;
                BlurItem previousBlur = (BlurItem) selected;
                if (previousBlur != null) {
                    previousBlur.selected = false;
                }
                collageAdapter.selected = blurItem;
                blurItem.selected = true;
                collageAdapter.listener.onValue(blurItem);
                collageAdapter.notifyDataSetChanged();
                return;
            case 13:
                TabAdapter tabAdapter = (TabAdapter) owner;
                TabItem tab = (TabItem) item;
                Intrinsics.checkNotNullParameter(tabAdapter, "");
                Intrinsics.checkNotNullParameter(tab, "");
                tabAdapter.selectTab(tab, true);
                return;
        }
    }
}
