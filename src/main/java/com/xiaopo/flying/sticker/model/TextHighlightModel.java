/*
 * Parcelable pair of optional integer lists, colors and gradients, from which colorAt picks a
 * color for a given index. colorAt tries colors first, then wraps the index over gradients, and
 * returns -1 when neither list gives a value. The parcel writes each list as a presence flag, then
 * its size, then its elements.
 */
package com.xiaopo.flying.sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StickerModelCreator;

public final class TextHighlightModel implements Parcelable {

    public static final Parcelable.Creator<TextHighlightModel> CREATOR = new StickerModelCreator(26);

    /**
     * The lists are untyped but are expected to hold Integers. colorAt casts entries to Integer,
     * and writeToParcel unboxes them through Number.
     */
    public final List colors;
    public final List gradients;

    public TextHighlightModel(List colors, List gradients) {
        this.colors = colors;
        this.gradients = gradients;
    }

    /**
     * Looks up the direct entry first. Only when that is missing or null does it fall back to
     * gradients, using the index modulo 5.
     */
    public final int colorAt(int index) {
        Integer orNull2 = null;
        List list = this.colors;
        // getOrNull returns null for any index out of range, including a negative one, so a short
        // or null colors list leads to the fallback instead of throwing.
        Integer orNull = list != null ? (Integer) CollectionsKt.getOrNull(list, index) : null;
        if (orNull == null) {
            List list2 = this.gradients;
            if (list2 != null) {
                // Example: with colors null and index 7, the lookup reads gradients at 2. A
                // negative index stays negative under % and so finds nothing.
                orNull2 = (Integer) CollectionsKt.getOrNull(list2, index % 5);
            }
            orNull = orNull2;
        }
        // -1 as an Android color int is opaque white; it is returned when neither list supplies a
        // value.
        return orNull != null ? orNull.intValue() : -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Each list is written as a 0 flag when null, or as a 1 flag, then its size, then one int
        // per element. The reader must follow the same layout.
        List list = this.colors;
        if (list == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // A null element throws during unboxing.
                dest.writeInt(((Number) it.next()).intValue());
            }
        }
        List list2 = this.gradients;
        if (list2 == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeInt(list2.size());
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            dest.writeInt(((Number) it2.next()).intValue());
        }
    }

    @Override
    public int hashCode() {
        // A null list adds 0. Example: when both lists are null, the hash is 0.
        int hashCode = 0;
        List list = this.colors;
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        List list2 = this.gradients;
        if (list2 != null) {
            hashCode = list2.hashCode();
        }
        return iHashCode + hashCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextHighlightModel)) {
            return false;
        }
        TextHighlightModel textHighlightModel = (TextHighlightModel) other;
        if (!Intrinsics.areEqual(this.colors, textHighlightModel.colors)) {
            return false;
        }
        return Intrinsics.areEqual(this.gradients, textHighlightModel.gradients);
    }

    public final String toString() {
        return "TextHighlightModel(colors=" + this.colors + ", gradients=" + this.gradients + ")";
    }
}
