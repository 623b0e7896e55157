/*
 * Wraps a reload of the packs of one TattooType as a coroutine block. invoke passes the
 * continuation it receives to the view model's suspend reloadCategories and returns its result,
 * which can be Kotlin's coroutine-suspended marker rather than a value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The sticker panel's reload, run by a coroutine: the packs are asked for again. */
public final class ReloadCategoriesTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TattooViewModel viewModel;
    public final TattooType type;

    public ReloadCategoriesTask(TattooViewModel viewModel, TattooType type, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return viewModel.reloadCategories(type, continuation);
    }
}
