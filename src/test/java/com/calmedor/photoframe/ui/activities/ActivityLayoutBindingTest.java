/*
 * Robolectric tests that inflate three generated view bindings under the app theme and check that
 * required views are found, that they sit under the expected parents, and that they start with the
 * expected visibility.
 */
package com.calmedor.photoframe.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.calmedor.photoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ActivityMainBinding;
import unnamed.TextQaViewBinding;
import unnamed.ToolbarCustomViewBinding;

/** The layouts built by aapt and the hand-written bindings agree: every required view is found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityLayoutBindingTest {

    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PhotoFrame));
    }

    @Test
    public void homeLayoutBindsItsTilesAndContainers() {
        // No parent is given here, so the binding's root is detached and the parent checks below
        // concern views inside the layout only.
        ActivityMainBinding binding = ActivityMainBinding.inflate(inflater());
        assertSame(binding.getRoot(), binding.flUnlockDownload.getParent());
        assertEquals(R.id.cl_collage, binding.clCollage.getId());
        assertSame(binding.clRoot, binding.clAlbum.getParent());
        assertEquals(View.VISIBLE, binding.rvHotFrame.getVisibility());
        // GONE and VISIBLE here are the states these views have straight after inflation, before
        // any screen code runs.
        assertEquals(View.GONE, binding.rvOutstanding.getVisibility());
    }

    @Test
    public void questionViewBindsIntoAParent() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attachToParent true the root is added to the given FrameLayout, which the next
        // assertion checks.
        TextQaViewBinding binding = TextQaViewBinding.inflate(inflater(), parent, true);
        assertSame(parent, binding.getRoot().getParent());
        assertSame(binding.getRoot(), binding.imageQA41.getParent());
        assertEquals(View.GONE, binding.tvQAExtend4.getVisibility());
    }

    @Test
    public void toolbarLayoutBindsTitleRowAndActions() {
        ToolbarCustomViewBinding binding = ToolbarCustomViewBinding.inflate(inflater());
        assertSame(binding.llTitle, binding.tvTitle.getParent());
        assertSame(binding.llTitle, binding.imageUpDown.getParent());
        assertEquals(View.VISIBLE, binding.imageBack.getVisibility());
        assertEquals(View.GONE, binding.tvAction.getVisibility());
    }
}
