/*
 * Immutable holder that ties one owner to two Class references, all set once in the constructor.
 */
package unnamed;

public final class ClassPair {
    public final ClassPairOwner owner;
    public final Class firstClass;
    public final Class secondClass;

    public ClassPair(ClassPairOwner owner, Class firstClass, Class secondClass) {
        this.owner = owner;
        this.firstClass = firstClass;
        this.secondClass = secondClass;
    }

}
