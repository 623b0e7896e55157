/*
 * Holds TrackGroups in groups, built with FutureList.copyOf from the given array, with length
 * taken from that array. Equal groups are logged as errors and never rejected. equals needs the
 * same class, the same length and equal groups lists. hashCode computes the groups hash once and
 * then reuses it.
 */
package unnamed;

public final class TrackGroupArray
{
    public static final TrackGroupArray EMPTY;
    public int hashCodeCache;
    public final ImmutableObjectList groups;
    public final int length;
    
    static {
        // EMPTY is one shared instance with zero groups.
        EMPTY = new TrackGroupArray(new TrackGroup[0]);
        Integer.toString(0, 36);
    }
    
    public TrackGroupArray(final TrackGroup... array) {
        this.groups = FutureList.copyOf(array);
        this.length = array.length;
        int n = 0;
        while (true) {
            final int size = this.groups.size();
            // Every index is compared with each later one, so k groups cost k(k-1)/2 equals calls;
            // three groups check the pairs (0,1), (0,2) and (1,2), and each equal pair logs an
            // error.
            while (n < size) {
                int n2 = n + 1;
                for (int i = n2; i < this.groups.size(); ++i) {
                    if (((TrackGroup)this.groups.get(n)).equals(this.groups.get(i))) {
                        LogUtil.error("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                    }
                }
                int n3 = n2;
                n = n3;
                continue;
            }
            break;
        }
    }
    
    public final TrackGroup get(final int n) {
        return (TrackGroup)this.groups.get(n);
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (this == o) {
            return true;
        }
        boolean b2 = false;
        if (o != null) {
            // An object of any other class is never equal.
            if (TrackGroupArray.class != o.getClass()) {
                b2 = false;
            }
            else {
                final TrackGroupArray trackGroupArray = (TrackGroupArray)o;
                if (this.length == trackGroupArray.length) {
                    b2 = this.groups.equals(trackGroupArray.groups) && b;
                }
                else {
                    b2 = false;
                }
            }
        }
        return b2;
    }
    
    @Override
    public final int hashCode() {
        int hashCodeCache;
        // Zero means not yet computed, so a groups hash that is itself 0 is recomputed on every
        // call.
        if ((hashCodeCache = this.hashCodeCache) == 0) {
            final int hashCode = this.groups.hashCode();
            this.hashCodeCache = hashCode;
            hashCodeCache = hashCode;
        }
        return hashCodeCache;
    }
}
