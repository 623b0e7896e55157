/*
 * Adapter exposing a platform InputContentInfo through InputContentInfoAccess: the getters and
 * requestPermission forward straight to the wrapped object, and unwrap returns it.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentInfoAccess {
    public final InputContentInfo info;

    public InputContentInfoWrapper(Object obj) {
        // The Object is cast without a check, so anything other than an InputContentInfo fails
        // here with ClassCastException.
        this.info = (InputContentInfo) obj;
    }

    @Override // unnamed.InputContentInfoAccess
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override // unnamed.InputContentInfoAccess
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override // unnamed.InputContentInfoAccess
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override // unnamed.InputContentInfoAccess
    public final void requestPermission() {
        this.info.requestPermission();
    }

    @Override // unnamed.InputContentInfoAccess
    public final Object unwrap() {
        return this.info;
    }

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        // Builds a new platform object from the three parts instead of wrapping an existing one.
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
