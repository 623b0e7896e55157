package unnamed;

/**
 * Which native-ad layout a com.library.admob native view inflates, read from its adsMode attribute
 * (values in the order of the attribute's enum).
 */
public enum AdsMode {
    ALBUM, TEMPLATE, FONT, SHARE, STICKER, FRAME, LANGUAGE
}
