/*
 * Abstract transform of a string with a char-encoding argument, plus three shared
 * IndexedStringTransformer instances built with indexes 0, 1 and 2.
 */
package unnamed;

public abstract class StringTransformer {

    public abstract String transform(String str, String charEncoding);

    public static final IndexedStringTransformer UPPER = new IndexedStringTransformer(0);
    public static final IndexedStringTransformer LOWER = new IndexedStringTransformer(1);
    public static final IndexedStringTransformer TRIM = new IndexedStringTransformer(2);
}
