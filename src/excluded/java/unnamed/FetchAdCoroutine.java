package unnamed;

public final class FetchAdCoroutine extends SuspendLambda implements Function2 {
    public final LoadingOwner owner;
    public final String name;
    public final String label;
    public final boolean verbose;

    public FetchAdCoroutine(LoadingOwner owner, String name, String label, boolean verbose, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.name = name;
        this.label = label;
        this.verbose = verbose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance with the given continuation and runs it with Unit as
        // the resume value.
        return ((FetchAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchAdCoroutine(owner, name, label, verbose, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result.
        SharedHelpers.throwOnFailure(obj);
        LoadingOwner loadingOwner = owner;
        PhotoFramePrefs prefs = SharedHelpers.prefsFor(loadingOwner.getContext());
        // The album id is saved before the query, so it stays stored even if the query throws.
        prefs.setLastAlbumId(name);
        String str = GalleryAlbums.cameraDirPath;
        SelectionResult selectionResult = GalleryAlbums.queryAlbumItems(loadingOwner.getContext(), name, label, verbose);
        // The query result is posted whether or not it contains items.
        loadingOwner.errorState.postValue(selectionResult);
        return Unit.INSTANCE;
    }
}
