/*
 * Orders Album objects alphabetically by albumName, ignoring case. Both arguments are cast to
 * Album, so other types throw ClassCastException, and a null name fails Kotlin's parameter check.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class NameComparator implements Comparator<Object> {

    @Override
    public final int compare(Object first, Object second) {
        Album album = (Album) first;
        Album other = (Album) second;
        String name = album.albumName;
        String otherName = other.albumName;
        Intrinsics.checkNotNullParameter(name, "<this>");
        Intrinsics.checkNotNullParameter(otherName, "other");
        // Names differing only in case, such as "beach" and "Beach", compare as 0.
        return name.compareToIgnoreCase(otherName);
    }
}
