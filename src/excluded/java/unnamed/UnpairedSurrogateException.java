/*
 * Reports an unpaired surrogate, with a message naming index n out of i.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {

    public UnpairedSurrogateException(final int n, final int i) {
        super(StringConcat.format("Unpaired surrogate at index ", n, " of ", i));
    }
}
