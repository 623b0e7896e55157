/*
 * An immutable record of one placed piece: its source path, filter input, transform matrix,
 * optional display bounds and area path, two flip flags and a rotation. The five-argument
 * constructor sets both flips to false and the rotation to 0. equals, hashCode and toString cover
 * all eight fields, and treat the bounds and area path as nullable.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.vn.ralralor.entities.FilterInputSource;

import kotlin.jvm.internal.Intrinsics;

public final class PieceDataSaved {
  public final String path;

  public final FilterInputSource filterInputSource;

  public final Matrix matrix;

  /**
   * May be null, and equals and hashCode accept that.
   */
  public final RectF bitmapSizeDisplay;

  /**
   * May be null, and a null area path adds 0 to the hash.
   */
  public final Path areaPath;

  public final boolean isFlippedVertically;

  public final boolean isFlippedHorizontally;

  public final float rotate;


  public PieceDataSaved(String path, FilterInputSource filterInputSource, Matrix matrix, RectF bitmapSizeDisplay, Path areaPath) {
    this(path, filterInputSource, matrix, bitmapSizeDisplay, areaPath, false, false, 0.0f);
  }

  public PieceDataSaved(String path, FilterInputSource filterInputSource, Matrix matrix, RectF bitmapSizeDisplay, Path areaPath, boolean flippedVertically, boolean flippedHorizontally, float rotate) {
    // The Kotlin checks throw on a null path, filter input or matrix. The bounds and area path are
    // not checked.
    Intrinsics.checkNotNullParameter(path, "path");
    Intrinsics.checkNotNullParameter(filterInputSource, "filterInputSource");
    Intrinsics.checkNotNullParameter(matrix, "matrix");
    this.path = path;
    this.filterInputSource = filterInputSource;
    this.matrix = matrix;
    this.bitmapSizeDisplay = bitmapSizeDisplay;
    this.areaPath = areaPath;
    this.isFlippedVertically = flippedVertically;
    this.isFlippedHorizontally = flippedHorizontally;
    this.rotate = rotate;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PieceDataSaved)) {
      return false;
    }
    PieceDataSaved pieceDataSaved = (PieceDataSaved) obj;
    // Rotation uses Float.compare, so NaN equals NaN, while 0.0 and -0.0 differ.
    return Intrinsics.areEqual(this.path, pieceDataSaved.path) && Intrinsics.areEqual(this.filterInputSource, pieceDataSaved.filterInputSource) && Intrinsics.areEqual(this.matrix, pieceDataSaved.matrix) && Intrinsics.areEqual(this.bitmapSizeDisplay, pieceDataSaved.bitmapSizeDisplay) && Intrinsics.areEqual(this.areaPath, pieceDataSaved.areaPath) && this.isFlippedVertically == pieceDataSaved.isFlippedVertically && this.isFlippedHorizontally == pieceDataSaved.isFlippedHorizontally && Float.compare(this.rotate, pieceDataSaved.rotate) == 0;
  }

  @Override
  public final int hashCode() {
    RectF rectF = this.bitmapSizeDisplay;
    // Combines the five reference fields with multiplier 31, and each null nullable field
    // contributes 0.
    int result = (((((((this.path.hashCode() * 31) + this.filterInputSource.hashCode()) * 31) + this.matrix.hashCode()) * 31) + (rectF == null ? 0 : rectF.hashCode())) * 31) + (this.areaPath != null ? this.areaPath.hashCode() : 0);
    // Each flag adds 1231 or 1237, the same values Boolean.hashCode uses. The rotation adds its
    // float bits, which agrees with the Float.compare test in equals.
    return Float.floatToIntBits(this.rotate) + (((((result * 31) + (this.isFlippedVertically ? 1231 : 1237)) * 31) + (this.isFlippedHorizontally ? 1231 : 1237)) * 31);
  }

  @Override
  public final String toString() {
    String path = this.path;
    FilterInputSource filterInputSource = this.filterInputSource;
    Matrix matrix = this.matrix;
    RectF bitmapSizeDisplay = this.bitmapSizeDisplay;
    Path areaPath = this.areaPath;
    return "PieceDataSaved(path=" + path + ", filterInputSource=" + filterInputSource + ", matrix=" + matrix + ", bitmapSizeDisplay=" + bitmapSizeDisplay + ", areaPath=" + areaPath + ", isFlippedVertically=" + this.isFlippedVertically + ", isFlippedHorizontally=" + this.isFlippedHorizontally + ", rotate=" + this.rotate + ")";
  }
}
