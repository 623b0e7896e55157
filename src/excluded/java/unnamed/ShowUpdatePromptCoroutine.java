/*
 * Coroutine lambda that shows the update-prompt string as a toast, using the billing manager's
 * application as context. create builds a fresh copy bound to the given continuation. invoke
 * builds a copy and runs its body at once, then returns Unit. invokeSuspend never suspends; it
 * shows the toast and returns Unit.
 */
package unnamed;

import com.calmedor.photoframe.R;

public final class ShowUpdatePromptCoroutine extends ArityLambda implements Function2
{
    public final BillingManager billingManager;
    
    public ShowUpdatePromptCoroutine(final BillingManager billingManager, Continuation update) {
        this.billingManager = billingManager;
        super(2, update);
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ShowUpdatePromptCoroutine(this.billingManager, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ShowUpdatePromptCoroutine showUpdatePromptCoroutine = (ShowUpdatePromptCoroutine)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        showUpdatePromptCoroutine.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before the toast is shown.
        ResultKt.throwOnFailure(obj);
        ToastUtils.showRes(this.billingManager.application, R.string.text_please_update_playstore_app, 2);
        return Unit.INSTANCE;
    }
}
