package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

/**
 * One finished touch of an ink: the paths it drew (or, for a pattern ink, the images it stamped),
 * with the width and colour in force then.
 */
public final class Stroke {
    public final ArrayList<Path> paths;
    public final ArrayList<StrokePoint> points = new ArrayList<>();
    public final float width;
    public final int color;

    public Stroke(ArrayList<Path> paths, float width, int color) {
        this.paths = paths;
        this.width = width;
        this.color = color;
    }

    public final ArrayList<Path> getPaths() {
        return paths;
    }
}
