/*
 * Collects the two options and builds an AppUpdateOptions only once both have been set.
 */
package unnamed;

public final class AppUpdateOptionsBuilder {
    public byte setBits;
    public int updateType;
    public boolean allowDeletion;

    public final AppUpdateOptions build() {
        // Bit 1 marks updateType and bit 2 allowDeletion; with setBits 1 the error names only
        // allowAssetPackDeletion.
        if (setBits != 3) {
            StringBuilder sb = new StringBuilder();
            if ((setBits & 1) == 0) {
                sb.append(" appUpdateType");
            }
            if ((setBits & 2) == 0) {
                sb.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:" + sb.toString());
        }
        return new AppUpdateOptions(updateType, allowDeletion);
    }
}
