/*
 * Models a frame record that Gson fills from JSON and that also travels between Android components
 * in a Parcel, along with selection, download and update flags and a progress count. It owns two
 * lists, one of DataCoordinates and one of DataStickerCoordinates, plus an optional ImageSupport,
 * and each of these parcels itself through its own writeToParcel and CREATOR. writeToParcel and
 * Creator.createFromParcel must visit the fields in exactly the same order and encoding, so adding
 * or moving a field means changing both. equals and hashCode cover all 23 fields, so two copies
 * that differ only in progress are unequal.
 */
package com.calmedor.photoframe.api.model.frame;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Frame implements Parcelable {
  public static final Parcelable.Creator<Frame> CREATOR = new Creator();
  /**
   * These string forms are kept apart from the two lists below. Nothing in this class derives one
   * from the other, and only the string forms have setters.
   */
  private String dataCoordinatesStr;
  private String dataStickerCoordinatesStr;
  private String frameCategoryId;
  /**
   * frameId is bound to the JSON key "id".
   */
  @SerializedName("id")
  private String frameId;
  @SerializedName("image_height")
  private int imageHeight;
  @SerializedName("image_width")
  private int imageWidth;
  @SerializedName("level_vip")
  private int levelVip;
  private String name;
  @SerializedName("number_frame")
  private int numberFrame;
  @SerializedName("number_index")
  private int numberIndex;
  private String thumb;
  @SerializedName("image_thumbnail_url")
  private String thumbUrl;
  /**
   * temp is bound to the JSON key image_url.
   */
  @SerializedName("image_url")
  private String temp;
  /**
   * The class has no getter or setter for these four flags or for progress, yet each one counts in
   * equals, hashCode and the parcel.
   */
  private boolean isAsset;
  private boolean isDownloaded;
  private boolean isDownloading;
  private boolean isSelected;
  private boolean isUpdate;
  private String description;
  /**
   * imageSupport is the only reference field allowed to be null. The constructor does not check
   * it, and hashCode and writeToParcel each handle the null case.
   */
  @SerializedName("images")
  private ImageSupport imageSupport;
  @SerializedName("data_coordinates")
  private List<DataCoordinates> dataCoordinates;
  @SerializedName("data_sticker_coordinates")
  private List<DataStickerCoordinates> dataStickerCoordinates;
  private int progress;

  /**
   * Supplies defaults: frameCategoryId "-1" and not empty, numberFrame and numberIndex 1, new
   * empty ArrayLists for both lists, a null imageSupport, width, height, levelVip and progress 0,
   * every flag false, and empty strings elsewhere.
   */
  public Frame() {
    this("", "-1", "", "", "", "", false, 1, 1, "", new ArrayList(), "", new ArrayList(), 0, 0, null, 0, "", false, false, false, false, 0);
  }

  /**
   * Every String and List argument except imageSupport is checked before any field is assigned, so
   * a failed check leaves no half-built frame. The lists are stored as passed, not copied, so
   * later changes made through the caller's reference show up in this frame.
   */
  public Frame(String frameId, String frameCategoryId, String name, String thumb, String thumbUrl, String temp, boolean isSelected, int numberFrame, int numberIndex, String dataCoordinatesStr, List dataCoordinates, String dataStickerCoordinatesStr, List dataStickerCoordinates, int imageWidth, int imageHeight, ImageSupport imageSupport,
                int levelVip, String description, boolean isAsset, boolean isDownloaded, boolean isDownloading, boolean isUpdate, int progress) {
    Intrinsics.checkNotNullParameter(frameId, "frameId");
    Intrinsics.checkNotNullParameter(frameCategoryId, "frameCategoryId");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(thumb, "thumb");
    Intrinsics.checkNotNullParameter(thumbUrl, "thumbUrl");
    Intrinsics.checkNotNullParameter(temp, "temp");
    Intrinsics.checkNotNullParameter(dataCoordinatesStr, "dataCoordinatesStr");
    Intrinsics.checkNotNullParameter(dataCoordinates, "dataCoordinates");
    Intrinsics.checkNotNullParameter(dataStickerCoordinatesStr, "dataStickerCoordinatesStr");
    Intrinsics.checkNotNullParameter(dataStickerCoordinates, "dataStickerCoordinates");
    Intrinsics.checkNotNullParameter(description, "description");
    this.frameId = frameId;
    this.frameCategoryId = frameCategoryId;
    this.name = name;
    this.thumb = thumb;
    this.thumbUrl = thumbUrl;
    this.temp = temp;
    this.isSelected = isSelected;
    this.numberFrame = numberFrame;
    this.numberIndex = numberIndex;
    this.dataCoordinatesStr = dataCoordinatesStr;
    this.dataCoordinates = dataCoordinates;
    this.dataStickerCoordinatesStr = dataStickerCoordinatesStr;
    this.dataStickerCoordinates = dataStickerCoordinates;
    this.imageWidth = imageWidth;
    this.imageHeight = imageHeight;
    this.imageSupport = imageSupport;
    this.levelVip = levelVip;
    this.description = description;
    this.isAsset = isAsset;
    this.isDownloaded = isDownloaded;
    this.isDownloading = isDownloading;
    this.isUpdate = isUpdate;
    this.progress = progress;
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
    if (!(o instanceof Frame)) {
      return false;
    }
    Frame frame = (Frame) o;
    if (!Intrinsics.areEqual(frameId, frame.frameId)) {
      return false;
    }
    if (!Intrinsics.areEqual(frameCategoryId, frame.frameCategoryId)) {
      return false;
    }
    if (!Intrinsics.areEqual(name, frame.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(thumb, frame.thumb)) {
      return false;
    }
    if (!Intrinsics.areEqual(thumbUrl, frame.thumbUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(temp, frame.temp)) {
      return false;
    }
    if (isSelected != frame.isSelected) {
      return false;
    }
    if (numberFrame != frame.numberFrame) {
      return false;
    }
    if (numberIndex != frame.numberIndex) {
      return false;
    }
    if (!Intrinsics.areEqual(dataCoordinatesStr, frame.dataCoordinatesStr)) {
      return false;
    }
    if (!Intrinsics.areEqual(dataCoordinates, frame.dataCoordinates)) {
      return false;
    }
    if (!Intrinsics.areEqual(dataStickerCoordinatesStr, frame.dataStickerCoordinatesStr)) {
      return false;
    }
    if (!Intrinsics.areEqual(dataStickerCoordinates, frame.dataStickerCoordinates)) {
      return false;
    }
    if (imageWidth != frame.imageWidth) {
      return false;
    }
    if (imageHeight != frame.imageHeight) {
      return false;
    }
    if (!Intrinsics.areEqual(imageSupport, frame.imageSupport)) {
      return false;
    }
    if (levelVip != frame.levelVip) {
      return false;
    }
    if (!Intrinsics.areEqual(description, frame.description)) {
      return false;
    }
    if (isAsset != frame.isAsset) {
      return false;
    }
    if (isDownloaded != frame.isDownloaded) {
      return false;
    }
    if (isDownloading != frame.isDownloading) {
      return false;
    }
    if (isUpdate != frame.isUpdate) {
      return false;
    }
    return progress == frame.progress;
  }

  public final String getDataCoordinatesStr() {
    return dataCoordinatesStr;
  }

  public final String getDataStickerCoordinatesStr() {
    return dataStickerCoordinatesStr;
  }

  public final String getFrameCategoryId() {
    return frameCategoryId;
  }

  public final String getFrameId() {
    return frameId;
  }

  public final int getImageHeight() {
    return imageHeight;
  }

  public final int getImageWidth() {
    return imageWidth;
  }

  public final int getLevelVip() {
    return levelVip;
  }

  @Override
  public final int hashCode() {
    // Builds h = h*31 + fieldHash over the fields in constructor order, following the same fields
    // as equals so that equal frames hash alike. Lists hash through their elements' hashCode.
    int i = frameId.hashCode() * 31;
    int e = (i + frameCategoryId.hashCode()) * 31;
    int e1 = (e + name.hashCode()) * 31;
    int e2 = (e1 + thumb.hashCode()) * 31;
    int e3 = (e2 + thumbUrl.hashCode()) * 31;
    int i1 = ((((e3 + temp.hashCode()) * 31 + (isSelected ? 1231 : 1237)) * 31 + numberFrame) * 31 + numberIndex) * 31;
    int e4 = (i1 + dataCoordinatesStr.hashCode()) * 31;
    int i2 = (dataCoordinates.hashCode() + e4) * 31;
    int e5 = (i2 + dataStickerCoordinatesStr.hashCode()) * 31;
    int i3 = (((dataStickerCoordinates.hashCode() + e5) * 31 + imageWidth) * 31 + imageHeight) * 31;
    ImageSupport imageSupport = this.imageSupport;
    // A null imageSupport adds 0 in place of calling hashCode.
    int i4 = ((i3 + (imageSupport == null ? 0 : imageSupport.hashCode())) * 31 + levelVip) * 31;
    // Booleans add 1231 for true and 1237 for false. Only progress is added after isUpdate, so
    // flipping isUpdate alone from false to true changes the result by (1231-1237)*31 = -186.
    return (((((i4 + description.hashCode()) * 31 + (isAsset ? 1231 : 1237)) * 31 + (isDownloaded ? 1231 : 1237)) * 31
        + (isDownloading ? 1231 : 1237)) * 31 + (isUpdate ? 1231 : 1237)) * 31 + progress;
  }

  public final int getNumberFrame() {
    return numberFrame;
  }

  public final int getNumberIndex() {
    return numberIndex;
  }

  public final String getTemp() {
    return temp;
  }

  public final String getThumb() {
    return thumb;
  }

  /**
   * The string setters reject null to keep the constructor's rule. Every field feeds hashCode, so
   * changing one while the frame is held in a hash-based collection leaves it under its old hash.
   */
  public final void setDataCoordinatesStr(String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    dataCoordinatesStr = str;
  }

  public final void setDataStickerCoordinatesStr(String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    dataStickerCoordinatesStr = str;
  }

  public final void setFrameCategoryId(String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    frameCategoryId = str;
  }

  public final void setFrameId(String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    frameId = str;
  }

  /**
   * The int setters accept any value, with no range check.
   */
  public final void setImageHeight(int i) {
    imageHeight = i;
  }

  public final void setImageWidth(int i) {
    imageWidth = i;
  }

  public final void setLevelVip(int i) {
    levelVip = i;
  }

  public final void setNumberFrame(int i) {
    numberFrame = i;
  }

  @Override
  public final String toString() {
    // Copies every field into a local and then appends each one as name=value. Lists and
    // imageSupport print through their own toString, so an empty list shows as [] and a missing
    // imageSupport as null.
    String frameId = this.frameId;
    String frameCategoryId = this.frameCategoryId;
    String name = this.name;
    String thumb = this.thumb;
    String thumbUrl = this.thumbUrl;
    String temp = this.temp;
    boolean isSelected = this.isSelected;
    int numberFrame = this.numberFrame;
    int numberIndex = this.numberIndex;
    String dataCoordinatesStr = this.dataCoordinatesStr;
    List<DataCoordinates> dataCoordinates = this.dataCoordinates;
    String dataStickerCoordinatesStr = this.dataStickerCoordinatesStr;
    List<DataStickerCoordinates> dataStickerCoordinates = this.dataStickerCoordinates;
    int imageWidth = this.imageWidth;
    int imageHeight = this.imageHeight;
    ImageSupport imageSupport = this.imageSupport;
    int levelVip = this.levelVip;
    String description = this.description;
    boolean isAsset = this.isAsset;
    boolean isDownloaded = this.isDownloaded;
    boolean isDownloading = this.isDownloading;
    boolean isUpdate = this.isUpdate;
    int progress = this.progress;
    StringBuilder builder = new StringBuilder("Frame(frameId=").append(frameId).append(", frameCategoryId=").append(frameCategoryId).append(", name=");
    builder.append(name).append(", thumb=").append(thumb).append(", thumbUrl=");
    builder.append(thumbUrl).append(", temp=").append(temp).append(", isSelected=");
    return builder.append(isSelected).append(", numberFrame=").append(numberFrame).append(", numberIndex=")
        .append(numberIndex).append(", dataCoordinatesStr=").append(dataCoordinatesStr)
        .append(", dataCoordinates=").append(dataCoordinates)
        .append(", dataStickerCoordinatesStr=").append(dataStickerCoordinatesStr)
        .append(", dataStickerCoordinates=").append(dataStickerCoordinates)
        .append(", imageWidth=").append(imageWidth).append(", imageHeight=").append(imageHeight)
        .append(", imageSupport=").append(imageSupport)
        .append(", levelVip=").append(levelVip)
        .append(", description=").append(description).append(", isAsset=").append(isAsset)
        .append(", isDownloaded=").append(isDownloaded)
        .append(", isDownloading=").append(isDownloading).append(", isUpdate=")
        .append(isUpdate).append(", progress=").append(progress).append(")").toString();
  }

  public final void setNumberIndex(int i) {
    numberIndex = i;
  }

  public final void setTemp(String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    temp = str;
  }

  public final void setThumb(String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    thumb = str;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    // Writes the six strings first, frameId through temp, and writeInt carries isSelected as 1 or
    // 0.
    parcel.writeString(frameId);
    parcel.writeString(frameCategoryId);
    parcel.writeString(name);
    parcel.writeString(thumb);
    parcel.writeString(thumbUrl);
    parcel.writeString(temp);
    parcel.writeInt(isSelected ? 1 : 0);
    parcel.writeInt(numberFrame);
    parcel.writeInt(numberIndex);
    parcel.writeString(dataCoordinatesStr);
    List<DataCoordinates> dataCoordinates = this.dataCoordinates;
    // Each list is written as its size followed by each element's own fields, with no type marker,
    // so the reader must already know the element class. For example, two DataCoordinates write
    // the int 2 and then four strings.
    parcel.writeInt(dataCoordinates.size());
    for (DataCoordinates coordinates : dataCoordinates) {
      coordinates.writeToParcel(parcel, i);
    }
    parcel.writeString(dataStickerCoordinatesStr);
    List<DataStickerCoordinates> dataStickerCoordinates = this.dataStickerCoordinates;
    parcel.writeInt(dataStickerCoordinates.size());
    for (DataStickerCoordinates coordinates : dataStickerCoordinates) {
      coordinates.writeToParcel(parcel, i);
    }
    parcel.writeInt(imageWidth);
    parcel.writeInt(imageHeight);
    ImageSupport imageSupport = this.imageSupport;
    // A leading flag marks whether the optional image support follows
    if (imageSupport == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      // ImageSupport writes its own fields inline after the 1 flag, so createFromParcel reads it
      // at exactly this position.
      imageSupport.writeToParcel(parcel, i);
    }
    parcel.writeInt(levelVip);
    parcel.writeString(description);
    parcel.writeInt(isAsset ? 1 : 0);
    parcel.writeInt(isDownloaded ? 1 : 0);
    parcel.writeInt(isDownloading ? 1 : 0);
    parcel.writeInt(isUpdate ? 1 : 0);
    // progress is written last, so any new field added here must also be read at the end of
    // createFromParcel.
    parcel.writeInt(progress);
  }

  public static final class Creator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads back in the exact order writeToParcel wrote: six strings, then isSelected,
      // numberFrame and numberIndex.
      String s = parcel.readString();
      String s1 = parcel.readString();
      String s2 = parcel.readString();
      String s3 = parcel.readString();
      String s4 = parcel.readString();
      String s5 = parcel.readString();
      // Any non-zero int counts as true, which mirrors the 1 or 0 that the writer stores.
      boolean z = parcel.readInt() != 0;
      int readInt = parcel.readInt();
      int readInt1 = parcel.readInt();
      String s6 = parcel.readString();
      int readInt2 = parcel.readInt();
      // The list is sized to the count read just before it, and exactly that many elements are
      // rebuilt through the fixed CREATOR. A count of 0 gives an empty list and reads nothing
      // more.
      ArrayList list = new ArrayList(readInt2);
      for (int i = 0; i != readInt2; i++) {
        list.add(DataCoordinates.CREATOR.createFromParcel(parcel));
      }
      String s7 = parcel.readString();
      int readInt3 = parcel.readInt();
      ArrayList list1 = new ArrayList(readInt3);
      for (int i = 0; i != readInt3; i++) {
        list1.add(DataStickerCoordinates.CREATOR.createFromParcel(parcel));
      }
      int readInt4 = parcel.readInt();
      int readInt5 = parcel.readInt();
      // The flag int decides whether an ImageSupport follows. 0 gives null and reads nothing
      // further, matching the branch in writeToParcel.
      ImageSupport support = (ImageSupport) (parcel.readInt() == 0 ? null : ImageSupport.CREATOR.createFromParcel(parcel));
      int readInt6 = parcel.readInt();
      String s8 = parcel.readString();
      boolean z1 = parcel.readInt() != 0;
      boolean z2 = parcel.readInt() != 0;
      boolean z3 = parcel.readInt() != 0;
      boolean z4 = parcel.readInt() != 0;
      int readInt7 = parcel.readInt();
      // The values map onto the constructor by position. Reordering either side would silently
      // swap values of the same type, such as numberFrame and numberIndex, without raising an
      // error.
      return new Frame(s, s1, s2, s3, s4, s5, z, readInt, readInt1, s6, list, s7,
          list1, readInt4, readInt5, support, readInt6,
          s8, z1, z2, z3, z4, readInt7);
    }

    @Override
    public final Object[] newArray(int i) {
      return new Frame[i];
    }
  }
}
