/*
 * Shared function object that takes an EntryItem, rejects a null one through NullChecks, and
 * returns AppUtils.isNotClassResource applied to its value.
 */
package unnamed;

public final class EntryValueMapper extends LambdaBase implements ResultCallback {
    public static final EntryValueMapper INSTANCE = new EntryValueMapper(1);

    @Override
    public final Object apply(Object obj) {
        EntryItem entry = (EntryItem) obj;
        NullChecks.checkParameter("entry", entry);
        MappingDescriptor descriptor = EntryMappingConfig.descriptor;
        return AppUtils.isNotClassResource(entry.value);
    }

    /**
     * The int goes to LambdaBase; INSTANCE passes 1.
     */
    public EntryValueMapper(int i) {
        super(i);
    }
}
