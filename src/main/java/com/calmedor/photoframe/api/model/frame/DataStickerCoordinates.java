/*
 * Holds four non-null strings for a sticker entry: data, center, an image URL bound from JSON, and
 * an image path that can be changed afterwards. It can be built empty for JSON binding or filled
 * through the four-argument constructor, and it travels in an Android Parcel. Equality and hashing
 * use all four fields. writeToParcel and Creator must keep the same field order.
 */
package com.calmedor.photoframe.api.model.frame;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class DataStickerCoordinates implements Parcelable {
  public static final Parcelable.Creator<DataStickerCoordinates> CREATOR = new Creator();
  private String data;
  private String center;
  /**
   * Only this field has a Gson name, which binds the JSON key image_url to it.
   */
  @SerializedName("image_url")
  private String imageUrl;
  /**
   * imagePath is the only field with a setter, so it is the only value that can change after
   * construction; it still counts in equals, hashCode and the parcel.
   */
  private String imagePath;

  /**
   * Sets every field to an empty string so a blank instance still meets the non-null rule. Gson
   * uses a no-argument constructor when one exists, so fields missing from the JSON keep these
   * empty values.
   */
  public DataStickerCoordinates() {
    this("", "", "", "");
  }

  public DataStickerCoordinates(String data, String center, String imageUrl, String imagePath) {
    Intrinsics.checkNotNullParameter(data, "data");
    Intrinsics.checkNotNullParameter(center, "center");
    Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
    Intrinsics.checkNotNullParameter(imagePath, "imagePath");
    this.data = data;
    this.center = center;
    this.imageUrl = imageUrl;
    this.imagePath = imagePath;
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
    if (!(o instanceof DataStickerCoordinates)) {
      return false;
    }
    DataStickerCoordinates coordinates = (DataStickerCoordinates) o;
    if (!Intrinsics.areEqual(data, coordinates.data)) {
      return false;
    }
    if (!Intrinsics.areEqual(center, coordinates.center)) {
      return false;
    }
    if (!Intrinsics.areEqual(imageUrl, coordinates.imageUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(imagePath, coordinates.imagePath)) {
      return false;
    }
    return true;
  }

  public final String getCenter() {
    return center;
  }

  public final String getData() {
    return data;
  }

  public final String getImagePath() {
    return imagePath;
  }

  public final String getImageUrl() {
    return imageUrl;
  }

  /**
   * Rejects null to keep the non-null rule. Because imagePath feeds hashCode, changing it while
   * the object sits in a HashSet or serves as a map key leaves it filed under its old hash.
   */
  public final void setImagePath(String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    imagePath = str;
  }

  @Override
  public final int hashCode() {
    // Folds the fields as ((data*31 + center)*31 + imageUrl)*31 + imagePath. With all four empty
    // the result is 0; with data "a" and the rest empty it is 97*31^3 = 2889727.
    int i = data.hashCode() * 31;
    int e = (i + center.hashCode()) * 31;
    int e1 = (e + imageUrl.hashCode()) * 31;
    return imagePath.hashCode() + e1;
  }

  @Override
  public final String toString() {
    String data = this.data;
    String center = this.center;
    String imageUrl = this.imageUrl;
    String imagePath = this.imagePath;
    return new StringBuilder("DataStickerCoordinates(data=").append(data).append(", center=").append(center).append(", imageUrl=").append(imageUrl)
        .append(", imagePath=").append(imagePath).append(")").toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    // The order is data, center, imageUrl, imagePath, and the four readString calls in
    // createFromParcel must stay in this order.
    parcel.writeString(data);
    parcel.writeString(center);
    parcel.writeString(imageUrl);
    parcel.writeString(imagePath);
  }

  public static final class Creator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // The arguments are evaluated left to right, so the four strings fill the parameters in the
      // order they were written.
      return new DataStickerCoordinates(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
      return new DataStickerCoordinates[i];
    }
  }
}
