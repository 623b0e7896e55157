/*
 * Gathers unrelated helpers behind one class that implements many callback, factory and logging
 * interfaces, most answered with no-ops, nulls, empty lists, false or thrown exceptions. The
 * static methods stand alone: they build byte sinks from strings, hex or arrays, open an
 * instrumented HTTP GET, gather and order layout templates, and delete text around the cursor
 * while keeping emoji spans whole. Other static methods forward lifecycle events and check an APK
 * signer's digest. The instance methods log under the FirebaseCrashlytics tag gated by isLoggable,
 * parse JSON colors, decide text direction and register crash report encoders. The class has no
 * instance fields, so every ready-made instance behaves the same.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.inputmethod.InputConnection;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.xiaopo.flying.puzzle.model.special.Mask;
import com.xiaopo.flying.puzzle.model.special.SpecialData;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AppHelpers2 implements SpanProcessor, ComponentFactory, FileStore, SummaryProvider, Mapper, ClassFilter, ContextKey, CharSequenceIndexer, MenuCallback, FailureHandler, EncoderConfigurator, IndexedListener, ViewModelFactory, ValueTransformer, SimpleCallback, DigestUpdater, ColorValueParser, InstanceFactory {
    public static AppHelpers2 instance;
    /**
     * All seven of these use the int constructor, which ignores its argument, so they act exactly
     * like the no-argument instances below and differ only by reference.
     */
    public static final AppHelpers2 ANALYTICS_NO_OP = new AppHelpers2(0);
    public static final AppHelpers2 CRASH_NO_OP = new AppHelpers2(0);
    public static final AppHelpers2 DEBUG_NO_OP = new AppHelpers2(0);
    public static final AppHelpers2 LOGGER_NO_OP = new AppHelpers2(0);
    public static final AppHelpers2 TRACE_NO_OP = new AppHelpers2(0);
    public static final AppHelpers2 WARN_NO_OP = new AppHelpers2(0);
    public static final AppHelpers2 ERROR_NO_OP = new AppHelpers2(0);
    public static final AppHelpers2 DEFAULT_INSTANCE = new AppHelpers2();
    public static final AppHelpers2 SHARED_INSTANCE = new AppHelpers2();
    /**
     * SHA-256 digest of a signing certificate that verifyApkSignature accepts on every build type.
     */
    public static final byte[] RELEASE_SIGNATURE_SHA256 = {61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5,
            79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74};
    /**
     * Second accepted digest, checked only when the release digest does not match and Build.TYPE
     * is not "user".
     */
    public static final byte[] DEBUG_SIGNATURE_SHA256 = {-110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125, -28, -57, -125, -127, -7,
            17, 102, -69, 116, -121, -79, 43, -13, 120, 58, 55, -29, -108, 95, 83};

    /**
     * Null arguments fail the checks first. After that, only activities whose lifecycle is a
     * Lifecycle3 get the event, and any other activity or lifecycle type is skipped without error.
     */
    public static void dispatchLifecycleEvent(Activity activity, LifecycleEvent event) {
        CommonUtils.checkNotNullParameter("activity", activity);
        CommonUtils.checkNotNullParameter("event", event);
        if (activity instanceof HasLifecycle) {
            Lifecycle lifecycle = ((HasLifecycle) activity).getLifecycle();
            if (lifecycle instanceof Lifecycle3) {
                ((Lifecycle3) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    /**
     * Encodes the string as UTF-8 and also keeps the source text in the sink's utf8 field, so the
     * sink carries both forms.
     */
    public static Sink toByteString(String str) {
        CommonUtils.checkNotNullParameter("<this>", str);
        Object empty = Sink.EMPTY;
        byte[] bytes = str.getBytes(AppCharsets.UTF_8);
        CommonUtils.checkNotNullExpressionValue("getBytes(...)", bytes);
        Sink sink = new Sink(bytes);
        sink.utf8 = str;
        return sink;
    }

    /**
     * A malformed URL or a failed connect surfaces as IOException here. Because connect() runs
     * before wrapping, a returned ConnectionResponse holds an already opened GET connection routed
     * through Firebase Performance instrumentation.
     */
    public static ConnectionResponse openHttpConnection(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(str).openConnection());
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new ConnectionResponse(httpURLConnection);
    }

    /**
     * Writes the text as UTF-8 into a fresh ByteString3 buffer, then lets PathSupport.toPath turn
     * that buffer into a path, passing false as its flag.
     */
    public static FilePath createStringBody(String str) {
        Sink slash = PathSupport.SLASH;
        ByteString3 byteString3 = new ByteString3();
        byteString3.writeUtf8(str);
        return PathSupport.toPath(byteString3, false);
    }

    /**
     * Walks count 1 through 20 inclusive, so the result is 20 consecutive batches in ascending
     * count order. Each batch merges the three sources for that count and is sorted on its own
     * with comparator 18. Nothing sorts across batches, so every item from count 1 comes before
     * any item from count 2. Batches of zero or one item skip sorting.
     */
    public static ArrayList collectTemplates(Application application) {
        ArrayList arrayList = new ArrayList<>();
        int count = 1;
        while (true) {
            ArrayList templates = new ArrayList<>();
            templates.addAll(TemplateCatalog.templatesFor(count, application));
            templates.addAll(CommonUtils.templatesFor(count, application));
            templates.addAll(DownloadRequestFactory.templatesFor(count, application));
            if (templates.size() > 1) {
                ListSorter.sortList(templates, new LambdaComparator(18));
            }
            arrayList.addAll(templates);
            if (count == 20) {
                return arrayList;
            }
            count++;
        }
    }

    /**
     * Primary takes two sources sorted with comparator 19, and secondary takes the catalog sorted
     * with comparator 20, before the two are merged. When z is set, a special template built from
     * a single Mask(0) is inserted in front at index 0, after the merge.
     */
    public static ArrayList buildTemplates(Context context, int i, boolean z) {
        CommonUtils.checkNotNullParameter("context", context);
        ArrayList arrayList = new ArrayList<>();
        ArrayList primary = new ArrayList<>();
        primary.addAll(CommonUtils.templatesFor(i, context));
        primary.addAll(DownloadRequestFactory.templatesFor(i, context));
        if (primary.size() > 1) {
            ListSorter.sortList(primary, new LambdaComparator(19));
        }
        ArrayList secondary = new ArrayList<>();
        secondary.addAll(TemplateCatalog.templatesFor(i, context));
        if (secondary.size() > 1) {
            ListSorter.sortList(secondary, new LambdaComparator(20));
        }
        // Interleave both lists pairwise, then append what is left of the longer one
        ArrayList merged;
        // Ties take the else branch, where dropping primary.size() items from an equal-length
        // secondary leaves nothing, so only the pairs remain. Example: 3 primary and 1 secondary
        // give one pair (2 items) plus the 2 primary items after the first, 4 in total.
        if (primary.size() > secondary.size()) {
            ArrayList pairs = ListOps.zip(primary, secondary);
            ArrayList interleaved = new ArrayList<>();
            // Each pair adds its primary item before its secondary item, so the interleaved part
            // alternates sources starting with primary.
            for (ValuePair pair : (ArrayList<ValuePair>) pairs) {
                CollectionOps.addAll((Iterable) ArrayOps.listOf(new LayoutTemplate[]{(LayoutTemplate) pair.first, (LayoutTemplate) pair.second}), interleaved);
            }
            merged = ListOps.concat((Iterable) ListOps.drop(primary, secondary.size()), interleaved);
        } else {
            ArrayList pairs = ListOps.zip(primary, secondary);
            ArrayList interleaved = new ArrayList<>();
            for (ValuePair pair : (ArrayList<ValuePair>) pairs) {
                CollectionOps.addAll((Iterable) ArrayOps.listOf(new LayoutTemplate[]{(LayoutTemplate) pair.first, (LayoutTemplate) pair.second}), interleaved);
            }
            merged = ListOps.concat((Iterable) ListOps.drop(secondary, primary.size()), interleaved);
        }
        arrayList.addAll(merged);
        if (z) {
            ArrayList masks = new ArrayList<>();
            masks.add(new Mask(0));
            SpecialData specialData = new SpecialData("", masks, 62);
            arrayList.add(0, new SpecialLayoutTemplate(context, specialData));
        }
        return arrayList;
    }

    /**
     * Deletes only when the range around a collapsed cursor reaches a ReplacementEmojiSpan, and
     * widens it so every touched span goes whole. It returns false and edits nothing for null
     * arguments, negative counts, a selection that is not a single cursor, an unpaired surrogate
     * in code-point mode, or a range with no such span. With z set, i and i2 count code points;
     * otherwise they count chars.
     */
    public static boolean deleteSurroundingWithSpans(InputConnection inputConnection, Editable editable, int i, int i2, boolean z) {
        Object lock = EmojiSupport.INSTANCE_LOCK;
        boolean deleted = false;
        if (editable != null && inputConnection != null && i >= 0 && i2 >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                if (z) {
                    // Step back by code points; an unpaired surrogate makes the range invalid
                    int remainingBefore = Math.max(i, 0);
                    int textLength = editable.length();
                    findStart: {
                        if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
                            invalidStart: while (true) {
                                boolean pendingSurrogate = false;
                                while (true) {
                                    if (remainingBefore == 0) {
                                        break findStart;
                                    }
                                    // Running past the start with no half-read pair clamps to 0
                                    // instead of failing, so asking for more code points than
                                    // exist reaches back to the beginning.
                                    if (--selectionStart < 0) {
                                        if (pendingSurrogate) {
                                            break invalidStart;
                                        }
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    // A low surrogate was just read, so this char must be its high
                                    // half, and the pair then counts as one code point. Example:
                                    // "a" plus a two-char emoji, cursor at 3, i = 1 steps to 2
                                    // (low, pending), then to 1 (high), giving start 1.
                                    if (pendingSurrogate) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidStart;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    // A high surrogate met with no pending low half is unpaired,
                                    // so the whole range is rejected.
                                    if (Character.isHighSurrogate(charAt)) {
                                        break invalidStart;
                                    }
                                    pendingSurrogate = true;
                                }
                            }
                        }
                        selectionStart = -1;
                    }
                    // Step forward by code points in the same way
                    int remainingAfter = Math.max(i2, 0);
                    end = editable.length();
                    findEnd: {
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            invalidEnd: while (true) {
                                boolean pendingSurrogate = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        end = selectionEnd;
                                        break findEnd;
                                    }
                                    // Reaching the end with no half-read pair keeps end at the
                                    // text length, so code points asked for past the end are
                                    // simply clamped.
                                    if (selectionEnd >= end) {
                                        if (pendingSurrogate) {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    if (pendingSurrogate) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    // A low surrogate with no high half before it is unpaired and
                                    // rejects the range.
                                    if (Character.isLowSurrogate(charAt)) {
                                        break invalidEnd;
                                    }
                                    // The high half is stepped over but not counted until the next
                                    // char proves to be its low half.
                                    selectionEnd++;
                                    pendingSurrogate = true;
                                }
                            }
                        }
                        end = -1;
                    }
                    if (selectionStart == -1 || end == -1) {
                        return deleted;
                    }
                } else {
                    // Char mode counts raw UTF-16 units, clamped to 0 and the text length, so the
                    // bounds may fall inside a surrogate pair. The span widening below still
                    // removes emoji spans whole.
                    selectionStart = Math.max(selectionStart - i, 0);
                    end = Math.min(selectionEnd + i2, editable.length());
                }
                // Only spans overlapping the computed range are looked at. With none, nothing is
                // deleted and false is returned.
                ReplacementEmojiSpan[] spans = editable.getSpans(selectionStart, end, ReplacementEmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (ReplacementEmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Each span's bounds stretch the range outward. Example: range 4..5 with a
                        // span at 2..6 deletes 2..6.
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // The batch edit wraps the single delete so the input connection handles it as
                    // one change.
                    inputConnection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    inputConnection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    public static void injectReportFragment(Activity activity) {
        CommonUtils.checkNotNullParameter("activity", activity);
        // From API 29 the callbacks are registered directly on the activity. Separately, on every
        // API level the report fragment is added.
        if (Build.VERSION.SDK_INT >= 29) {
            LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps a second report fragment from being added.
        // executePendingTransactions commits the add at once, so a call made right after already
        // finds the tag.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction()
                    .add(new LifecycleReportFragment(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }

    public static Sink fromBytes(byte[] bArr) {
        Sink empty = Sink.EMPTY;
        int length = bArr.length;
        // Bounds are checked for offset 0 and the full length before the bytes go through
        // ByteArrays.copyOfRange into the sink.
        DownloadRequestFactory.checkOffsetAndCount(bArr.length, 0, length);
        return new Sink(ByteArrays.copyOfRange(0, length, bArr));
    }

    public static boolean verifyApkSignature(File file) throws GeneralSecurityException {
        String absolutePath = file.getAbsolutePath();
        X509Certificate[][] x509CertificateArr;
        // A TextEditorException while reading the signing block becomes "Package is not signed".
        // IO and runtime errors become "Failed to verify signatures". Both are
        // GeneralSecurityException.
        try {
            x509CertificateArr = MediaUtils.verifyApkSigningBlock(absolutePath);
        } catch (TextEditorException e) {
            throw new GeneralSecurityException("Package is not signed", e);
        } catch (IOException | RuntimeException e2) {
            throw new GeneralSecurityException("Failed to verify signatures", e2);
        }
        // Any signer count other than exactly one throws, and only the first certificate of that
        // signer's chain is hashed.
        if (x509CertificateArr.length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        }
        Certificate certificate = x509CertificateArr[0][0];
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
        // A digest matching neither accepted value returns false rather than throwing. On "user"
        // builds only the release digest passes.
        if (!Arrays.equals(RELEASE_SIGNATURE_SHA256, digest)) {
            if (!"user".equals(Build.TYPE)) {
                return Arrays.equals(DEBUG_SIGNATURE_SHA256, digest);
            }
            return false;
        }
        return true;
    }

    public static Sink fromHex(String str) {
        // Odd lengths throw IllegalArgumentException naming the input, and an empty string gives
        // an empty sink.
        if (str.length() % 2 == 0) {
            int length = str.length() / 2;
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                int high = AnimationTask.decodeHexDigit(str.charAt(i2)) << 4;
                // Each byte is (first digit << 4) + second digit, so digit values 1 and 15 give
                // 31. The byte cast wraps sums above 127, so 15 and 15 give 255, stored as -1.
                bArr[i] = (byte) (AnimationTask.decodeHexDigit(str.charAt(i2 + 1)) + high);
            }
            return new Sink(bArr);
        }
        throw new IllegalArgumentException("Unexpected hex string: ".concat(str));
    }

    // True when str equals expected, or is expected wrapped in one outer pair of parentheses
    public static boolean matchesNested(String str, String str2) {
        // Direct equality is tested first, so "" matches "". Otherwise the first char must be '('
        // and any ')' that brings depth back to 0 before the last char fails, so "(a)(b)" is
        // rejected. Only one layer comes off and the inside is trimmed: "( x )" matches "x", but
        // "((x))" compares "(x)" with "x" and fails.
        CommonUtils.checkNotNullParameter("current", str);
        if (CommonUtils.areEqual(str, str2)) {
            return true;
        }
        if (str.length() != 0) {
            int i = 0;
            int depth = 0;
            int position = 0;
            while (i < str.length()) {
                char charAt = str.charAt(i);
                int nextPosition = position + 1;
                if (position == 0 && charAt != '(') {
                    return false;
                }
                if (charAt == '(') {
                    depth++;
                } else if (charAt == ')' && --depth == 0 && position != str.length() - 1) {
                    return false;
                }
                i++;
                position = nextPosition;
            }
            // A leftover open parenthesis, as in "((x)", ends with depth above 0 and returns
            // false.
            if (depth == 0) {
                String substring = str.substring(1, str.length() - 1);
                CommonUtils.checkNotNullExpressionValue("this as java.lang.String\u2026ing(startIndex, endIndex)", substring);
                return CommonUtils.areEqual(StringUtils.trim(substring).toString(), str2);
            }
            return false;
        }
        return false;
    }

    public void logError(String str, Exception exc) {
        if (isLoggable(6)) {
            Log.e("FirebaseCrashlytics", str, exc);
        }
    }

    /**
     * Metrics are inert here: getMetrics, removeActivity and resetMetrics return null and
     * addActivity does nothing, so callers get a null array rather than counts.
     */
    public SparseIntArray[] getMetrics() {
        return null;
    }

    public ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
        // Always throws, so this instance never resolves provider info, and
        // queryIntentContentProviders below returns an empty list.
        throw new IllegalStateException("Unable to get provider info prior to API 19");
    }

    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES. An unknown package name throws
        // NameNotFoundException to the caller.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public void logInfo(String str) {
        if (isLoggable(4)) {
            Log.i("FirebaseCrashlytics", str, null);
        }
    }

    public Object invokeDefaultMethod(Method method, Class cls, Object proxy, Object[] args) throws Throwable {
        // Always throws. It pairs with isDefaultMethod, which reports false for every method.
        throw new AssertionError();
    }

    public boolean isDefaultMethod(Method method) {
        return false;
    }

    public boolean processSpannable(Spannable spannable) {
        return false;
    }

    /**
     * Logs through PlatformLog at level 4 instead of android.util.Log, so isLoggable does not gate
     * it. A null message fails the check first.
     */
    public void logMessage(String str) {
        CommonUtils.checkNotNullParameter("message", str);
        PlatformLog platformLog = PlatformLog.INSTANCE;
        PlatformLog.INSTANCE.getClass();
        PlatformLog.log(4, str, null);
    }

    public List queryIntentContentProviders(PackageManager packageManager, Intent intent) {
        return Collections.emptyList();
    }

    public SparseIntArray[] removeActivity(Activity activity) {
        return null;
    }

    public SparseIntArray[] resetMetrics() {
        return null;
    }

    public void logVerbose(String str) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    public void logWarning(String str, Exception exc) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }

    /**
     * These overrides give fixed answers. update adds nothing to the digest, and accepts rejects
     * every class. getCodec returns null while put discards the writer, so nothing is stored or
     * found through this instance.
     */
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {}

    @Override
    public boolean accepts(Class cls) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {}

    @Override
    public File getCodec(CacheKey key) {
        return null;
    }

    @Override
    public void put(CacheKey key, CacheWriter writer) {}

    /**
     * Returns a new DefaultViewModel(true) on each call whatever class is asked for. The
     * two-argument overload below delegates here, and the KotlinClassRef overload goes through
     * Combiner with this instance as the factory.
     */
    @Override
    public ViewModelBase create(Class cls) {
        return new DefaultViewModel(true);
    }

    // 0 when a strong RTL character comes first, 1 for strong LTR, 2 when undecided
    @Override
    public int checkRtl(CharSequence charSequence, int length) {
        // Scans at most length chars and stops at the first strong direction. L (0) gives 1, and R
        // or AL (1, 2) give 0. LRE/LRO (14, 15) count as LTR and RLE/RLO (16, 17) as RTL. Weak and
        // neutral chars keep 2. Example: "1a" sees a digit (stays 2), then 'a', giving 1.
        int result = 2;
        for (int index = 0; index < length && result == 2; index++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(index));
            DirectionHeuristic defaultDirection = TextDirections.DEFAULT;
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    result = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        result = 0;
                        continue;
                    default:
                        result = 2;
                        continue;
                }
            }
            result = 1;
        }
        return result;
    }

    @Override
    public InstanceHolder createFor(Class cls) {
        // Always throws, so this instance can never hand out an InstanceHolder.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        // The cast means any other preference type throws ClassCastException. Null or empty text
        // falls back to the not_set string resource.
        Preference editTextPreference = (EditTextPreference) preference;
        editTextPreference.getClass();
        String summary = ((EditTextPreference) editTextPreference).getText();
        if (TextUtils.isEmpty(summary)) {
            int not_set = StringResources.not_set;
            summary = editTextPreference.a.getString(not_set);
        }
        return summary;
    }

    // Reads a color as [r, g, b(, a)] in 0..1 or 0..255 and packs it as ARGB
    @Override
    public Object parse(JsonTokenReader reader, float scale) throws JsonReadException {
        int wrapped;
        // The brackets are consumed only when the next token opens an array, so a bare run of
        // numbers is read the same way as an array.
        if (reader.peek() == TokenType.BEGIN_ARRAY) {
            wrapped = 1;
        } else {
            wrapped = 0;
        }
        if (wrapped != 0) {
            reader.beginArray();
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        double alpha;
        // Alpha is optional and defaults to 1.0.
        if (reader.peek() == TokenType.NUMBER) {
            alpha = reader.nextDouble();
        } else {
            alpha = 1.0;
        }
        if (wrapped != 0) {
            reader.endArray();
        }
        // The 0..1 scale applies only when all three channels are at most 1. Alpha is scaled only
        // in that case and only if it is also at most 1. Example: [1, 0.5, 0] gives red 255, green
        // 127 (127.5 truncated by the int cast), blue 0 and alpha 255, while [2, 0.5, 0] stays
        // unscaled as 2, 0, 0.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0;
            green *= 255.0;
            blue *= 255.0;
            if (alpha <= 1.0) {
                alpha *= 255.0;
            }
        }
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }

    @Override
    public Object mapNullable(Object key) {
        // Only a cast: null passes through, and anything that is not a Key throws
        // ClassCastException.
        return (Key) key;
    }

    @Override
    public TransformTarget transform(TransformTarget target, TransformContext context) {
        // Identity transform; the context is not consulted.
        return target;
    }

    @Override
    public ViewModelBase create(Class cls, CreationParams params) {
        return create(cls);
    }

    public void addActivity(Activity activity) {}

    @Override
    public void execute() {}

    @Override
    public void accept(int index, Object item) {}

    @Override
    public Object create(ComponentProvider provider) {
        // Delegates straight to the analytics connector registrar's component lambda with the
        // given provider.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(provider);
    }

    public boolean isLoggable(int i) {
        // Levels 4 (info) and higher always pass, so logInfo, logWarning and logError always
        // write. Verbose (2) and debug (3) pass only when Log.isLoggable allows the
        // FirebaseCrashlytics tag.
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i);
    }

    @Override
    public void onUncaught(Throwable e) {
        // Wraps and rethrows instead of swallowing, so the failure reaches whoever invoked this as
        // a RuntimeException.
        throw new RuntimeException("Request threw uncaught throwable", e);
    }

    // Registers the encoder of every report model type and its value class
    public void configure(EncoderConfig config) {
        // Each of the 26 model types is registered twice with the same singleton encoder, once for
        // its base class and once for its Value class, so either class resolves to the same
        // encoder. The config must be an EncoderRegistry or the cast below throws.
        CrashReportEncoder reportEncoder = CrashReportEncoder.INSTANCE;
        EncoderRegistry registry = (EncoderRegistry) config;
        registry.registerEncoder(CrashReport.class, reportEncoder);
        registry.registerEncoder(CrashReportValue.class, reportEncoder);
        Class<CrashReportSession> sessionClass = CrashReportSession.class;
        CrashReportSessionEncoder sessionEncoder = CrashReportSessionEncoder.INSTANCE;
        registry.registerEncoder(sessionClass, sessionEncoder);
        registry.registerEncoder(CrashReportSessionValue.class, sessionEncoder);
        Class<CrashReportSessionApplication> sessionApplicationClass = CrashReportSessionApplication.class;
        CrashReportSessionApplicationEncoder sessionApplicationEncoder = CrashReportSessionApplicationEncoder.INSTANCE;
        registry.registerEncoder(sessionApplicationClass, sessionApplicationEncoder);
        registry.registerEncoder(CrashReportSessionApplicationValue.class, sessionApplicationEncoder);
        Class<CrashReportOrganization> organizationClass = CrashReportOrganization.class;
        CrashReportOrganizationEncoder organizationEncoder = CrashReportOrganizationEncoder.INSTANCE;
        registry.registerEncoder(organizationClass, organizationEncoder);
        registry.registerEncoder(CrashReportOrganizationValue.class, organizationEncoder);
        Class<CrashReportUser> userClass = CrashReportUser.class;
        CrashReportUserEncoder userEncoder = CrashReportUserEncoder.INSTANCE;
        registry.registerEncoder(userClass, userEncoder);
        registry.registerEncoder(CrashReportUserValue.class, userEncoder);
        Class<CrashReportOperatingSystem> operatingSystemClass = CrashReportOperatingSystem.class;
        CrashReportOperatingSystemEncoder operatingSystemEncoder = CrashReportOperatingSystemEncoder.INSTANCE;
        registry.registerEncoder(operatingSystemClass, operatingSystemEncoder);
        registry.registerEncoder(CrashReportOperatingSystemValue.class, operatingSystemEncoder);
        Class<CrashReportDevice> deviceClass = CrashReportDevice.class;
        CrashReportDeviceEncoder deviceEncoder = CrashReportDeviceEncoder.INSTANCE;
        registry.registerEncoder(deviceClass, deviceEncoder);
        registry.registerEncoder(CrashReportDeviceValue.class, deviceEncoder);
        Class<CrashReportEvent> eventClass = CrashReportEvent.class;
        CrashReportEventEncoder eventEncoder = CrashReportEventEncoder.INSTANCE;
        registry.registerEncoder(eventClass, eventEncoder);
        registry.registerEncoder(CrashReportEventValue.class, eventEncoder);
        Class<CrashReportEventApplication> eventApplicationClass = CrashReportEventApplication.class;
        CrashReportEventApplicationEncoder eventApplicationEncoder = CrashReportEventApplicationEncoder.INSTANCE;
        registry.registerEncoder(eventApplicationClass, eventApplicationEncoder);
        registry.registerEncoder(CrashReportEventApplicationValue.class, eventApplicationEncoder);
        Class<CrashReportExecution> executionClass = CrashReportExecution.class;
        CrashReportExecutionEncoder executionEncoder = CrashReportExecutionEncoder.INSTANCE;
        registry.registerEncoder(executionClass, executionEncoder);
        registry.registerEncoder(CrashReportExecutionValue.class, executionEncoder);
        Class<CrashReportThread> threadClass = CrashReportThread.class;
        CrashReportThreadEncoder threadEncoder = CrashReportThreadEncoder.INSTANCE;
        registry.registerEncoder(threadClass, threadEncoder);
        registry.registerEncoder(CrashReportThreadValue.class, threadEncoder);
        Class<CrashReportFrame> frameClass = CrashReportFrame.class;
        CrashReportFrameEncoder frameEncoder = CrashReportFrameEncoder.INSTANCE;
        registry.registerEncoder(frameClass, frameEncoder);
        registry.registerEncoder(CrashReportFrameValue.class, frameEncoder);
        Class<CrashReportException> exceptionClass = CrashReportException.class;
        CrashReportExceptionEncoder exceptionEncoder = CrashReportExceptionEncoder.INSTANCE;
        registry.registerEncoder(exceptionClass, exceptionEncoder);
        registry.registerEncoder(CrashReportExceptionValue.class, exceptionEncoder);
        Class<CrashReportSignal> signalClass = CrashReportSignal.class;
        CrashReportSignalEncoder signalEncoder = CrashReportSignalEncoder.INSTANCE;
        registry.registerEncoder(signalClass, signalEncoder);
        registry.registerEncoder(CrashReportSignalValue.class, signalEncoder);
        Class<CrashReportBinaryImage> binaryImageClass = CrashReportBinaryImage.class;
        CrashReportBinaryImageEncoder binaryImageEncoder = CrashReportBinaryImageEncoder.INSTANCE;
        registry.registerEncoder(binaryImageClass, binaryImageEncoder);
        registry.registerEncoder(CrashReportBinaryImageValue.class, binaryImageEncoder);
        Class<CrashReportExitInfo> exitInfoClass = CrashReportExitInfo.class;
        CrashReportExitInfoEncoder exitInfoEncoder = CrashReportExitInfoEncoder.INSTANCE;
        registry.registerEncoder(exitInfoClass, exitInfoEncoder);
        registry.registerEncoder(CrashReportExitInfoValue.class, exitInfoEncoder);
        Class<CrashReportBuildIdMapping> buildIdMappingClass = CrashReportBuildIdMapping.class;
        CrashReportBuildIdMappingEncoder buildIdMappingEncoder = CrashReportBuildIdMappingEncoder.INSTANCE;
        registry.registerEncoder(buildIdMappingClass, buildIdMappingEncoder);
        registry.registerEncoder(CrashReportBuildIdMappingValue.class, buildIdMappingEncoder);
        Class<CrashReportCustomAttribute> customAttributeClass = CrashReportCustomAttribute.class;
        CrashReportCustomAttributeEncoder customAttributeEncoder = CrashReportCustomAttributeEncoder.INSTANCE;
        registry.registerEncoder(customAttributeClass, customAttributeEncoder);
        registry.registerEncoder(CrashReportCustomAttributeValue.class, customAttributeEncoder);
        Class<CrashReportEventDevice> eventDeviceClass = CrashReportEventDevice.class;
        CrashReportEventDeviceEncoder eventDeviceEncoder = CrashReportEventDeviceEncoder.INSTANCE;
        registry.registerEncoder(eventDeviceClass, eventDeviceEncoder);
        registry.registerEncoder(CrashReportEventDeviceValue.class, eventDeviceEncoder);
        Class<CrashReportEventLog> eventLogClass = CrashReportEventLog.class;
        CrashReportEventLogEncoder eventLogEncoder = CrashReportEventLogEncoder.INSTANCE;
        registry.registerEncoder(eventLogClass, eventLogEncoder);
        registry.registerEncoder(CrashReportEventLogValue.class, eventLogEncoder);
        Class<CrashReportRolloutsState> rolloutsStateClass = CrashReportRolloutsState.class;
        CrashReportRolloutsStateEncoder rolloutsStateEncoder = CrashReportRolloutsStateEncoder.INSTANCE;
        registry.registerEncoder(rolloutsStateClass, rolloutsStateEncoder);
        registry.registerEncoder(CrashReportRolloutsStateValue.class, rolloutsStateEncoder);
        Class<CrashReportRolloutAssignment> rolloutAssignmentClass = CrashReportRolloutAssignment.class;
        CrashReportRolloutAssignmentEncoder rolloutAssignmentEncoder = CrashReportRolloutAssignmentEncoder.INSTANCE;
        registry.registerEncoder(rolloutAssignmentClass, rolloutAssignmentEncoder);
        registry.registerEncoder(CrashReportRolloutAssignmentValue.class, rolloutAssignmentEncoder);
        Class<CrashReportRolloutVariant> rolloutVariantClass = CrashReportRolloutVariant.class;
        CrashReportRolloutVariantEncoder rolloutVariantEncoder = CrashReportRolloutVariantEncoder.INSTANCE;
        registry.registerEncoder(rolloutVariantClass, rolloutVariantEncoder);
        registry.registerEncoder(CrashReportRolloutVariantValue.class, rolloutVariantEncoder);
        Class<CrashReportFilesPayload> filesPayloadClass = CrashReportFilesPayload.class;
        CrashReportFilesPayloadEncoder filesPayloadEncoder = CrashReportFilesPayloadEncoder.INSTANCE;
        registry.registerEncoder(filesPayloadClass, filesPayloadEncoder);
        registry.registerEncoder(CrashReportFilesPayloadValue.class, filesPayloadEncoder);
        Class<CrashReportPayloadFile> payloadFileClass = CrashReportPayloadFile.class;
        CrashReportPayloadFileEncoder payloadFileEncoder = CrashReportPayloadFileEncoder.INSTANCE;
        registry.registerEncoder(payloadFileClass, payloadFileEncoder);
        registry.registerEncoder(CrashReportPayloadFileValue.class, payloadFileEncoder);
        Class<CrashReportProcessDetails> processDetailsClass = CrashReportProcessDetails.class;
        CrashReportProcessDetailsEncoder processDetailsEncoder = CrashReportProcessDetailsEncoder.INSTANCE;
        registry.registerEncoder(processDetailsClass, processDetailsEncoder);
        registry.registerEncoder(CrashReportProcessDetailsValue.class, processDetailsEncoder);
    }

    @Override
    public ViewModelBase create(KotlinClassRef classRef, CreationParams params) {
        // Hands this instance to Combiner as the factory, so the result depends on the create
        // overloads above.
        return Combiner.createViewModel(this, classRef, params);
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        return false;
    }

    public void logDebug(String str, IOException exc) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, exc);
        }
    }

    public String describeParameter(Method method, int index) {
        // Parameters are numbered from 1, so index 0 reads "parameter #1".
        return "parameter #" + (index + 1);
    }

    public AppHelpers2() {}

    public AppHelpers2(int flags) {}
}
