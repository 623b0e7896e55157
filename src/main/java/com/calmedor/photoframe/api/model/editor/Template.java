/*
 * Holds one template entry: a number, an icon name and the two flags isPro and isSession. It
 * parcels them in a fixed int, string, int, int order that Editor relies on when it writes its
 * template list inline.
 */
package com.calmedor.photoframe.api.model.editor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Template implements Parcelable {

    public static final Parcelable.Creator<Template> CREATOR = new Creator();

    private String iconName;
    private boolean isPro;
    private boolean isSession;
    private int number;

    /**
     * iconName must be non-null; the check throws before any field is set.
     */
    public Template(int number, String iconName, boolean isPro, boolean isSession) {
        Intrinsics.checkNotNullParameter(iconName, "iconName");
        this.number = number;
        this.iconName = iconName;
        this.isPro = isPro;
        this.isSession = isSession;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getIconName() {
        return this.iconName;
    }

    public final int getNumber() {
        return this.number;
    }

    public final boolean isPro() {
        return this.isPro;
    }

    public final boolean isSession() {
        return this.isSession;
    }

    public final void setIconName(String iconName) {
        // Applies the constructor's non-null rule, so iconName is never null after either call.
        Intrinsics.checkNotNullParameter(iconName, "<set-?>");
        this.iconName = iconName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.number);
        parcel.writeString(this.iconName);
        // Booleans are written as ints: true writes 1 and false writes 0.
        parcel.writeInt(this.isPro ? 1 : 0);
        parcel.writeInt(this.isSession ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<Template> {
        @Override
        public Template createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any non-zero int reads back as true, so a 1 written above becomes true. The flags
            // are read in the order isPro, then isSession.
            return new Template(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public Template[] newArray(int size) {
            return new Template[size];
        }
    }
}
