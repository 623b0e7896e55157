package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.edit.mirror.TemplateViewMirror;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;
import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView;
import com.calmedor.photoframe.ui.view.background.PatternLibView;
import com.calmedor.photoframe.ui.view.ratio.RatioLibView;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Runnable that performs one of several small tasks, selected by {@code tag},
 * on the captured {@code target} and {@code argument}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(). Any tag without its own case, such as 4, 14 or anything above
     * 28, runs the default branch, so target must then be a RatioLibView.
     */
    public final int tag;
    public final Object target;
    public final Object argument;

    /**
     * The types of target and argument must match what the chosen case casts them to. A mismatch
     * shows up as a ClassCastException only when run() executes, not here.
     */
    public DispatchRunnable(int tag, Object target, Object argument) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0: {
                SequentialExecutor target = (SequentialExecutor) this.target;
                Runnable command = (Runnable) this.argument;

                // scheduleNext runs in finally so the executor keeps draining its queue even when
                // command throws. The exception still propagates after scheduleNext returns.
                try {
                    command.run();
                } finally {
                    target.scheduleNext();
                }
                return;
            }

            case 1: {
                ViewTagStamper target = (ViewTagStamper) this.target;
                View[] ids = (View[]) this.argument;

                // A key of -1 disables that pass. Stamping runs before clearing, so if both keys
                // are equal the tag ends up null.
                if (target.timeTagKey != -1) {
                    for (View d : ids) {
                        d.setTag(target.timeTagKey, System.nanoTime());
                    }
                }

                if (target.clearTagKey != -1) {
                    for (View d : ids) {
                        d.setTag(target.clearTagKey, null);
                    }
                }
                return;
            }

            case 2: {
                FileListing target = (FileListing) this.target;
                Typeface typeface = (Typeface) this.argument;

                target.applyTypeface(typeface);
                return;
            }

            case 3: {
                TransitionState target = (TransitionState) this.target;
                EffectOperation operation = (EffectOperation) this.argument;

                // The transition is marked complete before the optional log line, which is written
                // only when verbose logging is enabled for the tag.
                target.complete();
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                return;
            }

            case 5: {
                String target = (String) this.target;
                PolicyViolation violation = (PolicyViolation) this.argument;

                FragmentStrictMode fragmentStrictMode = StrictModeDefaults.defaultPolicy;

                // This branch never returns normally. It logs and then rethrows the violation on
                // the running thread.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + target, violation);
                throw violation;
            }

            case 6: {
                ProfileInstallerInitializer target = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;

                // On API 28 and later an asynchronous handler is created for the main looper.
                // Older levels fall back to a plain main-looper handler.
                Handler main = (Build.VERSION.SDK_INT >= 28)
                        ? AsyncHandlers.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());

                // random delay of 5 to 6 seconds
                Random r = new Random();
                // This evaluates to 1000, so nextInt yields 0 to 999 and the delay is 5000 to 5999
                // ms. For example, 250 gives 5250 ms.
                int delay = Math.max(1000, 1);
                int j1 = r.nextInt(delay);
                int i1 = j1 + 5000;

                IndexedRunnable job = new IndexedRunnable(2, context);

                main.postDelayed(job, i1);
                return;
            }

            case 7: {
                InvalidationClient target = (InvalidationClient) this.target;
                String[] tables = (String[]) this.argument;

                int flags = InvalidationCallback.flags;

                TableTracker invalidationTracker = target.tracker;

                // Observers receive this copy, so later changes to the caller's array do not reach
                // them.
                String[] arr = Arrays.copyOf(tables, tables.length);

                // The observer set is iterated while holding its own lock. Remote observers are
                // skipped and only local ones are notified.
                synchronized (invalidationTracker.observers) {
                    Iterator it = invalidationTracker.observers.iterator();

                    while (true) {
                        ObserverIterator tiIter = (ObserverIterator) it;
                        if (!tiIter.hasNext()) {
                            break;
                        }

                        Map.Entry entry = (Map.Entry) tiIter.next();

                        TablesObserver observer = (TablesObserver) entry.getKey();
                        TablesObserverWrapper wrapper = (TablesObserverWrapper) entry.getValue();

                        if (!observer.isRemote()) {
                            wrapper.notifyByTableNames(arr);
                        }
                    }
                }
                return;
            }

            case 8: {
                SequentialExecutor target = (SequentialExecutor) this.target;
                Runnable command = (Runnable) this.argument;

                // Same contract as tag 0: the next task is scheduled even if command throws.
                try {
                    command.run();
                } finally {
                    target.scheduleNext();
                }
                return;
            }

            case 9: {
                LayoutInfoCallback target = (LayoutInfoCallback) this.target;
                LayoutInfo newLayoutInfo = (LayoutInfo) this.argument;

                target.consumer.accept(newLayoutInfo);
                return;
            }

            case 10: {
                JobInfoSchedulerService target = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.argument;

                int schedulerState = JobInfoSchedulerService.a;
                // Passing false to jobFinished asks JobScheduler not to reschedule this job.
                target.jobFinished(params, false);
                return;
            }

            case 11: {
                com.google.android.material.datepicker.g target = (com.google.android.material.datepicker.g) this.target;
                String userInputText = (String) this.argument;

                TextInputLayout textInputLayout = target.a;

                Context context = textInputLayout.getContext();
                String errorMsg = context.getString(Strings.mtrl_picker_invalid_format);

                Object[] argsA = new Object[1];
                // Spaces become non-breaking spaces (U+00A0) so the quoted input is not wrapped
                // across lines inside the error text.
                argsA[0] = userInputText.replace(' ', (char) 160);
                String formatString = context.getString(Strings.mtrl_picker_invalid_format_use);
                String errorMsgFormat = String.format(formatString, argsA);

                Object[] argsB = new Object[1];
                // The example shows today's date, formatted the same way a valid entry would be.
                Date d = new Date(UtcCalendars.todayCalendar().getTimeInMillis());

                argsB[0] = target.g.format(d).replace(' ', (char) 160);
                String formatStringB = context.getString(Strings.mtrl_picker_invalid_format_example);
                String errorMsgFormatEx = String.format(formatStringB, argsB);

                // The error has three lines: the generic message, the rejected input, and a
                // correctly formatted example.
                textInputLayout.setError(errorMsg + "\n" + errorMsgFormat + "\n" + errorMsgFormatEx);
                target.a();
                return;
            }

            case 12: {
                OptionalSource target = (OptionalSource) this.target;
                StorageHandle entry = (StorageHandle) this.argument;

                StorageHandle state = target.delegate;
                StorageHandle emptyDelegate = OptionalSource.EMPTY_DELEGATE;

                // Only the first call is accepted. Any later call finds a delegate other than
                // EMPTY_DELEGATE and throws.
                if (state != emptyDelegate) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                ProviderCallback copy;
                // The handler is taken and cleared under the lock, but onProvided runs after the
                // lock is released, so the callback never runs while holding the target's monitor.
                synchronized (target) {
                    copy = target.handler;
                    target.handler = null;
                    target.delegate = entry;
                }

                copy.onProvided(entry);
                return;
            }

            case 13: {
                PendingValueSet target = (PendingValueSet) this.target;
                StorageHandle entry = (StorageHandle) this.argument;

                synchronized (target) {
                    Collection wrappers = target.values;
                    // A null values collection means values are not collected yet, so the handle
                    // is queued as is. Otherwise it is resolved with get() and added immediately,
                    // all under the target's lock.
                    if (wrappers == null) {
                        Collection queue = target.pendingHandles;
                        queue.add(entry);
                    } else {
                        Object value = entry.get();
                        wrappers.add(value);
                    }
                }
                return;
            }

            case 15: {
                PrioritizedThreadFactory target = (PrioritizedThreadFactory) this.target;
                Runnable command = (Runnable) this.argument;

                // Priority and policy are applied to the current thread before command runs and
                // stay in effect afterwards. The policy is replaced only when one is configured.
                android.os.Process.setThreadPriority(target.threadPriority);

                StrictMode.ThreadPolicy policy = target.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }

                command.run();
                return;
            }

            case 16: {
                Callable target = (Callable) this.target;
                ProtoFieldAdapter adapter = (ProtoFieldAdapter) this.argument;

                // Any Exception from call() is routed to setFailure. Errors are not caught and
                // propagate to the caller.
                try {
                    Object result = target.call();

                    ScheduledTask scheduledTask = (ScheduledTask) adapter.delegate;
                    int defaultFlags = ScheduledTask.defaultFlags;
                    scheduledTask.setResult(result);
                } catch (Exception e) {
                    ScheduledTask scheduledTask = (ScheduledTask) adapter.delegate;
                    int defaultFlags = ScheduledTask.defaultFlags;
                    scheduledTask.setFailure(e);
                }
                return;
            }

            case 17: {
                TransportFlusher target = (TransportFlusher) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;

                try {
                    EventSender transport = target.transport;
                    Priority priority = Priority.HIGHEST;

                    // transport is declared as EventSender, so this test fails only when it is
                    // null, which leads to the warning path.
                    if (transport instanceof EventSender) {
                        SendContext builder = transport.transportContext.withPriority(priority);

                        DeliveryRuntime.getInstance().uploader.upload(builder, 1);
                    } else {
                        String msgT = FontLoader2.logTag("ForcedSender");
                        if (Log.isLoggable(msgT, Log.WARN)) {
                            String fmt = "Expected instance of `TransportImpl`, got `%s`.";
                            Object[] arr = new Object[] { transport };

                            String msgErrFmted = String.format(fmt, arr);
                            Log.w(msgT, msgErrFmted);
                        }
                    }
                } catch (Exception e1 /*ignored*/) {
                }

                // Any Exception above is swallowed, so the latch is counted down and no waiting
                // thread stays blocked because of one.
                latch.countDown();
                return;
            }

            case 18: {
                PerfSettingsCache target = (PerfSettingsCache) this.target;
                Context appContext = (Context) this.argument;

                // Preferences are opened only once, in private mode (0). A null context leaves the
                // field null, so a later run can still open them.
                boolean firstInit = (target.sharedPreferences == null);
                if (firstInit && appContext != null) {
                    String prefsName = "FirebasePerfSharedPrefs";

                    target.sharedPreferences = appContext.getSharedPreferences(prefsName, 0);
                }
                return;
            }

            case 19: {
                AppStartTrace target = (AppStartTrace) this.target;
                TraceRecordBuilder builder = (TraceRecordBuilder) this.argument;

                Timer timer = AppStartTrace.g0;

                TraceRecord metrics = (TraceRecord) builder.build();
                AppProcessState status = AppProcessState.FOREGROUND_BACKGROUND;

                target.d.c(metrics, status);
                return;
            }

            case 20: {
                EventLog target = (EventLog) this.target;
                KeyValuePair keyValue = (KeyValuePair) this.argument;

                LogConfig controlPlaneLog = EventLog.defaultConfig;

                target.log(keyValue.first, keyValue.second);
                return;
            }

            case 21: {
                MutableRef target = (MutableRef) this.target;
                BaseActivity activity = (BaseEditActivity) this.argument;

                int initialState = BaseEditActivity.INITIAL_STATE;

                // target.value is re-read before each step, so every step acts on the field's
                // current value rather than a cached one.
                AppCompatEditText editText = (AppCompatEditText) target.value;
                if (editText != null) {
                    editText.requestFocus();
                }

                editText = (AppCompatEditText) target.value;
                if (editText != null) {
                    CharSequence text = editText.getText();

                    if (text != null) {
                        int length = text.length();

                        editText = (AppCompatEditText) target.value;
                        if (editText != null) {
                            // The cursor is placed after the last character. For text "abc" the
                            // selection is 3.
                            editText.setSelection(length);
                        }

                        editText = (AppCompatEditText) target.value;
                        if (editText != null) {
                            // The soft keyboard is shown only when the field and its text are both
                            // non-null.
                            activity.showSoftKeyboard(editText);
                        }
                    }
                }
                return;
            }

            case 22: {
                FrameListFragment target = (FrameListFragment) this.target;
                MutableInt index = (MutableInt) this.argument;

                int defaultPage = FrameListFragment.DEFAULT_PAGE;

                FrameListFragment frameListFragment = target;

                ViewPagerBinding viewPagerBinding = (ViewPagerBinding) frameListFragment.getBindingView();

                ViewPager2 v = viewPagerBinding.viewPager;
                if (v != null) {
                    int page = index.value;
                    // false jumps straight to the page without a smooth-scroll animation. Nothing
                    // happens if the pager is not set.
                    v.setCurrentItem(page, false);
                }
                return;
            }

            case 23: {
                TemplateViewMirror target = (TemplateViewMirror) this.target;
                MirrorLayout frameMirror = (MirrorLayout) this.argument;

                int initialValue = TemplateViewMirror.initialValue;

                target.binding.mirrorView.setupMirrorLayout(frameMirror);
                return;
            }

            case 24: {
                MultiSelectedActivity target = (MultiSelectedActivity) this.target;
                String file = (String) this.argument;

                int initialValue = MultiSelectedActivity.INITIAL_VALUE;

                AlbumAdapter albumAdapter = target.folderAdapter;
                if (albumAdapter != null) {
                    // file must be non-null on both paths. It is inserted into the adapter, when
                    // one exists, before being added to the selection.
                    Objects.requireNonNull(file);

                    albumAdapter.insertPhotoPath(
                            file,
                            new DispatchTask(27, target, file)
                    );
                }

                Objects.requireNonNull(file);
                target.addSelectedPath(file);
                return;
            }

            case 25: {
                ImagePickerFragment target = (ImagePickerFragment) this.target;
                String image = (String) this.argument;

                int invalidIndex = ImagePickerFragment.INVALID_INDEX;

                AlbumAdapter thumbnailAdapter = target.thumbnailAdapter;
                if (thumbnailAdapter != null) {
                    Objects.requireNonNull(image);

                    thumbnailAdapter.insertPhotoPath(
                            image,
                            new DispatchTask(28, target, image)
                    );
                }

                // The null check runs even when there is no adapter. The selected image is updated
                // only when pagerState exists.
                Objects.requireNonNull(image);

                PagerState pagerState = target.pagerState;
                if (pagerState != null) {
                    pagerState.selectedImage.update(image);
                }
                return;
            }

            case 26: {
                SelectedImageActivity target = (SelectedImageActivity) this.target;
                String imagePath = (String) this.argument;

                int tabImage = SelectedImageActivity.tabImage;

                AlbumAdapter albumAdapter = target.folderAdapter;
                if (albumAdapter != null) {
                    Objects.requireNonNull(imagePath);

                    albumAdapter.insertPhotoPath(
                            imagePath,
                            new DispatchTask(29, target, imagePath)
                    );
                }

                // As above, the path is inserted into the adapter first, then added as a photo.
                // Both steps require a non-null path.
                Objects.requireNonNull(imagePath);
                target.addPhoto(imagePath);
                return;
            }

            case 27: {
                BlurBackgroundLibView target = (BlurBackgroundLibView) this.target;
                BlurItem blur = (BlurItem) this.argument;

                int defaultIndex = BlurBackgroundLibView.DEFAULT_INDEX;

                // indexOf returns -1 when the item is not in the list, and that value is passed on
                // unchanged.
                int index = target.blurList.indexOf(blur);

                target.binding.recyclerView.e0(index);
                return;
            }

            case 28: {
                PatternLibView target = (PatternLibView) this.target;
                PatternItem pattern = (PatternItem) this.argument;

                int defaultValue = PatternLibView.DEFAULT_VALUE;

                // Same as the blur list: an item not in the list gives -1.
                int index = target.items.indexOf(pattern);

                target.binding.recyclerView.e0(index);
                return;
            }

            default: {
                RatioLibView target = (RatioLibView) this.target;
                RatioItem ratio = (RatioItem) this.argument;

                int ratioIndex = RatioLibView.DEFAULT_RATIO_INDEX;

                // Same lookup rule: an unknown ratio gives -1.
                int index = target.ratios.indexOf(ratio);

                ((RecyclerView) target.binding.recyclerView).e0(index);
                return;
            }
        }
    }

    /**
     * Presets tag 8, the SequentialExecutor branch of run().
     */
    public DispatchRunnable(SequentialExecutor target, Runnable command) {
        tag = 8;
        argument = command;
        this.target = target;
    }
}
