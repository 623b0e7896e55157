/*
 * Robolectric tests for the shop and the mini shop: the sticker, background and font lists, the
 * detail panel, downloads, VIP packs unlocked by an ad or a purchase, and the hand-off to the
 * photo picker and the collage. Before each test, setUp starts a local content server over stub
 * data and points the API base property at it. It also clears the FrameDatabase singleton so each
 * test gets a database for its own application, marks the network online and grants media
 * permissions. tearDown stops the server, resets the billing fake and clears the property. The
 * helpers open the shop or a detail panel and poll the main looper until the data they depend on
 * has arrived.
 */
package com.calmedor.photoframe.ui.activities.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.api.database.FrameDatabase;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;
import com.calmedor.photoframe.api.model.font.Font;
import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.tools.TextEditorTest;
import com.calmedor.photoframe.ui.fragment.text.font.FontFragment;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.view.background.PatternLibView;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.activities.shop.mini.MiniShopActivity;
import com.calmedor.photoframe.ui.view.TextWithIconView;
import com.google.android.gms.ads.AdPlaceholder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;
import unnamed.ActivityShopBinding;
import unnamed.CollageSharedViewModel;
import unnamed.TextEditorFragment;
import unnamed.FontShopFragment;
import unnamed.PhotoFramePrefs;
import unnamed.ShopBackgroundFragment;
import unnamed.ShopDetailFragment;
import unnamed.ShopDetailViewModel;
import unnamed.StickerShopFragment;
import unnamed.TextSticker;

/**
 * Each test gets its own server, database and billing state.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {
    private ContentServer server;

    /**
     * The property is set before any screen is built in the test, so the first requests already go
     * to this server.
     */
    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port. baseUrl reports the one it chose.
        server = ContentServer.start(0, Paths.get("stubs/server/data"));
        System.setProperty("photoframe.api.base", server.baseUrl());
        // Setting the static field to null makes getDatabase build a new database for this test's
        // application instead of returning one left by an earlier test.
        Field instance = FrameDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        FrameDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // The device is online.
        online(true);
        // "Use" opens the picker once the photos may be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseActivity.mediaPermissions());
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears fake purchases so that one set by a test does not carry into the next.
        BillingClient.testReset();
        System.clearProperty("photoframe.api.base");
    }

    /**
     * Tries up to 400 times, idling the main looper and sleeping 25 ms each time, which is about
     * 10 seconds, so results posted by background threads get delivered. A final idle and assert
     * make a timeout fail the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns the first attached fragment of the given type, or null if there is none.
     */
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Returns -1 when the recycler has no adapter, which tells "not set up" apart from an empty
     * list's 0.
     */
    private static int rows(Fragment fragment, int recyclerId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) fragment.requireView().findViewById(recyclerId)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private static CollageSharedViewModel shared(FragmentActivity activity) {
        // Using the activity as owner gives the same instance the shop's fragments share.
        return new androidx.lifecycle.ViewModelProvider(activity).get(CollageSharedViewModel.class);
    }

    /** Taps the sticker row of the given id on the sticker page; the detail panel opens on it and loads its items. */
    private static ShopDetailFragment openSticker(FragmentActivity activity, String id) throws InterruptedException {
        StickerShopFragment stickers = page(activity, StickerShopFragment.class);
        List<StickerCategory> list = shared(activity).stickerData.getValue();
        int position = 0;
        // The id must be in the list, otherwise get throws once position passes its end.
        while (!list.get(position).getStickerCategoryId().equals(id)) {
            position++;
        }
        RecyclerView recycler = stickers.requireView().findViewById(R.id.recyclerShopSticker);
        // An explicit measure and layout make the recycler bind its rows. Without them,
        // findViewHolderForAdapterPosition returns null for the target position.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShopDetailFragment detail = page(activity, ShopDetailFragment.class);
        // More than two titles means items have arrived beyond the two header entries.
        waitFor(() -> detail.titles.size() > 2);
        return detail;
    }

    /** Home → the shop icon → the shop, its lists loaded. */
    private static ShopActivity openShop() throws Exception {
        MainActivity home = Walk.home();
        Walk.tap(home.findViewById(R.id.imageShop));
        ShopActivity shop = Walk.next(home);
        // The tests treat the arrival of the font list as the sign that the shop's lists are
        // loaded.
        waitFor(() -> shared(shop).fontEvent.getValue() != null);
        return shop;
    }

    /** The shop's tab at this position, tapped: its page. */
    private static <T extends Fragment> T tab(ShopActivity shop, int position, Class<T> type) {
        // The page is looked up after the tap, once the tab has been selected.
        Walk.tap(((ActivityShopBinding) shop.getBinding()).tabLayoutShop.getTabAt(position).view);
        return page(shop, type);
    }

    /** The row at this position of the shop's Background tab. */
    private static View backgroundRow(ShopActivity shop, int position) {
        // Tab 3 is the Background tab.
        return Walk.item(tab(shop, 3, ShopBackgroundFragment.class).requireView().findViewById(R.id.recyclerShopBackground), position);
    }

    /** The Background row at this position, tapped: the detail panel, its items loaded. */
    private static ShopDetailFragment openBackground(ShopActivity shop, int position) throws InterruptedException {
        Walk.tap(backgroundRow(shop, position));
        ShopDetailFragment detail = page(shop, ShopDetailFragment.class);
        // As with stickers, more than two titles means the pack's items are loaded.
        waitFor(() -> detail.titles.size() > 2);
        return detail;
    }

    /**
     * Offline means the active network has capabilities without INTERNET, rather than no network
     * at all.
     */
    private static void online(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp")
    public void aDownloadWithoutNetworkOrServerSaysSo() throws Exception {
        ShopActivity shop = openShop();
        openSticker(shop, "9101");
        View download = shop.findViewById(R.id.tvDetailDownload);

        // Clearing earlier toasts ensures the latest one comes from this tap.
        ShadowToast.reset();
        online(false);
        Walk.tap(download);
        Walk.snap(shop, "shop-offline");
        assertEquals(shop.getString(R.string.check_network_connection), ShadowToast.getTextOfLatestToast());

        // Online, but the server is gone.
        ShadowToast.reset();
        online(true);
        // With the network reported online, stopping the server makes the request itself fail,
        // rather than the connectivity check.
        server.stop();
        Walk.tap(download);
        // The failure toast comes asynchronously after the request fails.
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(shop.getString(R.string.check_network_connection), ShadowToast.getTextOfLatestToast());
        // A failed download must store nothing for the pack.
        assertEquals(null, FrameDatabase.getDatabase(shop).getStickerCategoryDao().findDownloadedById("9101"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp")
    public void theFontPageWithoutTheServerSaysSo() throws Exception {
        // Stopping the server before the shop opens makes the font request fail. openShop still
        // returns because fontEvent gets a non-null value.
        server.stop();
        ShopActivity shop = openShop();
        View fonts = tab(shop, 2, FontShopFragment.class).requireView();
        Walk.snap(shop, "shop-font-no-server");
        assertEquals(View.VISIBLE, fonts.findViewById(R.id.tvNetworkShopFont).getVisibility());
        assertEquals(View.GONE, fonts.findViewById(R.id.recyclerShopFont).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp")
    public void aDownloadedFontOpensThePickerThenTheCollageWithTheTextPanelInThatFont() throws Exception {
        Walk.photos(Color.RED, Color.BLUE);
        ShopActivity shop = openShop();
        FontShopFragment fonts = tab(shop, 2, FontShopFragment.class);
        RecyclerView list = fonts.requireView().findViewById(R.id.recyclerShopFont);
        // The first font (9301, free): its button downloads it, then uses it.
        Walk.tap(Walk.item(list, 0).findViewById(R.id.tvDownload));
        Font font = shared(shop).fontEvent.getValue().get(0);
        waitFor(() -> font.isDownloaded() && !font.isDownloading());
        Walk.snap(shop, "shop-font-downloaded");
        Walk.tap(Walk.item(list, 0).findViewById(R.id.tvDownload));
        // peek leaves the intent in place so that Walk.next can still take it.
        waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);

        MultiSelectedActivity picker = Walk.next(shop);
        Walk.pick(picker.findViewById(R.id.rvPhotos), 0, 1);
        Walk.snap(picker, "picker-font");
        Walk.tap(picker.findViewById(R.id.ivStart));
        CollageActivity collage = Walk.next(picker);
        // A collage started from a font opens with the text editor showing.
        waitFor(() -> TextEditorFragment.instance != null && TextEditorFragment.instance.isVisible());
        // The stored font path must point at a file that was actually written.
        String path = FrameDatabase.getDatabase(shop).getFontDao().getDownloadedFontById("9301").getFontPath();
        assertTrue(new File(path).exists());

        // Typed text, Done: the sticker is drawn in the shop's font, and the font page marks it.
        TextEditorFragment text = TextEditorFragment.instance;
        text.getBinding().edtContent.setText("Hello");
        Walk.tap(text.getBinding().imageSaveText);
        // Row 1 of the control list opens the font page.
        Walk.tap(Walk.item(text.getBinding().recyclerControl, 1));
        FontFragment fontPage = TextEditorTest.page(text.getChildFragmentManager(), FontFragment.class);
        waitFor(() -> fontPage.fontAdapter.items.size() == 3);
        Walk.snap(collage, "collage-font");
        TextSticker sticker = (TextSticker) collage.getTemplateView().getSView().currentSticker;
        assertEquals(path, sticker.model.textFontPath);
        // A copy of the sticker's paint, given the font loaded from the file. Equal text widths
        // within 0.01 show the sticker measures with that font, and the check against DEFAULT
        // rules out the default typeface.
        TextPaint inFont = new TextPaint(sticker.fillPaint);
        inFont.setTypeface(Typeface.createFromFile(path));
        assertNotEquals(Typeface.DEFAULT, sticker.fillPaint.getTypeface());
        assertEquals(inFont.measureText("Hello"), sticker.fillPaint.measureText("Hello"), 0.01f);
        assertEquals("9301", ((Font) fontPage.fontAdapter.selectedItem).getId());
        // The shop font must also be the one marked selected in the panel's first row.
        assertTrue(Walk.item(fontPage.getFontList(), 0).isSelected());
    }

    /** The collage's background panel shows the patterns of the pack Pastel (9201). */
    private static void assertPastelChosen(CollageActivity collage) throws Exception {
        PatternLibView panel = collage.getPatternLibView();
        // The pack just installed is opened after a 250 ms pause.
        Walk.idle(300);
        // The pack's own list must both be loaded and shown.
        waitFor(() -> !panel.subPatternItems.isEmpty() && panel.binding.flSubPattern.isShown());
        // The pack appears in the main list, its name is in the header, and every sub-item comes
        // from it.
        assertTrue(panel.items.stream().anyMatch(item -> "9201".equals(item.id)));
        assertEquals("Pastel", panel.binding.tvNameSubPattern.getText().toString());
        assertTrue(panel.subPatternItems.stream().allMatch(item -> "9201".equals(item.id)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp")
    public void aDownloadedBackgroundIsChosenInTheCollageFromTheShopAndTheMiniShop() throws Exception {
        Walk.photos(Color.RED, Color.BLUE);
        ShopActivity shop = openShop();
        ShopDetailFragment detail = openBackground(shop, 0);
        // The first tap downloads the pack, and the test waits for the model's isPro flag before
        // the second tap uses it.
        Walk.tap(shop.findViewById(R.id.tvDetailDownload));
        waitFor(() -> ((ShopDetailViewModel) detail.getViewModel()).isPro);
        Walk.tap(shop.findViewById(R.id.tvDetailDownload));

        MultiSelectedActivity picker = Walk.next(shop);
        Walk.pick(picker.findViewById(R.id.rvPhotos), 0, 1);
        Walk.tap(picker.findViewById(R.id.ivStart));
        CollageActivity collage = Walk.next(picker);
        assertPastelChosen(collage);
        Walk.snap(collage, "collage-background-shop");

        // Back to the panel's main list, then its shop: the mini shop's pack comes back to it.
        PatternLibView panel = collage.getPatternLibView();
        // Returns to the panel's main list, where the shop button is.
        Walk.tap(panel.binding.imageBack);
        assertFalse(panel.binding.flSubPattern.isShown());
        Walk.tap(panel.binding.imageShop);
        MiniShopActivity mini = Walk.next(collage);
        ShopBackgroundFragment miniBackgrounds = page(mini, ShopBackgroundFragment.class);
        waitFor(() -> shared(mini).backgroundEvent.getValue() != null);
        Walk.tap(Walk.item(miniBackgrounds.requireView().findViewById(R.id.recyclerShopBackground), 0));
        ShopDetailFragment miniDetail = page(mini, ShopDetailFragment.class);
        waitFor(() -> miniDetail.titles.size() > 2 && ((ShopDetailViewModel) miniDetail.getViewModel()).isPro);
        // With the pack already downloaded, the button finishes the mini shop and returns the pack
        // instead of starting a picker.
        Walk.tap(mini.findViewById(R.id.tvDetailDownload));
        assertTrue(mini.isFinishing());
        // Back in the collage, the returned pack must be opened again in the panel.
        Walk.back(mini);
        assertPastelChosen(collage);
        Walk.snap(collage, "collage-background-mini-shop");
    }

    @Test
    public void listsEachTabAndOpensACategory() throws Exception {
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
        waitFor(() -> shared(activity).fontEvent.getValue() != null);

        // The stub data holds two sticker categories.
        assertEquals(2, rows(page(activity, StickerShopFragment.class), R.id.recyclerShopSticker));
        // The background list shows every loaded category, and there is at least one.
        assertEquals(shared(activity).backgroundEvent.getValue().size(), rows(page(activity, ShopBackgroundFragment.class), R.id.recyclerShopBackground));
        assertTrue(rows(page(activity, ShopBackgroundFragment.class), R.id.recyclerShopBackground) > 0);
        assertTrue(rows(page(activity, FontShopFragment.class), R.id.recyclerShopFont) > 0);

        ShopDetailFragment detail = openSticker(activity, "9101");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flShopDetail).getVisibility());
        // Header, title bar and the three stickers of the pack.
        assertEquals(5, detail.titles.size());
    }

    @Test
    public void downloadsAFreePackThenUsesIt() throws Exception {
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
        waitFor(() -> shared(activity).stickerData.getValue() != null);
        ShopDetailFragment detail = openSticker(activity, "9101");

        activity.findViewById(R.id.tvDetailDownload).performClick();
        ShopDetailViewModel detailModel = (ShopDetailViewModel) detail.getViewModel();
        waitFor(() -> detailModel.isPro);
        // Downloaded files land under the app's external sticker directory in temp/9101.
        File dir = new File(activity.getExternalFilesDir("sticker"), "temp/9101");
        assertTrue(dir.list().length > 0);
        // The pack must also be recorded as downloaded in the database.
        StickerCategory stored = FrameDatabase.getDatabase(activity).getStickerCategoryDao().findDownloadedById("9101");
        assertTrue(stored != null && stored.isDownloaded());

        activity.findViewById(R.id.tvDetailDownload).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiSelectedActivity.class.getName(), started.getComponent().getClassName());
        // The picker receives a CollageData in a bundle extra, carrying type 1 and the pack id.
        CollageData data = started.getBundleExtra("BUNDLE_COLLAGE_DATA").getParcelable("KEY_COLLAGE_DATA");
        assertEquals(1, data.type);
        assertEquals("9101", data.stickerCategoryId);
    }

    @Test
    public void vipPackOpensUnlockAndPurchasePanelsAndStaysLocked() throws Exception {
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
        waitFor(() -> shared(activity).stickerData.getValue() != null);
        openSticker(activity, "9102");

        activity.findViewById(R.id.tvDetailDownload).performClick();
        // A VIP pack's download button opens the unlock panel instead of downloading.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flUnlockDownload).getVisibility());
        activity.findViewById(R.id.flUnlockDownload).findViewById(R.id.clVip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flInAppPurchase).getVisibility());
        activity.findViewById(R.id.tvOneTimePurchase).performClick();
        // Gives the billing fake time to answer before its callbacks are run.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        // Opening the purchase flow alone leaves the pack neither extracted nor stored.
        assertFalse(new File(activity.getExternalFilesDir("sticker"), "temp/9102").exists());
        assertEquals(null, FrameDatabase.getDatabase(activity).getStickerCategoryDao().findDownloadedById("9102"));
    }

    @Test
    public void aRewardedAdUnlocksTheVipPackItWasShownFor() throws Exception {
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
        waitFor(() -> shared(activity).stickerData.getValue() != null);
        openSticker(activity, "9102");

        activity.findViewById(R.id.tvDetailDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.flUnlockDownload).findViewById(R.id.llUnlock).performClick();
        // The pack stays locked while the ad is still showing. Closing it counts as watched.
        waitFor(() -> AdPlaceholder.getShowing() != null);
        assertFalse(shared(activity).isUnlocked("9102"));
        AdPlaceholder.closeShowing();
        waitFor(() -> shared(activity).isUnlocked("9102"));
        // Unlocking also hides the unlock panel.
        assertEquals(View.GONE, activity.findViewById(R.id.flUnlockDownload).getVisibility());
        // The pack downloads without another tap.
        waitFor(() -> FrameDatabase.getDatabase(activity).getStickerCategoryDao().findDownloadedById("9102") != null);
    }

    /**
     * Home (its sync stores the packs) → Shop → Background → Deep (9202, VIP) → Download → the ad
     * watched: the pack's row is marked unlocked and the pack downloads; a new start (the packs
     * stored again), the shop again: Deep shows no VIP mark and its detail reads "Use", which opens
     * the picker.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp")
    public void aBackgroundPackUnlockedByTheAdDownloadsAndStaysUnlocked() throws Exception {
        // Follows the steps described above, from the synced packs to the picker.
        Walk.versions();
        ShopActivity shop = openShop();
        ShopDetailFragment detail = openBackground(shop, 1);
        Walk.tap(shop.findViewById(R.id.tvDetailDownload));
        Walk.watchAd(shop);
        waitFor(() -> ((ShopDetailViewModel) detail.getViewModel()).isPro);
        // The stored category's VIP level must drop to 0 once the ad has unlocked it.
        waitFor(() -> FrameDatabase.getDatabase(shop).getBackgroundCategoryDao().getDownloadedCategory("9202").getLevelVip() == 0);
        Walk.snap(shop, "shop-background-unlocked");

        // Storing the packs again must not bring back the VIP lock.
        Walk.syncPacksAgain();
        ShopActivity again = openShop();
        assertEquals(View.GONE, backgroundRow(again, 1).findViewById(R.id.imageVip).getVisibility());
        openBackground(again, 1);
        // A downloaded pack's detail button reads "Use" instead of Download.
        assertEquals(again.getString(R.string.text_use), ((TextWithIconView) again.findViewById(R.id.tvDetailDownload)).getTextTitle());
        Walk.tap(again.findViewById(R.id.tvDetailDownload));
        assertTrue(Walk.next(again) instanceof MultiSelectedActivity);
    }

    @Test
    public void afterAPurchaseAVipPackDownloadsWithoutTheUnlockPanel() throws Exception {
        // The fake purchase is set before the activity is built, so the billing query at startup
        // finds it.
        BillingClient.testSetPurchases("inapp", Collections.singletonList(BillingClient.testPurchase("pro", false)));
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
        waitFor(() -> shared(activity).stickerData.getValue() != null);
        ShopDetailFragment detail = openSticker(activity, "9102");
        // Waits until the detail panel has learned of the purchase before the tap.
        waitFor(() -> detail.inAppPurchased);

        activity.findViewById(R.id.tvDetailDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The purchase makes the user pro, so the download goes ahead with no unlock panel.
        assertTrue(PhotoFramePrefs.get(activity).isPro());
        assertEquals(View.GONE, activity.findViewById(R.id.flUnlockDownload).getVisibility());
        waitFor(() -> FrameDatabase.getDatabase(activity).getStickerCategoryDao().findDownloadedById("9102") != null);
    }

    @Test
    public void miniShopReturnsTheChosenPack() throws Exception {
        // The mini shop is opened with a plain intent that carries no extras.
        ActivityController<MiniShopActivity> controller = Robolectric.buildActivity(MiniShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), MiniShopActivity.class)).setup();
        MiniShopActivity activity = controller.get();
        waitFor(() -> shared(activity).stickerData.getValue() != null);
        ShopDetailFragment detail = openSticker(activity, "9101");
        activity.findViewById(R.id.tvDetailDownload).performClick();
        waitFor(() -> ((ShopDetailViewModel) detail.getViewModel()).isPro);

        activity.findViewById(R.id.tvDetailDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Instead of starting a picker, the mini shop finishes with RESULT_OK and a CollageData
        // that names the pack.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CollageData data = shadowOf(activity).getResultIntent().getBundleExtra("BUNDLE_COLLAGE_DATA").getParcelable("KEY_COLLAGE_DATA");
        assertNotNull(data);
        assertEquals("9101", data.stickerCategoryId);
    }
}
