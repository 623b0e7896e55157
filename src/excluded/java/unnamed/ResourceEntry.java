/*
 * Immutable triple that pairs a cached resource with an int index and a callback.
 */
package unnamed;

public final class ResourceEntry {
    public final int index;
    public final Resource resource;
    public final ResourceCallback callback;

    public ResourceEntry(CachedResource resource, int index, ResourceCallback callback) {
        this.resource = resource;
        this.index = index;
        this.callback = callback;
    }
}
