/*
 * Shows a list of selectable app languages together with a native ad. initViews builds the rows,
 * marks the one that matches the stored locale as selected, binds the list to the RecyclerView and
 * starts ad loading; the tap callback only records the chosen row in selectedLanguage. The
 * FROM_SETTINGS intent extra sets the mode: when opened from settings, back simply closes the
 * screen; otherwise back is ignored until the toolbar action is visible, then it clears the
 * first-run flag and opens MainActivity. The pausable native ad loader is created only in the
 * second mode and only when ads are not removed, and the pause and resume callbacks follow it.
 */
package com.calmedor.photoframe.ui.activities.settings.language;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.admob.natives.NativeAdMediumView;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import unnamed.ActivityLanguageBinding;
import unnamed.AppPreferences;
import unnamed.AppViewModelFactory;
import unnamed.LanguageAdapter;
import unnamed.LanguageItem;
import unnamed.LocalePrefs;
import unnamed.Locales;
import unnamed.NativeAdLoader;
import unnamed.PausableTask;
import unnamed.PlatformCompanion;
import unnamed.Presets;
import unnamed.LanguageToolbarListener;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import kotlin.Lazy;
import unnamed.ActivityValueSupplier;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageActivity extends BaseActivity<AppViewModelFactory, ActivityLanguageBinding> {
    public static final int initialPosition = 0;

    /**
     * Resolved on the first getToolbar call rather than when the activity object is built.
     */
    public final Lazy toolbar = LazyKt.lazy(new ActivityValueSupplier(10, this));
    /**
     * Holds every row the adapter shows, in display order; index 0 is the automatic entry, which
     * the follow-system branch selects.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Stays false unless the launching intent carries FROM_SETTINGS as true; initViews reads it
     * before anything depends on it.
     */
    public boolean fromSettings = false;
    public LanguageAdapter adapter;
    /**
     * Stays null when ads are removed or the screen was opened from settings, and then onPause and
     * onResume do nothing.
     */
    public NativeAdLoader nativeAdLoader;
    /**
     * Null until the user taps a row, because the initial selection only sets the item's selected
     * flag.
     */
    public LanguageItem selectedLanguage;

    @Override
    public CustomToolbar getToolbar() {
        // checkNotNullExpressionValue throws if the supplier produced null, so callers always get
        // a toolbar.
        Object value = this.toolbar.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (CustomToolbar) value;
    }

    @Override
    public ViewBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_language, null, false);
        // Preset to the banner container's id, which is the first lookup, so a missing container
        // is reported without any reassignment.
        int id = R.id.flBannerAds;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flBannerAds);
        if (frameLayout != null) {
            NativeAdMediumView nativeAdMediumView = (NativeAdMediumView) ViewBindings.findChildViewById(view, R.id.nativeAdLanguage);
            if (nativeAdMediumView != null) {
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                if (progressBar != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerLanguage);
                    if (recyclerView != null) {
                        CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            // Reached only when all five views exist; the inflated root is cast to
                            // ConstraintLayout.
                            return new ActivityLanguageBinding((ConstraintLayout) view, frameLayout, nativeAdMediumView, progressBar, recyclerView, toolbar);
                        }
                        id = R.id.toolbar;
                    } else id = R.id.recyclerLanguage;
                } else id = R.id.progressBar;
            } else id = R.id.nativeAdLanguage;
        }
        // Each failed lookup leaves id at the first missing view, and the exception names that
        // resource, e.g. a layout without recyclerLanguage reports that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Class getViewModelClass() {
        return AppViewModelFactory.class;
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        this.getToolbar().setOnToolbarListener(new LanguageToolbarListener(6, this));
    }

    @Override
    public void initViews() {
        Intent intent = this.getIntent();
        // The field's current value, false, is the default when the extra is absent.
        this.fromSettings = intent.getBooleanExtra("FROM_SETTINGS", this.fromSettings);
        ActivityLanguageBinding currentBinding = (ActivityLanguageBinding) this.getBinding();
        currentBinding.toolbar.setShowBack(this.fromSettings);
        ActivityLanguageBinding currentBinding2 = (ActivityLanguageBinding) this.getBinding();
        // The start margin appears only when the back arrow is hidden, so exactly one of the two
        // is shown.
        currentBinding2.toolbar.setShowMarginStart(this.fromSettings ^ true);
        // With ads removed, or when coming from settings, the action is available at once and no
        // loader is started; handleBackPress depends on this visibility to let the user leave in
        // first-run mode.
        if (AppPreferences.of(this).isAdsRemoved() || this.fromSettings) {
            ActivityLanguageBinding currentBinding3 = (ActivityLanguageBinding) this.getBinding();
            currentBinding3.toolbar.setShowTvAction(true);
            ActivityLanguageBinding currentBinding4 = (ActivityLanguageBinding) this.getBinding();
            ContentLoadingProgressBar progressBar = currentBinding4.progressBar;
            progressBar.getClass();
            // Hiding is posted to the view's queue, so it runs after the current UI-thread message
            // has been handled.
            progressBar.post(progressBar::hide);
        } else {
            // Only this branch creates the pausable loader that onPause and onResume manage.
            NativeAdLoader loader = new NativeAdLoader(this);
            this.nativeAdLoader = loader;
            loader.start();
        }

        // Row 0 is the automatic entry, using the device default locale and a label from
        // resources; the fixed languages follow and get their labels computed below.
        this.items.add(new LanguageItem(this.getString(R.string.text_settings_language_auto), R.drawable.ic_language_default, Locale.getDefault(), true, 16));
        Locale english = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(english, "ENGLISH");
        this.items.add(new LanguageItem(null, R.drawable.ic_language_english, english, false, 25));
        Locale hindi = (Locale) Presets.hindi.getValue();
        this.items.add(new LanguageItem(null, R.drawable.ic_language_hindi, hindi, false, 25));
        Locale indonesia = (Locale) Presets.indonesian.getValue();
        this.items.add(new LanguageItem(null, R.drawable.ic_language_indonesia, indonesia, false, 25));
        Locale portuguese = (Locale) Presets.portuguese.getValue();
        this.items.add(new LanguageItem(null, R.drawable.ic_language_portuguese, portuguese, false, 25));
        Locale spanish = (Locale) Presets.spanish.getValue();
        this.items.add(new LanguageItem(null, R.drawable.ic_language_spanish, spanish, false, 25));
        Locale french = Locale.FRENCH;
        Intrinsics.checkNotNullExpressionValue(french, "FRENCH");
        this.items.add(new LanguageItem(null, R.drawable.ic_language_french, french, false, 25));
        Locale german = Locale.GERMAN;
        Intrinsics.checkNotNullExpressionValue(german, "GERMAN");
        this.items.add(new LanguageItem(null, R.drawable.ic_language_german, german, false, 25));
        Locale italian = Locale.ITALIAN;
        Intrinsics.checkNotNullExpressionValue(italian, "ITALIAN");
        this.items.add(new LanguageItem(null, R.drawable.ic_language_italian, italian, false, 25));
        Locale japanese = Locale.JAPANESE;
        Intrinsics.checkNotNullExpressionValue(japanese, "JAPANESE");
        this.items.add(new LanguageItem(null, R.drawable.ic_language_japannese, japanese, false, 25));
        Locale korean = Locale.KOREAN;
        Intrinsics.checkNotNullExpressionValue(korean, "KOREAN");
        this.items.add(new LanguageItem(null, R.drawable.ic_language_korean, korean, false, 25));
        Locale chinese = Locale.CHINESE;
        Intrinsics.checkNotNullExpressionValue(chinese, "CHINESE");
        this.items.add(new LanguageItem(null, R.drawable.ic_language_chinese, chinese, false, 25));
        Locale vietnamese = (Locale) Presets.vietnamese.getValue();
        this.items.add(new LanguageItem(null, R.drawable.ic_language_vietnamese, vietnamese, false, 25));
        Iterable allItems = this.items;

        // Every entry added above is a LanguageItem, so this filter copies the whole list.
        Iterator it = allItems.iterator();
        ArrayList languages = new ArrayList();
        while (it.hasNext()) {
            Object element = it.next();
            if (element instanceof LanguageItem)
                languages.add(element);
        }

        // Label each fixed language with its own name, first letter capitalised
        Iterator languageIterator = languages.iterator();
        while (languageIterator.hasNext()) {
            Object next = languageIterator.next();
            LanguageItem lang = (LanguageItem) next;
            // Items whose labelSet is already true keep their existing label.
            if (!lang.labelSet) {
                // The name is rendered in its own locale, e.g. Locale.FRENCH gives "français",
                // which the next steps turn into "Français".
                String displayLanguage = lang.locale.getDisplayLanguage(lang.locale);
                Intrinsics.checkNotNullExpressionValue(displayLanguage, "getDisplayLanguage(...)");
                // Guards against an empty name, where charAt(0) would throw; an empty name is
                // stored unchanged.
                if (displayLanguage.length() > 0) {
                    char charAt = displayLanguage.charAt(0);
                    String c = String.valueOf(Character.toTitleCase(charAt));
                    String substring = displayLanguage.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    displayLanguage = c + substring;
                }
                lang.label = displayLanguage;
            }
        }

        // Stays 0 in follow-system mode, so the list opens scrolled to the top.
        int selected = 0;
        Locale currentLocale = Locales.current;
        String currentLanguage = ((LocalePrefs) PlatformCompanion.getInstance().localeStore).getLocale().getLanguage();
        // Reads false when the key has never been written.
        boolean followSystem = ((LocalePrefs) PlatformCompanion.getInstance().localeStore).prefs.getBoolean("follow_system_locale_key", false);
        if (followSystem) {
            Object firstItem = this.items.get(0);
            LanguageItem firstLanguage = firstItem instanceof LanguageItem ? (LanguageItem) firstItem : null;
            if (firstLanguage != null) {
                firstLanguage.selected = true;
            }
        } else {
            // Falls back to row 0 when no item matches the stored language.
            int targetIndex = 0;
            Iterator itemIterator = this.items.iterator();
            int index = 0;
            while (itemIterator.hasNext()) {
                Object item = itemIterator.next();
                // Post-increment gives the 0-based index; a negative value means the int counter
                // overflowed.
                int targetIdx = index++;
                if (targetIdx < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Only language codes are compared, so region variants match the same row; there
                // is no break, so the last match wins, e.g. stored "fr" picks the French row at
                // index 6.
                if (item instanceof LanguageItem && !((LanguageItem) item).labelSet
                    && TextUtils.equals(((LanguageItem) item).locale.getLanguage(), currentLanguage)) {
                    targetIndex = targetIdx;
                }
            }
            Object targetItem = this.items.get(targetIndex);
            LanguageItem lang2 = targetItem instanceof LanguageItem ? (LanguageItem) targetItem : null;
            if (lang2 != null) {
                // Only the flag is set here; selectedLanguage remains null.
                lang2.selected = true;
            }
            selected = targetIndex;
        }

        // A tap on a row makes it the choice that the toolbar's action applies.
        Function1<LanguageItem, Unit> listener = item -> {
            this.selectedLanguage = item;
            return Unit.INSTANCE;
        };
        // The adapter receives this same list object, so it shows the selected flags set above.
        this.adapter = new LanguageAdapter(this, this.items, listener);
        var binding = (ActivityLanguageBinding) this.getBinding();
        binding.recyclerLanguage.setAdapter(this.adapter);
        ActivityLanguageBinding binding2 = (ActivityLanguageBinding) getBinding();
        binding2.recyclerLanguage.setLayoutManager(new LinearLayoutManager(this));
        ActivityLanguageBinding binding3 = (ActivityLanguageBinding) getBinding();
        RecyclerView recycler = binding3.recyclerLanguage;
        Intrinsics.checkNotNullExpressionValue(recycler, "recyclerLanguage");
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        ActivityLanguageBinding binding4 = (ActivityLanguageBinding) getBinding();
        // Brings the preselected row into view, e.g. index 6 for French.
        binding4.recyclerLanguage.scrollToPosition(selected);
        // Checks only ad removal, so this request is also made when the screen was opened from
        // settings.
        if (!AppPreferences.of(this).isAdsRemoved()) {
            AdLoader.Builder builder = new AdLoader.Builder(this, this.getString(R.string.native_language));
            // Each loaded native ad goes directly into the nativeAdLanguage view.
            builder.forNativeAd(nativeAd -> ((ActivityLanguageBinding) this.getBinding()).nativeAdLanguage.setNativeAd(nativeAd));
            AdLoader adLoader = builder.build();
            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        }
    }

    @Override
    public void handleBackPress() {
        // Opened from settings: close and return to the caller.
        if (this.fromSettings) {
            this.finish();
        } else if (((ActivityLanguageBinding) this.getBinding()).toolbar.getShowTvAction()) {
            AppPreferences.of(this).prefs.edit().putBoolean("KEY_FIRST_LANGUAGE_SETTINGS", false).apply();
            Intent intentMain = new Intent(this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intentMain.addFlags(603979776);
            this.startActivity(intentMain);
            this.finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PausableTask loader = this.nativeAdLoader;
        // Pauses only an active loader, and holds the loader's lock while changing its state.
        if (loader != null && loader.active) {
            synchronized (loader) {
                loader.setPaused(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PausableTask loader = this.nativeAdLoader;
        if (loader != null) {
            boolean isReady;
            // The ready flag is read under the loader's lock, and resume is called after the lock
            // is released.
            synchronized (loader) {
                isReady = loader.ready;
            }

            if (isReady) {
                PausableTask loader2 = this.nativeAdLoader;
                if (loader2 != null) {
                    loader2.resume();
                }
            }
        }
    }
}
