/*
 * Handles the full-screen viewer's toolbar: back goes to the activity's goBack, and the action
 * icon builds a details dialog for the file at the activity's currentPath. A tap on the icon first
 * dismisses whatever dialog the activity holds in loadingDialog. It then inflates dialog_detail
 * and looks up its ten child views one after another. It fills in the name, size, resolution and
 * modification time read from the file. Last, it stores the new dialog back in loadingDialog and
 * shows it. Both callbacks cast target to SlideShowActivity, so the listener works only when it is
 * built with that activity.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;

import java.io.File;
import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Toolbar listener of the full-screen viewer (SlideShowActivity, type 7): back leaves the screen,
 * the action icon shows the details of the image on screen.
 */
public final class ToolbarActionListener implements ToolbarListener {
    public final int type;
    /**
     * Must be a SlideShowActivity: both callbacks cast it without a check and throw
     * ClassCastException for anything else.
     */
    public final Object target;

    public ToolbarActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Back is handled entirely by the activity's goBack; this listener keeps no state of its own
     * for it.
     */
    @Override
    public final void onBack() {
                        ((SlideShowActivity) this.target).goBack();
    }

    /**
     * Builds the whole dialog on the calling thread at tap time, so the size, header and date are
     * read fresh on every tap and describe the file as it is then.
     */
    @Override
    public final void onAction(View view) {
                            Object toolbarTarget = this.target;
                            // Handle slideshow activity details dialog
                            SlideShowActivity activity = (SlideShowActivity) toolbarTarget;

                            // loadingDialog also holds the detail dialog, so a previous detail
                            // dialog is dismissed before a new one is made.
                            Dialog dialog = activity.loadingDialog;
                            // A second tap while the dialog is still up replaces it instead of
                            // stacking another one on top.
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            // Read once here, so the dialog describes the path that was current at
                            // the tap even if the activity moves to another image while the dialog
                            // is open.
                            String filePath = activity.currentPath;
                            // currentPath must not be null; it is the file the dialog describes.
                            Intrinsics.checkNotNullParameter(filePath, "path");

                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            // Inflated with no parent and left unattached; setView gives it a home
                            // later, and with a null parent the root's layout params from the XML
                            // are dropped.
                            View dialogView = LayoutInflater.from(activity)
                                    .inflate(R.layout.dialog_detail, null, false);

                            // w tracks the view being looked up, as in the category dialog;
                            // tvSize's id is set only when its lookup fails.
                            int w = R.id.btnOkDetail;
                            // Each lookup runs only if the one before it succeeded, so the first
                            // view that is missing ends the chain and control falls through to the
                            // throw after the nested blocks.
                            AppCompatTextView btnOkDetail =
                                    (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.btnOkDetail);

                            if (btnOkDetail != null) {
                                w = R.id.clDetail;
                                ConstraintLayout clDetail =
                                        (ConstraintLayout) ViewBindings.findChildViewById(dialogView, R.id.clDetail);

                                // clDetail is kept only for the binding; none of the code below
                                // reads it.
                                if (clDetail != null) {
                                    w = R.id.tLastModified;
                                    AppCompatTextView tLastModified =
                                            (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tLastModified);

                                    if (tLastModified != null) {
                                        w = R.id.tName;
                                        AppCompatTextView tName =
                                                (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tName);

                                        // The t* views are the static labels left as inflated;
                                        // only the tv* views are filled in further down.
                                        if (tName != null) {
                                            w = R.id.tResolution;
                                            AppCompatTextView tResolution =
                                                    (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tResolution);

                                            if (tResolution != null) {
                                                w = R.id.tSize;
                                                AppCompatTextView tSize =
                                                        (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tSize);
                                                if (tSize != null) {
                                                    w = R.id.tvLastModified;
                                                    AppCompatTextView tvLastModified =
                                                            (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvLastModified);
                                                    if (tvLastModified != null) {
                                                        w = R.id.tvName;
                                                        AppCompatTextView tvName =
                                                                (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvName);
                                                        if (tvName != null) {
                                                            w = R.id.tvResolution;
                                                            AppCompatTextView tvResolution =
                                                                    (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvResolution);
                                                            if (tvResolution != null) {
                                                                AppCompatTextView tvSize =
                                                                        (AppCompatTextView) ViewBindings.findChildViewById(dialogView, R.id.tvSize);
                                                                if (tvSize != null) {
                                                                    // The binding only bundles views that were already
                                                                    // found, and casting dialogView assumes that
                                                                    // dialog_detail's root is a ConstraintLayout.
                                                                    DetailDialogBinding detailBinding = new DetailDialogBinding(
                                                                            (ConstraintLayout) dialogView,
                                                                            btnOkDetail,
                                                                            clDetail,
                                                                            tLastModified,
                                                                            tName,
                                                                            tResolution,
                                                                            tSize,
                                                                            tvLastModified,
                                                                            tvName,
                                                                            tvResolution,
                                                                            tvSize
                                                                    );

                                                                    // The binding's root is the inflated view itself, so
                                                                    // setView hands the builder the same tree whose text
                                                                    // views are filled in next.
                                                                    builder.setView(detailBinding.getRootLayout());

                                                                    // Get file details
                                                                    File file = new File(filePath);
                                                                    // getName is the last segment of the path, so a path
                                                                    // ending in photos/b.jpg shows only b.jpg.
                                                                    tvName.setText(file.getName());

                                                                    // Format file size
                                                                    double fileSizeBytes = file.length();
                                                                    // At most two decimals, with no trailing zeros: 2.5
                                                                    // shows as "2.5".
                                                                    DecimalFormat df = new DecimalFormat("###.##");
                                                                    // The first division is done in double; after it the
                                                                    // value is narrowed to float and the later steps
                                                                    // stay in float.
                                                                    double unit = 1024;
                                                                    String sizeText;
                                                                    // Divides by 1024 while the value is above 1024, up
                                                                    // to GB. 3,500,000 bytes gives 3417.97 KB, then 3.34
                                                                    // MB. Exactly 1024 bytes stays "1024 B" because the
                                                                    // test is strict, and sizes past GB stay in GB.
                                                                    if (fileSizeBytes > unit) {
                                                                        float size = (float) (fileSizeBytes / unit);
                                                                        float floatUnit = 1024;
                                                                        String suffix;
                                                                        // The MB test is also strict: exactly 1,048,576
                                                                        // bytes is 1024.0 KB and shows "1024 KB", not "1
                                                                        // MB".
                                                                        if (size > floatUnit) {
                                                                            size /= floatUnit;
                                                                            // Example for GB: 5,368,709,120 bytes gives
                                                                            // 5,242,880 KB, then 5120 MB, then 5 GB, shown as "5
                                                                            // GB".
                                                                            if (size > floatUnit) {
                                                                                size /= floatUnit;
                                                                                suffix = " GB";
                                                                            } else {
                                                                                suffix = " MB";
                                                                            }
                                                                        } else {
                                                                            suffix = " KB";
                                                                        }
                                                                        // Float.valueOf boxes the value so DecimalFormat
                                                                        // formats it as a Number; DecimalFormat rounds
                                                                        // half-even by default, so the last shown decimal
                                                                        // follows that rule.
                                                                        sizeText = df.format(Float.valueOf(size)) + suffix;
                                                                    } else {
                                                                        // Sizes up to 1024 bytes are whole numbers, so this
                                                                        // branch never prints decimals.
                                                                        sizeText = df.format(fileSizeBytes) + " B";
                                                                    }
                                                                    tvSize.setText(sizeText);

                                                                    // Get image resolution
                                                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                                                    // Only the image header is read, so no bitmap is
                                                                    // allocated; if decoding fails both sizes are -1 and
                                                                    // the text reads "-1 * -1".
                                                                    options.inJustDecodeBounds = true;
                                                                    // The return value is ignored; only the outWidth and
                                                                    // outHeight that the call writes into options are
                                                                    // used.
                                                                    BitmapFactory.decodeFile(filePath, options);
                                                                    // Width comes first, so an image 1080 wide and 1920
                                                                    // tall shows "1080 * 1920".
                                                                    tvResolution.setText(options.outWidth + " * " + options.outHeight);

                                                                    // Format last modified date
                                                                    tvLastModified.setText(
                                                                            DateFormat.format("HH:mm dd/MM/yyyy",
                                                                                    file.lastModified()).toString()
                                                                    );

                                                                    // create builds the dialog without showing it, so
                                                                    // the window background and the OK listener are set
                                                                    // before it appears.
                                                                    AlertDialog useDialog = builder.create();

                                                                    Window window = useDialog.getWindow();
                                                                    if (window != null) {
                                                                        // A ColorDrawable of 0 is fully transparent, so the
                                                                        // dialog's default window background does not paint
                                                                        // behind dialog_detail's own views.
                                                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                                                    }

                                                                    // Set up OK button click listener
                                                                    btnOkDetail.setOnClickListener(new DialogDismissListener(useDialog, 0));

                                                                    // Kept in loadingDialog so the next click dismisses
                                                                    // it.
                                                                    activity.loadingDialog = useDialog;
                                                                    // Stored before show, so loadingDialog already
                                                                    // points at this dialog when the next tap or the
                                                                    // back handling looks at it.
                                                                    useDialog.show();

                                                                    // Fitted after show, once the dialog has a window in
                                                                    // use.
                                                                    activity.loadingDialog.getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
                                                                    // Success returns here; every path that skips this
                                                                    // return has a view missing and reaches the throw at
                                                                    // the end.
                                                                    return;
                                                                }
                                                                w = R.id.tvSize;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // getResourceName turns the int id left in w into its full resource
                            // name for the message.
                            String iconName = dialogView.getResources().getResourceName(w);
                            // Thrown out of the click handler, so a layout that lacks any of the
                            // ten views makes the tap fail instead of showing part of a dialog.
                            throw new NullPointerException("Missing required view with ID: ".concat(iconName));
    }
}
