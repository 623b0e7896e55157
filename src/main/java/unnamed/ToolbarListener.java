package unnamed;

import android.view.View;

/**
 * What a screen does when the parts of its CustomToolbar are tapped. Only the back icon must be
 * handled; the title row, the action icon and the action text do nothing unless a screen says so.
 */
public interface ToolbarListener {
    void onBack();

    /** The title row was tapped; up is the toolbar's new state (true: list hidden). */
    default void onTitleClick(boolean up) {
    }

    default void onAction(View view) {
    }

    default void onTvAction() {
    }
}
