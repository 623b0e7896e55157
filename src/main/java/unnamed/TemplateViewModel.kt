package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The layouts of the template panel (TemplateLibView) for a photo count: the straight grids
 * (TemplateLayout for 2-9 photos, CollageLayout for 10-20) taken in turn with the slanted ones
 * (TemplateSvg), then what is left of the longer list; the single-photo editor (isDraw) puts a
 * "no layout" entry (empty icon name) first. Each family's kind and last id per count are the
 * ranges its constructor names.
 */
class TemplateViewModel(application: Application) : AndroidViewModel(application) {
    val templates = MutableLiveData<List<PieceInfo>>()

    fun loadTemplates(count: Int, isDraw: Boolean) {
        templates.postValue(buildTemplates(getApplication(), count, isDraw))
    }

    companion object {
        @JvmStatic
        fun buildTemplates(app: Context, count: Int, isDraw: Boolean): List<PieceInfo> {
            val straight = ArrayList<PieceInfo>()
            STRAIGHT[count]?.let { (kind, last) ->
                for (id in 0..last) straight += if (count < 10) TemplateLayout(app, id, kind) else CollageLayout(app, id, kind)
            }
            val slanted = ArrayList<PieceInfo>()
            SLANTED[count]?.let { (kind, last) -> for (id in 0..last) slanted += TemplateSvg(app, id, kind) }
            val list = ArrayList<PieceInfo>()
            if (isDraw) list += object : LayoutBase(0, app) { override fun applyLayout() {} }
            for (i in 0 until minOf(straight.size, slanted.size)) {
                list += straight[i]
                list += slanted[i]
            }
            list += straight.drop(slanted.size)
            list += slanted.drop(straight.size)
            return list
        }

        // photo count to (kind, last id)
        private val STRAIGHT = mapOf(
            2 to (7 to 16), 3 to (6 to 17), 4 to (2 to 36), 5 to (1 to 37), 6 to (5 to 35), 7 to (4 to 28),
            8 to (0 to 35), 9 to (3 to 27), 10 to (7 to 16), 11 to (1 to 13), 12 to (9 to 11), 13 to (8 to 19),
            14 to (3 to 18), 15 to (2 to 16), 16 to (6 to 9), 17 to (5 to 17), 18 to (0 to 13), 19 to (4 to 9),
            20 to (10 to 9)
        )
        private val SLANTED = mapOf(
            2 to (6 to 3), 3 to (5 to 19), 4 to (2 to 15), 5 to (1 to 10), 6 to (4 to 14), 8 to (0 to 0), 9 to (3 to 1)
        )
    }
}
