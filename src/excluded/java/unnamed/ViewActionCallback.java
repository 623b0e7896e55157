/*
 * Runs one of seven fixed behaviours in h, chosen by actionType at construction: values 0 to 5
 * pick their own case, and every other value, negatives included, reaches the path-renaming
 * default. target and payload are the values captured for that behaviour. h casts them and its two
 * arguments to the types the chosen case expects, so a mismatched pairing fails with
 * ClassCastException, or with NullPointerException on a null boxed argument. Each case passes its
 * inputs to r60.g under a label, then updates view models, views or stored paths, and h returns
 * nj4.a whichever case ran.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.background.BackgroundCategory;
import com.calmedor.photoframe.api.model.editor.Template;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity;
import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor;
import com.calmedor.photoframe.ui.view.background.LayoutView;
import com.calmedor.photoframe.ui.view.share.ShareLibView;
import com.vn.ralralor.entities.FilterInputSource;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;

import java.io.File;
import java.util.ArrayList;

/**
 * Two-argument callback whose behaviour is selected by the action type: ratio and layout changes
 * in the editor, filter input, background and sticker shop items, sharing and path renaming.
 */
public final class ViewActionCallback implements rd1 {
    /**
     * 0 edits the ratio, 1 the layout, 2 forwards filter input, 3 and 4 handle background and
     * sticker shop items, 5 shares, and anything else updates the stored path list.
     */
    public final int actionType;
    /**
     * Its type depends on actionType: BaseEditActivity for 0 and 1, TemplateViewEditor for 2, the
     * shop fragments for 3 and 4, a Context for 5, and a ShareLibView otherwise.
     */
    public final Object target;
    /**
     * The payload type also varies: RatioItem, icon name, success callback, a Context for both
     * shop cases, a ShareLibView for 5, and the original path for the default case.
     */
    public final Object payload;

    public ViewActionCallback(int actionType, Object target, Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        nj4 result = nj4.a;
        int actionType = this.actionType;
        // Position counter used only by the default case's path loop.
        int i = 0;
        Object payload = this.payload;
        Object target = this.target;

        switch (actionType) {

            // Applies a new width:height ratio to the edited template.
            case 0: {
                BaseEditActivity baseEditActivity = (BaseEditActivity) target;
                RatioItem ratioItem = (RatioItem) payload;
                float widthRatio = ((Float) arg1).floatValue();
                float heightRatio = ((Float) arg2).floatValue();

                int i2 = BaseEditActivity.DEFAULT_EDIT_MODE;
                r60.g("this$0", baseEditActivity);
                r60.g("$ratioItem", ratioItem);

                // The `ratio` is calculated by joining width and height ratio.
                String ratioText = widthRatio + ":" + heightRatio;
                // With arg1 = 4f and arg2 = 3f, ratioText is "4.0:3.0" because float concatenation
                // keeps the fraction. The view model update passes that text and both floats in
                // the ninth to eleventh positions, null everywhere else and 2303 as the final int,
                // before ratioItem itself is changed.
                EditorRepository.updateState((EditorRepository) baseEditActivity.getViewModel(), null, null, null, null, null, null, null, null, ratioText, widthRatio, heightRatio, null, 2303);

                // Updates the ratioItem with the new dimensions and ratio.
                ratioItem.widthRatio = widthRatio;
                // ratioItem is updated in place, so the same object handed to setRatioItem below
                // already carries the new width, height and text.
                ratioItem.heightRatio = heightRatio;
                r60.g("<set-?>", ratioText);
                ratioItem.ratio = ratioText;

                // Apply the new ratio to the template view and background layout view.
                baseEditActivity.getTemplateView().setRatioItem(ratioItem);
                // The layout view may be absent; only when it is present does it receive the same
                // text and floats, with true as the last argument.
                LayoutView layoutView = baseEditActivity.getLayoutView();
                if (layoutView != null) {
                    layoutView.setCurrentRatio(ratioText, widthRatio, heightRatio, true);
                }
                break;
            }

            // Applies the layout chosen at the given position.
            case 1: {
                BaseEditActivity baseEditActivity = (BaseEditActivity) target;
                String iconName = (String) payload;
                PieceInfo pieceInfo = (PieceInfo) arg1;
                // arg1 is cast to PieceInfo, but the layout applied below is looked up again by
                // this position.
                int position = ((Integer) arg2).intValue();
                int i3 = BaseEditActivity.DEFAULT_EDIT_MODE;
                r60.g("this$0", baseEditActivity);
                r60.g("$iconName", iconName);

                // Find the layout at the chosen position for the current number of pieces.
                int numberSuccess = baseEditActivity.getTemplateView().getNumberSuccess();
                // buildTemplates receives the current piece count and whether this activity is an
                // EditorActivity; when getOrNull yields null for the position, the whole case
                // changes nothing.
                PieceInfo obj2 = (PieceInfo) CollectionUtils3.getOrNull(position, AppHelpers2.buildTemplates(baseEditActivity, numberSuccess, baseEditActivity instanceof EditorActivity));
                if (obj2 != null) {
                    LayoutView layoutView4 = baseEditActivity.getLayoutView();
                    if (layoutView4 != null) {
                        // Update the layout with the corner information.
                        layoutView4.setShowCorner(obj2.isShowCorner());
                    }

                    // Update the template repository with the new layout info.
                    TemplateRepository templateRepository = (TemplateRepository) baseEditActivity.getViewModel();
                    // The stored template records the same piece count and the payload icon name,
                    // with true in both flag slots.
                    templateRepository.updateTemplate(new Template(numberSuccess, iconName, true, true));

                    // Apply the new puzzle layout to the template view.
                    baseEditActivity.getTemplateView().applyPuzzleLayout(obj2);
                }
                break;
            }

            // Passes the filter input on to the success callback.
            case 2: {
                TemplateViewEditor templateViewEditor = (TemplateViewEditor) target;
                rd1 callbackSuccess = (rd1) payload;
                FilterInputSource filterInput = (FilterInputSource) arg1;
                ((Integer) arg2).intValue();

                int i4 = TemplateViewEditor.DEFAULT_INDEX;
                r60.g("this$0", templateViewEditor);
                r60.g("$callbackSuccess", callbackSuccess);
                r60.g("filterInput", filterInput);

                // PuzzleView.l runs on the editor's puzzle view before the success callback is
                // invoked.
                PuzzleView.l(templateViewEditor.getPView());
                // The callback always receives index 0.
                callbackSuccess.h(filterInput, 0);
                break;
            }

            // Handles a background category from the shop.
            case 3: {
                ShopBackgroundFragment shopBackgroundFragment = (ShopBackgroundFragment) target;
                Context context = (Context) payload;
                BackgroundCategory backgroundCategory = (BackgroundCategory) arg1;
                // When arg2 is true, the category is selected in the shared view model; when
                // false, the readiness and VIP checks below run instead.
                boolean booleanValue3 = ((Boolean) arg2).booleanValue();
                int i5 = ShopBackgroundFragment.DEFAULT_MODE;
                r60.g("this$0", shopBackgroundFragment);
                r60.g("$ct", context);
                r60.g("backgroundCategory", backgroundCategory);

                // Pass the background to the collage shared view model.
                if (booleanValue3) {
                    CollageSharedViewModel collageSharedViewModel = shopBackgroundFragment.collageSharedViewModel;
                    if (collageSharedViewModel != null) {
                        // The background category goes to i on backgroundCategoryState and null
                        // goes to k on stickerCategoryState; with no shared view model, this
                        // branch does nothing.
                        collageSharedViewModel.backgroundCategoryState.i(backgroundCategory);
                        collageSharedViewModel.stickerCategoryState.k(null);
                    }
                } else if (backgroundCategory.isReady()) {
                    // A ready category skips the download checks: storage permission is requested
                    // with an ItemClickListener2 that gets 1 as its first argument and is bound to
                    // this fragment and category.
                    BaseFragment.requestStoragePermission(shopBackgroundFragment, 0, new ItemClickListener2(1, shopBackgroundFragment, backgroundCategory), 3);
                } else {
                    // Built only for categories that are not ready; the VIP level, id, download
                    // URL and both thumbnails come from the category, with 4 and null in the fixed
                    // slots.
                    BackgroundData backgroundData = new BackgroundData(
                            backgroundCategory.getLevelVip(),
                            4,
                            backgroundCategory.getBackgroundCategoryId(),
                            backgroundCategory.getDownloadUrl(),
                            null,
                            backgroundCategory.getHomeThumbnailUrl(),
                            backgroundCategory.getLogoThumbnailUrl()
                    );
                    // Background requests use 2 as the wrapper's first argument; the sticker case
                    // below uses 0.
                    ActionWrapper actionWrapper = new ActionWrapper(2, backgroundData);

                    // A downloaded category that has an update, or any premium user, is requested
                    // at once. Otherwise, level 1 asks downloadStateHolder to unlock this wrapper,
                    // level 2 calls requestPremium and drops the wrapper, and any other level is
                    // requested directly. For example, a non-premium user on a not-downloaded
                    // level-2 category only triggers requestPremium.
                    if (backgroundCategory.isDownloaded() && backgroundCategory.isUpdate()) {
                        shopBackgroundFragment.requestShopItem(actionWrapper);
                    } else if (jb6.C(context).isPremium()) {
                        shopBackgroundFragment.requestShopItem(actionWrapper);
                    } else {
                        // Locked content is handled according to its VIP level.
                        int levelVip = backgroundCategory.getLevelVip();
                        if (levelVip != 1) {
                            if (levelVip != 2) {
                                shopBackgroundFragment.requestShopItem(actionWrapper);
                            } else {
                                DownloadStateHolder downloadStateHolder2 = shopBackgroundFragment.downloadStateHolder;
                                // Without a downloadStateHolder, levels 1 and 2 do nothing.
                                if (downloadStateHolder2 != null) {
                                    downloadStateHolder2.requestPremium();
                                }
                            }
                        } else {
                            DownloadStateHolder downloadStateHolder3 = shopBackgroundFragment.downloadStateHolder;
                            if (downloadStateHolder3 != null) {
                                downloadStateHolder3.requestUnlock(actionWrapper);
                            }
                        }
                    }
                }
                break;
            }

            // Handles a sticker category from the shop.
            case 4: {
                StickerShopFragment stickerShopFragment = (StickerShopFragment) target;
                Context context = (Context) payload;
                StickerCategory stickerCategory = (StickerCategory) arg1;
                // Same split as the background case: true selects the category, and false checks
                // download state and VIP level.
                boolean booleanValue4 = ((Boolean) arg2).booleanValue();
                int i7 = StickerShopFragment.DEFAULT_POSITION;
                r60.g("this$0", stickerShopFragment);
                r60.g("$ct", context);
                r60.g("stickerCategory", stickerCategory);

                if (booleanValue4) {
                    CollageSharedViewModel collageSharedViewModel = stickerShopFragment.collageSharedViewModel;
                    if (collageSharedViewModel != null) {
                        // Update the state with the sticker category and reset the background category
                        collageSharedViewModel.stickerCategoryState.i(stickerCategory);
                        collageSharedViewModel.backgroundCategoryState.k(null);
                    }
                } else {
                    // Only isDownloadedAndCurrent leads straight to the storage permission
                    // request, with 3 as the listener's first argument.
                    if (stickerCategory.isDownloadedAndCurrent()) {
                        BaseFragment.requestStoragePermission(stickerShopFragment, 0, new ItemClickListener2(3, stickerShopFragment, stickerCategory), 3);
                    } else {
                        // The wrapper stores getLevelVipShow, while the lock decision below reads
                        // getLevelVip, so the two getters feed different places.
                        BackgroundData backgroundData = new BackgroundData(
                            stickerCategory.getLevelVipShow(),
                            4,
                            stickerCategory.getStickerCategoryId(),
                            stickerCategory.getDownloadUrl(),
                            null,
                            stickerCategory.getHomeThumbnailUrl(),
                            stickerCategory.getCategoryThumbnail()
                        );
                        ActionWrapper actionWrapper = new ActionWrapper(0, backgroundData);
                        // Mirrors the background branch, except that allowed downloads call
                        // onDownloadRequested instead of requestShopItem.
                        if (stickerCategory.isDownloaded() && stickerCategory.isUpdate()) {
                            stickerShopFragment.onDownloadRequested(actionWrapper);
                        } else if (jb6.C(context).isPremium()) {
                            stickerShopFragment.onDownloadRequested(actionWrapper);
                        } else {
                            // Handling different VIP levels for sticker downloads
                            int levelVip = stickerCategory.getLevelVip();
                            if (levelVip != 1) {
                                if (levelVip != 2) {
                                    stickerShopFragment.onDownloadRequested(actionWrapper);
                                } else {
                                    DownloadStateHolder downloadStateHolder = stickerShopFragment.downloadStateHolder;
                                    if (downloadStateHolder != null) {
                                        downloadStateHolder.requestPremium();
                                    }
                                }
                            } else {
                                DownloadStateHolder downloadStateHolder = stickerShopFragment.downloadStateHolder;
                                if (downloadStateHolder != null) {
                                    downloadStateHolder.requestUnlock(actionWrapper);
                                }
                            }
                        }
                    }
                }
                break;
            }

            // Handling the sharing of images
            case 5: {
                // Unlike the default case, the ShareLibView arrives as payload and the Context as
                // target.
                Context context = (Context) target;
                ShareLibView shareLibView = (ShareLibView) payload;
                ShareModel shareModel = (ShareModel) arg1;
                ((Integer) arg2).intValue();
                int i9 = ShareLibView.initialCode;
                r60.g("$context", context);
                r60.g("this$0", shareLibView);
                r60.g("shareModel", shareModel);

                MyApplication application = MyApplication.instance;
                // adFlag is cleared on the shared AdConfig before any share starts, even when the
                // type matches no branch.
                AdConfig.getInstance().adFlag = false;

                // Select the sharing target based on the ShareModel type
                int shareType = shareModel.type;
                // Type 0 uses ShareUtils.shareImage, types 1 to 5 each call shareImageTo with a
                // fixed package name, type 6 builds a chooser here, and any other type does
                // nothing. Every branch shares shareLibView.shareTitle, which the default case
                // sets to a path.
                if (shareType != 0) {
                    if (shareType != 1) {
                        if (shareType != 2) {
                            if (shareType != 3) {
                                if (shareType != 4) {
                                    if (shareType != 5) {
                                        if (shareType == 6) {
                                            // Sharing through a chooser
                                            ArrayList arrayList7 = ShareUtils.shareTargets;
                                            String path = shareLibView.shareTitle;
                                            r60.g("path", path);
                                            File file = new File(path);
                                            Uri uri;
                                            Intent intent = new Intent("android.intent.action.SEND");
                                            intent.setType("image/*");
                                            // The subject is the app name and the body text is
                                            // empty; the image goes in as EXTRA_STREAM.
                                            intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
                                            intent.putExtra("android.intent.extra.TEXT", "");
                                            // When ViewUtils2.useContentUri is true, the intent
                                            // flags are replaced with 1 and the URI comes from
                                            // FileProvider.d; otherwise Uri.fromFile gives a
                                            // file-scheme URI.
                                            if (ViewUtils2.useContentUri()) {
                                                intent.setFlags(1);
                                                uri = FileProvider.d(context, file);
                                            } else {
                                                uri = Uri.fromFile(file);
                                            }
                                            intent.putExtra("android.intent.extra.STREAM", uri);
                                            try {
                                                // If no activity can handle the chooser, the
                                                // exception is swallowed and the share does nothing.
                                                context.startActivity(Intent.createChooser(intent, "Send mail..."));
                                            } catch (ActivityNotFoundException e2) {
                                                // Catch exception if the activity isn't found
                                            }
                                        }
                                    } else {
                                        String shareTitle = shareLibView.shareTitle;
                                        ArrayList arrayList = ShareUtils.shareTargets;
                                        ShareUtils.shareImageTo(context, "com.whatsapp", shareTitle);
                                    }
                                } else {
                                    String shareTitle2 = shareLibView.shareTitle;
                                    ArrayList arrayList2 = ShareUtils.shareTargets;
                                    ShareUtils.shareImageTo(context, "com.twitter.android", shareTitle2);
                                }
                            } else {
                                String shareTitle3 = shareLibView.shareTitle;
                                ArrayList arrayList3 = ShareUtils.shareTargets;
                                ShareUtils.shareImageTo(context, "com.facebook.orca", shareTitle3);
                            }
                        } else {
                            String shareTitle4 = shareLibView.shareTitle;
                            ArrayList arrayList4 = ShareUtils.shareTargets;
                            ShareUtils.shareImageTo(context, "com.facebook.katana", shareTitle4);
                        }
                    } else {
                        String shareTitle5 = shareLibView.shareTitle;
                        ArrayList arrayList5 = ShareUtils.shareTargets;
                        ShareUtils.shareImageTo(context, "com.instagram.android", shareTitle5);
                    }
                } else {
                    String shareTitle6 = shareLibView.shareTitle;
                    ArrayList arrayList6 = ShareUtils.shareTargets;
                    ShareUtils.shareImage(context, shareTitle6);
                }
                break;
            }

            // Removes the original path from the stored path list and picks the path to share.
            default: {
                // Here target is the ShareLibView, payload the original path, arg1 a flag and arg2
                // the renamed path.
                ShareLibView shareLibView = (ShareLibView) target;
                String str = (String) payload;
                boolean booleanValue = ((Boolean) arg1).booleanValue();
                String str2 = (String) arg2;
                int i10 = ShareLibView.initialCode;
                r60.g("this$0", shareLibView);
                r60.g("$path", str);
                r60.g("pathRename", str2);

                // Rebuild the comma-separated path list without the original path.
                StringBuilder sb = new StringBuilder();
                Context context2 = shareLibView.getContext();
                r60.f("getContext(...)", context2);
                // Every item equal to the original path is dropped, duplicates included, and the
                // rest are rejoined with commas only between kept items. For items a.jpg, b.jpg
                // and c.jpg with path b.jpg, the result is "a.jpg,c.jpg"; removing the first item
                // leaves no leading comma.
                for (Object obj3 : h24.O0(jb6.C(context2).getPaths(), new String[]{","})) {
                    int i12 = i + 1;
                    if (i < 0) {
                        h86.c0();
                        throw null;
                    }
                    String str3 = (String) obj3;
                    if (!TextUtils.equals(str, str3)) {
                        if (sb.length() != 0) {
                            sb.append(",");
                        }
                        sb.append(str3);
                    }
                    i = i12;
                }
                Context context3 = shareLibView.getContext();
                r60.f("getContext(...)", context3);
                // The rebuilt list is written back even when nothing was removed.
                jb6.C(context3).setPaths(sb.toString());

                // Set the share title based on a condition
                if (booleanValue && !TextUtils.isEmpty(str2)) {
                    // The rename wins only when arg1 is true and arg2 is non-empty;
                    // TextUtils.isEmpty treats null as empty, so a null rename also falls back to
                    // the original path.
                    shareLibView.shareTitle = str2; // Set to renamed path
                } else {
                    shareLibView.shareTitle = str; // Default to original path
                }
                break;
            }
        }

        return result;
    }
}
