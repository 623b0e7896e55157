package com.calmedor.photoframe.api.model.modelversion;

import unnamed.AlternateNames;
import unnamed.r60;

/**
 * Holds one ModelVersion per content type, with the snake_case keys carried by AlternateNames.
 * Equality, hash and text form all list the fields starting with photo, not in declaration order.
 */
public final class ModelVersionResponse {
    /**
     * No field has an initializer, so each stays null until assigned and every getter can return
     * null.
     */
    private ModelVersion background;
    @AlternateNames("backgroundcategory")
    private ModelVersion backgroundCategory;
    private ModelVersion font;
    private ModelVersion photo;
    @AlternateNames("photocategory")
    private ModelVersion photoCategory;
    @AlternateNames("photosticker")
    private ModelVersion photoSticker;
    @AlternateNames("photostickercategory")
    private ModelVersion photoStickerCategory;
    @AlternateNames("presettext")
    private ModelVersion presetText;
    @AlternateNames("presettextcategory")
    private ModelVersion presetTextCategory;
    private ModelVersion sticker;
    @AlternateNames("stickercategory")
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
        // Compares all eleven entries. Adding a field means updating this chain, hashCode and
        // toString together.
        return r60.b(photo, modelVersionResponse.photo)
                && r60.b(photoCategory, modelVersionResponse.photoCategory)
                && r60.b(photoSticker, modelVersionResponse.photoSticker)
                && r60.b(photoStickerCategory, modelVersionResponse.photoStickerCategory)
                && r60.b(font, modelVersionResponse.font)
                && r60.b(sticker, modelVersionResponse.sticker)
                && r60.b(stickerCategory, modelVersionResponse.stickerCategory)
                && r60.b(background, modelVersionResponse.background)
                && r60.b(backgroundCategory, modelVersionResponse.backgroundCategory)
                && r60.b(presetText, modelVersionResponse.presetText)
                && r60.b(presetTextCategory, modelVersionResponse.presetTextCategory);
    }

    @Override
    public final int hashCode() {
        // This folds Horner-style in the same order as equals. photo is weighted by 31^10,
        // photoCategory by 31^9, and so on down to presetTextCategory by 1, with int overflow
        // wrapping silently. A field added to equals must be added here at the matching position,
        // or equal responses could hash apart.
        return presetTextCategory.hashCode() + ((presetText.hashCode() + ((backgroundCategory.hashCode()
                + ((background.hashCode()
                        + ((stickerCategory.hashCode() + ((sticker.hashCode()
                                + ((font.hashCode()
                                        + ((photoStickerCategory.hashCode() + ((photoSticker.hashCode()
                                                + ((photoCategory.hashCode() + (photo.hashCode() * 31)) * 31))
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
        // Each field is read once into a local. A null entry prints as "null" through
        // StringBuilder.append(Object).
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
