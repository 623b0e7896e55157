/*
 * Coroutine body that edits a PreferencesSnapshot. create binds the snapshot as receiver on a
 * fresh copy carrying the same key, store and value; invoke runs that copy straight through;
 * invokeSuspend writes or removes the key, then hands the snapshot to PreferenceStore.applyUpdate.
 */
package unnamed;

public final class EntryRemovalCoroutine extends ArityLambda implements Function2 {
    public Object receiver;
    public final PreferenceKey key;
    public final PreferenceStore owner;
    public final Object value;

    public EntryRemovalCoroutine(PreferenceKey key, PreferenceStore owner, Object value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EntryRemovalCoroutine coroutine = new EntryRemovalCoroutine(this.key, this.owner, this.value, continuation);
        coroutine.receiver = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EntryRemovalCoroutine coroutine = (EntryRemovalCoroutine) create((PreferencesSnapshot) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; invoke always returns Unit, since the body
        // never returns the suspended marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption value carries a failure, before any change to the snapshot.
        CommonUtils.throwOnFailure(obj);
        PreferencesSnapshot preferencesSnapshot = (PreferencesSnapshot) this.receiver;
        PreferenceKey key = this.key;
        Object obj2 = this.value;
        if (obj2 != null) {
            preferencesSnapshot.put(key, obj2);
        } else {
            // A null value removes the entry.
            preferencesSnapshot.getClass();
            NullChecks.checkNotNullParameter("key", key);
            preferencesSnapshot.copyOnWrite();
            preferencesSnapshot.map.remove(key);
        }
        // The update is applied in both branches, after the write or the removal has been made.
        PreferenceStore.applyUpdate(owner, preferencesSnapshot);
        return Unit.INSTANCE;
    }
}
