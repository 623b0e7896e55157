/*
 * Keeps the given arrays and track groups in final fields and returns entries of them by index;
 * each getter reads entry n directly, so an n outside the array throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class MappedTrackInfo
{
    public final int[] rendererTypes;
    public final TrackGroupArray[] trackGroups;
    public final int[][][] trackSupport;
    public final int[] mixedAdaptationSupport;
    public final TrackGroupArray unmappedTrackGroups;
    
    /**
     * The third argument is mixedAdaptationSupport and the fourth is trackSupport, the reverse of
     * the field order.
     */
    public MappedTrackInfo(final int[] rendererTypes, final TrackGroupArray[] trackGroups, final int[] mixedAdaptationSupport, final int[][][] trackSupport, final TrackGroupArray unmappedTrackGroups) {
        this.rendererTypes = rendererTypes;
        this.trackGroups = trackGroups;
        this.trackSupport = trackSupport;
        this.mixedAdaptationSupport = mixedAdaptationSupport;
        this.unmappedTrackGroups = unmappedTrackGroups;
    }
    
    public final int getRendererType(final int n) {
        return this.rendererTypes[n];
    }
    
    public final TrackGroupArray getTrackGroups(final int n) {
        return this.trackGroups[n];
    }
    
    public final TrackGroupArray getUnmappedTrackGroups() {
        return this.unmappedTrackGroups;
    }
}
