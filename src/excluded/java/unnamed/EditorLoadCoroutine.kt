/*
 * Looks up editor 3 and launches a coroutine that applies it, without waiting for that coroutine
 * to finish.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.launch

suspend fun loadEditor(repo: FrameViewModel, app: Application): Unit? {
    val editor = repo.editorDao.getById(3) ?: return null
    CoroutineScopeProvider.scopeFor(repo).launch(op0.b) {
        ApplyEditorCoroutine(editor, repo, app)
    }
    // Unit means the apply coroutine was launched; null means no editor was found.
    return Unit
}
