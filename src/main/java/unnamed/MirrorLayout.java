package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * A mirror layout: its SVG source and the shapes read from it (filled by MirrorView the first
 * time the layout is shown).
 */
public final class MirrorLayout {
    public final Context context;
    public final LayoutSource source;
    public final ArrayList<PieceShape> shapes = new ArrayList<>();
    /** The overlay drawn over a 3D mirror (an asset path), or null for none. */
    public String borderPath;

    public MirrorLayout(Context context, LayoutSource source) {
        this.context = context;
        this.source = source;
    }
}
