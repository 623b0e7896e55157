/*
 * Reacts to a category paired with a Boolean flag on behalf of a MainActivity. Mode 0 handles
 * sticker categories, and any other mode handles background categories. When the flag is true, the
 * shop container is shown and this category becomes the shared view model's selection, replacing
 * any selection of the other kind. When the flag is false, a category that is already usable goes
 * to requestMediaPermission. A category that is not yet usable is wrapped in a download action,
 * which runs at once for updates and pro users and otherwise depends on the category's VIP level.
 */
package unnamed;

import android.view.View;

import com.calmedor.photoframe.api.model.background.BackgroundCategory;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.home.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryCallback implements Function2<Object, Object, Unit> {
    /**
     * mode decides which category type categoryArg is cast to, so a mismatched pair throws
     * ClassCastException.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ MainActivity activity;

    public /* synthetic */ CategoryCallback(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(Object categoryArg, Object selectedArg) {
        Unit unit = Unit.INSTANCE;
        final MainActivity mainActivity = this.activity;
        switch (this.mode) {
            default:
                BackgroundCategory backgroundCategory = (BackgroundCategory) categoryArg;
                boolean backgroundSelected = ((Boolean) selectedArg).booleanValue();
                int backgroundDefaultTab = MainActivity.DEFAULT_TAB;
                // checkNotNullParameter rejects a null activity or category before any UI call is
                // made.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(backgroundCategory, "backgroundCategory");
                if (backgroundSelected) {
                    // The shop container is only shown when
                    // it is currently hidden or gone.
                    if (mainActivity.getShopContainer().getVisibility() != View.VISIBLE) {
                        ViewUtils2.showAnimated(mainActivity.getShopContainer(), mainActivity.getRootLayout(), true);
                    }
                    CollageSharedViewModel shopViewModel = mainActivity.getShopViewModel();
                    shopViewModel.getClass();
                    // Setting this source and then clearing the other leaves at most one kind of
                    // category selected in the shared view model.
                    shopViewModel.backgroundSource.setValue(backgroundCategory);
                    shopViewModel.stickerSource.setValue(null);
                } else if (backgroundCategory.isReady()) {
                    String backgroundId = backgroundCategory.getBackgroundCategoryId();
                    // The third argument of CategoryPermissionAction is 0 here and 1 in the
                    // sticker branch. That is the only difference between the two calls.
                    BaseActivity.requestMediaPermission(mainActivity, 0, new CategoryPermissionAction(mainActivity, backgroundId, 0), 3);
                } else {
                    String backgroundId = backgroundCategory.getBackgroundCategoryId();
                    String downloadUrl = backgroundCategory.getDownloadUrl();
                    int levelVipShow = backgroundCategory.getLevelVipShow();
                    String homeThumbnailUrl = backgroundCategory.getHomeThumbnailUrl();
                    String logoThumbnailUrl = backgroundCategory.getLogoThumbnailUrl();
                    // The same BackgroundData shape is used in both branches. Here the last slot
                    // takes the logo thumbnail, and the ActionWrapper kind is 2 (the sticker
                    // branch uses the category thumbnail and kind 0).
                    BackgroundData dataAction = new BackgroundData(levelVipShow, 4, backgroundId, downloadUrl, null, homeThumbnailUrl, logoThumbnailUrl);
                    ActionWrapper actionCallback = new ActionWrapper(2, dataAction);
                    // An already-downloaded category with an update bypasses the VIP check. For
                    // example, levelVip 1 with isDownloaded and isUpdate both true downloads at
                    // once, with no unlock request.
                    if (backgroundCategory.isDownloaded() && backgroundCategory.isUpdate()) {
                        mainActivity.downloadFrame(actionCallback);
                    } else if (PhotoFramePrefs.get(mainActivity).isPro()) {
                        mainActivity.downloadFrame(actionCallback);
                    } else {
                        // Level 1 offers a rewarded ad that carries the download action. Level 2
                        // shows the VIP dialog without it, and any other level downloads at once.
                        // With no settingsViewModel, levels 1 and 2 do nothing.
                        int levelForVip = backgroundCategory.getLevelVip();
                        if (levelForVip != 1) {
                            if (levelForVip != 2) {
                                mainActivity.downloadFrame(actionCallback);
                            } else {
                                DownloadStateHolder downloadStateHolder = mainActivity.settingsViewModel;
                                if (downloadStateHolder != null) {
                                    mainActivity.setTopContainerVisible(true);
                                }
                            }
                        } else {
                            DownloadStateHolder downloadStateHolder2 = mainActivity.settingsViewModel;
                            if (downloadStateHolder2 != null) {
                                downloadStateHolder2.requestUnlock(actionCallback);
                            }
                        }
                    }
                }
                return unit;
            case 0:
                // Mirrors the background branch, with the roles of the two view-model sources
                // swapped.
                StickerCategory stickerCategory = (StickerCategory) categoryArg;
                boolean stickerSelected = ((Boolean) selectedArg).booleanValue();
                int stickerDefaultTab = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(stickerCategory, "stickerCategory");
                if (stickerSelected) {
                    if (mainActivity.getShopContainer().getVisibility() != View.VISIBLE) {
                        ViewUtils2.showAnimated(mainActivity.getShopContainer(), mainActivity.getRootLayout(), true);
                    }
                    CollageSharedViewModel shopViewModel2 = mainActivity.getShopViewModel();
                    shopViewModel2.getClass();
                    shopViewModel2.stickerSource.setValue(stickerCategory);
                    shopViewModel2.backgroundSource.setValue(null);
                } else if (stickerCategory.isDownloadedAndCurrent()) {
                    String stickerId = stickerCategory.getStickerCategoryId();
                    BaseActivity.requestMediaPermission(mainActivity, 0, new CategoryPermissionAction(mainActivity, stickerId, 1), 3);
                } else {
                    String stickerId = stickerCategory.getStickerCategoryId();
                    String downloadUrl2 = stickerCategory.getDownloadUrl();
                    int levelVipShow2 = stickerCategory.getLevelVipShow();
                    String stickerHomeThumbnailUrl = stickerCategory.getHomeThumbnailUrl();
                    String categoryThumbnail = stickerCategory.getCategoryThumbnail();
                    BackgroundData dataAction2 = new BackgroundData(levelVipShow2, 4, stickerId, downloadUrl2, null, stickerHomeThumbnailUrl, categoryThumbnail);
                    ActionWrapper actionCallback2 = new ActionWrapper(0, dataAction2);
                    if (stickerCategory.isDownloaded() && stickerCategory.isUpdate()) {
                        mainActivity.downloadFrame(actionCallback2);
                    } else if (PhotoFramePrefs.get(mainActivity).isPro()) {
                        mainActivity.downloadFrame(actionCallback2);
                    } else {
                        // The same level rules apply as in the background branch: 1 asks for an
                        // unlock with the action, 2 only shows the top container, and any other
                        // value downloads.
                        int levelForVip2 = stickerCategory.getLevelVip();
                        if (levelForVip2 != 1) {
                            if (levelForVip2 != 2) {
                                mainActivity.downloadFrame(actionCallback2);
                            } else {
                                DownloadStateHolder downloadStateHolder3 = mainActivity.settingsViewModel;
                                if (downloadStateHolder3 != null) {
                                    mainActivity.setTopContainerVisible(true);
                                }
                            }
                        } else {
                            DownloadStateHolder downloadStateHolder4 = mainActivity.settingsViewModel;
                            if (downloadStateHolder4 != null) {
                                downloadStateHolder4.requestUnlock(actionCallback2);
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
