/*
 * Holds one frame-collage item as read from JSON and as passed between Android components in a
 * Parcel. It combines server fields (ids, parent size, thumbnail and zip URLs, category id,
 * part-image list) with local state flags for download, selection, progress and update. The no-arg
 * constructor supplies defaults, while the full constructor and the object setters reject null.
 * writeToParcel and the nested Creator must write and read the fields in exactly the same order,
 * including the PathData list, which is stored as a count followed by each entry. equals and
 * hashCode cover every field, the local flags included.
 */
package com.calmedor.photoframe.api.model.framecollage;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FrameCollage implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; it delegates
     * to the nested Creator below.
     */
    public static final Parcelable.Creator<FrameCollage> CREATOR = new Creator();
    private String id;
    private String name;
    /**
     * The annotation maps the JSON key parent_width to this field; it stays 2000 when the object
     * comes from the no-arg constructor and the input lacks the key.
     */
    @SerializedName("parent_width")
    private int parentWidth;
    @SerializedName("parent_height")
    private int parentHeight;
    @SerializedName("image_thumbnail_url")
    private String imageThumbUrl;
    private String thumb;
    @SerializedName("zip_file_url")
    private String zipFileUrl;
    private String frameCollageCategoryId;
    private boolean isDownloaded;
    private boolean isSelected;
    /**
     * Part images of the collage, each a position string and an image URL; the constructor and
     * setter both reject a null list.
     */
    private List<PathData> listPartImage;
    private boolean isDownloading;
    /**
     * Held, compared, hashed and parcelled, but only written through setProgress in this class; no
     * range is enforced.
     */
    private int progress;
    private boolean isUpdate;

    public FrameCollage() {
        // Defaults are empty strings, a 2000 by 2000 parent size, an empty mutable list, all flags
        // false and progress 0, so a JSON parser that builds through a no-arg constructor keeps
        // these for keys missing from the input.
        this("", "", 2000, 2000, "", "", "", "", false, false, new ArrayList(), false, 0, false);
    }

    public FrameCollage(String id, String name, int parentWidth, int parentHeight, String imageThumbUrl, String thumb, String zipFileUrl, String frameCollageCategoryId, boolean isDownloaded, boolean isSelected, List<PathData> listPartImage, boolean isDownloading, int progress, boolean isUpdate) {
        // Every object parameter is checked before any field is assigned, so a null throws and no
        // half-built object exists; the int and boolean parameters are taken as given, with no
        // range check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageThumbUrl, "imageThumbUrl");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(zipFileUrl, "zipFileUrl");
        Intrinsics.checkNotNullParameter(frameCollageCategoryId, "frameCollageCategoryId");
        Intrinsics.checkNotNullParameter(listPartImage, "listPartImage");
        this.id = id;
        this.name = name;
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
        this.imageThumbUrl = imageThumbUrl;
        this.thumb = thumb;
        this.zipFileUrl = zipFileUrl;
        this.frameCollageCategoryId = frameCollageCategoryId;
        this.isDownloaded = isDownloaded;
        this.isSelected = isSelected;
        this.listPartImage = listPartImage;
        this.isDownloading = isDownloading;
        this.progress = progress;
        this.isUpdate = isUpdate;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        // The "<set-?>" label is only the name reported if the check fails; like the constructor,
        // every String setter refuses null.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final int getParentWidth() {
        return this.parentWidth;
    }

    public final void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
    }

    public final int getParentHeight() {
        return this.parentHeight;
    }

    public final void setParentHeight(int parentHeight) {
        this.parentHeight = parentHeight;
    }

    public final String getImageThumbUrl() {
        return this.imageThumbUrl;
    }

    public final void setImageThumbUrl(String imageThumbUrl) {
        Intrinsics.checkNotNullParameter(imageThumbUrl, "<set-?>");
        this.imageThumbUrl = imageThumbUrl;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final void setThumb(String thumb) {
        Intrinsics.checkNotNullParameter(thumb, "<set-?>");
        this.thumb = thumb;
    }

    public final String getZipFileUrl() {
        return this.zipFileUrl;
    }

    public final void setZipFileUrl(String zipFileUrl) {
        Intrinsics.checkNotNullParameter(zipFileUrl, "<set-?>");
        this.zipFileUrl = zipFileUrl;
    }

    public final String getFrameCollageCategoryId() {
        return this.frameCollageCategoryId;
    }

    public final void setFrameCollageCategoryId(String frameCollageCategoryId) {
        Intrinsics.checkNotNullParameter(frameCollageCategoryId, "<set-?>");
        this.frameCollageCategoryId = frameCollageCategoryId;
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    public final void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final List<PathData> getListPartImage() {
        // Returns the live list, not a copy, so changes made through it alter this object and its
        // equals and hashCode results.
        return this.listPartImage;
    }

    public final void setListPartImage(List<PathData> listPartImage) {
        Intrinsics.checkNotNullParameter(listPartImage, "<set-?>");
        // Stores the caller's list reference as is, so later changes the caller makes to that list
        // show through this object.
        this.listPartImage = listPartImage;
    }

    public final boolean isDownloading() {
        return this.isDownloading;
    }

    public final void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final boolean isUpdate() {
        return this.isUpdate;
    }

    public final void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public final boolean isSameSourceAs(FrameCollage framecollage) {
        // Two collages count as the same source when both their thumbnail URL and zip URL match;
        // id, name and all local flags are ignored. TextUtils.equals treats two nulls as equal,
        // but the argument itself is dereferenced without a check, so it must not be null.
        return TextUtils.equals(this.imageThumbUrl, framecollage.imageThumbUrl) && TextUtils.equals(this.zipFileUrl, framecollage.zipFileUrl);
    }

    public final boolean isAvailable() {
        // A collage is usable only when downloaded and not flagged for update; for example
        // isDownloaded true with isUpdate true gives false, so an outdated download counts as
        // unavailable.
        return this.isDownloaded && !this.isUpdate;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with the part-image list printed through each
        // PathData's toString.
        StringBuilder builder = new StringBuilder("FrameCollage(id=").append(this.id).append(", name=").append(this.name).append(", parentWidth=");
        builder.append(this.parentWidth);
        builder.append(", parentHeight=");
        builder.append(this.parentHeight);
        builder.append(", imageThumbUrl=");
        builder.append(this.imageThumbUrl).append(", thumb=").append(this.thumb).append(", zipFileUrl=");
        builder.append(this.zipFileUrl).append(", frameCollageCategoryId=").append(this.frameCollageCategoryId).append(", isDownloaded=");
        return builder.append(this.isDownloaded).append(", isSelected=").append(this.isSelected).append(", listPartImage=")
                .append(this.listPartImage).append(", isDownloading=").append(this.isDownloading).append(", progress=")
                .append(this.progress).append(", isUpdate=").append(this.isUpdate).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Standard multiplier-31 accumulation over all fields in declaration order; 1231 and 1237
        // are the values Boolean.hashCode gives for true and false. Because the flags and progress
        // take part, changing selection or progress changes the hash, so an instance must not be
        // mutated while it sits in a hash-based collection.
        int result = this.id.hashCode() * 31;
        result = (((result + this.name.hashCode()) * 31 + this.parentWidth) * 31 + this.parentHeight) * 31;
        result = (result + this.imageThumbUrl.hashCode()) * 31;
        result = (result + this.thumb.hashCode()) * 31;
        result = (result + this.zipFileUrl.hashCode()) * 31;
        result = (((result + this.frameCollageCategoryId.hashCode()) * 31 + (this.isDownloaded ? 1231 : 1237)) * 31
                + (this.isSelected ? 1231 : 1237)) * 31;
        // The list's hash is built from each PathData's hashCode in order, so equal lists in the
        // same order give equal results.
        return (((this.listPartImage.hashCode() + result) * 31 + (this.isDownloading ? 1231 : 1237)) * 31 + this.progress) * 31
                + (this.isUpdate ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object framecollage) {
        // Compares every field, progress and the local flags included, so two copies of the same
        // server item differ once one is selected or downloading; isSameSourceAs is the
        // source-only comparison.
        if (this == (Object) framecollage) {
            return true;
        } else if (!(framecollage instanceof FrameCollage)) {
            return false;
        } else {
            FrameCollage collage = (FrameCollage) framecollage;
            if (!Intrinsics.areEqual(this.id, collage.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, collage.name)) {
                return false;
            } else if (this.parentWidth != collage.parentWidth) {
                return false;
            } else if (this.parentHeight != collage.parentHeight) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageThumbUrl, collage.imageThumbUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumb, collage.thumb)) {
                return false;
            } else if (!Intrinsics.areEqual(this.zipFileUrl, collage.zipFileUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.frameCollageCategoryId, collage.frameCollageCategoryId)) {
                return false;
            } else if (this.isDownloaded != collage.isDownloaded) {
                return false;
            } else if (this.isSelected != collage.isSelected) {
                return false;
            } else if (!Intrinsics.areEqual(this.listPartImage, collage.listPartImage)) {
                return false;
            } else if (this.isDownloading != collage.isDownloading) {
                return false;
            } else if (this.progress != collage.progress) {
                return false;
            } else {
                return this.isUpdate == collage.isUpdate;
            }
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This write order is the read order in Creator.createFromParcel; adding, removing or
        // reordering a field needs the same change on both sides, or every later value is read
        // from the wrong slot.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.parentWidth);
        parcel.writeInt(this.parentHeight);
        parcel.writeString(this.imageThumbUrl);
        parcel.writeString(this.thumb);
        parcel.writeString(this.zipFileUrl);
        parcel.writeString(this.frameCollageCategoryId);
        // Booleans go out as 1 or 0 ints and are read back as "not zero".
        parcel.writeInt(this.isDownloaded ? 1 : 0);
        parcel.writeInt(this.isSelected ? 1 : 0);
        List<PathData> listPartImage = this.listPartImage;
        // The list is written as its size followed by each PathData inline, with no class name, so
        // the reader must call PathData.CREATOR directly for exactly that many entries.
        parcel.writeInt(listPartImage.size());

        for (PathData pathData : listPartImage) {
            pathData.writeToParcel(parcel, flags);
        }

        parcel.writeInt(this.isDownloading ? 1 : 0);
        parcel.writeInt(this.progress);
        parcel.writeInt(this.isUpdate ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<FrameCollage> {
        @Override
        public FrameCollage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString yields null where a null string was written, and the constructor's null
            // checks would then throw.
            String id = parcel.readString();
            String name = parcel.readString();
            int parentWidth = parcel.readInt();
            int parentHeight = parcel.readInt();
            String imageThumbUrl = parcel.readString();
            String thumb = parcel.readString();
            String zipFileUrl = parcel.readString();
            String frameCollageCategoryId = parcel.readString();
            boolean isDownloaded = parcel.readInt() != 0;
            // Same 1-or-0 decoding as isDownloaded, written out as a branch.
            boolean isSelected = false;
            if (parcel.readInt() != 0) {
                isSelected = true;
            }

            int size = parcel.readInt();
            // Pre-sizes the list to the stored count; a negative count makes the ArrayList
            // constructor throw before any entry is read.
            ArrayList data = new ArrayList(size);

            // The loop consumes exactly size entries so the parcel position ends at the
            // isDownloading int; an entry that read a different number of values would shift
            // everything after it.
            for (int i = 0; i != size; ++i) {
                data.add(PathData.CREATOR.createFromParcel(parcel));
            }

            // The last three fields are read in argument order: isDownloading, progress, isUpdate
            return new FrameCollage(id, name, parentWidth, parentHeight, imageThumbUrl, thumb, zipFileUrl, frameCollageCategoryId, isDownloaded, isSelected, data, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public FrameCollage[] newArray(int size) {
            // Required by Parcelable.Creator for building typed arrays; every slot starts null.
            return new FrameCollage[size];
        }
    }
}
