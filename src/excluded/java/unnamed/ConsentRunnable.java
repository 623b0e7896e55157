/*
 * Runs one of two deferred jobs chosen by kind, with its inputs held in four untyped fields that
 * run() casts back. Kind 0 hands a transport event to a backend looked up by name and reports the
 * outcome to a schedule callback: null on success, or the exception or error. Any other kind
 * drives a consent flow for an activity. It writes a preference flag first. It then settles at
 * once through one of two actions, posts a numeric status code to a form callback through the main
 * handler, shows a stored consent form in a full-screen dialog, or queues a retry request on an
 * executor.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import com.google.android.gms.internal.consent_sdk.zzbu;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ConsentRunnable implements Runnable {

    /**
     * Selects the branch in run(). 0 schedules an event, and any other value runs the consent
     * flow.
     */
    public final int kind;
    /**
     * The meaning of first to fourth depends on kind. run() casts them, so a wrong type throws
     * ClassCastException before any work starts.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ConsentRunnable(Object first, Object second, Object third, Object fourth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The casts sit outside the try. A wrong argument type therefore leaves run()
                // without ever reaching the callback.
                final RequestDispatcher dispatcher = (RequestDispatcher) first;
                final TransportTarget target = (TransportTarget) second;
                final ScheduleCallback callback = (ScheduleCallback) third;
                final TransportEvent event = (TransportEvent) fourth;
                Logger logger = RequestDispatcher.logger;
                try {
                    final EventBackend backend = dispatcher.backendRegistry.get(target.backendName);
                    // An unregistered backend name is not thrown here. The same message is logged
                    // and then passed to the callback inside an IllegalArgumentException.
                    if (backend == null) {
                        String errMsg = String.format("Transport backend '%s' is not registered", target.backendName);
                        logger.warning(errMsg);
                        callback.onSchedule(new IllegalArgumentException(errMsg));
                    } else {
                        // The backend must be a DecoratingBackend, or the cast throws and the
                        // catch reports it. The scheduled task carries the decorated event, not
                        // the original one.
                        TransportEvent decoratedEvent = ((DecoratingBackend) backend).decorate(event);
                        SyncGuard guard = dispatcher.guard;
                        // The task runs through the dispatcher's guard rather than directly.
                        // Success is reported only after runGuarded returns without throwing.
                        SchedulerTask task = new SchedulerTask(dispatcher, target, decoratedEvent, 1);
                        ((SyncGuardImpl) guard).runGuarded(task);
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    // Any exception raised inside the try is logged and passed to the callback,
                    // including one thrown by callback.onSchedule(null) itself.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
                return;
            }
            default: {
                // Every kind other than 0 lands here.
                final GdprConsentManager manager = (GdprConsentManager) first;
                final Activity act = (Activity) second;
                final Action action1 = (Action) third;
                final Action action2 = (Action) fourth;

                ConsentConfig consentSettings = GdprConsentManager.config;
                // All four inputs are null-checked under the labels shown before anything else
                // happens.
                Checks.checkNotNullParameter("this$0", manager);
                Checks.checkNotNullParameter("$activity", act);
                Checks.checkNotNullParameter("$onCanShowAds", action1);
                Checks.checkNotNullParameter("$onDisableAds", action2);

                // The flag is written before the finishing check and before the main-thread check.
                // It is therefore set on every path past the null checks, even one that throws
                // below. apply() commits asynchronously.
                manager.preferences.sharedPreferences.edit().putBoolean("CHECK_GDPR", true).apply();

                // For a finishing activity no form is attempted and nothing is posted.
                // canShowAds() true runs action1, otherwise action2 runs, and the method returns.
                if (act.isFinishing()) {
                    if (manager.canShowAds()) {
                        action1.invoke();
                    } else {
                        action2.invoke();
                    }
                    return;
                }

                ConsentFormCallback consentUpdateCallback = new ConsentFormCallback(manager, action1, action2);
                // The form manager comes from a lazy value in the registry entry for this
                // activity.
                ConsentFormManager cvManager = (ConsentFormManager) ((LazyValue) ConsentRegistry.of(act).formManager).get();

                Handler mainHandler = MainHandlerHolder.handler;

                // From here on the caller must be on the main looper. The finishing-activity path
                // returns before this check, so it works from any thread.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Method must be call on main thread.");
                }

                final ConsentInformationImpl consentInfo = (ConsentInformationImpl) ((LazyValue) ConsentRegistry.of(act).consentInformation).get();
                // Without consent information the callback gets code 0. The code is posted through
                // mainHandler, not called directly, so it runs after this method returns.
                if (consentInfo == null) {
                    mainHandler.post(new FormCallbackRunnable(consentUpdateCallback, 0));
                } else if (consentInfo.dispatcher.current.get() != null
                        || consentInfo.getPrivacyOptionsRequirementStatus() == PrivacyOptionsStatus.NOT_REQUIRED) {
                    // Code 2 goes out when privacy options are NOT_REQUIRED, and code 3 when no
                    // form is stored. The show path runs only with a stored form and
                    // dispatcher.current set.
                    if (consentInfo.getPrivacyOptionsRequirementStatus() == PrivacyOptionsStatus.NOT_REQUIRED) {
                        mainHandler.post(new FormCallbackRunnable(consentUpdateCallback, 2));
                    } else {
                        ConsentFormImpl consentForm = (ConsentFormImpl) cvManager.formReference.get();
                        if (consentForm == null) {
                            mainHandler.post(new FormCallbackRunnable(consentUpdateCallback, 3));
                        } else {
                            // The main-thread check repeats before the form is touched.
                            if (Looper.myLooper() != Looper.getMainLooper()) {
                                throw new IllegalStateException("Method must be call on main thread.");
                            }

                            // showInvoked lets each form start showing once, because the first
                            // caller flips it to true. Every later caller gets an error whose text
                            // depends on privacyOptionsForm, then onDismissed on the callback.
                            if (!consentForm.showInvoked.compareAndSet(false, true)) {
                                ConsentFormError adError;
                                if (consentForm.privacyOptionsForm) {
                                    adError = new ConsentFormError(3, "Privacy options form is being loading. Please try again later.");
                                } else {
                                    adError = new ConsentFormError(3, "ConsentForm#show can only be invoked once.");
                                }
                                // The converted error is not kept. The caller learns of the
                                // failure only through onDismissed.
                                adError.toFormError();
                                consentUpdateCallback.onDismissed();
                            } else {
                                zzbu formView = consentForm.formView;
                                FormDataLoader webView = formView.d;
                                Objects.requireNonNull(webView);
                                // The load task is posted rather than run here, so it executes
                                // after this call returns.
                                FormLoadTask loadDataRunnable = new FormLoadTask(webView, 0);
                                Handler handler = formView.a;
                                handler.post(loadDataRunnable);
                                // The lifecycle callbacks are registered on the form's application
                                // and also stored in the form. The activity is recorded on the
                                // same form.
                                FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(consentForm, act);
                                consentForm.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                consentForm.lifecycleCallbacks.set(lifecycleCallbacks);
                                consentForm.activityHolder.activity = act;

                                // The dialog uses a translucent, title-less theme and is not
                                // cancelable, so the back key does not cancel it. Its window is
                                // stretched to the full screen below.
                                final Dialog dialog = new Dialog(act, android.R.style.Theme_Translucent_NoTitleBar);
                                dialog.setContentView(consentForm.formView);
                                dialog.setCancelable(false);
                                Window dialogWindow = dialog.getWindow();
                                // A dialog without a window gets the same error-then-onDismissed
                                // handling as a repeated show, and showInvoked stays true.
                                if (dialogWindow == null) {
                                    ConsentFormError err = new ConsentFormError(3, "Activity with null windows is passed in.");
                                    err.toFormError();
                                    consentUpdateCallback.onDismissed();
                                } else {
                                    dialogWindow.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                                    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                                    dialogWindow.setFlags(16777216, 16777216);
                                    // The dismiss callback is stored before show(), so it is
                                    // already in place when the dialog appears.
                                    consentForm.dismissCallback.set(consentUpdateCallback);
                                    dialog.show();
                                    consentForm.dialog = dialog;
                                    consentForm.formView.a("UMP_messagePresented", "");
                                }
                            }

                            // This task runs on the manager's executor after every outcome of the
                            // show attempt, including the repeated-show and null-window errors.
                            FormManagerTask showRunnable = new FormManagerTask(2, cvManager);
                            Executor executor = cvManager.executor;
                            executor.execute(showRunnable);
                        }
                    }
                } else {
                    // This branch runs when dispatcher.current is null and the status is anything
                    // but NOT_REQUIRED. Code 1 is posted before any retry is considered, so the
                    // callback gets it whether or not a request starts.
                    mainHandler.post(new FormCallbackRunnable(consentUpdateCallback, 1));

                    if (consentInfo.isInitialized()) {
                        boolean formAvailable;
                        // The flag is read under formLock. When it is false, it is set through
                        // setFormAvailable(true) before the request is queued.
                        synchronized (consentInfo.formLock) {
                            formAvailable = consentInfo.formAvailable;
                        }
                        if (!formAvailable) {
                            consentInfo.setFormAvailable(true);
                            ConsentRequestParams consentDebugSettings = consentInfo.state;

                            RetrySuccessCallback callback = new RetrySuccessCallback(25, consentInfo);

                            RetryFailureCallback updateGmaFlags = new RetryFailureCallback(23, consentInfo);

                            ConsentRequestRunner consentInformationStorage = consentInfo.preferences;

                            // The request task gets the activity, the stored request parameters,
                            // and separate success and failure callbacks. It runs on the storage
                            // executor, not on the calling thread.
                            ConsentRequestTask sendRequestRunnable = new ConsentRequestTask(consentInformationStorage, act, consentDebugSettings, callback, updateGmaFlags, 3, 0);

                            ((Executor) consentInformationStorage.executor).execute(sendRequestRunnable);
                            return;
                        }
                    }
                    // This line is reached when consent information is not initialized or the flag
                    // was already set, and the log shows both values.
                    Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.isInitialized() + ", retryRequestIsInProgress=" + consentInfo.isFormAvailable());
                }
                return;
            }
        }
    }
}
