/*
 * Loads the saved editor settings for a frame type, or builds, stores and uses a default set when
 * none exists. Either way, the result becomes the repository's current editor and is posted to
 * backgroundEvent. An existing editor whose fontPath is empty gets the offline font's path. A new
 * editor gets border defaults chosen by frame type and the offline font, when there is one.
 */
package unnamed

import android.text.TextUtils
import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.editor.BackgroundEditor
import com.calmedor.photoframe.api.model.editor.Border
import com.calmedor.photoframe.api.model.editor.Editor
import java.util.ArrayList

class EditorSaveCoroutine(private val repository: EditorRepository, private val frameType: Int) {

    suspend fun invokeSuspend(): Unit {
        // A null result means nothing is stored for this frameType, which leads to building the
        // default editor.
        val editor: Editor? = repository.editorDao.getById(frameType)
        if (editor != null) {
            // TextUtils.isEmpty is true for both null and "", so either falls back to the offline
            // font; with no offline font the path is left as it was.
            if (TextUtils.isEmpty(editor.fontPath)) {
                val font = repository.database.fontOfflineDao.offlineFont
                if (font != null) {
                    editor.fontPath = font.fontPath
                }
            }
            // The field is set before posting, so observers reading repository.editor when the
            // event is delivered see the same object.
            repository.editor = editor
            repository.backgroundEvent.postValue(editor)
        } else {
            val newEditor = Editor(
                frameType,
                ArrayList(),
                Border(),
                BackgroundEditor(0, "", "", 0, "", 0, 63),
                "-1f",
                1.0f,
                1.0f,
                null,
                null
            )
            // Only type 0 gets a 1:1 ratio and defaultBorderReset(true); types 1 and 5 also reset
            // the background type; every other type gets defaultBorderReset(false) alone.
            when (frameType) {
                1 -> {
                    newEditor.backgroundEditor.resetType()
                    newEditor.border = repository.defaultBorderReset(false)
                }
                0 -> {
                    newEditor.ratio = "1:1"
                    newEditor.border = repository.defaultBorderReset(true)
                }
                2 -> {
                    newEditor.border = repository.defaultBorderReset(false)
                }
                3 -> {
                    newEditor.border = repository.defaultBorderReset(false)
                }
                5 -> {
                    newEditor.backgroundEditor.resetType()
                    newEditor.border = repository.defaultBorderReset(false)
                }
                else -> {
                    newEditor.border = repository.defaultBorderReset(false)
                }
            }
            val font = repository.database.fontOfflineDao.offlineFont
            if (font != null) {
                newEditor.fontPath = font.fontPath
            }
            // The new editor is written before it is published, so a later run for the same
            // frameType finds it through getById and does not rebuild defaults.
            awaitDao<Any?> { c -> BaseDao.DefaultImpls.insertOrUpdate(repository.editorDao, newEditor, c) }
            repository.editor = newEditor
            repository.backgroundEvent.postValue(newEditor)
        }
    }
}
