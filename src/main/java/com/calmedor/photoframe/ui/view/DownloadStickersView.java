/*
 * Overlay that inflates a download progress layout into itself and shows a percentage both as text
 * and as a progress bar value. The constructor inflates the layout without attaching it, adds it
 * as a child and gathers its four required children into a LayoutHolder. setDownloadProgress then
 * writes through that holder.
 */
package com.calmedor.photoframe.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calmedor.photoframe.R;

import java.util.Arrays;
import java.util.Locale;

import unnamed.LayoutHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class DownloadStickersView extends ConstraintLayout {
    public final LayoutHolder binding;

    public DownloadStickersView(Context context) {
        this(context, null);
    }

    public final void setDownloadProgress(int i) {
        LayoutHolder layoutHolder = this.binding;
        AppCompatTextView appCompatTextView = (AppCompatTextView) layoutHolder.quaternaryView;
        // Formats with the default locale, so 42 is shown as "42 %" with a space. The same integer
        // goes to the progress bar, which keeps it within the bar's own range.
        String format = String.format(Locale.getDefault(), "%d %%", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        appCompatTextView.setText(format);
        ((ProgressBar) layoutHolder.secondaryView).setProgress(i);
    }

    public DownloadStickersView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflated with attachToRoot false and then added by addView, so the inflated root becomes
        // a child of this view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.download_stickers_view, this, false);
        addView(inflate);
        // i tracks the id being looked up. When a lookup returns null, the exception names that
        // id, so the message points at the first missing view in the order lottieLoading,
        // progressBarDownload, textDownloading, textPercent.
        int i = R.id.lottieLoading;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieLoading);
        if (lottieAnimationView != null) {
            i = R.id.progressBarDownload;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBarDownload);
            if (progressBar != null) {
                i = R.id.textDownloading;
                AppCompatTextView textDownloading = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textDownloading);
                if (textDownloading != null) {
                    i = R.id.textPercent;
                    AppCompatTextView textPercent = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textPercent);
                    if (textPercent != null) {
                        this.binding = new LayoutHolder((ConstraintLayout) inflate, lottieAnimationView, progressBar, textDownloading, textPercent, 3);
                        // Elevation 100 draws this view above siblings with a lower elevation.
                        setElevation(100.0f);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
