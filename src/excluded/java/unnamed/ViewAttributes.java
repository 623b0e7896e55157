/*
 * Reads alpha, visibility, visibility mode and motion progress from XML attributes into public
 * fields and marks them as loaded.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ViewAttributes {
    public int visibility;
    public float alpha;
    public boolean loaded;
    public float motionProgress;
    public int visibilityMode;

    public final void loadAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttributeIds.PropertySet);
        this.loaded = true;
        // Only attributes actually present in the set are visited, and each read falls back on the
        // field's current value, so absent attributes leave earlier values untouched.
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == AttributeIds.PropertySet_android_alpha) {
                this.alpha = obtainStyledAttributes.getFloat(index, this.alpha);
            } else if (index == AttributeIds.PropertySet_android_visibility) {
                int i2 = obtainStyledAttributes.getInt(index, this.visibility);
                this.visibility = i2;
                // The raw XML value is used as an index into the g table, and that entry replaces
                // it; a value outside the table's range throws ArrayIndexOutOfBoundsException.
                this.visibility = androidx.constraintlayout.widget.d.g[i2];
            } else if (index == AttributeIds.PropertySet_visibilityMode) {
                this.visibilityMode = obtainStyledAttributes.getInt(index, this.visibilityMode);
            } else if (index == AttributeIds.PropertySet_motionProgress) {
                this.motionProgress = obtainStyledAttributes.getFloat(index, this.motionProgress);
            }
        }
        // The TypedArray must not be read after this.
        obtainStyledAttributes.recycle();
    }
}
