/*
 * An immutable description of a background entry: a required id, optional zip, extend and
 * thumbnail URLs or paths, and a VIP level. The constructor takes a bit mask that forces chosen
 * arguments to defaults, and toString prints every field on its own line.
 */
package unnamed;

public final class BackgroundData {
    public final String id;
    public final String pathThumbnail;
    public final String thumbnail;
    public final int levelVip;
    public final String zipFileUrl;
    public final String extendUrl;

    public BackgroundData(int levelVip, int mask, String id, String zipFileUrl, String extendUrl, String pathThumbnail, String thumbnail) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        // Each mask bit discards its argument: 2 zipFileUrl, 4 extendUrl, 8 levelVip (set to 0),
        // 16 pathThumbnail and 32 thumbnail. For example, mask 10 nulls zipFileUrl and zeroes
        // levelVip. Bit 1 has no effect, so id is always kept.
        if ((mask & 2) != 0) {
            zipFileUrl = null;
        }

        if ((mask & 4) != 0) {
            extendUrl = null;
        }

        if ((mask & 8) != 0) {
            levelVip = 0;
        }

        if ((mask & 16) != 0) {
            pathThumbnail = null;
        }

        if ((mask & 32) != 0) {
            thumbnail = null;
        }

        this.id = id;
        this.zipFileUrl = zipFileUrl;
        this.extendUrl = extendUrl;
        this.levelVip = levelVip;
        this.pathThumbnail = pathThumbnail;
        this.thumbnail = thumbnail;
    }

    @Override
    public final String toString() {
        String text = "\nid = " + this.id + "\nzipFileUrl = " + this.zipFileUrl + "\nextendUrl = " + this.extendUrl + "\nlevelVip = " + this.levelVip + "\npathThumbnail = " + this.pathThumbnail + "\nthumbnail = " + this.thumbnail + "\n";
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }
}
