package unnamed;

/**
 * Listener of BorderStyleLibView (the border-style panel). The editor base passes its own
 * implementation (EditViewListener) and the panel's handlers cast back to it; the panel itself
 * only stores it, so it carries no members.
 */
public interface OnBorderChangeListener {
}
