package unnamed;

/**
 * Listener of BorderLibView (the border page of LayoutView). The editor base passes a
 * BorderSelectionHolder of callbacks and the panel's handlers cast back to it; the panel itself
 * only stores it, so it carries no members.
 */
public interface BorderLibListener {
}
