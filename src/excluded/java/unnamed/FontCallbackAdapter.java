/*
 * A font loading callback whose behaviour depends on kind. Kind 0 targets a Chip: on success it
 * resets the chip text, taking it from the ChipContentDrawable when that draws text, then requests
 * layout and a redraw; failure is ignored. Other kinds target a TextMeasureHelper: they mark its
 * text size dirty and notify the listener held in delegateRef if it is still present.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class FontCallbackAdapter
        extends AnimationTask {

    public final int kind;
    public final Object target;

    public FontCallbackAdapter(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        switch (kind) {
            case 0:
                return;
            default:
                TextMeasureHelper refBasedDiskLruCache = (TextMeasureHelper)target;
                refBasedDiskLruCache.textSizeDirty = true;
                // delegateRef.get() may return null, in which case only the dirty flag changes.
                TextSizeListener loadCallback = (TextSizeListener)refBasedDiskLruCache.delegateRef.get();
                if (loadCallback == null) {
                    return;
                }
                loadCallback.onTextSizeChanged();
                return;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean p2) {
        switch (kind) {
            case 0:
                Chip chip = (Chip)target;
                ChipContentDrawable chipState = chip.x;
                boolean filterTouchesWhenObscured = chipState.drawsText;
                chip.setText(filterTouchesWhenObscured ? chipState.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // When p2 is true nothing changes. Only a false p2 marks the size dirty and
                // notifies.
                if (p2) {
                    return;
                }
                TextMeasureHelper cacheDrawable = (TextMeasureHelper)target;
                cacheDrawable.textSizeDirty = true;
                TextSizeListener loadCallback = (TextSizeListener)cacheDrawable.delegateRef.get();
                if (loadCallback == null) {
                    return;
                }
                loadCallback.onTextSizeChanged();
                return;
        }
    }
}
