/*
 * Routes callbacks for a ShopDetailFragment. Each handler carries a caseId fixed at construction,
 * and invoke casts the incoming value to the type that case expects, then updates the fragment and
 * its stickerViewModel. Cases 0 and 1 show a received category, cases 2 and 4 work through a map
 * of DownloadState entries, case 3 rebuilds the fragment's titles list, case 5 restores categories
 * from sharedViewModel, case 6 handles an unlock result, case 7 starts the primary action, and the
 * remaining ids refresh the button or the progress view. Every branch returns Unit, and a value of
 * the wrong type makes the cast throw ClassCastException.
 */
package unnamed

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.calmedor.photoframe.R
import com.calmedor.photoframe.api.model.ShopTitle
import com.calmedor.photoframe.api.model.background.BackgroundCategory
import com.calmedor.photoframe.api.model.sticker.StickerCategory
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity

/**
 * One instance serves one kind of event, so callers create a separate handler per caseId; case 3
 * itself creates one with caseId 9 for its retry path.
 */
class ShopCallbackHandler(fragment: ShopDetailFragment, caseId: Int): ValueCallback {

    /**
     * Selects the branch of invoke for every call made on this instance; ids outside 0 to 8 all
     * fall to the else branch.
     */
    val caseId: Int
    val fragment: ShopDetailFragment

    init {
        this.caseId = caseId
        this.fragment = fragment
    }

    override operator fun invoke(value: Any?): Any? {

        var `this` = fragment
        when(this.caseId) {
            0 -> {
                // A null category is ignored, but Unit is still returned; the downloading flag is
                // copied before the category is shown.
                val category = value as StickerCategory?
                if (category != null) {
                    `this`.stickerViewModel.downloading = category.isDownloading
                    `this`.showStickerCategory(category)
                }
                return Unit
            }
            1 -> {
                val category = value as BackgroundCategory?
                if (category != null) {
                    `this`.stickerViewModel.downloading = category.isDownloading
                    `this`.showBackgroundCategory(category)
                }
                return Unit
            }
            2 -> {
                // The map is walked with an explicit iterator so that entries can be removed from
                // the caller's map during the loop.
                val progressMap = value as HashMap<String?, DownloadState?>
                val iterator: MutableIterator<*> = progressMap.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as MutableMap.MutableEntry<*, *>
                    val state = entry.value as DownloadState
                    // Only entries whose key equals stickerKey or backgroundKey are handled; other
                    // entries are skipped and stay in the map. TextUtils.equals treats two nulls
                    // as equal, so a null key matches a null stickerKey. Example: with stickerKey
                    // "a", an entry keyed "a" is processed, while one keyed "b" that also differs
                    // from backgroundKey is kept untouched.
                    if (!TextUtils.equals(state.key, `this`.stickerViewModel.stickerKey) && !TextUtils.equals(
                            state.key,
                            `this`.stickerViewModel.backgroundKey
                        )
                    ) {
                        continue
                    }
                    // Every matched entry marks the view model as downloading; the flag is cleared
                    // again below only when the state is finished.
                    `this`.stickerViewModel.downloading = true
                    // type 0 is a sticker download, type 2 a background download
                    if (state.type != 0) {
                        // Non-zero types other than 1 never show a failure toast.
                        if (state.type == 1 && state.isFailed) {
                            val context = `this`.context
                            if (context != null) {
                                when (state.status) {
                                    DownloadStatus.SSL_HANDSHAKE -> ToastUtils.show(
                                        context,
                                        R.string.text_please_check_time,
                                        5
                                    )
                                    DownloadStatus.SUCCESS -> ToastUtils.show(
                                        context,
                                        R.string.text_download_background_failed,
                                        5
                                    )
                                    else -> ToastUtils.show(
                                        context,
                                        R.string.check_network_connection,
                                        5
                                    )
                                }
                            }
                        }
                    } else if (state.isFailed) {
                        val context = `this`.context
                        if (context != null) {
                            when (state.status) {
                                DownloadStatus.SSL_HANDSHAKE -> ToastUtils.show(
                                    context,
                                    R.string.text_please_check_time,
                                    5
                                )
                                DownloadStatus.SUCCESS -> ToastUtils.show(
                                    context,
                                    R.string.text_download_sticker_failed,
                                    5
                                )
                                else -> ToastUtils.show(
                                    context,
                                    R.string.check_network_connection,
                                    5
                                )
                            }
                        }
                    }
                    // A finished download marks the content loaded, clears the pending and
                    // downloading flags, and then redraws the button from those flags.
                    if (state.isFinished) {
                        `this`.stickerViewModel.loaded = true
                        `this`.stickerViewModel.pending = false
                        `this`.stickerViewModel.downloading = false
                        `this`.updateDownloadButton()
                    }
                    // Progress is pushed for each matched entry, including failed ones, before the
                    // entry is removed.
                    `this`.updateProgress(state.progress)
                    // Removing failed and finished entries means a later pass over the same map
                    // object will not show their toasts or progress again.
                    if (state.isFailed || state.isFinished) {
                        iterator.remove()
                    }
                }
                return Unit
            }
            3 -> {
                val edi = value as EditorLists
                var st: ShopTitle? = null
                var ct: CustomItem? = null
                // keep the first title and the first custom item, then refill the list
                for (item in `this`.titles) {
                    if (st == null && item is ShopTitle) {
                        st = item
                    }
                    if (ct == null && item is CustomItem) {
                        ct = item
                    }
                }
                // After the clear, the list holds at most those two headers, followed by the
                // stickers if there are any, otherwise the backgrounds. Example: [ShopTitle,
                // CustomItem, s1, s2] with no stickers and backgrounds [b1] becomes [ShopTitle,
                // CustomItem, b1].
                `this`.titles.clear()
                if (st != null) `this`.titles.add(st)
                if (ct != null) `this`.titles.add(ct)
                if (!edi.stickers.isEmpty()) {
                    `this`.titles.addAll(edi.stickers)
                } else {
                    `this`.titles.addAll(edi.backgrounds)
                }
                `this`.updateDownloadButton()
                // More than two adapter items means there is content beyond the headers, so the
                // spinner is hidden. Otherwise the reload goes through retryOrRequest with a
                // caseId 9 handler. When adapter is null, neither step runs.
                if (`this`.adapter != null) if (`this`.adapter!!.items.size > 2) {
                    `this`.showProgress(false)
                    if (`this`.adapter != null) `this`.adapter!!.refresh()
                } else `this`.retryOrRequest(
                    Runnable { `this`.reloadItems() },
                    ShopCallbackHandler(`this`, 9),
                    false
                )
                return Unit
            }
            4 -> {
                val progressMap = value as HashMap<String?, DownloadState?>
                // A shallow clone is published before the loop removes entries, so observers of
                // progressData see every state, including failed and finished ones.
                if (`this`.sharedViewModel != null) `this`.sharedViewModel!!.progressData.value =
                    progressMap.clone() as HashMap<String?, DownloadState?>
                val iterator: MutableIterator<Map.Entry<String?, DownloadState?>> =
                    progressMap.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val state = entry.value as DownloadState
                    // Unlike case 2, there is no key filter. Toasts need a context, but the flags,
                    // progress and removal below run even without one.
                    val context = `this`.context
                    if (context != null) {
                        // Type 0 uses the sticker failure text and type 1 the background failure
                        // text. An SSL_HANDSHAKE status asks the user to check the time, a SUCCESS
                        // status shows the failure text, and any other status shows the network
                        // message.
                        if (state.type != 0) {
                            if (state.type == 1 && state.isFailed) {
                                when (state.status) {
                                    DownloadStatus.SSL_HANDSHAKE -> ToastUtils.show(
                                        context,
                                        R.string.text_please_check_time,
                                        5
                                    )
                                    DownloadStatus.SUCCESS -> ToastUtils.show(
                                        context,
                                        R.string.text_download_background_failed,
                                        5
                                    )
                                    else -> ToastUtils.show(
                                        context,
                                        R.string.check_network_connection,
                                        5
                                    )
                                }
                            }
                        } else if (state.isFailed) {
                            when (state.status) {
                                DownloadStatus.SSL_HANDSHAKE -> ToastUtils.show(
                                    context,
                                    R.string.text_please_check_time,
                                    5
                                )
                                DownloadStatus.SUCCESS -> ToastUtils.show(
                                    context,
                                    R.string.text_download_sticker_failed,
                                    5
                                )
                                else -> ToastUtils.show(
                                    context,
                                    R.string.check_network_connection,
                                    5
                                )
                            }
                        }
                    }
                    // Unlike case 2, the downloading flag is left unchanged here.
                    if (state.isFinished) {
                        `this`.stickerViewModel.loaded = true
                        `this`.stickerViewModel.pending = false
                        `this`.updateDownloadButton()
                    }
                    `this`.updateProgress(state.progress)
                    if (state.isFailed || state.isFinished) iterator.remove()
                    // An interstitial appears only for a finished state with errorCode 0 while an
                    // activity is attached; whether the user is pro, read from the preferences, is
                    // passed along.
                    if (state.isFinished) {
                        val activity: FragmentActivity? = `this`.activity
                        if (activity != null && state.errorCode == 0) {
                            AdConfig.getAdHelper().showInterstitial(
                                activity,
                                PhotoFramePrefs.get(activity).isPro()
                            )
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val fgHide = value as Boolean
                // A false value does nothing.
                if (fgHide) {
                    val stickerCategory = `this`.sharedViewModel?.stickerSource?.value
                    if (stickerCategory != null) {
                        // With more than two titles the method returns at once, so the background
                        // check below is also skipped. Example: titles of size 3 and a sticker
                        // source present gives no change at all.
                        if (`this`.titles.size > 2) return Unit
                        `this`.showStickerCategory(stickerCategory)
                    }
                    val backgroundCategory = `this`.sharedViewModel?.backgroundSource?.value

                    // The titles size is read again after any sticker category was shown, so the
                    // background is shown only while the list still has two or fewer entries.
                    if (backgroundCategory != null && `this`.titles.size <= 2) `this`.showBackgroundCategory(
                        backgroundCategory
                    )
                }

                return Unit
            }
            6 -> {
                val state = value as Pair<*, *>
                // The pair's first element must be an UnlockType; the second is read only on the
                // ADS path.
                var type: UnlockType = state.first as UnlockType

                when (type) {
                    UnlockType.ADS -> {
                        val shopTitle = state.second as ShopTitle?
                        if (shopTitle != null) {
                            val activity = `this`.activity
                            if (activity is BaseActivity<*, *>) {
                                // The unlock by the title's id happens only after the consent
                                // check reports SUCCESS, and only if the activity is a
                                // BaseActivity and the title is non-null.
                                activity.checkConsent { result ->
                                    if (result == TaskResult.SUCCESS) `this`.sharedViewModel?.unlocked(shopTitle.id)
                                }
                            }
                        }
                    }
                    else -> {
                        // Every non-ADS unlock type resets the download state holder, if there is
                        // one.
                        `this`.downloadStateHolder?.reset()
                    }
                }

                return Unit
            }
            7 -> {
                val primary = value as Boolean
                if (primary) `this`.onPrimaryAction()
                return Unit
            }
            8 -> {
                val status = value as DownloadStatus
                `this`.updateDownloadButton()
                return Unit
            }
            else -> {
                // This branch is reached by the caseId 9 handler made in case 3. It hides the
                // spinner and refreshes the adapter when one exists.
                val state = value as DownloadStatus
                `this`.showProgress(false)
                if (`this`.adapter != null) `this`.adapter!!.refresh()
                return Unit
            }
        }
    }
}
