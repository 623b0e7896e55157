/*
 * Stores the chosen piece count in preferences and builds the template items for that count. An
 * item gets true as its last PieceItem argument when its icon name matches a template icon in the
 * first stored session. The finished list is posted to the owner's LiveData through postValue,
 * which allows calling from a background thread.
 */
package unnamed

import android.text.TextUtils
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.model.editor.Template
import com.calmedor.photoframe.api.model.session.Session

suspend fun PieceListLoader(
    asResult: PieceOwner,
    piece: Int,
) {
    PreferenceStore.of(asResult.getApplication()).preferences.edit().putInt("KEY_PIECE_COUNT", piece).apply()
    val pieceList: ArrayList<PieceItem> = arrayListOf()
    val templateNames: ArrayList<String> = arrayListOf()
    val session: Session? = FrameDatabase.getDatabase(asResult.getApplication()).sessionDao.getFirst()
    if (session != null) {
        session.templateList?.forEach { tmpl -> templateNames.add((tmpl as Template).iconName) }
    }

    TemplateViewModel.buildTemplates(asResult.getApplication(), piece, false).forEach {
        val name: String = it.iconName
        // TextUtils.equals compares by content. With no stored session, the name list stays empty
        // and every item gets false.
        val isPremium: Boolean = templateNames.any { names -> TextUtils.equals(name, names) }
        pieceList.add(PieceItem(piece, name, false, isPremium))
    }
    asResult.templatesLiveData.postValue(pieceList)
}
