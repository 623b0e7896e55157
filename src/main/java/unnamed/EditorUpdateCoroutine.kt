/*
 * Applies a partial edit to the currently selected editor record. Each non-null constructor
 * argument overwrites its matching field on the record read from `editorDao`. Template handling
 * depends on whether the template is pro and whether the user is premium. Single border values are
 * applied before a whole `Border` object, so the object wins when both are given. The record is
 * written back once, at the end, only if some argument was non-null.
 */
package unnamed

import android.app.Application
import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.editor.BackgroundEditor
import com.calmedor.photoframe.api.model.editor.Border
import com.calmedor.photoframe.api.model.editor.Template

class EditorUpdateCoroutine(
    private val repository: EditorRepository,
    private val template: Template?,
    private val paddingLeft: Float?,
    private val paddingTop: Float?,
    private val paddingRight: Float?,
    private val paddingBottom: Float?,
    private val cornerRadius: Int?,
    private val border: Border?,
    private val backgroundEditor: BackgroundEditor?,
    private val fontName: String?,
    private val shadowRadius: Float?,
    private val opacity: Float?,
    private val text: String?,
) {

    suspend operator fun invoke() {
        // If no record is found for the selected index, the call returns without changing or
        // saving anything.
        val current = repository.editorDao.getById(repository.getSelectedIndex(-1)) ?: return
        var hasChanges = false

        // Xử lý Template
        template?.let {
            // This flag is set for any template, even on the non-premium pro path, which only
            // edits existing entries; the record is then still saved.
            hasChanges = true
            if (!it.isPro()) {
                // Template thường
                if (it.getNumber() >= 1) {
                    // A template number of 1 or more updates the icon name of the entry with the
                    // same number, or appends the template if no entry matches. A number of 0 or
                    // below empties the whole list. For example, number 3 with an existing 3 only
                    // copies the icon name.
                    val existing = current.getTemplateList().find { t -> t.getNumber() == it.getNumber() }
                    if (existing != null) {
                        existing.setIconName(it.getIconName())
                    } else {
                        current.getTemplateList().add(it)
                    }
                } else {
                    current.getTemplateList().clear()
                }
            } else {
                // Template Pro: kiểm tra quyền
                if (preferencesOf(repository.getApplication<Application>()).isPremium()) {
                    if (it.getNumber() >= 1) {
                        val existing = current.getTemplateList().find { t -> t.getNumber() == it.getNumber() }
                        if (existing != null) {
                            existing.setIconName(it.getIconName())
                        } else {
                            current.getTemplateList().add(it)
                        }
                    } else {
                        current.getTemplateList().clear()
                    }
                } else {
                    // For a non-premium user, the passed pro template is never added. Instead,
                    // every pro template already on the record has its icon name overwritten with
                    // an empty string.
                    val proTemplates = current.getTemplateList().filter { t -> t.isPro() }
                    for (t in proTemplates) {
                        t.setIconName("")
                    }
                }
            }
        }

        // Xử lý từng thông số riêng lẻ (Border, v.v.)
        // paddingLeft -> Outer, paddingTop -> Inner, paddingRight -> Corner, paddingBottom -> Border
        if (paddingLeft != null) {
            // Each value is applied on its own; a null argument leaves that border field
            // unchanged.
            hasChanges = true
            current.getBorder().setOuter(paddingLeft)
        }
        if (paddingTop != null) {
            hasChanges = true
            current.getBorder().setInner(paddingTop)
        }
        if (paddingRight != null) {
            hasChanges = true
            current.getBorder().setCorner(paddingRight)
        }
        if (paddingBottom != null) {
            hasChanges = true
            current.getBorder().setBorder(paddingBottom)
        }
        // cornerRadius -> BorderColor
        if (cornerRadius != null) {
            hasChanges = true
            current.getBorder().setBorderColor(cornerRadius)
        }

        // Xử lý Border object (nếu được truyền)
        border?.let {
            // This runs after the single values, so it overrides them. For example, paddingLeft =
            // 4f together with a border whose outer is 10f leaves outer at 10f.
            hasChanges = true
            current.getBorder().setOuter(it.getOuter())
            current.getBorder().setInner(it.getInner())
            current.getBorder().setCorner(it.getCorner())
            current.getBorder().setBorder(it.getBorder())
            current.getBorder().setBorderColor(it.getBorderColor())
        }

        // Xử lý Background
        backgroundEditor?.let {
            hasChanges = true
            // The whole background object is replaced, not merged field by field.
            current.setBackgroundEditor(it)
        }

        fontName?.let {
            hasChanges = true
            current.setRatio(it)
        }

        // shadowRadius -> WR
        shadowRadius?.let {
            hasChanges = true
            current.setWR(it)
        }

        // opacity -> HR
        opacity?.let {
            hasChanges = true
            current.setHR(it)
        }

        // text -> FontPath
        text?.let {
            hasChanges = true
            current.setFontPath(it)
        }

        if (hasChanges) {
            // Saves the modified record through `insertOrUpdate`, bridged with `awaitDao`. It is
            // skipped when every argument was null, so an untouched record is not rewritten.
            awaitDao<Any?> { c -> BaseDao.DefaultImpls.insertOrUpdate(repository.editorDao, current, c) }
        }
    }
}
