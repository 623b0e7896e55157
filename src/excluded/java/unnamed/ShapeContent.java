/*
 * Supplies the Path for one shape layer, taken from an animated path and cached until something
 * marks it stale. The path animation, and each simultaneous trim path found in setContents, gets
 * this object as a listener; invalidate clears pathValid and redraws the host drawable. getPath
 * then rebuilds the path from the animation, sets even-odd fill and applies the trim paths.
 * setContents must run before trimming or modifiers take effect.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContent implements PathContent, Invalidatable, KeyPathElement {
    public final Path path = new Path();
    public final boolean hidden;
    public final DrawableHost drawable;
    public final PathAnimation pathAnimation;
    public final PricingPhases trimPathsHolder = new PricingPhases(0);
    /**
     * True while path reflects the latest animation and trim state.
     */
    public boolean pathValid;
    public final String name;

    public ShapeContent(DrawableHost drawable, BaseDrawable layer, ShapeData shapeModel) {
        this.name = shapeModel.name;
        this.hidden = shapeModel.hidden;
        this.drawable = drawable;
        this.pathAnimation = new PathAnimation((List) shapeModel.pathData.points);
        // Registering with the layer lets it advance the animation; the listener lets each update
        // invalidate this path.
        layer.addAnimation(this.pathAnimation);
        this.pathAnimation.addUpdateListener(this);
    }

    @Override
    public final void invalidate() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsAfter, List contentsBefore) {
        int i = 0;
        List pathModifiers = null;
        // Only the contents after this one are scanned; any previous modifier list is replaced,
        // with null when none are found.
        while (i < contentsAfter.size()) {
            Content content = (Content) contentsAfter.get(i);
            if (content instanceof TrimPathsContent && ((TrimPathsContent) content).mergeMode == MergeMode.SIMULTANEOUSLY) {
                this.trimPathsHolder.entries.add((TrimPathsContent) content);
                ((TrimPathsContent) content).addListener(this);
            } else if (content instanceof ShapeModifier) {
                if (pathModifiers == null) {
                    pathModifiers = new ArrayList();
                }
                pathModifiers.add((ShapeModifier) content);
            }
            i++;
        }
        this.pathAnimation.modifiers = pathModifiers;
    }

    @Override
    public final void addValueCallback(TypedArrayWrapper typedArray, Object obj) {
        // Only the PATH property is handled; any other is ignored.
        if (obj == AnimationProperties.PATH) {
        } else {
            return;
        }
        this.pathAnimation.setValueCallback(typedArray);
    }

    @Override
    public final Path getPath() {
        // A non-null cachedPath forces a rebuild even when pathValid is set.
        if (this.pathValid && this.pathAnimation.cachedPath == null) {
            return this.path;
        } else {
            this.path.reset();
            // A hidden shape yields the reset, empty path, still marked valid.
            if (this.hidden) {
                this.pathValid = true;
            } else {
                Path path = (Path) this.pathAnimation.getPath();
                // With no animated path, pathValid stays false so the next call tries again, and
                // the reset empty path is returned.
                if (path != null) {
                    this.path.set(path);
                    this.path.setFillType(Path.FillType.EVEN_ODD);
                    this.trimPathsHolder.apply(this.path);
                    this.pathValid = true;
                }
            }
        }
        return this.path;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        KeyPathResolver.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
