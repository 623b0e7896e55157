/*
 * Mapper that casts its input to Key, closes it and always returns null.
 */
package unnamed;

public final class CloseFunction implements Mapper {

    public static final CloseFunction INSTANCE = new CloseFunction();

    @Override
    public final Object apply(Object original) {
        Key key = (Key) original;
        key.close();
        return null;
    }
}
