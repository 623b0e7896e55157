/*
 * Mutable holder of two flags, start and end padding, and header and footer containers, with no
 * logic.
 */
package unnamed;

import android.view.ViewGroup;

public final class PatternLayoutState {
    public boolean isEnabled;
    public boolean isVisible;
    public int paddingEnd;
    public int paddingStart;
    public ViewGroup footerContainer;
    public ViewGroup headerContainer;
}
