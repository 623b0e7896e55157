package com.calmedor.photoframe.ui.activities.edit.collage;

import static com.calmedor.photoframe.Walk.snap;
import static com.calmedor.photoframe.Walk.tap;
import static com.calmedor.photoframe.Walk.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.api.model.sticker.ItemSticker;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;
import com.calmedor.photoframe.tools.TextEditorTest;
import com.calmedor.photoframe.ui.activities.home.HomeUnlockTest;
import com.calmedor.photoframe.ui.view.bottom.BottomMenuTest;
import com.calmedor.photoframe.ui.view.sticker.TattooLibView;
import com.calmedor.photoframe.ui.view.tablayout.CustomTabLayoutView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.EditorToolType;
import unnamed.InAppPurchasedFragment;
import unnamed.InAppPurchasedViewModel;
import unnamed.PhotoFramePrefs;
import unnamed.TattooFragment;
import unnamed.TattooViewHolder;
import unnamed.ViewUtils2;

/** The collage's sticker panel: a pack downloaded from its page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class CollageStickerDownloadTest {
    @Rule
    public final TestRule server = Walk.serverRule();

    /** Home (its sync stores the packs) → Collage → the first two photos → Start: the collage. */
    private static CollageActivity openCollage() throws Exception {
        Walk.versions();
        return TextEditorTest.collage();
    }

    @Test
    public void aPackDownloadedOnItsPageEndsTheDownloadView() throws Exception {
        CollageActivity collage = openCollage();

        // The sticker panel on a pack's page, as the collage opens it for a pack.
        ViewUtils2.show(collage.getTattooLibView());
        collage.getTattooLibView().setStickerCategoryId("9101");
        waitFor(() -> collage.findViewById(R.id.llDownload) != null && collage.findViewById(R.id.llDownload).isShown());
        tap(collage.findViewById(R.id.tvDownload));
        assertEquals(View.VISIBLE, collage.getDownloadStickersView().getVisibility());

        File pack = new File(collage.getExternalFilesDir("sticker"), "temp/9101");
        waitFor(() -> pack.list() != null && pack.list().length > 0 && collage.getDownloadStickersView().getVisibility() == View.GONE);
        snap(collage, "collage-sticker-page-downloaded");
    }

    /**
     * A downloaded pack's sticker whose file is damaged is refused with a message and no spinner
     * left on screen; the next sticker places, and no spinner stays either.
     */
    @Test
    public void aStickerThatFailsToLoadSaysSoAndNoSpinnerStays() throws Exception {
        CollageActivity collage = openCollage();
        ViewUtils2.show(collage.getTattooLibView());
        collage.getTattooLibView().setStickerCategoryId("9101");
        waitFor(() -> collage.findViewById(R.id.llDownload) != null && collage.findViewById(R.id.llDownload).isShown());
        tap(collage.findViewById(R.id.tvDownload));
        File pack = new File(collage.getExternalFilesDir("sticker"), "temp/9101");
        waitFor(() -> pack.list() != null && pack.list().length > 0 && collage.getDownloadStickersView().getVisibility() == View.GONE);
        // The first sticker's file is damaged (as a cut-off write leaves it), once the page lists the pack's files.
        File damaged = new File(pack, "910101.png");
        waitFor(() -> collage.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TattooFragment
                && f.getView() == page(collage, "9101") && !((TattooFragment) f).items.isEmpty() && damaged.getPath().equals(((ItemSticker) ((TattooFragment) f).items.get(0)).getTemp())));
        Files.write(damaged.toPath(), "not a picture".getBytes());
        RecyclerView stickers = stickers(collage, "9101");

        tap(((TattooViewHolder) stickers.findContainingViewHolder(Walk.item(stickers, 0))).tattooImage);
        waitFor(() -> collage.getString(R.string.msg_photo_has_problem).equals(ShadowToast.getTextOfLatestToast()));
        Walk.idle(1000);
        assertFalse(collage.getProgressBar().isShown());
        tap(((TattooViewHolder) stickers.findContainingViewHolder(Walk.item(stickers, 1))).tattooImage);
        waitFor(() -> collage.getTemplateView().getSView().stickers.size() == 1);
        Walk.idle(1000);
        assertFalse(collage.getProgressBar().isShown());
    }

    /** Sticker entry → the locked pack's tab → its Download: the unlock panel. */
    private static void openUnlockPanel(CollageActivity collage) {
        tap(BottomMenuTest.entry(collage, EditorToolType.STICKER));
        TattooLibView panel = collage.getTattooLibView();
        assertTrue(panel.isShown());
        // The locked pack's tab (Bubbles, 9102).
        waitFor(() -> index(panel, "9102") > 0);
        RecyclerView tabs = ((CustomTabLayoutView) panel.binding.tabLayout).binding.recyclerView;
        tap(Walk.item(tabs, index(panel, "9102")));
        waitFor(() -> page(collage, "9102") != null && page(collage, "9102").findViewById(R.id.tvDownload).isShown());
        tap(page(collage, "9102").findViewById(R.id.tvDownload));
        assertEquals(View.VISIBLE, collage.getBottomContainer().getVisibility());
    }

    @Test
    public void aLockedPackUnlockedByTheAdDownloadsAndShows() throws Exception {
        CollageActivity collage = openCollage();
        openUnlockPanel(collage);
        snap(collage, "collage-sticker-unlock");

        Walk.watchAd(collage);
        File pack = new File(collage.getExternalFilesDir("sticker"), "temp/9102");
        waitFor(() -> pack.list() != null && pack.list().length > 0 && collage.getDownloadStickersView().getVisibility() == View.GONE);
        assertEquals(View.GONE, collage.getBottomContainer().getVisibility());
        // The page shows the pack's stickers, without its Download button.
        waitFor(() -> page(collage, "9102") != null && !page(collage, "9102").findViewById(R.id.llDownload).isShown());
        RecyclerView stickers = page(collage, "9102").findViewById(R.id.recyclerTattoo);
        assertTrue(stickers.isShown() && stickers.getAdapter().getItemCount() > 0);
        snap(collage, "collage-sticker-unlocked");
    }

    @Test
    public void goProFromTheUnlockPanelOpensThePurchasePanelOverTheEditorAndItTakesTheTaps() throws Exception {
        CollageActivity collage = openCollage();
        openUnlockPanel(collage);
        Walk.touchOnScreen(collage.getBottomContainer().findViewById(R.id.clVip));
        assertTrue(collage.findViewById(R.id.flInAppPurchase).isShown());
        snap(collage, "collage-sticker-go-pro");
        InAppPurchasedFragment purchase = (InAppPurchasedFragment) collage.getSupportFragmentManager().findFragmentById(R.id.flInAppPurchase);
        Walk.touchOnScreen(purchase.getBindingView().tvOneTimePurchase);
        // The purchase flow started; the billing stand-in ended it unpaid.
        assertTrue(((InAppPurchasedViewModel) purchase.getViewModel()).getPendingState());
        assertFalse(PhotoFramePrefs.get(collage).isPro());
    }

    /**
     * Home → Packs → Download Dots (9101) → Use → two photos → Start: the collage on the pack's
     * page, whose sticker places; the panel's list arrives after the collage asked for the pack's
     * page (its queries held until the panel shows), and the home's category sync stores the packs
     * again before the collage opens and after its page is shown.
     */
    @Test
    public void usingADownloadedPackFromHomeOpensItsPageAndItsStickerPlaces() throws Exception {
        CollageActivity collage = HomeUnlockTest.useDownloaded("Dots", Walk::syncPacksAgain,
                opened -> opened.getTattooLibView().getVisibility() == View.VISIBLE);
        RecyclerView before = stickers(collage, "9101");
        // The rows stored again make the panel build its pages anew; it stays on the pack's page.
        Walk.syncPacksAgain();
        waitFor(() -> stickers(collage, "9101") != before);
        Walk.idle(500);
        RecyclerView stickers = stickers(collage, "9101");
        tap(((TattooViewHolder) stickers.findContainingViewHolder(Walk.item(stickers, 0))).tattooImage);
        waitFor(() -> collage.getTemplateView().getSView().stickers.size() == 1);
        snap(collage, "collage-home-pack-sticker");
    }

    /** The sticker list of the pack's page, once the page shows it. */
    private static RecyclerView stickers(CollageActivity collage, String id) {
        waitFor(() -> page(collage, id) != null && page(collage, id).isShown()
                && ((RecyclerView) page(collage, id).findViewById(R.id.recyclerTattoo)).getAdapter().getItemCount() > 0);
        return page(collage, id).findViewById(R.id.recyclerTattoo);
    }

    /** The sticker panel's page of the pack (its view). */
    private static View page(CollageActivity collage, String id) {
        for (Fragment page : collage.getSupportFragmentManager().getFragments()) {
            if (page instanceof TattooFragment && id.equals(((TattooFragment) page).categoryId) && page.getView() != null && page.getView().isAttachedToWindow()) return page.getView();
        }
        return null;
    }

    private static int index(TattooLibView panel, String id) {
        for (int i = 0; i < panel.categories.size(); i++) {
            if (id.equals(((StickerCategory) panel.categories.get(i)).getStickerCategoryId())) return i;
        }
        return -1;
    }
}
