/*
 * Gson-mapped record of one mask: an asset path read from the mask_path key and a box given by
 * width, height, left and top, which defaults to 100 by 100 at the origin. The data and add flags
 * are transient, so Gson neither reads nor writes them, yet equals, hashCode and toString all
 * include them.
 */
package com.xiaopo.flying.puzzle.model.special;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Mask {
    @SerializedName("mask_path")
    private String maskPath = "";
    private float width = 100.0F;
    private float height = 100.0F;
    private float left = 0.0F;
    private float top = 0.0F;
    private transient String data = "";
    private transient boolean addLeft = false;
    private transient boolean addTop = false;

    public Mask() {
        this(0);
    }

    // Default-values constructor; every property keeps its initializer.
    public Mask(int defaults) {
    }

    public final float getHeight() {
        return height;
    }

    public final float getLeft() {
        return left;
    }

    public final String getMaskPath() {
        return maskPath;
    }

    public final float getTop() {
        return top;
    }

    public final float getWidth() {
        return width;
    }

    @Override
    public final int hashCode() {
        // Folds each field as running hash times 31 plus that field's hash; booleans add 1231 for
        // true and 1237 for false, and a null data counts as 0, but maskPath must be non-null.
        int result = maskPath.hashCode() * 31;
        int withWidth = (result + Float.hashCode(width)) * 31;
        int withHeight = (withWidth + Float.hashCode(height)) * 31;
        int withLeft = (withHeight + Float.hashCode(left)) * 31;
        int withTop = (withLeft + Float.hashCode(top)) * 31;
        return ((withTop + java.util.Objects.hashCode(data)) * 31 + (addLeft ? 1231 : 1237)) * 31 + (addTop ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Mask)) {
            return false;
        }
        Mask mask = (Mask) other;
        if (!Intrinsics.areEqual(maskPath, mask.maskPath)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike a plain
        // == test.
        if (Float.compare(width, mask.width) != 0) {
            return false;
        }
        if (Float.compare(height, mask.height) != 0) {
            return false;
        }
        if (Float.compare(left, mask.left) != 0) {
            return false;
        }
        if (Float.compare(top, mask.top) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(data, mask.data)) {
            return false;
        }
        if (addLeft != mask.addLeft) {
            return false;
        }
        return addTop == mask.addTop;
    }

    @Override
    public final String toString() {
        return "Mask(maskPath=" + maskPath + ", width=" + width + ", height=" + height + ", left=" + left + ", top="
                + top + ", data=" + data + ", addLeft=" + addLeft + ", addTop=" + addTop + ")";
    }
}
