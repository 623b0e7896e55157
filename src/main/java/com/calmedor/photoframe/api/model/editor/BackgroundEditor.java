/*
 * Holds an editor background's settings (type, color string, path, radius, category id and online
 * type) and carries them across Android parcels. writeToParcel and the nested Creator must use the
 * same field order, because the parcel holds bare values with no names. Editor writes and reads
 * this object inline inside its own parcel, so a change here also shifts every field Editor writes
 * after it.
 */
package com.calmedor.photoframe.api.model.editor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundEditor implements Parcelable {

    public static final Parcelable.Creator<BackgroundEditor> CREATOR = new Creator();

    private String backgroundCategoryId;
    private int backgroundOnlineType;
    private String color;
    private String path;
    private int radius;
    private int type;

    /**
     * color, path and backgroundCategoryId must be non-null; a null makes the Kotlin intrinsic
     * check throw before any field is set.
     */
    public BackgroundEditor(int type, String color, String path, int radius, String backgroundCategoryId, int backgroundOnlineType) {
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(backgroundCategoryId, "backgroundCategoryId");
        this.type = type;
        this.color = color;
        this.path = path;
        this.radius = radius;
        this.backgroundCategoryId = backgroundCategoryId;
        this.backgroundOnlineType = backgroundOnlineType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getBackgroundCategoryId() {
        return this.backgroundCategoryId;
    }

    public final int getBackgroundOnlineType() {
        return this.backgroundOnlineType;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getPath() {
        return this.path;
    }

    public final int getRadius() {
        return this.radius;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Overwrites only type, with the fixed value 3; the other five fields keep their values.
     */
    public final void resetType() {
        this.type = 3;
    }

    // Each set bit in mask selects the default value for the matching argument.
    public BackgroundEditor(int type, String color, String path, int radius, String backgroundCategoryId, int backgroundOnlineType, int mask) {
        // Worked example: mask 10 is bits 2 and 8, so color becomes "#FFFFFF" and radius 25, while
        // type, path, backgroundCategoryId and backgroundOnlineType come from the arguments.
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? "#FFFFFF" : color, (mask & 4) != 0 ? "" : path, (mask & 8) != 0 ? 25 : radius, (mask & 16) != 0 ? "" : backgroundCategoryId, (mask & 32) != 0 ? 1 : backgroundOnlineType);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.type);
        parcel.writeString(this.color);
        parcel.writeString(this.path);
        parcel.writeInt(this.radius);
        parcel.writeString(this.backgroundCategoryId);
        parcel.writeInt(this.backgroundOnlineType);
    }

    public static final class Creator implements Parcelable.Creator<BackgroundEditor> {
        @Override
        public BackgroundEditor createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow writeToParcel's order:
            // int, string, string, int, string, int. A null string read back makes the constructor
            // throw.
            return new BackgroundEditor(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt());
        }

        @Override
        public BackgroundEditor[] newArray(int size) {
            return new BackgroundEditor[size];
        }
    }
}
