/*
 * Describes one editor layout: an id, a list of Template entries, a Border, a BackgroundEditor, a
 * ratio string, the floats wR and hR, and an optional font path and sticker category id. It is
 * parcelled as one flat stream: the id, then a count followed by each Template, then the Border
 * and BackgroundEditor through their own writeToParcel, then the remaining scalars. Creator reads
 * that stream back in exactly that order. equals, hashCode and toString cover every field.
 */
package com.calmedor.photoframe.api.model.editor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Editor implements Parcelable {

    public static final Parcelable.Creator<Editor> CREATOR = new Creator();

    private BackgroundEditor backgroundEditor;
    private Border border;
    private String fontPath;
    private float hR;
    private int id;
    private String ratio;
    private String stickerCategoryId;
    private List<Template> templateList;
    private float wR;

    /**
     * templateList, border, backgroundEditor and ratio are checked as non-null here; fontPath and
     * stickerCategoryId may be null. The list is stored as passed, so the caller's later changes
     * to it show through getTemplateList.
     */
    public Editor(int id, List<Template> templateList, Border border, BackgroundEditor backgroundEditor, String ratio, float wR, float hR, String fontPath, String stickerCategoryId) {
        Intrinsics.checkNotNullParameter(templateList, "templateList");
        Intrinsics.checkNotNullParameter(border, "border");
        Intrinsics.checkNotNullParameter(backgroundEditor, "backgroundEditor");
        Intrinsics.checkNotNullParameter(ratio, "ratio");
        this.id = id;
        this.templateList = templateList;
        this.border = border;
        this.backgroundEditor = backgroundEditor;
        this.ratio = ratio;
        this.wR = wR;
        this.hR = hR;
        this.fontPath = fontPath;
        this.stickerCategoryId = stickerCategoryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final BackgroundEditor getBackgroundEditor() {
        return this.backgroundEditor;
    }

    public final Border getBorder() {
        return this.border;
    }

    public final String getFontPath() {
        return this.fontPath;
    }

    public final float getHR() {
        return this.hR;
    }

    public final int getId() {
        return this.id;
    }

    public final String getRatio() {
        return this.ratio;
    }

    public final String getStickerCategoryId() {
        return this.stickerCategoryId;
    }

    public final List<Template> getTemplateList() {
        return this.templateList;
    }

    public final float getWR() {
        return this.wR;
    }

    /**
     * hashCode and writeToParcel dereference border, backgroundEditor and ratio directly, so
     * callers must pass non-null values to these setters; no check is made.
     */
    public final void setBackgroundEditor(BackgroundEditor backgroundEditor) {
        this.backgroundEditor = backgroundEditor;
    }

    public final void setBorder(Border border) {
        this.border = border;
    }

    public final void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public final void setHR(float hR) {
        this.hR = hR;
    }

    public final void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public final void setStickerCategoryId(String stickerCategoryId) {
        this.stickerCategoryId = stickerCategoryId;
    }

    public final void setWR(float wR) {
        this.wR = wR;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof Editor)) {
            return false;
        }
        Editor editor = (Editor) obj;
        if (this.id != editor.id) {
            return false;
        }
        // Template, Border and BackgroundEditor do not override equals, so these checks pass only
        // for the same nested objects, not for equal-valued copies such as ones read from a
        // parcel.
        if (!Intrinsics.areEqual(this.templateList, editor.templateList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.border, editor.border)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundEditor, editor.backgroundEditor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratio, editor.ratio)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits hashing below.
        if (Float.compare(this.wR, editor.wR) != 0) {
            return false;
        }
        if (Float.compare(this.hR, editor.hR) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontPath, editor.fontPath)) {
            return false;
        }
        return Intrinsics.areEqual(this.stickerCategoryId, editor.stickerCategoryId);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals. The two nullable
        // strings add 0 when null, and int overflow simply wraps.
        int hashCode = (((((((this.id * 31 + this.templateList.hashCode()) * 31 + this.border.hashCode()) * 31 + this.backgroundEditor.hashCode()) * 31 + this.ratio.hashCode()) * 31 + Float.floatToIntBits(this.wR)) * 31 + Float.floatToIntBits(this.hR)) * 31 + (this.fontPath == null ? 0 : this.fontPath.hashCode())) * 31;
        String stickerCategoryId = this.stickerCategoryId;
        return hashCode + (stickerCategoryId == null ? 0 : stickerCategoryId.hashCode());
    }

    @Override
    public String toString() {
        int id = this.id;
        List<Template> templateList = this.templateList;
        Border border = this.border;
        BackgroundEditor backgroundEditor = this.backgroundEditor;
        String ratio = this.ratio;
        float wR = this.wR;
        float hR = this.hR;
        String fontPath = this.fontPath;
        String stickerCategoryId = this.stickerCategoryId;
        return "Editor(id=" + id + ", templateList=" + templateList + ", border=" + border + ", backgroundEditor=" + backgroundEditor + ", ratio=" + ratio + ", wR=" + wR + ", hR=" + hR + ", fontPath=" + fontPath + ", stickerCategoryId=" + stickerCategoryId + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.id);
        List<Template> list = this.templateList;
        // The size goes first so Creator knows how many Template records to read; an empty list
        // writes just 0.
        parcel.writeInt(list.size());
        for (Template template : list) {
            template.writeToParcel(parcel, i);
        }
        // Nested objects are written inline rather than through writeParcelable, so no class name
        // is stored. The reader must call the matching Creator at this exact position.
        this.border.writeToParcel(parcel, i);
        this.backgroundEditor.writeToParcel(parcel, i);
        parcel.writeString(this.ratio);
        parcel.writeFloat(this.wR);
        parcel.writeFloat(this.hR);
        parcel.writeString(this.fontPath);
        parcel.writeString(this.stickerCategoryId);
    }

    public static final class Creator implements Parcelable.Creator<Editor> {
        @Override
        public Editor createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            int i = 0;
            // Reads exactly size Templates; a count of 0 skips the loop and yields an empty list.
            while (i != size) {
                arrayList.add(Template.CREATOR.createFromParcel(parcel));
                i++;
            }
            // Argument order sets the read order: Border, BackgroundEditor, ratio, wR, hR,
            // fontPath, then stickerCategoryId, mirroring writeToParcel. A null ratio read back
            // makes the constructor throw.
            return new Editor(id, arrayList, Border.CREATOR.createFromParcel(parcel), BackgroundEditor.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readString());
        }

        @Override
        public Editor[] newArray(int size) {
            return new Editor[size];
        }
    }
}
