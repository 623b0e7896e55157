package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.R
import com.xiaopo.flying.sticker.data.StickerView
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Executor

/**
 * The mode chosen at construction decides how each interface method below behaves; methods that
 * ignore it behave the same in every mode.
 */
public open class ModeHandler(@JvmField public var mode: Int) : ValueMapper, ComponentCreator, SummarySource, StateFactory,
   InstallResultLogger, ErrorListener, LoaderFactory, DiagnosticLogger, StickerIconHandler {
   /**
    * Default mode 6 has no case in createExecutor, so that path resolves the UI-thread executor.
    */
   public constructor() : this(6) {
   }

   // Only modes with a dedicated variant are kept; any other value falls back to mode 1.
   public constructor(mode: Int, marker: Int) : this(
      when (mode) {
         2, 8, 9, 10, 12 -> mode
         in 14..22 -> mode
         else -> 1
      }
   ) {
   }

   /**
    * Mode 25. Both getLong calls throw JSONException when a key is absent or not numeric, so this
    * constructor only checks that the fields are present. The values are discarded.
    */
   @Throws(JSONException::class)
   public constructor(json: JSONObject) : this(25) {
      json.getLong("preorderReleaseTimeMillis");
      json.getLong("preorderPresaleEndTimeMillis");
   }

   public override fun createComponent(container: DependencyContainer): Any {
      return createExecutor(container);
   }

   public open fun createExecutor(container: DependencyContainer): ExecutorDispatcher {
      // Mode 0 uses the background executor, 1 the lightweight one and 2 the blocking one. Every
      // other mode, including the default 6, gets the UI-thread executor.
      when (this.mode) {
         0 -> {
            val executor = container.get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java)) as Executor;
            return ExecutorDispatcher(executor);
         }
         1 -> {
            val executor = container.get(QualifiedKey(LightweightQualifier::class.java, Executor::class.java)) as Executor;
            return ExecutorDispatcher(executor);
         }
         2 -> {
            val executor = container.get(QualifiedKey(BlockingQualifier::class.java, Executor::class.java)) as Executor;
            return ExecutorDispatcher(executor);
         }
         else -> {
            val executor = container.get(QualifiedKey(UiThreadQualifier::class.java, Executor::class.java)) as Executor;
            return ExecutorDispatcher(executor);
         }
      }
   }

   /**
    * Mode 23: a null input returns null. Every other mode casts the input to ValueSource, so any
    * other type throws ClassCastException.
    */
   public override fun apply(input: Any?): Any? {
      when (this.mode) {
         23 -> {
            val list = input as List<*>?;
            var result: ArrayList<Any?>? = null;
            if (list != null) {
               result = ArrayList(list.size);
               val iterator = list.iterator();
               // Any element fails the type check, so only an empty list maps successfully.
               if (iterator.hasNext()) {
                  CastGuard.check(iterator.next());
                  throw NullPointerException();
               }
            }
            return result;
         }
         else -> return (input as ValueSource).getValue();
      }
   }

   public override fun createState(): Any {
      return DefaultState();
   }

   public override fun createFlow(registry: LoaderRegistry): SourceLoader {
      return SwitchingLoader(0, LoaderSource(16, this));
   }

   public fun onCreate() {
   }

   public override fun onError(e: Throwable) {
   }

   public fun onReset() {
   }

   public override fun provideSummary(preference: Preference): CharSequence {
      val listPreference: ListPreference = preference as ListPreference;
      // A null or empty entry shows the "not set" string rather than a blank summary.
      return if (TextUtils.isEmpty(listPreference.entry))
         listPreference.context.getString(R.string.not_set)
      else
         listPreference.entry;
   }

   public override fun logCompressed() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   public override fun logResult(resultCode: Int, arg: Any?) {
      val message: String = when (resultCode) {
         1 -> "RESULT_INSTALL_SUCCESS"
         2 -> "RESULT_ALREADY_INSTALLED"
         3 -> "RESULT_UNSUPPORTED_ART_VERSION"
         4 -> "RESULT_NOT_WRITABLE"
         5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
         6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
         7 -> "RESULT_IO_EXCEPTION"
         8 -> "RESULT_PARSE_EXCEPTION"
         10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
         11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
         else -> ""
      };

      // Codes 6, 7 and 8 are failures and are logged as errors with arg as the cause. Unknown
      // codes log an empty debug message.
      if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         Log.e("ProfileInstaller", message, arg as Throwable?);
      }
   }

   public override fun onStickerDown(view: StickerView, event: MotionEvent) {
      when (this.mode) {
         0 -> {
            StickerView.y0;
            view.E(null);
         }
         1 -> StickerView.q(view);
         else -> {
            val current = view.j0;
            // The finish callback needs both a current sticker and a listener; if either is null,
            // nothing happens.
            if (current != null) {
               val listener = view.m0;
               if (listener != null) {
                  listener.onStickerFinished(current);
               }
            }
         }
      }
   }

   /**
    * Modes 0 and 1 ignore move events.
    */
   public override fun onStickerMove(view: StickerView, event: MotionEvent) {
      when (this.mode) {
         0, 1 -> {
         }
         else -> view.N(event);
      }
   }

   public override fun onStickerUp(view: StickerView, event: MotionEvent) {
   }

   companion object {
      @JvmField
      public var sharedInstance: ModeHandler? = null

      @JvmField
      public var defaultInstance: ModeHandler? = null

      @JvmField
      public var fallbackInstance: ModeHandler? = null

      @JvmField
      public val MODE_ZERO: ModeHandler = ModeHandler(0)

      @JvmField
      public val MODE_ONE: ModeHandler = ModeHandler(1)

      @JvmField
      public val MODE_TWO: ModeHandler = ModeHandler(2)

      @JvmField
      public val MODE_THREE: ModeHandler = ModeHandler(3)

      /**
       * A non-null savedState always wins over legacyState. With neither present, an empty store
       * is returned.
       */
      @JvmStatic
      public fun restoreState(savedState: Bundle?, legacyState: Bundle?): SavedStateStore {
         if (savedState == null) {
            if (legacyState == null) {
               return SavedStateStore();
            }
            // Legacy entries go into a HashMap, so their order is not kept.
            val map = HashMap<String, Any?>();
            for (key in legacyState.keySet()) {
               map.put(key, legacyState.get(key));
            }
            return SavedStateStore(map);
         }
         // The class loader must be set before reading the lists so stored Parcelable values can
         // be unmarshalled.
         val classLoader = SavedStateStore::class.java.classLoader!!;
         savedState.setClassLoader(classLoader);
         val keys: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("keys");
         val values: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("values");
         // keys and values are parallel lists; keys[i] pairs with values[i], so their sizes must
         // match.
         if (keys == null || values == null || keys.size != values.size) {
            throw IllegalStateException("Invalid bundle passed as restored state");
         }
         // LinkedHashMap keeps the saved key order. A key that is not a String fails the cast
         // below.
         val map = LinkedHashMap<String, Any?>();
         for (i in 0 until keys.size) {
            map.put(keys[i] as String, values[i]);
         }
         return SavedStateStore(map);
      }

      @JvmStatic
      public fun lazyVerify(obj: Any, verificationMode: VerifyMode): CheckedSpecification {
         val level = VerifyConfig.level;
         val logger = ConsoleLogger.INSTANCE;
         return CheckedSpecification(obj, verificationMode, logger);
      }
   }
}
