package com.calmedor.photoframe.ui.activities.edit.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;

import com.calmedor.photoframe.ui.view.background.BorderLibView;
import com.calmedor.photoframe.ui.view.background.LayoutPanelsTest;
import com.calmedor.photoframe.ui.view.ratio.RatioLibView;
import com.calmedor.photoframe.ui.view.template.TemplateLibView;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.CollageViewModel;
import unnamed.MapTransformer;
import unnamed.SaveResult;

/** The collage editor opened with three photos, as the photo picker starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private String photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static List<RectF> bounds(PuzzleView view) {
        List<RectF> list = new ArrayList<>();
        for (MapTransformer piece : view.pieces) list.add(new RectF(piece.area.getRect()));
        return list;
    }

    @Test
    public void threePhotosFillATemplateThatLayoutBorderAndRatioChangeAndSaveWrites() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo("a.png", Color.RED));
        paths.add(photo("b.png", Color.GREEN));
        paths.add(photo("c.png", Color.BLUE));
        Intent intent = new Intent(app, CollageActivity.class).putStringArrayListExtra("key_path_list", paths);
        CollageActivity activity = Robolectric.buildActivity(CollageActivity.class, intent).setup().visible().get();
        PuzzleView puzzle = activity.getTemplateView().getPView();

        // The photos load, become three pieces, and the first layout for three photos is applied.
        await(() -> puzzle.pieces.size() == 3 && puzzle.puzzleLayout != null && puzzle.puzzleLayout.areaCount() == 3);
        HashSet<String> shown = new HashSet<>();
        for (MapTransformer piece : puzzle.pieces) shown.add(piece.item.getPath());
        assertEquals(new HashSet<>(paths), shown);

        // Another layout from the template panel re-lays the same photos out.
        TemplateLibView templates = (TemplateLibView) activity.getLayoutView().binding.templateLibView;
        await(() -> templates.adapter.items.size() > 1);
        List<RectF> before = bounds(puzzle);
        Object other = templates.adapter.items.get(templates.adapter.items.get(0) == puzzle.puzzleLayout ? 1 : 0);
        templates.getCallbackSelected().invoke(other, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(other, puzzle.puzzleLayout);
        assertEquals(3, puzzle.pieces.size());
        assertNotEquals(before, bounds(puzzle));

        // More spacing from the border page shrinks the pieces; a ratio from the ratio page changes the view's aspect.
        List<RectF> spaced = bounds(puzzle);
        BorderLibView border = (BorderLibView) activity.getLayoutView().binding.borderLibView;
        for (int i = 0; i < 10; i++) LayoutPanelsTest.nudge(border.getBinding().seekBarOuter);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(spaced, bounds(puzzle));
        RatioLibView ratios = (RatioLibView) activity.getLayoutView().binding.ratioLibView;
        float aspect = (float) activity.getTemplateView().getWidth() / activity.getTemplateView().getHeight();
        ratios.getOnChangeRatioListener().onRatioSelected(ratios.getRatios().get(3));
        await(() -> Math.abs((float) activity.getTemplateView().getWidth() / activity.getTemplateView().getHeight() - aspect) > 0.01f);

        // Save writes the collage into the gallery.
        activity.loadContent();
        CollageViewModel viewModel = (CollageViewModel) activity.getViewModel();
        await(() -> viewModel.resultData.getValue() != null);
        SaveResult result = viewModel.resultData.getValue();
        assertTrue(result.success);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (java.io.FileInputStream in = new java.io.FileInputStream(result.path)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        assertTrue(options.outWidth > 0 && options.outHeight > 0);
    }
}
