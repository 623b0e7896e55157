/*
 * Compiles one regular expression, read from qi5.d.c.a(ao5.m6), at construction; field a stays
 * null when that string is not valid syntax, so every reader must check it first.
 */
package unnamed;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class a97 {
    public final Pattern a;

    public a97() {
        Pattern pattern;
        try {
            pattern = Pattern.compile((String) qi5.d.c.a(ao5.m6));
        } catch (PatternSyntaxException unused) {
            pattern = null;
        }
        this.a = pattern;
    }
}
