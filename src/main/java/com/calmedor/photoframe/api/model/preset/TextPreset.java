/*
 * Describes one text preset: the image, thumbnail and zip URLs and preset data read from JSON,
 * plus file paths, a font path and thumbnail, a download progress value and flags for asset,
 * downloaded, update pending, downloading and selected. It moves between Android components as a
 * Parcelable, and writeToParcel and the nested Creator must agree on one field order, the order of
 * the full constructor's parameters. The constructors and the string setters keep the string
 * fields non-null, which hashCode relies on because it calls hashCode on each directly.
 * hasSameUrls and isDownloadedUpToDate give two checks built on those fields: whether the remote
 * sources match, and whether the preset is downloaded with no update pending.
 */
package com.calmedor.photoframe.api.model.preset;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TextPreset implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; it hands that
     * work to the nested Creator.
     */
    public static final Parcelable.Creator<TextPreset> CREATOR = new TextPreset.Creator();
    /**
     * These four JSON-mapped fields hold the remote image, thumbnail and zip URLs and the preset
     * data; hasSameUrls compares the three URLs.
     */
    @SerializedName("zip_file_url")
    private String zipFileUrl;
    @SerializedName("image_thumbnail_url")
    private String thumbUrl;
    @SerializedName("image_url")
    private String url;
    @SerializedName("data")
    private TextPresetData textPresetData;
    private String id;
    private String presetCategoryId;
    private boolean isDownloaded;
    private String path;
    private String thumb;
    private String textFontPath;
    private String textFontThumb;
    private boolean isAsset;
    private boolean isUpdate;
    private boolean isDownloading;
    private int progress;
    private boolean isSelected;

    public TextPreset(String id, String presetCategoryId, String url, String thumbUrl, String zipFileUrl,
            boolean isDownloaded,
            TextPresetData textPresetData, String path, String thumb, String textFontPath, String textFontThumb,
            boolean isAsset, boolean isUpdate, boolean isDownloading, int progress, boolean isSelected) {
        // Only the reference parameters pass through checkNotNullParameter, each under its own
        // name. The flags and progress go straight to their fields.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(presetCategoryId, "presetCategoryId");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(thumbUrl, "thumbUrl");
        Intrinsics.checkNotNullParameter(zipFileUrl, "zipFileUrl");
        Intrinsics.checkNotNullParameter(textPresetData, "textPresetData");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(textFontPath, "textFontPath");
        Intrinsics.checkNotNullParameter(textFontThumb, "textFontThumb");
        this.id = id;
        this.presetCategoryId = presetCategoryId;
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.zipFileUrl = zipFileUrl;
        this.isDownloaded = isDownloaded;
        this.textPresetData = textPresetData;
        this.path = path;
        this.thumb = thumb;
        this.textFontPath = textFontPath;
        this.textFontThumb = textFontThumb;
        this.isAsset = isAsset;
        this.isUpdate = isUpdate;
        this.isDownloading = isDownloading;
        this.progress = progress;
        this.isSelected = isSelected;
    }

    /**
     * Fills every string with an empty value and every flag with false, so the non-null rule holds
     * from the start; Gson uses a no-argument constructor when one exists, so fields absent from
     * the JSON keep these defaults.
     */
    public TextPreset() {
        this("", "", "", "", "", false, new TextPresetData(0),
                "", "", "", "", false, false, false, 0, false);
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTextFontPath(String textFontPath) {
        // The string setters reject null through checkNotNullParameter, which throws, so hashCode
        // and writeToParcel never meet a null string set this way.
        Intrinsics.checkNotNullParameter(textFontPath, "<set-?>");
        this.textFontPath = textFontPath;
    }

    public final void setTextFontThumb(String textFontThumb) {
        Intrinsics.checkNotNullParameter(textFontThumb, "<set-?>");
        this.textFontThumb = textFontThumb;
    }

    /**
     * Unlike the string setters this accepts null without a check; hashCode and writeToParcel call
     * methods on textPresetData, so it must be non-null whenever either of them runs.
     */
    public final void setTextPresetData(TextPresetData textPresetData) {
        this.textPresetData = textPresetData;
    }

    public final void setThumb(String thumb) {
        Intrinsics.checkNotNullParameter(thumb, "<set-?>");
        this.thumb = thumb;
    }

    public final void setThumbUrl(String thumbUrl) {
        Intrinsics.checkNotNullParameter(thumbUrl, "<set-?>");
        this.thumbUrl = thumbUrl;
    }

    public final void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public final void setZipFileUrl(String zipFileUrl) {
        Intrinsics.checkNotNullParameter(zipFileUrl, "<set-?>");
        this.zipFileUrl = zipFileUrl;
    }

    // True when both presets point at the same image, thumbnail and zip file.
    public final boolean hasSameUrls(TextPreset preset) {
        // TextUtils.equals counts two nulls as equal; id, category, local paths and flags are
        // ignored, so two presets with different ids but the same three URLs still match.
        return TextUtils.equals(url, preset.url) && TextUtils.equals(thumbUrl, preset.thumbUrl)
                && TextUtils.equals(zipFileUrl, preset.zipFileUrl);
    }

    public final String getId() {
        return id;
    }

    public final String getPath() {
        return path;
    }

    public final String getPresetCategoryId() {
        return presetCategoryId;
    }

    public final String getTextFontPath() {
        return textFontPath;
    }

    public final String getTextFontThumb() {
        return textFontThumb;
    }

    public final TextPresetData getTextPresetData() {
        return textPresetData;
    }

    public final String getThumb() {
        return thumb;
    }

    public final String getThumbUrl() {
        return thumbUrl;
    }

    public final String getUrl() {
        return url;
    }

    public final String getZipFileUrl() {
        return zipFileUrl;
    }

    public final boolean isAsset() {
        return isAsset;
    }

    public final boolean isDownloaded() {
        return isDownloaded;
    }

    public final boolean isDownloading() {
        return isDownloading;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final boolean isUpdate() {
        return isUpdate;
    }

    public final void setAsset(boolean isAsset) {
        this.isAsset = isAsset;
    }

    public final void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public final void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setPresetCategoryId(String presetCategoryId) {
        Intrinsics.checkNotNullParameter(presetCategoryId, "<set-?>");
        this.presetCategoryId = presetCategoryId;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the preset declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TextPreset))
            return false;
        TextPreset textPreset = (TextPreset) obj;
        // Compares all sixteen fields, including the changing download progress and the selection
        // flag, so the same preset at progress 40 and at progress 50 is unequal; hash-based
        // collections holding a TextPreset see it as different after either value changes.
        return Intrinsics.areEqual(id, textPreset.id)
                && Intrinsics.areEqual(presetCategoryId, textPreset.presetCategoryId)
                && Intrinsics.areEqual(url, textPreset.url)
                && Intrinsics.areEqual(thumbUrl, textPreset.thumbUrl)
                && Intrinsics.areEqual(zipFileUrl, textPreset.zipFileUrl)
                && isDownloaded == textPreset.isDownloaded
                && Intrinsics.areEqual(textPresetData, textPreset.textPresetData)
                && Intrinsics.areEqual(path, textPreset.path)
                && Intrinsics.areEqual(thumb, textPreset.thumb)
                && Intrinsics.areEqual(textFontPath, textPreset.textFontPath)
                && Intrinsics.areEqual(textFontThumb, textPreset.textFontThumb)
                && isAsset == textPreset.isAsset
                && isUpdate == textPreset.isUpdate
                && isDownloading == textPreset.isDownloading
                && progress == textPreset.progress
                && isSelected == textPreset.isSelected;
    }

    @Override
    public final int hashCode() {
        // Uses the same field order as equals with the multiplier 31; each boolean adds 1231 for
        // true and 1237 for false, the values Boolean.hashCode uses, and progress is added as is.
        int hash = id.hashCode() * 31;
        hash = (hash + presetCategoryId.hashCode()) * 31;
        hash = (hash + url.hashCode()) * 31;
        hash = (hash + thumbUrl.hashCode()) * 31;
        hash = ((hash + zipFileUrl.hashCode()) * 31 + (isDownloaded ? 1231 : 1237)) * 31;
        hash = (textPresetData.hashCode() + hash) * 31;
        hash = (hash + path.hashCode()) * 31;
        hash = (hash + thumb.hashCode()) * 31;
        hash = (hash + textFontPath.hashCode()) * 31;
        return (((((hash + textFontThumb.hashCode()) * 31 + (isAsset ? 1231 : 1237)) * 31
                + (isUpdate ? 1231 : 1237)) * 31
                + (isDownloading ? 1231 : 1237)) * 31 + progress) * 31 + (isSelected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Snapshots each field into a local and appends them in constructor order, so the text
        // lists fields in the same sequence as equals and the parcel layout.
        String id = this.id;
        String presetCategoryId = this.presetCategoryId;
        String url = this.url;
        String thumbUrl = this.thumbUrl;
        String zipFileUrl = this.zipFileUrl;
        boolean isDownloaded = this.isDownloaded;
        TextPresetData textPresetData = this.textPresetData;
        String path = this.path;
        String thumb = this.thumb;
        String textFontPath = this.textFontPath;
        String textFontThumb = this.textFontThumb;
        boolean isAsset = this.isAsset;
        boolean isUpdate = this.isUpdate;
        boolean isDownloading = this.isDownloading;
        int progress = this.progress;
        boolean isSelected = this.isSelected;
        StringBuilder sb = new StringBuilder();
        sb.append("TextPreset(id=");
        sb.append(id);
        sb.append(", presetCategoryId=");
        sb.append(presetCategoryId);
        sb.append(", url=");
        sb.append(url);
        sb.append(", thumbUrl=");
        sb.append(thumbUrl);
        sb.append(", zipFileUrl=");
        sb.append(zipFileUrl);
        sb.append(", isDownloaded=");
        sb.append(isDownloaded);
        sb.append(", textPresetData=");
        sb.append(textPresetData);
        sb.append(", path=");
        sb.append(path);
        sb.append(", thumb=");
        sb.append(thumb);
        sb.append(", textFontPath=");
        sb.append(textFontPath);
        sb.append(", textFontThumb=");
        sb.append(textFontThumb);
        sb.append(", isAsset=");
        sb.append(isAsset);
        sb.append(", isUpdate=");
        sb.append(isUpdate);
        sb.append(", isDownloading=");
        sb.append(isDownloading);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The name passed to the check is only the label used in the exception message when parcel
        // is null.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes fields strictly in constructor parameter order; createFromParcel reads them back
        // by position, so adding, removing or reordering a write here without the matching read
        // change shifts every later value.
        parcel.writeString(id);
        parcel.writeString(presetCategoryId);
        parcel.writeString(url);
        parcel.writeString(thumbUrl);
        parcel.writeString(zipFileUrl);
        // Booleans travel as ints, 1 for true and 0 for false, and are read back as readInt() !=
        // 0, so any nonzero value restores true.
        parcel.writeInt(isDownloaded ? 1 : 0);
        // The nested data is written in place between the downloaded flag and the path rather than
        // as a separate parcelable, and TextPresetData.CREATOR reads it back at the same position.
        textPresetData.writeToParcel(parcel, i);
        parcel.writeString(path);
        parcel.writeString(thumb);
        parcel.writeString(textFontPath);
        parcel.writeString(textFontThumb);
        parcel.writeInt(isAsset ? 1 : 0);
        parcel.writeInt(isUpdate ? 1 : 0);
        parcel.writeInt(isDownloading ? 1 : 0);
        parcel.writeInt(progress);
        parcel.writeInt(isSelected ? 1 : 0);
    }

    // Downloaded and no newer version pending.
    public final boolean isDownloadedUpToDate() {
        boolean upToDate;
        // Only downloaded true with update false yields true; a downloaded preset flagged for
        // update, or one never downloaded, yields false.
        if (!isDownloaded || isUpdate) {
            upToDate = false;
        } else {
            upToDate = true;
        }
        return upToDate;
    }

    /**
     * Rebuilds a TextPreset from the layout writeToParcel produces.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so this single call reads the parcel in
            // exactly the written order; each string read here must be non-null, or the
            // constructor's checks throw.
            return new TextPreset(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt() != 0, TextPresetData.CREATOR.createFromParcel(parcel),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int i) {
            // Gives the platform a typed array of the requested length with every slot null.
            return new TextPreset[i];
        }
    }
}
