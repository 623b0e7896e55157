package unnamed;

/**
 * Where a sticker goes in its view, as fractions of the view: a box similarity x similarityY wide
 * and high with its top-left at (x, y), turned by degree.
 */
public final class StickerConfig {
    public final float similarity;
    public final float similarityY;
    public final float x;
    public final float y;
    public final float degree;

    public StickerConfig(float similarity, float similarityY, float x, float y, float degree) {
        this.similarity = similarity;
        this.similarityY = similarityY;
        this.x = x;
        this.y = y;
        this.degree = degree;
    }
}
