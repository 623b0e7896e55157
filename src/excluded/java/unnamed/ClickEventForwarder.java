/*
 * Sends both ad clicks and physical clicks to one remote click listener. If the remote call fails,
 * the error is logged instead of thrown. Completion events are accepted and ignored. Every
 * callback is synchronized, so events never run at the same time as one another.
 */
package unnamed;

import android.os.RemoteException;

public final class ClickEventForwarder implements PhysicalClickListener, AdEventListener {
    /**
     * Stays null until assigned. While it is null, both click callbacks do nothing.
     */
    public AdClickListener listener;

    @Override
    public final synchronized void onAdCompleted() {
    }

    @Override
    public final synchronized void onAdClicked() {
        AdClickListener adClickListener = this.listener;
        if (adClickListener != null) {
            try {
                adClickListener.notifyClick();
            } catch (RemoteException e) {
                Logger2.logError("Remote Exception at onAdClicked.", e);
            }
        }
    }

    @Override
    public final synchronized void onPhysicalClick() {
        AdClickListener adClickListener = this.listener;
        if (adClickListener != null) {
            try {
                adClickListener.notifyClick();
            } catch (RemoteException e) {
                Logger2.logError("Remote Exception at onPhysicalClick.", e);
            }
        }
    }
}
