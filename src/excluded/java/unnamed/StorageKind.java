package unnamed;

/**
 * VECTOR and PACKED_VECTOR are the repeated kinds, but nothing can ask a constant for that flag.
 */
public enum StorageKind {
  SCALAR(false),
  VECTOR(true),
  PACKED_VECTOR(true),
  MAP(false);

  // The flag marks the repeated kinds; it is not kept.
  private StorageKind(boolean repeated) {
  }
}
