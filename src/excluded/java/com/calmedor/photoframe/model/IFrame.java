/*
 * Holds a named frame entry with a path and an integer type, and lets it pass between Android
 * components as a Parcelable. The Parcel constructor reads name, path and type in the same order
 * that writeToParcel writes them, so the two must always change together.
 */
package com.calmedor.photoframe.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IFrame implements Parcelable {
    /**
     * Android looks up this static creator to rebuild instances from a parcel; newArray only
     * allocates the array and leaves every slot null.
     */
    public static final Parcelable.Creator<IFrame> CREATOR = new Parcelable.Creator<IFrame>() {
        @Override
        public IFrame createFromParcel(Parcel parcel) {
            return new IFrame(parcel);
        }

        @Override
        public IFrame[] newArray(int size) {
            return new IFrame[size];
        }
    };
    public String name;
    public String path;
    public int type;

    public int getType() {
        return this.type;
    }

    public String getPath() {
        return this.path;
    }

    public String getName() {
        return this.name;
    }

    public IFrame(String str, String str2, int i) {
        this.name = str;
        this.path = str2;
        this.type = i;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.path);
        parcel.writeInt(this.type);
    }

    public IFrame(Parcel parcel) {
        this.name = parcel.readString();
        this.path = parcel.readString();
        this.type = parcel.readInt();
    }
}
