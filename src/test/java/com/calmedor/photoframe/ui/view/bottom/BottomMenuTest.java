package com.calmedor.photoframe.ui.view.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.Walk;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.view.ratio.RatioLibView;

import contentserver.ContentServer;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ActivityMainBinding;
import unnamed.BottomMenuItem;
import unnamed.EditorRepository;
import unnamed.EditorToolType;
import unnamed.SaveResult;

/**
 * The editors' bottom menu, walked from home: each editor opens with its tool entries and no
 * purchase or unlock panel over it; an entry opens its panel, and the change made there shows
 * on the template and in the saved image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class BottomMenuTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = Walk.server();
        Walk.photos(Color.RED, Color.GREEN, Color.BLUE);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Home tile → picker (photos at these positions) → the editor it starts. */
    static <A extends BaseEditActivity<?, ?>> A open(View tile, MainActivity home, int... photos) {
        Walk.tap(tile);
        MultiSelectedActivity picker = Walk.next(home);
        Walk.pick(picker.getBinding().rvPhotos, photos);
        if (photos.length > 1) Walk.tap(picker.getBinding().ivStart);
        A editor = Walk.next(picker);
        Walk.waitFor(() -> !editor.isTemplateNotReady());
        assertEquals(View.GONE, editor.findViewById(R.id.flInAppPurchase).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.flUnlockDownload).getVisibility());
        return editor;
    }

    static List<EditorToolType> tools(BaseEditActivity<?, ?> editor) {
        List<EditorToolType> tools = new ArrayList<>();
        for (BottomMenuItem item : editor.getBottomView().items) tools.add(item.toolType);
        return tools;
    }

    /** The view of the bottom menu's entry for the tool. */
    public static View entry(BaseEditActivity<?, ?> editor, EditorToolType tool) {
        BottomView menu = editor.getBottomView();
        int position = tools(editor).indexOf(tool);
        assertTrue(tool + " not in " + tools(editor), position >= 0);
        return Walk.item(menu.recyclerView, position);
    }

    /** The toolbar's Save; the image written to the gallery. */
    public static Bitmap save(BaseEditActivity<?, ?> editor) throws Exception {
        Walk.tap(editor.findViewById(R.id.tvAction));
        EditorRepository viewModel = (EditorRepository) editor.getViewModel();
        Walk.waitFor(() -> viewModel.resultData.getValue() != null);
        SaveResult result = viewModel.resultData.getValue();
        assertTrue(result.error, result.success);
        try (FileInputStream in = new FileInputStream(result.path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void singlePhotoEditorRatioEntryReshapesTheTemplateAndTheSavedImage() throws Exception {
        MainActivity home = Walk.home();
        BaseEditActivity<?, ?> editor = open(((ActivityMainBinding) home.getBinding()).clEditor, home, 0);
        Walk.snap(editor, "editor-menu");
        assertEquals(List.of(EditorToolType.LAYOUT, EditorToolType.RATIO, EditorToolType.FILTER, EditorToolType.PATTERN,
                EditorToolType.STICKER, EditorToolType.TEXT, EditorToolType.FRAME_COLLAGE, EditorToolType.DRAW,
                EditorToolType.REPLACE), tools(editor));

        Walk.tap(entry(editor, EditorToolType.RATIO));
        RatioLibView ratios = editor.findViewById(R.id.ratioLibView);
        assertTrue(ratios.isShown());
        int wide = 0;
        while (!"16:9".equals(ratios.getRatios().get(wide).ratio)) wide++;
        Walk.tap(Walk.item(ratios.getBinding().recyclerView, wide));
        View template = editor.getTemplateView();
        Walk.snap(editor, "editor-ratio");
        assertEquals(16 / 9f, template.getWidth() / (float) template.getHeight(), 0.05f);

        Bitmap saved = save(editor);
        assertEquals(16 / 9f, saved.getWidth() / (float) saved.getHeight(), 0.05f);
    }
}
