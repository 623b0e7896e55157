/*
 * Drives the photo actions the way a user does: a two-cell collage sits in a Robolectric activity,
 * and the action strip's listener is a PieceActions bound to that collage. setUp measures and lays
 * out the hierarchy before it sets the layout and adds the pieces, so the collage already has its
 * 400 by 200 size when the photos are placed. Both cells get the same half-red, half-blue photo,
 * and the first piece is selected. The crop launcher's callback reads the actions field only when
 * a result arrives. By then setUp has assigned it, so crop results reach onCropResult.
 */
package com.calmedor.photoframe.ui.view.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.ui.view.rotate.RotateLibView;
import com.github.shchurov.horizontalwheelview.HorizontalWheelView;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.crop.UCropActivity;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import unnamed.EditAction;
import unnamed.LayoutBase;
import unnamed.MapTransformer;
import unnamed.Orientation;
import unnamed.PieceActions;
import unnamed.RatioAdapter;

/** The per-photo action strip (BottomItemView) driving PieceActions on a collage's selected piece. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PieceActionsTest {
    /**
     * A minimal collage layout with id 0. applyLayout divides cell 0 into two cells along
     * Orientation.VERTICAL, which gives the two areas that setUp fills with the two photos.
     */
    static final class TwoColumns extends LayoutBase {
        TwoColumns(Context context) {
            super(0, context);
        }

        @Override
        public void applyLayout() {
            divideCells(0, 2, Orientation.VERTICAL);
        }
    }

    /**
     * These fields are shared by setUp, tap and the tests. actions is assigned last, but the crop
     * callback reads it later, when a result comes back.
     */
    ComponentActivity activity;
    PuzzleView puzzle;
    BottomItemView strip;
    PieceActions actions;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        puzzle = new PuzzleView(activity);
        strip = new BottomItemView(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(puzzle, 400, 200);
        root.addView(strip);
        activity.setContentView(root);
        // An exact 2000 by 1000 pass, so the collage takes the 400 by 200 given to addView and the
        // strip is laid out below it.
        root.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 2000, 1000);
        puzzle.setPuzzleLayout(new TwoColumns(activity));
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // Columns 0 to 49 become red and 50 to 99 stay blue, so the crop test can tell which part
        // of the photo survived.
        for (int y = 0; y < 100; y++) for (int x = 0; x < 50; x++) photo.setPixel(x, y, Color.RED);
        // The same bitmap object is handed in for both cells, with two different paths.
        puzzle.addPieces(Arrays.asList(photo, photo), Arrays.asList("a.png", "b.png"));
        // Selects piece 0. The tests then check that piece after each tapped action.
        puzzle.setHandlingPiece(puzzle.pieces.get(0));
        // The lambda reads the actions field when the result arrives. At registration time the
        // field is still null.
        ActivityResultLauncher<Intent> cropLauncher = activity.getActivityResultRegistry()
                .register("crop", new ActivityResultContracts.StartActivityForResult(), result -> actions.onCropResult(result));
        actions = new PieceActions(activity, puzzle, cropLauncher, null);
        strip.setOnSelectedEditItemListener(actions);
    }

    /** Taps the strip's entry for action, as the user would. */
    void tap(EditAction action) {
        RecyclerView list = strip.binding.recyclerView;
        // The strip's list is measured at most 300 high and laid out, so RecyclerView binds view
        // holders for its visible entries.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 2000, 300);
        for (int i = 0; i < strip.menuItems.size(); i++) {
            if (strip.menuItems.get(i).action == action) {
                // scrollToPosition only takes effect on the next layout pass. The second layout
                // brings entry i on screen so that findViewHolderForAdapterPosition returns a
                // holder for it.
                list.scrollToPosition(i);
                list.layout(0, 0, 2000, 300);
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // Reached only when no strip entry carries the requested action.
        throw new AssertionError("no entry " + action);
    }

    @Test
    public void rotateAndFlipChangeTheSelectedPiecesMatrix() {
        MapTransformer piece = puzzle.pieces.get(0);
        // A copy, so the snapshot keeps the starting matrix however the piece changes its own.
        Matrix before = new Matrix(piece.matrix);
        tap(EditAction.ROTATE);
        // One ROTATE tap turns the piece by 90 degrees, checked within half a degree.
        assertEquals(90f, piece.getRotation(), 0.5f);
        Matrix rotated = new Matrix(piece.matrix);
        tap(EditAction.FLIP_HORIZONTAL);
        assertTrue(piece.flipH);
        // The flip changes the matrix again after the rotation, and the rotation had already
        // changed it from the start.
        assertFalse(rotated.equals(piece.matrix));
        assertFalse(before.equals(rotated));
    }

    @Test
    public void theRotatePanelsWheelTurnsTheSelectedPiece() {
        // The panel is never attached to a window. Only its rotate listener is wired, to the same
        // actions object the strip uses.
        RotateLibView panel = new RotateLibView(activity);
        panel.setOnRotateListener(actions);
        ((HorizontalWheelView) panel.binding.wheelView).setDegreesAngle(30.0, true);
        // The wheel's 30 degrees reach the selected piece as a rotation of 30, and the panel's
        // label shows the angle with one decimal and a degree sign.
        assertEquals(30f, puzzle.pieces.get(0).getRotation(), 0.5f);
        assertEquals("30.0\u00b0", panel.binding.labelView.getText().toString());
    }

    @Test
    public void cropOpensTheCropScreenAndThePieceShowsTheChosenRectangle() {
        tap(EditAction.CROP);
        // The tap starts an activity for result. Its intent names the crop screen and carries the
        // path the cropped image is to be written to.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PieceActions.CROP_ACTIVITY, started.getComponent().getClassName());
        String output = started.getStringExtra(PieceActions.EXTRA_OUTPUT_PATH);

        // The crop screen: the 1:2 frame over the middle of the photo (half red, half blue), done.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, started).setup().get();
        // Runs the work posted while the crop screen was set up, before its ratio list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView ratios = crop.findViewById(R.id.recyclerRatio);
        // Index 10 of the ratio list is the 1:2 entry, which the next assertion confirms before it
        // is tapped.
        int oneByTwo = 10;
        assertEquals("1:2", ((RatioAdapter) ratios.getAdapter()).getItems().get(oneByTwo).ratio);
        ratios.scrollToPosition(oneByTwo);
        ratios.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        ratios.layout(0, 0, 2000, 300);
        // Choose 1:2, then confirm. The screen must finish with RESULT_OK.
        ratios.findViewHolderForAdapterPosition(oneByTwo).itemView.performClick();
        crop.findViewById(R.id.imageDone).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // Hands the crop screen's result intent back to the test activity. This delivers it to the
        // callback registered in setUp, which passes it to onCropResult.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // Lets any work posted while handling the result finish before the piece is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        MapTransformer piece = puzzle.pieces.get(0);
        // The piece now records the output path from the crop intent as its crop path.
        assertEquals(output, piece.item.getCropPath());
        // A centred 1:2 frame on the 100 by 100 photo keeps columns 25 to 74, giving a 50 by 100
        // bitmap.
        assertEquals(50, piece.bitmap.getWidth());
        assertEquals(100, piece.bitmap.getHeight());
        // Cropped x 10 maps to source x 35, which is red; cropped x 40 maps to source x 65, which
        // is blue.
        assertEquals(Color.RED, piece.bitmap.getPixel(10, 50));
        assertEquals(Color.BLUE, piece.bitmap.getPixel(40, 50));
    }
}
