/*
 * Callback for item changes, selection with a count, updates and a reset.
 */
package unnamed;

public interface ItemCallback {
    void onItemChanged(rz7 source, r38 spec, boolean flag);

    void onItemSelected(r38 spec, boolean flag, int count);

    void onItemUpdated(r38 spec, boolean flag);

    void onReset();
}
