package unnamed;

import android.view.View;

import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import kotlin.jvm.internal.Intrinsics;

// Listener class for handling toolbar events: each of the toolbar's four views hands its click to
// the toolbar's ToolbarListener (the screen-specific work is in ToolbarTarget, FragmentActionListener
// and ToolbarActionListener).
public final class ToolbarClickListener implements View.OnClickListener {

    // Which toolbar button this listener serves
    public final int type;
    // Reference to toolbar instance
    public final CustomToolbar toolbar;

    // Creates a listener for the given toolbar button
    public ToolbarClickListener(CustomToolbar customToolbar, int type) {
        // type selects the button: 0 is back, 1 toggles up, 2 is the action button, and any other
        // value reaches the default branch.
        this.type = type;
        toolbar = customToolbar;
    }

    // Handle click events
    @Override
    public final void onClick(View view) {

        // Every branch reads the toolbar's listener at click time; with no listener set, the click
        // does nothing.
        switch (this.type) {
            // Handle back button click
            case 0 -> {

                CustomToolbar toolbar = this.toolbar;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                ToolbarListener listener = toolbar.onToolbarListener;
                if (listener != null) {
                    listener.onBack();
                }
            }
            // Handle up button click
            case 1 -> {

                CustomToolbar toolbar = this.toolbar;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                // The state is flipped before it is read, so up below is the new state: true hides
                // the list, false shows it.
                toolbar.setUp(!toolbar.up);
                ToolbarListener listener = toolbar.onToolbarListener;
                if (listener != null) {

                    boolean up = toolbar.up;
                    listener.onTitleClick(up);
                }
            }
            // Handle action buttons click
            case 2 -> {
                CustomToolbar toolbar = this.toolbar;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                ToolbarListener listener = toolbar.onToolbarListener;
                if (listener != null) {
                    Intrinsics.checkNotNull(view);
                    listener.onAction(view);
                }
            }
            // Handle remaining toolbar button click
            default -> {
                CustomToolbar toolbar = this.toolbar;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                ToolbarListener listener = toolbar.onToolbarListener;
                if (listener != null) {
                    listener.onTvAction();
                }
            }
        }
    }
}
