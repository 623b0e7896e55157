/*
 * Gson-mapped description holding a thumbnail, a width and height, featured, priority and pro
 * flags, and a list of Mask entries read from the JSON key data. The constructors set thumb and
 * the mask list from their arguments or from defaults. equals, hashCode and toString cover every
 * field, and the mask lists compare element by element through Mask.equals.
 */
package com.xiaopo.flying.puzzle.model.special;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SpecialData {
    private String thumb;
    private float width;
    private float height;
    private boolean isFeatured;
    private int priority;
    private boolean isPro;
    @SerializedName("data")
    private List<Mask> maskList;

    public SpecialData() {
        // 127 sets every bit from 1 to 64, so thumb becomes empty, width and height become 100,
        // and the mask list becomes a new empty list in place of the nulls.
        this(null, null, 127);
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public SpecialData(String thumb, ArrayList maskList, int defaults) {
        // Only bits 1, 2, 4 and 0x40 are tested; bits 8, 16 and 32 change nothing, and featured,
        // priority and pro always start as false, 0 and false.
        if ((defaults & 1) != 0) {
            thumb = "";
        }
        float height = 0.0F;
        if ((defaults & 4) != 0) {
            height = 100.0F;
        }
        if ((defaults & 0x40) != 0) {
            maskList = new ArrayList<>();
        }
        // Example: defaults 2 gives width 100 but height 0, because height only becomes 100 when
        // bit 4 is set.
        float width = (defaults & 2) != 0 ? 100.0F : 0.0F;
        this.thumb = thumb;
        this.width = width;
        this.height = height;
        isFeatured = false;
        priority = 0;
        isPro = false;
        this.maskList = maskList;
    }

    public final float getHeight() {
        return height;
    }

    public final List<Mask> getMaskList() {
        return maskList;
    }

    public final int getPriority() {
        return priority;
    }

    public final String getThumb() {
        return thumb;
    }

    public final float getWidth() {
        return width;
    }

    public final boolean isFeatured() {
        return isFeatured;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold as Mask and ends with the mask list's hash; thumb and
        // maskList must be non-null here.
        int result = thumb.hashCode() * 31;
        int withWidth = (result + Float.hashCode(width)) * 31;
        int withFlags = ((((withWidth + Float.hashCode(height)) * 31 + (isFeatured ? 1231 : 1237)) * 31 + priority) * 31
                + (isPro ? 1231 : 1237)) * 31;
        return maskList.hashCode() + withFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecialData)) {
            return false;
        }
        SpecialData data = (SpecialData) other;
        if (!Intrinsics.areEqual(thumb, data.thumb)) {
            return false;
        }
        if (Float.compare(width, data.width) != 0) {
            return false;
        }
        if (Float.compare(height, data.height) != 0) {
            return false;
        }
        if (isFeatured != data.isFeatured) {
            return false;
        }
        if (priority != data.priority) {
            return false;
        }
        if (isPro != data.isPro) {
            return false;
        }
        if (!Intrinsics.areEqual(maskList, data.maskList)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "SpecialData(thumb=" + thumb + ", width=" + width + ", height=" + height + ", isFeatured=" + isFeatured
                + ", priority=" + priority + ", isPro=" + isPro + ", maskList=" + maskList + ")";
    }
}
