/*
 * Immutable string pair whose key is normalized through ArrayUtil.normalize at construction, so
 * equals and hashCode both work on the normalized key.
 */
package unnamed;

public final class StringPair4 {

    public final String value;

    public final String key;

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    /**
     * Equal inputs that normalize differently still compare as unequal.
     */
    public StringPair4(String key, String value) {
        this.key = ArrayUtil.normalize(key);
        this.value = value;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            StringPair4 other = (StringPair4) o;
            // Both fields go through ArrayUtil.areEqual.
            return ArrayUtil.areEqual(this.key, other.key)
                    && ArrayUtil.areEqual(this.value, other.value);
        }
    }

    @Override
    public int hashCode() {
        int result = this.value.hashCode();
        result = 31 * result + (this.key != null ? this.key.hashCode() : 0);
        return result;
    }

}
