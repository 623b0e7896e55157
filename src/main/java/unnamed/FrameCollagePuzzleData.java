/*
 * Value holder for a frame collage layout: its category and id, its parent size and three lists.
 * equals and hashCode cover all seven fields, so two instances with the same content are equal and
 * hash alike.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FrameCollagePuzzleData {
    public String frameCollageCategoryId;
    public String frameCollageId;
    public int parentWidth;
    public int parentHeight;
    public List matrixList;
    public List pathDataList;
    public List bitmapSizeDisplayList;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameCollagePuzzleData)) {
            return false;
        }
        FrameCollagePuzzleData frameCollagePuzzleData = (FrameCollagePuzzleData) obj;
        String str = frameCollagePuzzleData.frameCollageCategoryId;
        if (!Intrinsics.areEqual(this.frameCollageCategoryId, str)) {
            return false;
        }
        // Strings and lists are compared with areEqual, which treats two nulls as equal; width and
        // height must match exactly.
        if (!Intrinsics.areEqual(this.frameCollageId, frameCollagePuzzleData.frameCollageId) || this.parentWidth != frameCollagePuzzleData.parentWidth || this.parentHeight != frameCollagePuzzleData.parentHeight || !Intrinsics.areEqual(this.matrixList, frameCollagePuzzleData.matrixList) || !Intrinsics.areEqual(this.pathDataList, frameCollagePuzzleData.pathDataList) || !Intrinsics.areEqual(this.bitmapSizeDisplayList, frameCollagePuzzleData.bitmapSizeDisplayList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.frameCollageCategoryId;
        // The ids may be null and then count as 0, but the three lists are dereferenced directly
        // and must be non-null here.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.frameCollageId;
        // Folds the fields with multiplier 31 in the order category, id, width, height, matrix,
        // path, size. With null ids, zero sizes and three empty lists (hash 1 each): matrix gives
        // 1, times 31 is 31, plus path gives 32, times 31 is 992, plus sizes gives 993.
        return this.bitmapSizeDisplayList.hashCode() + ((this.pathDataList.hashCode() + ((this.matrixList.hashCode() + ((((((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.parentWidth) * 31) + this.parentHeight) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FrameCollagePuzzleData(frameCollageCategoryId=" + this.frameCollageCategoryId + ", frameCollageId=" + this.frameCollageId + ", parentWidth=" + this.parentWidth + ", parentHeight=" + this.parentHeight + ", matrixList=" + this.matrixList + ", pathDataList=" + this.pathDataList + ", bitmapSizeDisplayList=" + this.bitmapSizeDisplayList + ")";
    }
}
