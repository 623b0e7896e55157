/*
 * Runs initDataBlock on the IO dispatcher with the view model's application, data directory and
 * data source, and suspends until it returns.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initData(viewModel: AppViewModel) {
	val app = viewModel.application
	val dataDir = viewModel.dataDir
	val dataSource = viewModel.dataSource
	withContext(Dispatchers.IO) {
		initDataBlock(
			app, dataDir, dataSource
		)
	}
}
