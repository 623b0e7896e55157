/*
 * Drives locked content on the home screen from end to end: VIP hot frames, sticker packs on the
 * second tab, the unlock panel, rewarded ads, the Pro purchase panel and a language change. Each
 * test runs against the server rule, starts from granted media permissions and the Walk.versions()
 * setup, and ends by resetting billing test purchases and the default locale. The hotFrame and
 * pack helpers find a cell by frame id or by its visible pack name, waiting first until the lists
 * hold more than two items. useDownloaded is public and static so other tests can reuse its path
 * from home through a pack's download to a collage built from two photos.
 */
package com.calmedor.photoframe.ui.activities.home;

import static com.calmedor.photoframe.Walk.app;
import static com.calmedor.photoframe.Walk.home;
import static com.calmedor.photoframe.Walk.item;
import static com.calmedor.photoframe.Walk.next;
import static com.calmedor.photoframe.Walk.snap;
import static com.calmedor.photoframe.Walk.tap;
import static com.calmedor.photoframe.Walk.waitFor;
import static com.calmedor.photoframe.Walk.watchAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.android.billingclient.api.BillingClient;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.api.database.FrameDatabase;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.activities.settings.SettingsActivity;
import com.calmedor.photoframe.ui.activities.settings.language.LanguageActivity;

import java.io.File;
import java.util.Collections;
import java.util.Locale;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ActivityLanguageBinding;
import unnamed.ActivityMainBinding;
import unnamed.AdConfig;
import unnamed.FrameViewModel;
import unnamed.PhotoFramePrefs;

/** Locked frames and packs on the home screen: unlock with a rewarded ad, download and use, go Pro. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class HomeUnlockTest {
    /**
     * The rule wraps every test in this class, so the home screen's syncs have a server to read
     * from.
     */
    @Rule
    public final TestRule server = Walk.serverRule();

    @Before
    public void setUp() throws Exception {
        shadowOf(app()).grantPermissions(BaseActivity.mediaPermissions());
        // Runs after the permission grant, before any test builds the home screen.
        Walk.versions();
    }

    @After
    public void tearDown() {
        // Clears purchases that a test set through testSetPurchases, so later tests start without
        // Pro.
        BillingClient.testReset();
        // The language test switches the app to Spanish; this puts the default back to English for
        // the next test.
        Locale.setDefault(Locale.ENGLISH);
    }

    private static ActivityMainBinding binding(MainActivity home) {
        return (ActivityMainBinding) home.getBinding();
    }

    /** The hot frame's cell on the home list, once the synced frames are shown. */
    private static View hotFrame(MainActivity home, String id) {
        // Positions are only scanned once more than two items are present; the instanceof check
        // skips adapter items that are not frames, while the index still matches the row position
        // passed to item().
        waitFor(() -> home.hotFrameAdapter.getItemCount() > 2);
        for (int i = 0; i < home.hotFrameAdapter.getItemCount(); i++) {
            Object frame = home.hotFrameAdapter.items.get(i);
            if (frame instanceof Frames && id.equals(((Frames) frame).getFrameId())) {
                return item(binding(home).rvHotFrame, i);
            }
        }
        throw new AssertionError("no hot frame " + id);
    }

    /** The pack's row on the home's second tab. */
    private static View pack(MainActivity home, String name) {
        // Rows are matched on their tvPackName text, so a lookup by name only works in the
        // language the list is currently showing.
        waitFor(() -> home.outstandingAdapter.getItemCount() > 2);
        RecyclerView list = binding(home).rvOutstanding;
        for (int i = 0; i < home.outstandingAdapter.getItemCount(); i++) {
            View row = item(list, i);
            if (name.equals(((TextView) row.findViewById(R.id.tvPackName)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no pack " + name);
    }

    private static String action(View row) {
        // The tests read this label as "Download" before a pack's download and "Use" after it.
        return ((TextView) row.findViewById(R.id.tvPackAction)).getText().toString();
    }

    /** Home → Packs → the pack downloaded → (then) → its Use → two photos → Start: the collage. */
    public static CollageActivity useDownloaded(String name, Walk.Step then) throws Exception {
        return useDownloaded(name, then, null);
    }

    /** As above, the collage's database queries (its panels' lists) held until {@code ready} holds. */
    public static CollageActivity useDownloaded(String name, Walk.Step then, Predicate<CollageActivity> ready) throws Exception {
        // Versions and two photos, red then blue, are set up first so the picker has images to
        // choose.
        Walk.versions();
        Walk.photos(Color.RED, Color.BLUE);
        MainActivity home = home();
        tap(binding(home).clOutstanding);
        tap(pack(home, name).findViewById(R.id.tvPackAction));
        // The label switching to "Use" is taken as the sign that the download has finished.
        waitFor(() -> "Use".equals(action(pack(home, name))));
        // The caller's step runs between the download and the first Use tap.
        then.run();
        tap(pack(home, name).findViewById(R.id.tvPackAction));
        MultiSelectedActivity picker = next(home);
        Walk.pick(picker.getBinding().rvPhotos, 0, 1);
        tap(picker.getBinding().ivStart);
        // The ready predicate is handed on to next(), which gets the collage screen.
        return next(picker, ready);
    }

    @Test
    public void aVipFrameAsksToUnlock_XClosesThePanel_GoProOffersPro_theAdOpensIt_theVipIconIsHidden() throws Exception {
        MainActivity home = home();
        waitFor(() -> home.hotFrameAdapter.getItemCount() > 2);
        snap(home, "home-hot-frames");
        View vipFrame = hotFrame(home, "7003");
        // Before any unlock, the frame's VIP badge is visible.
        assertEquals(View.VISIBLE, vipFrame.findViewById(R.id.llVip).getVisibility());

        tap(vipFrame);
        assertEquals(View.VISIBLE, home.getBottomContainer().getVisibility());
        // The tap opens the bottom unlock panel in place and starts no screen.
        assertNull(shadowOf(home).getNextStartedActivity());
        snap(home, "home-unlock-panel");
        tap(home.findViewById(R.id.imageDownloadClose));
        assertEquals(View.GONE, home.getBottomContainer().getVisibility());

        // The VIP icon starts hidden: Pro is offered by the panel's Go Pro; the billing stand-in ends a purchase unpaid.
        assertFalse(binding(home).imageVip.isShown());
        tap(hotFrame(home, "7003"));
        // Go Pro in the unlock panel opens the top purchase panel.
        tap(home.getBottomContainer().findViewById(R.id.clVip));
        assertEquals(View.VISIBLE, home.getTopContainer().getVisibility());
        snap(home, "home-purchase-panel");
        tap(home.findViewById(R.id.tvOneTimePurchase));
        // The purchase flow ends without payment here, so the app must not become Pro.
        assertFalse(PhotoFramePrefs.get(home).isPro());
        // Closes the purchase panel before the ad path is tried.
        home.handleBackPress();

        tap(hotFrame(home, "7003"));
        watchAd(home);
        // After the ad, the panel closes, HotFrameActivity starts, and the shared state holds the
        // chosen frame 7003.
        assertEquals(View.GONE, home.getBottomContainer().getVisibility());
        assertTrue(next(home) instanceof HotFrameActivity);
        assertEquals("7003", AdConfig.getInstance().hotFrameState.selectedFrame.getFrameId());
        // The unlock is kept: the frames read again show 7003 unlocked.
        waitFor(() -> FrameDatabase.getDatabase(app()).getFramesDao().getFrameById("7003").getLevelVip() == 0);
    }

    @Test
    public void aPackDownloadsThenOpensThePicker_aLockedPackDownloadsAfterTheAd() throws Exception {
        MainActivity home = home();
        tap(binding(home).clOutstanding);
        View dots = pack(home, "Dots");
        assertEquals("Download", action(dots));
        tap(dots.findViewById(R.id.tvPackAction));
        waitFor(() -> "Use".equals(action(pack(home, "Dots"))));
        // The download must leave at least one file in the sticker folder under temp/9101.
        assertTrue(new File(home.getExternalFilesDir("sticker"), "temp/9101").list().length > 0);
        // A new layout and 100 ms of idling let the row redraw before the snapshot.
        binding(home).rvOutstanding.requestLayout();
        Walk.idle(100);
        snap(home, "home-packs");

        tap(pack(home, "Dots").findViewById(R.id.tvPackAction));
        MultiSelectedActivity picker = next(home);
        Bundle bundle = picker.getIntent().getBundleExtra("BUNDLE_COLLAGE_DATA");
        // The picker receives the pack's category id, 9101, inside the parcelled collage data.
        assertEquals("9101", ((CollageData) bundle.getParcelable("KEY_COLLAGE_DATA")).stickerCategoryId);

        View bubbles = pack(home, "Bubbles");
        // Tapping the VIP mark of a locked pack opens the unlock panel instead of starting a
        // download.
        tap(bubbles.findViewById(R.id.imagePackVip));
        assertEquals(View.VISIBLE, home.getBottomContainer().getVisibility());
        watchAd(home);
        // The row drops its VIP mark at the unlock.
        assertEquals(View.GONE, pack(home, "Bubbles").findViewById(R.id.imagePackVip).getVisibility());
        waitFor(() -> "Use".equals(action(pack(home, "Bubbles"))));
        // After the ad, Bubbles downloads into temp/9102 and the panel closes.
        assertTrue(new File(home.getExternalFilesDir("sticker"), "temp/9102").list().length > 0);
        assertEquals(View.GONE, home.getBottomContainer().getVisibility());

        // The category sync stores the packs again, then a new start on the same data: the
        // downloaded packs read "Use", Bubbles stays unlocked and opens the picker without an ad.
        Walk.syncPacksAgain();
        // A second home screen, built over the same stored data, must show what was kept.
        MainActivity again = home();
        tap(binding(again).clOutstanding);
        assertEquals("Use", action(pack(again, "Dots")));
        View unlocked = pack(again, "Bubbles");
        assertEquals("Use", action(unlocked));
        assertEquals(View.GONE, unlocked.findViewById(R.id.imagePackVip).getVisibility());
        tap(unlocked.findViewById(R.id.tvPackAction));
        // Since the unlock was kept, tapping Use shows no panel and goes straight to the picker.
        assertEquals(View.GONE, again.getBottomContainer().getVisibility());
        assertTrue(next(again) instanceof MultiSelectedActivity);

        // The row itself shows the pack's detail in the shop panel: its item tiles (loaded off the
        // main thread) and its Download.
        tap(pack(home, "Pastel"));
        assertEquals(View.VISIBLE, home.getShopContainer().getVisibility());
        RecyclerView tiles = home.findViewById(R.id.recyclerDetail);
        // Waits until at least three tiles exist and the third one has a drawable, meaning its
        // image has loaded.
        waitFor(() -> tiles.getChildCount() > 2 && ((ImageView) tiles.getChildAt(2)).getDrawable() != null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.llDetailDownload).getVisibility());
        snap(home, "home-pack-detail");
    }

    @Test
    public void afterALanguageChangeThePacksReadTheNewNames_aDownloadedOneStillReadsUse() throws Exception {
        MainActivity home = home();
        tap(binding(home).clOutstanding);
        // Dots is downloaded in English first, so its downloaded state must survive the rename.
        tap(pack(home, "Dots").findViewById(R.id.tvPackAction));
        waitFor(() -> "Use".equals(action(pack(home, "Dots"))));
        // Settings → Language → Español → done, back to Settings, back home: home is built again.
        tap(binding(home).imageSettings);
        SettingsActivity settings = next(home);
        tap(settings.getBinding().clLanguage);
        LanguageActivity language = next(settings);
        tap(item(((ActivityLanguageBinding) language.getBinding()).recyclerLanguage, 5));
        tap(language.findViewById(R.id.tvAction));
        Walk.back(language);
        // Its list reads the packs before its syncs store them again in Spanish, as in the starts where
        // the list comes first (the database's writes are held till then).
        FrameViewModel model = (FrameViewModel) home.getViewModel();
        // While this transaction is open, the syncs' writes wait; the finally block ends it even
        // if the wait fails, so the writes go ahead afterwards.
        SupportSQLiteDatabase db = FrameDatabase.getDatabase(app()).getOpenHelper().getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            Walk.back(settings);
            // Waits until the view model reports it is no longer busy.
            waitFor(() -> !model.isBusy);
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        // The language change rebuilds the home screen, so the new instance is read from the
        // controller field of the old activity's shadow.
        MainActivity again = ((ActivityController<MainActivity>) ReflectionHelpers.getField(shadowOf(home), "controller")).get();
        tap(binding(again).clOutstanding);
        // The Spanish name is used for the pack that was downloaded as Dots, and its label must
        // still read Use.
        assertEquals("Use", action(pack(again, "Puntos")));
        binding(again).rvOutstanding.requestLayout();
        Walk.idle(100);
        snap(again, "home-packs-spanish");
    }

    @Test
    public void withAPurchaseVipFramesOpenWithoutThePanel() throws Exception {
        // The "pro" purchase is set before the home screen starts, so the app finds it when it
        // first checks billing.
        BillingClient.testSetPurchases("inapp", Collections.singletonList(BillingClient.testPurchase("pro", false)));
        MainActivity home = home();
        waitFor(() -> PhotoFramePrefs.get(home).isPro());
        View vipFrame = hotFrame(home, "7003");
        // With Pro, the VIP badge is hidden and the tap opens the frame without the panel.
        assertEquals(View.GONE, vipFrame.findViewById(R.id.llVip).getVisibility());
        tap(vipFrame);
        assertEquals(View.GONE, home.getBottomContainer().getVisibility());
        assertTrue(next(home) instanceof HotFrameActivity);
    }
}
