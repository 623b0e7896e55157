/*
 * Holds one generated view ID constant, set in a static initializer.
 */
package unnamed;

public abstract class ViewIds {
  public static final int view_tree_lifecycle_owner;

  static {
    view_tree_lifecycle_owner = 2131231923;
  }
}
