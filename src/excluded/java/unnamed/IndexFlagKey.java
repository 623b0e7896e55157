/*
 * An immutable pair of an int index and a boolean flag, compared by value so it can serve as a
 * hash key.
 */
package unnamed;

public final class IndexFlagKey {
    public final int index;
    public final boolean enabled;

    public IndexFlagKey(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IndexFlagKey.class != obj.getClass()) {
            return false;
        }
        IndexFlagKey indexFlagKey = (IndexFlagKey) obj;
        return this.index == indexFlagKey.index && this.enabled == indexFlagKey.enabled;
    }

    @Override
    public final int hashCode() {
        // For example, index 3 with enabled true gives 3*31+1 = 94, and index 3 with false gives
        // 93.
        return (this.index * 31) + (this.enabled ? 1 : 0);
    }
}
