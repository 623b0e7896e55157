/*
 * Value type for a shop entry whose ten fields are set once by the constructor, with equals,
 * hashCode and toString covering all of them. Only id and name are checked non-null; the URLs and
 * thumbnail may be null and are handled null-safely in equals and hashCode. resetLevelVip is the
 * one mutator, and because levelVip takes part in equals and hashCode, calling it changes both.
 */
package com.calmedor.photoframe.api.model;

import kotlin.jvm.internal.Intrinsics;

public final class ShopTitle {
    private final String id;

    private String imageUrl, zipFileAutoUrl, zipFileUrl;

    private String name;

    private int levelVip, levelVipShow, number;
    private boolean isSticker;

    private String thumbnail;

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getLevelVip() {
        return this.levelVip;
    }

    public final int getLevelVipShow() {
        return this.levelVipShow;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getZipFileAutoUrl() {
        return this.zipFileAutoUrl;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order equals compares them, multiplying the running total by 31
        // before each next term. Nullable strings contribute 0, while id and name are hashed
        // directly because the constructor rejects null for them.
        int result = (this.id.hashCode() * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        result = (result + (this.zipFileUrl == null ? 0 : this.zipFileUrl.hashCode())) * 31;
        result = (result + (this.zipFileAutoUrl == null ? 0 : this.zipFileAutoUrl.hashCode())) * 31;
        // The boolean contributes 1231 or 1237, the same values Boolean.hashCode uses.
        result = (((((result + this.name.hashCode()) * 31 + this.number) * 31 + (this.isSticker ? 1231 : 1237)) * 31
                + this.levelVip) * 31 + this.levelVipShow) * 31;
        // The last term, thumbnail, is added without a further multiply by 31.
        return result + (this.thumbnail != null ? this.thumbnail.hashCode() : 0);
    }

    public final String getZipFileUrl() {
        return this.zipFileUrl;
    }

    public final boolean isSticker() {
        return this.isSticker;
    }

    /**
     * Sets levelVip to 0. Since levelVip feeds equals and hashCode, an instance held in a
     * hash-based collection should not be reset while it is stored there.
     */
    public final void resetLevelVip() {
        this.levelVip = 0;
    }

    @Override
    public final String toString() {
        return "ShopTitle(id=" + this.id + ", imageUrl=" + this.imageUrl + ", zipFileUrl=" + this.zipFileUrl + ", zipFileAutoUrl=" + this.zipFileAutoUrl + ", name=" + this.name + ", number=" + this.number + ", isSticker=" + this.isSticker + ", levelVip=" + this.levelVip + ", levelVipShow=" + this.levelVipShow + ", thumbnail=" + this.thumbnail + ')';
    }

    public ShopTitle(String id, String imageUrl, String zipFileUrl, String zipFileAutoUrl, String name, int number, boolean isSticker, int levelVip, int levelVipShow, String thumbnail) {
        // Throws at construction if id or name is null, which is what lets hashCode call their
        // hashCode without a null check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.imageUrl = imageUrl;
        this.zipFileUrl = zipFileUrl;
        this.zipFileAutoUrl = zipFileAutoUrl;
        this.name = name;
        this.number = number;
        this.isSticker = isSticker;
        this.levelVip = levelVip;
        this.levelVipShow = levelVipShow;
        this.thumbnail = thumbnail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShopTitle)) return false;
        ShopTitle shopTitle = (ShopTitle) obj;
        // Intrinsics.areEqual is a null-safe equals, so two null URLs or thumbnails compare equal.
        if (!Intrinsics.areEqual(id, shopTitle.id)) return false;
        if (!Intrinsics.areEqual(imageUrl, shopTitle.imageUrl)) return false;
        if (!Intrinsics.areEqual(zipFileUrl, shopTitle.zipFileUrl)) return false;
        if (!Intrinsics.areEqual(zipFileAutoUrl, shopTitle.zipFileAutoUrl)) return false;
        if (!Intrinsics.areEqual(name, shopTitle.name)) return false;
        if (number != shopTitle.number) return false;
        if (isSticker != shopTitle.isSticker) return false;
        if (levelVip != shopTitle.levelVip) return false;
        if (levelVipShow != shopTitle.levelVipShow) return false;
        return Intrinsics.areEqual(thumbnail, shopTitle.thumbnail);
    }
}
