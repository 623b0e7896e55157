package unnamed

import com.xiaopo.flying.sticker.data.StickerView
import com.xiaopo.flying.sticker.model.TextStickerModel

/** Posted to the sticker view: adds a text sticker for [model], type 0 a plain one (TextSticker), 1 a preset one (TextSticker2). */
class TextStickerTask(val stickerView: StickerView, val model: TextStickerModel, val type: Int) : Runnable {
    override fun run() {
        if (type == 0) {
            // The sticker lays its lines out for the view's size and takes the model's style.
            val sticker = TextSticker(stickerView.context, model)
            sticker.viewWidth = stickerView.width
            sticker.viewHeight = stickerView.height
            sticker.updateFromModel(model)
            stickerView.addTextSticker(sticker)
        } else {
            val sticker = TextSticker2(stickerView.context)
            sticker.applyModel(model)
            // Placed at the centre, then moved by the model's offset (a duplicate's), as addTextSticker does.
            stickerView.addStickerWhenLaidOut(sticker, true) { sticker.translate(model.deltaX, model.deltaY); CropOverlay.saveMatrix(sticker) }
        }
        stickerView.invalidate()
    }
}
