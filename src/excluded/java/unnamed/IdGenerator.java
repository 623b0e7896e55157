/*
 * Produces a sequence of numeric ids with an optional "ns/" prefix. Integer.MIN_VALUE marks a
 * generator that has not started, and ensureGenerated throws until generateNewId has run once.
 */
package unnamed;

public final class IdGenerator {
    public final int startId;
    public final int step;
    public final String prefix;
    public String currentIdString;
    public int currentId;

    public IdGenerator(int ns, int startId, int step) {
        // An ns of Integer.MIN_VALUE means the ids get no prefix.
        this.prefix = ns != Integer.MIN_VALUE ? ns + "/" : "";
        this.startId = startId;
        this.step = step;
        this.currentId = Integer.MIN_VALUE;
        this.currentIdString = "";
    }

    public final void generateNewId() {
        // With startId 5 and step 3 the ids are 5, 8, 11; with ns 2 their strings are "2/5",
        // "2/8", "2/11".
        int i = this.currentId == Integer.MIN_VALUE ? this.startId : this.currentId + this.step;
        this.currentId = i;
        this.currentIdString = this.prefix + i;
    }

    public final void ensureGenerated() {
        if (this.currentId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
