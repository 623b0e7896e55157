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

import java.util.ArrayList;
import java.util.List;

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
                if (StringUtils.contains(dataCoordinates.getData(), "|")) {
                    for (String pointString : (List<String>) StringUtils.split(dataCoordinates.getData(), new String[]{"|"})) {
                        PointF point = new PointF();
                        int index = 0;
                        for (Object obj : (List) StringUtils.split(pointString, new String[]{","})) {
                            int i = index + 1;
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            String str = (String) obj;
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
                    for (Object obj2 : (List) StringUtils.split(dataCoordinates.getCenter(), new String[]{","})) {
                        int i2 = index2 + 1;
                        if (index2 < 0) {
                            CollectionUtils.throwIndexOverflow();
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
                    for (String pointString2 : (List<String>) StringUtils.split(dataCoordinates.getData(), new String[]{","})) {
                        PointF point2 = new PointF();
                        int index3 = 0;
                        for (Object obj3 : (List) StringUtils.split(pointString2, new String[]{"-"})) {
                            int i3 = index3 + 1;
                            if (index3 < 0) {
                                CollectionUtils.throwIndexOverflow();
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
                    for (Object obj4 : (List) StringUtils.split(dataCoordinates.getCenter(), new String[]{","})) {
                        int i4 = index4 + 1;
                        if (index4 < 0) {
                            CollectionUtils.throwIndexOverflow();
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
                DownloadRequestFactory.download(activity, new StickerCallback(frame, view, 2), imagePath);
            }
        }

        PuzzleFrameView pfView = view.getPFView();
        pfView.pieceCount = shapes.size();

        // Keep the content of existing pieces so it can be reassigned to the new shapes
        List<FilterInputItem> inputItems = new ArrayList<>();
        ArrayList<FramePiece> puzzlePieces = pfView.pieces;
        int index = 0;
        for (FramePiece piece : puzzlePieces) {
            int i = index + 1;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            if (!TextUtils.isEmpty(piece.inputSource.getPath())) {
                Bitmap bitmap = piece.bitmap;
                FilterInputSource inputSource = new FilterInputSource();

                inputSource.copyFrom(piece.inputSource, true);
                boolean isReady = piece.ready;
                boolean isEdited = piece.edited;
                FilterInputItem inputItem = new FilterInputItem();
                inputItem.bitmap = bitmap;
                inputItem.inputSource = inputSource;
                inputItem.isReady = isReady;
                inputItem.isEdited = isEdited;
                inputItems.add(inputItem);
            }
            if (index >= pfView.pieceCount) {
                piece.clearContent();
            } else {
                piece.visible = true;
            }
            index = i;
        }
        int shapeIndex = 0;
        for (PieceShape shape : shapes) {
            int i2 = shapeIndex + 1;
            if (shapeIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            PieceShape layout = shape; // a frame piece's area is its shape
            if (shapeIndex < puzzlePieces.size()) {
                FramePiece piece2 = puzzlePieces.get(shapeIndex);
                piece2.area = layout;
                if (shapeIndex < inputItems.size()) {
                    FilterInputItem inputItem2 = inputItems.get(shapeIndex);
                    piece2.setBitmap(inputItem2.bitmap);
                    piece2.inputSource.copyFrom(inputItem2.inputSource, true);
                    piece2.ready = inputItem2.isReady;
                    piece2.edited = inputItem2.isEdited;
                } else {
                    piece2.clearContent();
                }
                piece2.refresh();
                piece2.setActive(true);
            } else {
                Context context = pfView.getContext();
                FramePiece piece3 = new FramePiece(layout, null);
                piece3.dragHandleRadius = pfView.dragHandleRadius;
                piece3.dragHandleStrokeWidth = pfView.dragHandleStrokeWidth;
                piece3.dragHandleInset = pfView.dragHandleInset;
                piece3.dragHandleOffset = pfView.dragHandleOffset;
                piece3.dragHandleGap = pfView.dragHandleGap;
                piece3.borderColor = pfView.borderColor;
                piece3.visible = true;
                piece3.refresh();
                puzzlePieces.add(piece3);
            }
            shapeIndex = i2;
        }
        pfView.invalidate();
        callback.invoke();
    }
}
