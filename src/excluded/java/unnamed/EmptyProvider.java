/*
 * AdViewMarker whose get returns null on every call.
 */
package unnamed;

public final class EmptyProvider implements AdViewMarker {
    @Override
    public final Object get() {
        return null;
    }
}
