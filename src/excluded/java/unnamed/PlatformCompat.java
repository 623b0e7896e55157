/*
 * Static pass-throughs to Android platform calls. They cover window-insets builder setters and
 * constructors, content thumbnail loading, transition visibility, render node sizing, and storing
 * styleable attribute data on a ViewPager2. Each method forwards its arguments as given, apart
 * from the fixed values noted below.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;
import android.view.WindowInsets;

import androidx.viewpager2.widget.ViewPager2;

import java.io.IOException;

public abstract class PlatformCompat {
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static Bitmap loadThumbnail(ContentResolver contentResolver, Uri uri, Size size) throws IOException {
        // A null cancellation signal is passed, so the load can't be cancelled through this call;
        // IOException from the resolver propagates.
        return contentResolver.loadThumbnail(uri, size, null);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void applyTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    public static void setRenderNodePosition(RenderNode renderNode, int i, int i2) {
        // Left and top are fixed at 0, so i and i2 act as width and height: bounds (0, 0, i, i2).
        renderNode.setPosition(0, 0, i, i2);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void saveStyleableAttributes(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // The two trailing zeros go in as default style attribute and default style resource.
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 0);
    }

    public static void setWindowInsetsCompat(WindowInsets.Builder builder, Insets insets) {
        // Sets the system window insets on the builder.
        builder.setSystemWindowInsets(insets);
    }
}
