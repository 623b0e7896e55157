/*
 * Runs one of many small deferred actions on a single target object, chosen by the integer kind
 * given at construction. Each run casts the target to the type its kind expects and makes a short
 * call sequence on it. The actions include refreshing an options menu, recreating an activity,
 * closing streams, resetting flags, updating layout and scrolling lists to position 0. Kind and
 * target must be paired correctly, since a mismatched target fails with ClassCastException only
 * when run executes. Any throwable, checked ones included, leaves run unwrapped through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditSmallActivity;
import com.calmedor.photoframe.ui.activities.edit.mirror.MirrorActivity;
import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView;
import com.calmedor.photoframe.ui.view.bottom.BottomItemView;
import com.yalantis.ucrop.view.TransformImageView;

import java.io.Closeable;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.zip.ZipInputStream;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; kinds with no case of their own (3, 4, 15, negatives and anything
     * above 28) fall to the default branch, which expects an rp8 target.
     */
    public final int kind;
    /**
     * The object acted on; its runtime type has to match what the branch for kind casts it to, or
     * run throws ClassCastException.
     */
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    ComponentActivity activity = (ComponentActivity) this.target;
                    activity.invalidateOptionsMenu();
                    return;

                }
                case 1: {
                    q70 executor = (q70) this.target;
                    // Runs the pending runnable d at most once and then clears it, so a second run
                    // does nothing; if the runnable throws, d stays set.
                    Runnable runnable = executor.d;
                    if (runnable != null) {
                        runnable.run();
                        executor.d = null;
                        return;
                    }
                    return;

                }
                case 2: {
                    s70.b((s70) this.target);
                    return;

                }
                case 5: {
                    Activity activity = (Activity) this.target;
                    // A finishing activity is skipped entirely, so nothing is recreated for it.
                    if (!activity.isFinishing()) {
                        int i = Build.VERSION.SDK_INT;
                        // From API 28 on, the platform recreate is called directly; older versions
                        // first try a reflective relaunch path.
                        if (i >= 28) {
                            Class cls = i4.a;
                            activity.recreate();
                        } else {
                            Class cls = i4.a;
                            // On API 26 and 27 the reflective path needs the stored method f to be
                            // non-null; on every older version it also needs at least one of i4.e
                            // or i4.d to be set.
                            boolean isOreo = i == 26 || i == 27;
                            Method method = i4.f;
                            if ((!isOreo || method != null) && (i4.e != null || i4.d != null)) {
                                try {
                                    // Reads two fields from the activity by reflection; if either
                                    // value is null the code falls through to the plain recreate
                                    // at the end.
                                    Object token = i4.c.get(activity);
                                    if (token != null) {
                                        Object receiver = i4.b.get(activity);
                                        if (receiver != null) {
                                            Application application = activity.getApplication();
                                            h4 callbacks = new h4(activity);
                                            // The callbacks are registered before the relaunch,
                                            // and a second task holding the application and
                                            // callbacks is posted in the finally block, so it is
                                            // queued even when the relaunch throws.
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                            Handler handler = i4.g;
                                            handler.post(new w2(callbacks, token, 3));
                                            try {
                                                if (i == 26 || i == 27) {
                                                    // On API 26 and 27 the method is invoked with the
                                                    // token followed by fixed arguments: nulls, 0 and
                                                    // three false flags; versions below 26 call recreate
                                                    // here instead.
                                                    method.invoke(receiver, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                                } else {
                                                    activity.recreate();
                                                }
                                            } finally {
                                                handler.post(new w2(application, callbacks, 4));
                                            }
                                            // Returns so the fallback recreate below does not run
                                            // a second time.
                                            return;
                                        }
                                    }
                                } catch (Throwable ignored) {
                                    // fall back to a plain recreate below
                                }
                            }
                            // Reached when the reflective path is unavailable, a field read
                            // returned null, or a throwable was caught, so the activity is
                            // recreated in every one of those cases.
                            activity.recreate();
                        }
                    }
                    return;

                }
                case 6: {
                    ArrayList arrayList = (ArrayList) this.target;
                    Intrinsics.g("$transitioningViews", arrayList);
                    // Sets visibility 4, which is View.INVISIBLE in Android, on every view in the
                    // list.
                    ViewUtils.setAllVisibility(4, arrayList);
                    return;

                }
                case 7: {
                    androidx.fragment.app.b fragment = (androidx.fragment.app.b) this.target;
                    ua1 component = fragment.z0;
                    Bundle bundle = fragment.r;
                    // Passes the fragment's saved bundle to b and then nulls the field, so a later
                    // run passes null instead of the same bundle.
                    component.y.b(bundle);
                    fragment.r = null;
                    return;

                }
                case 8: {
                    px2 owner = (px2) this.target;
                    px2 shared = px2.S;
                    Intrinsics.g("", owner);
                    // When counter d is 0, g is set and ON_PAUSE is dispatched; if a is also 0 and
                    // g is set, ON_STOP follows and r is set. Both events can therefore fire in
                    // one run, always with pause first.
                    if (owner.d == 0) {
                        owner.g = true;
                        owner.y.e(iz1.ON_PAUSE);
                    }
                    if (owner.a == 0 && owner.g) {
                        owner.y.e(iz1.ON_STOP);
                        owner.r = true;
                    }
                    return;

                }
                case 9: {
                    bt1 resource = (bt1) this.target;
                    // Holds lock m while clearing g, calling d on i and closing h, so these steps
                    // do not interleave with other code locking m; a null h is skipped, and an
                    // exception from close propagates through rethrow.
                    synchronized (resource.m) {
                        resource.g = false;
                        resource.i.d();
                        Closeable closeable = resource.h;
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                    return;

                }
                case 10: {
                    ZipInputStream zipInputStream = (ZipInputStream) this.target;
                    HashMap hashMap = i72.a;
                    // Kinds 10 and 11 make the same km4.b call, one on a zip stream and one on a
                    // plain input stream.
                    km4.b(zipInputStream);
                    return;

                }
                case 11: {
                    InputStream inputStream = (InputStream) this.target;
                    HashMap hashMap = i72.a;
                    km4.b(inputStream);
                    return;

                }
                case 12: {
                    d82 worker = (d82) this.target;
                    ExecutorService executorService = d82.e;
                    worker.d();
                    return;
                }
                case 13: {
                    nv4 wrapper = (nv4) this.target;
                    // getClass here throws NullPointerException on a null wrapper before the task
                    // is built.
                    wrapper.getClass();
                    f70 task = new f70(7, wrapper);
                    ((df3) wrapper.d).h(task);
                    return;
                }
                case 14: {
                    ((CarouselLayoutManager) this.target).c1();
                    return;
                }
                case 16: {
                    ((tb2) this.target).a(true);
                    return;
                }
                case 17: {
                    os stateTask = (os) this.target;
                    // Clears b first; if helper S exists and its h() returns true, a is rerun with
                    // state c, otherwise x(c) is called only when R equals 2.
                    stateTask.b = false;
                    to4 helper = ((SideSheetBehavior) stateTask.e).S;
                    if (helper != null && helper.h()) {
                        stateTask.a(stateTask.c);
                    } else {
                        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) stateTask.e;
                        if (sideSheetBehavior.R == 2) {
                            sideSheetBehavior.x(stateTask.c);
                        }
                    }
                    return;
                }
                case 18: {
                    ((i40) this.target).t(true);
                    return;
                }
                case 19: {
                    DropdownEndIconDelegate dropdownEndIconDelegate = (DropdownEndIconDelegate) this.target;
                    // Syncs the delegate's open state with whether the popup is currently showing,
                    // and stores the same value in skipNextToggle.
                    boolean isPopupShowing = dropdownEndIconDelegate.h.isPopupShowing();
                    dropdownEndIconDelegate.setDropdownOpen(isPopupShowing);
                    dropdownEndIconDelegate.skipNextToggle = isPopupShowing;
                    return;

                }
                case 20: {
                    ((TextInputLayout) this.target).r.requestLayout();
                    return;
                }
                case 21: {
                    o21 controller = (o21) this.target;
                    Object lock = o21.m;
                    controller.b(false);
                    return;

                }
                case 22: {
                    ((rc3) this.target).b0();
                    return;
                }
                case 23: {
                    BillingManager billingManager = (BillingManager) this.target;
                    nl2 config = BillingManager.DEFAULT_CONFIG;
                    Intrinsics.g("", billingManager);
                    // Clears retryScheduled before calling c on the billing client with the
                    // manager itself as the argument.
                    billingManager.retryScheduled = false;
                    billingManager.billingClient.c(billingManager);
                    return;
                }
                case 24: {
                    BaseEditSmallActivity baseEditSmallActivity = (BaseEditSmallActivity) this.target;
                    int defaultValue = BaseEditSmallActivity.DEFAULT_VALUE2;
                    Intrinsics.g("", baseEditSmallActivity);
                    baseEditSmallActivity.backPressedOnce = false;
                    return;
                }
                case 25: {
                    MirrorActivity mirrorActivity = (MirrorActivity) this.target;
                    int defaultValue = MirrorActivity.DEFAULT_VALUE4;
                    Intrinsics.g("", mirrorActivity);
                    // Opens the template at the path from the EXTRA_PATH intent extra, with true
                    // as the second argument; a missing extra calls onPhotoError instead.
                    String stringExtra = mirrorActivity.getIntent().getStringExtra("EXTRA_PATH");
                    if (stringExtra != null) {
                        mirrorActivity.openTemplate(stringExtra, true);
                    } else {
                        mirrorActivity.onPhotoError();
                    }
                    return;
                }
                case 26: {
                    HeightMatchingFragment fragment = (HeightMatchingFragment) this.target;
                    int defaultCode = HeightMatchingFragment.DEFAULT_CODE;
                    Intrinsics.g("", fragment);
                    ViewGroup.LayoutParams layoutParams = fragment.l0().getLayoutParams();
                    // Copies the source view's current height into l0's layout params and
                    // reapplies them; a view not yet laid out reports height 0, so the value
                    // depends on when this runs.
                    layoutParams.height = ((HeightMatchingBinding) fragment.getBinding()).sourceView.getHeight();
                    fragment.l0().setLayoutParams(layoutParams);
                    return;
                }
                case 27: {
                    BlurBackgroundLibView blurBackgroundLibView = (BlurBackgroundLibView) this.target;
                    int defaultIndex = BlurBackgroundLibView.DEFAULT_INDEX;
                    Intrinsics.g("", blurBackgroundLibView);
                    // Calls e0(0) on the blur list.
                    blurBackgroundLibView.binding.blurList.e0(0);
                    return;
                }
                case 28: {
                    BottomItemView bottomItemView = (BottomItemView) this.target;
                    int defaultFlag = BottomItemView.DEFAULT_FLAG;
                    Intrinsics.g("", bottomItemView);
                    // Calls e0(0) on the item list, as kind 27 does for the blur list.
                    bottomItemView.binding.itemList.e0(0);
                    return;
                }
                default: {
                    // The holder's r must be a TransformImageView; when its listener T is set,
                    // finish is called on that listener's field a, and a null listener does
                    // nothing.
                    rp8 holder = (rp8) this.target;
                    Intrinsics.g("$onLoadBitmapListener", holder);
                    if4 listener = ((TransformImageView) holder.r).T;
                    if (listener != null) {
                        ((dj4) listener).a.finish();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow uses an unchecked generic cast, so checked exceptions such as an IOException
            // from close leave run as they are, even though run declares none.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from the cases above pass through unwrapped.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
