package unnamed;

import android.view.View;
import com.calmedor.photoframe.ui.activities.settings.language.LanguageActivity;
import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toolbar listener of the language screen (LanguageActivity, type 6): back leaves, the text action
 * applies the chosen language.
 */
public final class LanguageToolbarListener implements ToolbarListener {
    public final int type;
    public final Object target;

    public LanguageToolbarListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onBack() {
                    LanguageToolbarListener clickTarget = this;
                    Object toolbarTarget = clickTarget.target;
                    // clickTarget.type fixes the class of target; the default arm casts to
                    // SlideShowActivity, so an unlisted type with another target throws
                    // ClassCastException.
                    switch (clickTarget.type) {
                        case 6 -> ((LanguageActivity) toolbarTarget).goBack();
                    }
    }

    @Override
    public final void onAction(View view) {
                    LanguageToolbarListener clickTarget = this;
                    final int clickType = clickTarget.type;
                    Object toolbarTarget = clickTarget.target;

                    // Handle different action button clicks
                    switch (clickType) {
                        case 0, 1, 3, 6 -> {
                            // No action needed for these cases
                        }
                    }
    }

    @Override
    public final void onTvAction() {
                    LanguageToolbarListener clickTarget = this;
                    final int clickType = clickTarget.type;
                    Object toolbarTarget = clickTarget.target;
                    
                    switch (clickType) {
                        case 6 -> {
                            // Handle language activity
                            LanguageActivity activity = (LanguageActivity) toolbarTarget;
                            // With no language selected nothing is saved, but the screen still
                            // goes back.
                            LanguageItem config = activity.selectedLanguage;
                            
                            if (config != null) {
                                if (config.followSystem) {
                                    // Follow the system language
                                    Locale defaultLocale = Locales.systemLocale;
                                    PlatformCompanion.getLocales().followSystemLocale(activity);
                                } else {
                                    // Set selected language
                                    Locale defaultLocale = Locales.systemLocale;
                                    Locales locales = PlatformCompanion.getLocales();
                                    Locale selectedLocale = config.locale;
                                    String language = selectedLocale.getLanguage();
                                    Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                                    String country = selectedLocale.getCountry();
                                    Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                                    // Only language and country are kept, so any variant or script
                                    // of the selected locale is dropped.
                                    Locale newLocale = new Locale(language, country, "");
                                    
                                    String key = "follow_system_locale_key";
                                    // The follow-system flag is cleared before the explicit locale
                                    // is applied, so the choice is not overridden by the system
                                    // locale.
                                    PrefsHelper.putBoolean(((LocalePrefs) locales.store).prefs, key, false);
                                    locales.applyLocale(activity, newLocale);
                                }
                                
                                // Set only when a selection was applied, for other screens to
                                // notice the change.
                                PrefsHelper.putBoolean(PrefsProvider.get(activity).preferences, "KEY_IS_CHANGE_LANGUAGE", true);
                                // Settings, which started this screen, is built again in the new language.
                                activity.setResult(android.app.Activity.RESULT_OK);
                            }
                            
                            activity.goBack();
                        }
                    }
    }
}
