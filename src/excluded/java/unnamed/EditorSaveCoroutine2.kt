/*
 * Extension on FrameViewModel that reads one editor row through its EditorDao in the calling
 * coroutine, then hands the apply step to a job launched on the IO dispatcher in viewModelScope.
 */
package unnamed

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.calmedor.photoframe.api.database.editor.EditorDao
import com.calmedor.photoframe.api.model.editor.Editor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Loads the editor stored with id 0 and, if present, applies it in the background.
public suspend fun FrameViewModel.restoreFirstEditor(
    application: Application
): Unit? {
    val dao: EditorDao = this.editorDao
    val editor: Editor? = dao.getById(0)
    // Unit means only that the job was launched, and null means no row exists; the caller never
    // waits for applyEditor to finish.
    var result: Unit? = null
    if (editor != null) {
        viewModelScope
            .launch(Dispatchers.IO) {
                applyEditor(
                    editor,
                    application
                )
            }
        result = Unit
    }
    return result
}
