/*
 * Coroutine body that, when started in a scope, launches two child coroutines for the owning
 * EditViewModel in that same scope. invoke builds a fresh copy through create, which stores the
 * scope, and then runs invokeSuspend on that copy directly.
 */
package unnamed;

public final class LaunchBranchesContinuation extends ArityLambda implements Function2 {
    public Object scope;
    public final EditViewModel owner;

    public LaunchBranchesContinuation(EditViewModel editViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = editViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LaunchBranchesContinuation launchBranchesContinuation =
                (LaunchBranchesContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        launchBranchesContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        // Each start gets a new instance holding its own scope, so one run never sees another
        // run's scope field.
        LaunchBranchesContinuation continuation = new LaunchBranchesContinuation(this.owner, completion);
        continuation.scope = object;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure, it is rethrown here, before either child is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        EditViewModel editViewModel = this.owner;
        // Both launches happen back to back with no waiting, so the data load does not wait for
        // the init coroutine to finish.
        CollectionUtils.launch(coroutineScope, null, new EditInitCoroutine(editViewModel, null), 3);
        CollectionUtils.launch(coroutineScope, null, new LoadAppDataContinuation(editViewModel, null), 3);

        return Unit.INSTANCE;
    }
}
