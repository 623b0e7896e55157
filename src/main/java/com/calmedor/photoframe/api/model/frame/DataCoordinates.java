/*
 * Holds a pair of non-null strings, data and center, as an immutable value that can travel in an
 * Android Parcel. The constructor rejects nulls, equals and hashCode both use both fields, and
 * writeToParcel writes the strings in the same order that Creator reads them back.
 */
package com.calmedor.photoframe.api.model.frame;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DataCoordinates implements Parcelable {
  public static final Parcelable.Creator<DataCoordinates> CREATOR = new Creator();
  private String data;
  private String center;

  /**
   * Each argument is checked before any field is set, so a null throws and no instance is built;
   * this also covers strings that Creator reads back from a parcel.
   */
  public DataCoordinates(String data, String center) {
    Intrinsics.checkNotNullParameter(data, "data");
    Intrinsics.checkNotNullParameter(center, "center");
    this.data = data;
    this.center = center;
  }

  public final String getCenter() {
    return center;
  }

  public final String getData() {
    return data;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DataCoordinates)) {
      return false;
    }
    DataCoordinates coordinates = (DataCoordinates) o;
    if (!Intrinsics.areEqual(data, coordinates.data)) {
      return false;
    }
    if (!Intrinsics.areEqual(center, coordinates.center)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Both strings are combined in a fixed order, so swapping them changes the hash: data "a" (97)
    // and center "b" (98) give 97*31+98 = 3105.
    int i = data.hashCode() * 31;
    return center.hashCode() + i;
  }

  @Override
  public final String toString() {
    return "DataCoordinates(data=" + data + ", center=" + center + ")";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    parcel.writeString(data);
    parcel.writeString(center);
  }

  public static final class Creator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates the arguments left to right, so the first string read becomes data and the
      // second becomes center, matching writeToParcel.
      return new DataCoordinates(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
      return new DataCoordinates[i];
    }
  }
}
