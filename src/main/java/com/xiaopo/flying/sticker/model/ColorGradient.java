/*
 * Parcelable value holding one color string and an optional list of gradient strings. Equality and
 * hashing cover both fields, and the parcel holds the color followed by the list.
 */
package com.xiaopo.flying.sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StickerModelCreator;

public final class ColorGradient implements Parcelable {

    /**
     * Parcel reader built by StickerModelCreator. Parcel reads must come in the same order as
     * writeToParcel's writes.
     */
    public static final Parcelable.Creator<ColorGradient> CREATOR = new StickerModelCreator(23);

    public String color;
    public List<String> gradients;


    public ColorGradient(String color, List<String> gradients) {
        this.color = color;
        this.gradients = gradients;
    }

    /**
     * Builds a new object but passes along the same list instance, so changes to that list show up
     * in both copies.
     */
    public static ColorGradient copy(ColorGradient gradient) {
        return new ColorGradient(gradient.color, gradient.gradients);
    }

    /**
     * Leaves gradients null, which hashCode counts as 0 and writeStringList writes as a null list.
     */
    public ColorGradient(String color) {
        this(color, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorGradient)) {
            return false;
        }
        ColorGradient colorGradient = (ColorGradient) other;
        if (!Intrinsics.areEqual(this.color, colorGradient.color)) {
            return false;
        }
        return Intrinsics.areEqual(this.gradients, colorGradient.gradients);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. Example: a null color with a null list hashes to 0.
        int iHashCode = (color == null ? 0 : color.hashCode()) * 31;
        return iHashCode + (gradients != null ? gradients.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ColorGradient(color=" + this.color + ", gradients=" + this.gradients + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.color);
        dest.writeStringList(this.gradients);
    }
}
