/*
 * Calls DataLoader.reload for the stored owner each time invokeSuspend runs.
 */
package unnamed

class ReloadCoroutine(private val owner: DataLoader) {

    suspend fun invokeSuspend() {
        DataLoader.reload(owner)
    }
}
