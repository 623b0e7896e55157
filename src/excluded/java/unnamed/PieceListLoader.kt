package unnamed

import android.text.TextUtils
import com.calmedor.photoframe.api.model.editor.Template
import com.calmedor.photoframe.api.model.session.Session

suspend fun PieceListLoader(
    asResult: PieceOwner,
    piece: Int,
) {
    // The count is saved before loading, so it stays saved even if the session load or template
    // build throws.
    PreferenceStore.of(asResult.appContext()).preferences.edit().putInt("KEY_PIECE_COUNT", piece).apply()
    val pieceList: ArrayList<PieceItem> = arrayListOf()
    val templateNames: ArrayList<String> = arrayListOf()
    val session: Session? = asResult.sessionRepository.loadSession()
    if (session != null) {
        session.templateList?.forEach { tmpl: Template -> templateNames.add(tmpl.iconName) }
    }

    AppHelpers2.buildTemplates(asResult.appContext(), piece, false).forEach {
        val name: String = it.name()
        val isItNew: Boolean = it.isNew()
        // An item is premium when its name matches a session template icon name; with no session,
        // none are.
        val isPremium: Boolean = templateNames.any { names -> TextUtils.equals(name, names) }
        pieceList.add(PieceItem(piece, name, false, isPremium))
    }
    asResult.pieceItems.post(pieceList)
}
