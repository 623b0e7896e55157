/*
 * Key that matches on name content and type identity, with hashCode built from the name's hash
 * times 31 plus the type's hash, so it agrees with equals.
 */
package unnamed;

public final class CacheKey {
    public String name;
    public KeyType type;

    @Override
    public final boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey k = (CacheKey) o;
        // A null name here throws NullPointerException instead of returning false.
        return this.type == k.type && this.name.equals(k.name);
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        result = (result * 31) + this.type.hashCode();
        return result;
    }
}
