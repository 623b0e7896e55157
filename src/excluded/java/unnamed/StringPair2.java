/*
 * An immutable pair of two strings, neither of which is checked for null.
 */
package unnamed;

public final class StringPair2
{
    public final String first;
    public final String second;
    
    public StringPair2(final String first, final String second) {
        super();
        this.first = first;
        this.second = second;
    }
}
