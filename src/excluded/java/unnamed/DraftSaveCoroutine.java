/*
 * Runs as a one-shot coroutine body that re-attaches the session's config observer to its app
 * repository. invoke builds a fresh copy bound to the same session through create, then runs it
 * straight through to Unit.
 */
package unnamed;

public final class DraftSaveCoroutine extends ArityLambda implements Function2 {
    public final ConfigViewModel session;

    public DraftSaveCoroutine(ConfigViewModel configViewModel, Continuation continuation) {
        super(2, continuation);
        this.session = configViewModel;
    }

    @Override
    public final Object invoke(Object ccontext, Object ccontinuation) {
        return ((DraftSaveCoroutine) this.create(ccontext, (Continuation) ccontinuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DraftSaveCoroutine(this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(object);
        ConfigViewModel session = this.session;
        LiveDataSource liveDataSource = session.appRepository;
        DraftEntry draftEntry = session.configObserver;
        // Each run drops the existing registration before adding the observer back, so it ends up
        // with a fresh forever-registration rather than a second one.
        liveDataSource.removeObserver(draftEntry);
        session.appRepository.observeForever(draftEntry);
        return Unit.a;
    }
}
