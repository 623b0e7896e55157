/*
 * Routes one callback value to a shop fragment's UI according to the mode fixed at construction: 0
 * takes the frame list, 1 a loading flag, 2 and 3 a map of download states, 4 an unlock event, and
 * any other mode a new category. Each branch casts value to the type its mode expects, so a
 * mismatched value throws ClassCastException. All branches work on the fragment's adapter,
 * binding, recycler view and download holder, and the handler always returns Unit.
 */
package unnamed

import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity

class DownloadStateHandler(
	val owner: ShopBackgroundFragment,
	val mode: Int
) : ValueCallback {
	override fun invoke(value: Any?): Any? {
		val fragment = owner
		when (mode) {
			1 -> {
				// While loading, the network message is hidden. Once loading ends, an empty
				// adapter swaps the list for the message, and a null or non-empty adapter shows
				// the list.
				val loading = value as Boolean
				if (loading) {
					if (fragment.adapter != null && fragment.adapter!!.isEmpty()) {
						fragment.setRecyclerEnabled(true)
					}
					ViewUtils.hide((fragment.binding as ShopBackgroundBinding).tvNetworkShopBackground)
				} else {
					if (fragment.adapter != null && fragment.adapter!!.isEmpty()) {
						ViewUtils.show((fragment.binding as ShopBackgroundBinding).tvNetworkShopBackground)
						ViewUtils.hide(fragment.recyclerView)
					} else {
						ViewUtils.hide((fragment.binding as ShopBackgroundBinding).tvNetworkShopBackground)
						ViewUtils.show(fragment.recyclerView)
					}
					fragment.setRecyclerEnabled(false)
				}
			}

			0 -> {
				// Copied into a mutable list so an ad item can be inserted. Five frames become six
				// with the ad at index 3, exactly three frames get the ad appended, and fewer than
				// three get no ad.
				val onlineFrames = (value as List<*>).toMutableList()
				when {
					onlineFrames.size > 3 -> {
						onlineFrames.add(3, AdListItem(fragment.category))
					}

					onlineFrames.size == 3 -> {
						onlineFrames.add(AdListItem(fragment.category))
					}
				}
				fragment.adapter?.setItems(onlineFrames)
				if (fragment.adapter != null && fragment.adapter!!.isEmpty()) {
					ViewUtils.show((fragment.binding as ShopBackgroundBinding).tvNetworkShopBackground)
					ViewUtils.hide(fragment.recyclerView)
				} else {
					ViewUtils.hide((fragment.binding as ShopBackgroundBinding).tvNetworkShopBackground)
					ViewUtils.show(fragment.recyclerView)
					fragment.setRecyclerEnabled(false)
				}
			}

			2 -> {
				val map = value as HashMap<*, *>
				val viewModel = fragment.collageViewModel
				if (viewModel != null) {
					// The copy is posted before the loop below removes finished entries, so
					// observers still receive done and failed states.
					val progressCopy = HashMap(map)
					viewModel.progressLiveData.setValue(progressCopy)
				}
				// iterate through the map entries
				val iterator = map.entries.iterator()
				while (iterator.hasNext()) {
					val logicMap = iterator.next() as Map.Entry<*, *>
					val value1 = logicMap.value as DownloadState
					fragment.handleDownloadResult(value1)
					if (value1.done || value1.failed) {
						// remove the entry from the map
						iterator.remove()
					}
					if (value1.failed) {
						val activity = fragment.activity
						if (activity != null) {
							// An ad is shown only for failures whose errorCode is 0.
							if (value1.errorCode == 0) {
								AdLib.getInstance().showAd(
									activity,
									getPrefs(activity).isPro
								)
							}
						}
					}
				}
			}

			4 -> {
				val event = value as AppStateEvent?
				if (event != null) {
					when (event.unlockType) {
						UnlockType.ADS -> {
							val adActionWrapper = event.item as ActionWrapper?
							if (adActionWrapper != null) {
								if (adActionWrapper.action == 2) {
									val activity = fragment.activity as? BaseActivity
									if (activity != null) {
										activity.checkConsent(
											ShowAdsResultHandler(
												fragment,
												adActionWrapper,
												0
											)
										)
									}
								}
							}
						}

						else -> {
							if (fragment.downloadHolder != null) {
								fragment.downloadHolder!!.reset()
							}
						}
					}
					// Runs for every non-null event after either branch, so the holder's job is
					// cancelled whether or not the consent flow started.
					fragment.downloadHolder?.job?.cancel(null)
				}
			}

			3 -> {
				// Same as mode 2, but without publishing progress or showing ads.
				val map = value as HashMap<*, *>
				// iterate through the map entries
				val iterator = map.entries.iterator()
				while (iterator.hasNext()) {
					val logicMap = iterator.next() as Map.Entry<*, *>
					val value1 = logicMap.value as DownloadState
					fragment.handleDownloadResult(value1)
					if (value1.done || value1.failed) {
						// remove the entry from the map
						iterator.remove()
					}
				}
			}

			else -> {
				val newCat = value as FontCategory?
				fragment.category = newCat
				fragment.adapter?.setCategory(newCat)
			}
		}
		return Unit
	}
}
