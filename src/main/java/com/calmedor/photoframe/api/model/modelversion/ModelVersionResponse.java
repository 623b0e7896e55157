/*
 * Collects one ModelVersion for each kind of content in a single response: backgrounds, fonts,
 * photos, photo stickers, preset texts and stickers, with a category record for every kind except
 * fonts. Gson fills the fields by name, and SerializedName supplies the lowercase, unseparated
 * JSON key wherever the field name has a capital letter. Callers read the records through the
 * getters. equals, hashCode and toString treat the response as a value built from all eleven
 * records, and each record is compared through ModelVersion's own equals.
 */
package com.calmedor.photoframe.api.model.modelversion;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ModelVersionResponse {
    /**
     * No field has an initializer, so a record missing from the JSON stays null and its getter
     * returns null; callers must check for null before reading a record's publish version.
     */
    private ModelVersion background;
    @SerializedName("backgroundcategory")
    private ModelVersion backgroundCategory;
    private ModelVersion font;
    private ModelVersion photo;
    @SerializedName("photocategory")
    private ModelVersion photoCategory;
    @SerializedName("photosticker")
    private ModelVersion photoSticker;
    @SerializedName("photostickercategory")
    private ModelVersion photoStickerCategory;
    @SerializedName("presettext")
    private ModelVersion presetText;
    @SerializedName("presettextcategory")
    private ModelVersion presetTextCategory;
    private ModelVersion sticker;
    @SerializedName("stickercategory")
    private ModelVersion stickerCategory;

    public final ModelVersion getBackground() {
        return background;
    }

    public final ModelVersion getBackgroundCategory() {
        return backgroundCategory;
    }

    public final ModelVersion getFont() {
        return font;
    }

    public final ModelVersion getPhoto() {
        return photo;
    }

    public final ModelVersion getPhotoCategory() {
        return photoCategory;
    }

    public final ModelVersion getPhotoSticker() {
        return photoSticker;
    }

    public final ModelVersion getPhotoStickerCategory() {
        return photoStickerCategory;
    }

    public final ModelVersion getPresetText() {
        return presetText;
    }

    public final ModelVersion getPresetTextCategory() {
        return presetTextCategory;
    }

    public final ModelVersion getSticker() {
        return sticker;
    }

    public final ModelVersion getStickerCategory() {
        return stickerCategory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelVersionResponse)) {
            return false;
        }
        ModelVersionResponse modelVersionResponse = (ModelVersionResponse) other;
        // Compares fields in a different order from their declaration, starting with photo;
        // Intrinsics.areEqual treats two nulls as equal and a null against a record as unequal, so
        // a response missing only its font differs from one that has it.
        return Intrinsics.areEqual(photo, modelVersionResponse.photo)
                && Intrinsics.areEqual(photoCategory, modelVersionResponse.photoCategory)
                && Intrinsics.areEqual(photoSticker, modelVersionResponse.photoSticker)
                && Intrinsics.areEqual(photoStickerCategory, modelVersionResponse.photoStickerCategory)
                && Intrinsics.areEqual(font, modelVersionResponse.font)
                && Intrinsics.areEqual(sticker, modelVersionResponse.sticker)
                && Intrinsics.areEqual(stickerCategory, modelVersionResponse.stickerCategory)
                && Intrinsics.areEqual(background, modelVersionResponse.background)
                && Intrinsics.areEqual(backgroundCategory, modelVersionResponse.backgroundCategory)
                && Intrinsics.areEqual(presetText, modelVersionResponse.presetText)
                && Intrinsics.areEqual(presetTextCategory, modelVersionResponse.presetTextCategory);
    }

    @Override
    public final int hashCode() {
        // Folds the eleven record hashes together with the multiplier 31, starting from photo at
        // the innermost level; Objects.hashCode gives 0 for a null record, so a response whose
        // fields are all null hashes to 0 rather than throwing.
        return Objects.hashCode(presetTextCategory) + ((Objects.hashCode(presetText) + ((Objects.hashCode(backgroundCategory)
                + ((Objects.hashCode(background)
                        + ((Objects.hashCode(stickerCategory) + ((Objects.hashCode(sticker)
                                + ((Objects.hashCode(font)
                                        + ((Objects.hashCode(photoStickerCategory) + ((Objects.hashCode(photoSticker)
                                                + ((Objects.hashCode(photoCategory) + (Objects.hashCode(photo) * 31)) * 31))
                                                        * 31))
                                                * 31))
                                        * 31))
                                * 31))
                        * 31))
                * 31))
                * 31))
                * 31);
    }

    @Override
    public final String toString() {
        // Copies each field to a local before building the text; StringBuilder.append(Object)
        // writes null for a missing record and otherwise the record's own toString, so nested
        // ModelVersion details appear inline in the same order equals uses.
        ModelVersion photo = this.photo;
        ModelVersion photoCategory = this.photoCategory;
        ModelVersion photoSticker = this.photoSticker;
        ModelVersion photoStickerCategory = this.photoStickerCategory;
        ModelVersion font = this.font;
        ModelVersion sticker = this.sticker;
        ModelVersion stickerCategory = this.stickerCategory;
        ModelVersion background = this.background;
        ModelVersion backgroundCategory = this.backgroundCategory;
        ModelVersion presetText = this.presetText;
        ModelVersion presetTextCategory = this.presetTextCategory;

        StringBuilder sb = new StringBuilder();
        sb.append("ModelVersionResponse(photo=");
        sb.append(photo);
        sb.append(", photoCategory=");
        sb.append(photoCategory);
        sb.append(", photoSticker=");
        sb.append(photoSticker);
        sb.append(", photoStickerCategory=");
        sb.append(photoStickerCategory);
        sb.append(", font=");
        sb.append(font);
        sb.append(", sticker=");
        sb.append(sticker);
        sb.append(", stickerCategory=");
        sb.append(stickerCategory);
        sb.append(", background=");
        sb.append(background);
        sb.append(", backgroundCategory=");
        sb.append(backgroundCategory);
        sb.append(", presetText=");
        sb.append(presetText);
        sb.append(", presetTextCategory=");
        sb.append(presetTextCategory);
        sb.append(")");
        return sb.toString();
    }
}
