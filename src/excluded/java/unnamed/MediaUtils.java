/*
 * Static helpers for an image-export pipeline and several byte-level parsers. Export code picks
 * output and bitmap sizes from available memory, loads bitmaps through Glide or BitmapFactory, and
 * draws background, frame images, pieces, stickers and a filter layer onto one Canvas. The draw
 * helpers reset a caller-owned Matrix before each use, recycle what they load, and bump
 * completedSteps against totalSteps for progress. A separate chain checks an APK Signature Scheme
 * v2 block: verifyApkSignature locates the ZIP records, verifySignatureBlock and verifySigner
 * check the signers, and computeContentDigests recomputes chunked digests. Other members diff
 * lists, parse HTTP cache headers, WAV chunks and fixed-point numbers, and split file names.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calmedor.photoframe.api.model.framecollage.PathData;
import com.tuananh.progressview.view.HighlightView;
import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextHighlightModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds only static members; because it is abstract, it cannot be instantiated directly.
 */
public abstract class MediaUtils {
   public static ListenerHolder listenerHolder;
   /**
    * Starts true, and only setImageMatrix changes it, setting it to false after a
    * NoSuchMethodError. From then on, pre-API-29 calls with a non-null matrix skip the helper for
    * the rest of the process.
    */
   public static boolean canApplyImageMatrix = true;
   /**
    * Denominator of getProgressPercent, shared by all export helpers. It must hold the number of
    * expected draw steps before they run; a value of zero makes the percentage come from NaN or
    * Infinity.
    */
   public static int totalSteps;
   /**
    * drawFittedBitmap, drawBackground, drawFilterLayer, drawFrameImages, drawPieces and
    * drawStickers each add one here per finished draw step. Nothing in this class resets it, so
    * the caller has to zero it before a new export.
    */
   public static int completedSteps;
   /**
    * Sorts the snakes collected by calculateDiff before they are handed to DiffResult.
    */
   public static final OrderedComparator DIAGONAL_COMPARATOR = new OrderedComparator(0);
   public static final StatusCode NULL_SYMBOL;
   public static final LevelPreset PRESET_1_2;
   public static final LevelPreset PRESET_3_4;
   public static final LevelPreset PRESET_4_5;
   public static final LevelPreset PRESET_6_7;
   public static final LevelPreset PRESET_7_8;
   public static final LevelPreset PRESET_8_9;
   public static final LevelPreset PRESET_11_12;
   public static final ColorSpec COLOR_SPEC_6;
   public static final ColorSpec COLOR_SPEC_26;
   public static final Tag TAG_16;
   public static final String[] USER_PROPERTY_NAMES;
   public static final String[] USER_PROPERTY_SHORT_NAMES;

   static {
      NULL_SYMBOL = new StatusCode("NULL", 1);
      // Seven presets built from consecutive number pairs; the third argument counts up from 0 to
      // 6 in declaration order.
      PRESET_1_2 = new LevelPreset(1, 2, 0);
      PRESET_3_4 = new LevelPreset(3, 4, 1);
      PRESET_4_5 = new LevelPreset(4, 5, 2);
      PRESET_6_7 = new LevelPreset(6, 7, 3);
      PRESET_7_8 = new LevelPreset(7, 8, 4);
      PRESET_8_9 = new LevelPreset(8, 9, 5);
      PRESET_11_12 = new LevelPreset(11, 12, 6);
      COLOR_SPEC_6 = new ColorSpec(6);
      COLOR_SPEC_26 = new ColorSpec(26);
      TAG_16 = new Tag(16);
      // Full user property names, matched by index with USER_PROPERTY_SHORT_NAMES; both arrays
      // hold 15 entries.
      USER_PROPERTY_NAMES = new String[]{
         "firebase_last_notification",
         "first_open_time",
         "first_visit_time",
         "last_deep_link_referrer",
         "user_id",
         "last_advertising_id_reset",
         "first_open_after_install",
         "lifetime_user_engagement",
         "session_user_engagement",
         "non_personalized_ads",
         "ga_session_number",
         "ga_session_id",
         "last_gclid",
         "session_number",
         "session_id"
      };
      // Short names for the entries above at the same index. The pairs are not one to one:
      // "ga_session_number" and "session_number" both map to "_sno", and "ga_session_id" and
      // "session_id" both map to "_sid".
      USER_PROPERTY_SHORT_NAMES = new String[]{"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};
   }

   /**
    * Returns the pixel size to render the output at. The content is first fit inside size while
    * keeping contentSize's aspect, using the smaller of the two axis ratios, and then rescaled.
    * Mode 4 pins the short side to 1080 and caps the long side at 10000. Every other mode scales
    * the short side to a target length taken from device memory and profile.
    */
   public static Size calculateOutputSize(Application application, int mode, Size size, Size contentSize) {
      if (mode == 4) {
         float scale = RangeUtils.coerceAtMost((float)size.getWidth() / contentSize.getWidth(), (float)size.getHeight() / contentSize.getHeight());
         float width = contentSize.getWidth() * scale;
         float height = scale * contentSize.getHeight();
         float factor;
         // The shorter side is scaled to exactly 1080. Example: size 1000x1000 with content
         // 100x400 gives scale 2.5, width 250 and height 1000. The width is shorter, so factor
         // 4.32 yields 1080x4320, which is under the cap.
         if (width < height) {
            factor = 1080.0F / width;
         } else {
            factor = 1080.0F / height;
         }
         float scaledWidth = width * factor;
         float scaledHeight = height * factor;
         // Aspect ratio kept when the cap below shrinks one side; a 5000x20000 result becomes
         // 2500x10000.
         float ratio = scaledWidth / scaledHeight;
         // Keep the longer side within 10000 px.
         if (scaledWidth < scaledHeight) {
            if (scaledHeight > 10000.0F) {
               scaledWidth = ratio * 10000.0F;
               scaledHeight = 10000.0F;
            }
         } else if (scaledWidth > 10000.0F) {
            scaledHeight = 10000.0F / ratio;
            scaledWidth = 10000.0F;
         }
         int outWidth = CollectionUtils.roundToInt(scaledWidth);
         int outHeight = CollectionUtils.roundToInt(scaledHeight);
         return new Size(outWidth, outHeight);
      }
      float scale = RangeUtils.coerceAtMost((float)size.getWidth() / contentSize.getWidth(), (float)size.getHeight() / contentSize.getHeight());
      float width = contentSize.getWidth() * scale;
      float height = scale * contentSize.getHeight();
      // The availMem figure, after conversion by DownloadRequestFactory.toGigabytes, is compared
      // against 2.0 below.
      float availableGb = DownloadRequestFactory.toGigabytes(DownloadRequestFactory.getMemoryInfo(application).availMem);
      boolean highEnd = RangeUtils.getDeviceProfile(application).isHighEnd();
      // maxSide starts at 1920. A high-end device with at least 2.0 raises it to 4096, and a
      // non-high-end device below 2.0 lowers it to 1080; the other two combinations keep 1920.
      int maxSide = 1920;
      if (highEnd) {
         if (availableGb >= 2.0F) {
            maxSide = 4096;
         }
      } else if (!(availableGb >= 2.0F)) {
         maxSide = 1080;
      }
      // Lower bound for the target side: 4096 on high-end profiles and 1920 otherwise.
      float minSide = RangeUtils.getDeviceProfile(application).isHighEnd() ? 4096.0F : 1920.0F;
      // The longer side is clamped to maxSide, raised to at least minSide, truncated to int and
      // divided by the shorter side, so the short side lands on that target. Example: an 800x600
      // fit on a non-high-end device with 1.5 free gives min(800, 1080) = 800. That is raised to
      // 1920, so the factor is 1920 / 600 = 3.2 and the output is 2560x1920.
      float factor = (int)RangeUtils.coerceAtLeast(RangeUtils.coerceAtMost(RangeUtils.coerceAtLeast(width, height), maxSide), minSide)
         / RangeUtils.coerceAtMost(width, height);
      int outWidth = CollectionUtils.roundToInt(width * factor);
      int outHeight = CollectionUtils.roundToInt(height * factor);
      return new Size(outWidth, outHeight);
   }

   /**
    * Largest bitmap edge to request for the available memory. With preferLarge, at least 2.0 gives
    * 4096, at least 1.75 gives 3560, above 1.5 gives 3096, above 1.25 keeps 2560, and anything
    * lower gives 1920. Without preferLarge, the device profile picks one of the two tables below.
    */
   public static int getMaxImageSize(Application application, boolean preferLarge) {
      float availableGb = DownloadRequestFactory.toGigabytes(DownloadRequestFactory.getMemoryInfo(application).availMem);
      int size = 2560;
      if (preferLarge) {
         if (availableGb >= 2.0F) {
            size = 4096;
         } else {
            double gb = availableGb;
            if (gb >= 1.75) {
               size = 3560;
            } else if (gb > 1.5) {
               size = 3096;
            } else if (!(gb > 1.25)) {
               size = 1920;
            }
         }
         return size;
      }
      // High-end table: the same steps as above down to 2560 for values above 1.25. Values above
      // 1.0 and at most 1.25 fall through to the final 1920. At 1.0 or less the result steps down:
      // 1600 from 0.75, 1280 above 0.5, 1080 above 0.25, and otherwise 720.
      if (RangeUtils.getDeviceProfile(application).isHighEnd()) {
         if (availableGb >= 2.0F) {
            return 4096;
         }
         double gb = availableGb;
         if (gb >= 1.75) {
            return 3560;
         }
         if (gb > 1.5) {
            return 3096;
         }
         if (gb > 1.25) {
            return size;
         }
         if (!(gb > 1.0)) {
            if (gb >= 0.75) {
               return 1600;
            }
            if (gb > 0.5) {
               return 1280;
            }
            if (gb > 0.25) {
               return 1080;
            }
            return 720;
         }
      } else if (!(availableGb >= 2.0F)) {
         // Non-high-end table for less than 2.0: 1600 from 1.75, 1280 above 1.5, 1080 above 1.25,
         // and otherwise 720.
         double gb = availableGb;
         if (gb >= 1.75) {
            return 1600;
         }
         if (gb > 1.5) {
            return 1280;
         }
         if (gb > 1.25) {
            return 1080;
         }
         return 720;
      }
      // Reached by non-high-end devices with at least 2.0, and by high-end devices with a value
      // above 1.0 and at most 1.25.
      return 1920;
   }

   /**
    * From API 24 the locale comes from configuration.getLocales() through
    * Objects2.getPrimaryLocale. Older releases only have the single locale field, which later
    * releases deprecate.
    */
   public static final Locale getLocale(Configuration configuration) {
      Intrinsics.g("<this>", configuration);
      Locale locale;
      String expression;
      if (Build.VERSION.SDK_INT >= 24) {
         locale = Objects2.getPrimaryLocale(configuration.getLocales());
         expression = "get(...)";
      } else {
         locale = configuration.locale;
         expression = "locale";
      }
      Intrinsics.f(expression, locale);
      return locale;
   }

   /**
    * Returns the largest width and the largest height found among the images, each read from its
    * header. The two maxima may come from different images. An empty list yields Integer.MIN_VALUE
    * for both sides.
    */
   public static Size getMaxBitmapSize(Application application, ArrayList pathList) throws FileNotFoundException {
      Intrinsics.g("pathList", pathList);
      BitmapFactory.Options options = new BitmapFactory.Options();
      // Bounds-only decoding fills outWidth and outHeight without allocating pixels. The same
      // options object is reused for every path, so each decode overwrites the previous
      // dimensions.
      options.inJustDecodeBounds = true;
      Iterator iterator = pathList.iterator();
      int maxWidth = Integer.MIN_VALUE;
      int maxHeight = Integer.MIN_VALUE;
      while (iterator.hasNext()) {
         String path = (String)iterator.next();
         // Only paths with this content-provider prefix are opened through the ContentResolver,
         // and a FileNotFoundException from there leaves the method. Every other string is decoded
         // as a file system path.
         if (StringUtils.startsWith(path, "content://com.google.android.apps.photos.contentprovider/")) {
            InputStream stream = application.getContentResolver().openInputStream(Uri.parse(path));
            try {
               BitmapFactory.decodeStream(stream, null, options);
            } finally {
               // The stream is closed even when decoding throws; a failure to close it is ignored.
               if (stream != null) {
                  try {
                     stream.close();
                  } catch (IOException e) {
                  }
               }
            }
         } else {
            BitmapFactory.decodeFile(path, options);
         }
         int outWidth = options.outWidth;
         if (outWidth > maxWidth) {
            maxWidth = outWidth;
         }
         int outHeight = options.outHeight;
         if (outHeight > maxHeight) {
            maxHeight = outHeight;
         }
      }
      return new Size(maxWidth, maxHeight);
   }

   /**
    * Integer percentage from float division, truncated toward zero: 3 of 8 steps gives 37. With
    * totalSteps 0 the quotient is NaN (cast to 0) when nothing is done, or Infinity (cast to
    * Integer.MAX_VALUE) otherwise. Values above 100 appear if completedSteps passes totalSteps.
    */
   public static int getProgressPercent() {
      return (int)((float)completedSteps / totalSteps * 100);
   }

   /**
    * Joins the console base address, projectId and appId into a performance page path. appId is
    * placed after an android: prefix, and neither value is escaped.
    */
   public static String buildPerformanceConsoleUrl(String projectId, String appId) {
      return String.format("%s/project/%s/performance/app/android:%s", "https://console.firebase.google.com", projectId, appId);
   }

   /**
    * Builds the shader used for text fills, strokes and shadows. Each color string goes through
    * AppUtils.parseColor, so a bad string throws here. Vertical gradients run from y 0 to height
    * and mirror beyond it; horizontal ones run from x 0 to width and clamp to the end colors. A
    * null positions array spreads the colors evenly.
    */
   public static LinearGradient createLinearGradient(List colors, float[] positions, boolean vertical, float width, float height) {
      Iterable iterable = (Iterable)colors;
      ArrayList colorList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable));
      for (String colorStr : (Iterable<String>)iterable) {
         colorList.add(Integer.valueOf(AppUtils.parseColor(colorStr)));
      }
      int[] colorArray = CollectionUtils3.toIntArray(colorList);
      return vertical
         ? new LinearGradient(0.0F, 0.0F, 0.0F, height, colorArray, positions, Shader.TileMode.MIRROR)
         : new LinearGradient(0.0F, 0.0F, width, 0.0F, colorArray, positions, Shader.TileMode.CLAMP);
   }

   /**
    * Picks a preview edge from the availMem figure: 1920 from 1.5, 1560 from 1.0, 1280 from 0.75,
    * 1080 from 0.5, and otherwise 720. Each threshold is inclusive, so exactly 1.0 gives 1560 and
    * 0.9 gives 1280.
    */
   public static int getPreviewImageSize(Context context) {
      Intrinsics.g("context", context);
      float availableGb = DownloadRequestFactory.toGigabytes(DownloadRequestFactory.getMemoryInfo(context).availMem);
      double gb = availableGb;
      return gb >= 1.5 ? 1920 : (availableGb >= 1.0F ? 1560 : (gb >= 0.75 ? 1280 : (gb >= 0.5 ? 1080 : 720)));
   }

   /**
    * Fills rect with the ink bounds of one layout line in layout coordinates. The visible part of
    * the line, without trailing whitespace, is measured relative to the baseline and then shifted
    * down by the baseline. With baseline 40 and measured top -30, bottom 8, the rect ends as top
    * 10, bottom 48. Left and right stay relative to the start of the line text.
    */
   public static void getLineBounds(StaticLayout layout, int line, Rect rect, CharSequence text, TextPaint paint) {
      CharSequence lineText = text.subSequence(layout.getLineStart(line), layout.getLineVisibleEnd(line));
      // API 29 and later measure the CharSequence itself through TextMeasurer; earlier releases
      // measure its String copy.
      if (Build.VERSION.SDK_INT >= 29) {
         TextMeasurer.getTextBounds(paint, lineText, lineText.length(), rect);
      } else {
         paint.getTextBounds(lineText.toString(), 0, lineText.length(), rect);
      }
      int lineBaseline = layout.getLineBaseline(line);
      rect.top += lineBaseline;
      rect.bottom = lineBaseline + rect.bottom;
   }

   public static final ValueBinding bindHighlight(HighlightView view, Object value) {
      Intrinsics.g("<this>", view);
      return new ValueBinding(value, new ViewAction(2, view));
   }

   /**
    * Formats template by replacing each %s, in order, with the next argument; no other format
    * specifier is understood. Surplus placeholders stay literal and surplus arguments are appended
    * in brackets. So ("a %s b %s", 1) gives "a 1 b %s", and ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
    * A null template throws.
    */
   public static String lenientFormat(String template, Object... args) {
      int argIndex = 0;
      // Every argument is turned into a string first, so a failing toString cannot interrupt
      // building the result.
      for (int i = 0; i < args.length; i++) {
         Object arg = args[i];
         if (arg == null) {
            arg = "null";
         } else {
            try {
               arg = arg.toString();
            } catch (Exception e) {
               // A toString that throws is logged at WARNING. Its argument is replaced by a marker
               // with the class name, identity hash and exception class, such as <Foo@1b6d3586
               // threw java.lang.IllegalStateException>.
               String name = arg.getClass().getName();
               String hash = Integer.toHexString(System.identityHashCode(arg));
               int nameLength = name.length() + 1;
               int capacity = String.valueOf(hash).length() + nameLength;
               String objectToString = new StringBuilder(capacity).append(name).append('@').append(hash).toString();
               Logger logger = Logger.getLogger("com.google.common.base.Strings");
               Level level = Level.WARNING;
               String description = String.valueOf(objectToString);
               logger.log(level,
                  description.length() != 0 ? "Exception during lenientFormat for ".concat(description)
                     : new String("Exception during lenientFormat for "), e);
               String exceptionName = e.getClass().getName();
               int length = String.valueOf(objectToString).length() + 9;
               int resultLength = exceptionName.length() + length;
               arg = new StringBuilder(resultLength).append("<").append(objectToString).append(" threw ").append(exceptionName).append(">")
                  .toString();
            }
         }
         // Writes the string back into args, so an array passed directly by the caller is changed
         // in place.
         args[i] = arg;
      }
      int length = template.length();
      // The initial capacity assumes about 16 characters per argument; the builder grows if that
      // is too small.
      int capacity = args.length * 16 + length;
      StringBuilder builder = new StringBuilder(capacity);
      int templateStart = 0;
      for (; argIndex < args.length; argIndex++) {
         // The search starts just after the previous placeholder, so text substituted from an
         // argument is never rescanned for %s.
         int placeholderStart = template.indexOf("%s", templateStart);
         if (placeholderStart == -1) {
            break;
         }
         builder.append(template, templateStart, placeholderStart);
         builder.append(args[argIndex]);
         templateStart = placeholderStart + 2;
      }
      builder.append(template, templateStart, template.length());
      // Extra arguments are appended in square brackets.
      if (argIndex < args.length) {
         builder.append(" [");
         builder.append(args[argIndex]);
         for (int i = argIndex + 1; i < args.length; i++) {
            builder.append(", ");
            builder.append(args[i]);
         }
         builder.append(']');
      }
      return builder.toString();
   }

   /**
    * Linear interpolation: fraction 0 gives start and 1 gives end, and 0.25 between 10 and 20
    * gives 12.5. Fractions outside 0 to 1 extrapolate instead of clamping.
    */
   public static float lerp(float start, float end, float fraction) {
      return fraction * end + (1.0F - fraction) * start;
   }

   /**
    * Loads a bitmap for drawing, blocking the calling thread on a Glide future for each request.
    * Asset SVGs are rendered into a new ARGB_8888 bitmap, asset rasters are requested with size on
    * both axes, and other paths are requested larger when the image is very elongated. The SVG
    * branch returns null when no drawable comes back.
    */
   public static Bitmap loadBitmap(int size, Application application, String path) {
      Intrinsics.g("path", path);
      Bitmap bitmap;
      if (StringUtils.startsWith(path, "file:///android_asset/")) {
         if (StringUtils.endsWith(path, ".svg", false)) {
            ImageRequest request = com.bumptech.glide.a.b(application).b(application).b(PictureDrawable.class).load(Uri.parse(path));
            BaseRequestOptions options = new RequestOptions();
            DownsampleStrategy strategy = DownsampleStrategies.DEFAULT;
            BaseRequestOptions options1 = (RequestOptions)((RequestOptions)options.q(DownsampleStrategies.OPTION, strategy)).s();
            // The SVG request passes half of size for both dimensions.
            int half = size / 2;
            PictureDrawable drawable = (PictureDrawable)request.apply(options1.m(half, half)).submit().get();
            if (drawable != null) {
               // The bitmap takes the drawable's intrinsic width and height rather than size, and
               // the picture is drawn at its own scale.
               bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
               Intrinsics.f("createBitmap(...)", bitmap);
               new Canvas(bitmap).drawPicture(drawable.getPicture());
            } else {
               bitmap = null;
            }
         } else {
            ImageRequest request = com.bumptech.glide.a.b(application).b(application).d().load(Uri.parse(path));
            BaseRequestOptions options = new RequestOptions();
            DownsampleStrategy strategy = DownsampleStrategies.DEFAULT;
            bitmap = (Bitmap)request.apply(((RequestOptions)((RequestOptions)options.q(DownsampleStrategies.OPTION, strategy)).s()).m(size, size)).submit().get();
         }
      } else {
         // For file paths only the header is read first, to learn the dimensions without decoding
         // pixels.
         BitmapFactory.Options options = new BitmapFactory.Options();
         options.inJustDecodeBounds = true;
         BitmapFactory.decodeFile(path, options);
         int outWidth = options.outWidth;
         int outHeight = options.outHeight;
         float longSide;
         float shortSide;
         if (outWidth > outHeight) {
            longSide = outWidth;
            shortSide = outHeight;
         } else {
            longSide = outHeight;
            shortSide = outWidth;
         }
         // Ratio of long to short side; for a 3000x900 image it is about 3.33.
         float aspect = longSide / shortSide;
         // Two thirds of the long side, but never below size. The 3000x900 image gives 2000, which
         // is used instead of a size of 1080 because its ratio exceeds 3.
         int largeSize = (outWidth < outHeight ? outHeight : outWidth) * 2 / 3;
         if (largeSize < size) {
            largeSize = size;
         }
         RequestOptions requestOptions;
         // Very elongated images are loaded larger to keep detail.
         if (aspect > 3.0F) {
            BaseRequestOptions base = new RequestOptions();
            DownsampleStrategy strategy = DownsampleStrategies.DEFAULT;
            requestOptions = (RequestOptions)((RequestOptions)((RequestOptions)base.q(DownsampleStrategies.OPTION, strategy)).s()).m(largeSize, largeSize);
         } else {
            BaseRequestOptions base = new RequestOptions();
            DownsampleStrategy strategy = DownsampleStrategies.DEFAULT;
            requestOptions = (RequestOptions)((RequestOptions)((RequestOptions)base.q(DownsampleStrategies.OPTION, strategy)).s()).m(size, size);
         }
         Intrinsics.d(requestOptions);
         // Loads the path string as given, not as a parsed Uri as the asset branches do.
         bitmap = (Bitmap)com.bumptech.glide.a.b(application).b(application).d().load(path).apply(requestOptions).submit().get();
      }
      return bitmap;
   }

   /**
    * Sets the outline shape from path where the platform accepts it. API 30 and later always set
    * it. API 29 tries and leaves the outline unchanged if an IllegalArgumentException is thrown.
    * Older releases only set it for convex paths and otherwise leave the outline as it was.
    */
   public static void setOutlinePath(Outline outline, Path path) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 30) {
         OutlinePathApi30.setPath(outline, path);
      } else if (sdk >= 29) {
         try {
            OutlinePathApi21.setPath(outline, path);
         } catch (IllegalArgumentException e) {
         }
      } else if (path.isConvex()) {
         OutlinePathApi21.setPath(outline, path);
      }
   }

   /**
    * Tints drawable with color, treating 0 as no tint, so a zero color clears the tint instead of
    * tinting to transparent. API 21 alone uses a SRC_IN color filter; every other release goes
    * through DrawableTintCompat.
    */
   public static void setDrawableTint(Drawable drawable, int color) {
      boolean hasColor;
      if (color != 0) {
         hasColor = true;
      } else {
         hasColor = false;
      }
      if (Build.VERSION.SDK_INT == 21) {
         if (hasColor) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
         } else {
            drawable.setColorFilter(null);
         }
      } else if (hasColor) {
         DrawableTintCompat.setTint(drawable, color);
      } else {
         DrawableTintCompat.setTintList(drawable, null);
      }
   }

   /**
    * Passes a scroller targeting position, built with snapPreference, to the RecyclerView's layout
    * manager. Nothing happens when no layout manager is attached.
    */
   public static final void smoothScrollToPosition(RecyclerView view, int position, int snapPreference) {
      Context context = view.getContext();
      ActionListener scroller = new ActionListener(snapPreference, context);
      scroller.targetPosition = position;
      androidx.recyclerview.widget.k layoutManager = view.getLayoutManager();
      if (layoutManager != null) {
         layoutManager.F0(scroller);
      }
   }

   /**
    * Center of the span from start with the given length when count is positive, otherwise
    * fallback. Start 10, length 40 and count 3 give 30.
    */
   public static float centerIfNotEmpty(float fallback, float start, float length, int count) {
      if (count > 0) {
         return length / 2.0F + start;
      }
      return fallback;
   }

   /**
    * Reads four bytes big-endian, whatever the buffer's order, as a signed 2.30 fixed-point
    * number, and advances the buffer by four. Bytes 40 00 00 00 give 1.0 and C0 00 00 00 give
    * -1.0. Fewer than four remaining bytes throw BufferUnderflowException.
    */
   public static double readFixedPoint2Dot30(ByteBuffer buffer) {
      byte[] bytes = new byte[4];
      buffer.get(bytes);
      // The masks stop the sign extension of bytes 1 to 3 from spilling into higher bits, so only
      // byte 0 carries the sign.
      return (bytes[0] << 24 & ~0xffffff | bytes[1] << 16 & 0xff0000 | 0xff00 & bytes[2] << 8 | bytes[3] & 0xff) / 1.073741824E09;
   }

   /**
    * Parses a date written as weekday, day, month name, year, time and zone into epoch
    * milliseconds. It uses US names, with GMT as the formatter's zone. Any string that fails to
    * parse yields 0.
    */
   public static long parseDateAsEpoch(String dateStr) {
      try {
         DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
         format.setTimeZone(TimeZone.getTimeZone("GMT"));
         return format.parse(dateStr).getTime();
      } catch (ParseException e) {
         // "0" and "-1" are logged at debug level; any other unparseable value is logged as an
         // error with the stack trace under the Volley tag.
         if (!"0".equals(dateStr) && !"-1".equals(dateStr)) {
            Log.e("Volley", LogMessages.buildMessage("Unable to parse dateStr: %s, falling back to 0", dateStr), e);
         } else {
            LogMessages.debug("Unable to parse dateStr: %s, falling back to 0", dateStr);
         }
         return 0L;
      }
   }

   /**
    * Copies each key entry of keyHolder into a KeysetInfoBuilder, along with its annotations and
    * primary key id, then runs build() on it. A null entry list in the builder marks it as already
    * built, and every setter checks that first. A GeneralSecurityException from build() comes back
    * as an IllegalStateException.
    */
   public static void buildKeysetInfo(KeyHolder keyHolder) {
      KeysetInfoBuilder builder = new KeysetInfoBuilder();
      KeyAnnotations annotations = keyHolder.annotations;
      if ((ArrayList)builder.entries == null) {
         throw new IllegalStateException("setAnnotations cannot be called after build()");
      }
      builder.annotations = annotations;
      Iterator iterator = keyHolder.entries.values().iterator();
      while (iterator.hasNext()) {
         for (KeysetEntry entry : (List<KeysetEntry>)iterator.next()) {
            KeyStatusType status = entry.status;
            // Status ordinal 1 maps to ENABLED, 2 to DISABLED and 3 to DESTROYED; any other
            // ordinal, 0 included, throws.
            int ordinal = status.ordinal();
            KeyStatusProto keyStatus;
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     throw new IllegalStateException("Unknown key status");
                  }
                  keyStatus = KeyStatusProto.DESTROYED;
               } else {
                  keyStatus = KeyStatusProto.DISABLED;
               }
            } else {
               keyStatus = KeyStatusProto.ENABLED;
            }
            String keyType = entry.keyType;
            // The prefix is exactly 34 characters, so substring(34) strips it whole: a type ending
            // in google.crypto.ExampleKey becomes ExampleKey. Types without the prefix are kept
            // unchanged.
            if (keyType.startsWith("type.googleapis.com/google.crypto.")) {
               keyType = keyType.substring(34);
            }
            String prefixType = entry.outputPrefixType.name();
            ArrayList entries = (ArrayList)builder.entries;
            if (entries == null) {
               throw new IllegalStateException("addEntry cannot be called after build()");
            }
            entries.add(new KeyInfoEntry(keyStatus, entry.keyId, keyType, prefixType));
         }
      }
      KeysetEntry primary = keyHolder.primary;
      // Without a primary entry, no primary key id is set on the builder.
      if (primary != null) {
         if ((ArrayList)builder.entries == null) {
            throw new IllegalStateException("setPrimaryKeyId cannot be called after build()");
         }
         builder.primaryKeyId = primary.keyId;
      }
      try {
         builder.build();
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Verifies the APK Signature Scheme v2 signatures of the file at apkPath and returns one
    * certificate array per signer. It finds the ZIP end record, rejects ZIP64, and checks that the
    * central directory directly precedes the end record. It then reads the signing block just
    * before the central directory and passes the v2 block value, with the three offsets, to
    * verifySignatureBlock. Structural errors throw TextEditorException; signature failures surface
    * as SecurityException.
    */
   public static X509Certificate[][] verifyApkSignature(String apkPath) throws IOException, TextEditorException {
      RandomAccessFile file = new RandomAccessFile(apkPath, "r");
      try {
         Pair eocdAndOffset;
         if (file.length() < 22L) {
            eocdAndOffset = null;
         } else {
            // The end record is first sought with no trailing comment, which needs only a 22-byte
            // read. Only when that fails is a tail with up to 65535 bytes of comment scanned.
            eocdAndOffset = findEocdRecord(file, 0);
            if (eocdAndOffset == null) {
               eocdAndOffset = findEocdRecord(file, 65535);
            }
         }
         if (eocdAndOffset == null) {
            throw new TextEditorException("Not an APK file: ZIP End of Central Directory record not found in file with "
               + file.length() + " bytes");
         }
         ByteBuffer eocd = (ByteBuffer)eocdAndOffset.first;
         long eocdOffset = (Long)eocdAndOffset.second;
         // A ZIP64 locator would occupy the 20 bytes just before the end record.
         long zip64LocatorOffset = -20L + eocdOffset;
         if (zip64LocatorOffset >= 0L) {
            file.seek(zip64LocatorOffset);
            // ZIP64 end of central directory locator signature
            if (file.readInt() == 1347094023) {
               throw new TextEditorException("ZIP64 APK not supported");
            }
         }
         checkLittleEndian(eocd);
         // Central directory offset, an unsigned 32-bit field 16 bytes into the end record; it
         // must lie before the end record.
         long centralDirOffset = eocd.getInt(eocd.position() + 16) & 0xffffffffL;
         if (centralDirOffset >= eocdOffset) {
            throw new TextEditorException("ZIP Central Directory offset out of range: " + centralDirOffset
               + ". ZIP End of Central Directory offset: " + eocdOffset);
         }
         checkLittleEndian(eocd);
         // The unsigned size field 12 bytes into the end record must make the central directory
         // end exactly where the end record starts, leaving no gap.
         if (centralDirOffset + (eocd.getInt(eocd.position() + 12) & 0xffffffffL) != eocdOffset) {
            throw new TextEditorException("ZIP Central Directory is not immediately followed by End of Central Directory");
         }
         // At least 32 bytes must precede the central directory: the 24-byte footer plus the
         // 8-byte leading size field of the block.
         if (centralDirOffset < 32L) {
            throw new TextEditorException("APK too small for APK Signing Block. ZIP Central Directory offset: " + centralDirOffset);
         }
         // The signing block footer is the 24 bytes before the central directory: an 8-byte block
         // size followed by a 16-byte magic value.
         ByteBuffer footer = ByteBuffer.allocate(24);
         ByteOrder order = ByteOrder.LITTLE_ENDIAN;
         footer.order(order);
         file.seek(centralDirOffset - footer.capacity());
         file.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
         // "APK Sig Block 42" magic
         if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
            throw new TextEditorException("No APK Signing Block before ZIP Central Directory");
         }
         long blockSizeInFooter = footer.getLong(0);
         // The size excludes the leading 8-byte size field. It must cover at least the footer, and
         // it must stay at most Integer.MAX_VALUE - 8 so that adding those 8 bytes still fits an
         // int.
         if (blockSizeInFooter < footer.capacity() || blockSizeInFooter > 2147483639L) {
            throw new TextEditorException("APK Signing Block size out of range: " + blockSizeInFooter);
         }
         // Whole block length including the leading size field. A footer size of 100 gives 108
         // bytes, starting 108 bytes before the central directory.
         int totalSize = (int)(8L + blockSizeInFooter);
         long signingBlockOffset = centralDirOffset - totalSize;
         if (signingBlockOffset < 0L) {
            throw new TextEditorException("APK Signing Block offset out of range: " + signingBlockOffset);
         }
         ByteBuffer signingBlock = ByteBuffer.allocate(totalSize);
         signingBlock.order(order);
         file.seek(signingBlockOffset);
         file.readFully(signingBlock.array(), signingBlock.arrayOffset(), signingBlock.capacity());
         // The same size is stored at the start of the block, and both copies must agree.
         long blockSizeInHeader = signingBlock.getLong(0);
         if (blockSizeInHeader != blockSizeInFooter) {
            throw new TextEditorException("APK Signing Block sizes in header and footer do not match: " + blockSizeInHeader + " vs " + blockSizeInFooter);
         }
         Pair blockAndOffset = Pair.create(signingBlock, signingBlockOffset);
         ByteBuffer block = (ByteBuffer)blockAndOffset.first;
         long blockOffset = (Long)blockAndOffset.second;
         if (block.order() != order) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
         }
         // The ID-value pairs occupy bytes 8 up to capacity - 24, between the leading size field
         // and the footer.
         int end = block.capacity() - 24;
         if (end < 8) {
            throw new IllegalArgumentException("end < start: " + end + " < 8");
         }
         int capacity = block.capacity();
         if (end > block.capacity()) {
            throw new IllegalArgumentException("end > capacity: " + end + " > " + capacity);
         }
         // The position and limit of block are saved here and restored in finally, so taking the
         // slice leaves block as it was.
         int limit = block.limit();
         int position = block.position();
         ByteBuffer pairs;
         try {
            ((Buffer)block).position(0);
            ((Buffer)block).limit(end);
            ((Buffer)block).position(8);
            pairs = block.slice();
            pairs.order(block.order());
         } finally {
            ((Buffer)block).position(0);
            ((Buffer)block).limit(limit);
            ((Buffer)block).position(position);
         }
         int entryCount = 0;
         // Each pair is an 8-byte length followed by a 4-byte id and the value. Pairs are walked
         // in order until the v2 id turns up, and the method throws once they run out.
         while (pairs.hasRemaining()) {
            entryCount++;
            if (pairs.remaining() < 8) {
               throw new TextEditorException("Insufficient data to read size of APK Signing Block entry #" + entryCount);
            }
            long entryLength = pairs.getLong();
            // The length must cover at least the 4-byte id and fit in an int.
            if (entryLength < 4L || entryLength > 2147483647L) {
               throw new TextEditorException("APK Signing Block entry #" + entryCount + " size out of range: " + entryLength);
            }
            int entryStart = pairs.position();
            int length = (int)entryLength;
            // Start of the next pair, computed before the id is read so that skipping is measured
            // from this pair's start.
            int nextEntryPosition = entryStart + length;
            if (length > pairs.remaining()) {
               throw new TextEditorException("APK Signing Block entry #" + entryCount + " size out of range: " + length + ", available: "
                  + pairs.remaining());
            }
            // APK Signature Scheme v2 block id
            if (pairs.getInt() == 1896449818) {
               // The value excludes the 4-byte id already read; slice advances pairs past it.
               length -= 4;
               ByteBuffer signatureBlock = slice(length, pairs);
               ApkSignatureData data = new ApkSignatureData(signatureBlock, blockOffset, centralDirOffset, eocdOffset, eocd);
               X509Certificate[][] certificates = verifySignatureBlock(file.getChannel(), data);
               // Closed only after verifySignatureBlock returns, because that method reads the
               // digested sections through this file's channel. The second close in finally then
               // has no effect.
               file.close();
               return certificates;
            }
            ((Buffer)pairs).position(nextEntryPosition);
         }
         throw new TextEditorException("No APK Signature Scheme v2 block in APK Signing Block");
      } finally {
         try {
            file.close();
         } catch (IOException e) {
         }
      }
   }

   /**
    * Same byte assembly as readFixedPoint2Dot30 but divided by 65536, giving a signed 16.16 value:
    * 00 01 80 00 reads as 1.5 and FF FF 00 00 as -1.0.
    */
   public static double readFixedPoint16Dot16(ByteBuffer buffer) {
      byte[] bytes = new byte[4];
      buffer.get(bytes);
      return (bytes[0] << 24 & ~0xffffff | bytes[1] << 16 & 0xff0000 | 0xff00 & bytes[2] << 8 | bytes[3] & 0xff) / 65536.0;
   }

   /**
    * Output length in bytes for a content digest id. 1 gives 32 and 2 gives 64, the sizes of
    * SHA-256 and SHA-512 named by getJcaDigestAlgorithm; other ids throw.
    */
   public static int getDigestOutputSize(int digestAlgorithm) {
      if (digestAlgorithm != 1) {
         if (digestAlgorithm != 2) {
            throw new IllegalArgumentException(Strings.concat("Unknown content digest algorthm: ", digestAlgorithm));
         }
         return 64;
      }
      return 32;
   }

   /**
    * Reads a 33-bit clock value at position when the packet header matches. The 32-bit header must
    * have bit 0x800000 clear, a 13-bit field in bits 8 to 20 equal to pid, and flag 0x20 set. The
    * next byte must be at least 7, at least 7 bytes must follow, and the flag byte after it needs
    * 0x10 set. Any mismatch, or fewer than 5 bytes, returns the sentinel below.
    */
   public static long readPcr(ByteArrayReader packet, int position, int pid) {
      packet.setPosition(position);
      if (packet.bytesLeft() >= 5) {
         int header = packet.readInt();
         if ((0x800000 & header) == 0 && (header >> 8 & 0x1fff) == pid && (header & 0x20) != 0 && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7
            && (packet.readUnsignedByte() & 0x10) == 16) {
            byte[] bytes = new byte[6];
            packet.readBytes(0, 6, bytes);
            long byte0 = bytes[0];
            long byte1 = bytes[1];
            long byte2 = bytes[2];
            long byte3 = bytes[3];
            long highBit = (bytes[4] & 0xffL) >> 7;
            long low = byte3 & 0xffL;
            // Bytes 0 to 3 supply the top 32 bits, shifted left by 25, 17, 9 and 1 (low + low
            // doubles byte 3), and the top bit of byte 4 supplies bit 0. Bytes 0 to 3 all FF with
            // byte 4 at 80 give 2^33 - 1.
            return (byte0 & 0xffL) << 25 | (byte1 & 0xffL) << 17 | (byte2 & 0xffL) << 9 | low + low | highBit;
         }
      }
      // A sentinel one above Long.MIN_VALUE, which no 33-bit result can equal.
      return -9223372036854775807L;
   }

   /**
    * Turns response headers into a cache entry, or returns null when there are no headers or
    * Cache-Control holds no-cache or no-store. softTtl and ttl are absolute epoch milliseconds
    * counted from the local clock read at entry. Date, Expires and Last-Modified go through
    * parseDateAsEpoch, so a missing or bad value becomes 0.
    */
   public static ResponseHeaders parseCacheHeaders(NetworkResponse response) {
      long now = System.currentTimeMillis();
      Map headers = response.headers;
      if (headers != null) {
         String dateHeader = (String)headers.get("Date");
         long serverDate;
         if (dateHeader != null) {
            serverDate = parseDateAsEpoch(dateHeader);
         } else {
            serverDate = 0L;
         }
         String cacheControl = (String)headers.get("Cache-Control");
         boolean hasCacheControl = false;
         boolean mustRevalidate;
         long staleWhileRevalidate;
         long maxAge;
         if (cacheControl != null) {
            // Directives are split on commas and trimmed, and they are matched case-sensitively. A
            // number that fails to parse leaves the previous value, so "max-age=abc" keeps 0.
            String[] tokens = cacheControl.split(",", 0);
            mustRevalidate = false;
            staleWhileRevalidate = 0L;
            maxAge = 0L;
            for (int i = 0; i < tokens.length; i++) {
               String token = tokens[i].trim();
               // Returns at the first such directive, before any later token is looked at.
               if (token.equals("no-cache") || token.equals("no-store")) {
                  return null;
               }
               if (token.startsWith("max-age=")) {
                  try {
                     maxAge = Long.parseLong(token.substring(8));
                  } catch (Exception e) {
                  }
               } else if (token.startsWith("stale-while-revalidate=")) {
                  try {
                     staleWhileRevalidate = Long.parseLong(token.substring(23));
                  } catch (Exception e) {
                  }
               } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                  mustRevalidate = true;
               }
            }
            hasCacheControl = true;
         } else {
            mustRevalidate = false;
            staleWhileRevalidate = 0L;
            maxAge = 0L;
         }
         String expiresHeader = (String)headers.get("Expires");
         long serverExpires;
         if (expiresHeader != null) {
            serverExpires = parseDateAsEpoch(expiresHeader);
         } else {
            serverExpires = 0L;
         }
         String lastModifiedHeader = (String)headers.get("Last-Modified");
         long lastModified = lastModifiedHeader != null ? parseDateAsEpoch(lastModifiedHeader) : 0L;
         String etag = (String)headers.get("ETag");
         long softExpire;
         long finalExpire;
         if (hasCacheControl) {
            // Example: max-age=60 and stale-while-revalidate=30 at local time T give softTtl
            // T+60000 and ttl T+90000. A must-revalidate or proxy-revalidate anywhere in the
            // header sets ttl equal to softTtl.
            softExpire = now + maxAge * 1000L;
            if (mustRevalidate) {
               finalExpire = softExpire;
            } else {
               Long.signum(staleWhileRevalidate);
               finalExpire = staleWhileRevalidate * 1000L + softExpire;
            }
         } else {
            finalExpire = 0L;
            // Without Cache-Control, the server's Expires minus Date span is added to the local
            // clock, so a server clock that differs from the device clock does not shift it.
            // softTtl and ttl are then equal. Both stay 0 when Date is missing or Expires is
            // earlier than Date.
            if (serverDate > 0L && serverExpires >= serverDate) {
               softExpire = now + (serverExpires - serverDate);
               finalExpire = softExpire;
            } else {
               softExpire = 0L;
            }
         }
         ResponseHeaders entry = new ResponseHeaders();
         entry.data = response.data;
         entry.etag = etag;
         entry.softTtl = softExpire;
         entry.ttl = finalExpire;
         entry.serverDate = serverDate;
         entry.lastModified = lastModified;
         entry.responseHeaders = headers;
         entry.allResponseHeaders = response.allHeaders;
         return entry;
      }
      return null;
   }

   /**
    * Adds spacing once for each gap between count items: count 4 with spacing 10 adds 30, while 0
    * or 1 item adds nothing.
    */
   public static float addSpacing(float start, float spacing, int count) {
      return Math.max(0, count - 1) * spacing + start;
   }

   /**
    * Maps a signature algorithm id to its content digest id. 257, 259, 513 and 769 give 1; 258,
    * 260 and 514 give 2, with 258 and 260 leaving the switch by break to reach the return of 2.
    * Any other id throws with the id in hex.
    */
   public static int getSignatureDigestAlgorithm(int signatureAlgorithm) {
      if (signatureAlgorithm != 513) {
         if (signatureAlgorithm != 514) {
            if (signatureAlgorithm == 769) {
               return 1;
            }
            switch (signatureAlgorithm) {
               case 257:
               case 259:
                  return 1;
               case 258:
               case 260:
                  break;
               default: {
                  String message = "Unknown signature algorithm: 0x".concat(String.valueOf(Long.toHexString(signatureAlgorithm)));
                  throw new IllegalArgumentException(message);
               }
            }
         }
         return 2;
      }
      return 1;
   }

   /**
    * Like centerIfNotEmpty, except that an empty count returns start itself.
    */
   public static float addHalfIfNotEmpty(float start, float length, int count) {
      if (count > 0) {
         return length / 2.0F + start;
      }
      return start;
   }

   /**
    * Checks the stream's leading bytes. After the id check, the four bytes peeked next must equal
    * the form type. A wrong form type is logged before returning false; a wrong id returns false
    * without logging.
    */
   public static boolean isWavFile(MediaInput input) {
      ByteArrayReader scratch = new ByteArrayReader(8);
      int id = ChunkHeader.peek(input, scratch).id;
      // "RIFF" or "RF64"
      if (id != 1380533830 && id != 1380333108) {
         return false;
      }
      // The next four bytes are peeked into scratch's own array, replacing the header bytes, and
      // the position is reset to 0 to read them back as one int.
      byte[] data = scratch.data;
      ((DefaultMediaInput)input).peekFully(data, 0, 4, false);
      scratch.setPosition(0);
      int formType = scratch.readInt();
      // "WAVE"
      if (formType != 1463899717) {
         LogUtil.warn("WavHeaderReader", "Unsupported form type: " + formType);
         return false;
      }
      return true;
   }

   /**
    * Applies matrix to the view's image. API 29 and later call the helper directly. Older releases
    * handle a null matrix by resetting the drawable to fill the padded content area. Otherwise
    * they try the helper only while canApplyImageMatrix is true.
    */
   public static void setImageMatrix(ImageView view, Matrix matrix) {
      if (Build.VERSION.SDK_INT >= 29) {
         ImageMatrixHelper.applyMatrix(view, matrix);
      } else if (matrix == null) {
         Drawable drawable = view.getDrawable();
         if (drawable != null) {
            drawable.setBounds(0, 0, view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(),
               view.getHeight() - view.getPaddingTop() - view.getPaddingBottom());
            view.invalidate();
         }
      } else if (canApplyImageMatrix) {
         try {
            ImageMatrixHelper.applyMatrix(view, matrix);
         } catch (NoSuchMethodError e) {
            // The missing method is remembered process-wide, so later calls skip the attempt
            // instead of failing again.
            canApplyImageMatrix = false;
         }
      }
   }

   /**
    * Skips chunks until a header with chunkId is peeked, then returns that header. Each skipped id
    * is logged. A chunk too large to skip with one int throws a malformed exception.
    */
   public static ChunkHeader skipToChunk(int chunkId, MediaInput input, ByteArrayReader scratch) throws MediaParseException {
      ChunkHeader header = ChunkHeader.peek(input, scratch);
      int id;
      while (true) {
         id = header.id;
         if (id == chunkId) {
            return header;
         }
         WavLog.logChunk("Ignoring unknown WAV chunk: ", id, "WavHeaderReader");
         long size = header.size;
         // Chunks are padded to an even size.
         long bytesToSkip = 8L + size;
         // The skip covers the 8 header bytes as well as the body. Example: size 5 skips 8 + 5 + 1
         // = 14 bytes including the padding byte, and size 6 also skips 14.
         if ((1L & size) != 0L) {
            bytesToSkip = 9L + size;
         }
         // The skip takes an int, so any count above Integer.MAX_VALUE leaves the loop and throws.
         if (bytesToSkip > 2147483647L) {
            break;
         }
         ((DefaultMediaInput)input).skipFully((int)bytesToSkip);
         header = ChunkHeader.peek(input, scratch);
      }
      throw MediaParseException.malformed("Chunk is too large (~2GB+) to skip; id: " + id);
   }

   /**
    * Finds matching runs (snakes) between the callback's old and new lists with a middle-snake
    * search in the style of Myers' algorithm. Ranges wait on an explicit stack. Each range with
    * items on both sides yields a snake that splits it into a part before and a part after, and
    * both are pushed back. Snakes of positive size are collected, sorted and returned with the two
    * work arrays. Only areItemsTheSame is consulted.
    */
   public static DiffResult calculateDiff(DiffCallback callback) {
      int oldSize = callback.getOldListSize();
      int newSize = callback.getNewListSize();
      ArrayList snakes = new ArrayList<>();
      ArrayList stack = new ArrayList<>();
      DiffRange initial = new DiffRange();
      initial.oldStart = 0;
      initial.oldEnd = oldSize;
      initial.newStart = 0;
      initial.newEnd = newSize;
      stack.add(initial);
      // Diagonals k = x - y can be negative, so both arrays are indexed by max + k; with max 4,
      // diagonal -2 lives at index 2.
      int max = Math.abs(oldSize - newSize) + (oldSize + newSize);
      int length = max * 2;
      int[] forward = new int[length];
      int[] backward = new int[length];
      ArrayList rangePool = new ArrayList<>();
      while (!stack.isEmpty()) {
         DiffRange range = (DiffRange)stack.remove(stack.size() - 1);
         int oldStart = range.oldStart;
         int oldEnd = range.oldEnd;
         int newStart = range.newStart;
         int newEnd = range.newEnd;
         int oldLength = oldEnd - oldStart;
         int newLength = newEnd - newStart;
         DiffSnake snake;
         search: {
            // A range with no old items or no new items has nothing to match, so it yields no
            // snake and its object goes to the pool.
            if (oldLength >= 1 && newLength >= 1) {
               int delta = oldLength - newLength;
               // Half the longest possible edit path, rounded up; the forward and backward
               // searches each need at most that many steps to meet.
               int maxStep = (oldLength + newLength + 1) / 2;
               int fillStart = max - maxStep - 1;
               int fillEnd = max + maxStep + 1;
               // Only the slice this range can reach is reset. Backward entries start at
               // oldLength, the far end, shifted by delta because backward diagonals are offset by
               // it.
               Arrays.fill(forward, fillStart, fillEnd, 0);
               Arrays.fill(backward, fillStart + delta, fillEnd + delta, oldLength);
               // When delta is odd the paths can first meet during a forward step, and when it is
               // even during a backward step, so only that pass checks for overlap.
               boolean checkInForward = delta % 2 != 0;
               for (int step = 0; step <= maxStep; step++) {
                  int minK = -step;
                  // Forward pass
                  for (int k = minK; k <= step; k += 2) {
                     int x;
                     boolean removal;
                     // Forward step: at the lower edge, or when diagonal k + 1 has reached
                     // farther, move down from k + 1, an insertion that keeps x. Otherwise move
                     // right from k - 1, a removal that adds one to x.
                     if (k != minK) {
                        if (k != step) {
                           int center = max + k;
                           if (forward[center - 1] < forward[center + 1]) {
                              x = forward[max + k + 1];
                              removal = false;
                           } else {
                              x = forward[max + k - 1] + 1;
                              removal = true;
                           }
                        } else {
                           x = forward[max + k - 1] + 1;
                           removal = true;
                        }
                     } else {
                        x = forward[max + k + 1];
                        removal = false;
                     }
                     int y = x - k;
                     // Follows the diagonal while items match; the loop body is empty because both
                     // counters advance in its header.
                     for (; x < oldLength && y < newLength && callback.areItemsTheSame(oldStart + x, newStart + y); x++, y++) {
                     }
                     int index = max + k;
                     forward[index] = x;
                     // Only diagonals that the backward search covered in its previous step, delta
                     // - step + 1 to delta + step - 1, can meet. The paths meet when the forward x
                     // reaches the backward x on the same diagonal, and the snake is the stretch
                     // between them.
                     if (checkInForward && k >= delta - step + 1 && k <= delta + step - 1) {
                        int backwardX = backward[index];
                        if (x >= backwardX) {
                           snake = new DiffSnake();
                           snake.startX = backwardX;
                           snake.startY = backwardX - k;
                           snake.size = x - backwardX;
                           snake.removal = removal;
                           snake.reverse = false;
                           break search;
                        }
                     }
                  }
                  // Backward pass
                  for (int k = minK; k <= step; k += 2) {
                     // Backward diagonals are offset by delta so that both searches index the
                     // arrays by the same absolute diagonal.
                     int backwardK = k + delta;
                     int x;
                     boolean removal;
                     // Mirror of the forward choice. At the top diagonal, or when diagonal k - 1
                     // has the smaller x, x is taken unchanged from k - 1. Otherwise x comes from
                     // k + 1 minus one, a removal.
                     if (backwardK != step + delta) {
                        if (backwardK != minK + delta) {
                           int center = max + backwardK;
                           if (backward[center - 1] < backward[center + 1]) {
                              x = backward[max + backwardK - 1];
                              removal = false;
                           } else {
                              x = backward[max + backwardK + 1] - 1;
                              removal = true;
                           }
                        } else {
                           x = backward[max + backwardK + 1] - 1;
                           removal = true;
                        }
                     } else {
                        x = backward[max + backwardK - 1];
                        removal = false;
                     }
                     int y = x - backwardK;
                     // Walks back along the diagonal while the items just before x and y match.
                     for (; x > 0 && y > 0 && callback.areItemsTheSame(oldStart + x - 1, newStart + y - 1); x--, y--) {
                     }
                     int index = max + backwardK;
                     backward[index] = x;
                     // With even delta the overlap is tested here, on diagonals the forward search
                     // has already covered, -step to step.
                     if (!checkInForward && backwardK >= minK && backwardK <= step) {
                        int forwardX = forward[index];
                        if (forwardX >= x) {
                           snake = new DiffSnake();
                           snake.startX = x;
                           snake.startY = x - backwardK;
                           snake.size = forwardX - x;
                           snake.removal = removal;
                           snake.reverse = true;
                           break search;
                        }
                     }
                  }
               }
               // Reached only if no overlap appears within maxStep steps; the message points at
               // lists that change during the calculation.
               throw new IllegalStateException("DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.");
            }
            snake = null;
         }
         if (snake != null) {
            // Zero-size snakes still split the range, because their single insertion or removal
            // step moves the search on, but only runs of matches are recorded.
            if (snake.size > 0) {
               snakes.add(snake);
            }
            // Snake coordinates were relative to the range; from here on they are absolute list
            // positions.
            snake.startX += range.oldStart;
            snake.startY += range.newStart;
            DiffRange left;
            // DiffRange objects from ranges that yielded no snake are reused here instead of
            // allocating a new one per split.
            if (rangePool.isEmpty()) {
               left = new DiffRange();
            } else {
               left = (DiffRange)rangePool.remove(rangePool.size() - 1);
            }
            left.oldStart = range.oldStart;
            left.newStart = range.newStart;
            // The left part ends where the snake starts. For a forward snake, the single step that
            // led into it is excluded as well: one old item for a removal, one new item for an
            // insertion.
            if (snake.reverse) {
               left.oldEnd = snake.startX;
               left.newEnd = snake.startY;
            } else if (snake.removal) {
               left.oldEnd = snake.startX - 1;
               left.newEnd = snake.startY;
            } else {
               left.oldEnd = snake.startX;
               left.newEnd = snake.startY - 1;
            }
            stack.add(left);
            // The right part reuses range and starts after the snake. For a backward snake, the
            // step that follows it is skipped as well: one old item after a removal, one new item
            // otherwise.
            if (snake.reverse) {
               if (snake.removal) {
                  int startX = snake.startX;
                  int size = snake.size;
                  range.oldStart = startX + size + 1;
                  range.newStart = snake.startY + size;
               } else {
                  int startX = snake.startX;
                  int size = snake.size;
                  range.oldStart = startX + size;
                  range.newStart = snake.startY + size + 1;
               }
            } else {
               int startX = snake.startX;
               int size = snake.size;
               range.oldStart = startX + size;
               range.newStart = snake.startY + size;
            }
            stack.add(range);
         } else {
            rangePool.add(range);
         }
      }
      // Snakes come off the stack in depth-first order, so they are sorted before DiffResult uses
      // them.
      Collections.sort(snakes, MediaUtils.DIAGONAL_COMPARATOR);
      return new DiffResult(callback, snakes, forward, backward);
   }

   /**
    * JCA digest name for a content digest id: 1 is SHA-256 and 2 is SHA-512. Other ids throw.
    */
   public static String getJcaDigestAlgorithm(int digestAlgorithm) {
      if (digestAlgorithm != 1) {
         if (digestAlgorithm != 2) {
            throw new IllegalArgumentException(Strings.concat("Unknown content digest algorthm: ", digestAlgorithm));
         }
         return "SHA-512";
      }
      return "SHA-256";
   }

   /**
    * Splits fraction into two weights that are never both non-zero. 0 gives [1, 0], 0.25 gives
    * [0.5, 0], 0.5 gives [0, 0], 0.75 gives [0, 0.5] and 1 gives [0, 1]. Only the first two slots
    * of weights are written.
    */
   public static void computeBlendWeights(float fraction, float[] weights) {
      if (fraction <= 0.5F) {
         weights[0] = 1.0F - fraction * 2.0F;
         weights[1] = 0.0F;
      } else {
         weights[0] = 0.0F;
         weights[1] = fraction * 2.0F - 1.0F;
      }
   }

   /**
    * Reads four bytes in the buffer's byte order as an unsigned value, so an int of -1 (bytes FF
    * FF FF FF) becomes 4294967295.
    */
   public static long readUInt32(ByteBuffer buffer) {
      long value = buffer.getInt();
      return value < 0L ? value + 4294967296L : value;
   }

   /**
    * Stacks foreground over background and sizes the foreground to width and height. A value of -1
    * means the foreground's intrinsic size, falling back to the background's. If either drawable
    * is null, the other is returned as it is.
    */
   public static Drawable createLayeredDrawable(Drawable background, Drawable foreground, int width, int height) {
      Drawable original = foreground;
      if (background == null) {
         return foreground;
      }
      if (foreground == null) {
         return background;
      }
      // Recorded before the -1 defaults are filled in. On older releases, only an explicit size
      // wraps the foreground in InsetCompatDrawable.
      boolean explicitSize = width != -1 && height != -1;
      if (width == -1) {
         width = foreground.getIntrinsicWidth();
         if (width == -1) {
            width = background.getIntrinsicWidth();
         }
      }
      if (height == -1) {
         height = foreground.getIntrinsicHeight();
         if (height == -1) {
            height = background.getIntrinsicHeight();
         }
      }
      // Shrink the foreground to fit inside the background, keeping its aspect ratio.
      if (width > background.getIntrinsicWidth() || height > background.getIntrinsicHeight()) {
         // Example: a 100x100 background and a 200x100 foreground give ratio 2. That is not below
         // the background's ratio of 1, so the foreground becomes 100x50.
         float ratio = (float)width / height;
         if (ratio >= (float)background.getIntrinsicWidth() / background.getIntrinsicHeight()) {
            width = background.getIntrinsicWidth();
            height = (int)(width / ratio);
         } else {
            height = background.getIntrinsicHeight();
            width = (int)(ratio * height);
         }
      }
      LayerDrawable layerDrawable;
      // API 23 and later pass the size to StaticLayoutHelper.setLayerSize and then call
      // centerTopLayer on the layer drawable.
      if (Build.VERSION.SDK_INT >= 23) {
         layerDrawable = new LayerDrawable(new Drawable[]{background, foreground});
         StaticLayoutHelper.setLayerSize(layerDrawable, width, height);
         StaticLayoutHelper.centerTopLayer(layerDrawable);
      } else {
         Drawable layer = explicitSize ? new InsetCompatDrawable(foreground, width, height) : original;
         layerDrawable = new LayerDrawable(new Drawable[]{background, layer});
         // Older releases center with insets of half the leftover space on each side, never
         // negative. A width of 60 in a 100-wide background gives 20 on each side.
         int horizontalInset = Math.max((background.getIntrinsicWidth() - width) / 2, 0);
         int verticalInset = Math.max((background.getIntrinsicHeight() - height) / 2, 0);
         layerDrawable.setLayerInset(1, horizontalInset, verticalInset, horizontalInset, verticalInset);
      }
      return layerDrawable;
   }

   /**
    * Returns the next size bytes of buffer as a new buffer with the same byte order and advances
    * buffer past them. buffer's limit is restored afterwards.
    */
   public static ByteBuffer slice(int size, ByteBuffer buffer) {
      int limit = buffer.limit();
      int position = buffer.position();
      int end = size + position;
      // end < position catches a negative size and an int overflow of size + position. Both, like
      // a size past the limit, throw BufferUnderflowException before buffer is changed.
      if (end < position || end > limit) {
         throw new BufferUnderflowException();
      }
      ((Buffer)buffer).limit(end);
      ByteBuffer result;
      try {
         result = buffer.slice();
         result.order(buffer.order());
         ((Buffer)buffer).position(end);
      } finally {
         ((Buffer)buffer).limit(limit);
      }
      return result;
   }

   /**
    * Prepares drawable for tinting; null in gives null out. With a tint list, the drawable is
    * wrapped through DrawableCompat and mutated, so changes to it don't reach drawables that share
    * its state, and mode is set if given. Without a tint list, it is mutated only when forceMutate
    * is set.
    */
   public static Drawable wrapForTint(Drawable drawable, ColorStateList tintList, PorterDuff.Mode mode, boolean forceMutate) {
      if (drawable == null) {
         return null;
      }
      if (tintList != null) {
         drawable = DrawableCompat.z(drawable).mutate();
         if (mode != null) {
            DrawableTintCompat.setTintMode(drawable, mode);
         }
      } else if (forceMutate) {
         drawable.mutate();
      }
      return drawable;
   }

   /**
    * Reads a high word, then a low word, each as an unsigned 32-bit value in the buffer's byte
    * order; high 1 and low 2 give 4294967298. A high word with its top bit set cannot fit a signed
    * long and throws.
    */
   public static long readUInt64(ByteBuffer buffer) {
      long high = readUInt32(buffer) << 32;
      if (high < 0L) {
         throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
      }
      return readUInt32(buffer) + high;
   }

   /**
    * Euclidean distance; Math.hypot avoids overflow in the intermediate squares.
    */
   public static float distance(float x1, float y1, float x2, float y2) {
      return (float)Math.hypot(x2 - x1, y2 - y1);
   }

   /**
    * Looks for the ZIP end record in the file's tail, allowing a trailing comment of up to
    * maxCommentSize bytes. It returns the record with its comment as a little-endian buffer,
    * paired with the record's absolute offset. It returns null when the file is shorter than 22
    * bytes or no record matches.
    */
   public static Pair findEocdRecord(RandomAccessFile file, int maxCommentSize) throws IOException {
      long length = file.length();
      if (length >= 22L) {
         // Reads the last 22 + min(maxCommentSize, length - 22) bytes. For a 1000-byte file with
         // maxCommentSize 0, that is 22 bytes from offset 978, checked at one position only.
         ByteBuffer buffer = ByteBuffer.allocate((int)Math.min(maxCommentSize, -22L + length) + 22);
         buffer.order(ByteOrder.LITTLE_ENDIAN);
         long bufferOffset = length - buffer.capacity();
         file.seek(bufferOffset);
         file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
         checkLittleEndian(buffer);
         int capacity = buffer.capacity();
         int recordOffset;
         search: {
            if (capacity >= 22) {
               capacity -= 22;
               int maxLength = Math.min(capacity, 65535);
               // Comment lengths are tried from 0 upward, so candidates are scanned from the end
               // of the file backwards and the record nearest the end wins.
               for (int commentLength = 0; commentLength <= maxLength; commentLength++) {
                  recordOffset = capacity - commentLength;
                  // EOCD signature whose comment length reaches exactly to the end of the file
                  if (buffer.getInt(recordOffset) == 101010256 && (char)buffer.getShort(recordOffset + 20) == commentLength) {
                     break search;
                  }
               }
            }
            recordOffset = -1;
         }
         if (recordOffset != -1) {
            ((Buffer)buffer).position(recordOffset);
            ByteBuffer eocd = buffer.slice();
            eocd.order(ByteOrder.LITTLE_ENDIAN);
            return Pair.create(eocd, bufferOffset + recordOffset);
         }
      }
      return null;
   }

   /**
    * Largest of the four distances from (x, y) to the corners of a width by height box; on ties a
    * later corner is chosen, with the same value. Point (10, 10) in a 100x50 box gives the
    * bottom-right distance, about 98.49.
    */
   public static float maxCornerDistance(float x, float y, float width, float height) {
      float topLeft = distance(x, y, 0.0F, 0.0F);
      float topRight = distance(x, y, width, 0.0F);
      float bottomRight = distance(x, y, width, height);
      float bottomLeft = distance(x, y, 0.0F, height);
      if (!(topLeft > topRight) || !(topLeft > bottomRight) || !(topLeft > bottomLeft)) {
         if (topRight > bottomRight && topRight > bottomLeft) {
            topLeft = topRight;
         } else if (bottomRight > bottomLeft) {
            topLeft = bottomRight;
         } else {
            topLeft = bottomLeft;
         }
      }
      return topLeft;
   }

   /**
    * Reads a 4-byte length in the buffer's order and returns that many following bytes as a slice,
    * advancing buffer past both. Fewer than 4 bytes, or a length past the remaining data, throw
    * IOException. A negative length throws IllegalArgumentException instead.
    */
   public static ByteBuffer getLengthPrefixedSlice(ByteBuffer buffer) throws IOException {
      if (buffer.remaining() < 4) {
         throw new IOException(Strings.concat("Remaining buffer too short to contain length of length-prefixed field. Remaining: ",
            buffer.remaining()));
      }
      int length = buffer.getInt();
      if (length < 0) {
         throw new IllegalArgumentException("Negative length");
      }
      if (length > buffer.remaining()) {
         throw new IOException(Strings.concat("Length-prefixed field longer than remaining buffer. Field length: ", length,
            ", remaining: ", buffer.remaining()));
      }
      return slice(length, buffer);
   }

   /**
    * Draws bitmap so that it covers a targetWidth by targetHeight area times scale, centered in
    * size, then recycles bitmap and reports one progress step. The caller must not use bitmap
    * afterwards.
    */
   public static void drawFittedBitmap(Canvas canvas, Matrix matrix, Bitmap bitmap, int targetWidth, int targetHeight, float scale, Size size, long taskId, ItemSelectCallback callback) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      float target;
      float source;
      // Cross-multiplying compares aspect ratios without division. A bitmap wider than the target
      // is scaled by height and any other by width, so the scaled bitmap covers the target. A
      // 2000x1000 bitmap for a 1000x1000 target scales by 1000 / 1000 = 1 before scale.
      if (width * targetHeight > height * targetWidth) {
         target = targetHeight;
         source = height;
      } else {
         target = targetWidth;
         source = width;
      }
      float fitScale = target / source * scale;
      float dx = (size.getWidth() - width * fitScale) / 2.0F;
      float dy = (size.getHeight() - height * fitScale) / 2.0F;
      matrix.reset();
      matrix.postScale(fitScale, fitScale);
      matrix.postTranslate(dx, dy);
      // Fills the entire canvas with opaque white (-1) first, not just the area the bitmap will
      // cover.
      canvas.drawColor(-1);
      canvas.drawBitmap(bitmap, matrix, null);
      bitmap.recycle();
      completedSteps++;
      callback.onProgress(taskId, getProgressPercent());
   }

   /**
    * Writes value little-endian into buf[1] to buf[4], leaving buf[0] for the marker byte the
    * caller sets; computeContentDigests builds its 5-byte headers this way.
    */
   public static void writeUint32Le(int value, byte[] buf) {
      buf[1] = (byte)(value & 255);
      buf[2] = (byte)(value >>> 8 & 255);
      buf[3] = (byte)(value >>> 16 & 255);
      buf[4] = (byte)(value >> 24);
   }

   /**
    * Draws the background layers in a fixed order: solid color, then image, then blurred image.
    * Each layer is drawn only when its field is non-empty, and later layers paint over earlier
    * ones. Every drawn layer counts one progress step.
    */
   public static void drawBackground(Application application, Canvas canvas, Matrix matrix, int maxSize, float scale, Size size, FreeStyleParams params, long taskId,
      ItemSelectCallback callback) {
      if (!TextUtils.isEmpty(params.backgroundColor)) {
         String color = params.backgroundColor;
         // A color that fails to parse is printed and skipped, but its progress step still counts.
         try {
            canvas.drawColor(AppUtils.parseColor(color));
         } catch (Exception e) {
            e.printStackTrace();
         }
         completedSteps++;
         callback.onProgress(taskId, getProgressPercent());
      }
      if (!TextUtils.isEmpty(params.backgroundImagePath)) {
         Bitmap bitmap = loadBitmap(maxSize, application, params.backgroundImagePath);
         if (bitmap != null) {
            // Mode 2 tiles the background image.
            if (params.backgroundMode == 2) {
               // REPEAT on both axes tiles the image. The shader matrix scales the tiles by scale,
               // and the rectangle covers the whole canvas.
               Shader.TileMode mode = Shader.TileMode.REPEAT;
               Shader shader = new BitmapShader(bitmap, mode, mode);
               Paint paint = new Paint(1);
               matrix.reset();
               matrix.postScale(scale, scale);
               shader.setLocalMatrix(matrix);
               paint.setShader(shader);
               canvas.drawRect(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), paint);
               bitmap.recycle();
               completedSteps++;
               callback.onProgress(taskId, getProgressPercent());
            } else {
               drawFittedBitmap(canvas, matrix, bitmap, params.width, params.height, scale, size, taskId, callback);
            }
         }
      }
      if (!TextUtils.isEmpty(params.blurBackgroundPath)) {
         Bitmap bitmap = loadBitmap(maxSize, application, params.blurBackgroundPath);
         if (bitmap != null) {
            int radius = params.blurRadius;
            // A radius of 1 draws the image unblurred; any other radius first goes through
            // BlurBuilder, which is given maxSize 800.
            if (radius == 1) {
               drawFittedBitmap(canvas, matrix, bitmap, params.width, params.height, scale, size, taskId, callback);
            } else {
               BlurBuilder blurBuilder = new BlurBuilder();
               blurBuilder.context = application;
               blurBuilder.maxSize = 800.0F;
               blurBuilder.radius = radius;
               Bitmap blurred = blurBuilder.blur(bitmap);
               Intrinsics.d(blurred);
               drawFittedBitmap(canvas, matrix, blurred, params.width, params.height, scale, size, taskId, callback);
            }
            // drawFittedBitmap has already recycled whichever bitmap it drew.
            bitmap.recycle();
         }
      }
   }

   /**
    * Guards the ZIP and signing parsers, whose field reads assume little-endian order.
    */
   public static void checkLittleEndian(ByteBuffer buffer) {
      if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
         throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
      }
   }

   /**
    * Draws the filter bitmap, scaled by scale and with its own paint, inside an offscreen layer
    * covering the full canvas at alpha 255, then composites the layer back. The layer is saved and
    * restored even when there is no filter, and only a drawn filter counts a progress step.
    */
   public static void drawFilterLayer(Canvas canvas, Matrix matrix, float scale, FreeStyleParams params, long taskId, ItemSelectCallback callback) {
      int saveCount = canvas.saveLayerAlpha(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), 255);
      BitmapData filterBitmap = params.filterLayer;
      if (filterBitmap != null) {
         matrix.reset();
         matrix.postScale(scale, scale);
         canvas.drawBitmap((Bitmap)filterBitmap.bitmap, matrix, (Paint)filterBitmap.paint);
         completedSteps++;
         callback.onProgress(taskId, getProgressPercent());
      }
      canvas.restoreToCount(saveCount);
   }

   /**
    * Reads a 4-byte length in the buffer's order and copies that many bytes out, advancing buffer.
    * Unlike getLengthPrefixedSlice, fewer than 4 remaining bytes surface as
    * BufferUnderflowException from getInt, and a negative length as IOException.
    */
   public static byte[] readLengthPrefixedBytes(ByteBuffer buffer) throws IOException {
      int length = buffer.getInt();
      if (length < 0) {
         throw new IOException("Negative length");
      }
      if (length > buffer.remaining()) {
         throw new IOException(Strings.concat("Underflow while reading length-prefixed value. Length: ", length, ", available: ",
            buffer.remaining()));
      }
      byte[] bytes = new byte[length];
      buffer.get(bytes);
      return bytes;
   }

   /**
    * Draws each frame slot's image, scaled so its width matches the slot bounds, then transformed
    * by the slot matrix and by the export scale. Bounds and matrices are looked up at the same
    * index as the path, and a missing entry skips that part of the transform. Images that fail to
    * load are skipped without a progress step.
    */
   public static void drawFrameImages(Application application, Canvas canvas, Matrix matrix, int maxSize, float scale, FreeStyleParams params, long taskId, ItemSelectCallback callback) {
      FrameCollagePuzzleData frame = params.frameData;
      if (frame != null) {
         int index = 0;
         for (Object o : frame.paths) {
            int next = index + 1;
            // index turns negative only after more than Integer.MAX_VALUE items; either the helper
            // or the throw null that follows then ends the method.
            if (index < 0) {
               CollectionUtils.throwIndexOverflow();
               throw null;
            }
            Bitmap bitmap = loadBitmap(maxSize, application, ((PathData)o).getImageUrl());
            if (bitmap != null) {
               matrix.reset();
               RectF bounds = (RectF)CollectionUtils3.getOrNull(index, frame.bounds);
               if (bounds != null) {
                  float fitScale = bounds.width() / bitmap.getWidth();
                  matrix.postScale(fitScale, fitScale);
               }
               Matrix pieceMatrix = (Matrix)CollectionUtils3.getOrNull(index, frame.matrices);
               if (pieceMatrix != null) {
                  matrix.postConcat(pieceMatrix);
               }
               matrix.postScale(scale, scale);
               canvas.drawBitmap(bitmap, matrix, null);
               bitmap.recycle();
               completedSteps++;
               callback.onProgress(taskId, getProgressPercent());
            }
            index = next;
         }
      }
   }

   /**
    * Checks one signer record and returns its certificates. The strongest supported signature is
    * verified over the signed data before its digest records are read. Those records must list the
    * same algorithms, in the same order, as the signatures. The chosen digest is stored in
    * contentDigests and must agree with earlier signers, and the first certificate's key must
    * equal the record's key.
    */
   public static X509Certificate[] verifySigner(ByteBuffer signerBlock, HashMap contentDigests, CertificateFactory factory) throws IOException {
      ByteBuffer signedData = getLengthPrefixedSlice(signerBlock);
      ByteBuffer signatures = getLengthPrefixedSlice(signerBlock);
      byte[] publicKeyBytes = readLengthPrefixedBytes(signerBlock);
      ArrayList signatureAlgorithms = new ArrayList<>();
      byte[] contentDigest = null;
      byte[] bestSignature = null;
      int bestAlgorithm = -1;
      int signatureCount = 0;
      while (signatures.hasRemaining()) {
         signatureCount++;
         try {
            ByteBuffer signature = getLengthPrefixedSlice(signatures);
            if (signature.remaining() < 8) {
               throw new SecurityException("Signature record too short");
            }
            int algorithm = signature.getInt();
            signatureAlgorithms.add(Integer.valueOf(algorithm));
            // Ids other than 257 to 260, 513, 514 and 769 are recorded for the later comparison
            // but skipped as unsupported.
            if (algorithm != 513 && algorithm != 514 && algorithm != 769) {
               switch (algorithm) {
                  case 257:
                  case 258:
                  case 259:
                  case 260:
                     break;
                  default:
                     continue;
               }
            }
            // Prefer a SHA-512 based algorithm over a SHA-256 based one.
            if (bestAlgorithm != -1) {
               int digest = getSignatureDigestAlgorithm(algorithm);
               int bestDigest = getSignatureDigestAlgorithm(bestAlgorithm);
               // A later signature replaces the current pick only when it uses digest 2 and the
               // pick uses digest 1; among equals the first stays.
               if (digest == 1 || bestDigest != 1) {
                  continue;
               }
            }
            bestSignature = readLengthPrefixedBytes(signature);
            bestAlgorithm = algorithm;
         } catch (IOException | BufferUnderflowException e) {
            throw new SecurityException(Strings.concat("Failed to parse signature record #", signatureCount), e);
         }
      }
      // Without any supported signature the signer fails, with a separate message when the list
      // was empty.
      if (bestAlgorithm == -1) {
         if (signatureCount == 0) {
            throw new SecurityException("No signatures found");
         }
         throw new SecurityException("No supported signatures found");
      }
      String keyAlgorithm;
      // Key family for the chosen id: 513 and 514 are EC, 769 is DSA, and 257 to 260 are RSA.
      if (bestAlgorithm != 513 && bestAlgorithm != 514) {
         if (bestAlgorithm != 769) {
            switch (bestAlgorithm) {
               case 257:
               case 258:
               case 259:
               case 260:
                  keyAlgorithm = "RSA";
                  break;
               default: {
                  String message = "Unknown signature algorithm: 0x".concat(String.valueOf(Long.toHexString(bestAlgorithm)));
                  throw new IllegalArgumentException(message);
               }
            }
         } else {
            keyAlgorithm = "DSA";
         }
      } else {
         keyAlgorithm = "EC";
      }
      Pair signatureParams;
      // JCA signature name and parameters. 257 and 258 are RSA PSS with MGF1 over the same digest
      // and a 32- or 64-byte salt. 259 and 260 are plain RSA, 513 and 514 are ECDSA, and 769 is
      // DSA.
      if (bestAlgorithm != 513) {
         if (bestAlgorithm != 514) {
            if (bestAlgorithm != 769) {
               switch (bestAlgorithm) {
                  case 257:
                     signatureParams = Pair.create("SHA256withRSA/PSS",
                        new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
                     break;
                  case 258:
                     signatureParams = Pair.create("SHA512withRSA/PSS",
                        new PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1));
                     break;
                  case 259:
                     signatureParams = Pair.create("SHA256withRSA", null);
                     break;
                  case 260:
                     signatureParams = Pair.create("SHA512withRSA", null);
                     break;
                  default: {
                     String message = "Unknown signature algorithm: 0x"
                        .concat(String.valueOf(Long.toHexString(bestAlgorithm)));
                     throw new IllegalArgumentException(message);
                  }
               }
            } else {
               signatureParams = Pair.create("SHA256withDSA", null);
            }
         } else {
            signatureParams = Pair.create("SHA512withECDSA", null);
         }
      } else {
         signatureParams = Pair.create("SHA256withECDSA", null);
      }
      String jcaSignatureAlgorithm = (String)signatureParams.first;
      AlgorithmParameterSpec parameterSpec = (AlgorithmParameterSpec)signatureParams.second;
      boolean verified;
      try {
         PublicKey key = KeyFactory.getInstance(keyAlgorithm).generatePublic(new X509EncodedKeySpec(publicKeyBytes));
         Signature verifier = Signature.getInstance(jcaSignatureAlgorithm);
         verifier.initVerify(key);
         if (parameterSpec != null) {
            verifier.setParameter(parameterSpec);
         }
         // update consumes signedData and leaves its position at the limit; clear() below rewinds
         // it before its fields are parsed.
         verifier.update(signedData);
         verified = verifier.verify(bestSignature);
      } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException | InvalidAlgorithmParameterException | SignatureException e) {
         throw new SecurityException(Strings.concat("Failed to verify ", jcaSignatureAlgorithm, " signature"), e);
      }
      if (!verified) {
         String name = String.valueOf(jcaSignatureAlgorithm);
         throw new SecurityException(name.concat(" signature did not verify"));
      }
      ((Buffer)signedData).clear();
      ByteBuffer digests = getLengthPrefixedSlice(signedData);
      ArrayList digestAlgorithms = new ArrayList<>();
      int digestCount = 0;
      while (digests.hasRemaining()) {
         digestCount++;
         try {
            ByteBuffer digest = getLengthPrefixedSlice(digests);
            if (digest.remaining() < 8) {
               throw new IOException("Record too short");
            }
            int algorithm = digest.getInt();
            digestAlgorithms.add(Integer.valueOf(algorithm));
            // Only the digest recorded for the chosen signature id is kept.
            if (algorithm == bestAlgorithm) {
               contentDigest = readLengthPrefixedBytes(digest);
            }
         } catch (IOException | BufferUnderflowException e) {
            throw new IOException(Strings.concat("Failed to parse digest record #", digestCount), e);
         }
      }
      // Equal lists also guarantee that a digest for the chosen id was found above.
      if (!signatureAlgorithms.equals(digestAlgorithms)) {
         throw new SecurityException("Signature algorithms don't match between digests and signatures records");
      }
      int digestAlgorithm = getSignatureDigestAlgorithm(bestAlgorithm);
      // Keyed by digest id, so all signers using the same digest must report identical content
      // digests; MessageDigest.isEqual compares them in constant time.
      byte[] previousDigest = (byte[])contentDigests.put(digestAlgorithm, contentDigest);
      if (previousDigest != null && !MessageDigest.isEqual(previousDigest, contentDigest)) {
         throw new SecurityException(getJcaDigestAlgorithm(digestAlgorithm)
            .concat(" contents digest does not match the digest specified by a preceding signer"));
      }
      ByteBuffer certificateList = getLengthPrefixedSlice(signedData);
      ArrayList certificates = new ArrayList<>();
      int certificateCount = 0;
      while (certificateList.hasRemaining()) {
         certificateCount++;
         byte[] encoded = readLengthPrefixedBytes(certificateList);
         X509Certificate certificate;
         try {
            certificate = (X509Certificate)factory.generateCertificate(new ByteArrayInputStream(encoded));
         } catch (CertificateException e) {
            throw new SecurityException(Strings.concat("Failed to decode certificate #", certificateCount), e);
         }
         certificates.add(new EncodedCertificate(certificate, encoded));
      }
      if (certificates.isEmpty()) {
         throw new SecurityException("No certificates listed");
      }
      // The first certificate's encoded public key must equal the signer's key bytes exactly.
      if (!Arrays.equals(publicKeyBytes, ((X509Certificate)certificates.get(0)).getPublicKey().getEncoded())) {
         throw new SecurityException("Public key mismatch between certificate and signature record");
      }
      return (X509Certificate[])certificates.toArray(new X509Certificate[certificates.size()]);
   }

   /**
    * Draws the photo pieces, then an overlay and a frame image. Layout type 5 with exactly one
    * piece draws that piece filtered, scaled to cover params.width by params.height and centered
    * in size. Otherwise each piece is filtered, clipped to its path and drawn on a canvas scaled
    * by pieceScale around its center. Each drawn image counts one progress step, and renderer is
    * released after each loaded piece.
    */
   public static void drawPieces(Application application, Canvas canvas, int layoutType, Matrix matrix, MaskRenderer renderer, int maxSize, float scale,
      Size size, FreeStyleParams params, long taskId, ItemSelectCallback callback) {
      // Offsets are truncated to whole pixels before clip paths and piece matrices use them.
      float offsetX = (int)(params.offsetXRatio * size.getWidth());
      float offsetY = (int)(params.offsetYRatio * size.getHeight());
      ArrayList pieces = params.pieces;
      if (layoutType == 5 && pieces.size() == 1) {
         PieceDataSaved piece = (PieceDataSaved)CollectionUtils3.getOrNull(0, pieces);
         if (piece != null) {
            Bitmap bitmap = loadBitmap(maxSize, application, piece.imagePath);
            if (bitmap != null) {
               renderer.setBitmap(bitmap);
               renderer.setFilter(piece.filter.createFilter());
               renderer.apply();
               try {
                  Bitmap result = renderer.getResult();
                  if (result != null) {
                     // The larger of the two ratios makes the result cover the target rather than
                     // fit inside it. A 1000x500 result for a 500x500 target uses 1.0 times scale.
                     float fitScale = RangeUtils.coerceAtLeast(params.width * 1.0F / result.getWidth(), params.height * 1.0F / result.getHeight()) * scale;
                     float dx = (size.getWidth() - result.getWidth() * fitScale) / 2.0F;
                     float dy = (size.getHeight() - result.getHeight() * fitScale) / 2.0F;
                     canvas.save();
                     matrix.reset();
                     matrix.postScale(fitScale, fitScale);
                     matrix.postTranslate(dx, dy);
                     canvas.drawBitmap(result, matrix, null);
                     canvas.restore();
                     result.recycle();
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
               renderer.release();
               bitmap.recycle();
               completedSteps++;
               callback.onProgress(taskId, getProgressPercent());
            }
         }
      } else {
         canvas.save();
         float pieceScale = params.pieceScale;
         canvas.scale(pieceScale, pieceScale, canvas.getWidth() / 2.0F, canvas.getHeight() / 2.0F);
         int index = 0;
         for (Object o : pieces) {
            int next = index + 1;
            if (index < 0) {
               CollectionUtils.throwIndexOverflow();
               throw null;
            }
            PieceDataSaved piece = (PieceDataSaved)o;
            Bitmap bitmap = loadBitmap(maxSize, application, piece.imagePath);
            if (bitmap != null) {
               renderer.setBitmap(bitmap);
               renderer.setFilter(piece.filter.createFilter());
               renderer.apply();
               try {
                  Bitmap result = renderer.getResult();
                  if (result != null) {
                     canvas.save();
                     matrix.reset();
                     Path clipPath = piece.clipPath;
                     // The clip path is transformed in place, so piece.clipPath is left in canvas
                     // coordinates after this call. A piece without a clip path draws nothing but
                     // still counts its progress step.
                     if (clipPath != null) {
                        Matrix pathMatrix = new Matrix();
                        pathMatrix.postScale(scale, scale);
                        pathMatrix.postTranslate(offsetX, offsetY);
                        clipPath.transform(pathMatrix);
                        canvas.clipPath(clipPath);
                        RectF pieceBounds = piece.bounds;
                        if (pieceBounds != null) {
                           float fitScale = pieceBounds.width() / result.getWidth();
                           matrix.postScale(fitScale, fitScale);
                        }
                        matrix.postConcat(piece.matrix);
                        matrix.postScale(scale, scale);
                        matrix.postTranslate(offsetX, offsetY);
                        Paint paint = new Paint(1);
                        paint.setFilterBitmap(true);
                        // Bitmaps that are not strongly elongated get a one pixel edge fade.
                        if ((result.getWidth() > result.getHeight()
                              ? result.getWidth() / result.getHeight()
                              : result.getHeight() / result.getWidth()) < 3.0F
                           && Build.VERSION.SDK_INT > 27) {
                           // The aspect test uses integer division, so 599x200 counts as 2 and
                           // gets the fade. Each gradient runs from transparent to opaque white
                           // over one pixel at one edge, and multiplying the four gives an alpha
                           // mask. DST_IN keeps the bitmap only where the mask is opaque, and the
                           // clip path, not the bitmap rectangle, is filled with this shader.
                           Shader.TileMode mode = Shader.TileMode.CLAMP;
                           BitmapShader shader = new BitmapShader(result, mode, mode);
                           LinearGradient topFade = new LinearGradient(0.0F, 0.0F, 0.0F, 1.0F, 0, -1, mode);
                           LinearGradient leftFade = new LinearGradient(0.0F, 0.0F, 1.0F, 0.0F, 0, -1, mode);
                           PorterDuff.Mode multiply = PorterDuff.Mode.MULTIPLY;
                           ComposeShader topLeft = new ComposeShader(topFade, leftFade, multiply);
                           float edge = 1;
                           LinearGradient rightFade = new LinearGradient(result.getWidth(), 0.0F, result.getWidth() - edge, 0.0F, 0, -1, mode);
                           LinearGradient bottomFade = new LinearGradient(0.0F, result.getHeight(), 0.0F, result.getHeight() - edge, 0, -1, mode);
                           ComposeShader bottomRight = new ComposeShader(rightFade, bottomFade, multiply);
                           ComposeShader edges = new ComposeShader(topLeft, bottomRight, multiply);
                           Shader masked = new ComposeShader(shader, edges, PorterDuff.Mode.DST_IN);
                           paint.setShader(masked);
                           masked.setLocalMatrix(matrix);
                           canvas.drawPath(clipPath, paint);
                        } else {
                           canvas.drawBitmap(result, matrix, paint);
                        }
                     }
                     canvas.restore();
                     result.recycle();
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
               renderer.release();
               bitmap.recycle();
               completedSteps++;
               callback.onProgress(taskId, getProgressPercent());
            }
            index = next;
         }
         canvas.restore();
      }
      // The overlay is loaded through Glide directly, with maxSize on both axes, so loadBitmap's
      // asset and elongated-image handling does not apply to it.
      if (!TextUtils.isEmpty(params.overlayPath)) {
         String overlayPath = params.overlayPath;
         ImageRequest request = com.bumptech.glide.a.b(application).b(application).d().load(overlayPath);
         BaseRequestOptions options = new RequestOptions();
         DownsampleStrategy strategy = DownsampleStrategies.DEFAULT;
         Bitmap bitmap = (Bitmap)request.apply(((RequestOptions)((RequestOptions)options.q(DownsampleStrategies.OPTION, strategy)).s()).m(maxSize, maxSize)).submit().get();
         if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int targetWidth = size.getWidth();
            int targetHeight = size.getHeight();
            float target;
            float source;
            // Same cover fit as drawFittedBitmap but against size, with no extra scale and no
            // white fill. A 1000x500 overlay on 800x800 scales by 1.6 to 1600x800 and shifts left
            // by 400.
            if (width * targetHeight > height * targetWidth) {
               target = targetHeight;
               source = height;
            } else {
               target = targetWidth;
               source = width;
            }
            float fillScale = target / source;
            matrix.reset();
            matrix.postScale(fillScale, fillScale);
            matrix.postTranslate((targetWidth - width * fillScale) / 2.0F, (targetHeight - height * fillScale) / 2.0F);
            canvas.drawBitmap(bitmap, matrix, null);
            bitmap.recycle();
            completedSteps++;
            callback.onProgress(taskId, getProgressPercent());
         }
      }
      if (!TextUtils.isEmpty(params.framePath)) {
         // The frame image uses loadBitmap and the same cover fit as the overlay.
         Bitmap bitmap = loadBitmap(maxSize, application, params.framePath);
         if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int targetWidth = size.getWidth();
            int targetHeight = size.getHeight();
            float target;
            float source;
            if (width * targetHeight > height * targetWidth) {
               target = targetHeight;
               source = height;
            } else {
               target = targetWidth;
               source = width;
            }
            float fillScale = target / source;
            matrix.reset();
            matrix.postScale(fillScale, fillScale);
            matrix.postTranslate((targetWidth - width * fillScale) / 2.0F, (targetHeight - height * fillScale) / 2.0F);
            canvas.drawBitmap(bitmap, matrix, null);
            bitmap.recycle();
            completedSteps++;
            callback.onProgress(taskId, getProgressPercent());
         }
      }
   }

   /**
    * Computes one digest per algorithm over the three contents in chunked form. Each chunk of up
    * to 1 MiB is digested with a 5-byte prefix of a marker byte and the chunk length. The chunk
    * digests are joined after a 5-byte header of another marker and the chunk count, and that
    * joined buffer is digested again. Exactly three contents are read, and results follow the
    * order of digestAlgorithms.
    */
   public static byte[][] computeContentDigests(int[] digestAlgorithms, DigestUpdatable[] contents) throws DigestException {
      long totalChunkCount = 0L;
      // Contents are digested in 1 MiB chunks.
      for (int i = 0; i < 3; i++) {
         // Rounds each length up to whole chunks. Sections of 3 MiB + 1 byte, 2 KiB and 22 bytes
         // give 4 + 1 + 1 = 6 chunks, and a SHA-256 joined buffer of 6 * 32 + 5 = 197 bytes.
         totalChunkCount += (contents[i].getLength() + 1048575L) / 1048576L;
      }
      if (totalChunkCount >= 2097151L) {
         throw new DigestException(Strings.concat("Too many chunks: ", totalChunkCount));
      }
      byte[][] digestsOfChunks = new byte[digestAlgorithms.length][];
      int algorithmCount = digestAlgorithms.length;
      for (int i = 0; i < algorithmCount; i++) {
         int chunkCount = (int)totalChunkCount;
         byte[] concatenated = new byte[getDigestOutputSize(digestAlgorithms[i]) * chunkCount + 5];
         concatenated[0] = 90;
         writeUint32Le(chunkCount, concatenated);
         digestsOfChunks[i] = concatenated;
      }
      byte[] chunkPrefix = new byte[5];
      chunkPrefix[0] = -91;
      MessageDigest[] messageDigests = new MessageDigest[algorithmCount];
      int algorithmIndex = 0;
      while (algorithmIndex < digestAlgorithms.length) {
         String jcaAlgorithm = getJcaDigestAlgorithm(digestAlgorithms[algorithmIndex]);
         try {
            messageDigests[algorithmIndex] = MessageDigest.getInstance(jcaAlgorithm);
            algorithmIndex++;
         } catch (NoSuchAlgorithmException e) {
            String message = jcaAlgorithm.concat(" digest not supported");
            throw new RuntimeException(message, e);
         }
      }
      int chunkIndex = 0;
      int sectionIndex = 0;
      for (int section = 0; section < 3; section++) {
         DigestUpdatable content = contents[section];
         long remaining = content.getLength();
         long offset = 0L;
         while (remaining > 0L) {
            int chunkSize = (int)Math.min(remaining, 1048576L);
            // One prefix array serves every chunk; only its length bytes change.
            writeUint32Le(chunkSize, chunkPrefix);
            for (int i = 0; i < algorithmCount; i++) {
               messageDigests[i].update(chunkPrefix);
            }
            try {
               content.updateDigests(messageDigests, offset, chunkSize);
            } catch (IOException e) {
               throw new DigestException(Strings.concat("Failed to digest chunk #", chunkIndex, " of section #", sectionIndex), e);
            }
            for (int i = 0; i < digestAlgorithms.length; i++) {
               int digestAlgorithm = digestAlgorithms[i];
               byte[] concatenated = digestsOfChunks[i];
               int outputSize = getDigestOutputSize(digestAlgorithm);
               MessageDigest messageDigest = messageDigests[i];
               // digest with an offset writes this chunk's result into its slot after the header
               // and resets the MessageDigest, so the same instance starts clean for the next
               // chunk.
               int written = messageDigest.digest(concatenated, chunkIndex * outputSize + 5, outputSize);
               if (written != outputSize) {
                  throw new RuntimeException("Unexpected output size of " + messageDigest.getAlgorithm() + " digest: "
                     + written);
               }
            }
            long chunkLength = chunkSize;
            offset += chunkLength;
            remaining -= chunkLength;
            chunkIndex++;
         }
         sectionIndex++;
      }
      // The outer digest uses fresh MessageDigest instances over each joined buffer.
      byte[][] result = new byte[digestAlgorithms.length][];
      for (int i = 0; i < digestAlgorithms.length; i++) {
         int digestAlgorithm = digestAlgorithms[i];
         byte[] concatenated = digestsOfChunks[i];
         String jcaAlgorithm = getJcaDigestAlgorithm(digestAlgorithm);
         MessageDigest messageDigest;
         try {
            messageDigest = MessageDigest.getInstance(jcaAlgorithm);
         } catch (NoSuchAlgorithmException e) {
            String message = jcaAlgorithm.concat(" digest not supported");
            throw new RuntimeException(message, e);
         }
         result[i] = messageDigest.digest(concatenated);
      }
      return result;
   }

   /**
    * Draws a text sticker line by line in the canvas's current coordinates. It rebuilds the lines
    * from the layout, measures their combined ink bounds, aligns that block inside
    * renderer.bounds, and draws each line as shadow, then stroke, then fill. It ends with
    * canvas.restore() even when the model or layout is missing, so the caller must call
    * canvas.save() first, as drawStickers does.
    */
   public static void drawTextSticker(Canvas canvas, TextStickerRenderer renderer) {
      TextStickerModel model = renderer.model;
      if (model != null) {
         StaticLayout layout = renderer.layout;
         if (layout != null) {
            PointF point = new PointF();
            int lineCount = layout.getLineCount();
            CharSequence text = layout.getText();
            ArrayList lines = new ArrayList<>();
            StringBuilder builder = new StringBuilder();
            if (lineCount > 0) {
               // Wrapped lines are joined with a newline unless the line already ends with one,
               // then split again, so each entry of lines is one visual line.
               for (int i = 0; i < lineCount; i++) {
                  int lineStart = layout.getLineStart(i);
                  int lineEnd = layout.getLineEnd(i);
                  try {
                     Intrinsics.d(text);
                     builder.append(text.subSequence(lineStart, lineEnd).toString());
                     if (i != lineCount - 1
                        && !TextUtils.equals(text.subSequence(lineEnd - 1, lineEnd).toString(), "\n")) {
                        builder.append("\n");
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            }
            lines.addAll((Collection)StringUtils.split(builder, new String[]{"\n"}));
            Rect textBounds = new Rect();
            Rect lineBounds = new Rect();
            Intrinsics.d(text);
            TextPaint textPaint = renderer.textPaint;
            // textBounds starts as the first line's ink bounds, and its bottom then moves to the
            // last line's.
            getLineBounds(layout, 0, textBounds, text, textPaint);
            float lineSpacing;
            if (lineCount > 1) {
               int lastLine = lineCount - 1;
               getLineBounds(layout, lastLine, lineBounds, text, textPaint);
               int bottom = textBounds.bottom;
               int top = lineBounds.top;
               int overlap = bottom - top;
               // If the last line's top sits above the first line's bottom, that overlap is added
               // below the last line's bottom.
               if (top < bottom) {
                  textBounds.bottom = lineBounds.bottom + overlap;
               } else {
                  textBounds.bottom = lineBounds.bottom;
               }
               for (int i = 1; i < lineCount; i++) {
                  getLineBounds(layout, i, lineBounds, text, textPaint);
                  int left = lineBounds.left;
                  if (left < textBounds.left) {
                     textBounds.left = left;
                  }
                  int right = lineBounds.right;
                  if (right > textBounds.right) {
                     textBounds.right = right;
                  }
               }
               // Spacing per gap between lines comes from the layout height beyond the ink bounds.
               // Height 300, ink height 240, multiplier 1, 3 lines and no added spacing give 60 /
               // 2 = 30.
               float extraHeight = layout.getHeight() - textBounds.height();
               float spacing = layout.getSpacingMultiplier() * extraHeight / lastLine;
               lineSpacing = layout.getSpacingAdd() + spacing;
            } else {
               lineSpacing = 0.0F;
            }
            Rect bounds = renderer.bounds;
            Rect area = new Rect(bounds);
            // An odd leftover width or height adds half a pixel, making up for the integer halving
            // in the insets below.
            int remainder = (bounds.width() - textBounds.width()) % 2;
            float halfPixelY = 0.5F;
            float halfPixelX = remainder == 0 ? 0.0F : 0.5F;
            if ((bounds.height() - textBounds.height()) % 2 == 0) {
               halfPixelY = 0.0F;
            }
            TextAlignment alignment = model.R;
            // Center alignments inset the area on both axes; left alignments and all others only
            // move it down by half the leftover height.
            switch (alignment) {
               case ALIGN_CENTER_CENTER:
               case ALIGN_CENTER_TOP:
               case ALIGN_CENTER_BOTTOM:
                  area.inset((bounds.width() - textBounds.width()) / 2, (bounds.height() - textBounds.height()) / 2);
                  break;
               case ALIGN_LEFT_CENTER:
               case ALIGN_LEFT_TOP:
               case ALIGN_LEFT_BOTTOM:
                  area.offset(0, (bounds.height() - textBounds.height()) / 2);
                  break;
               default:
                  area.offset(0, (bounds.height() - textBounds.height()) / 2);
                  break;
            }
            float areaLeft = area.left + halfPixelX;
            float lineTop = area.top + halfPixelY;
            int index = 0;
            for (Object o : lines) {
               int next = index + 1;
               if (index < 0) {
                  CollectionUtils.throwIndexOverflow();
                  throw null;
               }
               String line = (String)o;
               getLineBounds(layout, index, lineBounds, text, textPaint);
               // Line width is the larger of the layout's width for the line and its ink width.
               float lineWidth = RangeUtils.coerceAtLeast(layout.getLineWidth(index), lineBounds.width());
               TextAlignment lineAlignment = model.R;
               float offset;
               // Center lines are offset by half the free width, left lines not at all, and all
               // others are pushed to the right edge.
               switch (lineAlignment) {
                  case ALIGN_CENTER_CENTER:
                  case ALIGN_CENTER_TOP:
                  case ALIGN_CENTER_BOTTOM:
                     offset = (area.width() - lineWidth) / 2.0F;
                     break;
                  case ALIGN_LEFT_CENTER:
                  case ALIGN_LEFT_TOP:
                  case ALIGN_LEFT_BOTTOM:
                     offset = 0.0F;
                     break;
                  default:
                     offset = area.width() - lineWidth;
                     break;
               }
               float x = offset + areaLeft;
               float width = Math.abs(lineBounds.width());
               float height = Math.abs(lineBounds.height());
               float extra;
               // Only the first line of a multi-line layout with a spacing multiplier other than 1
               // gets an extra vertical shift.
               if (layout.getSpacingMultiplier() == 1.0F || index != 0 || lineCount <= 1) {
                  extra = 0.0F;
               } else {
                  float spacingMultiplier = layout.getSpacingMultiplier();
                  extra = textPaint.getTextSize() * spacingMultiplier / lineCount - lineSpacing;
               }
               textPaint.getTextBounds(line, 0, line.length(), lineBounds);
               lineBounds.left = (int)x;
               lineBounds.right = (int)(textPaint.measureText(line) + 0.5);
               // The baseline is placed so that the line's ink top lands on lineTop.
               float baseline = lineTop - lineBounds.top;
               lineBounds.top = (int)lineTop;
               lineBounds.bottom = lineBounds.height();
               point.x = x + 1;
               point.y = baseline + extra;
               Paint shadowPaint = renderer.shadowPaint;
               if (model != null) {
                  ColorGradient shadowGradient = model.b0;
                  if (shadowGradient != null) {
                     String color = shadowGradient.a;
                     List colors = shadowGradient.d;
                     if (color != null) {
                        shadowPaint.setShader(null);
                        shadowPaint.setColor(AppUtils.parseColor(color));
                     }
                     if (colors != null) {
                        PresetModel preset = model.g0;
                        // A gradient list replaces the shader after any single color is set. With
                        // neither, the paint keeps its previous color and shader.
                        shadowPaint.setShader(createLinearGradient(colors, null, preset != null ? preset.e0 : false, width, height));
                     }
                  }
               }
               if (model.b0 != null) {
                  PresetModel preset = model.g0;
                  float shadowOffset;
                  if (preset != null) {
                     shadowOffset = preset.R;
                  } else {
                     shadowOffset = 0.0F;
                  }
                  String blurStyle;
                  if (preset != null) {
                     blurStyle = preset.Q;
                  } else {
                     blurStyle = null;
                  }
                  // The shadow is offset by the preset's offset on both axes with NORMAL blur; the
                  // SOLID, OUTER and INNER styles drop the offset. The blur radius is 15 when the
                  // preset offset is 0, and 2 otherwise.
                  BlurMaskFilter.Blur blur = BlurMaskFilter.Blur.NORMAL;
                  float offsetY = shadowOffset;
                  float offsetX = shadowOffset;
                  if (blurStyle != null) {
                     switch (blurStyle) {
                        case "SOLID":
                           blur = BlurMaskFilter.Blur.SOLID;
                           offsetY = 0.0F;
                           offsetX = 0.0F;
                           break;
                        case "OUTER":
                           blur = BlurMaskFilter.Blur.OUTER;
                           offsetY = 0.0F;
                           offsetX = 0.0F;
                           break;
                        case "INNER":
                           blur = BlurMaskFilter.Blur.INNER;
                           offsetY = 0.0F;
                           offsetX = 0.0F;
                           break;
                        default:
                           break;
                     }
                  }
                  shadowPaint.setMaskFilter(shadowOffset == 0.0F ? new BlurMaskFilter(15.0F, blur) : new BlurMaskFilter(2.0F, blur));
                  canvas.drawText(line, point.x + offsetX, point.y + offsetY, shadowPaint);
               }
               Paint strokePaint = renderer.strokePaint;
               if (model != null) {
                  ColorGradient strokeGradient = model.V;
                  if (strokeGradient != null) {
                     String color = strokeGradient.a;
                     List colors = strokeGradient.d;
                     if (color != null) {
                        strokePaint.setShader(null);
                        strokePaint.setColor(AppUtils.parseColor(color));
                     }
                     if (colors != null) {
                        PresetModel preset = model.g0;
                        strokePaint.setShader(createLinearGradient(colors, preset != null ? preset.x : null, preset != null ? preset.d0 : false, width, height));
                     }
                  }
                  PresetModel preset = model.g0;
                  if (preset != null) {
                     strokePaint.setStrokeWidth(preset.y);
                  }
               }
               // The stroke is drawn before the fill, so the fill covers the inner half of the
               // stroke.
               if (model.V != null) {
                  canvas.drawText(line, point.x, point.y, strokePaint);
               }
               if (model != null) {
                  ColorGradient textGradient = model.r;
                  String color = textGradient.a;
                  List colors = textGradient.d;
                  if (color != null) {
                     textPaint.setShader(null);
                     textPaint.setColor(AppUtils.parseColor(color));
                  }
                  if (colors != null) {
                     PresetModel preset = model.g0;
                     textPaint.setShader(createLinearGradient(colors, preset != null ? preset.r : null, preset != null ? preset.c0 : false, width, height));
                  }
                  // Alpha is the model value times 255, truncated, so 0.5 gives 127.
                  textPaint.setAlpha((int)(model.y * 255));
               }
               canvas.drawText(line, point.x, point.y, textPaint);
               // The next line's top is this line's baseline plus the spacing.
               lineTop = point.y + lineSpacing;
               index = next;
            }
         }
      }
      // Pairs with the save the caller made before calling this method.
      canvas.restore();
   }

   /**
    * Checks every signer in the v2 block, then recomputes the content digests over the file and
    * compares them with those the signers reported. The digested sections are the bytes before the
    * signing block, the central directory, and a copy of the end record. At least one signer and
    * one digest are required. Returns the certificate arrays in signer order.
    */
   public static X509Certificate[][] verifySignatureBlock(FileChannel channel, ApkSignatureData data) {
      HashMap contentDigests = new HashMap<>();
      ArrayList signerCertificates = new ArrayList<>();
      CertificateFactory factory;
      try {
         factory = CertificateFactory.getInstance("X.509");
      } catch (CertificateException e) {
         throw new RuntimeException("Failed to obtain X.509 CertificateFactory", e);
      }
      ByteBuffer signers;
      int digestIndex;
      int signerCount;
      try {
         signers = getLengthPrefixedSlice((ByteBuffer)data.signatureBlock);
         digestIndex = 0;
         signerCount = 0;
      } catch (IOException e) {
         throw new SecurityException("Failed to read list of signers", e);
      }
      while (signers.hasRemaining()) {
         signerCount++;
         try {
            // Any parse or verification failure in a signer is rethrown with its signer number,
            // counted from 1.
            signerCertificates.add(verifySigner(getLengthPrefixedSlice(signers), contentDigests, factory));
         } catch (IOException | BufferUnderflowException | SecurityException e) {
            throw new SecurityException(Strings.concat("Failed to parse/verify signer #", signerCount, " block"), e);
         }
      }
      if (signerCount <= 0) {
         throw new SecurityException("No signers found");
      }
      if (contentDigests.isEmpty()) {
         throw new SecurityException("No content digests found");
      }
      long signingBlockOffset = data.signingBlockOffset;
      long centralDirOffset = data.centralDirOffset;
      long eocdOffset = data.eocdOffset;
      ByteBuffer eocd = (ByteBuffer)data.eocd;
      if (contentDigests.isEmpty()) {
         throw new SecurityException("No digests provided");
      }
      FileChannelSource beforeSigningBlock = new FileChannelSource(channel, 0L, signingBlockOffset);
      FileChannelSource centralDir = new FileChannelSource(channel, centralDirOffset, eocdOffset - centralDirOffset);
      // The digested EOCD points its central directory offset at the signing block.
      ByteBuffer modifiedEocd = eocd.duplicate();
      modifiedEocd.order(ByteOrder.LITTLE_ENDIAN);
      checkLittleEndian(modifiedEocd);
      int offsetFieldPosition = modifiedEocd.position() + 16;
      // The offset must fit the unsigned 32-bit field it is written into.
      if (signingBlockOffset < 0L || signingBlockOffset > 4294967295L) {
         throw new IllegalArgumentException(Strings.concat("uint32 value of out range: ", signingBlockOffset));
      }
      modifiedEocd.putInt(modifiedEocd.position() + offsetFieldPosition, (int)signingBlockOffset);
      ByteBufferSource eocdSource = new ByteBufferSource(modifiedEocd);
      int size = contentDigests.size();
      int[] digestAlgorithms = new int[size];
      // Digest ids come from the map's key set in iteration order, and actualDigests follows the
      // same order, so index i in both arrays refers to the same algorithm.
      Iterator iterator = contentDigests.keySet().iterator();
      int i = 0;
      while (iterator.hasNext()) {
         digestAlgorithms[i] = (Integer)iterator.next();
         i++;
      }
      byte[][] actualDigests;
      try {
         actualDigests = computeContentDigests(digestAlgorithms, new DigestUpdatable[]{beforeSigningBlock, centralDir, eocdSource});
      } catch (DigestException e) {
         throw new SecurityException("Failed to compute digest(s) of contents", e);
      }
      for (; digestIndex < size; digestIndex++) {
         int digestAlgorithm = digestAlgorithms[digestIndex];
         // Constant-time comparison of the reported and the recomputed digest for each algorithm.
         if (!MessageDigest.isEqual((byte[])contentDigests.get(digestAlgorithm), actualDigests[digestIndex])) {
            throw new SecurityException(getJcaDigestAlgorithm(digestAlgorithm).concat(" digest of contents did not verify"));
         }
      }
      return (X509Certificate[][])signerCertificates.toArray(new X509Certificate[signerCertificates.size()][]);
   }

   /**
    * Draws each sticker with its own matrix followed by the export scale. Arc-text stickers draw
    * straight or curved text. Text stickers go through drawTextSticker with an optional texture,
    * and image stickers draw the loaded bitmap, optionally filtered and bordered. Each sticker
    * counts one progress step, except image stickers whose bitmap fails to load.
    */
   public static void drawStickers(Application application, Canvas canvas, Matrix matrix, MaskRenderer renderer, int maxSize, float scale, FreeStyleParams params, long taskId,
      ItemSelectCallback callback) {
      for (StickerItem item : (ArrayList<StickerItem>)params.stickers) {
         ArcTextRenderer arcText = item.arcText;
         RectF bounds = item.bounds;
         Matrix itemMatrix = item.matrix;
         if (arcText != null) {
            matrix.reset();
            matrix.postConcat(itemMatrix);
            matrix.postScale(scale, scale);
            canvas.save();
            // Concatenating the matrix lets the text be drawn in the sticker's own coordinates;
            // the restore after drawing undoes it.
            canvas.concat(matrix);
            TextStickerModel model = arcText.model;
            if (model != null && bounds != null) {
               if (model.Y != null) {
                  canvas.drawRect(new RectF(0.0F, 0.0F, bounds.width(), bounds.height()), arcText.backgroundPaint);
               }
               int curve = model.f0;
               Paint textPaint = arcText.textPaint;
               List lines = arcText.lines;
               // A curve of 0 draws straight lines, with the first baseline at lineHeight -
               // descent + 20.
               if (curve == 0) {
                  float descent = arcText.descent;
                  float lineHeight = arcText.lineHeight;
                  float y = lineHeight - descent + 20.0F;
                  int lineIndex = 0;
                  int charIndex = 0;
                  for (Object o : lines) {
                     int next = lineIndex + 1;
                     if (lineIndex < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                     }
                     String line = (String)o;
                     TextAlignment alignment = model.R;
                     float x;
                     // Center lines are centered in the bounds, right-center lines end 20 pixels
                     // from the right, and every other alignment starts at 20.
                     switch (alignment) {
                        case ALIGN_CENTER_CENTER:
                           x = (bounds.width() - textPaint.measureText(line)) / 2.0F;
                           break;
                        case ALIGN_RIGHT_CENTER:
                           x = bounds.width() - textPaint.measureText(line) - 20.0F;
                           break;
                        default:
                           x = 20.0F;
                           break;
                     }
                     if (model.b0 != null) {
                        canvas.drawText(line, x, y, arcText.shadowPaint);
                     }
                     if (model.V != null && model.W > 0.0F) {
                        canvas.drawText(line, x, y, arcText.strokePaint);
                     }
                     if (model.e0 == null) {
                        canvas.drawText(line, x, y, textPaint);
                     } else {
                        // Each character gets its own highlight color.
                        for (int i = 0; i < line.length(); i++) {
                           char charAt = line.charAt(i);
                           TextHighlightModel highlight = model.e0;
                           // Without a highlight model a character is drawn white (-1). The index
                           // runs across lines and gains one extra step at the end of each line.
                           textPaint.setColor(highlight != null ? highlight.a(charIndex) : -1);
                           canvas.drawText(String.valueOf(charAt), x, y, textPaint);
                           x += textPaint.measureText(String.valueOf(charAt));
                           charIndex++;
                        }
                     }
                     // Spacing is added after every line except the last.
                     y += (lines.size() != 1 && lineIndex != lines.size() - 1 ? arcText.lineSpacing : 0.0F) + lineHeight;
                     charIndex++;
                     lineIndex = next;
                  }
               } else {
                  Matrix pathMatrix = arcText.pathMatrix;
                  pathMatrix.reset();
                  Path arcPath = arcText.arcPath;
                  arcPath.reset();
                  float measureText;
                  if (lines.size() == 1) {
                     // A single line is measured from the same string later drawn on the path;
                     // several lines are summed with a trailing space each.
                     measureText = textPaint.measureText(model.j0);
                  } else {
                     Iterator iterator = ((Iterable)lines).iterator();
                     measureText = 0.0F;
                     while (iterator.hasNext()) {
                        measureText += textPaint.measureText((String)iterator.next() + " ");
                     }
                  }
                  // Radius of the arc whose length matches the text width for the given angle.
                  float radius = (float)(measureText * 180 / (Math.abs(model.f0) * 6.283185307179586));
                  // Negative curves use an oval whose bottom sits 75 pixels above the sticker's
                  // bottom, with the arc centered on 90 degrees. Positive curves use an oval 75
                  // pixels from the top, centered on 270 degrees. Example: text 314.16 wide with
                  // curve 90 gives radius 100 and a 180-degree sweep, and a half circle of radius
                  // 100 is 314.16 long.
                  if (model.f0 < 0) {
                     float diameter = 2 * radius;
                     arcPath.addArc(new RectF((bounds.width() - diameter) / 2.0F, bounds.height() - 75.0F - diameter,
                        (bounds.width() - diameter) / 2.0F + diameter, bounds.height() - 75.0F), Math.abs(model.f0) + 90.0F,
                        model.f0 * 2.0F);
                  } else {
                     float diameter = 2 * radius;
                     RectF oval = new RectF((bounds.width() - diameter) / 2.0F, 75.0F, (bounds.width() - diameter) / 2.0F + diameter,
                        diameter + 75.0F);
                     float angle = model.f0;
                     arcPath.addArc(oval, 270.0F - angle, angle * 2.0F);
                  }
                  // The path is shifted 20 pixels down for positive curves and 20 up for negative
                  // ones.
                  pathMatrix.postTranslate(0.0F, model.f0 > 0 ? 20.0F : -20.0F);
                  arcPath.transform(pathMatrix);
                  if (model.b0 != null) {
                     canvas.drawTextOnPath(model.j0, arcText.arcPath, 0.0F, 0.0F, arcText.shadowPaint);
                  }
                  if (model.V != null && model.W > 0.0F) {
                     canvas.drawTextOnPath(model.j0, arcText.arcPath, 0.0F, 0.0F, arcText.strokePaint);
                  }
                  canvas.drawTextOnPath(model.j0, arcText.arcPath, 0.0F, 0.0F, arcText.textPaint);
               }
            }
            canvas.restore();
            completedSteps++;
            callback.onProgress(taskId, getProgressPercent());
         } else {
            TextStickerRenderer textRenderer = item.textRenderer;
            if (textRenderer != null) {
               matrix.reset();
               matrix.postConcat(itemMatrix);
               matrix.postScale(scale, scale);
               TextStickerModel model = textRenderer.model;
               if (model != null) {
                  PresetModel preset = model.g0;
                  Bitmap texture = textRenderer.textureBitmap;
                  Paint texturePaint = textRenderer.texturePaint;
                  // A flag of the preset decides whether the texture is drawn before the text or
                  // after it. SRC_ATOP draws it only where the canvas already has coverage, under
                  // the sticker matrix.
                  if (preset != null && preset.b0) {
                     if (texture != null) {
                        texturePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                        canvas.drawBitmap(texture, matrix, texturePaint);
                        texturePaint.setXfermode(null);
                     }
                     canvas.save();
                     canvas.concat(matrix);
                     drawTextSticker(canvas, textRenderer);
                  } else {
                     canvas.save();
                     canvas.concat(matrix);
                     drawTextSticker(canvas, textRenderer);
                     if (texture != null) {
                        texturePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                        canvas.drawBitmap(texture, matrix, texturePaint);
                        texturePaint.setXfermode(null);
                     }
                     canvas.save();
                     canvas.concat(matrix);
                     canvas.restore();
                  }
               }
               completedSteps++;
               callback.onProgress(taskId, getProgressPercent());
            } else {
               Bitmap bitmap = loadBitmap(maxSize, application, item.imagePath);
               if (bitmap != null) {
                  // Filtered stickers draw renderer's result fitted to the bounds width, and may
                  // get a border along the transformed bitmap outline. The border width is
                  // multiplied by scale, and its color defaults to white.
                  if (item.hasFilter) {
                     renderer.setBitmap(bitmap);
                     renderer.setFilter(item.filter.createFilter());
                     renderer.apply();
                     try {
                        Bitmap result = renderer.getResult();
                        if (result != null) {
                           matrix.reset();
                           if (bounds != null) {
                              float fitScale = bounds.width() / result.getWidth();
                              matrix.postScale(fitScale, fitScale);
                           }
                           matrix.postConcat(itemMatrix);
                           matrix.postScale(scale, scale);
                           canvas.drawBitmap(result, matrix, null);
                           Number borderWidth = item.borderWidth;
                           if (borderWidth != null) {
                              float strokeWidth = borderWidth.floatValue();
                              if (strokeWidth > 0.0F) {
                                 Path path = createBorderPath(result, matrix);
                                 Paint paint = new Paint(1);
                                 paint.setStyle(Paint.Style.STROKE);
                                 Number borderColor = item.borderColor;
                                 if (borderColor != null) {
                                    paint.setColor(borderColor.intValue());
                                 } else {
                                    paint.setColor(-1);
                                 }
                                 paint.setStrokeWidth(strokeWidth * scale);
                                 canvas.drawPath(path, paint);
                              }
                           }
                           result.recycle();
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                     renderer.release();
                  } else if (item.recycleAfterDraw) {
                     matrix.reset();
                     if (bounds != null) {
                        float fitScale = bounds.width() / bitmap.getWidth();
                        matrix.postScale(fitScale, fitScale);
                     }
                     matrix.postConcat(itemMatrix);
                     matrix.postScale(scale, scale);
                     canvas.drawBitmap(bitmap, matrix, null);
                     bitmap.recycle();
                  } else {
                     matrix.reset();
                     if (bounds != null) {
                        float fitScale = bounds.width() / bitmap.getWidth();
                        matrix.postScale(fitScale, fitScale);
                     }
                     matrix.postConcat(itemMatrix);
                     matrix.postScale(scale, scale);
                     canvas.drawBitmap(bitmap, matrix, null);
                  }
                  bitmap.recycle();
                  completedSteps++;
                  callback.onProgress(taskId, getProgressPercent());
               }
            }
         }
      }
   }

   /**
    * For screens 0 to 4, logs the saved output size as width x height in a size event, plus a
    * screen event through Strings.logEvent. Screen 5 logs only its screen event, and any other
    * value logs nothing.
    */
   public static void logSavedSize(int screen, Size size) {
      switch (screen) {
         case 0: {
            FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("v2_param_collage_saved_size", size.getWidth() + " x " + size.getHeight());
            analytics.logEvent("v2_collage_saved_size", bundle);
            Strings.logEvent(AnalyticsProvider.getAnalytics(), "v2_collage");
            break;
         }
         case 1: {
            FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("v2_param_frame_saved_size", size.getWidth() + " x " + size.getHeight());
            analytics.logEvent("v2_frame_saved_size", bundle);
            Strings.logEvent(AnalyticsProvider.getAnalytics(), "v2_frame");
            break;
         }
         case 2: {
            FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("v2_param_free_style_saved_size", size.getWidth() + " x " + size.getHeight());
            analytics.logEvent("v2_free_style_saved_size", bundle);
            Strings.logEvent(AnalyticsProvider.getAnalytics(), "v2_free_style");
            break;
         }
         case 3: {
            FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("v2_param_editor_saved_size", size.getWidth() + " x " + size.getHeight());
            analytics.logEvent("v2_editor_saved_size", bundle);
            Strings.logEvent(AnalyticsProvider.getAnalytics(), "v2_editor");
            break;
         }
         case 4: {
            FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("v2_param_stitch_saved_size", size.getWidth() + " x " + size.getHeight());
            analytics.logEvent("v2_stitch_saved_size", bundle);
            Strings.logEvent(AnalyticsProvider.getAnalytics(), "v2_stitch");
            break;
         }
         case 5:
            Strings.logEvent(AnalyticsProvider.getAnalytics(), "v2_mirror");
            break;
         default:
            break;
      }
   }

   /**
    * Maps the bitmap's four corners through the affine part of matrix, ignoring perspective
    * entries 6 to 8, and closes a quadrilateral through them. Example: scale 2 with translation
    * (10, 0) on a 100x50 bitmap gives (10, 0), (210, 0), (210, 100) and (10, 100).
    */
   public static Path createBorderPath(Bitmap bitmap, Matrix matrix) {
      Path path = new Path();
      float[] values = new float[9];
      matrix.getValues(values);
      float scaleX = values[0];
      float topLeftX = values[1] * 0.0F + scaleX * 0.0F + values[2];
      float topLeftSkew = values[3] * 0.0F;
      float topLeftY = values[4] * 0.0F + topLeftSkew + values[5];
      float topRightScaled = scaleX * bitmap.getWidth();
      float topRightX = values[1] * 0.0F + topRightScaled + values[2];
      float topRightSkew = values[3] * bitmap.getWidth();
      float topRightY = values[4] * 0.0F + topRightSkew + values[5];
      float bottomLeftScaled = values[0] * 0.0F;
      float bottomLeftX = values[1] * bitmap.getHeight() + bottomLeftScaled + values[2];
      float bottomLeftSkew = values[3] * 0.0F;
      float bottomLeftY = values[4] * bitmap.getHeight() + bottomLeftSkew + values[5];
      float bottomRightScaled = values[0] * bitmap.getWidth();
      float bottomRightX = values[1] * bitmap.getHeight() + bottomRightScaled + values[2];
      float bottomRightSkew = values[3] * bitmap.getWidth();
      float bottomRightY = values[4] * bitmap.getHeight() + bottomRightSkew + values[5];
      path.moveTo(topLeftX, topLeftY);
      path.lineTo(topRightX, topRightY);
      path.lineTo(bottomRightX, bottomRightY);
      path.lineTo(bottomLeftX, bottomLeftY);
      path.close();
      return path;
   }

   /**
    * Returns states with the checked state present. The array itself comes back when it already
    * has that state. Otherwise the first 0 entry, treated as a free slot, is filled in a copy, and
    * failing that, a copy one longer gets the state at the end. For example, [5, 0, 0] becomes [5,
    * checked, 0].
    */
   public static int[] addCheckedState(int[] states) {
      for (int i = 0; i < states.length; i++) {
         int state = states[i];
         if (state == android.R.attr.state_checked) {
            return states;
         }
         if (state == 0) {
            int[] copy = (int[])states.clone();
            copy[i] = android.R.attr.state_checked;
            return copy;
         }
      }
      int[] copy = Arrays.copyOf(states, states.length + 1);
      copy[states.length] = android.R.attr.state_checked;
      return copy;
   }

   /**
    * Returns a single-color list for a ColorDrawable, the drawable's own list for a
    * ColorStateListDrawable on API 29 and later, and null for anything else.
    */
   public static ColorStateList getColorStateList(Drawable drawable) {
      if (drawable instanceof ColorDrawable) {
         return ColorStateList.valueOf(((ColorDrawable)drawable).getColor());
      }
      if (Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable) {
         return ((ColorStateListDrawable)drawable).getColorStateList();
      }
      return null;
   }

   /**
    * Splits the base name on dots and returns the second segment. a/b.c.png has base b.c and gives
    * c, and x.y.z.png gives y; a base without a dot is returned whole.
    */
   public static final String getNameAfterFirstDot(String path) {
      Intrinsics.g("<this>", path);
      String fileName = getFileName(path);
      String baseName = fileName.substring(0, StringUtils.lastIndexOf(fileName, getExtension(path), 6));
      Intrinsics.f("substring(...)", baseName);
      String part = (String)CollectionUtils3.getOrNull(1, StringUtils.split(baseName, new String[]{"."}));
      if (part != null) {
         return part;
      }
      return baseName;
   }

   /**
    * Same as getNameAfterFirstDot but splits on underscores: template_12_st_1.svg gives 12.
    */
   public static final String getNameAfterFirstUnderscore(String path) {
      Intrinsics.g("<this>", path);
      String fileName = getFileName(path);
      String baseName = fileName.substring(0, StringUtils.lastIndexOf(fileName, getExtension(path), 6));
      Intrinsics.f("substring(...)", baseName);
      String part = (String)CollectionUtils3.getOrNull(1, StringUtils.split(baseName, new String[]{"_"}));
      if (part != null) {
         return part;
      }
      return baseName;
   }

   /**
    * Everything from the last dot on, dot included: a/b.c.png gives .png. The dot is searched in
    * the whole path, so dir.d/file gives .d/file.
    */
   public static final String getExtension(String path) {
      Intrinsics.g("<this>", path);
      String extension = path.substring(StringUtils.lastIndexOf(path, ".", 6));
      Intrinsics.f("substring(...)", extension);
      return extension;
   }

   /**
    * Text after the last slash: a/b.c.png gives b.c.png.
    */
   public static final String getFileName(String path) {
      Intrinsics.g("<this>", path);
      String fileName = path.substring(StringUtils.lastIndexOf(path, "/", 6) + 1);
      Intrinsics.f("substring(...)", fileName);
      return fileName;
   }

   /**
    * File name cut at the last occurrence of the extension: a/b.c.png gives b.c.
    */
   public static final String getBaseName(String path) {
      Intrinsics.g("<this>", path);
      String fileName = getFileName(path);
      String baseName = fileName.substring(0, StringUtils.lastIndexOf(fileName, getExtension(path), 6));
      Intrinsics.f("substring(...)", baseName);
      return baseName;
   }

   /**
    * An empty rule list yields ALLOW.
    */
   public static PolicyDecision evaluateRules(List rules) {
      Iterator iterator = rules.iterator();
      if (iterator.hasNext()) {
         Strings.failCast(iterator.next());
         throw null;
      }
      return PolicyDecision.ALLOW;
   }
}
