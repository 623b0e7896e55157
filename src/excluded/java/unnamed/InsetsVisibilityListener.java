/*
 * Keeps a shared AtomicBoolean equal to whether the IME is among the insets the controller can
 * currently control. It is updated on every change.
 */
package unnamed;

import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsCompat;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
	
	public final AtomicBoolean imeVisible;
	public InsetsVisibilityListener(final AtomicBoolean imeVisible) {
		this.imeVisible = imeVisible;
	}
    @Override
    public final void onControllableInsetsChanged(
            WindowInsetsController controller,
            int typeMask) {
    	// Only the IME bit of the mask is tested; other inset types are ignored.
    	final boolean visible = (typeMask & WindowInsetsCompat.Type.ime()) != 0;
    	imeVisible.set(visible);
    }
}
