/*
 * Checked exception that only passes its message string up to Exception.
 */
package unnamed;

public final class TextEditorException extends Exception {
    public TextEditorException(String str) {
        super(str);
    }
}
