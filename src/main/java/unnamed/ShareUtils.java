/*
 * Helpers for sharing and saving images. Sharing first checks the file with isPhotoReady and turns
 * the path into a URI: a FileProvider content URI from API 24, a file URI before that. The image
 * then goes out in a SEND intent, either through createChooser or straight to one package; a
 * package with no launch intent gets its market page instead. saveToGallery scales a bitmap to the
 * size set in settings, writes a JPEG and registers it with MediaStore and the media scanner.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.ResolveInfo;
import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.calmedor.photoframe.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class ShareUtils
{
    /**
     * Package names that createChooser looks for among the activities able to handle an intent;
     * matching components are kept out of the chooser on every API level.
     */
    public static final ArrayList PREFERRED_PACKAGES;
    
    static {
        final ArrayList<String> list = new ArrayList<String>();
        list.add("com.instagram.android");
        list.add("com.whatsapp");
        list.add("com.facebook.katana");
        list.add("com.facebook.orca");
        list.add("com.twitter.android");
        PREFERRED_PACKAGES = list;
    }
    
    /**
     * Queries the activities that can handle intent, gathers the components whose package is in
     * PREFERRED_PACKAGES, and returns a chooser titled s that leaves them out. Below API 24 it
     * returns null when no activity matches, and below API 23 it also returns null when every
     * match was a preferred one.
     */
    public static Intent createChooser(final Context context, final Intent intent, final String s, final Object options) {
        final List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
        final HashSet set = new HashSet();
        for (final ResolveInfo resolveInfo : queryIntentActivities) {
            final ActivityInfo activityInfo = resolveInfo.activityInfo;
            final ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
            if (ShareUtils.PREFERRED_PACKAGES.contains(componentName.getPackageName())) {
                set.add(componentName);
            }
        }
        // From API 24 the chooser hides the gathered components through the exclude-components
        // extra, even when the set is empty.
        if (Build.VERSION.SDK_INT >= 24) {
            return Intent.createChooser(intent, s).putExtra("android.intent.extra.EXCLUDE_COMPONENTS", (Parcelable[])set.toArray(new ComponentName[0]));
        }
        // Older releases get one LabeledIntent for each remaining component: a copy of intent
        // pinned to that package and component, labeled with the package name, label resource and
        // icon.
        if (!queryIntentActivities.isEmpty()) {
            final ArrayList<LabeledIntent> list = new ArrayList<LabeledIntent>();
            for (final ResolveInfo resolveInfo : queryIntentActivities) {
                final ActivityInfo activityInfo2 = resolveInfo.activityInfo;
                if (!set.contains(new ComponentName(activityInfo2.packageName, activityInfo2.name))) {
                    final Intent action = new Intent(intent);
                    action.setPackage(activityInfo2.packageName);
                    action.setComponent(new ComponentName(activityInfo2.packageName, activityInfo2.name));
                    list.add(new LabeledIntent(action, activityInfo2.packageName, resolveInfo.labelRes, resolveInfo.icon));
                }
            }
            Intent intent2;
            // On API 23 the chooser wraps an empty Intent, and the labeled intents are supplied as
            // initial intents.
            if (Build.VERSION.SDK_INT >= 23) {
                intent2 = Intent.createChooser(new Intent(), s);
            }
            else {
                // Below API 23 the first labeled intent is removed and becomes the chooser's
                // target, and the rest become initial intents; with three, one is the target and
                // two are initial.
                intent2 = list.isEmpty() ? null : Intent.createChooser(list.remove(0), s);
            }
            if (intent2 == null) {
                return null;
            }
            intent2.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])list.toArray(new Intent[0]));
            return intent2;
        }
        return null;
    }
    
    /**
     * Opens the market details page for this app. If starting that activity throws, it falls back
     * to the https page, which has no extra flags; a failure there is only printed and not
     * rethrown.
     */
    public static void openStore(Activity activity) {
        final Uri parse = Uri.parse("market://details?id=com.calmedor.photoframe");
        final Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.addFlags(1208483840);
        try {
            activity.startActivity(intent);
        }
        catch (Exception ex) {
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.calmedor.photoframe")));
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
    }
    
    /**
     * Shares the image at path s through createChooser. A null path throws at once from the
     * parameter check, while an empty path or a missing file only shows isPhotoReady's toast and
     * returns.
     */
    public static void shareImage(final Context context, final String s) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "path");
        if (isPhotoReady(context, s, true)) {
            try {
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Uri fromFile;
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.setFlags(1);
                    fromFile = FileProvider.getUriForFile(context, FILE_PROVIDER, new File(s));
                }
                else {
                    fromFile = Uri.fromFile(new File(s));
                }
                intent.putExtra("android.intent.extra.STREAM", (Parcelable)fromFile);
                intent.setType("image/*");
                context.startActivity(createChooser(context, intent, context.getString(R.string.share_with), null));
            }
            catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(context, context.getString(R.string.text_share_error), 0).show();
            }
        }
    }
    
    /**
     * packageName is the target package and path the file path; only the path is null-checked.
     */
    public static void shareImageToPackage(final Context context, final String packageName, final String path) {
        // A null path throws here; an unusable file stops after isPhotoReady's toast.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        if (isPhotoReady(context, path, true)) {
            // A package with no launch intent gets no share; instead the market details page for
            // packageName is opened.
            if (context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                try {
                    final Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setPackage(packageName);
                    Uri fromFile;
                    if (Build.VERSION.SDK_INT >= 24) {
                        intent.setFlags(1);
                        fromFile = FileProvider.getUriForFile(context, FILE_PROVIDER, new File(path));
                    }
                    else {
                        fromFile = Uri.fromFile(new File(path));
                    }
                    intent.putExtra("android.intent.extra.STREAM", (Parcelable)fromFile);
                    intent.setType("image/*");
                    context.startActivity(intent);
                }
                catch (ActivityNotFoundException ex) {
                    ToastUtils.show(5, context, context.getString(R.string.text_share_error));
                    ex.printStackTrace();
                }
            }
            else {
                try {
                    final Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.addFlags(268435456);
                    intent2.setData(Uri.parse("market://details?id=".concat(packageName)));
                    context.startActivity(intent2);
                }
                catch (ActivityNotFoundException ex2) {
                    ToastUtils.show(5, context, context.getString(R.string.text_share_error));
                    ex2.printStackTrace();
                }
            }
        }
    }

    /** Authority of the app's FileProvider, through which shared files are handed out. */
    public static final String FILE_PROVIDER = "com.calmedor.photoframe.fileprovider";
    /** Longer side of a saved image at full and at regular quality (Settings, KEY_IS_QUALITY_FULL). */
    public static final int FULL_QUALITY_SIZE = 2048;
    public static final int REGULAR_QUALITY_SIZE = 1080;

    /** Whether the photo at path can be shared; a null, empty or missing path shows why not. */
    public static boolean isPhotoReady(Context context, String path, boolean showMessage) {
        if (path == null || path.isEmpty()) {
            if (showMessage) Toast.makeText(context, R.string.msg_photo_has_problem, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Only existence is checked, so a directory at path also passes.
        boolean exists = new File(path).exists();
        if (!exists && showMessage) {
            Toast.makeText(context, R.string.msg_image_not_found, Toast.LENGTH_SHORT).show();
        }
        return exists;
    }

    /** A URI other apps may read for the file at path (FileProvider from Android 7). */
    public static Uri uriFor(Context context, String path) {
        return Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(context, FILE_PROVIDER, new File(path)) : Uri.fromFile(new File(path));
    }

    /** The longer side a saved image gets at the quality chosen in Settings. */
    public static int qualitySize(Context context) {
        return PhotoFramePrefs.get(context).isQualityFull() ? FULL_QUALITY_SIZE : REGULAR_QUALITY_SIZE;
    }

    /**
     * Saves the creation to the gallery: scaled (aspect kept) so its longer side is the quality
     * size, written as JPEG to <image_path> (Pictures/PhotoFrame) and entered in MediaStore; the
     * path is kept as the last saved file. Returns the path, or null when writing failed.
     */
    public static String saveToGallery(Context context, Bitmap bitmap) {
        int size = qualitySize(context);
        // The scale maps the longer side onto size and may enlarge. A 4000x3000 bitmap at 2048
        // gives scale 0.512 and 2048x1536, and at 1080 gives 0.27 and 1080x810; a 500x400 bitmap
        // at 1080 gives 2.16 and 1080x864.
        float scale = (float) size / Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Rounding can reach 0 on a very thin image: 5000x2 at 1080 gives a height of round(0.432)
        // = 0, so each side is held to at least 1.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        String folder = context.getString(R.string.image_path);
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        long now = System.currentTimeMillis();
        // The file name carries the millisecond time, and the same time divided by 1000 gives
        // DATE_ADDED in seconds below.
        File file = new File(dir, "saving_" + now + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, now / 1000L);
        values.put(MediaStore.Images.Media.WIDTH, width);
        values.put(MediaStore.Images.Media.HEIGHT, height);
        // From API 29 the entry names its folder through RELATIVE_PATH; before that it gives the
        // absolute file path in DATA.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, folder);
        } else {
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        }
        try {
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            // Where MediaStore refuses the entry, the scan below still lists the file.
            e.printStackTrace();
        }
        // The scan runs whether or not the insert worked, and the last-saved path is stored only
        // after the file was written.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        PhotoFramePrefs.get(context).setLastSavedFilePath(file.getAbsolutePath());
        return file.getAbsolutePath();
    }
}
