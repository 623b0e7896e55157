/*
 * A value key made of a name and an int code.
 */
package unnamed;

public final class StringIntKey {
    public final int code;
    public final String name;
    public StringIntKey(String str, int i) {
        this.name = str;
        this.code = i;
    }
    @Override
    public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StringIntKey)) {
                return false;
            }
            StringIntKey other = (StringIntKey) obj;
            // The cheap int comparison runs first. The name must not be null, or equals and
            // hashCode throw.
            if (this.code != other.code) {
                return false;
            }
            return this.name.equals(other.name);
    }

    @Override
    public int hashCode() {
        // For example, name "a" (hash 97) with code 2 gives 97*31+2 = 3009.
        return (this.name.hashCode() * 31) + this.code;
    }
}
