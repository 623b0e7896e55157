/*
 * Gson target for a JSON object with three category arrays, mapped to background, sticker and
 * frame category lists. Each list starts empty, so a key absent from the JSON leaves an empty list
 * rather than null.
 */
package com.calmedor.photoframe.api.home;

import com.calmedor.photoframe.api.model.background.BackgroundCategory;
import com.calmedor.photoframe.api.model.frame.FrameCategory;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class HomeDataResponse {

    @SerializedName("background_categories")
    private List<BackgroundCategory> backgroundCategoryList = new ArrayList<>();

    @SerializedName("sticker_categories")
    private List<StickerCategory> stickerCategoryList = new ArrayList<>();

    /**
     * The JSON key is photo_categories even though the list holds FrameCategory items.
     */
    @SerializedName("photo_categories")
    private List<FrameCategory> frameCategoryList = new ArrayList<>();

    /**
     * Returns the field itself rather than a copy, so changes a caller makes show up in this
     * object.
     */
    public final List getBackgroundCategoryList() {
        return this.backgroundCategoryList;
    }

    public final List getFrameCategoryList() {
        return this.frameCategoryList;
    }

    public final List getStickerCategoryList() {
        return this.stickerCategoryList;
    }
}
