/*
 * Tests the purchase panel fragment with a BillingClient whose purchases the test configures and
 * resets. openPanel builds an AppCompatActivity, adds the fragment synchronously and drains the
 * main looper, so all posted billing work has run before any assertion. With no purchases set,
 * tapping the lifetime offer and then the free-try entry leaves the user not pro and requests no
 * back navigation. With a "pro" purchase set before the panel opens, the panel marks the user pro
 * and posts TRUE to both purchaseUpdates and backRequested on the activity-scoped shared view
 * model. tearDown clears the configured purchases after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The purchase panel (InAppPurchasedFragment) against the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Kept in a field so tests can reach the preferences and the activity-scoped view model after
     * openPanel.
     */
    private AppCompatActivity activity;

    @After
    public void tearDown() {
        // Clears purchases set by a test, so they do not carry over into the next one.
        BillingClient.testReset();
    }

    private InAppPurchasedFragment openPanel() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InAppPurchasedFragment panel = new InAppPurchasedFragment();
        // commitNow attaches the fragment right away, and the idle call then runs what its startup
        // posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return panel;
    }

    @Test
    public void buyingWithTheStandInLeavesTheUserNotPro() {
        InAppPurchasedFragment panel = openPanel();
        String lifetime = panel.getBindingView().tvOneTimePurchase.getText().toString();
        // The one-time offer's label starts with "Lifetime: ", and the message shows the actual
        // text on failure.
        assertTrue(lifetime, lifetime.startsWith("Lifetime: "));

        panel.getBindingView().tvOneTimePurchase.performClick();
        panel.getBindingView().tvFreeTry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PhotoFramePrefs.get(activity).isPro());
        // The back request stays unset, so the panel did not ask to close.
        assertNull(new ViewModelProvider(activity).get(SharedPurchaseViewModel.class).backRequested.getValue());
    }

    @Test
    public void aPurchaseOfTheTestMakesTheUserProAndClosesThePanel() {
        // Must come before openPanel, so the purchase already exists when the panel first checks.
        BillingClient.testSetPurchases("inapp", Collections.singletonList(BillingClient.testPurchase("pro", false)));
        openPanel();
        assertTrue(PhotoFramePrefs.get(activity).isPro());
        // Activity-scoped, so this is the same instance the panel writes to, as the assertions
        // rely on.
        SharedPurchaseViewModel shared = new ViewModelProvider(activity).get(SharedPurchaseViewModel.class);
        assertEquals(Boolean.TRUE, shared.purchaseUpdates.getValue());
        assertEquals(Boolean.TRUE, shared.backRequested.getValue());
    }
}
