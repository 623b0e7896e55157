package unnamed;

import android.graphics.PointF;

/**
 * Given the centre point of a frame piece: mode 0 turns the photo by value degrees, mode 1 scales
 * it by 1 + value, mode 2 turns it to value degrees.
 */
public final class PieceRotateAction implements ValueCallback {
    public final FramePiece piece;
    public final float value;
    public final int mode;

    public PieceRotateAction(FramePiece piece, float value, int mode) {
        this.piece = piece;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object point) {
        PointF c = (PointF) point;
        switch (mode) {
            case 0:
                piece.matrix.postRotate(value, c.x, c.y);
                break;
            case 1:
                piece.matrix.postScale(1f + value, 1f + value, c.x, c.y);
                break;
            default:
                piece.matrix.postRotate(value - piece.getRotation(), c.x, c.y);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
