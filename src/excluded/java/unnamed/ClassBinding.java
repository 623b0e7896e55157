/*
 * Immutable pairing of a key manager spec with a proto class, where the field class is always
 * SerializedKeyData.
 */
package unnamed;

public final class ClassBinding {

    public final KeyManagerSpec descriptor;

    public final Class protoClass;

    public final Class fieldClass;

    public ClassBinding(KeyManagerSpec descriptor, Class protoClass) {
        this.descriptor = descriptor;
        this.protoClass = protoClass;
        this.fieldClass = SerializedKeyData.class;
    }
}
