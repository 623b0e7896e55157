package unnamed

import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView

/**
 * The template's puzzle view reports a chosen piece to [listener] (piece, position) and a tap that
 * leaves no piece chosen to [action].
 */
class PieceSelectedListener(val view: BaseTemplateView, val action: Action?, val listener: PairCallback?) : PuzzleListener {
    override fun onPieceSelected(piece: Any?, position: Int) {
        if (piece == null) {
            action?.invoke()
        } else {
            listener?.invoke(piece, position)
        }
        view.invalidate()
    }

    /** A held photo starts the swap; the hint goes once the photos traded. */
    override fun onPieceHeld() = view.showSwapMessage()

    override fun onPiecesSwapped(first: Int, second: Int) = view.hideSwapMessage()
}
