package com.calmedor.photoframe.api.database.frames

import com.google.gson.reflect.TypeToken
import com.calmedor.photoframe.api.model.frame.DataStickerCoordinates

/**
 * Captures the type List<DataStickerCoordinates> so Gson can recover the element type at runtime.
 */
class DataStickerCoordinatesListToken() : TypeToken<List<DataStickerCoordinates>>() {
}
