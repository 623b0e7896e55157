/*
 * Holds six mutable long values with no behavior of its own.
 */
package unnamed;

public final class LongStats {
    public long valueA;
    public long valueB;
    public long valueC;
    public long valueD;
    public long valueE;
    public long valueF;
}
