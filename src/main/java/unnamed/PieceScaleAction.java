package unnamed;

import android.graphics.PointF;

/** Given the centre point of a frame piece, scales its photo by (scaleX, scaleY) about it. */
public final class PieceScaleAction implements ValueCallback {
    public final FramePiece piece;
    public final float scaleX;
    public final float scaleY;
    public final int mode;

    public PieceScaleAction(FramePiece piece, float scaleX, float scaleY, int mode) {
        this.piece = piece;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object point) {
        PointF c = (PointF) point;
        piece.matrix.postScale(scaleX, scaleY, c.x, c.y);
        return kotlin.Unit.INSTANCE;
    }
}
