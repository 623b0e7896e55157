/*
 * Snapshot of one track group: a support value and a selection flag per track, both copied from
 * the caller, plus whether the group is adaptive. Equality and hashing compare the group, the
 * adaptive flag and both arrays by content.
 */
package unnamed;

import java.util.Arrays;

public final class TrackSelectionState {
    public final int[] trackSupport;
    public final TrackGroupInfo format;
    public final int trackCount;
    public final boolean[] trackSelected;
    public final boolean isAdaptive;

    public TrackSelectionState(TrackGroupInfo trackGroup, boolean adaptiveSupported, int[] support, boolean[] selected) {
        this.trackCount = trackGroup.length;
        // Each array must hold exactly one entry per track in the group.
        Checks.checkArgument(trackCount == support.length && this.trackCount == selected.length);
        this.format = trackGroup;
        // A single track is never adaptive even when adaptation is supported; for example, true
        // with 1 track gives false.
        this.isAdaptive = adaptiveSupported && trackCount > 1;
        // The clones keep later writes to the caller's arrays from changing this state or its
        // hash.
        this.trackSupport = (int[]) support.clone();
        this.trackSelected = (boolean[]) selected.clone();
    }

    public final int getType() {
        return format.type;
    }

    /**
     * True if any track is selected; an empty group gives false.
     */
    public final boolean isSelected() {
        for (boolean selected : this.trackSelected) {
            if (selected) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackSelectionState.class != obj.getClass()) {
            return false;
        }
        TrackSelectionState other = (TrackSelectionState) obj;
        return this.isAdaptive == other.isAdaptive && this.format.equals(other.format) && Arrays.equals(this.trackSupport, other.trackSupport) && Arrays.equals(this.trackSelected, other.trackSelected);
    }

    @Override
    public final int hashCode() {
        // Equals ((format*31 + adaptive)*31 + support)*31 + selected; for example, format hash 2,
        // adaptive true, support hash 3 and selected hash 4 give ((62+1)*31+3)*31+4 = 60640.
        return Arrays.hashCode(this.trackSelected) + ((Arrays.hashCode(this.trackSupport) + (((this.format.hashCode() * 31) + (this.isAdaptive ? 1 : 0)) * 31)) * 31);
    }

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }
}
