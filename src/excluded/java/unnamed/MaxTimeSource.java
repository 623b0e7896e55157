/*
 * Seek source with fixed answers: base built with Long.MIN_VALUE + 1 and 0; minimum index
 * Integer.MIN_VALUE + 1, value 0 everywhere, limit -1.
 */
package unnamed;

public final class MaxTimeSource extends SeekMapImpl implements SeekSource {

  public MaxTimeSource() {
    super(-9223372036854775807L, 0L);
  }

  @Override
  public final int getMinIndex() {
    return -2147483647;
  }

  @Override
  public final long getValueAt(long seekTimeUs) {
    return 0L;
  }

  @Override
  public final long getLimit() {
    return -1L;
  }
}
