/*
 * rg0 subclass that starts from a copy of another rg0's map a and adds entries by key.
 */
package unnamed;

public final class Extras extends rg0
{
    public final <T> void putExtra(qg0 key, T value) {
        a.put(key, value);
    }

    public Extras(rg0 initialExtras) {
        // Copies the initial entries into this object's own map, so later puts do not go through
        // initialExtras.a.
        r60.g("initialExtras", (Object)initialExtras);
        this.a.putAll(initialExtras.a);
    }

    public Extras() {
        this((rg0)pg0.b);
    }

}
