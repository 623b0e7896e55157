/*
 * Resets a pooled list: a non-empty list leads to an error raised from its first item, and an
 * empty one has its size set to zero.
 */
package unnamed;

public final class BufferResetter extends ResettableBase {
  public static final SharedAction NO_OP_CALLBACK = new SharedAction(1);

  public final ObjectArrayList pool;

  public BufferResetter() {
    pool = new ObjectArrayList();
  }

  @Override
  public final void reset() {
    ObjectArrayList list = pool;
    int i = list.size;
    if (i > 0) {
      CommonUtils.raiseError(list.items[0]);
      throw null;
    } else {
      Object[] objArr = list.items;
      for (int i2 = 0; i2 < i; i2++) {
        objArr[i2] = null;
      }
      list.size = 0;
    }
  }
}
