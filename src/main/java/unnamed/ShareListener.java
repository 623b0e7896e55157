package unnamed;

/** What the share panel (ShareLibView) asks of its editor. */
public interface ShareListener {
    /** The creation counts as saved (leaving needs no warning); show: the user chose to leave. */
    void markSaved(boolean show);

    /** "Home": back to the home screen, the editor closes. */
    void onHome();

    /** "Make another": a new creation (the frame editor resets, the others close). */
    void onMakeAnother();
}
