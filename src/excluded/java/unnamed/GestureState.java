/*
 * Lists the gesture modes, from none through drag, zoom, fling and animated zoom.
 */
package unnamed;

public enum GestureState {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM;

    private static final EnumEntryList $ENTRIES = AnimationTask.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
