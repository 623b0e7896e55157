/*
 * Builds a LayoutView on its own inside a plain Robolectric activity and checks that each of its
 * three pages passes what is picked to the listener set on it. The template page is asked for a
 * layout before its list has loaded, then a row is clicked; the border page's sliders are each
 * moved one key step; the ratio page is shown with setModeAndSetupTab and a row is clicked. Every
 * listener writes what it receives into one shared map, and the asserts compare those entries with
 * the panel's own lists and slider values. Measure and layout are run by hand so that the
 * RecyclerViews bind rows that can be clicked.
 */
package com.calmedor.photoframe.ui.view.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.view.ratio.RatioLibView;
import com.calmedor.photoframe.ui.view.template.TemplateLibView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import unnamed.BorderSelectionHolder;
import unnamed.PieceInfo;
import unnamed.RatioChangeListener;
import unnamed.RatioItem;

/** The layout panel (LayoutView) hands the editor what is picked in its template, border and ratio pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutPanelsTest {
    /**
     * A DPAD_RIGHT key-down moves the bar by its key step and calls its change listener as a user
     * change, just as a drag would.
     */
    public static void nudge(SeekBar seekBar) {
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }

    @Test
    public void templateBorderAndRatioAreHandedOn() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the panel is built, so the panel's views inflate against the app
        // theme's attributes.
        activity.setTheme(R.style.Theme_PhotoFrame);
        LayoutView panel = new LayoutView(activity);
        activity.setContentView(panel);
        // Each listener stores its argument under its own key, so the asserts can check what each
        // page handed on, including null values.
        Map<String, Object> handedOn = new HashMap<>();

        // Template page: the layouts for 4 photos, straight and slanted in turn.
        TemplateLibView templates = (TemplateLibView) panel.binding.templateLibView;
        templates.setCallbackSelected((item, position) -> {
            handedOn.put("template", item);
            return Unit.INSTANCE;
        });
        panel.setNumberImage(4, false);
        // Asked for before the list is there: answered at once with no layout, selected once it comes.
        panel.loadTemplates("template/template_4_sl_1.svg", false, (item, position) -> {
            handedOn.put("early", item);
            return Unit.INSTANCE;
        });
        // The list loads off the main thread, so the loop sleeps in 20 ms steps and drains the
        // main looper until items appear, for at most 100 tries (about 2 seconds).
        for (int i = 0; i < 100 && templates.adapter.items.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // containsKey tells a callback that ran with null apart from one that never ran.
        assertTrue(handedOn.containsKey("early") && handedOn.get("early") == null);
        assertEquals("template/template_4_sl_1.svg", templates.adapter.selected.getIconName());
        // An exact width of 1080 and a height of at most 1500 let the RecyclerView lay out and
        // bind its rows, so that position 2 has a holder.
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.AT_MOST));
        panel.layout(0, 0, 1080, panel.getMeasuredHeight());
        RecyclerView list = templates.findViewById(R.id.recyclerTemplate);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // assertSame: the listener gets the adapter's own item object, not an equal one.
        assertSame(templates.adapter.items.get(2), handedOn.get("template"));
        assertEquals("template/template_4_st_2.svg", ((PieceInfo) handedOn.get("template")).getIconName());

        // Border page: spacing (outer) and corner sliders, as the editor base joins them.
        BorderLibView border = (BorderLibView) panel.binding.borderLibView;
        // The holder takes seven callbacks by position; only the first, third and fourth are
        // recorded here, and the rest are null.
        border.setOnChangeBorderListener(new BorderSelectionHolder(v -> handedOn.put("outer", v), null,
                v -> handedOn.put("corner", v), v -> handedOn.put("border", v), null, null, null));
        nudge(border.getBinding().seekBarOuter);
        nudge(border.getBinding().seekBarCorner);
        nudge(border.getBinding().seekBarBorder);
        // The outer slider maps 0 to 100 onto 0 to 60 dp in pixels; at density 1, progress 5 gives
        // 5 * 60 / 100 = 3 px.
        float outerMax = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, activity.getResources().getDisplayMetrics());
        int outer = border.getBinding().seekBarOuter.getProgress();
        int corner = border.getBinding().seekBarCorner.getProgress();
        assertTrue(outer > 0 && corner > 0);
        assertEquals(outer * outerMax / 100, (Float) handedOn.get("outer"), 0.001f);
        // The corner value is the progress as a fraction; progress 5 gives 0.05.
        assertEquals(corner / 100f, (Float) handedOn.get("corner"), 0.001f);
        // The border value is worked out through the view's own toValue, with the same first
        // argument 3, so the test follows that mapping whatever it is.
        assertEquals(border.toValue(3, border.getBinding().seekBarBorder.getProgress()), (Float) handedOn.get("border"), 0.001f);
        // The label shows the raw progress, not the pixel value that was handed on.
        assertEquals(String.valueOf(outer), border.getBinding().tvProgressOuter.getText().toString());

        // Ratio page.
        panel.setModeAndSetupTab(2);
        RatioLibView ratios = (RatioLibView) panel.binding.ratioLibView;
        // The cast makes the Java lambda fit the Kotlin Function1 parameter; 1 is passed as the
        // listener's first argument as it stands.
        ratios.setOnChangeRatioListener(new RatioChangeListener(1, (kotlin.jvm.functions.Function1<Object, Object>) item -> handedOn.put("ratio", item)));
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.AT_MOST));
        panel.layout(0, 0, 1080, panel.getMeasuredHeight());
        RecyclerView ratioList = ratios.findViewById(R.id.recyclerRatio);
        ratioList.findViewHolderForAdapterPosition(3).itemView.performClick();
        // As with templates, the item handed on is the very list element at the clicked position.
        assertSame(ratios.getRatios().get(3), handedOn.get("ratio"));
        assertEquals(ratios.getRatios().get(3).ratio, ((RatioItem) handedOn.get("ratio")).ratio);
    }
}
