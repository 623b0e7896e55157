/*
 * Alert dialog whose icon area is chosen by alertType and which animates its whole content in on
 * start and out on every dismissal. Callers stage the title, texts, drawable, listener and type in
 * the public fields before showing it, because onCreate reads them once to fill the views; only
 * setContentText also updates a view that already exists. cancel, the buttons and
 * dismissWithAnimation start the exit animations instead of closing at once, and record in
 * cancelledByUser which route was taken.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SuccessTickView;

import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;

public final class ResultAlertDialog extends Dialog implements View.OnClickListener {
    public TextView titleText;
    public TextView contentText;
    /**
     * Values staged by callers and copied into the views by onCreate; later changes only show up
     * through setContentText.
     */
    public String initialTitle;
    public String initialContent;
    public String cancelText;
    public String confirmText;
    public FrameLayout errorFrame;
    /**
     * The window's android.R.id.content view, the whole content area that the modal in and out
     * animations move.
     */
    public View contentView;
    public FrameLayout successFrame;
    public SuccessTickView successTick;
    public ImageView errorX;
    public View maskLeft;
    public View maskRight;
    public Drawable customDrawable;
    public ImageView customImage;
    public Button confirmButton;
    public Button cancelButton;
    public FrameLayout warningFrame;
    /**
     * When set, the confirm button calls it instead of dismissing, which leaves dismissal to the
     * listener.
     */
    public ConfirmListener confirmListener;
    /**
     * Set from dismissWithAnimation's argument: cancel() passes true, both buttons pass false.
     */
    public boolean cancelledByUser;
    /**
     * Selects the icon area: 1 error frame, 2 success frame, 3 warning frame (the default), 4
     * custom image, 5 hides the confirm button; other values add nothing.
     */
    public int alertType;

    public final Animation errorFrameIn;
    public final AnimationSet errorXIn;
    public final Animation successBowRotate;
    public final AnimationSet successMaskLayout;
    public final AnimationSet modalIn;
    public final AnimationSet modalOut;
    public final DialogAnimation confirmAnimation;

    public ResultAlertDialog(BaseActivity context) {
        super(context, c43.alert_dialog);
        // Both flags route back presses and outside touches to cancel(), which this class turns
        // into the animated exit.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.alertType = 3;
        Context context2 = this.getContext();
        this.errorFrameIn = ViewFinder.loadAnimation(a13.error_frame_in, context2);
        Context context3 = this.getContext();
        // These casts require the animation resources to inflate as sets; a single animation would
        // throw ClassCastException.
        this.errorXIn = (AnimationSet) ViewFinder.loadAnimation(a13.error_x_in, context3);
        Context context4 = this.getContext();
        this.successBowRotate = ViewFinder.loadAnimation(a13.success_bow_roate, context4);
        Context context5 = this.getContext();
        this.successMaskLayout = (AnimationSet) ViewFinder.loadAnimation(a13.success_mask_layout, context5);
        Context context6 = this.getContext();
        this.modalIn = (AnimationSet) ViewFinder.loadAnimation(a13.modal_in, context6);
        Context context7 = this.getContext();
        AnimationSet loadedAnimationSet = (AnimationSet) ViewFinder.loadAnimation(a13.modal_out, context7);
        this.modalOut = loadedAnimationSet;
        // The listener sits only on modalOut, the animation that every dismissal path starts on
        // the content view.
        DialogAnimationListener animationListener = new DialogAnimationListener(this, 2);
        loadedAnimationSet.setAnimationListener(animationListener);
        // Short 120 ms animation that dismissWithAnimation plays on the confirm button alongside
        // modalOut.
        this.confirmAnimation = new DialogAnimation(this, 1);
        Animation animation = this.confirmAnimation;
        ((DialogAnimation) animation).setDuration(120L);
    }

    // Calls Dialog.cancel() directly, bypassing the animated override
    public static void callSuperCancel(ResultAlertDialog dialog) {
        dialog.superCancel();
    }

    /**
     * Requires onCreate to have run, since confirmButton and contentView are null before that; the
     * flag is stored before either animation starts.
     */
    public final void dismissWithAnimation(boolean z) {
        this.cancelledByUser = z;
        this.confirmButton.startAnimation(this.confirmAnimation);
        this.contentView.startAnimation(this.modalOut);
    }

    /**
     * Stores the text for onCreate and shows it at once if the view already exists; null leaves
     * the current view untouched.
     */
    public final void setContentText(String contentText) {
        this.initialContent = contentText;
        if (this.contentText != null && contentText != null) {
            this.contentText.setVisibility(View.VISIBLE);
            this.contentText.setText(this.initialContent);
        }
    }

    /**
     * Back presses, outside touches and direct cancel() calls all land here and animate out with
     * cancelledByUser true; Dialog.cancel itself is reached only through callSuperCancel.
     */
    @Override
    public final void cancel() {
        this.dismissWithAnimation(true);
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == d33.cancel_button) {
            this.dismissWithAnimation(false);
        } else if (view.getId() == d33.confirm_button) {
            // With a listener the dialog stays open until the listener dismisses it.
            if (this.confirmListener != null) {
                ConfirmListener confirmListener = this.confirmListener;
                confirmListener.onConfirm(this);
            } else {
                this.dismissWithAnimation(false);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(h33.alert_dialog);
        View decorView = this.getWindow().getDecorView();
        this.contentView = decorView.findViewById(android.R.id.content);
        this.titleText = (TextView) this.findViewById(d33.title_text);
        this.contentText = (TextView) this.findViewById(d33.content_text);
        this.errorFrame = (FrameLayout) this.findViewById(d33.error_frame);
        this.errorX = (ImageView) this.errorFrame.findViewById(d33.error_x);
        this.successFrame = (FrameLayout) this.findViewById(d33.success_frame);
        this.successTick = (SuccessTickView) this.successFrame.findViewById(d33.success_tick);
        this.maskLeft = this.successFrame.findViewById(d33.mask_left);
        this.maskRight = this.successFrame.findViewById(d33.mask_right);
        this.customImage = (ImageView) this.findViewById(d33.custom_image);
        this.warningFrame = (FrameLayout) this.findViewById(d33.warning_frame);
        this.confirmButton = (Button) this.findViewById(d33.confirm_button);
        this.cancelButton = (Button) this.findViewById(d33.cancel_button);
        this.confirmButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);

        // Each staged value is applied only when non-null; otherwise the layout's own text stays.
        String title = this.initialTitle;
        this.initialTitle = title;
        if (this.titleText != null && title != null) {
            this.titleText.setText(title);
        }

        this.setContentText(this.initialContent);

        String cancel = this.cancelText;
        this.cancelText = cancel;
        // The cancel button is made visible only when cancelText was set; otherwise it keeps the
        // layout's visibility.
        if (this.cancelButton != null && cancel != null) {
            this.cancelButton.setVisibility(View.VISIBLE);
            this.cancelButton.setText(this.cancelText);
        }

        String confirm = this.confirmText;
        this.confirmText = confirm;
        if (this.confirmButton != null && confirm != null) {
            this.confirmButton.setText(confirm);
        }

        int type = this.alertType;
        this.alertType = type;
        // Unlisted types, e.g. 0 or 6, leave every icon frame and button as the layout defines
        // them.
        if (this.contentView != null) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type == 5) {
                                this.confirmButton.setVisibility(View.GONE);
                            }
                        } else {
                            Drawable drawable = this.customDrawable;
                            this.customDrawable = drawable;
                            if (this.customImage != null && drawable != null) {
                                this.customImage.setVisibility(View.VISIBLE);
                                this.customImage.setImageDrawable(this.customDrawable);
                            }
                        }
                    } else {
                        // The default type 3 recolours the confirm button and shows the warning
                        // frame.
                        this.confirmButton.setBackgroundResource(e23.red_button_background);
                        this.warningFrame.setVisibility(View.VISIBLE);
                    }
                } else {
                    this.successFrame.setVisibility(View.VISIBLE);
                    // Needs successMaskLayout to hold at least two animations; index 0 drives the
                    // left mask and index 1 the right.
                    this.maskLeft.startAnimation(this.successMaskLayout.getAnimations().get(0));
                    this.maskRight.startAnimation(this.successMaskLayout.getAnimations().get(1));
                }
            } else {
                this.errorFrame.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onStart() {
        // onStart runs each time the dialog is shown, so the entry animations replay on every
        // show.
        this.contentView.startAnimation(this.modalIn);
        if (this.alertType == 1) {
            this.errorFrame.startAnimation(this.errorFrameIn);
            this.errorX.startAnimation(this.errorXIn);
        } else if (this.alertType == 2) {
            SuccessTickView successTick = this.successTick;
            successTick.T = 0.0F;
            successTick.U = 0.0F;
            successTick.invalidate();
            Animation animation = new DialogAnimation(successTick, 0);
            ((DialogAnimation) animation).setDuration(750L);
            ((DialogAnimation) animation).setStartOffset(100L);
            // The tick waits 100 ms and runs for 750 ms, ending 850 ms after onStart, while the
            // bow rotation on the right mask starts at once.
            successTick.startAnimation(animation);
            this.maskRight.startAnimation(this.successBowRotate);
        }
    }

    private void superCancel() {
        super.cancel();
    }
}
