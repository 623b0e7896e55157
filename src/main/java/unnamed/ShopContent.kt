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
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.zip.ZipInputStream
import javax.net.ssl.SSLException

/**
 * The shop's content: the sticker, background and font lists from the content API (with what is
 * already downloaded marked from the database), a category's items, and the download of a pack
 * (its zip unpacked into the app's files, then marked downloaded in the database).
 */
object ShopContent {
    private const val LIMIT = "100"

    private fun api() = ServiceGenerator.createService()

    private fun language(): String = Locale.getDefault().language

    private fun db(context: Context) = FrameDatabase.getDatabase(context)

    suspend fun stickerCategories(context: Context): List<StickerCategory> = withContext(Dispatchers.IO) {
        val response: StickerCategoryResponse =
            api().getStickerCategories(ServiceGenerator.getVersionName(), ServiceGenerator.getApplicationId(), language(), LIMIT)
        val dao = db(context).stickerCategoryDao
        @Suppress("UNCHECKED_CAST")
        val list = (response.results as List<StickerCategory>?).orEmpty()
        for (category in list) {
            category.levelVipShow = category.levelVip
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
                font.isDownloaded = true
                font.fontPath = stored.fontPath
            }
        }
        list
    }

    suspend fun stickers(categoryId: String): List<ItemSticker> = withContext(Dispatchers.IO) {
        api().getStickerItems(categoryId, 0, LIMIT).results.orEmpty()
    }

    suspend fun backgrounds(categoryId: String): List<Background> = withContext(Dispatchers.IO) {
        api().getBackgroundItems(categoryId, 0, LIMIT).results.orEmpty()
    }

    /** The folder a downloaded pack is unpacked into: files/sticker/<id>, files/background/<id>, files/font. */
    fun packDir(context: Context, type: Int, id: String): File = when (type) {
        0 -> File(context.getExternalFilesDir("sticker"), id)
        1 -> File(context.getExternalFilesDir("background"), id)
        else -> context.getExternalFilesDir("font")!!
    }

    /**
     * Downloads [url] (relative URLs resolve against the content server) and unpacks it (a zip) or
     * stores it (a font) under [packDir]; [progress] gets 0..100. Answers the failure status, or null.
     */
    suspend fun download(context: Context, type: Int, id: String, url: String, progress: (Int) -> Unit): DownloadStatus? =
        withContext(Dispatchers.IO) {
            val full = if (url.startsWith("http")) url else System.getProperty("photoframe.api.base", "https://backend.example/") + url
            try {
                OkHttpClient().newCall(Request.Builder().url(full).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) return@withContext DownloadStatus.SUCCESS
                    val bytes = body.bytes()
                    progress(50)
                    val dir = packDir(context, type, id)
                    dir.mkdirs()
                    if (type == 2) {
                        File(dir, id + ".ttf").writeBytes(bytes)
                    } else {
                        ZipInputStream(bytes.inputStream()).use { zip ->
                            var entry = zip.nextEntry
                            var count = 0
                            while (entry != null) {
                                val out = File(dir, entry.name).canonicalFile
                                if (!entry.isDirectory && out.path.startsWith(dir.canonicalPath)) {
                                    out.parentFile?.mkdirs()
                                    out.outputStream().use { zip.copyTo(it) }
                                    count++
                                }
                                entry = zip.nextEntry
                            }
                            if (count == 0) return@withContext DownloadStatus.SUCCESS
                        }
                    }
                    markDownloaded(context, type, id, dir)
                    progress(100)
                    null
                }
            } catch (e: SSLException) {
                DownloadStatus.SSL_HANDSHAKE
            } catch (e: IOException) {
                DownloadStatus.NETWORK
            }
        }

    private suspend fun markDownloaded(context: Context, type: Int, id: String, dir: File) {
        val db = db(context)
        val now = System.currentTimeMillis()
        when (type) {
            0 -> {
                val dao = db.stickerCategoryDao
                val category = stickerCategories(context).firstOrNull { it.stickerCategoryId == id }
                if (category != null) dao.insertReturningId(category)
                dao.updateCategory(id, dir.path, now)
            }
            1 -> {
                val dao = db.backgroundCategoryDao
                val category = backgroundCategories(context).firstOrNull { it.backgroundCategoryId == id }
                if (category != null) db.backgroundCategoryDao.insertAllReturningIds(listOf(category))
                dao.updateDownload(id, dir.path, now)
            }
            else -> {
                val font = fonts(context).firstOrNull { it.id == id } ?: return
                font.isDownloaded = true
                font.fontPath = File(dir, id + ".ttf").path
                db.fontDao.insertAllReturningIds(listOf(font))
                db.fontDao.update(font)
            }
        }
    }
}
