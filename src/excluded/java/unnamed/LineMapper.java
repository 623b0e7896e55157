/*
 * Casts its input to String and returns it as is, so a non-String value throws ClassCastException;
 * INSTANCE is shared.
 */
package unnamed;

public final class LineMapper extends LambdaBase implements ValueCallback {
    public static final LineMapper INSTANCE = new LineMapper(1);

    @Override
    public final Object map(Object value) {
        String line = (String) value;
        Intrinsics.checkNotNullParameter("line", line);
        return line;
    }

    public LineMapper(int arity) {
        super(arity);
    }
}
