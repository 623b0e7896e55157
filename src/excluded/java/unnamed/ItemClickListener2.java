/*
 * Runs the work for many screens through one ValueCallback. caseId is fixed at construction and
 * picks a branch. target and payload are stored as plain Objects and cast to the types that branch
 * expects, so the constructor arguments must match the chosen case or the cast throws
 * ClassCastException. invoke gets the callback's result as value, checks its inputs for null, does
 * the branch's work and returns Unit.INSTANCE; only the unknown-result path of case 2 throws
 * instead. The branches cover template and category picks, ad results, pattern and sticker taps,
 * single-delivery events, drawing a crosshair, typeface changes and re-applying the locale.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.ShopTitle;
import com.calmedor.photoframe.api.model.background.BackgroundCategory;
import com.calmedor.photoframe.api.model.sticker.ItemSticker;
import com.calmedor.photoframe.api.model.sticker.StickerCategory;
import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;
import com.calmedor.photoframe.ui.view.background.PatternLibView;
import com.calmedor.photoframe.ui.view.sticker.TattooLibView;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs one of several callbacks, chosen by {@code caseId}. */
public final class ItemClickListener2 implements ValueCallback {
    /**
     * Picks the branch in invoke; 0 to 13 have their own cases, and any other value, negative ones
     * included, reaches the default locale branch.
     */
    public final int caseId;
    /**
     * Its type depends on the case: the activity in case 0 and the fragment in cases 1, 3, 5 and
     * 7, but the title in case 2 and a Context in case 4.
     */
    public final Object target;
    /**
     * Cases 2 and 4 keep their fragment here; other cases keep a template, a category, a Context,
     * an observer, a Canvas, a view, a font path or the Application.
     */
    public final Object payload;

    public ItemClickListener2(int caseId, Object target, Object payload) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        switch (caseId) {
            case 0: {
                SelectedImageActivity activity = (SelectedImageActivity) target;
                PieceItem template = (PieceItem) payload;
                boolean booleanValue = (Boolean) value;
                int index = SelectedImageActivity.DEFAULT_MODE;
                NullChecks.checkParameter("", activity);
                NullChecks.checkParameter("$template", template);
                ((PieceOwner) activity.getViewModel()).template = template;
                // The template is stored on the view model before the flag is checked, so the pick
                // is kept even when value is false and the editor stays closed.
                if (booleanValue) {
                    Intent intent = new Intent(activity, CollageActivity.class);
                    // This is read back from the view model, not from the local template. The
                    // bundle is added only when it is non-null, but the intent is launched either
                    // way.
                    PieceItem currentTemplate = ((PieceOwner) activity.getViewModel()).template;
                    if (currentTemplate != null) {
                        Bundle bundle = new Bundle();
                        // CollageData gets the template's id, name, premium and unlocked values;
                        // the other arguments are fixed constants.
                        bundle.putParcelable("KEY_COLLAGE_DATA", new CollageData(0, null, null, currentTemplate.id, currentTemplate.name, currentTemplate.premium, currentTemplate.unlocked, null, 134));
                        intent.putExtra("BUNDLE_COLLAGE_DATA", bundle);
                    }
                    // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
                    intent.addFlags(603979776);
                    activity.editLauncher.launch(intent);
                    // The saved flag counts as false when it was never written, which logs the
                    // start_template event.
                    boolean isDefaultSelected = Extensions.prefs(activity).preferences.getBoolean("KEY_IS_DEFAULT_SELECTED_IMAGE", false);
                    FirebaseAnalytics analytics = activity.firebaseAnalytics;
                    if (isDefaultSelected) {
                        BillingMessages.logEvent(analytics, "collage_from_template_start_image");
                    } else {
                        BillingMessages.logEvent(analytics, "collage_from_template_start_template");
                    }
                }
                return unit;
            }
            case 1: {
                ShopBackgroundFragment fragment = (ShopBackgroundFragment) target;
                BackgroundCategory category = (BackgroundCategory) payload;
                boolean booleanValue = (Boolean) value;
                int defaultMode = ShopBackgroundFragment.DEFAULT_MODE;
                NullChecks.checkParameter("", fragment);
                NullChecks.checkParameter("$backgroundCategory", category);
                ShopBackgroundViewModel viewModel = (ShopBackgroundViewModel) fragment.getViewModel();
                String s = category.getName();
                NullChecks.checkParameter("<set-?>", s);
                // The category name must be non-null. It is saved whatever value holds, and the
                // collage editor opens only when value is true.
                viewModel.selectedCategory = s;
                if (booleanValue) {
                    fragment.openCollageEditor();
                }
                return unit;
            }
            case 2: {
                ShopTitle title = (ShopTitle) target;
                ShopDetailFragment fragment = (ShopDetailFragment) payload;
                // Here value is a TaskResult, not a Boolean, and every branch below finishes by
                // updating the fragment's mainViewModel when it is non-null.
                TaskResult result = (TaskResult) value;
                int defaultMode = ShopDetailFragment.DEFAULT_MODE;
                NullChecks.checkParameter("$shopTitle", title);
                NullChecks.checkParameter("", fragment);
                NullChecks.checkParameter("typeShowAds", result);
                switch (result) {
                    case SUCCESS: {
                        // unlockItem gets 3 for sticker titles and 2 for all other titles, keyed
                        // by the title id in both.
                        if (title.isSticker()) {
                            ((ShopDetailViewModel) fragment.getViewModel()).unlockItem(3, title.getId());
                        } else {
                            ((ShopDetailViewModel) fragment.getViewModel()).unlockItem(2, title.getId());
                        }
                        // A positive levelVip is reset to 0 on the view model, and the title's own
                        // level is reset as well; zero or negative values leave both untouched.
                        if (((ShopDetailViewModel) fragment.getViewModel()).levelVip > 0) {
                            ((ShopDetailViewModel) fragment.getViewModel()).levelVip = 0;
                            title.resetLevelVip();
                        }
                        // The loading state is hidden only after the title action has been
                        // requested; a null mainViewModel skips that step.
                        fragment.requestTitleAction(title);
                        DownloadStateHolder downloadState = fragment.mainViewModel;
                        if (downloadState != null) {
                            downloadState.hideLoading();
                            break;
                        }
                        break;
                    }
                    // FAILED and TIMEOUT both report through onAdFailed and differ only in its
                    // flag, false for a failure and true for a timeout.
                    case FAILED: {
                        DownloadStateHolder downloadState = fragment.mainViewModel;
                        if (downloadState != null) {
                            downloadState.onAdFailed(false);
                            break;
                        }
                        break;
                    }
                    case TIMEOUT: {
                        DownloadStateHolder downloadState = fragment.mainViewModel;
                        if (downloadState != null) {
                            downloadState.onAdFailed(true);
                            break;
                        }
                        break;
                    }
                    // A cancel only hides the loading state, with none of the unlock or title
                    // action that SUCCESS does.
                    case CANCEL: {
                        DownloadStateHolder downloadState = fragment.mainViewModel;
                        if (downloadState != null) {
                            downloadState.hideLoading();
                            break;
                        }
                        break;
                    }
                    // Any TaskResult outside these four values throws NoWhenBranchException.
                    default:
                        throw new NoWhenBranchException(0, 0);
                }
                return unit;
            }
            case 3: {
                StickerShopFragment fragment = (StickerShopFragment) target;
                StickerCategory category = (StickerCategory) payload;
                boolean booleanValue = (Boolean) value;
                int defaultPosition = StickerShopFragment.DEFAULT_POSITION;
                NullChecks.checkParameter("", fragment);
                NullChecks.checkParameter("$stickerCategory", category);
                StickerShopViewModel viewModel = (StickerShopViewModel) fragment.getViewModel();
                String s = category.getName();
                NullChecks.checkParameter("<set-?>", s);
                // Works like case 1 but for sticker categories: the name is saved first, and the
                // editor opens only when value is true.
                viewModel.selectedCategory = s;
                if (booleanValue) {
                    fragment.openCollageEditor();
                }
                return unit;
            }
            case 4: {
                Context context = (Context) target;
                BaseBindingFragment fragment = (CollageShopFragment) payload;
                // Unlike most cases, value holds the tapped template and the fragment comes in
                // payload.
                PieceItem template = (PieceItem) value;
                int defaultPosition = CollageShopFragment.DEFAULT_POSITION;
                NullChecks.checkParameter("", context);
                NullChecks.checkParameter("", fragment);
                NullChecks.checkParameter("template", template);
                // A template is open when it is free, its purchase is recorded, or it is already
                // unlocked. For example, premium true, not purchased and unlocked false goes to
                // the premium dialog instead.
                if (!template.premium || Extensions.prefs(context).isPurchased() || template.unlocked) {
                    // The Boolean result of the request comes back to a new listener for case 5,
                    // which holds this fragment and template.
                    BaseBindingFragment.requestStoragePermission(fragment, 0, new ItemClickListener2(5, fragment, template), 3);
                } else {
                    // A locked template opens the premium dialog with its id and name; if
                    // mainViewModel is null the tap does nothing.
                    DownloadStateHolder downloadState = fragment.mainViewModel;
                    if (downloadState != null) {
                        downloadState.showPremiumDialog(template.id, template.name);
                    }
                }
                return unit;
            }
            case 5: {
                CollageShopFragment fragment = (CollageShopFragment) target;
                PieceItem template = (PieceItem) payload;
                boolean booleanValue = (Boolean) value;
                int defaultPosition = CollageShopFragment.DEFAULT_POSITION;
                NullChecks.checkParameter("", fragment);
                NullChecks.checkParameter("$template", template);
                ((CollageShopViewModel) fragment.getViewModel()).selectedTemplate = template;
                // The template stays selected even when value is false; the collage editor opens
                // only when value is true.
                if (booleanValue) {
                    fragment.openCollageEditor();
                }
                return unit;
            }
            case 6:
                // value is the tapped PatternItem, and the work is done by PatternLibView's static
                // handler together with the view and Context.
                PatternLibView.handlePatternClick((PatternLibView) target, (Context) payload, (PatternItem) value);
                return unit;
            case 7: {
                TattooFragment fragment = (TattooFragment) target;
                Context context = (Context) payload;
                ItemSticker sticker = (ItemSticker) value;
                int defaultPosition = TattooFragment.DEFAULT_POSITION;
                NullChecks.checkParameter("", fragment);
                NullChecks.checkParameter("", context);
                NullChecks.checkParameter("sticker", sticker);
                // While llDownload is visible (visibility 0 is View.VISIBLE), taps only show the
                // text_download_sticker toast and the sticker is not passed on.
                View downloadView = ((TattooFragmentBinding) fragment.getBindingView()).llDownload;
                NullChecks.checkExpression("llDownload", downloadView);
                if (downloadView.getVisibility() == 0) {
                    ToastUtils.show(2, context, fragment.getString(R.string.text_download_sticker));
                } else {
                    // Otherwise the sticker goes to the view model's onStickerClick callback; a
                    // null view model drops the tap.
                    DownloadViewModel downloadViewModel = fragment.viewModel;
                    if (downloadViewModel != null) {
                        downloadViewModel.onStickerClick.invoke(sticker);
                    }
                }
                return unit;
            }
            case 8:
                // value is the loaded category list, passed with the view and Context to
                // TattooLibView's static handler.
                TattooLibView.onCategoriesLoaded((TattooLibView) target, (Context) payload, (List) value);
                return unit;
            case 9:
                SingleLiveEvent liveData = (SingleLiveEvent) target;
                ValueObserver observer = (ValueObserver) payload;
                int version = SingleLiveEvent.DEFAULT_VERSION;
                NullChecks.checkParameter("", liveData);
                NullChecks.checkParameter("$observer", observer);
                // Deliver only if a value is still pending.
                if (((AtomicBoolean) liveData.pending).compareAndSet(true, false)) {
                    // compareAndSet clears the flag in the same atomic step. Only the first
                    // invocation after a value is set delivers it, and any later observer or
                    // repeated call for that value reads false and gets nothing.
                    observer.onChanged(value);
                }
                return unit;
            case 10: {
                MapTransformer transformer = (MapTransformer) target;
                Canvas canvas = (Canvas) payload;
                PointF centerPoint = (PointF) value;
                NullChecks.checkParameter("", transformer);
                NullChecks.checkParameter("$canvas", canvas);
                NullChecks.checkParameter("centerPoint", centerPoint);
                // The arm length combines two limits through Extensions.clamp. One is a third of
                // the area's width and height; the other is a quarter of the content's size,
                // multiplied by the matrix scale.
                float sizeA = Extensions.clamp(transformer.area.getWidth() / 3.0f, transformer.area.getHeight() / 3);
                float sizeB = Extensions.clamp(transformer.getContentWidth() / 4.0f, transformer.getContentHeight() / 4.0f);
                float length = Extensions.clamp(sizeA, Checks.getMatrixScale(transformer.matrix) * sizeB);
                float x = centerPoint.x;
                float y = centerPoint.y;
                // crossPath is a field reused on every draw, so reset clears the earlier cross;
                // without it, old arms would pile up in the path.
                Path path = transformer.crossPath;
                path.reset();
                // Each arm starts with moveTo back to the centre, so the four lines form a plus
                // sign. With centre (100, 50) and length 20 they end at (100, 30), (100, 70), (80,
                // 50) and (120, 50).
                path.moveTo(x, y);
                path.lineTo(x, y - length);
                path.moveTo(x, y);
                path.lineTo(x, y + length);
                path.moveTo(x, y);
                path.lineTo(x - length, y);
                path.moveTo(x, y);
                path.lineTo(x + length, y);
                canvas.drawPath(path, transformer.crossPaint);
                return unit;
            }
            case 11: {
                MapTransformer transformer = (MapTransformer) target;
                PuzzleView view = (PuzzleView) payload;
                PointF midPoint = (PointF) value;
                int index = PuzzleView.P0;
                NullChecks.checkParameter("", transformer);
                NullChecks.checkParameter("", view);
                NullChecks.checkParameter("midPoint", midPoint);
                PointF viewCenter = view.f0;
                // The translation moves midPoint onto the view's f0 point. With f0 at (200, 300)
                // and midPoint at (150, 320), translateX is 50 and translateY is -20.
                float dx = viewCenter.x - midPoint.x;
                float dy = viewCenter.y - midPoint.y;
                transformer.translateX = dx;
                transformer.translateY = dy;
                // Matrix.set copies the values, so later changes to matrix leave this downMatrix
                // snapshot unchanged.
                transformer.downMatrix.set(transformer.matrix);
                return unit;
            }
            case 12: {
                FramePiece piece = (FramePiece) target;
                Canvas canvas = (Canvas) payload;
                PointF centerPoint = (PointF) value;
                NullChecks.checkParameter("", piece);
                NullChecks.checkParameter("$canvas", canvas);
                NullChecks.checkParameter("centerPoint", centerPoint);
                // Draws the same cross as case 10, but the area uses its bound width and height
                // and the content size comes from the piece's bitmap.
                float sizeA = Extensions.clamp(piece.area.getBoundWidth() / 3.0f, piece.area.getBoundHeight() / 3);
                Bitmap bitmap = piece.bitmap;
                // A null or recycled bitmap counts as width and height 0, which makes sizeB 0
                // before the matrix scale is applied.
                float quarterWidth = (bitmap != null && !bitmap.isRecycled() ? bitmap.getWidth() : 0) / 4.0f;
                Bitmap heightSource = piece.bitmap;
                int defaultValue = 0;
                float sizeB = Extensions.clamp(quarterWidth, (heightSource != null && !heightSource.isRecycled() ? heightSource.getHeight() : defaultValue) / 4.0f);
                float length = Extensions.clamp(sizeA, Checks.getMatrixScale(piece.matrix) * sizeB);
                float x = centerPoint.x;
                float y = centerPoint.y;
                Path path = piece.crossPath;
                path.reset();
                path.moveTo(x, y);
                path.lineTo(x, y - length);
                path.moveTo(x, y);
                path.lineTo(x, y + length);
                path.moveTo(x, y);
                path.lineTo(x - length, y);
                path.moveTo(x, y);
                path.lineTo(x + length, y);
                canvas.drawPath(path, piece.crossPaint);
                return unit;
            }
            case 13: {
                TextSticker textSticker = (TextSticker) target;
                String textFontPath = (String) payload;
                Typeface typeface = (Typeface) value;
                NullChecks.checkParameter("", textSticker);
                NullChecks.checkParameter("$textFontPath", textFontPath);
                NullChecks.checkParameter("typeface", typeface);
                TextStickerModel model = textSticker.model;
                // getClass() throws NullPointerException if model is null, before the font path or
                // any paint is changed.
                model.getClass();
                model.Q = textFontPath;
                // All three paints get the same typeface, so fill, stroke and shadow draw in one
                // font.
                textSticker.fillPaint.setTypeface(typeface);
                textSticker.strokePaint.setTypeface(typeface);
                textSticker.shadowPaint.setTypeface(typeface);
                // Glyph widths depend on the typeface, so the widest line is measured again after
                // the paints change.
                textSticker.computeMaxLineWidth();
                return unit;
            }
            default: {
                // Every caseId without its own case ends up here; value is the new Configuration
                // and payload is the Application.
                Locales locales = (Locales) target;
                Context context = (Application) payload;
                Configuration configuration = (Configuration) value;
                Locale defaultLocale = Locales.DEFAULT_LOCALE;
                NullChecks.checkParameter("", locales);
                NullChecks.checkParameter("$application", context);
                NullChecks.checkParameter("", configuration);
                // Re-apply the chosen locale after a configuration change.
                locales.systemLocale = MediaUtils.getLocaleCompat(configuration);
                LocaleSettings settings;
                LocaleSettings settingsHolder = settings = locales.store;
                // When the saved follow_system_locale_key flag is true (it defaults to false), the
                // system locale just read is applied; otherwise the locale stored in the settings
                // is used.
                if (((SharedPrefsLocaleSettings) settings).prefs.getBoolean("follow_system_locale_key", false)) {
                    locales.applyLocale(context, locales.systemLocale);
                } else {
                    Locale locale = ((SharedPrefsLocaleSettings) settingsHolder).getLocale();
                    // getClass() only makes a null delegate fail fast with NullPointerException;
                    // the update itself goes through LocaleUpdater.
                    locales.delegate.getClass();
                    NullChecks.checkParameter("locale", locale);
                    LocaleUpdater.updateLocale(context, locale);
                    // The application context is updated separately only when it is a different
                    // object from the given context, so one object is never updated twice; it must
                    // be non-null at this point.
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != context) {
                        NullChecks.checkNotNull(applicationContext);
                        LocaleUpdater.updateLocale(applicationContext, locale);
                    }
                }
                return unit;
            }
        }
    }
}
