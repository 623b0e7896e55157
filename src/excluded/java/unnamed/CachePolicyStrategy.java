/*
 * Answers whether data from a given cache source should be stored, using a rule picked by the
 * integer policy type fixed at construction.
 */
package unnamed;

public final class CachePolicyStrategy extends CachePolicy {
    public final int policyType;

    public CachePolicyStrategy(int type) {
        this.policyType = type;
    }

    @Override
    public final boolean shouldCache(CacheSource source) {
        switch (this.policyType) {
            case 1: {
                return false;
            }
            case 2: {
                // Type 2 refuses only disk-data and memory sources, so REMOTE yields true; type 1
                // refuses everything, and other types accept only REMOTE.
                return source == CacheSource.DATA_DISK_CACHE || source == CacheSource.MEMORY_CACHE ? false : true;
            }
            default: {
                return source == CacheSource.REMOTE ? true : false;
            }
        }
    }
}
