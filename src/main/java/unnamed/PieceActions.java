package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.calmedor.photoframe.ui.activities.crop.UCropActivity;

import com.vn.ralralor.entities.FilterInputSource;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The per-photo actions of the bottom item strip, done on the puzzle view's selected piece:
 * reset, swap, rotate, flip, zoom and move, and crop. Crop hands the piece's photo (or the selected
 * photo sticker's) to UCropActivity and, when it returns, puts the cropped picture back. The entries
 * that need the editor (close, replace, filter, border, delete) and a tap with no piece selected go to
 * the editor's listener. As the rotate panel's listener, the wheel turns the selected piece.
 */
public final class PieceActions implements OnRotateListener {
    public static final String EXTRA_INPUT_PATH = "com.gsmobile.applock.InputPath";
    public static final String EXTRA_OUTPUT_PATH = "com.gsmobile.applock.OutputPath";
    /** The crop screen. */
    public static final String CROP_ACTIVITY = UCropActivity.class.getName();

    public final Activity activity;
    public final PuzzleView puzzleView;
    public final ActivityResultLauncher<Intent> cropLauncher;
    public final OnEditItemSelectedListener editor;
    /** The photo stickers (the single-photo editor's photo, free style's) or a frame's photos; a selected one is cropped rather than a piece. */
    public BitmapCallback stickers;
    /** Run when the rotate panel closes. */
    public Action onRotateClosed;
    /** Run when a crop is shown on the selected photo (the editor draws the photo's filter on it). */
    public Action onCropped;
    /** The wheel's angle already applied to the selected piece. */
    public float wheelAngle;

    /** Where the photo being cropped is written back, while UCropActivity is open. */
    public String pendingCropPath;

    public PieceActions(Activity activity, PuzzleView puzzleView, ActivityResultLauncher<Intent> cropLauncher, OnEditItemSelectedListener editor) {
        this.activity = activity;
        this.puzzleView = puzzleView;
        this.cropLauncher = cropLauncher;
        this.editor = editor;
    }

    @Override
    public void onEditItemSelected(BottomMenuItem editItem, int position) {
        Action toEditor = () -> {
            if (editor != null) {
                editor.onEditItemSelected(editItem, position);
            }
            return null;
        };
        switch (editItem.action) {
            case RESET: puzzleView.resetPiece(toEditor); break;
            case SWAP:
                if (puzzleView.handlingPiece == null) toEditor.run(); else puzzleView.setSwapPiece(puzzleView.handlingPiece);
                break;
            case ROTATE: puzzleView.rotateBy(90f, toEditor); break;
            case FLIP_HORIZONTAL: puzzleView.flipHorizontal(toEditor); break;
            case FLIP_VERTICAL: puzzleView.flipVertical(toEditor); break;
            case ZOOM_IN: puzzleView.zoomIn(toEditor); break;
            case ZOOM_OUT: puzzleView.zoomOut(toEditor); break;
            case LEFT: puzzleView.moveLeft(toEditor); break;
            case RIGHT: puzzleView.moveRight(toEditor); break;
            case UP: puzzleView.moveUp(toEditor); break;
            case DOWN: puzzleView.moveDown(toEditor); break;
            case CROP: startCrop(toEditor); break;
            default: toEditor.run(); break;
        }
    }

    /** The rotate panel's wheel: the selected piece turns by the change of angle. */
    @Override
    public void onRotate(float degrees) {
        float delta = degrees - wheelAngle;
        wheelAngle = degrees;
        puzzleView.rotateBy(delta, null);
    }

    @Override
    public void onClose() {
        wheelAngle = 0f;
        if (onRotateClosed != null) {
            onRotateClosed.run();
        }
    }

    /**
     * Writes the selected photo sticker's or piece's photo (as it shows, before flips) to the cache and opens
     * UCropActivity on it; the crop comes back through onCropResult.
     */
    public void startCrop(Action onNoItem) {
        MapTransformer piece = puzzleView == null ? null : puzzleView.handlingPiece;
        FilterInputSource sticker = selectedSticker();
        Bitmap source = sticker != null ? sticker.getBitmap() : piece == null ? null : piece.item.getBitmap() != null ? piece.item.getBitmap() : piece.bitmap;
        if (source == null) {
            onNoItem.run();
            return;
        }
        File dir = new File(activity.getCacheDir(), "crop");
        dir.mkdirs();
        long now = System.currentTimeMillis();
        File input = new File(dir, "input_" + now + ".png");
        try (FileOutputStream out = new FileOutputStream(input)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        pendingCropPath = new File(dir, "crop_" + now + ".png").getAbsolutePath();
        Intent intent = new Intent(activity, UCropActivity.class)
                .putExtra(EXTRA_INPUT_PATH, input.getAbsolutePath())
                .putExtra(EXTRA_OUTPUT_PATH, pendingCropPath)
                .putExtra("com.gsmobile.applock.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
        cropLauncher.launch(intent);
    }

    /** UCropActivity's answer: on RESULT_OK the selected photo sticker or piece shows the cropped picture. */
    public void onCropResult(ActivityResult result) {
        String path = pendingCropPath;
        pendingCropPath = null;
        if (result.getResultCode() != Activity.RESULT_OK || path == null || !new File(path).exists()) {
            return;
        }
        Bitmap crop = null;
        try (FileInputStream in = new FileInputStream(path)) {
            crop = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (crop != null) {
            (selectedSticker() != null || puzzleView == null ? stickers : puzzleView).notifyCompared(path, crop, null, onCropped, null);
        }
    }

    /** The selected photo sticker's (or frame photo's) source, or null. */
    public FilterInputSource selectedSticker() {
        FilterInputSource[] selected = {null};
        if (stickers != null) stickers.notifyResult(null, source -> selected[0] = (FilterInputSource) source);
        return selected[0];
    }
}
