/*
 * Turns observed values into screen updates for the shop sticker fragment: the sticker list with
 * an ad slot, connectivity, download progress maps, unlock events and the font category. Each
 * instance handles one kind, fixed by type, and casts the untyped value to what that kind expects,
 * so a value of the wrong type throws ClassCastException.
 */
package unnamed

import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity

/**
 * Observer callbacks of [ShopStickerFragment]; [type] selects which result is handled.
 */
class ResultDispatcher(
    private val fragment: ShopStickerFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                // The list is copied so the ad item can be inserted without changing the observed
                // list.
                val stickerCategoryList = param as List<*>
                val categories = stickerCategoryList.toMutableList()
                // The ad always lands third: five categories put the ad at index 2 for six items
                // in all, two categories get it appended, and fewer than two get no ad.
                if (categories.size > 2) {
                    categories.add(2, AdListItem(fragment.selectedFontCategory))
                } else if (categories.size == 2) {
                    categories.add(AdListItem(fragment.selectedFontCategory))
                }
                fragment.stickerAdapter?.setItems(categories)

                // An empty adapter shows the network message in place of the list.
                if (fragment.stickerAdapter?.isEmpty() == true) {
                    fragment.binding.tvNetworkShopSticker.show()
                    fragment.recyclerView.hide()
                } else {
                    fragment.binding.tvNetworkShopSticker.hide()
                    fragment.recyclerView.show()
                    fragment.setNetworkVisibility(false)
                }
            }

            1 -> {
                val isConnected = param as Boolean
                if (isConnected) {
                    if (fragment.stickerAdapter?.isEmpty() == true) {
                        fragment.setNetworkVisibility(true)
                    }
                    fragment.binding.tvNetworkShopSticker.hide()
                } else {
                    // When offline, the message replaces the list only if nothing is loaded, and
                    // setNetworkVisibility(false) follows in either case.
                    if (fragment.stickerAdapter?.isEmpty() == true) {
                        fragment.binding.tvNetworkShopSticker.show()
                        fragment.recyclerView.hide()
                    } else {
                        fragment.binding.tvNetworkShopSticker.hide()
                        fragment.recyclerView.show()
                    }
                    fragment.setNetworkVisibility(false)
                }
            }

            2 -> {
                val hashMapItemProgress = param as HashMap<String, ItemProgress>
                val downloadViewModel = fragment.downloadViewModel
                if (downloadViewModel != null) {
                    // The view model gets a copy made before finished entries are removed below,
                    // so it still sees those entries.
                    val progressCopy = hashMapItemProgress.clone() as HashMap<String, ItemProgress>
                    downloadViewModel.itemProgress.update(progressCopy)
                }
                val iterator = hashMapItemProgress.entries.iterator()
                while (iterator.hasNext()) {
                    val downloadState = iterator.next().value
                    fragment.updateItems(downloadState)
                    // Entries that completed or failed are removed from the observed map itself.
                    if (downloadState.value || downloadState.error) {
                        iterator.remove()
                    }
                    if (downloadState.error) {
                        val activity = fragment.activity
                        // An ad is shown only for a failure at progress 0.
                        if (activity != null && downloadState.progress == 0) {
                            AdConfig.instance().showAd(activity, activity.getAdUnit().unitId())
                        }
                    }
                }
            }

            3 -> {
                // Uses the same pruning as type 2, but without the view model copy or the ad.
                val itemProgress = param as HashMap<String, ItemProgress>
                val iterator = itemProgress.entries.iterator()
                while (iterator.hasNext()) {
                    val downloadState = iterator.next().value
                    fragment.updateItems(downloadState)
                    if (downloadState.value || downloadState.error) {
                        iterator.remove()
                    }
                }
            }

            4 -> {
                // A null event is ignored; otherwise the deferred scope is cancelled after either
                // branch runs.
                val event = param as AppStateEvent?
                if (event != null) {
                    when (event.kind) {
                        UnlockType.ADS -> {
                            // Consent is checked only for an ADS event that carries a wrapper with
                            // mode 0.
                            val wrapper = event.payload as ActionWrapper?
                            if (wrapper != null && wrapper.mode == 0) {
                                (fragment.activity as? BaseActivity)?.checkConsent(
                                    DownloadCallback2(fragment, wrapper, 0)
                                )
                            }
                        }
                        else -> {
                            fragment.deferred?.proceed()
                        }
                    }
                    val scope = fragment.deferred?.scope
                    if (scope != null) {
                        scope.cancel(null)
                    }
                }
            }

            else -> {
                // Every other type value ends up here; a null category is stored and passed on
                // unchanged.
                val fontCategory = param as FontCategory?
                fragment.selectedFontCategory = fontCategory
                fragment.stickerAdapter?.setFontCategory(fontCategory)
            }
        }
    }
}
