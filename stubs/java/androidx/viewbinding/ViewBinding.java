// Stand-in for androidx.viewbinding.ViewBinding of androidx.databinding:viewbinding, which no registry
// reachable here serves (Google's repository only): the interface every generated binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A type which binds the views in a layout XML to fields. */
public interface ViewBinding {
    /** Returns the outermost View in the associated layout file. */
    @NonNull
    View getRoot();
}
