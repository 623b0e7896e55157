/*
 * Holds four float values (outer, inner, corner, border) and an int borderColor as a mutable
 * object that Android can parcel. Editor embeds it inline in its own parcel by calling
 * writeToParcel and Creator directly, so the float, float, float, float, int order must match in
 * both directions.
 */
package com.calmedor.photoframe.api.model.editor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * equals and hashCode are not overridden, so two Borders compare by reference, and Editor's equals
 * inherits that.
 */
public final class Border implements Parcelable {

    public static final Parcelable.Creator<Border> CREATOR = new Creator();

    private float border;
    private int borderColor;
    private float corner;
    private float inner;
    private float outer;

    /**
     * Every field starts at -1. The first four int arguments widen to -1.0f because those
     * constructor parameters are floats, and borderColor stays the int -1.
     */
    public Border() {
        this(-1, -1, -1, -1, -1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final float getBorder() {
        return this.border;
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    public final float getCorner() {
        return this.corner;
    }

    public final float getInner() {
        return this.inner;
    }

    public final float getOuter() {
        return this.outer;
    }

    public final void setBorder(float border) {
        this.border = border;
    }

    public final void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public final void setCorner(float corner) {
        this.corner = corner;
    }

    public final void setInner(float inner) {
        this.inner = inner;
    }

    public final void setOuter(float outer) {
        this.outer = outer;
    }

    public Border(float outer, float inner, float corner, float border, int borderColor) {
        this.outer = outer;
        this.inner = inner;
        this.corner = corner;
        this.border = border;
        this.borderColor = borderColor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeFloat(this.outer);
        parcel.writeFloat(this.inner);
        parcel.writeFloat(this.corner);
        parcel.writeFloat(this.border);
        parcel.writeInt(this.borderColor);
    }

    public static final class Creator implements Parcelable.Creator<Border> {
        @Override
        public Border createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back in the order writeToParcel wrote: outer, inner, corner, border, then
            // borderColor.
            return new Border(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt());
        }

        @Override
        public Border[] newArray(int size) {
            return new Border[size];
        }
    }
}
