package unnamed;

/** The unlock panel's choice: how to unlock (type, an UnlockType) and the item it is for (data). */
public final class TypedEvent {
    public final Object type;
    public final Object data;

    public TypedEvent(UnlockType type, Object data) {
        this.type = type;
        this.data = data;
    }
}
