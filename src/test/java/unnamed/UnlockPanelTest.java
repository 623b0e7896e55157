/*
 * Adds UnlockDownloadFragment to a bare activity and drives it through the activity-scoped
 * MainViewModel. After requestUnlock, the unlock button emits (ADS, id) and shows progress, a
 * false validateRequest hides the progress again, and the VIP row emits VIP.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnlockPanelTest {
    @Test
    public void thePanelAsksToUnlockItsItemWithAnAdOrByGoingPro() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UnlockDownloadFragment panel = new UnlockDownloadFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        MainViewModel main = new ViewModelProvider(activity).get(MainViewModel.class);
        main.requestUnlock("sticker-pack-7");
        // Drains the main looper so the request reaches the panel before its buttons are clicked.
        shadowOf(Looper.getMainLooper()).idle();

        panel.getBindingView().llUnlock.performClick();
        // unlockEvent holds a pair: the unlock type first and the item id second.
        assertEquals(UnlockType.ADS, main.unlockEvent.getValue().getFirst());
        assertEquals("sticker-pack-7", main.unlockEvent.getValue().getSecond());
        assertEquals(View.VISIBLE, panel.getBindingView().progressBarUnlock.getVisibility());

        // No ad could be shown: the panel offers it again.
        main.validateRequest.setValue(false);
        assertEquals(View.GONE, panel.getBindingView().progressBarUnlock.getVisibility());

        panel.getBindingView().clVip.performClick();
        assertEquals(UnlockType.VIP, main.unlockEvent.getValue().getFirst());
    }
}
