/*
 * Handles a click on one font entry by making that font the adapter's selected item and then
 * passing it to the adapter's fontClickListener.onResult.
 */
package unnamed;

import android.view.View;

public final class FontClickListener implements View.OnClickListener {
    public final int variant;
    public final FontAdapter fontAdapter;
    public final Object font;

    /**
     * The third argument is accepted but not stored.
     */
    public FontClickListener(FontAdapter fontAdapter, Object font, int ignored, int variant) {
        this.variant = variant;
        this.fontAdapter = fontAdapter;
        this.font = font;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        Object obj = font;
        FontAdapter fontAdapter = this.fontAdapter;
        // Every variant value runs the same steps, selection before notification, so the listener
        // is told only after the adapter holds the new selection.
        switch (variant) {
            case 0:
                // The Kotlin checks throw, naming this$0 or $font, when a captured value is null,
                // before any state changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fontAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "$font");
                fontAdapter.setSelectedItem(obj);
                fontAdapter.fontClickListener.onResult(obj);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fontAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "$font");
                fontAdapter.setSelectedItem(obj);
                fontAdapter.fontClickListener.onResult(obj);
                return;
        }
    }
}
