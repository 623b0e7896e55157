/*
 * Connects a MappingOwner to a ViewHolderBase's bind and unbind callbacks. On bind, the owner's
 * description of the source is recorded against secondaryKey. On unbind, the object is handed back
 * to the owner with both keys.
 */
package unnamed;

public final class MappingCallback extends ViewHolderBase {
    public final String primaryKey;
    public final String secondaryKey;
    public final MappingOwner owner;

    public MappingCallback(MappingOwner mappingOwner, String str, String str2) {
        this.primaryKey = str;
        this.secondaryKey = str2;
        this.owner = mappingOwner;
    }

    @Override
    public final void onBind(BindSource holderBinder) {
        String description = MappingOwner.describe(holderBinder);
        this.owner.record(description, this.secondaryKey);
    }

    @Override
    public final void onUnbind(Object obj) {
        // The cast throws ClassCastException for anything that is not a MappingEntry.
        MappingEntry mappingEntry = (MappingEntry) obj;
        this.owner.apply(mappingEntry, this.primaryKey, this.secondaryKey);
    }
}
