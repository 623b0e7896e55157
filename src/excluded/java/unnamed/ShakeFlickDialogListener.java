/*
 * Dialog click handler that maps the current selection to a gesture setting and then finishes the
 * controller. The AtomicInteger is shared with whatever updates the selection, and its value is
 * read when the button is clicked, not at construction.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class ShakeFlickDialogListener implements DialogInterface.OnClickListener {
    public final GestureDialogController owner;
    public final AtomicInteger selection;
    public final int neutralValue;
    public final int shakeValue;
    public final int flickValue;

    public ShakeFlickDialogListener(GestureDialogController owner, AtomicInteger selection, int neutralValue, int shakeValue, int flickValue) {
        this.owner = owner;
        this.selection = selection;
        this.neutralValue = neutralValue;
        this.shakeValue = shakeValue;
        this.flickValue = flickValue;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GestureDialogController controller = this.owner;
        controller.getClass();
        AtomicInteger atomicInteger = this.selection;
        // Matching neutralValue leaves the setting untouched; the shake and flick values set their
        // gesture, and any other value sets NONE. If shakeValue equals flickValue, shake wins;
        // finish runs in every case.
        if (atomicInteger.get() != this.neutralValue) {
            if (atomicInteger.get() == this.shakeValue) {
                controller.settings.setGesture(GestureType.SHAKE, true);
            } else if (atomicInteger.get() == this.flickValue) {
                controller.settings.setGesture(GestureType.FLICK, true);
            } else {
                controller.settings.setGesture(GestureType.NONE, true);
            }
        }
        controller.finish();
    }
}
