package unnamed;

import android.graphics.Color;

import java.util.ArrayList;

public final class PointBuffer implements SizedItems {
  /** Backing store chosen by the constructor: a {@code float[]}, a {@code PointBuffer[]} or a list of colors. */
  public Object data;

  /** Value returned by {@link #getCount()}; {@code -1} makes {@link #getIndex()} ask the reader in {@link #data}. */
  public int kind = 0;

  /** Next write position in the float buffer; returned by {@link #getSize()}. */
  public int count = 0;

  public PointBuffer() {}

  /**
   * Layer 5 gets a color list, layer 6 a child array, and every other index gets a float buffer.
   */
  public PointBuffer(int layerIndex) {
    if (layerIndex == 5) {
      // getCount returns 11 here, and getSize reports 5 even though the color list holds 22
      // entries.
      this.kind = 11;
      this.count = 5;
      ArrayList<Integer> colors = new ArrayList<>();
      colors.add(Color.parseColor("#ffff01"));
      colors.add(Color.parseColor("#ffff02"));
      colors.add(Color.parseColor("#ffff03"));
      colors.add(Color.parseColor("#ffff04"));
      colors.add(Color.parseColor("#ffff05"));
      colors.add(Color.parseColor("#ffff06"));
      colors.add(Color.parseColor("#ffff07"));
      colors.add(Color.parseColor("#ffff08"));
      colors.add(Color.parseColor("#ffff09"));
      colors.add(Color.parseColor("#ffff10"));
      colors.add(Color.parseColor("#ffff11"));
      colors.add(Color.parseColor("#ffff12"));
      colors.add(Color.parseColor("#ffff13"));
      colors.add(Color.parseColor("#ffff14"));
      colors.add(Color.parseColor("#ffff15"));
      colors.add(Color.parseColor("#ffff16"));
      colors.add(Color.parseColor("#ffff17"));
      colors.add(Color.parseColor("#ffff18"));
      colors.add(Color.parseColor("#ffff19"));
      colors.add(Color.parseColor("#ffff20"));
      colors.add(Color.parseColor("#ffff21"));
      colors.add(Color.parseColor("#ffff22"));
      this.data = colors;
    } else if (layerIndex != 6) {
      // Holds 10,000 (x, y) pairs; the next addPoint after that throws
      // ArrayIndexOutOfBoundsException.
      this.data = new float[20000];
    } else {
      this.data = new PointBuffer[256];
    }
  }

  @Override
  public final int getCount() {
    return this.kind;
  }

  @Override
  public final int getIndex() {
    // Only a kind of -1 reads from data, which must then be a ByteArrayReader; no constructor sets
    // that.
    return this.kind != -1 ? this.kind : ((ByteArrayReader) this.data).readInt();
  }

  /** Appends the point (x, y) to the float buffer. */
  public final void addPoint(float x, float y) {
    Object buffer = this.data;
    float[] arrayF1 = (float[]) this.data;
    int i = this.count;
    arrayF1[i] = x;
    ((float[]) buffer)[i + 1] = y;
    // The count always advances by two, so after n points it equals 2n, e.g. 3 points give 6.
    this.count = i + 2;
  }

  @Override
  public final int getSize() {
    return this.count;
  }
}
