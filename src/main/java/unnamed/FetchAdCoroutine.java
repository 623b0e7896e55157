/*
 * Saves the chosen album as the last one used, loads that album's items and posts them to the view
 * model's photos. It runs to completion in one invokeSuspend call, with no suspension point.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectPhotoViewModel owner;
    public final String name;
    public final String label;
    public final boolean verbose;

    public FetchAdCoroutine(SelectPhotoViewModel owner, String name, String label, boolean verbose, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.name = name;
        this.label = label;
        this.verbose = verbose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new copy bound to the given continuation and runs it at once, so an
        // instance is not reused across calls.
        return ((FetchAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the captured view model, name, label and verbose flag; the scope argument
        // is not stored.
        return new FetchAdCoroutine(owner, name, label, verbose, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any preference is written.
        ResultKt.throwOnFailure(obj);
        SelectPhotoViewModel loadingOwner = owner;
        PhotoFramePrefs prefs = PhotoFramePrefs.get(loadingOwner.getApplication());
        prefs.setLastAlbumId(name);
        String str = GalleryAlbums.cameraDirPath;
        AlbumUpdate selectionResult = GalleryAlbums.queryAlbumItems(loadingOwner.getApplication(), name, label, verbose);
        loadingOwner.getPhotos().postValue(selectionResult.items);
        return Unit.INSTANCE;
    }
}
