/*
 * Applies a chosen frame template to the editor view when run. It sets the frame picture, builds
 * one polygon per coordinate entry scaled from frame image pixels to view pixels, and requests
 * each sticker image, adding it to the sticker view if it loads. It then rebuilds the puzzle
 * view's pieces so photos already placed move, in order, onto the new shapes. Existing pieces are
 * reused for the first shapes, placeholder pieces are appended for extra shapes, and pieces beyond
 * the new count are cleared; the callback runs last.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.calmedor.photoframe.api.model.frame.DataCoordinates;
import com.calmedor.photoframe.api.model.frame.DataStickerCoordinates;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.ui.activities.edit.frame.TemplateViewFrame;
import com.vn.ralralor.entities.FilterInputSource;
import com.xiaopo.flying.puzzle.view.frame.PuzzleFrameView;

import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FrameApplyRunnable implements Runnable {

    public final TemplateViewFrame view;
    public final Bitmap bitmap;
    public final Frames frames;
    public final Action callback;
    public final FragmentActivity activity;

    public FrameApplyRunnable(TemplateViewFrame view,
                       Bitmap bitmap,
                       Frames frames,
                       Action callback,
                       FragmentActivity activity) {
        this.view = view;
        this.bitmap = bitmap;
        this.frames = frames;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void run() {
        TemplateViewFrame view = this.view;
        Frames frame = this.frames;
        Action callback = this.callback;
        FragmentActivity activity = this.activity;
        view.getPFView().setFrameBitmap(bitmap);
        view.invalidate();

        List<PieceShape> shapes = new ArrayList<>();
        // With no coordinates the frame gets one shape covering the whole view; a 1080x1080 view
        // gives corners (0,0), (1080,0), (1080,1080), (0,1080) and center (540,540).
        if (frame.getDataCoordinates().isEmpty()) {
            List<PointF> points = new ArrayList<>();
            points.add(new PointF(0f, 0f));
            points.add(new PointF(view.getWidth(), 0f));
            points.add(new PointF(view.getWidth(), view.getHeight()));
            points.add(new PointF(0f, view.getHeight()));
            PointF center = new PointF(view.getWidth() / 2f, view.getHeight() / 2f);
            shapes.add(new PieceShape(points, center));
        } else {
            for (DataCoordinates dataCoordinates : (List<DataCoordinates>) frame.getDataCoordinates()) {
                List<PointF> points = new ArrayList<>();
                PointF center = new PointF();
                // Two point formats are accepted: "x,y|x,y|..." with '|' between points, or
                // "x-y,x-y,..." with ',' between points; the center is always "x,y".
                if (dataCoordinates.getData().contains("|")) {
                    for (String pointString : StringsKt.split(dataCoordinates.getData(), new String[]{"|"}, false, 0)) {
                        PointF point = new PointF();
                        int index = 0;
                        for (Object obj : StringsKt.split(pointString, new String[]{","}, false, 0)) {
                            int i = index + 1;
                            // This guard only trips if more than Integer.MAX_VALUE parts were
                            // counted.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String str = (String) obj;
                            // Even parts are x and odd parts are y, each scaled by view size over
                            // frame image size; with a 1000-pixel-wide frame image in a 500-pixel
                            // view, x "200" becomes 100. A part that is not a number makes
                            // parseFloat throw out of run.
                            if (index % 2 == 0) {
                                point.x = Float.parseFloat(str) * view.getWidth() / frame.getImageWidth();
                            } else {
                                point.y = Float.parseFloat(str) * view.getHeight() / frame.getImageHeight();
                            }
                            index = i;
                        }
                        points.add(point);
                    }
                    int index2 = 0;
                    for (Object obj2 : StringsKt.split(dataCoordinates.getCenter(), new String[]{","}, false, 0)) {
                        int i2 = index2 + 1;
                        if (index2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str2 = (String) obj2;
                        if (index2 % 2 == 0) {
                            center.x = Float.parseFloat(str2) * view.getWidth() / frame.getImageWidth();
                        } else {
                            center.y = Float.parseFloat(str2) * view.getHeight() / frame.getImageHeight();
                        }
                        index2 = i2;
                    }
                } else {
                    for (String pointString2 : StringsKt.split(dataCoordinates.getData(), new String[]{","}, false, 0)) {
                        PointF point2 = new PointF();
                        int index3 = 0;
                        for (Object obj3 : StringsKt.split(pointString2, new String[]{"-"}, false, 0)) {
                            int i3 = index3 + 1;
                            if (index3 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String str3 = (String) obj3;
                            if (index3 % 2 == 0) {
                                point2.x = Float.parseFloat(str3) * view.getWidth() / frame.getImageWidth();
                            } else {
                                point2.y = Float.parseFloat(str3) * view.getHeight() / frame.getImageHeight();
                            }
                            index3 = i3;
                        }
                        points.add(point2);
                    }
                    int index4 = 0;
                    for (Object obj4 : StringsKt.split(dataCoordinates.getCenter(), new String[]{","}, false, 0)) {
                        int i4 = index4 + 1;
                        if (index4 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str4 = (String) obj4;
                        if (index4 % 2 == 0) {
                            center.x = Float.parseFloat(str4) * view.getWidth() / frame.getImageWidth();
                        } else {
                            center.y = Float.parseFloat(str4) * view.getHeight() / frame.getImageHeight();
                        }
                        index4 = i4;
                    }
                }
                shapes.add(new PieceShape(points, center));
            }
        }

        if (!frame.getDataStickerCoordinates().isEmpty()) {
            for (DataStickerCoordinates dataStickerCoordinates : (List<DataStickerCoordinates>) frame.getDataStickerCoordinates()) {
                String imagePath = dataStickerCoordinates.getImagePath();
                // The frame's decoration is laid over the photos as a sticker in the box its
                // points span (in frame picture pixels).
                RectF box = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, 0f, 0f);
                // Stickers use the same two point formats, picking the separators per string; a
                // point with fewer than two parts makes xy.get(1) throw.
                for (String point : StringsKt.split(dataStickerCoordinates.getData(), new String[]{dataStickerCoordinates.getData().contains("|") ? "|" : ","}, false, 0)) {
                    List<String> xy = StringsKt.split(point, new String[]{point.contains(",") ? "," : "-"}, false, 0);
                    // The box starts inverted so union grows it; points (100,50) and (300,200)
                    // give left 100, top 50, right 300, bottom 200.
                    box.union(Float.parseFloat(xy.get(0)), Float.parseFloat(xy.get(1)));
                }
                // The box is stored as fractions of the frame image; with a 1000-pixel-wide image,
                // that box gives width 0.2 and left 0.1.
                StickerConfig config = new StickerConfig(box.width() / frame.getImageWidth(), box.height() / frame.getImageHeight(), box.left / frame.getImageWidth(), box.top / frame.getImageHeight(), 0f);
                ImageLoader.load(activity, loaded -> {
                    // A null result adds no sticker; the lambdas return null to satisfy a function
                    // type with a result.
                    if (loaded != null) {
                        DrawableSticker sticker = new DrawableSticker(new BitmapDrawable(activity.getResources(), (Bitmap) loaded));
                        // The config is applied only once the sticker view has laid out the
                        // sticker.
                        view.getSView().addStickerWhenLaidOut(sticker, false, () -> { view.getSView().setDrawableStickerConfig(sticker, config); return null; });
                    }
                    return null;
                }, imagePath);
            }
        }

        PuzzleFrameView pfView = view.getPFView();
        // Set before the loops so the first pass can tell which old pieces lie beyond the new
        // count.
        pfView.pieceCount = shapes.size();

        // Keep the content of existing pieces so it can be reassigned to the new shapes
        List<FilterInputItem> inputItems = new ArrayList<>();
        ArrayList<FramePiece> puzzlePieces = pfView.pieces;
        int index = 0;
        for (FramePiece piece : puzzlePieces) {
            int i = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Only pieces with a photo path are saved, so saved items are compacted: old pieces
            // [A, empty, C] give [A, C], which go to shapes 0 and 1.
            if (!TextUtils.isEmpty(piece.filterSource.getPath())) {
                Bitmap bitmap = piece.bitmap;
                FilterInputSource inputSource = new FilterInputSource();

                // A copy is taken because piece.clear() below may run on the same piece before its
                // content is reassigned.
                inputSource.copyFrom(piece.filterSource, true);
                // flipH is saved as isReady and flipV as isEdited, and restored in the same
                // pairing below, so each piece's flip state carries over.
                boolean isReady = piece.flipH;
                boolean isEdited = piece.flipV;
                FilterInputItem inputItem = new FilterInputItem();
                inputItem.bitmap = bitmap;
                inputItem.inputSource = inputSource;
                inputItem.isReady = isReady;
                inputItem.isEdited = isEdited;
                inputItems.add(inputItem);
            }
            // Pieces past the new count are cleared but stay in the list; with 4 old pieces and 2
            // shapes, pieces 2 and 3 are cleared.
            if (index >= pfView.pieceCount) {
                piece.clear();
            } else {
                piece.selected = true;
            }
            index = i;
        }
        int shapeIndex = 0;
        for (PieceShape shape : shapes) {
            int i2 = shapeIndex + 1;
            if (shapeIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PieceShape layout = shape; // a frame piece's area is its shape
            // Shapes up to the old list size reuse the existing piece and its area is replaced.
            if (shapeIndex < puzzlePieces.size()) {
                FramePiece piece2 = puzzlePieces.get(shapeIndex);
                piece2.area = layout;
                if (shapeIndex < inputItems.size()) {
                    FilterInputItem inputItem2 = inputItems.get(shapeIndex);
                    piece2.setBitmap(inputItem2.bitmap);
                    piece2.filterSource.copyFrom(inputItem2.inputSource, true);
                    piece2.flipH = inputItem2.isReady;
                    piece2.flipV = inputItem2.isEdited;
                } else {
                    // A reused position with no saved photo is emptied rather than keeping its old
                    // content.
                    piece2.clear();
                }
                piece2.refresh();
                piece2.selected = true;
            } else {
                Context context = pfView.getContext();
                // Shapes beyond the old list get a new piece showing the placeholder bitmap,
                // appended to the same list the view holds.
                FramePiece piece3 = new FramePiece(layout, pfView.placeholderBitmap);
                piece3.selected = true;
                piece3.refresh();
                puzzlePieces.add(piece3);
            }
            shapeIndex = i2;
        }
        pfView.invalidate();
        // Runs after the pieces are rebuilt and the view invalidated.
        callback.invoke();
    }
}
