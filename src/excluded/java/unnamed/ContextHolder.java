/*
 * Bundles an Android Context with two ContextDependency references into one holder whose fields
 * are final; the constructor stores all three exactly as given.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;
    public final ContextDependency first;
    public final ContextDependency second;

    public ContextHolder(Context context, ContextDependency first, ContextDependency second) {
        this.context = context;
        this.first = first;
        this.second = second;
    }
}
