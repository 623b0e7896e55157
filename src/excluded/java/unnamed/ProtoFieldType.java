/*
 * Kinds of protocol-buffer-style fields, each paired with the value a field of that kind holds by
 * default; ENUM and MESSAGE default to null.
 */
package unnamed;

public enum ProtoFieldType {
    INT(Integer.valueOf(0)),
    LONG(Long.valueOf(0)),
    FLOAT(Float.valueOf(0f)),
    DOUBLE(Double.valueOf(0)),
    BOOLEAN(Boolean.valueOf(false)),
    STRING(""),
    BYTE_STRING(ProtoBytes.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private final Object defaultDefault;

    ProtoFieldType(Object defaultVal) {
        this.defaultDefault = defaultVal;
    }

    public Object getDefaultDefault() {
        return defaultDefault;
    }
}
