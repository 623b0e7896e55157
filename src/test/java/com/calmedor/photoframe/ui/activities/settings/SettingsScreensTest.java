package com.calmedor.photoframe.ui.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.settings.policy.PolicyActivity;
import com.calmedor.photoframe.ui.activities.settings.qa.QAActivity;
import com.calmedor.photoframe.ui.activities.settings.qa.view.TextQAView;
import com.calmedor.photoframe.ui.activities.settings.terms.TermsConditionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @Test
    public void tappingAQuestionShowsItsAnswer() {
        QAActivity qa = Robolectric.buildActivity(QAActivity.class).setup().get();
        TextQAView question = qa.getBinding().tvQA1;
        View answer = question.findViewById(R.id.tvQAExtend1);
        question.findViewById(R.id.imageExtend).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        question.findViewById(R.id.imageExtend).performClick();
        assertEquals(View.GONE, answer.getVisibility());
    }

    @Test
    public void policyScreenLoadsThePolicyAddress() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        assertEquals("https://app-docs.example/policy", shadowOf(policy.getBinding().webView).getLastLoadedUrl());
        assertTrue(policy.getBinding().webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void termsScreenShowsThePriceItWasGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TermsConditionsActivity.class)
                .putExtra("EXTRA_MONEY", "$9.99");
        TermsConditionsActivity terms = Robolectric.buildActivity(TermsConditionsActivity.class, intent).setup().get();
        assertTrue(terms.getBinding().tvTerms2.getText().toString().contains("$9.99"));
    }
}
