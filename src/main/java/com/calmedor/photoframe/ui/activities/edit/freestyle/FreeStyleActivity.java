package com.calmedor.photoframe.ui.activities.edit.freestyle;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewKt;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.view.DownloadStickersView;
import com.calmedor.photoframe.ui.view.ZoomConstraintLayout;
import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView;
import com.calmedor.photoframe.ui.view.background.BorderStyleLibView;
import com.calmedor.photoframe.ui.view.background.LayoutView;
import com.calmedor.photoframe.ui.view.background.PatternLibView;
import com.calmedor.photoframe.ui.view.bottom.BottomItemView;
import com.calmedor.photoframe.ui.view.bottom.BottomView;
import com.calmedor.photoframe.ui.view.brushmodule.BrushLibView;
import com.calmedor.photoframe.ui.view.mirror.MirrorLibView;
import com.calmedor.photoframe.ui.view.rotate.RotateLibView;
import com.calmedor.photoframe.ui.view.share.ShareLibView;
import com.calmedor.photoframe.ui.view.sticker.TattooLibView;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;
import com.xiaopo.flying.sticker.data.StickerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import unnamed.AppUtils;
import unnamed.AlbumItem;
import unnamed.AppHelpers;
import unnamed.BlurItem;
import unnamed.DownloadRequestFactory;
import unnamed.ActivityFreeStyleBinding;
import unnamed.FreeStyleClickListener;
import unnamed.FreeStyleFieldSupplier;
import unnamed.FreeStyleParams;
import unnamed.FreeStyleViewModel;
import unnamed.ImageLoadBatchCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PreferenceStore;
import unnamed.TemplateCallback;
import unnamed.StickerCallback;
import unnamed.ToastUtils;
import unnamed.ViewUtils2;
import androidx.viewbinding.ViewBindings;

public final class FreeStyleActivity extends BaseEditActivity<FreeStyleViewModel, ActivityFreeStyleBinding> {

    public static final int STABILITY = 0;

    /**
     * Holds the looping hint animation started in initViews; it stays null when the hint
     * preference is off.
     */
    public ObjectAnimator noteAnimator;

    /**
     * Each Lazy runs its FreeStyleFieldSupplier only on the first getValue, and the matching
     * getter casts the result to the type the base class expects; the integer picks which value
     * the supplier yields, so a new lazy needs an index the supplier handles.
     */
    public final Lazy rootLayout = LazyKt.lazy(new FreeStyleFieldSupplier(this, 0));

    public final Lazy bottomContainer = LazyKt.lazy(new FreeStyleFieldSupplier(this, 10));
    /**
     * Returned by getBottomFragmentId next to getBottomContainer; createBinding also requires a
     * view with this same ID.
     */
    public final int bottomFragmentId = R.id.flUnlockDownload;

    public final Lazy topContainer = LazyKt.lazy(new FreeStyleFieldSupplier(this, 11));
    /**
     * Returned by getTopFragmentId next to getTopContainer; createBinding requires a view with
     * this ID too.
     */
    public final int topFragmentId = R.id.flInAppPurchase;

    public final Lazy templateView = LazyKt.lazy(new FreeStyleFieldSupplier(this, 12));

    public final Lazy bottomView = LazyKt.lazy(new FreeStyleFieldSupplier(this, 13));

    public final Lazy bottomItemView = LazyKt.lazy(new FreeStyleFieldSupplier(this, 14));

    public final Lazy shareLibView = LazyKt.lazy(new FreeStyleFieldSupplier(this, 15));

    public final Lazy tattooLibView = LazyKt.lazy(new FreeStyleFieldSupplier(this, 16));

    public final Lazy flAllFunctionFreeStyle = LazyKt.lazy(new FreeStyleFieldSupplier(this, 17));
    /**
     * Returned by getAllFunctionId and paired with getAllFunctionLayout.
     */
    public final int flAllFunctionFreeStyleId = R.id.flAllFunctionFreeStyle;

    public final Lazy flFunctionBig = LazyKt.lazy(new FreeStyleFieldSupplier(this, 18));
    /**
     * Returned by getFunctionBigId and paired with getFunctionBigLayout.
     */
    public final int flFunctionBigId = R.id.flFunctionBig;

    public final Lazy progressBar = LazyKt.lazy(new FreeStyleFieldSupplier(this, 1));

    public final Lazy downloadStickersView = LazyKt.lazy(new FreeStyleFieldSupplier(this, 2));

    public final Lazy layoutView = LazyKt.lazy(new FreeStyleFieldSupplier(this, 3));

    public final Lazy patternLibView = LazyKt.lazy(new FreeStyleFieldSupplier(this, 4));

    public final Lazy flBannerAds = LazyKt.lazy(new FreeStyleFieldSupplier(this, 5));

    public final Lazy flBarrierAds = LazyKt.lazy(new FreeStyleFieldSupplier(this, 6));

    public final Lazy brushLibView = LazyKt.lazy(new FreeStyleFieldSupplier(this, 7));

    public final Lazy flBottomSmall = LazyKt.lazy(new FreeStyleFieldSupplier(this, 8));
    public final int flBottomSmallId = R.id.flBottomSmall;

    public final Lazy borderStyleLibView = LazyKt.lazy(new FreeStyleFieldSupplier(this, 9));

    /**
     * Starts at x 0, y -1 and is written only by the list builder callback in onImagesLoaded, with
     * x the sticker count and y the value chosen for it.
     */
    public final Point initialPoint = new Point(0, -1);

    public final ActivityResultLauncher resultLauncher = registerLauncher(result -> {},
            new ActivityResultContracts.StartActivityForResult());

    /**
     * Called as images finish loading; once every image has either loaded or failed,
     * the loaded bitmaps are added to the template as stickers.
     */
    public static final void onImagesLoaded(FreeStyleActivity freeStyleActivity, int loadedCount, int totalCount,
            boolean replace, List imageUrls, List failedList, List blurItems, List bitmaps) {
        // Called for each finished load, so only the call that completes the batch does anything;
        // e.g. with totalCount 3, two loaded and one in failedList gives 1 + 2 == 3 and proceeds,
        // while the earlier calls fall through untouched.
        if (failedList.size() + loadedCount == totalCount) {
            // One toast covers every failure in the batch, and the progress bar is hidden whether
            // or not any photo loaded.
            if (failedList.size() > 0) {
                ToastUtils.show(freeStyleActivity, R.string.msg_photo_has_problem, 2);
            }
            freeStyleActivity.hideProgressBar();
            // Failed slots still hold the null bitmap placed by loadImages, so they are dropped
            // before the bitmaps are used.
            Iterator it = bitmaps.iterator();
            while (it.hasNext()) {
                if ((Bitmap) it.next() == null) {
                    it.remove();
                }
            }
            // Likewise a BlurItem whose path is still empty is removed, leaving blur entries only
            // for photos that loaded.
            Iterator it2 = blurItems.iterator();
            while (it2.hasNext()) {
                if (TextUtils.isEmpty(((BlurItem) it2.next()).path)) {
                    it2.remove();
                }
            }
            // A fresh set replaces the pattern panel's blur list; added photos are appended to the
            // nested BlurBackgroundLibView's list, whose adapter must be told of the change before
            // the view redraws.
            if (replace) {
                freeStyleActivity.getPatternLibView().setBlurList(blurItems);
            } else {
                BlurBackgroundLibView backgroundView = (BlurBackgroundLibView) freeStyleActivity.getPatternLibView().binding.blurBackgroundLibView;
                backgroundView.blurList.addAll(blurItems);
                backgroundView.adapter.notifyDataSetChanged();
                backgroundView.invalidate();
            }
            // Copies of the surviving bitmaps and non-empty URLs; the i-th bitmap is later paired
            // with the i-th URL, so both lists keep the load order.
            ArrayList arrayList = new ArrayList<>();
            for (Bitmap bitmap : (List<Bitmap>) bitmaps) {
                if (bitmap != null) {
                    arrayList.add(bitmap);
                }
            }
            ArrayList arrayList2 = new ArrayList<>();
            for (String url : (List<String>) imageUrls) {
                if (!TextUtils.isEmpty(url)) {
                    arrayList2.add(url);
                }
            }
            // Read before any sticker from this batch is added, which is why loadedCount is added
            // on top; after a replace the template was emptied first, so 0 stickers plus 4 loaded
            // gives 4.
            int stickerFreeStyleCount = ((ActivityFreeStyleBinding) freeStyleActivity.getBinding()).templateViewFreeStyle.getStickerFreeStyleCount() + loadedCount;
            ActivityFreeStyleBinding freeStyleBinding = (ActivityFreeStyleBinding) freeStyleActivity.getBinding();
            // The border colour is read once and applied to every sticker in the batch.
            int borderColor = freeStyleActivity.getLayoutView().getBorderColor();
            // Once every photo is placed, a new set (replace) is laid out apart in an arrangement
            // for its count, as Shuffle lays it out, and the count of photos still allowed is
            // passed on.
            Runnable photoCountCallback = () -> {
                if (replace) {
                    Point point = freeStyleActivity.initialPoint;
                    // The list builder gets the count and -1; its callback stores the count and
                    // the chosen value in initialPoint while the list is built for the sticker
                    // view.
                    freeStyleBinding.templateViewFreeStyle.getSView().setStickerList(AppUtils.createFeatureList(stickerFreeStyleCount, -1, chosen -> {
                        point.set(stickerFreeStyleCount, (Integer) chosen);
                        return Unit.INSTANCE;
                    }));
                }
                // Runs for both replace and add, so the remaining-slot count is refreshed only
                // after the last sticker of the batch is placed.
                freeStyleActivity.onStickerCountChanged(stickerFreeStyleCount);
            };
            BaseTemplateView templateView = freeStyleBinding.templateViewFreeStyle;
            // Each addBitmapSticker completion bumps this shared counter; only the completion that
            // brings it to arrayList.size() redraws the template and runs photoCountCallback. With
            // no surviving bitmaps the loop adds nothing and that callback never runs.
            Ref.IntRef addedCounter = new Ref.IntRef();
            int i3 = 0;
            for (Object obj3 : arrayList) {
                int i4 = i3 + 1;
                // The index can go negative only by wrapping past Integer.MAX_VALUE, so this
                // branch does not run for real lists.
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The bitmap and its URL share index i3, so a sticker keeps the path it was loaded
                // from.
                templateView.addBitmapSticker((Bitmap) obj3, (String) arrayList2.get(i3), borderColor,
                        () -> {
                            addedCounter.element++;
                            if (addedCounter.element == arrayList.size()) {
                                templateView.invalidate();
                                photoCountCallback.run();
                            }
                            return Unit.INSTANCE;
                        });
                i3 = i4;
            }
            // Closing the bottom item panel also brings back the shuffle controls through
            // setBottomItemVisible, now that stickers exist.
            freeStyleActivity.setBottomItemVisible(false);
            // Opacity comes from the layout view's border value and level from its border colour;
            // both are set right after the add calls, not inside their completions.
            BaseTemplateView.setStickerOpacity(freeStyleActivity.getTemplateView(), freeStyleActivity.getLayoutView().getBorder());
            BaseTemplateView templateView2 = freeStyleActivity.getTemplateView();
            BaseTemplateView.setStickerLevel(freeStyleActivity.getLayoutView().getBorderColor(), templateView2);
        }
    }

    @Override
    public int getBottomFragmentId() {
        return this.bottomFragmentId;
    }

    @Override
    public FrameLayout getBottomContainer() {
        Object value = this.bottomContainer.getValue();
        return (FrameLayout) value;
    }

    @Override
    public ConstraintLayout getRootLayout() {
        Object value = this.rootLayout.getValue();
        return (ConstraintLayout) value;
    }

    @Override
    public int getTopFragmentId() {
        return this.topFragmentId;
    }

    @Override
    public FrameLayout getTopContainer() {
        Object value = this.topContainer.getValue();
        return (FrameLayout) value;
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent, so the inflated view is the root; it is cast to
        // ConstraintLayout and passed to two constructor slots.
        View view = getLayoutInflater().inflate(R.layout.activity_free_style, null, false);
        // missingId moves to the next ID before each lookup, so when a lookup fails the exception
        // names exactly that view. A new required view needs its own step in this chain and a slot
        // in the ActivityFreeStyleBinding constructor.
        int missingId = R.id.barrier;
        // The barrier, and later the RotateLibView, are only checked for presence; neither is
        // passed to the binding.
        if ((Barrier) ViewBindings.findChildViewById(view, R.id.barrier) != null) {
            missingId = R.id.borderStyleLibView;
            BorderStyleLibView borderStyleView = (BorderStyleLibView) ViewBindings.findChildViewById(view, R.id.borderStyleLibView);
            if (borderStyleView != null) {
                missingId = R.id.bottomItemView;
                BottomItemView itemView = (BottomItemView) ViewBindings.findChildViewById(view, R.id.bottomItemView);
                if (itemView != null) {
                    missingId = R.id.bottomView;
                    BottomView bottom = (BottomView) ViewBindings.findChildViewById(view, R.id.bottomView);
                    if (bottom != null) {
                        missingId = R.id.brushLibView;
                        BrushLibView brushView = (BrushLibView) ViewBindings.findChildViewById(view, R.id.brushLibView);
                        if (brushView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            missingId = R.id.downloadStickersView;
                            DownloadStickersView downloadView = (DownloadStickersView) ViewBindings.findChildViewById(view, R.id.downloadStickersView);
                            if (downloadView != null) {
                                missingId = R.id.flAllFunctionFreeStyle;
                                FrameLayout allFunctionLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAllFunctionFreeStyle);
                                if (allFunctionLayout != null) {
                                    missingId = R.id.flBannerAds;
                                    FrameLayout bannerAdsLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flBannerAds);
                                    if (bannerAdsLayout != null) {
                                        missingId = R.id.flBarrierAds;
                                        FrameLayout barrierAdsLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flBarrierAds);
                                        if (barrierAdsLayout != null) {
                                            missingId = R.id.flBottomSmall;
                                            FrameLayout bottomSmallLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flBottomSmall);
                                            if (bottomSmallLayout != null) {
                                                missingId = R.id.flFunctionBig;
                                                FrameLayout functionBigLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flFunctionBig);
                                                if (functionBigLayout != null) {
                                                    missingId = R.id.flInAppPurchase;
                                                    FrameLayout inAppPurchaseLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flInAppPurchase);
                                                    if (inAppPurchaseLayout != null) {
                                                        missingId = R.id.flUnlockDownload;
                                                        FrameLayout unlockDownloadLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flUnlockDownload);
                                                        if (unlockDownloadLayout != null) {
                                                            missingId = R.id.imageBackFree;
                                                            AppCompatImageView imageBackFree = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageBackFree);
                                                            if (imageBackFree != null) {
                                                                missingId = R.id.imageSaveFree;
                                                                AppCompatButton imageSaveFree = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.imageSaveFree);
                                                                if (imageSaveFree != null) {
                                                                    missingId = R.id.imageShuffle;
                                                                    AppCompatImageView imageShuffle = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageShuffle);
                                                                    if (imageShuffle != null) {
                                                                        missingId = R.id.layoutView;
                                                                        LayoutView layout = (LayoutView) ViewBindings.findChildViewById(view, R.id.layoutView);
                                                                        if (layout != null) {
                                                                            missingId = R.id.patternLibView;
                                                                            PatternLibView patternView = (PatternLibView) ViewBindings.findChildViewById(view, R.id.patternLibView);
                                                                            if (patternView != null) {
                                                                                missingId = R.id.progressBar;
                                                                                ContentLoadingProgressBar bar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                                                                if (bar != null) {
                                                                                    missingId = R.id.rotateLibView;
                                                                                    if ((RotateLibView) ViewBindings.findChildViewById(view, R.id.rotateLibView) != null) {
                                                                                        missingId = R.id.shareLibView;
                                                                                        ShareLibView shareView = (ShareLibView) ViewBindings.findChildViewById(view, R.id.shareLibView);
                                                                                        if (shareView != null) {
                                                                                            missingId = R.id.tattooLibView;
                                                                                            TattooLibView tattooView = (TattooLibView) ViewBindings.findChildViewById(view, R.id.tattooLibView);
                                                                                            if (tattooView != null) {
                                                                                                missingId = R.id.templateViewFreeStyle;
                                                                                                TemplateViewFreeStyle style = (TemplateViewFreeStyle) ViewBindings.findChildViewById(view, R.id.templateViewFreeStyle);
                                                                                                if (style != null) {
                                                                                                    missingId = R.id.tvNoteShuffle;
                                                                                                    AppCompatTextView tvNoteShuffle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvNoteShuffle);
                                                                                                    if (tvNoteShuffle != null) {
                                                                                                        return new ActivityFreeStyleBinding(root, borderStyleView, itemView, bottom,
                                                                                                                brushView, root, downloadView, allFunctionLayout, bannerAdsLayout,
                                                                                                                barrierAdsLayout, bottomSmallLayout, functionBigLayout, inAppPurchaseLayout,
                                                                                                                unlockDownloadLayout, imageBackFree, imageSaveFree, imageShuffle, layout,
                                                                                                                patternView, bar, shareView, tattooView, style,
                                                                                                                tvNoteShuffle);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId still holds that lookup's ID, so
        // e.g. a layout lacking imageShuffle reports the full resource name of R.id.imageShuffle.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Class<FreeStyleViewModel> getViewModelClass() {
        // The base class builds the view model from this class.
        return FreeStyleViewModel.class;
    }

    @Override
    public void initViews() {
        super.initViews();
        AppCompatTextView tvNoteShuffle = getBinding().tvNoteShuffle;
        // The hint shows by default, since the preference falls back to true until something
        // stores false.
        ViewUtils2.setVisible(tvNoteShuffle, PreferenceStore.getInstance(this).preferences.getBoolean("KEY_IS_SHOW_NOTE_SHUFFLE", true));
        if (PreferenceStore.getInstance(this).preferences.getBoolean("KEY_IS_SHOW_NOTE_SHUFFLE", true)) {
            // Bounce the shuffle hint up and down until it is dismissed
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(getBinding().tvNoteShuffle, "translationY", -5.0f, 5.0f);
            this.noteAnimator = objectAnimatorOfFloat;
            if (objectAnimatorOfFloat != null) {
                // Each leg takes 300 ms, a repeat count of -1 repeats without end and mode 2
                // reverses, so the text swings between 5 px above and 5 px below its place.
                objectAnimatorOfFloat.setDuration(300L);
                objectAnimatorOfFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                objectAnimatorOfFloat.setRepeatCount(-1);
                objectAnimatorOfFloat.setRepeatMode(2);
            }
            ObjectAnimator objectAnimator = this.noteAnimator;
            if (objectAnimator != null) {
                objectAnimator.start();
            }
        }
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // The three buttons share one listener class told apart by index: 0 for back, 1 for save,
        // 2 for shuffle; the actions themselves live in FreeStyleClickListener.
        getBinding().imageBackFree.setOnClickListener(new FreeStyleClickListener(this, 0));
        getBinding().imageSaveFree.setOnClickListener(new FreeStyleClickListener(this, 1));
        getBinding().imageShuffle.setOnClickListener(new FreeStyleClickListener(this, 2));
    }

    @Override
    public void loadContent() {
        // Saving needs at least one sticker; with none, an error toast shows and nothing is reset
        // or saved.
        if (isTemplateNotReady()) {
            ToastUtils.show(this, R.string.msg_save_error, 2);
            return;
        }
        resetEditState();
        // Without free storage the method stops after resetEditState, so no result request,
        // analytics or save happens.
        if (AppHelpers.hasFreeStorage(this)) {
            // TemplateCallback instances differ only by index: 0 goes to requestResult here, and 1
            // to 3 go to the sticker, brush and frame collage requests below.
            getTemplateView().requestResult(new TemplateCallback(this, 0), false);
            // The template's current size is copied into editConfig so the saved params match the
            // view as laid out.
            int width = getTemplateView().getWidth();
            FreeStyleParams params = editConfig;
            params.width = width;
            params.height = getTemplateView().getHeight();
            Bundle bundle = new Bundle();
            // Logged as width over height in floating point, e.g. 1080 by 1350 gives "0.8"; a zero
            // height yields Infinity or NaN rather than an exception.
            bundle.putString("v2_param_free_style_ratio", String.valueOf((float) params.width / params.height));
            FirebaseAnalytics analytics = firebaseAnalytics;
            analytics.logEvent("v2_free_style_ratio", bundle);
            // The online category ID is logged only when one is set, while the background type is
            // logged every time.
            if (!TextUtils.isEmpty(params.backgroundCategoryId)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("v2_param_free_style_bg_category_ol_id", params.backgroundCategoryId);
                analytics.logEvent("v2_free_style_bg_category_online_id", bundle2);
            }
            Bundle bundle3 = new Bundle();
            bundle3.putString("v2_param_free_style_bg_category_type", String.valueOf(params.backgroundType));
            analytics.logEvent("v2_free_style_bg_category_type", bundle3);
            getTemplateView().applyStickerCallback(new TemplateCallback(this, 1));
            getTemplateView().requestBrushData(new TemplateCallback(this, 2));
            getTemplateView().requestFrameCollageData(new TemplateCallback(this, 3));
            // The params are saved after the three data requests are made, then the share panel is
            // reset.
            getViewModel().save(params);
            getShareView().reset(this);
        }
    }

    @Override
    public BrushLibView getBrushLibView() {
        Object value = this.brushLibView.getValue();
        return (BrushLibView) value;
    }

    @Override
    public MirrorLibView getMirrorLibView() {
        // createBinding binds no MirrorLibView, so null is returned here.
        return null;
    }

    @Override
    public BorderStyleLibView getBorderStyleLibView() {
        Object value = this.borderStyleLibView.getValue();
        return (BorderStyleLibView) value;
    }

    @Override
    public RotateLibView getRotateLibView() {
        // The RotateLibView is checked in createBinding but not kept in the binding, so null is
        // returned.
        return null;
    }

    @Override
    public ShareLibView getShareView() {
        Object value = this.shareLibView.getValue();
        return (ShareLibView) value;
    }

    @Override
    public TattooLibView getTattooLibView() {
        Object value = this.tattooLibView.getValue();
        return (TattooLibView) value;
    }

    @Override
    public LayoutView getLayoutView() {
        Object value = this.layoutView.getValue();
        return (LayoutView) value;
    }

    @Override
    public PatternLibView getPatternLibView() {
        Object value = this.patternLibView.getValue();
        return (PatternLibView) value;
    }

    @Override
    public FrameLayout getAllFunctionLayout() {
        Object value = this.flAllFunctionFreeStyle.getValue();
        return (FrameLayout) value;
    }

    @Override
    public int getAllFunctionId() {
        return this.flAllFunctionFreeStyleId;
    }

    @Override
    public FrameLayout getBarrierAdsLayout() {
        Object value = this.flBarrierAds.getValue();
        return (FrameLayout) value;
    }

    @Override
    public FrameLayout getBottomPanel() {
        // Backed by flBannerAds, not by flBottomSmall.
        Object value = this.flBannerAds.getValue();
        return (FrameLayout) value;
    }

    @Override
    public FrameLayout getSelectPhotoContainer() {
        // No select-photo container is among the views bound in createBinding, so null is
        // returned.
        return null;
    }

    @Override
    public FrameLayout getFunctionBigLayout() {
        Object value = this.flFunctionBig.getValue();
        return (FrameLayout) value;
    }

    @Override
    public int getFunctionBigId() {
        return this.flFunctionBigId;
    }

    @Override
    public FrameLayout getBottomSmallLayout() {
        // Backed by flBottomSmall; getBottomSmallId returns the matching ID.
        Object value = this.flBottomSmall.getValue();
        return (FrameLayout) value;
    }

    @Override
    public int getBottomSmallId() {
        return this.flBottomSmallId;
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        Object value = this.progressBar.getValue();
        return (ContentLoadingProgressBar) value;
    }

    @Override
    public View getActionPanel() {
        // No action panel is bound for this screen, so null is returned.
        return null;
    }

    @Override
    public DownloadStickersView getDownloadStickersView() {
        Object value = this.downloadStickersView.getValue();
        return (DownloadStickersView) value;
    }

    @Override
    public ZoomConstraintLayout getZoomLayout() {
        // Neither zoom layout is among the bound views, so both getters return null.
        return null;
    }

    @Override
    public ZoomConstraintLayout getZoomLayoutAlt() {
        return null;
    }

    @Override
    public CustomToolbar getToolbar() {
        // The toolbar role is filled by imageBackFree and imageSaveFree, handled in setupToolbar
        // and setToolbarVisible, so no CustomToolbar is returned.
        return null;
    }

    @Override
    public BaseTemplateView getTemplateView() {
        Object value = this.templateView.getValue();
        return (BaseTemplateView) value;
    }

    @Override
    public BottomView getBottomView() {
        Object value = this.bottomView.getValue();
        return (BottomView) value;
    }

    @Override
    public BottomItemView getBottomItemView() {
        Object value = this.bottomItemView.getValue();
        return (BottomItemView) value;
    }

    @Override
    public void hideBottomItem() {
        super.hideBottomItem();
        // Closing the item panel also clears any sticker selection, so no sticker stays selected
        // once the panel is gone.
        getTemplateView().clearAllSelections();
    }

    @Override
    public void setToolbarVisible(boolean visible) {
        super.setToolbarVisible(visible);
        AppCompatImageView imageBackFree = getBinding().imageBackFree;
        // Back and save follow the flag both ways; only the shuffle controls also depend on the
        // sticker count.
        ViewUtils2.setVisible(imageBackFree, visible);
        AppCompatButton imageSaveFree = getBinding().imageSaveFree;
        ViewUtils2.setVisible(imageSaveFree, visible);
        if (visible) {
            AppCompatTextView tvNoteShuffle = getBinding().tvNoteShuffle;
            // When shown, the hint needs both the preference and a sticker, and the shuffle button
            // needs only a sticker; e.g. an empty template shows back and save but neither shuffle
            // control.
            ViewUtils2.setVisible(tvNoteShuffle, PreferenceStore.getInstance(this).preferences.getBoolean("KEY_IS_SHOW_NOTE_SHUFFLE", true) && !isTemplateNotReady());
            AppCompatImageView imageShuffle = getBinding().imageShuffle;
            ViewUtils2.setVisible(imageShuffle, !isTemplateNotReady());
            return;
        }
        AppCompatTextView tvNoteShuffle2 = getBinding().tvNoteShuffle;
        // When the toolbar hides, both shuffle controls hide regardless of the preference or
        // sticker count.
        ViewUtils2.hide(tvNoteShuffle2, false, 0L, 0, null, 15);
        AppCompatImageView imageShuffle2 = getBinding().imageShuffle;
        ViewUtils2.hide(imageShuffle2, false, 0L, 0, null, 15);
    }

    @Override
    public void setBottomItemVisible(boolean visible) {
        super.setBottomItemVisible(visible);
        // The shuffle controls are the inverse of the bottom item panel: hidden while it shows,
        // and restored by the same rule as setToolbarVisible when it closes.
        if (visible) {
            AppCompatTextView tvNoteShuffle = getBinding().tvNoteShuffle;
            ViewUtils2.hide(tvNoteShuffle, false, 0L, 0, null, 15);
            AppCompatImageView imageShuffle = getBinding().imageShuffle;
            ViewUtils2.hide(imageShuffle, false, 0L, 0, null, 15);
            return;
        }
        AppCompatTextView tvNoteShuffle2 = getBinding().tvNoteShuffle;
        ViewUtils2.setVisible(tvNoteShuffle2, PreferenceStore.getInstance(this).preferences.getBoolean("KEY_IS_SHOW_NOTE_SHUFFLE", true) && !isTemplateNotReady());
        AppCompatImageView imageShuffle2 = getBinding().imageShuffle;
        ViewUtils2.setVisible(imageShuffle2, !isTemplateNotReady());
    }

    @Override
    public void processImagePath(String path, boolean replace) {
        // The progress bar is hidden in both the success and the failure callback.
        showProgressBar();
        DownloadRequestFactory.load(this, new StickerCallback() {
            @Override
            public void onBitmapLoaded(String loadedPath, Bitmap bitmap) {
                // A replaced photo (crop) takes the selected sticker's place; a new one is added.
                hideProgressBar();
                if (replace) {
                    // The outer path, not loadedPath, is stored with the sticker; a replace takes
                    // no border colour, while a new sticker gets the layout view's current one.
                    getTemplateView().addImage(bitmap, path, true, null);
                } else {
                    getTemplateView().addBitmapSticker(bitmap, path, getLayoutView().getBorderColor(), null);
                }
            }

            @Override
            public void onBitmapFailed(String failedPath) {
                hideProgressBar();
                ToastUtils.show(FreeStyleActivity.this, R.string.msg_photo_has_problem, 2);
            }
        }, path);
    }

    public final void loadImages(List listImagePath, boolean replace) {
        // This size is the batch total every callback checks completion against.
        int size = listImagePath.size();
        // In replace mode this method does not show the progress bar; onRestoreState shows it
        // before calling.
        if (replace) {
            // Remove every sticker already on the template before loading the new images
            TemplateViewFreeStyle templateViewFreeStyle = getBinding().templateViewFreeStyle;
            StickerView sView = templateViewFreeStyle.getSView();
            sView.stickers.clear();
            // Current, last-touched and touched references are dropped with the list so the
            // sticker view holds none of the removed stickers.
            sView.currentSticker = null;
            sView.lastTouchedSticker = null;
            sView.touchedSticker = null;
            sView.invalidate();
            templateViewFreeStyle.invalidate();
        } else {
            showProgressBar();
        }
        // The counter and lists are shared by every callback in the batch.
        Ref.IntRef loadedCounter = new Ref.IntRef();
        ArrayList failedList = new ArrayList<>();
        ArrayList bitmaps = new ArrayList<>();
        ArrayList blurItems = new ArrayList<>();
        ArrayList imageUrls = new ArrayList<>();
        // Placeholders so results can be stored by index as they arrive
        for (int i = 0; i < size; i++) {
            bitmaps.add(null);
            // A slot whose load fails keeps these values, a null bitmap, a blank BlurItem and an
            // empty URL, which onImagesLoaded filters out.
            blurItems.add(new BlurItem(null));
            imageUrls.add("");
        }
        for (int i = 0; i < size; i++) {
            String path = ((AlbumItem) listImagePath.get(i)).path;
            // Each request carries its index i together with the shared counter, lists, size,
            // replace flag and failure list.
            DownloadRequestFactory.load(i, this, new ImageLoadBatchCallback(loadedCounter, bitmaps, blurItems, imageUrls, this, size, replace, failedList), path);
        }
    }

    @Override
    public void openMultiSelect() {
        // Opening the picker needs at least one photo on the template; otherwise a toast asks for
        // one.
        if (isTemplateNotReady()) {
            ToastUtils.show(this, R.string.require_image, 2);
            return;
        }
        Intent intent = new Intent(this, (Class<?>) MultiSelectedActivity.class);
        // The go_to extra is set to 3 and the picker starts through the base class's
        // templateLauncher, so its result goes to that launcher's handler.
        intent.putExtra("go_to", 3);
        this.templateLauncher.launch(intent);
    }

    @Override
    public boolean isTemplateNotReady() {
        // Ready means at least one sticker; this single check drives the save guard, the picker
        // guard and the shuffle visibility.
        return getBinding().templateViewFreeStyle.getStickerFreeStyleCount() == 0;
    }

    @Override
    public void onStickerCountChanged(int i) {
        // The argument is ignored; the remaining count is recomputed from the sticker view, e.g. 4
        // stickers pass 11 to TemplateCallback 4 and 15 stickers pass 0.
        ActivityFreeStyleBinding freeStyleBinding = (ActivityFreeStyleBinding) getBinding();
        TemplateCallback templateCallback = new TemplateCallback(this, 4);
        TemplateViewFreeStyle templateViewFreeStyle = freeStyleBinding.templateViewFreeStyle;
        // Number of stickers that can still be added (at most 15)
        templateCallback.invoke(15 - templateViewFreeStyle.getSView().getStickerFreeStyleCount());
    }

    @Override
    public boolean onRestoreState(Bundle bundle) {
        boolean zOnRestoreState = super.onRestoreState(bundle);
        // Photos are reloaded only when the base class reports a successful restore, and its
        // result is returned unchanged.
        if (zOnRestoreState) {
            Iterable<String> stringArrayListExtra = getIntent().getStringArrayListExtra("key_path_list");
            ArrayList arrayList = new ArrayList<>();
            // A missing key_path_list extra leaves the list empty; each path becomes an AlbumItem
            // with its other two fields null.
            if (stringArrayListExtra != null) {
                Iterator<String> it = stringArrayListExtra.iterator();
                while (it.hasNext()) {
                    arrayList.add(new AlbumItem(it.next(), null, null));
                }
            }
            showProgressBar();
            // Loading waits for the template's layout so it has a real size when stickers are
            // placed, and always runs as a replace.
            ViewKt.doOnLayout(getTemplateView(), view -> {
                loadImages(arrayList, true);
                return Unit.INSTANCE;
            });
        }
        return zOnRestoreState;
    }
}
