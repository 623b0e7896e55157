/*
 * Drives the app's start-up in Robolectric and checks which screens it opens. launch builds the
 * first activity, next advances the main looper and returns the next screen that was started, and
 * open checks that screen's class before building it from the intent. The first test walks a first
 * run (splash, language, home) and then a second run that goes straight home; the second test
 * picks a language from settings and checks that it is applied and stored. Both tests read the one
 * Robolectric application, whose shadow keeps the queue of started activities.
 */
package com.calmedor.photoframe.ui.activities.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.activities.settings.language.LanguageActivity;
import com.google.android.gms.ads.AdPlaceholder;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityLanguageBinding;
import unnamed.LocalePrefs;
import unnamed.PlatformCompanion;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    /**
     * Robolectric's application; its shadow records every startActivity call, and next reads that
     * record.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the screen's work until it starts another screen (closing a full-screen ad on the way). */
    private Intent next() {
        // 150 slices of 100 ms give the flow up to 15 seconds of simulated main-looper time before
        // the walk fails.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // handed out once and the next call waits for a new start.
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) return intent;
            // Reached only when this slice started no screen; a start that follows the ad's
            // closing is then found on the next pass.
            AdPlaceholder.closeShowing();
        }
        throw new AssertionError("no screen started");
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails at once if the flow started another screen than expected, and builds the activity
        // from the real intent so its extras reach it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Intent launch() {
        // Each call builds a new FirstActivity, so a second call in one test acts as a fresh app
        // run while stored preferences stay.
        Robolectric.buildActivity(FirstActivity.class).setup();
        return next();
    }

    @Test
    public void firstRunShowsSplashLanguageHome_secondRunGoesStraightHome() {
        open(TestActivity.class, launch());
        LanguageActivity language = open(LanguageActivity.class, next());
        // Gives the language screen three seconds of looper time for its timed work before its
        // toolbar action is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((ActivityLanguageBinding) language.getBinding()).toolbar.binding.tvAction.performClick();
        open(MainActivity.class, next());

        // The second run reads the language saved by the first.
        open(MainActivity.class, launch()); // language chosen: the second run goes straight home
    }

    @Test
    public void chosenLanguageAppliesAndIsKept() {
        // The FROM_SETTINGS extra opens the screen as it is reached from settings; the test
        // expects it to finish after the choice.
        Intent intent = new Intent(app, LanguageActivity.class).putExtra("FROM_SETTINGS", true);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        RecyclerView list = ((ActivityLanguageBinding) language.getBinding()).recyclerLanguage;
        list.scrollToPosition(6); // auto, English, Hindi, Indonesian, Portuguese, Spanish, French
        // Scrolling and then idling lays out row 6, so findViewHolderForAdapterPosition returns a
        // holder rather than null.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(6).itemView.performClick();
        ((ActivityLanguageBinding) language.getBinding()).toolbar.binding.tvAction.performClick();

        // The choice is checked in three places: the platform's locale store, the app's resource
        // configuration and the saved preferences.
        assertEquals("fr", PlatformCompanion.getLocales().getLocale().getLanguage());
        assertEquals("fr", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("fr", new LocalePrefs(app).getLocale().getLanguage());
        assertTrue(language.isFinishing());
        // Puts the JVM's default locale back, so later tests do not run in French.
        Locale.setDefault(Locale.ENGLISH);
    }
}
