/*
 * Builds a new value for the index chosen at construction on every provide call: indices 0 to 9
 * and 11 to 14 give a Locale from a language and country code, index 10 a HashSet of twelve
 * language codes, and any other index a Locale for et-EE.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;

public final class LocaleFactory implements ValueProvider {

    public final int index;
    public LocaleFactory(final int n) {
        this.index = n;
    }

    @Override
    public final Object provide() {
        switch (this.index) {
            case 0:
                return new Locale("sl", "SI");
            case 1:
                return new Locale("es", "ES");
            case 2:
                return new Locale("sv", "SE");
            case 3:
                return new Locale("th", "TH");
            case 4:
                return new Locale("tr", "TR");
            case 5:
                return new Locale("uk", "UA");
            case 6:
                return new Locale("ur", "IN");
            case 7:
                // An empty country gives a Locale that carries only the language.
                return new Locale("vi", "");
            case 8:
                return new Locale("zu", "ZA");
            case 9:
                return new Locale("be", "BY");
            case 10:
                // This case returns a Collection rather than a Locale, so a caller using index 10
                // must not cast the result to Locale; the initial capacity comes from
                // AnimationTask.capacityFor for the twelve codes.
                final String[] elements = { "ar", "dv", "fa", "ha", "he", "iw", "ji", "ps", "sd", "ug", "ur", "yi" };
                final Collection set = new HashSet<>(AnimationTask.capacityFor(elements.length));
                for (int i = 0; i < elements.length; i++) {
                    set.add(elements[i]);
                }
                return set;
            case 11:
                return new Locale("bg", "BG");
            case 12:
                return new Locale("da", "DK");
            case 13:
                return new Locale("nl", "NL");
            case 14:
                return new Locale("en", "US");
            default:
                return new Locale("et", "EE");
        }
    }
}
