/*
 * Mutable holder of two ints and a float ratio; the constructor takes first, ratio, second.
 */
package unnamed;

public final class Triple {
    public float ratio;
    public int first;
    public int second;

    public Triple(int i, float f, int i2) {
        this.ratio = f;
        this.first = i;
        this.second = i2;
    }

    public Triple() {}
}
