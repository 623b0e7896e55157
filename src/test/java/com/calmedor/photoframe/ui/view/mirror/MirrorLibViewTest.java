package com.calmedor.photoframe.ui.view.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.MirrorLayout;

/** The mirror panel hands the layout the user chooses (or none) on to its listener. */
@RunWith(RobolectricTestRunner.class)
public class MirrorLibViewTest {

    @Test
    public void chosenMirrorLayoutIsHandedOn() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MirrorLibView panel = new MirrorLibView(activity);
        List<MirrorLayout> chosen = new ArrayList<>();
        panel.setOnMirrorListener(chosen::add);
        activity.setContentView(panel);
        for (int i = 0; i < 200 && panel.adapter3D.items.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Once the lists are read, the first 2D layout is the chosen one.
        assertEquals(panel.adapter2D.items.get(0), chosen.get(0));

        // The 3D tab shows the 3D list; tapping its second entry hands that layout on.
        panel.binding.tabLayout.getTabAt(1).select();
        RecyclerView recycler3D = panel.binding.recyclerMirror3D;
        recycler3D.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        recycler3D.layout(0, 0, 1000, 200);
        recycler3D.getChildAt(1).performClick();
        assertEquals(panel.adapter3D.items.get(1), chosen.get(chosen.size() - 1));

        // "None" hands on no layout.
        panel.binding.flNone.performClick();
        assertNull(chosen.get(chosen.size() - 1));
    }
}
