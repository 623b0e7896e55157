/*
 * Takes the application, API service and frame database from the edit view model and passes them,
 * with a supplier bound to that owner, to the version check.
 */
package unnamed

import android.app.Application

suspend fun editInit(owner: EditViewModel) {
    val application: Application = owner.application
    val apiService: ApiService = owner.apiService
    val frameDatabase: FrameDatabase = owner.frameDatabase
    VersionChecker.runCheckVersion(
        application,
        apiService,
        frameDatabase,
        ActivityValueSupplier<Any>(14, owner)
    )
}
