/*
 * Static helpers that share no call path: elevation updates for nc2 backgrounds, EditorInfo
 * surrounding-text extras, Custom Tabs browser lookup, null and argument checks, a single-thread
 * executor, database query and transaction dispatch, theme attribute and colour resolution, easing
 * and colour math, and random sticker layouts. customTabsPackage caches the browser lookup for the
 * process, and component can be set only once, through init2. The image helpers turn a bitmask
 * into the arguments they forward to BitmapCallback. The two database helpers run the callable
 * inline when the database check passes; otherwise they hand it to a dispatcher stored per
 * database under a fixed key.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Declared abstract and made up only of static members, so it is used without instances.
 */
public abstract class UiUtils {
   /**
    * Written only by init2, which refuses a second assignment.
    */
   public static BaseComponent component;
   /**
    * Cache for getCustomTabsPackage; only a non-null value short-circuits later calls, so when no
    * package qualified the PackageManager queries run again next time.
    */
   public static String customTabsPackage;
   public static Boolean cachedFlag;
   public static final String[] EMPTY_STRING_ARRAY = new String[0];
   // Zero-terminated ASCII version tags
   public static final byte[] VERSION_015 = {48, 49, 53, 0};
   public static final byte[] VERSION_010 = {48, 49, 48, 0};
   public static final byte[] VERSION_009 = {48, 48, 57, 0};
   public static final byte[] VERSION_005 = {48, 48, 53, 0};
   public static final byte[] VERSION_001 = {48, 48, 49, 0};
   public static final byte[] SECONDARY_VERSION_001 = {48, 48, 49, 0};
   public static final byte[] SECONDARY_VERSION_002 = {48, 48, 50, 0};
   public static final SwitchAction SWITCH_ACTION = new SwitchAction(20);
   public static final SwitchCallback SWITCH_CALLBACK = new SwitchCallback(10);
   public static final SwitchTask FIRST_SWITCH_TASK = new SwitchTask(0);
   public static final SwitchTask SECOND_SWITCH_TASK = new SwitchTask(19);
   public static final SwitchPair SWITCH_PAIR = new SwitchPair(12, 0);

   /**
    * Clears field g only when the item animator is an ol0; any other animator, or none, is left
    * untouched.
    */
   public static final void disableChangeAnimations(RecyclerView recyclerView) {
      z63 itemAnimator = recyclerView.getItemAnimator();
      if (itemAnimator instanceof ol0) {
         ((ol0) itemAnimator).g = false;
      }
   }

   // Fills in the optional arguments whose bits are set in mask
   public static void loadTemplateDefault(BitmapCallback glidePlusHelper1, Bitmap image, String templateIdUrl, boolean isCrop, TriFunction customTemplateListener, Action blueprintChangedListener, int mask) {
      // Bit 4 forces isCrop to true, bit 8 drops customTemplateListener and bit 16 drops
      // blueprintChangedListener, while bits 1 and 2 are ignored; e.g. mask 0x14 passes
      // isCrop=true, the template listener as given and a null blueprint listener.
      glidePlusHelper1.loadTemplate(image, templateIdUrl, (mask & 4) != 0 ? true : isCrop,
              (mask & 8) != 0 ? null : customTemplateListener, (mask & 0x10) != 0 ? null : blueprintChangedListener);
   }

   // Fills in the optional arguments whose bits are set in mask
   public static void loadWithOverlayDefault(BitmapCallback glidePlusHelper1, String templateIdUrl, Bitmap image, Bitmap overlay, OverlayListener overlayListener, Action blueprintChangedListener, int mask) {
      // Bit 8 nulls overlayListener and bit 16 nulls blueprintChangedListener; templateIdUrl,
      // image and overlay are forwarded as given whatever the mask.
      glidePlusHelper1.loadWithOverlay(templateIdUrl, image, overlay, (mask & 8) != 0 ? null : overlayListener,
              (mask & 0x10) != 0 ? null : blueprintChangedListener);
   }

   // Fills in the optional arguments whose bits are set in mask
   public static void loadBitmapDefault(BitmapCallback glidePlusHelper1, Bitmap image, BitmapListener bitmapListener, int mask) {
      // The second argument is always null, and bit 4 replaces bitmapListener with null; with mask
      // 0 the listener passes through.
      glidePlusHelper1.loadBitmap(image, null, (mask & 4) != 0 ? null : bitmapListener);
   }

   /**
    * Only an nc2 background receives the value; any other drawable, or no background, makes the
    * call a no-op.
    */
   public static void setElevation(View view, float elevation) {
      Drawable background = view.getBackground();
      if (background instanceof nc2) {
         ((nc2) background).n(elevation);
      }
   }

   /**
    * Recomputes the ancestor sum for the background; does nothing unless the background is an nc2.
    */
   public static void updateParentElevation(View view) {
      Drawable background = view.getBackground();
      if (background instanceof nc2) {
         applyParentElevation(view, (nc2) background);
      }
   }

   // Sums the elevation of all ancestor views and passes it to the drawable
   public static void applyParentElevation(View view, nc2 drawable) {
      vt0 overlay = drawable.a.b;
      // The walk runs only when drawable.a.b is non-null and its field a is true; otherwise the
      // stored value is left as it was.
      if (overlay != null && overlay.a) {
         ViewParent parent = view.getParent();
         float elevation = 0.0F;
         // Climbs while the parent is a View, so it stops at the first parent that is not a View;
         // e.g. two ancestors yielding 2 and 4 give 6.
         for (; parent instanceof View; parent = parent.getParent()) {
            View ancestor = (View) parent;
            WeakHashMap animatorMap = no4.a;
            elevation += bo4.i(ancestor);
         }
         mc2 state = drawable.a;
         // Writes the sum and calls x() only when it differs from the stored value, so repeated
         // calls on an unchanged hierarchy trigger nothing.
         if (state.m != elevation) {
            state.m = elevation;
            drawable.x();
         }
      }
   }

   public static void putSurroundingText(EditorInfo value, CharSequence text, int selStart, int selEnd) {
      // Extras are created only when absent, so entries already in an existing Bundle are kept.
      if (value.extras == null) {
         value.extras = new Bundle();
      }

      // The text is copied into a SpannableStringBuilder (null stays null) before being stored
      // next to the selection head and end offsets.
      SpannableStringBuilder surroundingText = text != null ? new SpannableStringBuilder(text) : null;
      value.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", surroundingText);
      value.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart);
      value.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd);
   }

   // Picks a browser package that supports Custom Tabs, preferring the default handler, then Chrome builds
   public static String getCustomTabsPackage(Context context) {
      // A cached null cannot be told apart from "not yet looked up", so that case falls through to
      // a fresh query.
      String cached = UiUtils.customTabsPackage;
      if (cached != null) {
         return cached;
      }
      PackageManager packageManager = context.getPackageManager();
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
      // resolveActivity yields the default handler for the http VIEW intent, or null when nothing
      // resolves; a null leaves defaultPackage null and skips the default-browser branch.
      ResolveInfo defaultInfo = packageManager.resolveActivity(intent, 0);
      String defaultPackage;
      if (defaultInfo != null) {
         defaultPackage = defaultInfo.activityInfo.packageName;
      } else {
         defaultPackage = null;
      }
      List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
      ArrayList<String> packages = new ArrayList<>();
      // Keeps, in query order, only activities whose package also resolves a service for the
      // Custom Tabs action.
      for (ResolveInfo info : activities) {
         Intent serviceIntent = new Intent();
         serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
         serviceIntent.setPackage(info.activityInfo.packageName);
         if (packageManager.resolveService(serviceIntent, 0) != null) {
            packages.add(info.activityInfo.packageName);
         }
      }
      // No candidates caches null, exactly one is used directly, and only with two or more does
      // the default-then-listed-package preference apply.
      if (packages.isEmpty()) {
         UiUtils.customTabsPackage = null;
      } else if (packages.size() == 1) {
         UiUtils.customTabsPackage = packages.get(0);
      } else {
         if (!TextUtils.isEmpty(defaultPackage)) {
            boolean hasSpecializedHandler = false;
            try {
               List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent, 64);
               if (handlers != null && handlers.size() != 0) {
                  for (ResolveInfo handler : handlers) {
                     IntentFilter filter = handler.filter;
                     // A handler whose filter names both a data authority and a data path marks
                     // the intent as having a specialised handler, which rules out choosing the
                     // default package below.
                     if (filter != null && filter.countDataAuthorities() != 0
                             && filter.countDataPaths() != 0 && handler.activityInfo != null) {
                        hasSpecializedHandler = true;
                        break;
                     }
                  }
               }
            } catch (RuntimeException e) {
               Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
            }
            // The default wins only if no specialised handler was found and it is itself a
            // candidate; e.g. default P with candidates [P, com.android.chrome] returns P.
            if (!hasSpecializedHandler && packages.contains(defaultPackage)) {
               UiUtils.customTabsPackage = defaultPackage;
               return UiUtils.customTabsPackage;
            }
         }
         // The three listed package names are tried in the order written; if none is a candidate,
         // nothing is assigned and the method returns null.
         if (packages.contains("com.android.chrome")) {
            UiUtils.customTabsPackage = "com.android.chrome";
         } else if (packages.contains("com.chrome.beta")) {
            UiUtils.customTabsPackage = "com.chrome.beta";
         } else if (packages.contains("com.chrome.dev")) {
            UiUtils.customTabsPackage = "com.chrome.dev";
         }
      }
      return UiUtils.customTabsPackage;
   }

   public static SourceAdapter createSingleWrapper(ValueSource delegate) {
      // getClass() dereferences delegate, so a null delegate throws NullPointerException before
      // the adapter is built.
      delegate.getClass();
      return new SourceAdapter(2, delegate);
   }

   // Stores the error only if no error has been stored yet
   public static void setFirstError(AtomicReference reference, RuntimeException error) {
      // compareAndSet(null, error) succeeds only on an empty slot; after a failed attempt the loop
      // repeats only while the slot still reads null, and ends as soon as an earlier error is
      // seen, leaving that one in place.
      do {
         if (reference.compareAndSet(null, error)) {
            return;
         }
      } while (reference.get() == null || reference.get() == null);
   }

   /**
    * Synchronized on the class, so two concurrent first calls cannot both pass the null check; any
    * second call throws, even with the same component.
    */
   public static synchronized void init2(AppComponent component) {
      if (UiUtils.component != null) {
         throw new IllegalStateException("init() already called");
      }
      UiUtils.component = component;
   }

   /**
    * Throws NullPointerException on null and otherwise does nothing, so a caller wraps each
    * provided value with it.
    */
   public static void checkProvidesResult(Object value) {
      if (value == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }

   /**
    * The message is the canonical name plus " must be set"; String.valueOf turns the null
    * canonical name of an anonymous or local class into "null".
    */
   public static void checkBuilderRequirement(Class type, Object value) {
      if (value == null) {
         throw new IllegalStateException(String.valueOf(type.getCanonicalName()).concat(" must be set"));
      }
   }

   /**
    * Every call builds a new executor and registers one more JVM shutdown hook thread, named after
    * name, that runs nx0 with this executor and TimeUnit.SECONDS.
    */
   public static ExecutorService createSingleThreadExecutor(final String name) {
      final AtomicLong threadCount = new AtomicLong(1L);
      gm0 threadFactory = new gm0(name, threadCount);
      ThreadPoolExecutor.DiscardPolicy policy = new ThreadPoolExecutor.DiscardPolicy();
      // One core and one maximum thread over an unbounded LinkedBlockingQueue run tasks one at a
      // time in submission order, so DiscardPolicy only drops tasks refused after shutdown; the
      // unconfigurable wrapper stops callers from casting back to change the pool.
      final ExecutorService executor = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, policy));
      TimeUnit unit = TimeUnit.SECONDS;
      Runtime.getRuntime().addShutdownHook(new Thread(new nx0(name, executor, unit), "Crashlytics Shutdown Hook for ".concat(name)));
      return executor;
   }

   /**
    * No message is attached, so a failure carries only its stack trace.
    */
   public static void checkArgument(boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Same null check and message as checkProvidesResult.
    */
   public static void checkProvidesValue(Object value) {
      if (value == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }

   /**
    * Scales the colour's own alpha by alpha/255 in integer math; e.g. colour alpha 200 with alpha
    * 128 gives 25600/255 = 100, which d60.f receives together with the colour.
    */
   public static int blendColorAlpha(int color, int alpha) {
      return d60.f(color, Color.alpha(color) * alpha / 255);
   }

   /**
    * Only 1 selects ki0; 0 and every other value give je3.
    */
   public static f74 createStrategy(int strategyType) {
      f74 strategy;
      if (strategyType != 0) {
         if (strategyType != 1) {
            strategy = new je3();
         } else {
            strategy = new ki0();
         }
      } else {
         strategy = new je3();
      }

      return strategy;
   }

   public static dt0 createDefaultStrategy() {
      return new dt0(0);
   }

   public static final kd3 createDatabaseBuilder(Context context, Class type, String name) {
      r60.g("context", context);
      // The name is checked before construction, so a name rejected by h24.A0 never reaches kd3.
      if (h24.A0(name)) {
         throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
      }
      return new kd3(context, type, name);
   }

   // Sizes the dialog to 85% of the activity's visible width
   public static final void setDialogWidth(androidx.fragment.app.b fragment, e7 dialog) {
      r60.g("<this>", fragment);
      // rect stays empty when the activity, its window or its decor view is missing, so the dialog
      // is then given width 0.
      Rect rect = new Rect();
      Activity activity = fragment.l();
      if (activity != null) {
         Window window = activity.getWindow();
         if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
               decorView.getWindowVisibleDisplayFrame(rect);
            }
         }
      }
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // The width is truncated after scaling; e.g. a 1080-pixel-wide visible frame gives
            // (int) 918.0 = 918 pixels.
            window.setLayout((int) (rect.width() * 0.85F), -2);
         }
      }
   }

   public static float dpToPixels(Context context, float dp) {
      return k0.b(context, 1, dp);
   }

   /**
    * progress runs over 0..2 and each half gets its own cubic; e.g. t = d/2 gives progress 1 and
    * result b/2, t = d gives progress 2 and result b, and t = 0 gives 0.
    */
   public static float easeInOutCubic(float t, float b, float d) {
      float progress = t / (d / 2.0f);
      float half = b / 2.0f;
      float result;
      if (progress < 1.0f) {
         result = half * progress * progress * progress + 0.0f;
      } else {
         float shifted = progress - 2.0f;
         result = (shifted * shifted * shifted + 2.0f) * half + 0.0f;
      }
      return result;
   }

   /**
    * True for the same reference, both null included, false when only a is null; otherwise the
    * answer is a.equals(b), which also handles a null b.
    */
   public static boolean equalsNullSafe(Object a, Object b) {
      boolean result;
      if (a != b && (a == null || !a.equals(b))) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static final Object executeSuspendingQuery(nd3 database, CancellationSignal cancellationSignal, Callable callable, ed0 continuation) {
      try {
         Object result;
         // When database.s() and the n0().R() check both hold, the callable runs on the calling
         // thread and its value is returned directly.
         if (database.s() && database.j().n0().R()) {
            result = callable.call();
         } else {
            gf4 transactionElement = (gf4) continuation.getContext().h(gf4.g);
            hd0 dispatcher;
            // A gf4 element in the coroutine context supplies its dispatcher; without one, a
            // QueryDispatcher built from database.k() is created once and stored in database.g()
            // so later calls reuse it.
            if (transactionElement == null || (dispatcher = transactionElement.a) == null) {
               Map backingFields = database.g();
               Object queryDispatcher = backingFields.get("QueryDispatcher");
               if (queryDispatcher == null) {
                  Executor executor = database.k();
                  queryDispatcher = new lx0(executor);
                  backingFields.put("QueryDispatcher", queryDispatcher);
               }
               dispatcher = (zd0) queryDispatcher;
            }

            // The job started through h86.G runs callable on the chosen dispatcher via me0, and
            // cancellationSignal is handed to cancellable.y inside an nf4 along with that job.
            l00 cancellable = new l00(1, ax.p(continuation));
            cancellable.w();
            tz3 job = h86.G(bi1.a, dispatcher, new me0(callable, cancellable, null), 2);
            cancellable.y(new nf4(4, cancellationSignal, job));
            result = cancellable.v();
            // he0.COROUTINE_SUSPENDED is returned to the caller unchanged after h86.N is called
            // with the continuation.
            if (result == he0.COROUTINE_SUSPENDED) {
               h86.N(continuation);
            }
         }

         return result;
      } catch (Throwable thrown) {
         // Any Throwable, checked ones included, leaves through rethrow unwrapped, so callers see
         // the original exception type.
         throw rethrow(thrown);
      }
   }

   /**
    * Follows the same inline-or-dispatch rule as executeSuspendingQuery, but the fallback is a
    * TransactionDispatcher built from database.o() under its own key, the work goes through h86.i0
    * with le0, and no cancellation signal is involved.
    */
   public static final Object executeSuspendingTransaction(nd3 database, Callable callable, ed0 continuation) {
      try {
         Object result;
         if (database.s() && database.j().n0().R()) {
            result = callable.call();
         } else {
            gf4 transactionElement = (gf4) continuation.getContext().h(gf4.g);
            hd0 dispatcher;
            if (transactionElement == null || (dispatcher = transactionElement.a) == null) {
               Map backingFields = database.g();
               Object transactionDispatcher = backingFields.get("TransactionDispatcher");
               if (transactionDispatcher == null) {
                  Executor executor = database.o();
                  transactionDispatcher = new lx0(executor);
                  backingFields.put("TransactionDispatcher", transactionDispatcher);
               }
               dispatcher = (zd0) transactionDispatcher;
            }

            result = h86.i0(continuation, dispatcher, new le0(callable, null));
         }

         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * A non-zero resourceId means the attribute points at a colour resource, loaded with j86.c;
    * otherwise the raw data int is returned as the colour.
    */
   public static int resolveColorAttr(int attrResId, View view) {
      Context context = view.getContext();
      TypedValue ta = yi0.F(attrResId, view.getContext(), view.getClass().getCanonicalName());
      int colorInt = ta.resourceId;
      return colorInt != 0 ? j86.c(context, colorInt) : ta.data;
   }

   public static int resolveColorAttrWithDefault(Context context, int attributeResId, int defaultValue) {
      TypedValue attrValue = yi0.D(attributeResId, context);

      // Boxing into Integer lets a resolved data value of 0 be returned as is; defaultValue is
      // used only when yi0.D returns null.
      Integer resolvedColor =
              (attrValue == null)
                      ? null
                      : (attrValue.resourceId != 0)
                      ? j86.c(context, attrValue.resourceId)
                      : attrValue.data;

      // Return the hard coded value if the color could not be resolved from the attribute.
      return resolvedColor != null ? resolvedColor : defaultValue;
   }

   /**
    * A non-zero resource id is tried first with j86.d; if the index has no value, the id is 0, or
    * that lookup returns null, wrapper.o(index) decides.
    */
   public static ColorStateList resolveColorStateList(Context context, w6 wrapper, int index) {
      if (wrapper.F(index)) {
         int resourceId = wrapper.x(index, 0);
         if (resourceId != 0) {
            ColorStateList colorStateList = j86.d(resourceId, context);
            if (colorStateList != null) {
               return colorStateList;
            }
         }
      }

      return wrapper.o(index);
   }

   /**
    * Same order as resolveColorStateList on a plain TypedArray; the fallback getColorStateList
    * returns null when the index holds no value.
    */
   public static ColorStateList getColorStateListFromArray(Context context, TypedArray a, int index) {
      if (a.hasValue(index)) {
         int resourceId = a.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList colorStateList = j86.d(resourceId, context);
            if (colorStateList != null) {
               return colorStateList;
            }
         }
      }

      return a.getColorStateList(index);
   }

   public static void loadWithCallback(BitmapCallback glidePlusHelper1, IntCallback callback) {
      // Passes null as the first argument and forwards only the callback.
      glidePlusHelper1.load(null, callback);
   }

   public static int resolveDimensionAttr(Context context, TypedArray customAttributes, int id, int defaultValue) {
      TypedValue value = new TypedValue();
      // With type 2 the value's data is used as an attribute id and looked up in the current
      // theme; the temporary TypedArray is recycled before returning, and defaultValue applies if
      // the theme lacks it.
      if (customAttributes.getValue(id, value) && value.type == 2) {
         TypedArray style = context.getTheme().obtainStyledAttributes(new int[] {value.data});
         int dimension = style.getDimensionPixelSize(0, defaultValue);
         style.recycle();
         return dimension;
      }

      return customAttributes.getDimensionPixelSize(id, defaultValue);
   }

   /**
    * Resource id first through jb6.D, then attributes.getDrawable when the index has no value, the
    * id is 0, or jb6.D yields null.
    */
   public static Drawable resolveDrawableAttr(Context context, TypedArray attributes, int index) {
      if (attributes.hasValue(index)) {
         int resourceId = attributes.getResourceId(index, 0);
         if (resourceId != 0) {
            Drawable drawable = jb6.D(context, resourceId);
            if (drawable != null) {
               return drawable;
            }
         }
      }

      return attributes.getDrawable(index);
   }

   /**
    * Each of the six cases adds six StickerConfig entries, and the callback hears the chosen index
    * before any are built; an excludeIndex outside 0..5 never matches, so any index can be chosen.
    */
   public static ArrayList createPaletteColors(int excludeIndex, IntCallback onRandomIndexGenerated) {
      ArrayList hintPaints = new ArrayList<>();
      // Draw a layout index in [0, 6) that differs from the excluded one
      int rnd = k53.d.c(0, 6);
      final int value = excludeIndex;
      while (rnd == value) {
         rnd = k53.d.c(0, 6);
      }
      if (onRandomIndexGenerated != null) {
         onRandomIndexGenerated.onValue(rnd);
      }
      // Each case fixes the six entries by literal values, so the same index always produces the
      // same list.
      switch (rnd) {
         case 0:
            hintPaints.add(new StickerConfig(0.36f, 0.36f, 0.12f, 0.0f, -5.0f));
            hintPaints.add(new StickerConfig(0.36f, 0.36f, 0.525f, 0.0f, 10.0f));
            hintPaints.add(new StickerConfig(0.36f, 0.36f, 0.15f, 0.3f, -15.0f));
            hintPaints.add(new StickerConfig(0.36f, 0.36f, 0.523f, 0.32f, 0.0f));
            hintPaints.add(new StickerConfig(0.36f, 0.36f, 0.1f, 0.61f, 10.0f));
            hintPaints.add(new StickerConfig(0.36f, 0.36f, 0.51f, 0.62f, -15.0f));
            break;
         case 1:
            hintPaints.add(new StickerConfig(0.4555f, 0.306f, 0.51144475f, 0.026905263f, 9.0f));
            hintPaints.add(new StickerConfig(0.4555f, 0.306f, 0.51144475f, 0.34690526f, -2.0f));
            hintPaints.add(new StickerConfig(0.4555f, 0.306f, 0.51144475f, 0.6669053f, -4.0f));
            hintPaints.add(new StickerConfig(0.4555f, 0.306f, 0.032444738f, 0.026905263f, 8.0f));
            hintPaints.add(new StickerConfig(0.4555f, 0.306f, 0.032444738f, 0.34690526f, -10.0f));
            hintPaints.add(new StickerConfig(0.4555f, 0.306f, 0.032444738f, 0.6669053f, 3.0f));
            break;
         case 2:
            hintPaints.add(new StickerConfig(0.306f, 0.4555f, 0.66669476f, 0.5116553f, -1.0f));
            hintPaints.add(new StickerConfig(0.306f, 0.4555f, 0.34669474f, 0.5116553f, 3.0f));
            hintPaints.add(new StickerConfig(0.306f, 0.4555f, 0.026694737f, 0.5116553f, 9.0f));
            hintPaints.add(new StickerConfig(0.306f, 0.4555f, 0.66669476f, 0.03265526f, -13.0f));
            hintPaints.add(new StickerConfig(0.306f, 0.4555f, 0.34669474f, 0.03265526f, 7.0f));
            hintPaints.add(new StickerConfig(0.306f, 0.4555f, 0.026694737f, 0.03265526f, -9.0f));
            break;
         case 3:
            hintPaints.add(new StickerConfig(0.306f, 0.4555f, 0.66669476f, 0.5116553f, -10.0f));
            hintPaints.add(new StickerConfig(0.306f, 0.6675f, 0.34669474f, 0.29965526f, -12.0f));
            hintPaints.add(new StickerConfig(0.306f, 0.2275f, 0.026694737f, 0.73965526f, 3.0f));
            hintPaints.add(new StickerConfig(0.306f, 0.4555f, 0.66669476f, 0.03265526f, -14.0f));
            hintPaints.add(new StickerConfig(0.306f, 0.248f, 0.34669474f, 0.03265526f, -7.0f));
            hintPaints.add(new StickerConfig(0.306f, 0.669f, 0.026694737f, 0.03265526f, -15.0f));
            break;
         case 4:
            hintPaints.add(new StickerConfig(0.30600014f, 0.30649996f, 0.6666943f, 0.6606554f, 2.0f));
            hintPaints.add(new StickerConfig(0.30600014f, 0.38000008f, 0.34669447f, 0.5866553f, -6.0f));
            hintPaints.add(new StickerConfig(0.30600014f, 0.4555001f, 0.026694613f, 0.5116554f, -10.0f));
            hintPaints.add(new StickerConfig(0.30600014f, 0.6050003f, 0.6666949f, 0.032655064f, 8.0f));
            hintPaints.add(new StickerConfig(0.30600014f, 0.5350001f, 0.34669462f, 0.032655217f, -4.0f));
            hintPaints.add(new StickerConfig(0.30600014f, 0.4555001f, 0.026694456f, 0.032655362f, 9.0f));
            break;
         case 5:
            hintPaints.add(new StickerConfig(0.30600014f, 0.4555001f, 0.66669476f, 0.5116551f, 8.0f));
            hintPaints.add(new StickerConfig(0.30600014f, 0.38000008f, 0.3466946f, 0.58665526f, -4.0f));
            hintPaints.add(new StickerConfig(0.30600014f, 0.4555001f, 0.026694741f, 0.51165533f, 4.0f));
            hintPaints.add(new StickerConfig(0.30600014f, 0.4555001f, 0.6666946f, 0.03265511f, 14.0f));
            hintPaints.add(new StickerConfig(0.30600014f, 0.4140001f, 0.34669447f, 0.15365519f, -5.0f));
            hintPaints.add(new StickerConfig(0.30600014f, 0.4555001f, 0.026694585f, 0.032655317f, 10.0f));
            break;
      }
      return hintPaints;
   }

   /**
    * Colour 0 always returns false; any other colour must have a d60.c value above 0.5.
    */
   public static boolean isDarkColor(int color) {
      return color != 0 && d60.c(color) > 0.5;
   }

   /**
    * The bound is inclusive; e.g. fontScale 1.3 returns true and 1.15 returns false.
    */
   public static boolean isLargeFontScale(Context context) {
      return context.getResources().getConfiguration().fontScale >= 1.3F;
   }

   /**
    * The background alpha is scaled by opacity and rounded, e.g. alpha 255 with opacity 0.5 gives
    * round(127.5) = 128, and that colour goes to d60.d with overlayColor.
    */
   public static int blendColors(int overlayColor, float opacity, int bgColor) {
      return d60.d(d60.f(bgColor, Math.round(Color.alpha(bgColor) * opacity)), overlayColor);
   }

   public static Typeface createAdjustedTypeface(Configuration configuration, Typeface typeface) {
      // Returns null, not the input typeface, below API 31, when the adjustment equals
      // Integer.MAX_VALUE or 0, or when typeface is null.
      if (Build.VERSION.SDK_INT >= 31
              && configuration.fontWeightAdjustment != Integer.MAX_VALUE
              && configuration.fontWeightAdjustment != 0
              && typeface != null) {
         // e.g. weight 400 with adjustment 300 gives 700, which passes through jb6.g with bounds 1
         // and 1000 before the italic flag is copied over.
         int adjustedWeight = configuration.fontWeightAdjustment + typeface.getWeight();
         return Typeface.create(typeface, jb6.g(adjustedWeight, 1, 1000), typeface.isItalic());
      } else {
         return null;
      }
   }

   public static w34 wrapSerializable(w34 delegate) {
      w34 wrapped;
      // A y34 or x34 is returned as is, so wrapping twice does not nest; a Serializable delegate
      // goes into x34, any other into a new y34 through its field a.
      if (!(delegate instanceof y34) && !(delegate instanceof x34)) {
         if (delegate instanceof Serializable) {
            wrapped = new x34(delegate);
         } else {
            y34 memoizing = new y34();
            wrapped = memoizing;
            memoizing.a = delegate;
         }
      } else {
         wrapped = delegate;
      }

      return wrapped;
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged; the
      // RuntimeException return type lets callers write throw rethrow(e), and the method never
      // returns normally.
      throw (T) throwable;
   }
}
