/*
 * An IdSource whose getId always returns one fixed constant and ignores the stored ErrorInfo.
 */
package unnamed;

public final class IdProvider implements IdSource {
    public final ErrorInfo source;
    public IdProvider(ErrorInfo source) {
        this.source = source;
    }

    @Override
    public int getId() {
        return 1718776947;
    }
}
