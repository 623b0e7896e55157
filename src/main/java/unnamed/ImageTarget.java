/*
 * Glide target that puts a loaded bitmap, or a failure state, into one of several RecyclerView
 * holders chosen by kind. Delivery is guarded by a tag match on the holder's image view, so a
 * bitmap that arrives after the view was given another tag is dropped. onResourceReady casts the
 * resource to Bitmap and passes it to applyBitmap, onLoadFailed sets each kind's failure views,
 * and onLoadCleared does nothing. The two constructors set the same three fields and differ only
 * in parameter order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.calmedor.photoframe.R;

/**
 * One target serves several holder types. Kind 0 needs a FrameViewHolder3, 1 a FontPreviewHolder, 2
 * a FontItemHolder, 3 a FrameViewHolder2 and 4 a FrameViewHolder3. Any other kind needs a
 * FrameViewHolder3. A mismatch throws ClassCastException when the load finishes.
 */
public final class ImageTarget extends CustomTarget
{
    /**
     * Cast to the holder class that kind selects on every callback; its image view's tag decides
     * whether the callback does anything.
     */
    public final ViewHolder holder;
    /**
     * Must equal the image view's current tag for a bitmap or failure to be applied; otherwise the
     * callback returns without touching any view.
     */
    public final String tag;
    public final int kind;

    public ImageTarget(final ViewHolder holder, final String tag, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.tag = tag;
    }

    /**
     * Tag comparison differs by kind: kinds 0, 4 and default pass the view tag to TextUtils.equals
     * only when it is a String, so a non-String tag is treated as null and matches only a null
     * target tag, while kinds 1 to 3 compare the raw tag objects with Kotlin equality.
     */
    public final void applyBitmap(final Bitmap imageBitmap) {
        switch (this.kind) {
            // Default and kind 4 run the same steps: set the bitmap, show contentView and hide
            // errorView, undoing the failure state onLoadFailed gives these kinds.
            default: {
                final FrameViewHolder3 patternViewHolder = (FrameViewHolder3)this.holder;
                final String tag = this.tag;
                final Object tag2 = patternViewHolder.imageView.getTag();
                if (TextUtils.equals((CharSequence)tag, (CharSequence)(tag2 instanceof String ? tag2 : null))) {
                    patternViewHolder.imageView.setImageBitmap(imageBitmap);
                    ViewUtils2.show(patternViewHolder.contentView, null, 3);
                    ViewUtils2.hide(patternViewHolder.errorView, false, 0L, 0, null, 15);
                    return;
                }
                return;
            }
            case 4: {
                final FrameViewHolder3 frameViewHolder3 = (FrameViewHolder3)this.holder;
                final String tag3 = this.tag;
                final Object tag4 = frameViewHolder3.imageView.getTag();
                if (TextUtils.equals((CharSequence)tag3, (CharSequence)(tag4 instanceof String ? tag4 : null))) {
                    frameViewHolder3.imageView.setImageBitmap(imageBitmap);
                    ViewUtils2.show(frameViewHolder3.contentView, null, 3);
                    ViewUtils2.hide(frameViewHolder3.errorView, false, 0L, 0, null, 15);
                    return;
                }
                return;
            }
            // Kinds 1 to 3 set the bitmap on the image view and show that view; no other view is
            // touched.
            case 3: {
                final FrameViewHolder2 frameViewHolder4 = (FrameViewHolder2)this.holder;
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object)frameViewHolder4.presetImage.getTag(), (Object)this.tag)) {
                    final AppCompatImageView presetImage = frameViewHolder4.presetImage;
                    presetImage.setImageBitmap(imageBitmap);
                    ViewUtils2.show(presetImage, null, 3);
                    return;
                }
                return;
            }
            case 2: {
                final FontItemHolder fontItemHolder = (FontItemHolder)this.holder;
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object)fontItemHolder.imageView.getTag(), (Object)this.tag)) {
                    final AppCompatImageView u = fontItemHolder.imageView;
                    u.setImageBitmap(imageBitmap);
                    ViewUtils2.show(u, null, 3);
                    return;
                }
                return;
            }
            case 1: {
                final FontPreviewHolder fontPreviewHolder = (FontPreviewHolder)this.holder;
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object)fontPreviewHolder.imageView.getTag(), (Object)this.tag)) {
                    final AppCompatImageView u2 = fontPreviewHolder.imageView;
                    u2.setImageBitmap(imageBitmap);
                    ViewUtils2.show(u2, null, 3);
                    return;
                }
                return;
            }
            // Kind 0 shows the image view instead of a content view, which is needed because its
            // failure branch hides the image view with setGone; errorView is hidden as in kind 4.
            case 0: {
                final FrameViewHolder3 thumbViewHolder = (FrameViewHolder3)this.holder;
                final String tag5 = this.tag;
                final Object tag6 = thumbViewHolder.imageView.getTag();
                if (TextUtils.equals((CharSequence)tag5, (CharSequence)(tag6 instanceof String ? tag6 : null))) {
                    final AppCompatImageView u3 = thumbViewHolder.imageView;
                    u3.setImageBitmap(imageBitmap);
                    ViewUtils2.show(u3, null, 3);
                    ViewUtils2.hide(thumbViewHolder.errorView, false, 0L, 0, null, 15);
                }
            }
        }
    }

    /**
     * Every kind applies the failure state only when the tag still matches.
     */
    @Override
    public final void onLoadFailed(final Drawable drawable) {
        switch (this.kind) {
            // Kind 4 and default show errorView and hide contentView, mirroring their success
            // branches.
            case 4: {
                final FrameViewHolder3 frameViewHolder3 = (FrameViewHolder3)this.holder;
                final String tag = this.tag;
                final Object tag2 = frameViewHolder3.imageView.getTag();
                if (TextUtils.equals((CharSequence)tag, (CharSequence)(tag2 instanceof String ? tag2 : null))) {
                    ViewUtils2.show(frameViewHolder3.errorView, null, 3);
                    ViewUtils2.hide(frameViewHolder3.contentView, false, 0L, 0, null, 15);
                    return;
                }
                return;
            }
            // Kind 3 shows no error view: it puts a bundled thumbnail drawable in the image view
            // and keeps it shown.
            case 3: {
                final FrameViewHolder2 frameViewHolder4 = (FrameViewHolder2)this.holder;
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object)frameViewHolder4.presetImage.getTag(), (Object)this.tag)) {
                    final AppCompatImageView presetImage = frameViewHolder4.presetImage;
                    presetImage.setImageResource(R.drawable.effect_0_thumb);
                    ViewUtils2.show(presetImage, null, 3);
                    return;
                }
                return;
            }
            // Kinds 2 and 1 put the font error icon in the image view and keep it visible, so the
            // cell still shows something.
            case 2: {
                final FontItemHolder fontItemHolder = (FontItemHolder)this.holder;
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object)fontItemHolder.imageView.getTag(), (Object)this.tag)) {
                    fontItemHolder.imageView.setImageResource(R.drawable.ic_error_font);
                    ViewUtils2.show(fontItemHolder.imageView, null, 3);
                }
                return;
            }
            case 1: {
                final FontPreviewHolder fontPreviewHolder = (FontPreviewHolder)this.holder;
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object)fontPreviewHolder.imageView.getTag(), (Object)this.tag)) {
                    fontPreviewHolder.imageView.setImageResource(R.drawable.ic_error_font);
                    ViewUtils2.show(fontPreviewHolder.imageView, null, 3);
                }
                return;
            }
            // Kind 0 hides the image view entirely and shows errorView; a later successful load
            // with a matching tag makes the image view visible again.
            case 0: {
                final FrameViewHolder3 thumbViewHolder = (FrameViewHolder3)this.holder;
                final Object tag6 = thumbViewHolder.imageView.getTag();
                if (TextUtils.equals((CharSequence)this.tag, (CharSequence)(tag6 instanceof String ? tag6 : null))) {
                    ViewUtils2.setGone(thumbViewHolder.imageView);
                    ViewUtils2.show(thumbViewHolder.errorView, null, 3);
                }
                return;
            }
            default: {
                final FrameViewHolder3 patternViewHolder = (FrameViewHolder3)this.holder;
                final String tag3 = this.tag;
                final Object tag4 = patternViewHolder.imageView.getTag();
                if (TextUtils.equals((CharSequence)tag3, (CharSequence)(tag4 instanceof String ? tag4 : null))) {
                    ViewUtils2.show(patternViewHolder.errorView, null, 3);
                    ViewUtils2.hide(patternViewHolder.contentView, false, 0L, 0, null, 15);
                }
            }
        }
    }

    @Override
    public final void onResourceReady(final Object o, final Transition transition) {
        // Both branches call applyBitmap, which switches on kind again; a resource that is not a
        // Bitmap throws ClassCastException.
        switch (this.kind) {
            case 4: {
                this.applyBitmap((Bitmap)o);
                return;
            }
            default: {
                this.applyBitmap((Bitmap)o);
            }
        }
    }

    /**
     * Empty, so clearing the request leaves the bitmap and visibility of every view as they were.
     */
    @Override
    public final void onLoadCleared(final Drawable drawable) {
    }

    /**
     * Same fields as the first constructor, with tag and holder swapped in the parameter list.
     */
    public ImageTarget(final String tag, final ViewHolder holder, final int kind) {
        this.kind = kind;
        this.tag = tag;
        this.holder = holder;
    }
}
