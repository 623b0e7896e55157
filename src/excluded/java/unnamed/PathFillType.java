/*
 * Two fill rules, NonZero at ordinal 0 and EvenOdd at ordinal 1.
 */
package unnamed;

public enum PathFillType {
    NonZero,
    EvenOdd;
}
