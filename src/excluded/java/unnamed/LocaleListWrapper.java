/*
 * Adapts an Android LocaleList to the o52 interface, passing size, indexing, emptiness, text and
 * hashing straight to the wrapped list; a() returns its language tags as one string.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements o52 {
    public final LocaleList localeList;

    /**
     * The argument must be a LocaleList, or the cast throws.
     */
    public LocaleListWrapper(Object list) {
        this.localeList = (LocaleList) list;
    }

    @Override
    public final String a() {
        return this.localeList.toLanguageTags();
    }

    @Override
    public final Object b() {
        return this.localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the other wrapper's underlying object with this list through d1.A.
        return d1.A(((o52) obj).b(), this.localeList);
    }

    @Override
    public final Locale get(int i) {
        return this.localeList.get(i);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public final int size() {
        return this.localeList.size();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
