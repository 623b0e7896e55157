/*
 * Fetches the shop's sticker categories, background categories and fonts from the content API on
 * the IO dispatcher. Each entry already stored in the local database is then marked as downloaded,
 * copying the stored thumb or font path. Item lists for one sticker or background category come
 * straight from the API, with no database lookup. A null result list becomes an empty one. Network
 * and database exceptions are not caught here and reach the caller.
 */
package unnamed

import android.content.Context
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.model.background.Background
import com.calmedor.photoframe.api.model.background.BackgroundCategory
import com.calmedor.photoframe.api.model.background.BackgroundCategoryResponse
import com.calmedor.photoframe.api.model.background.BackgroundResponse
import com.calmedor.photoframe.api.model.font.Font
import com.calmedor.photoframe.api.model.font.FontResponse
import com.calmedor.photoframe.api.model.sticker.ItemSticker
import com.calmedor.photoframe.api.model.sticker.StickerCategory
import com.calmedor.photoframe.api.model.sticker.StickerCategoryResponse
import com.calmedor.photoframe.api.model.sticker.StickerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The shop's content: the sticker, background and font lists from the content API (with what is
 * already downloaded marked from the database) and a category's items. Packs download through
 * DownloadViewModel2 (CollageSharedViewModel.download).
 */
object ShopContent {
    /**
     * Page size, passed as a string to every API call here: the category and font lists and the
     * item lists.
     */
    private const val LIMIT = "100"

    private fun api() = ServiceGenerator.createService()

    /**
     * The device's language code, sent with the category requests.
     */
    private fun language(): String = Locale.getDefault().language

    private fun db(context: Context) = FrameDatabase.getDatabase(context)

    suspend fun stickerCategories(context: Context): List<StickerCategory> = withContext(Dispatchers.IO) {
        val response: StickerCategoryResponse =
            api().getStickerCategories(ServiceGenerator.getVersionName(), ServiceGenerator.getApplicationId(), language(), LIMIT)
        val dao = db(context).stickerCategoryDao
        @Suppress("UNCHECKED_CAST")
        val list = (response.results as List<StickerCategory>?).orEmpty()
        for (category in list) {
            // levelVipShow starts out equal to levelVip for every category, before the database
            // merge.
            category.levelVipShow = category.levelVip
            // A stored row overrides the API's download flag and thumb; categories with no stored
            // row keep the API's values.
            val stored = dao.findDownloadedById(category.stickerCategoryId)
            if (stored != null) {
                category.isDownloaded = stored.isDownloaded
                category.thumb = stored.thumb
            }
        }
        list
    }

    suspend fun backgroundCategories(context: Context): List<BackgroundCategory> = withContext(Dispatchers.IO) {
        val response: BackgroundCategoryResponse =
            api().getBackgroundCategories(ServiceGenerator.getVersionName(), ServiceGenerator.getApplicationId(), language(), LIMIT)
        val dao = db(context).backgroundCategoryDao
        val list = response.results.orEmpty()
        for (category in list) {
            category.levelVipShow = category.levelVip
            val stored = dao.getDownloadedCategory(category.backgroundCategoryId)
            if (stored != null) {
                category.isDownloaded = stored.isDownloaded
                category.thumb = stored.thumb
            }
        }
        list
    }

    suspend fun fonts(context: Context): List<Font> = withContext(Dispatchers.IO) {
        val response: FontResponse = api().getFonts(0, LIMIT)
        val dao = db(context).fontDao
        @Suppress("UNCHECKED_CAST")
        val list = (response.results as List<Font>?).orEmpty()
        for (font in list) {
            val stored = dao.getDownloadedFontById(font.id)
            if (stored != null) {
                // Unlike the categories, any stored font row counts as downloaded whatever its own
                // flag; fontPath is taken from that row.
                font.isDownloaded = true
                font.fontPath = stored.fontPath
            }
        }
        list
    }

    suspend fun stickers(categoryId: String): List<ItemSticker> = withContext(Dispatchers.IO) {
        // Offset 0 with LIMIT asks for one page of up to 100 items for the category.
        api().getStickerItems(categoryId, 0, LIMIT).results.orEmpty()
    }

    suspend fun backgrounds(categoryId: String): List<Background> = withContext(Dispatchers.IO) {
        api().getBackgroundItems(categoryId, 0, LIMIT).results.orEmpty()
    }
}
