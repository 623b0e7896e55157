package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/** The photo of one frame slot: its bitmap, its path and its content uri (each may be missing). */
public final class PieceData {
    public Bitmap bitmap;
    public String path;
    public Uri uri;
}
