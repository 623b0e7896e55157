/*
 * Holds one static integer id constant.
 */
package unnamed;

public abstract class VectorTestIds {
    public static final int abc_vector_test = 2131165349;
}
