/*
 * Builds the template list: a featured section (title, featured templates, ad item) followed by
 * templates grouped under grid-count headers, then publishes it with the header positions.
 */
package unnamed

import android.text.TextUtils
import com.calmedor.photoframe.R
import java.util.Locale

suspend fun loadTemplates(viewModel: TemplateViewModel) {
	val liveData = ArrayList<Any>()
	val mutablePos = ArrayList<Int>()
	val featured = ArrayList<Any>()
	val featureStr = viewModel.application.getString(R.string.title_featured)
	featured.add(featureStr)
	var lastGrid = -1

	val iconNames = ArrayList<String>()
	val topIcons = viewModel.sessionRepository.fetchSession()
	topIcons?.templateList?.forEach { iconNames.add(it.icon) }

	val list = AppHelpers.collectTemplates(viewModel.application)
	for (asset in list) {
		// The grid count is the name's prefix before the underscore, so "4_a" gives 4. A
		// non-numeric prefix throws NumberFormatException.
		val numOfGrid = Integer.parseInt(MediaUtils.getPrefixBeforeUnderscore(asset.name))
		val icon = asset.name
		asset.path
		val template = TemplateItem(
				numOfGrid,
				icon,
				false,
				iconNames.find { TextUtils.equals(icon, it) } != null
		)
		// add to featured
		if (asset.isFeatured) {
			featured.add(template)
		}
		// normal grid template
		if (lastGrid != numOfGrid) {
			lastGrid = numOfGrid
			mutablePos.add(liveData.size)
			val title = String.format(
				Locale.getDefault(),
				"%d %s",
				numOfGrid,
				viewModel.application.getString(R.string.text_grids)
			)
			liveData.add(title)
		}
		liveData.add(template)
	}
	featured.add(AdListItem(null))
	liveData.addAll(0, featured)
	// title positions shifted past the featured items
	val pos = ArrayList<Int>(mutablePos.size)
	for (n in mutablePos) {
		// Shifted because the featured items sit in front: with a title, two featured templates
		// and the ad, a header at 0 moves to 4.
		pos.add(n + featured.size)
	}
	val headerPositions = pos.toMutableList()
	viewModel._liveData.setValue(AppStateEvent(liveData, headerPositions))
}
