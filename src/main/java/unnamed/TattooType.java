package unnamed;

/** The editor a sticker panel serves (attribute type_tattoo, an ordinal). */
public enum TattooType {
    COLLAGE
}
