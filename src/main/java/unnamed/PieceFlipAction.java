package unnamed;

import android.graphics.PointF;

/** Given the centre point of a frame piece, mirrors its photo: direction 2 horizontally, 1 vertically. */
public final class PieceFlipAction implements ValueCallback {
    public final FramePiece piece;
    public final int direction;

    public PieceFlipAction(FramePiece piece, int direction) {
        this.piece = piece;
        this.direction = direction;
    }

    @Override
    public Object invoke(Object point) {
        PointF c = (PointF) point;
        if (direction == 2) {
            piece.matrix.postScale(-1f, 1f, c.x, c.y);
        } else {
            piece.matrix.postScale(1f, -1f, c.x, c.y);
        }
        return kotlin.Unit.INSTANCE;
    }
}
