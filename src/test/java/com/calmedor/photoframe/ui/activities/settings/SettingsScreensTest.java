/*
 * Robolectric tests for the settings screen and the screens its rows open. Most tests build
 * SettingsActivity directly and use tapRow to click a row and read back the intent it started,
 * then build the target activity from that intent. The first test instead walks there from home
 * with native graphics, changes the language, and follows the recreated settings screen. The
 * settings field is shared between tapRow and the tests, so a row passed to tapRow must belong to
 * that activity.
 */
package com.calmedor.photoframe.ui.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.activities.settings.language.LanguageActivity;
import com.calmedor.photoframe.ui.activities.settings.policy.PolicyActivity;
import com.calmedor.photoframe.ui.activities.settings.qa.QAActivity;
import com.calmedor.photoframe.ui.activities.settings.qa.view.TextQAView;
import com.calmedor.photoframe.ui.activities.settings.terms.TermsConditionsActivity;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ActivityLanguageBinding;
import unnamed.PhotoFramePrefs;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * The activity whose started intents tapRow reads. Tests assign it before passing one of its
     * rows.
     */
    private SettingsActivity settings;

    /** Taps a settings row and answers the screen it started. */
    private Intent tapRow(View row) {
        // Builds an activity only when none was assigned.
        if (settings == null) {
            settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        }
        row.performClick();
        // Runs the work posted by the click before looking for a started activity.
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes the intent, so a second call returns the next one, or null if there is none.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp")
    public void settingsOpensFromHomeOnItsRowsAndShowsTheNewLanguage() throws Exception {
        MainActivity home = Walk.home();
        Walk.tap(home.findViewById(R.id.imageSettings));
        settings = Walk.next(home);
        Walk.snap(settings, "settings");
        // A finger on the language row reaches the row (nothing lies over the screen).
        View row = settings.getBinding().clLanguage;
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // The touch is sent to the decor view at the row's centre, so if any view covered the row
        // it would take the touch and no language screen would start.
        Walk.touch(settings.getWindow().getDecorView(), at[0] + row.getWidth() / 2f, at[1] + row.getHeight() / 2f);
        LanguageActivity language = Walk.next(settings);
        // auto, English, Hindi, Indonesian, Portuguese, Spanish
        Walk.tap(Walk.item(((ActivityLanguageBinding) language.getBinding()).recyclerLanguage, 5));
        // The action button applies the chosen language and finishes the screen.
        Walk.tap(language.findViewById(R.id.tvAction));
        assertTrue(language.isFinishing());
        Walk.back(language);
        // Settings was built again (recreate): its controller holds the new screen.
        settings = ((ActivityController<SettingsActivity>) ReflectionHelpers.getField(shadowOf(settings), "controller")).get();
        Walk.snap(settings, "settings-language");
        // The row must show the language chosen above.
        assertEquals("Español", settings.getBinding().tvContentLanguage.getText().toString());
        // Restores the default locale so that later tests in the same run do not see Spanish.
        Locale.setDefault(Locale.ENGLISH);
    }

    @Test
    public void qualityRowTogglesAndKeepsTheChoice() {
        SharedPreferences prefs = PhotoFramePrefs.get(RuntimeEnvironment.getApplication()).prefs;
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Picks regular and then full, opening the dialog again on each pass.
        for (boolean full : new boolean[]{false, true}) {
            tapRow(settings.getBinding().clResolution);
            ShadowDialog.getLatestDialog().findViewById(full ? R.id.tvResolutionFull : R.id.tvResolutionRegular).performClick();
            // The default of !full makes the assertion fail if the key was never written, so it
            // passes only on a stored value.
            assertEquals(full, prefs.getBoolean("KEY_IS_QUALITY_FULL", !full));
            assertEquals(settings.getString(full ? R.string.content_resolution : R.string.content_resolution_regular),
                    settings.getBinding().tvContentResolution.getText().toString());
        }
    }

    @Test
    public void restoreWithNoPurchaseLeavesTheUserNotProAndSaysSo() {
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tapRow(settings.getBinding().clRestore);
        assertFalse(PhotoFramePrefs.get(settings).isPro());
        // Beyond staying non-pro, the user must be told that no purchase was found.
        assertEquals(settings.getString(R.string.text_restore_none), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingAQuestionShowsItsAnswer() {
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Intent qaIntent = tapRow(settings.getBinding().clQa);
        // Robolectric does not launch started activities, so the screen is built from the captured
        // intent.
        QAActivity qa = Robolectric.buildActivity(QAActivity.class, qaIntent).setup().get();
        TextQAView question = qa.getBinding().tvQA1;
        View answer = question.findViewById(R.id.tvQAExtend1);
        // The same button first expands the answer and then collapses it to GONE.
        question.findViewById(R.id.imageExtend).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        question.findViewById(R.id.imageExtend).performClick();
        assertEquals(View.GONE, answer.getVisibility());
    }

    @Test
    public void privacyRowOpensThePolicyScreenWhichLoadsThePolicyAddress() {
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Intent policyIntent = tapRow(settings.getBinding().clPrivacy);
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, policyIntent).setup().get();
        // The web view's last loaded URL must be the policy address, with JavaScript enabled.
        assertEquals("https://app-docs.example/policy", shadowOf(policy.getBinding().webView).getLastLoadedUrl());
        assertTrue(policy.getBinding().webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void termsScreenShowsThePriceItWasGiven() {
        // The price arrives as the EXTRA_MONEY extra, and the terms text must contain it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TermsConditionsActivity.class)
                .putExtra("EXTRA_MONEY", "$9.99");
        TermsConditionsActivity terms = Robolectric.buildActivity(TermsConditionsActivity.class, intent).setup().get();
        assertTrue(terms.getBinding().tvTerms2.getText().toString().contains("$9.99"));
    }
}
