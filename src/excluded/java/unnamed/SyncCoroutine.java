/*
 * Coroutine body that copies the current border presets into a new list and hands it to the owning
 * SyncRunner's target. invoke builds a fresh instance for the given continuation, runs its body
 * directly with Unit and returns Unit. create keeps the same owner.
 */
package unnamed;

import java.util.ArrayList;

public final class SyncCoroutine extends ArityLambda implements Function2 {

    public final SyncRunner owner;

    public SyncCoroutine(SyncRunner syncRunner, Continuation continuation) {
        super(2, continuation);
        this.owner = syncRunner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        Unit unit = Unit.INSTANCE;
        ((SyncCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before any preset is copied.
        ResultKt.throwOnFailure(result);
        ArrayList presetsCopy = new ArrayList();
        ArrayList presetList = BorderPresets.presets;
        // The target receives this new ArrayList, not the list that getPresets returns.
        presetsCopy.addAll(BorderPresets.getPresets());
        SyncRunner syncRunner = this.owner;
        syncRunner.target.accept(presetsCopy);
        return Unit.INSTANCE;
    }
}
