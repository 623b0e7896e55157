/*
 * Enumerates two text directions, LTR then RTL, with ordinals 0 and 1.
 */
package unnamed;

public enum TextDirection {
  LTR,
  RTL
}
