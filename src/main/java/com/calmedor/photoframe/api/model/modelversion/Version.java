/*
 * Holds the single sync-state row and answers, per content kind, whether that kind must be fetched
 * again. Every check goes through outdated(), which compares the server's version with the last
 * synced one and the application id stored at sync time with the one ServiceGenerator reports now.
 * The category checks also compare a stored language. A caller reads the remote value, syncs, then
 * writes the last version and the current application id (and language) back. Only after all of
 * those are written does the check turn false. The extra accessors at the end map the sync code's
 * names onto the same fields, so both setter sets write shared state.
 */
package com.calmedor.photoframe.api.model.modelversion;

/**
 * Row of the `version` table (one row, id 1): per content kind K, K = the publish version the server
 * last reported, KLast = the version last synced, KVersion = the application id of that sync and
 * KLanguage = its language (category kinds). A kind is fetched again when these differ.
 */
public final class Version {
    /**
     * Nothing in this class enforces the single-row id; the no-argument constructor is the only
     * place that sets 1.
     */
    private int id;
    /**
     * Every string starts empty. In a fresh row each remote value therefore equals its last value,
     * and only the application id comparison can mark a kind outdated.
     */
    private String photo = "";
    private String photoLast = "";
    /**
     * Despite its name, this field holds the application id of the last frame sync, and outdated()
     * compares it with appId().
     */
    private String photoVersion = "";
    private String photoCategory = "";
    private String photoCategoryLast = "";
    private String photoCategoryLanguage = "";
    private String photoCategoryVersion = "";
    /**
     * The photoSticker trio is what the collage accessors read and write; the photoStickerCategory
     * trio backs the update accessors.
     */
    private String photoSticker = "";
    private String photoStickerLast = "";
    private String photoStickerVersion = "";
    private String photoStickerCategory = "";
    private String photoStickerCategoryLast = "";
    private String photoStickerCategoryVersion = "";
    /**
     * Fonts have no category or language fields, so isFontOutdated compares version and
     * application id only.
     */
    private String font = "";
    private String fontLast = "";
    private String fontVersion = "";
    private String sticker = "";
    private String stickerLast = "";
    private String stickerVersion = "";
    private String stickerCategory = "";
    private String stickerCategoryLast = "";
    private String stickerCategoryLanguage = "";
    private String stickerCategoryVersion = "";
    private String background = "";
    private String backgroundLast = "";
    private String backgroundVersion = "";
    private String backgroundCategory = "";
    private String backgroundCategoryLast = "";
    private String backgroundCategoryLanguage = "";
    private String backgroundCategoryVersion = "";
    private String presetText = "";
    private String presetTextLast = "";
    private String presetTextVersion = "";
    private String presetTextCategory = "";
    private String presetTextCategoryLast = "";
    private String presetTextCategoryLanguage = "";
    private String presetTextCategoryVersion = "";

    public Version() {
        this.id = 1;
    }

    /**
     * Stores every argument as given. A null remote value makes outdated() throw
     * NullPointerException on equals, whereas a null last value or stored id just counts as
     * different, so that kind reads as outdated.
     */
    public Version(int id, String photo, String photoLast, String photoVersion, String photoCategory, String photoCategoryLast, String photoCategoryLanguage, String photoCategoryVersion, String photoSticker, String photoStickerLast, String photoStickerVersion, String photoStickerCategory, String photoStickerCategoryLast, String photoStickerCategoryVersion, String font, String fontLast, String fontVersion, String sticker, String stickerLast, String stickerVersion, String stickerCategory, String stickerCategoryLast, String stickerCategoryLanguage, String stickerCategoryVersion, String background, String backgroundLast, String backgroundVersion, String backgroundCategory, String backgroundCategoryLast, String backgroundCategoryLanguage, String backgroundCategoryVersion, String presetText, String presetTextLast, String presetTextVersion, String presetTextCategory, String presetTextCategoryLast, String presetTextCategoryLanguage, String presetTextCategoryVersion) {
        this.id = id;
        this.photo = photo;
        this.photoLast = photoLast;
        this.photoVersion = photoVersion;
        this.photoCategory = photoCategory;
        this.photoCategoryLast = photoCategoryLast;
        this.photoCategoryLanguage = photoCategoryLanguage;
        this.photoCategoryVersion = photoCategoryVersion;
        this.photoSticker = photoSticker;
        this.photoStickerLast = photoStickerLast;
        this.photoStickerVersion = photoStickerVersion;
        this.photoStickerCategory = photoStickerCategory;
        this.photoStickerCategoryLast = photoStickerCategoryLast;
        this.photoStickerCategoryVersion = photoStickerCategoryVersion;
        this.font = font;
        this.fontLast = fontLast;
        this.fontVersion = fontVersion;
        this.sticker = sticker;
        this.stickerLast = stickerLast;
        this.stickerVersion = stickerVersion;
        this.stickerCategory = stickerCategory;
        this.stickerCategoryLast = stickerCategoryLast;
        this.stickerCategoryLanguage = stickerCategoryLanguage;
        this.stickerCategoryVersion = stickerCategoryVersion;
        this.background = background;
        this.backgroundLast = backgroundLast;
        this.backgroundVersion = backgroundVersion;
        this.backgroundCategory = backgroundCategory;
        this.backgroundCategoryLast = backgroundCategoryLast;
        this.backgroundCategoryLanguage = backgroundCategoryLanguage;
        this.backgroundCategoryVersion = backgroundCategoryVersion;
        this.presetText = presetText;
        this.presetTextLast = presetTextLast;
        this.presetTextVersion = presetTextVersion;
        this.presetTextCategory = presetTextCategory;
        this.presetTextCategoryLast = presetTextCategoryLast;
        this.presetTextCategoryLanguage = presetTextCategoryLanguage;
        this.presetTextCategoryVersion = presetTextCategoryVersion;
    }

    public int getId() {
        return id;
    }

    /**
     * No check is made here; a caller can give the row any id.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Setting a remote value that differs from photoLast makes isFrameOutdated true until
     * photoLast is brought level.
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhotoLast() {
        return photoLast;
    }

    /**
     * Writes the same field as setFrameVersion.
     */
    public void setPhotoLast(String photoLast) {
        this.photoLast = photoLast;
    }

    public String getPhotoVersion() {
        return photoVersion;
    }

    /**
     * Writes the same field as setFrameAppId.
     */
    public void setPhotoVersion(String photoVersion) {
        this.photoVersion = photoVersion;
    }

    public String getPhotoCategory() {
        return photoCategory;
    }

    public void setPhotoCategory(String photoCategory) {
        this.photoCategory = photoCategory;
    }

    public String getPhotoCategoryLast() {
        return photoCategoryLast;
    }

    public void setPhotoCategoryLast(String photoCategoryLast) {
        this.photoCategoryLast = photoCategoryLast;
    }

    public String getPhotoCategoryLanguage() {
        return photoCategoryLanguage;
    }

    /**
     * Writes the same field as setCategoryLanguage; isCategoryOutdated compares it with the
     * caller's language.
     */
    public void setPhotoCategoryLanguage(String photoCategoryLanguage) {
        this.photoCategoryLanguage = photoCategoryLanguage;
    }

    public String getPhotoCategoryVersion() {
        return photoCategoryVersion;
    }

    public void setPhotoCategoryVersion(String photoCategoryVersion) {
        this.photoCategoryVersion = photoCategoryVersion;
    }

    public String getPhotoSticker() {
        return photoSticker;
    }

    public void setPhotoSticker(String photoSticker) {
        this.photoSticker = photoSticker;
    }

    public String getPhotoStickerLast() {
        return photoStickerLast;
    }

    /**
     * Shares the field with setTempCollageVersionCode.
     */
    public void setPhotoStickerLast(String photoStickerLast) {
        this.photoStickerLast = photoStickerLast;
    }

    public String getPhotoStickerVersion() {
        return photoStickerVersion;
    }

    /**
     * Shares the field with setCollageApplicationId.
     */
    public void setPhotoStickerVersion(String photoStickerVersion) {
        this.photoStickerVersion = photoStickerVersion;
    }

    public String getPhotoStickerCategory() {
        return photoStickerCategory;
    }

    public void setPhotoStickerCategory(String photoStickerCategory) {
        this.photoStickerCategory = photoStickerCategory;
    }

    public String getPhotoStickerCategoryLast() {
        return photoStickerCategoryLast;
    }

    /**
     * Shares the field with setTempVersionCode.
     */
    public void setPhotoStickerCategoryLast(String photoStickerCategoryLast) {
        this.photoStickerCategoryLast = photoStickerCategoryLast;
    }

    public String getPhotoStickerCategoryVersion() {
        return photoStickerCategoryVersion;
    }

    /**
     * Shares the field with setApplicationId.
     */
    public void setPhotoStickerCategoryVersion(String photoStickerCategoryVersion) {
        this.photoStickerCategoryVersion = photoStickerCategoryVersion;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public String getFontLast() {
        return fontLast;
    }

    public void setFontLast(String fontLast) {
        this.fontLast = fontLast;
    }

    public String getFontVersion() {
        return fontVersion;
    }

    /**
     * Fonts get no alias setters, so syncing fonts clears isFontOutdated only through setFontLast
     * and this setter.
     */
    public void setFontVersion(String fontVersion) {
        this.fontVersion = fontVersion;
    }

    public String getSticker() {
        return sticker;
    }

    public void setSticker(String sticker) {
        this.sticker = sticker;
    }

    public String getStickerLast() {
        return stickerLast;
    }

    public void setStickerLast(String stickerLast) {
        this.stickerLast = stickerLast;
    }

    public String getStickerVersion() {
        return stickerVersion;
    }

    public void setStickerVersion(String stickerVersion) {
        this.stickerVersion = stickerVersion;
    }

    public String getStickerCategory() {
        return stickerCategory;
    }

    public void setStickerCategory(String stickerCategory) {
        this.stickerCategory = stickerCategory;
    }

    public String getStickerCategoryLast() {
        return stickerCategoryLast;
    }

    public void setStickerCategoryLast(String stickerCategoryLast) {
        this.stickerCategoryLast = stickerCategoryLast;
    }

    public String getStickerCategoryLanguage() {
        return stickerCategoryLanguage;
    }

    /**
     * needsStickerUpdate compares this with the caller's language using exact, case-sensitive
     * equals.
     */
    public void setStickerCategoryLanguage(String stickerCategoryLanguage) {
        this.stickerCategoryLanguage = stickerCategoryLanguage;
    }

    public String getStickerCategoryVersion() {
        return stickerCategoryVersion;
    }

    public void setStickerCategoryVersion(String stickerCategoryVersion) {
        this.stickerCategoryVersion = stickerCategoryVersion;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getBackgroundLast() {
        return backgroundLast;
    }

    public void setBackgroundLast(String backgroundLast) {
        this.backgroundLast = backgroundLast;
    }

    public String getBackgroundVersion() {
        return backgroundVersion;
    }

    public void setBackgroundVersion(String backgroundVersion) {
        this.backgroundVersion = backgroundVersion;
    }

    public String getBackgroundCategory() {
        return backgroundCategory;
    }

    public void setBackgroundCategory(String backgroundCategory) {
        this.backgroundCategory = backgroundCategory;
    }

    public String getBackgroundCategoryLast() {
        return backgroundCategoryLast;
    }

    public void setBackgroundCategoryLast(String backgroundCategoryLast) {
        this.backgroundCategoryLast = backgroundCategoryLast;
    }

    public String getBackgroundCategoryLanguage() {
        return backgroundCategoryLanguage;
    }

    /**
     * needsBackgroundUpdate compares this with the caller's language, as the sticker check does.
     */
    public void setBackgroundCategoryLanguage(String backgroundCategoryLanguage) {
        this.backgroundCategoryLanguage = backgroundCategoryLanguage;
    }

    public String getBackgroundCategoryVersion() {
        return backgroundCategoryVersion;
    }

    public void setBackgroundCategoryVersion(String backgroundCategoryVersion) {
        this.backgroundCategoryVersion = backgroundCategoryVersion;
    }

    public String getPresetText() {
        return presetText;
    }

    public void setPresetText(String presetText) {
        this.presetText = presetText;
    }

    public String getPresetTextLast() {
        return presetTextLast;
    }

    public void setPresetTextLast(String presetTextLast) {
        this.presetTextLast = presetTextLast;
    }

    public String getPresetTextVersion() {
        return presetTextVersion;
    }

    public void setPresetTextVersion(String presetTextVersion) {
        this.presetTextVersion = presetTextVersion;
    }

    public String getPresetTextCategory() {
        return presetTextCategory;
    }

    public void setPresetTextCategory(String presetTextCategory) {
        this.presetTextCategory = presetTextCategory;
    }

    public String getPresetTextCategoryLast() {
        return presetTextCategoryLast;
    }

    public void setPresetTextCategoryLast(String presetTextCategoryLast) {
        this.presetTextCategoryLast = presetTextCategoryLast;
    }

    public String getPresetTextCategoryLanguage() {
        return presetTextCategoryLanguage;
    }

    public void setPresetTextCategoryLanguage(String presetTextCategoryLanguage) {
        this.presetTextCategoryLanguage = presetTextCategoryLanguage;
    }

    public String getPresetTextCategoryVersion() {
        return presetTextCategoryVersion;
    }

    public void setPresetTextCategoryVersion(String presetTextCategoryVersion) {
        this.presetTextCategoryVersion = presetTextCategoryVersion;
    }

    // The sync code's names for the kinds' checks: photo = frames (getFramesAdv), photoCategory = frame categories
    // (getFrameCategories, getHomeData), photoSticker / photoStickerCategory = collage items / categories
    // (getFrameCollageItems / getFrameCollageCategories), sticker and background categories (getHomeData).
    private static String appId() {
        // The id is read on every call rather than cached. If getApplicationId starts returning a
        // different value, every kind's stored id stops matching and all checks turn true at once.
        return com.calmedor.photoframe.api.ServiceGenerator.getApplicationId();
    }

    /**
     * Example: remote "7", last "6" and a matching stored id give true. After last is set to "7"
     * the result is false. A different application id makes it true again, even when the versions
     * are equal.
     */
    private static boolean outdated(String remote, String last, String syncedAppId) {
        return !remote.equals(last) || !appId().equals(syncedAppId);
    }

    public boolean isFrameOutdated() { return outdated(photo, photoLast, photoVersion); }
    public String getFrameRemoteVersion() { return photo; }
    /**
     * Clearing the frame check takes both steps: setFrameVersion(getFrameRemoteVersion()) and
     * setFrameAppId with the current application id.
     */
    public void setFrameVersion(String v) { photoLast = v; }
    public void setFrameAppId(String v) { photoVersion = v; }

    /**
     * Adds a language test to outdated(): a row synced for "en" is outdated for "fr" even when
     * versions and ids match. A null language throws on equals.
     */
    public boolean isCategoryOutdated(String language) { return outdated(photoCategory, photoCategoryLast, photoCategoryVersion) || !language.equals(photoCategoryLanguage); }
    public String getCategoryRemoteVersion() { return photoCategory; }
    public void setCategoryVersion(String v) { photoCategoryLast = v; }
    public void setCategoryAppId(String v) { photoCategoryVersion = v; }
    public void setCategoryLanguage(String v) { photoCategoryLanguage = v; }

    /**
     * Identical to isCategoryOutdated and reads the photoCategory fields.
     */
    public boolean needsFrameUpdate(String language) { return isCategoryOutdated(language); }
    /**
     * Reads only the stickerCategory fields plus language; the sticker, stickerLast and
     * stickerVersion fields are checked separately by isStickerOutdated.
     */
    public boolean needsStickerUpdate(String language) { return outdated(stickerCategory, stickerCategoryLast, stickerCategoryVersion) || !language.equals(stickerCategoryLanguage); }
    public boolean needsBackgroundUpdate(String language) { return outdated(backgroundCategory, backgroundCategoryLast, backgroundCategoryVersion) || !language.equals(backgroundCategoryLanguage); }
    /**
     * Same test as the frame check, applied to the font trio, with no language term.
     */
    public boolean isFontOutdated() { return outdated(font, fontLast, fontVersion); }
    public boolean isStickerOutdated() { return outdated(sticker, stickerLast, stickerVersion); }
    public boolean isBackgroundOutdated() { return outdated(background, backgroundLast, backgroundVersion); }

    /**
     * Reads the photoStickerCategory trio: getVersionCode is the remote value and
     * getTempVersionCode the last synced value.
     */
    public boolean isUpdateAvailable() { return outdated(photoStickerCategory, photoStickerCategoryLast, photoStickerCategoryVersion); }
    public String getVersionCode() { return photoStickerCategory; }
    public String getTempVersionCode() { return photoStickerCategoryLast; }
    /**
     * Together with setApplicationId this clears isUpdateAvailable once the value equals
     * getVersionCode and the id matches appId().
     */
    public void setTempVersionCode(String v) { photoStickerCategoryLast = v; }
    public void setApplicationId(String v) { photoStickerCategoryVersion = v; }

    /**
     * Same test applied to the photoSticker trio; setTempCollageVersionCode and
     * setCollageApplicationId clear it.
     */
    public boolean isCollageUpdateAvailable() { return outdated(photoSticker, photoStickerLast, photoStickerVersion); }
    public String getCollageVersionCode() { return photoSticker; }
    public String getTempCollageVersionCode() { return photoStickerLast; }
    public void setTempCollageVersionCode(String v) { photoStickerLast = v; }
    public void setCollageApplicationId(String v) { photoStickerVersion = v; }
}
