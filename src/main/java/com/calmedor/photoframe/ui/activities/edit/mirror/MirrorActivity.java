/*
 * Runs the mirror-editing screen on BaseEditActivity. createBinding inflates activity_mirror and
 * checks every required child view, and the overridden getters hand the base class its views
 * through lazily resolved fields; the container and fragment-id getters return matching pairs. On
 * restore, the EXTRA_PATH intent extra is loaded through processImagePath, which shows the
 * progress bar and starts a download; a missing path goes to onPhotoError. loadContent writes the
 * template view's size into editConfig, logs the background choice to Firebase Analytics,
 * registers callbacks and saves the config through the view model. Back press closes a visible
 * mirror panel before the default handling.
 */
package com.calmedor.photoframe.ui.activities.edit.mirror;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.calmedor.photoframe.ui.view.DownloadStickersView;
import com.calmedor.photoframe.ui.view.ZoomConstraintLayout;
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

import unnamed.ActivityMirrorBinding;
import unnamed.AppHelpers;
import unnamed.DownloadRequestFactory;
import unnamed.FreeStyleParams;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MirrorCallback;
import unnamed.MirrorFieldSupplier;
import unnamed.MirrorLayout;
import unnamed.MirrorViewModel;
import unnamed.TemplateOpenCallback;
import unnamed.ToastUtils;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type parameters fix the view model and binding types; getViewModelClass and createBinding
 * supply the matching runtime values.
 */
public final class MirrorActivity extends BaseEditActivity<MirrorViewModel, ActivityMirrorBinding> {
    public static final int DEFAULT_VALUE4 = 0;
    
    /**
     * Each Lazy gets its value from a MirrorFieldSupplier built with this activity and its own
     * index. Kotlin's lazy runs the supplier's work only on the first getValue call and then
     * returns the cached result.
     */
    public final Lazy rootLayout;
    public final Lazy unlockDownloadLayout;
    /**
     * Layout id paired with unlockDownloadLayout. getBottomFragmentId returns this id, and
     * getBottomContainer returns that layout.
     */
    public final int unlockDownloadId;
    public final Lazy inAppPurchaseLayout;
    /**
     * Layout id paired with inAppPurchaseLayout, exposed through getTopFragmentId and
     * getTopContainer.
     */
    public final int inAppPurchaseId;
    public final Lazy templateView;
    public final Lazy bottomView;
    public final Lazy bottomItemView;
    public final Lazy shareLibView;
    public final Lazy toolbar;
    public final Lazy tattooLibView;
    public final Lazy functionBigLayout;
    /**
     * Id returned by getFunctionBigId, next to getFunctionBigLayout.
     */
    public final int functionBigId;
    public final Lazy allFunctionMirrorLayout;
    /**
     * Id returned by getAllFunctionId, next to getAllFunctionLayout.
     */
    public final int allFunctionMirrorId;
    public final Lazy progressBar;
    public final Lazy downloadStickersView;
    public final Lazy patternLibView;
    public final Lazy bannerAdsLayout;
    public final Lazy barrierAdsLayout;
    public final Lazy brushLibView;
    public final Lazy zoomLayout;
    public final Lazy zoomLayoutChange;
    public final Lazy bottomSmallLayout;
    /**
     * Id returned by getBottomSmallId, next to getBottomSmallLayout.
     */
    public final int bottomSmallId;
    public final Lazy mirrorLibView;
    public final Lazy borderStyleLibView;

    
    /**
     * The 22 lazy fields use indices 0 to 21, each used once, and not in field order: rootLayout
     * is 0 and allFunctionMirrorLayout is 1. Because lazy defers every supplier, building the
     * activity runs no supplier work.
     */
    public MirrorActivity() {
        rootLayout = LazyKt.lazy(new MirrorFieldSupplier(this, 0));
        unlockDownloadLayout = LazyKt.lazy(new MirrorFieldSupplier(this, 11));
        unlockDownloadId = R.id.flUnlockDownload;
        inAppPurchaseLayout = LazyKt.lazy(new MirrorFieldSupplier(this, 14));
        inAppPurchaseId = R.id.flInAppPurchase;
        templateView = LazyKt.lazy(new MirrorFieldSupplier(this, 15));
        bottomView = LazyKt.lazy(new MirrorFieldSupplier(this, 16));
        bottomItemView = LazyKt.lazy(new MirrorFieldSupplier(this, 17));
        shareLibView = LazyKt.lazy(new MirrorFieldSupplier(this, 18));
        toolbar = LazyKt.lazy(new MirrorFieldSupplier(this, 19));
        tattooLibView = LazyKt.lazy(new MirrorFieldSupplier(this, 20));
        functionBigLayout = LazyKt.lazy(new MirrorFieldSupplier(this, 21));
        functionBigId = R.id.flFunctionBig;
        allFunctionMirrorLayout = LazyKt.lazy(new MirrorFieldSupplier(this, 1));
        allFunctionMirrorId = R.id.flAllFunctionMirror;
        progressBar = LazyKt.lazy(new MirrorFieldSupplier(this, 2));
        downloadStickersView = LazyKt.lazy(new MirrorFieldSupplier(this, 3));
        patternLibView = LazyKt.lazy(new MirrorFieldSupplier(this, 4));
        bannerAdsLayout = LazyKt.lazy(new MirrorFieldSupplier(this, 5));
        barrierAdsLayout = LazyKt.lazy(new MirrorFieldSupplier(this, 6));
        brushLibView = LazyKt.lazy(new MirrorFieldSupplier(this, 7));
        zoomLayout = LazyKt.lazy(new MirrorFieldSupplier(this, 8));
        zoomLayoutChange = LazyKt.lazy(new MirrorFieldSupplier(this, 9));
        bottomSmallLayout = LazyKt.lazy(new MirrorFieldSupplier(this, 10));
        bottomSmallId = R.id.flBottomSmall;
        mirrorLibView = LazyKt.lazy(new MirrorFieldSupplier(this, 12));
        borderStyleLibView = LazyKt.lazy(new MirrorFieldSupplier(this, 13));
    }

    @Override
    public final BrushLibView getBrushLibView() {
        // The first call resolves the Lazy and later calls reuse the cached value.
        // checkNotNullExpressionValue throws a NullPointerException naming "getValue(...)" if that
        // value is null, so this getter never returns null. The other lazy-backed getters follow
        // the same pattern.
        Object value = brushLibView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (BrushLibView) value;
    }

    @Override
    public final BorderStyleLibView getBorderStyleLibView() {
        Object value = borderStyleLibView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (BorderStyleLibView) value;
    }

    @Override
    public final DownloadStickersView getDownloadStickersView() {
        Object value = downloadStickersView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (DownloadStickersView) value;
    }

    @Override
    public final FrameLayout getBottomSmallLayout() {
        Object value = bottomSmallLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FrameLayout) value;
    }

    @Override
    public final int getBottomSmallId() {
        return bottomSmallId;
    }

    @Override
    public final CustomToolbar getToolbar() {
        Object value = toolbar.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (CustomToolbar) value;
    }

    @Override
    public final FrameLayout getFunctionBigLayout() {
        // This layout pairs with functionBigId.
        Object value = functionBigLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FrameLayout) value;
    }

    @Override
    public final ViewBinding createBinding() {
        // With a null parent and attachToRoot false, the inflated root stands alone. Further down
        // it is cast to ConstraintLayout, which throws ClassCastException if the layout's root is
        // another type.
        View inflated = getLayoutInflater().inflate(R.layout.activity_mirror, null, false);
        // Id of the first required view that is missing, for the error message
        int missingId;
        // Each lookup runs only when every earlier one succeeded, in a fixed order starting with
        // the two barriers. The first null ends the chain and its id goes into missingId. For
        // example, if barrier is found but barrierFooter is not, missingId becomes
        // R.id.barrierFooter and no later view is searched.
        if ((Barrier) ViewBindings.findChildViewById(inflated, R.id.barrier) != null) {
            if ((Barrier) ViewBindings.findChildViewById(inflated, R.id.barrierFooter) != null) {
                BorderStyleLibView borderStyleLibView = (BorderStyleLibView) ViewBindings.findChildViewById(inflated, R.id.borderStyleLibView);
                if (borderStyleLibView != null) {
                    BottomItemView bottomItemView = (BottomItemView) ViewBindings.findChildViewById(inflated, R.id.bottomItemView);
                    if (bottomItemView != null) {
                        BottomView bottomView = (BottomView) ViewBindings.findChildViewById(inflated, R.id.bottomView);
                        if (bottomView != null) {
                            BrushLibView brushLibView = (BrushLibView) ViewBindings.findChildViewById(inflated, R.id.brushLibView);
                            if (brushLibView != null) {
                                // The inflated root itself serves as rootLayout, with no id
                                // lookup.
                                ConstraintLayout rootLayout = (ConstraintLayout) inflated;
                                DownloadStickersView downloadStickersView = (DownloadStickersView) ViewBindings.findChildViewById(inflated, R.id.downloadStickersView);
                                if (downloadStickersView != null) {
                                    FrameLayout flAllFunctionMirror = (FrameLayout) ViewBindings.findChildViewById(inflated, R.id.flAllFunctionMirror);
                                    if (flAllFunctionMirror != null) {
                                        FrameLayout flBannerAds = (FrameLayout) ViewBindings.findChildViewById(inflated, R.id.flBannerAds);
                                        if (flBannerAds != null) {
                                            FrameLayout flBarrierAds = (FrameLayout) ViewBindings.findChildViewById(inflated, R.id.flBarrierAds);
                                            if (flBarrierAds != null) {
                                                FrameLayout flBottomSmall = (FrameLayout) ViewBindings.findChildViewById(inflated, R.id.flBottomSmall);
                                                if (flBottomSmall != null) {
                                                    FrameLayout flFunctionBig = (FrameLayout) ViewBindings.findChildViewById(inflated, R.id.flFunctionBig);
                                                    if (flFunctionBig != null) {
                                                        FrameLayout flInAppPurchase = (FrameLayout) ViewBindings.findChildViewById(inflated, R.id.flInAppPurchase);
                                                        if (flInAppPurchase != null) {
                                                            FrameLayout flUnlockDownload = (FrameLayout) ViewBindings.findChildViewById(inflated, R.id.flUnlockDownload);
                                                            if (flUnlockDownload != null) {
                                                                // footerView is looked up as a plain View, so any
                                                                // view type with that id passes.
                                                                View footerView = ViewBindings.findChildViewById(inflated, R.id.footerView);
                                                                if (footerView != null) {
                                                                    MirrorLibView mirrorLibView = (MirrorLibView) ViewBindings.findChildViewById(inflated, R.id.mirrorLibView);
                                                                    if (mirrorLibView != null) {
                                                                        PatternLibView patternLibView = (PatternLibView) ViewBindings.findChildViewById(inflated, R.id.patternLibView);
                                                                        if (patternLibView != null) {
                                                                            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(inflated, R.id.progressBar);
                                                                            if (progressBar != null) {
                                                                                ShareLibView shareLibView = (ShareLibView) ViewBindings.findChildViewById(inflated, R.id.shareLibView);
                                                                                if (shareLibView != null) {
                                                                                    TattooLibView tattooLibView = (TattooLibView) ViewBindings.findChildViewById(inflated, R.id.tattooLibView);
                                                                                    if (tattooLibView != null) {
                                                                                        TemplateViewMirror templateViewMirror = (TemplateViewMirror) ViewBindings.findChildViewById(inflated, R.id.templateViewMirror);
                                                                                        if (templateViewMirror != null) {
                                                                                            CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(inflated, R.id.toolbar);
                                                                                            if (toolbar != null) {
                                                                                                ZoomConstraintLayout zoomLayout = (ZoomConstraintLayout) ViewBindings.findChildViewById(inflated, R.id.zoomLayout);
                                                                                                if (zoomLayout != null) {
                                                                                                    ZoomConstraintLayout zoomLayoutChange = (ZoomConstraintLayout) ViewBindings.findChildViewById(inflated, R.id.zoomLayoutChange);
                                                                                                    if (zoomLayoutChange != null) {
                                                                                                        // Arguments follow the binding constructor's order.
                                                                                                        // rootLayout is passed twice: first as the binding
                                                                                                        // root and again in the sixth position.
                                                                                                        return new ActivityMirrorBinding(
                                                                                                                rootLayout,
                                                                                                                borderStyleLibView,
                                                                                                                bottomItemView,
                                                                                                                bottomView,
                                                                                                                brushLibView,
                                                                                                                rootLayout,
                                                                                                                downloadStickersView,
                                                                                                                flAllFunctionMirror,
                                                                                                                flBannerAds,
                                                                                                                flBarrierAds,
                                                                                                                flBottomSmall,
                                                                                                                flFunctionBig,
                                                                                                                flInAppPurchase,
                                                                                                                flUnlockDownload,
                                                                                                                footerView,
                                                                                                                mirrorLibView,
                                                                                                                patternLibView,
                                                                                                                progressBar,
                                                                                                                shareLibView,
                                                                                                                tattooLibView,
                                                                                                                templateViewMirror,
                                                                                                                toolbar,
                                                                                                                zoomLayout,
                                                                                                                zoomLayoutChange
                                                                                                        );
                                                                                                    }
                                                                                                    // Reached only when every view up to zoomLayout was
                                                                                                    // found, because the success branch above returns.
                                                                                                    missingId = R.id.zoomLayoutChange;
                                                                                                } else {
                                                                                                    missingId = R.id.zoomLayout;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.toolbar;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.templateViewMirror;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.tattooLibView;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.shareLibView;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.progressBar;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.patternLibView;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.mirrorLibView;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.footerView;
                                                                }
                                                            } else {
                                                                missingId = R.id.flUnlockDownload;
                                                            }
                                                        } else {
                                                            missingId = R.id.flInAppPurchase;
                                                        }
                                                    } else {
                                                        missingId = R.id.flFunctionBig;
                                                    }
                                                } else {
                                                    missingId = R.id.flBottomSmall;
                                                }
                                            } else {
                                                missingId = R.id.flBarrierAds;
                                            }
                                        } else {
                                            missingId = R.id.flBannerAds;
                                        }
                                    } else {
                                        missingId = R.id.flAllFunctionMirror;
                                    }
                                } else {
                                    missingId = R.id.downloadStickersView;
                                }
                            } else {
                                missingId = R.id.brushLibView;
                            }
                        } else {
                            missingId = R.id.bottomView;
                        }
                    } else {
                        missingId = R.id.bottomItemView;
                    }
                } else {
                    missingId = R.id.borderStyleLibView;
                }
            } else {
                missingId = R.id.barrierFooter;
            }
        } else {
            missingId = R.id.barrier;
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource. Otherwise
        // the full "package:type/entry" name goes into the message, for example "Missing required
        // view with ID: com.calmedor.photoframe:id/toolbar".
        String resourceName = inflated.getResources().getResourceName(missingId);
        // Unchecked, so a layout missing any required view fails here, at binding creation, with
        // no partial binding returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final FrameLayout getAllFunctionLayout() {
        Object value = allFunctionMirrorLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FrameLayout) value;
    }

    @Override
    public final FrameLayout getSelectPhotoContainer() {
        // This screen has no select-photo container, so base-class callers get null from it.
        return null;
    }

    @Override
    public final Class getViewModelClass() {
        // This class token matches the MirrorViewModel type parameter.
        return MirrorViewModel.class;
    }

    @Override
    public final FrameLayout getBottomPanel() {
        // Returns bannerAdsLayout's value under the base class's bottom-panel name.
        Object value = bannerAdsLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FrameLayout) value;
    }

    @Override
    public final FrameLayout getBarrierAdsLayout() {
        Object value = barrierAdsLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FrameLayout) value;
    }

    @Override
    public final int getFunctionBigId() {
        return functionBigId;
    }

    @Override
    public final LayoutView getLayoutView() {
        // No layout view exists on the mirror screen, so this returns null.
        return null;
    }

    @Override
    public final MirrorLibView getMirrorLibView() {
        Object value = mirrorLibView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (MirrorLibView) value;
    }

    @Override
    public final boolean onRestoreState(Bundle bundle) {
        // The editor is rebuilt only when the base restore reports success. A false result is
        // passed back unchanged, and no photo is loaded.
        boolean restoreOk = super.onRestoreState(bundle);
        if (restoreOk) {
            restoreEditorView();
            // post queues the load on the UI thread, so it runs after onRestoreState has returned
            // and after restoreEditorView has already run.
            getTemplateView().post(() -> {
                String path = getIntent().getStringExtra("EXTRA_PATH");
                if (path != null) {
                    // true marks this as the initial load and is forwarded to the
                    // TemplateOpenCallback.
                    processImagePath(path, true);
                } else {
                    // Without a path there is nothing to load. onPhotoError shows the error and
                    // finishes the activity if the template is not interactive.
                    onPhotoError();
                }
            });
        }
        return restoreOk;
    }

    @Override
    public final PatternLibView getPatternLibView() {
        Object value = patternLibView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (PatternLibView) value;
    }

    @Override
    public final RotateLibView getRotateLibView() {
        // No rotate panel exists here, so this returns null.
        return null;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // The mirror template is fixed to the "1:1" ratio string, applied once the base setup in
        // super.initViews has run.
        getTemplateView().applyRatio("1:1");
    }

    @Override
    public final TattooLibView getTattooLibView() {
        Object value = tattooLibView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TattooLibView) value;
    }

    @Override
    public final View getActionPanel() {
        // There is no action panel on this screen, so this returns null.
        return null;
    }

    @Override
    public final ZoomConstraintLayout getZoomLayoutAlt() {
        // The alternate zoom layout is backed by the zoomLayoutChange field.
        Object value = zoomLayoutChange.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ZoomConstraintLayout) value;
    }

    @Override
    public final ZoomConstraintLayout getZoomLayout() {
        Object value = zoomLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ZoomConstraintLayout) value;
    }

    @Override
    public final FrameLayout getTopContainer() {
        // The top container is the in-app-purchase layout, matching getTopFragmentId.
        Object value = inAppPurchaseLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FrameLayout) value;
    }

    @Override
    public final int getTopFragmentId() {
        return inAppPurchaseId;
    }

    @Override
    public final void processImagePath(String path, boolean initial) {
        // The progress bar is shown before the load starts. onPhotoError is one path that hides it
        // again.
        showProgressBar();
        // The initial flag travels into a TemplateOpenCallback together with this activity, and
        // the path is passed unchanged.
        DownloadRequestFactory.load(this, new TemplateOpenCallback(this, initial), path);
    }

    @Override
    public final FrameLayout getBottomContainer() {
        // The bottom container is the unlock-download layout, matching getBottomFragmentId.
        Object value = unlockDownloadLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FrameLayout) value;
    }

    @Override
    public final int getBottomFragmentId() {
        return unlockDownloadId;
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        // This is the inflated binding root if the supplier reads it from the binding;
        // createBinding uses that same view for both root parameters.
        Object value = rootLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ConstraintLayout) value;
    }

    @Override
    public final void handleBackPress() {
        // An open mirror panel is closed before the default back handling
        View mirrorLibView = getBinding().mirrorLibView;
        Intrinsics.checkNotNullExpressionValue(mirrorLibView, "mirrorLibView");
        // A panel that is INVISIBLE or GONE does not intercept back.
        if (mirrorLibView.getVisibility() == View.VISIBLE) {
            // Dismissing the visible panel consumes this back press, so the base handling does not
            // run.
            getBinding().mirrorLibView.dismiss();
        } else {
            // With no visible mirror panel, back falls through to the base class.
            super.handleBackPress();
        }
    }

    @Override
    public final BottomView getBottomView() {
        Object value = bottomView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (BottomView) value;
    }

    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        Object value = progressBar.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ContentLoadingProgressBar) value;
    }

    @Override
    public final ShareLibView getShareView() {
        Object value = shareLibView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ShareLibView) value;
    }

    @Override
    public final BaseTemplateView getTemplateView() {
        Object value = templateView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (BaseTemplateView) value;
    }

    @Override
    public final void loadContent() {
        // Saving needs an interactive template. Otherwise the user sees msg_save_error and no
        // state changes.
        if (isTemplateNotReady()) {
            ToastUtils.show(this, R.string.msg_save_error, 2);
        } else {
            // Edit state is reset before the storage check, so the reset happens even when no save
            // follows.
            resetEditState();
            // When hasFreeStorage returns false, the method ends here without showing any message.
            if (AppHelpers.hasFreeStorage(this)) {
                // MirrorCallback index 0 is registered for the result request before the size
                // fields below are written.
                getTemplateView().requestResult(new MirrorCallback(this, 0), false);
                int width = getTemplateView().getWidth();
                // params is the same object as editConfig, not a copy, so the width and height
                // written here stay on the activity's config and reach save below. For example, a
                // template view measuring 1080 by 1080 stores width 1080 and height 1080.
                FreeStyleParams params = editConfig;
                params.width = width;
                params.height = getTemplateView().getHeight();
                String categoryOnlineId = params.backgroundCategoryId;

                // TextUtils.isEmpty is true for both null and "", so the online-category event is
                // sent only when an id is set.
                if (!TextUtils.isEmpty(categoryOnlineId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("v2_param_mirror_bg_category_online_id", categoryOnlineId);
                    firebaseAnalytics.logEvent("v2_mirror_bg_category_online_id", bundle);
                }

                Bundle bundle = new Bundle();
                // The type event is always sent. String.valueOf turns the background type into the
                // string that putString needs.
                String categoryType = String.valueOf(params.backgroundType);
                bundle.putString("v2_param_mirror_bg_category_type", categoryType);
                firebaseAnalytics.logEvent("v2_mirror_bg_category_type", bundle);

                // Callbacks with indices 1 to 3 are registered for the sticker, background and
                // brush requests, all before the save.
                getTemplateView().applyStickerCallback(new MirrorCallback(this, 1));
                getTemplateView().onBackgroundChanged(new MirrorCallback(this, 2));
                getTemplateView().requestBrushData(new MirrorCallback(this, 3));

                // The config is saved only after width and height are filled in, and the share
                // view is reset after the save.
                getViewModel().save(params);
                getShareView().reset(this);
            }
        }
    }

    public final void onPhotoError() {
        // The progress bar shown by processImagePath is hidden first, then the error message is
        // shown.
        hideProgressBar();
        ToastUtils.show(this, R.string.msg_photo_has_problem, 2);
        // This is the same condition as isTemplateNotReady. A non-interactive template finishes
        // the activity with result -1, which is Activity.RESULT_OK. An interactive one keeps the
        // screen open.
        if (!getTemplateView().isInteractive()) {
            setResult(-1);
            finish();
        }
    }

    @Override
    public final void onStickerCountChanged(int n) {
        // The mirror holds one photo: the sticker count changes nothing here.
    }

    /** The mirror panel's choice is drawn by the template view. */
    @Override
    public final void onMirrorSelected(MirrorLayout mirrorLayout) {
        // Uses the binding's TemplateViewMirror-typed field for setupMirrorLayout, since
        // getTemplateView is typed only as BaseTemplateView.
        getBinding().templateViewMirror.setupMirrorLayout(mirrorLayout);
    }

    @Override
    public final boolean isTemplateNotReady() {
        // loadContent uses this to refuse saving, and onPhotoError checks the same condition to
        // decide whether to finish.
        return !getTemplateView().isInteractive();
    }

    @Override
    public final int getAllFunctionId() {
        // Paired with getAllFunctionLayout, which returns the allFunctionMirrorLayout value.
        return allFunctionMirrorId;
    }

    @Override
    public final BottomItemView getBottomItemView() {
        // The bottom item view is resolved lazily, like the other view getters.
        Object value = bottomItemView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (BottomItemView) value;
    }
}
