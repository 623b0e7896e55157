/*
 * Serializable form of an enum entries list that stores only the enum class; on deserialization,
 * readResolve replaces it with entries rebuilt from that class's constants.
 */
package unnamed;

import java.io.Serializable;

public final class EnumEntriesHolder implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Class entryType;

    public EnumEntriesHolder(Enum[] enumArray) {
        ArgChecks.checkNotNullParameter("entries", enumArray);

        // For a Color[] array the component type is Color, and only that class is serialized.
        Class array = enumArray.getClass();
        Class componentType = array.getComponentType();
        ArgChecks.checkNotNull(componentType);

        this.entryType = componentType;
    }

    private final Object readResolve() {
        Class type = this.entryType;
        Object enums = type.getEnumConstants();
        ArgChecks.checkNotNullExpressionValue("getEnumConstants(...)", enums);

        Enum[] enumArray = (Enum[]) enums;
        return AnimationTask.entriesOf(enumArray);
    }
}
