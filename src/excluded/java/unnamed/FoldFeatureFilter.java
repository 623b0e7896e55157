/*
 * Callback predicate that flags a sidecar display feature as unusable for a fold: it returns true
 * unless the feature's type is 1 (the sidecar fold type) and its rect has nonzero width and
 * height.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class FoldFeatureFilter extends LambdaBase implements ValueCallback {

    public static final FoldFeatureFilter INSTANCE = new FoldFeatureFilter(1);

    public final Boolean isInvalidFold(SidecarDisplayFeature feature) {
        Intrinsics.checkNotNullParameter("$this$require", feature);
        boolean result = feature.getType() != 1
        || feature.getRect().width() == 0
        || feature.getRect().height() == 0;
        return result;
    }

    @Override
    public final Object invoke(Object p1) {
        return this.isInvalidFold((SidecarDisplayFeature) p1);
    }

    public FoldFeatureFilter(int arity) {
        super(arity);
    }
}
