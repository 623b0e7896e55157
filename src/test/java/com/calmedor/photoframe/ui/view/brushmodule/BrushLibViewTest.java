package com.calmedor.photoframe.ui.view.brushmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ToolType;

/** The brush panel lists its glitters and pen colours, and each tool brings its own size. */
@RunWith(RobolectricTestRunner.class)
public class BrushLibViewTest {
    @Test
    public void panelLoadsListsAndSwitchesTools() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BrushLibView panel = new BrushLibView(activity);
        activity.setContentView(panel);
        for (int i = 0; i < 300 && (panel.glitterAdapter.getItems().isEmpty() || panel.normalColors.isEmpty()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, panel.glitterAdapter.getItems().size());
        assertTrue(panel.glitterAdapter.getItems().get(0).selected);

        panel.binding.imageEraser.performClick();
        assertEquals(ToolType.ERASER, panel.penType);
        assertEquals(29, panel.binding.seekBarSize.getProgress());
        assertEquals("30", panel.binding.tvProgressSize.getText().toString());

        // The pen lists the picker tile and the colours; the first colour is its colour.
        panel.binding.imageNormal.performClick();
        assertEquals(19, panel.binding.seekBarSize.getProgress());
        assertEquals(9, panel.colorAdapter.getItemCount());
        assertEquals("#FFFFFF", panel.normalColor);

        // Tapping the third colour swatch makes it the pen's colour.
        RecyclerView colors = panel.binding.recyclerColor;
        colors.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        colors.layout(0, 0, 1000, 100);
        colors.getChildAt(3).performClick();
        assertEquals("#F44336", panel.normalColor);
    }
}
