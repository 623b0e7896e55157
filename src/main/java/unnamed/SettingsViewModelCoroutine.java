package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The settings' Pro check (IO dispatcher): whether the user is Pro, and so whether a free trial is offered. */
public final class SettingsViewModelCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SettingsViewModel viewModel;

    public SettingsViewModelCoroutine(SettingsViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        boolean pro = PhotoFramePrefs.get(viewModel.getApplication()).isPro();
        viewModel.isVip.postValue(pro);
        viewModel.updateCheckFreeTrial.postValue(!pro);
        return Unit.INSTANCE;
    }
}
