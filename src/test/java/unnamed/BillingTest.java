package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The purchase panel's logic (its view model) against the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    @After
    public void tearDown() {
        BillingClient.testReset();
    }

    @Test
    public void buyingWithTheStandInLeavesTheUserNotPro() {
        Application app = RuntimeEnvironment.getApplication();
        InAppPurchasedViewModel panel = new InAppPurchasedViewModel(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(panel.price.getValue());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        panel.buy(activity, "pro");
        shadowOf(Looper.getMainLooper()).idle();
        panel.checkPurchases(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PhotoFramePrefs.get(app).isPro());
        assertNull(panel.purchaseState.getValue());
    }

    @Test
    public void aPurchaseOfTheTestMakesTheUserPro() {
        Application app = RuntimeEnvironment.getApplication();
        BillingClient.testSetPurchases("inapp", Collections.singletonList(BillingClient.testPurchase("pro", false)));
        InAppPurchasedViewModel panel = new InAppPurchasedViewModel(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PhotoFramePrefs.get(app).isPro());
        assertTrue(panel.purchaseState.getValue().getFirst());

        panel.checkPurchases(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PhotoFramePrefs.get(app).isPro());
        assertTrue(panel.getAppState().getValue().isPro());
    }
}
