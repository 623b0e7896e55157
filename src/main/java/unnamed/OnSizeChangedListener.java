package unnamed;

/** Told the new size of a view (the template view's content, the zoom layout). */
public interface OnSizeChangedListener {
    void onSizeChanged(int width, int height);
}
