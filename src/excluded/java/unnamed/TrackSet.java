/*
 * Holds a list of track groups, answers whether a selected group of a given type exists, and
 * compares equal by that list.
 */
package unnamed;

public final class TrackSet {
    public static final TrackSet EMPTY;
    public final FutureList entries;

    static {
        ListFactory factory = FutureList.DEFAULT;
        EMPTY = new TrackSet(ImmutableObjectList.EMPTY);
        Integer.toString(0, 36);
    }

    public TrackSet(ImmutableObjectList trackGroups) {
        entries = FutureList.copyOf(trackGroups);
    }

    public final boolean containsType(int trackType) {
        int i = 0;
        while (true) {
            // Scans in order and returns on the first group that is both selected and of
            // trackType; an empty set gives false.
            if (i >= entries.size()) {
                return false;
            }
            TrackSelectionState trackGroup = (TrackSelectionState) entries.get(i);
            if (trackGroup.isSelected() && trackGroup.getType() == trackType) {
                return true;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares with getClass rather than instanceof, so only exact TrackSet instances can be
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TrackSet other = (TrackSet) o;
        return entries.equals(other.entries);
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }

}
