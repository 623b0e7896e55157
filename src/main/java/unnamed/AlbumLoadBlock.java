package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The album's load, run by a coroutine on the IO dispatcher: reads MediaStore and publishes the list. */
public final class AlbumLoadBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AlbumViewModel viewModel;

    public AlbumLoadBlock(AlbumViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.queryItems();
        return Unit.INSTANCE;
    }
}
