/*
 * Fills the union of its path contents with a linear or radial gradient. The gradient's colors,
 * opacity and start and end points come from four animations, and an optional blur animation and
 * shadow drawer come from the layer. c collects the paths and a measures them. On each draw, f
 * rebuilds the path, reuses or builds a cached shader keyed on the animations' current d values,
 * then sets up the paint with color filter, blur, shadow and alpha. e swaps in value overrides for
 * individual properties.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillDrawer implements vr0, kp, rw1 {
    public final String name;
    public final w72 drawable;
    public final rp layer;
    public final cj1 gradientType;
    public final boolean hidden;
    public final op gradientColorsAnimation;
    public final op opacityAnimation;
    public final op startPointAnimation;
    public final op endPointAnimation;
    public op blurAnimation;
    /**
     * Number of buckets per unit of each animation's d value used in the cache key:
     * composition.b() / 32, truncated, so 96 gives 3.
     */
    public final int cacheSteps;
    public mm4 colorsAnimation;
    public mm4 colorFilterAnimation;
    /**
     * Blur radius applied by the previous draw, so a new BlurMaskFilter is built only when the
     * radius changes.
     */
    public float lastBlurRadius;
    public is0 shadowDrawer;

    /**
     * Shaders stored under computeCacheKey, so draws with the same rounded animation values reuse
     * one shader.
     */
    public final v62 linearGradientCache = new v62();
    public final v62 radialGradientCache = new v62();
    public final Path path = new Path();

    public final ox1 paint = new ox1( 1);
    public final RectF bounds = new RectF();
    /**
     * ks2 path contents added by c, in order; both a and f combine them into path.
     */
    public final ArrayList pathContents = new ArrayList();

    public GradientFillDrawer(w72 drawable, c72 composition, rp layer, wi1 data) {
        lastBlurRadius = 0.0f;

        this.layer = layer;
        name = data.g;
        hidden = data.h;
        this.drawable = drawable;
        gradientType = data.a;
        path.setFillType(data.b);
        cacheSteps = (int) (composition.b() / 32.0f);

        // Each of the four data animations is built from its data entry, given this object through
        // a(), and passed to the layer through d().
        gradientColorsAnimation = data.c.b();
        gradientColorsAnimation.a(this);
        layer.d(gradientColorsAnimation);

        opacityAnimation = data.d.b();
        opacityAnimation.a(this);
        layer.d(opacityAnimation);

        startPointAnimation = data.e.b();
        startPointAnimation.a(this);
        layer.d(startPointAnimation);

        endPointAnimation = data.f.b();
        endPointAnimation.a(this);
        layer.d(endPointAnimation);
        // The blur animation exists only when layer.l() is non-null. Without it, blurAnimation
        // stays null until e sets a blur override.
        if (layer.l() != null) {

            final r8 nativeBlurEffect = (r8)layer.l().d;
            blurAnimation = nativeBlurEffect.b();
            blurAnimation.a(this);
            layer.d(blurAnimation);


        }

        // With no layer.m(), shadowDrawer stays null and e ignores every shadow property.
        if (layer.m() == null) {
            return;
        }
        shadowDrawer = new is0(this, layer, layer.m());
    }

    @Override
    public final void a(RectF outBounds, Matrix matrix, boolean applyParents) {
        // path is shared with f, so it is cleared before the contents are added again under this
        // matrix.
        path.reset();

        for (int i = 0; i < this.pathContents.size(); i++) {
            ks2 pathContent = (ks2) this.pathContents.get(i);
            Path g = pathContent.g();
            this.path.addPath(g, matrix);
        }

        this.path.computeBounds(outBounds, false);
        // Grows the bounds by 1 on each side, so [0,0,10,10] becomes [-1,-1,11,11].
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    @Override
    public final void b() {
        drawable.invalidateSelf();
    }

    @Override
    public final void c(List oldContents, List newContents) {
        for (int i = 0; i < newContents.size(); i++) {
            fc0 content2 = (fc0) newContents.get(i);
            if (content2 instanceof ks2) {
                pathContents.add((ks2) content2);
            }
        }
    }

    /**
     * Without a colors override, returns input unchanged. With an override of the same length, it
     * overwrites input in place, which also changes the caller's array. With a different length,
     * for example 3 colors replaced by 2, it returns a new int[2].
     */
    public final int[] mapColors(int[] input) {
        mm4 animation = this.colorsAnimation;
        if (animation != null) {
            final Integer[] colors = (Integer[])animation.f();
            if (input.length == colors.length) {
                for (int i = 0; i < input.length; i++) {
                    input[i] = colors[i];
                }
            } else {
                input = new int[colors.length];
                for (int i = 0; i < colors.length; i++) {
                    input[i] = colors[i];
                }
            }
        }
        return input;
    }

    @Override
    public final void e(w6 value, Object property) {

        rp layer;
        if (property == a82.d) {
            opacityAnimation.k(value);
        } else if (property == a82.K) {
            mm4 animation = this.colorFilterAnimation;
            layer = this.layer;
            if (animation != null) {
                layer.p(animation);
            }
            if (value == null) {
                this.colorFilterAnimation = null;
            } else {
                animation = new mm4(value, null);
                this.colorFilterAnimation = animation;
                animation.a(this);
                layer.d(this.colorFilterAnimation);
            }
        } else if (property == a82.L) {
            mm4 animation = this.colorsAnimation;
            layer = this.layer;
            if (animation != null) {
                layer.p(animation);
            }
            if (value == null) {
                this.colorsAnimation = null;
            } else {
                // Cached shaders were built with the old colors, so both caches are cleared before
                // the new colors animation takes effect.
                this.linearGradientCache.c();
                this.radialGradientCache.c();
                this.colorsAnimation = new mm4(value, null);
                this.colorsAnimation.a(this);
                layer.d(this.colorsAnimation);
            }
        } else if (property == a82.j) {
            // An existing blur animation takes the value through k; otherwise a new mm4 becomes
            // the blur animation.
            op blur = this.blurAnimation;
            if (blur != null) {
                blur.k(value);
            } else {
                this.blurAnimation = new mm4(value, null);
                this.blurAnimation.a(this);
                this.layer.d(this.blurAnimation);
            }
        } else {
            is0 shadow = this.shadowDrawer;
            if (a82.e != property || shadow == null) {
                if (a82.G == property && shadow != null) {
                    shadow.c(value);
                } else if (a82.H == property && shadow != null) {
                    shadow.d.k(value);
                } else if (a82.I == property && shadow != null) {
                    shadow.e.k(value);
                } else if (a82.J != property || shadow == null) {
                } else {
                    shadow.f.k(value);
                }
            } else {
                shadow.b.k(value);
            }
        }
    }

    @Override
    public final void f(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden fill draws nothing and leaves the paint untouched.
        if (hidden) {
            return;
        }
        we traceState = lx1.a;
        path.reset();

        for (int i = 0; i < this.pathContents.size(); i++) {
            ks2 pathContent = (ks2) this.pathContents.get(i);
            Path g = pathContent.g();
            this.path.addPath(g, parentMatrix);
        }
        path.computeBounds(bounds, false);
        final cj1 gradientType = cj1.LINEAR;
        final cj1 gradientType2 = this.gradientType;
        final op gradientColorsAnimation = this.gradientColorsAnimation;
        final op endPointAnimation = this.endPointAnimation;
        final op startPointAnimation = this.startPointAnimation;

        Shader linearGradient;
        float cross;
        // LINEAR builds a LinearGradient; every other gradient type takes the radial branch.
        if (gradientType2 == gradientType) {
            final long computeCacheKey = this.computeCacheKey();
            final v62 linearGradientCache = this.linearGradientCache;

            // A cache miss builds the shader from the animations' current values and stores it
            // under the same key.
            linearGradient = (LinearGradient) (linearGradientCache.f(computeCacheKey, null));
            if (linearGradient == null) {
                final PointF pointF3 = (PointF) startPointAnimation.f();
                final PointF pointF4 = (PointF) endPointAnimation.f();
                final ti1 gradientColors = (ti1) gradientColorsAnimation.f();
                linearGradient = new LinearGradient(pointF3.x, pointF3.y, pointF4.x, pointF4.y, this.mapColors(gradientColors.b), gradientColors.a, Shader.TileMode.CLAMP);
                linearGradientCache.j(computeCacheKey, linearGradient);
            }
        } else {
            final long computeCacheKey2 = this.computeCacheKey();
            v62 radialGradientCache = this.radialGradientCache;

            final RadialGradient radialGradient = (RadialGradient) (radialGradientCache.f(computeCacheKey2, null));
            if (radialGradient == null) {
                PointF pointF = (PointF) startPointAnimation.f();
                PointF pointF2 = (PointF) endPointAnimation.f();
                ti1 gradientColors = (ti1) gradientColorsAnimation.f();


                int[] mapColors = this.mapColors(gradientColors.b);
                float[] positions = gradientColors.a;
                final float x = pointF.x;
                final float y = pointF.y;
                // Radius is the start-to-end distance, so (0,0) to (3,4) gives 5. A zero distance
                // becomes 0.001 because RadialGradient rejects a radius that is not positive.
                cross = (float) Math.hypot(pointF2.x - x, pointF2.y - y);
                if (cross <= 0.0f) {
                    cross = 0.0010f;
                }
                linearGradient = new RadialGradient(x, y, cross, mapColors, positions, Shader.TileMode.CLAMP);
                radialGradientCache.j(computeCacheKey2, linearGradient);
            } else {
                linearGradient = radialGradient;
            }
        }

        // Cached shaders are reused under different matrices, so the local matrix is set on every
        // draw.
        linearGradient.setLocalMatrix(parentMatrix);
        ox1 paint = this.paint;
        paint.setShader(linearGradient);
        final mm4 colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.f());
        }
        // A radius of 0 removes the mask filter. A changed radius installs a new BlurMaskFilter.
        // An unchanged radius keeps the current filter.
        if (blurAnimation != null) {
            final float floatValue = (float)blurAnimation.f();
            if (floatValue == 0.0f) {
                paint.setMaskFilter(null);
            } else if (floatValue != lastBlurRadius) {
                paint.setMaskFilter(new BlurMaskFilter(floatValue, BlurMaskFilter.Blur.NORMAL));
            }
            lastBlurRadius = floatValue;
        }
        final is0 shadowDrawer = this.shadowDrawer;
        if (shadowDrawer != null) {
            shadowDrawer.a(paint);
        }
        // Opacity is read on a 0–100 scale. With parentAlpha 255 and opacity 50, v2 is 50, v3 is
        // 127.5, and the alpha becomes 127 after truncation and clamping to 0–255.
        final float v2 = (parentAlpha / 255.0f) * ((Integer) opacityAnimation.f()).intValue();
        final int value = 100;
        float v3 = (v2 / value * 255);

        PointF pointF = pg2.a;
        final float y = Math.max(0, Math.min(255, (int)v3));
        paint.setAlpha((int)y);
        canvas.drawPath(path, paint);
        we traceStateAfter = lx1.a;
    }

    @Override
    public final String getName() {

        return name;
    }

    @Override
    public final void h(pw1 keyPath, int depth, ArrayList accumulator, pw1 currentPartialKeyPath) {
        pg2.f(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    /**
     * Rounds each animation's d value times cacheSteps. Starting from 17, it multiplies in 31
     * times each non-zero result. With cacheSteps 3, start d 0.5 gives 2, end d 1 gives 3, and
     * colors d 0 gives 0, so the key is 17·31·2 = 1054, then 1054·31·3 = 98022. The int result is
     * widened to long by the callers.
     */
    public final int computeCacheKey() {
        final float f = this.startPointAnimation.d;
        final int cacheSteps = this.cacheSteps;
        int i = Math.round(f * cacheSteps);
        int round = Math.round(this.endPointAnimation.d * cacheSteps);
        int round2 = 17;
        final int round3 = Math.round(this.gradientColorsAnimation.d * cacheSteps);
        if (i != 0) {
            round2 = 17 * 31 * i;
        }
        if (round != 0) {
            round2 = round2 * 31 * round;
        }
        if (round3 != 0) {
            round2 = round2 * 31 * round3;
        }
        return round2;
    }
}
