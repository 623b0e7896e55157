/*
 * Mutable record of a name, an i86 value and a byte type tag.
 */
package unnamed;

public final class ValueHolder2 {
    public String name;
    public i86 value;
    public byte type;
}
