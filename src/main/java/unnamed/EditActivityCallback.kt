/*
 * Runs one of many editor actions on an edit activity, using the action number fixed at
 * construction. Each call passes one untyped value, and each branch casts it to the type that
 * action expects: a Boolean, Int, Float, Pair, a map of download states, an editor or sticker
 * model, or filter results. The caller must pair each action number with the matching kind of
 * value, or the cast fails inside invoke. Most branches change the activity's views, fragments and
 * panels. Others write settings through the view model cast to EditorRepository, or start a
 * background job that loads a frame collage and posts it to filterEvent.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Application
import android.util.Size
import com.bumptech.glide.Glide
import android.graphics.Bitmap
import android.graphics.Canvas
import com.caverock.androidsvg.SVG
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.calmedor.photoframe.R
import com.calmedor.photoframe.api.model.editor.Editor
import com.calmedor.photoframe.api.model.sticker.ItemSticker
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity
import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor
import com.calmedor.photoframe.ui.fragment.framecollage.tab.view.FrameCollagePuzzleView
import com.vn.ralralor.entities.FilterInputSource
import com.xiaopo.flying.puzzle.view.collage.PuzzleView
import com.xiaopo.flying.sticker.model.TextStickerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The activity and the action number are both fixed for the life of the instance, so wiring one
 * activity to several actions means creating one instance per action number.
 */
class EditActivityCallback(val activity: BaseEditActivity<*, *>, val actionType: Int) :
    ValueCallback {
    /**
     * Every call reads actionType again to pick its branch, and the value is cast without checks
     * inside that branch. A value of the wrong type throws ClassCastException. A null value also
     * fails, except where the branch casts to a nullable type, as action 9 does.
     */
    override fun invoke(value: Any?): Any {
        when (actionType) {
            0 -> {
                // The flag is stored whether it is true or false; only true also removes the panel
                // fragment and clears the static instance below.
                val isShown = value as Boolean
                activity.isFirstLaunch = isShown
                if (isShown) {
                    val fragmentManager = activity.supportFragmentManager
                    // If no fragment with this tag was added, nothing is removed, but the static
                    // instance is still cleared because that line sits outside the null check.
                    val fragment = fragmentManager.findFragmentByTag("x11")
                    if (fragment != null) {
                        // commit() schedules the removal on the main thread rather than running it
                        // at once, so the fragment may still be attached right after this line.
                        fragmentManager.beginTransaction().remove(fragment).commit()
                    }
                    // The next filter opens a new panel.
                    FilterCategoryFragment.instance = null
                }
            }

            // Same flow as action 0, but for the fragment tagged eb1 and the FrameCollageFragment
            // static instance.
            1 -> {
                val isShown = value as Boolean
                activity.isFirstLaunch = isShown
                if (isShown) {
                    val fragmentManager = activity.supportFragmentManager
                    val fragment = fragmentManager.findFragmentByTag("eb1")
                    if (fragment != null) {
                        fragmentManager.beginTransaction().remove(fragment).commit()
                    }
                    // The next photo sticker opens a new panel.
                    FrameCollageFragment.instance = null
                }
            }

            // Without a collage view model the selection is dropped; otherwise the Int value is
            // set on its selectionEvent.
            2 -> if (activity.collageViewModel != null) {
                activity.collageViewModel!!.selectionEvent.value = value as Int
            }

            // Walks the map of download states and removes entries whose download failed or
            // finished, so each result is handled only once. The map passed in is changed in
            // place, so the caller's map loses those entries too.
            3 -> {
                val map: HashMap<String?, DownloadState?> =
                    value as HashMap<String?, DownloadState?>
                val iterator: MutableIterator<MutableMap.MutableEntry<String?, DownloadState?>> =
                    map.entries.iterator()
                while (iterator.hasNext()) {
                    val entry: MutableMap.MutableEntry<String?, DownloadState?> =
                        iterator.next()
                    val state: DownloadState? = entry.value
                    // 0: sticker download, 2: background download, 4: other items
                    when (state!!.type) {
                        0 -> {
                            // Failure and completion both hide the download view, and only failure
                            // shows a toast. Any other state only updates the progress shown in
                            // the download view.
                            if (state.isFailed) {
                                activity.hideDownloadView()
                                ToastUtils.showToast(activity, R.string.text_download_sticker_failed, 5)
                            } else if (state.isDownloaded) {
                                activity.hideDownloadView()
                            } else {
                                activity.downloadStickersView.setDownloadProgress(state.progress)
                            }
                            // Removal goes through the iterator, the only way to drop entries
                            // during the loop without a ConcurrentModificationException.
                            if (state.isFailed || state.isDownloaded) {
                                iterator.remove()
                            }
                        }

                        2 -> {
                            if (activity.patternLibView != null) {
                                // The pattern view marks the category on every update, before the
                                // failed or completed check runs.
                                activity.patternLibView!!.selectPattern(state.id, true)
                            }
                            // Same rules as stickers, with the background failure text in the
                            // toast.
                            if (state.isFailed) {
                                activity.hideDownloadView()
                                ToastUtils.showToast(activity, R.string.text_download_background_failed, 5)
                            } else if (state.isDownloaded) {
                                activity.hideDownloadView()
                                // The downloaded category is marked so in the panel and opened.
                                activity.patternLibView?.patternAdapter?.selectByCategoryId(state.id)
                            } else {
                                activity.downloadStickersView.setDownloadProgress(state.progress)
                            }
                            if (state.isFailed || state.isDownloaded) {
                                iterator.remove()
                            }
                        }

                        4 -> {
                            // The whole map, including entries not yet visited in this loop, is
                            // set as the download view model's progress value, so observers hold
                            // the same map object this loop keeps changing. A map with several
                            // type 4 entries sets the value once for each.
                            activity.downloadViewModel.value.downloadProgress.value = map
                        }
                    }
                }
            }

            4 -> {
                // Pair of (text sticker model, Boolean): the keyboard is hidden first, then both
                // parts are passed to the template view, and a null model is allowed by the cast.
                val event14 = value as Pair<*, *>
                activity.hideKeyboardFull(activity.functionBigLayout)
                activity.templateView.updateTextSticker(
                    event14.first as TextStickerModel?, event14.second as Boolean
                )
            }

            5 -> {
                // In edit mode the event's model is passed with false as the second argument.
                // Showing the keyboard depends only on showKeyboard, not on edit mode.
                val event13: StickerSelectionEvent = value as StickerSelectionEvent
                if (event13.editMode) {
                    activity.templateView.updateTextSticker(event13.model, false)
                }
                if (event13.showKeyboard) {
                    activity.showSoftKeyboard(activity.functionBigLayout)
                }
            }

            6 -> {
                // Pair of (Boolean, Number). The order is swapped when passed on, number first,
                // and Number.toInt accepts any boxed numeric type.
                val event12 = value as Pair<*, *>
                activity.templateView.setColorPickerMode(
                    (event12.second as Number).toInt(), event12.first as Boolean
                )
            }

            7 -> {
                // Pair of (color string, target). Target 4 colors the pattern background, target 5
                // sets the brush color, and any other target does nothing.
                val event11 = value as Pair<*, *>
                if ((event11.second as Number).toInt() == 4) {
                    if (activity.patternLibView != null) {
                        activity.patternLibView!!.setColorSelected(event11.first as String)
                    }
                    // The background is applied as a PatternItem of type 1 holding the color
                    // string, even when the pattern panel view is null.
                    activity.applyPatternBackground(
                        PatternItem(
                            1,
                            event11.first as String
                        ), true
                    )
                } else if ((event11.second as Number).toInt() == 5) {
                    if (activity.brushLibView != null) {
                        activity.brushLibView!!.setColor(event11.first as String)
                    }
                }
            }

            8 -> {
                // Pushes a newly loaded editor into the template view and into each panel that
                // exists; null views are skipped one by one.
                val editor: Editor = value as Editor
                activity.templateView.editor = editor
                if (activity.stickerCanvas != null) {
                    activity.stickerCanvas!!.fontPath = editor.fontPath
                }
                if (activity.layoutView != null) {
                    activity.layoutView!!.setCurrentRatio(
                        editor.ratio, editor.wr, editor.hr
                    )
                }
                if (activity.layoutView != null) {
                    activity.layoutView!!.setDefaultBorder(editor.border)
                }
                if (activity.layoutView != null) {
                    activity.layoutView!!.setDefaultBorderReset(
                        (activity.viewModel as EditorRepository).defaultBorderReset(activity is CollageActivity))
                }
                if (activity.patternLibView != null) {
                    activity.patternLibView!!.setBackgroundDefault(editor.backgroundEditor)
                }
                val categoryId: String? = editor.stickerCategoryId
                // A null category id leaves the tattoo panel's current category unchanged.
                if (categoryId != null && activity.tattooLibView != null) {
                    activity.tattooLibView!!.setStickerCategoryId(categoryId)
                }
                // Setup runs only if the template view was waiting for an editor, and only after
                // the editor and every panel above have been updated.
                if (activity.templateView.awaitEditor) {
                    activity.templateView.setupTemplateView()
                }
            }

            9 -> {
                // A lighter form of action 8: a null editor is ignored, and only the template
                // editor and the font path are updated.
                val editor2: Editor? = value as Editor?
                if (editor2 != null) {
                    activity.templateView.editor = editor2
                    if (activity.stickerCanvas != null) {
                        activity.stickerCanvas!!.fontPath = editor2.fontPath
                    }
                }
            }

            10 -> {
                // Pair of (unlock type, item id). For ADS with a non-null id, a consent check
                // starts with a task bound to the activity and that id. An ADS type with a null id
                // does nothing, and any other type shows the top container.
                val labels = value as Pair<*, *>
                val type: UnlockType = labels.first as UnlockType
                when (type) {
                    UnlockType.ADS -> {
                        val itemId: String? = labels.second as String?
                        if (itemId != null) {
                            @Suppress("UNCHECKED_CAST")
                            activity.checkConsent(
                                DispatchTask(16, activity, itemId) as Function1<TaskResult, Unit>
                            )
                        }
                    }

                    else -> activity.setTopContainerVisible(true)
                }
            }

            11 -> {
                // Closes the loading dialog if there is one, then loads the sticker image from one
                // of three sources: an SVG asset rendered here, another asset loaded by URL, or
                // the path in temp. Each source gets its own EditActionCallback action number: 0,
                // 1 or 2.
                val sticker: ItemSticker = value as ItemSticker
                activity.loadingDialog?.dismiss()
                if (sticker.isAsset) {
                    if (sticker.temp.endsWith(".svg")) {
                        // The asset URL is only handed to the callback as the key; the SVG itself
                        // is read through the AssetManager by its relative path.
                        val fileUrl: String = "file:///android_asset/" + sticker.temp
                        val callback = EditActionCallback(activity, 0)
                        // SVG assets are drawn (AndroidSVG) at a fixed 512x512 size
                        try {
                            val picture = SVG.getFromAsset(activity.assets, sticker.temp).renderToPicture(512, 512)
                            // ARGB_8888 keeps an alpha channel, and a new bitmap starts fully
                            // transparent, so areas the SVG leaves empty stay transparent.
                            val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
                            Canvas(bitmap).drawPicture(PictureDrawable(picture).picture)
                            callback.onBitmapLoaded(fileUrl, bitmap)
                        } catch (e: Exception) {
                            // An error from parsing or drawing reports failure to the same
                            // callback under the same asset URL.
                            callback.onBitmapFailed(fileUrl)
                        }
                    } else {
                        DownloadRequestFactory.download(
                            activity,
                            EditActionCallback(activity, 1),
                            "file:///android_asset/" + sticker.temp
                        )
                    }
                } else {
                    // Non-asset stickers pass temp as is, so it must already be a full URL or
                    // path.
                    DownloadRequestFactory.download(
                        activity,
                        EditActionCallback(activity, 2),
                        sticker.temp
                    )
                }
            }

            12 -> {
                val background: BackgroundData = value as BackgroundData
                // For a Pro user the download always starts. Otherwise level 1 asks for an unlock,
                // level 2 opens premium, and any other level downloads.
                if (activity.isPurchased) {
                    activity.handleDownload(background)
                } else {
                    when (background.levelVip) {
                        1 -> {
                            // The background is wrapped and sent as an unlock request; without a
                            // settings view model the request is dropped and nothing downloads.
                            val action = ActionWrapper(0, background)
                            if (activity.settingsViewModel != null) {
                                activity.settingsViewModel!!.requestUnlock(action)
                            }
                        }

                        2 -> activity.setTopContainerVisible(true)

                        else -> activity.handleDownload(background)
                    }
                }
            }

            13 -> {
                // A delta of 0 is ignored. Otherwise the value is added straight to the bottom
                // margin, so it uses the same pixel unit.
                val change: Int = value as Int
                if (change != 0) {
                    val touchHandler = activity.touchHandler
                    if (touchHandler != null) {
                        val panelView: View = touchHandler.panelView
                        // A hidden panel is not moved.
                        if (panelView.visibility == View.VISIBLE) {
                            val layoutParams =
                                panelView.layoutParams as ConstraintLayout.LayoutParams?
                            if (layoutParams != null) {
                                // Moves the panel by the scroll delta, kept within its margin bounds
                                layoutParams.bottomMargin += change
                                // Example: margin 100 plus change 50 gives 150, and with bounds 0
                                // to 120 it is clamped to 120. The clamp works on Float because
                                // the bounds are floats, and roundToInt turns the result back into
                                // an Int.
                                layoutParams.bottomMargin = layoutParams.bottomMargin.toFloat()
                                    .coerceAtLeast(touchHandler.minMargin)
                                    .coerceAtMost(touchHandler.maxMargin)
                                    .roundToInt()
                                // Each following view is moved by the header height minus the new
                                // margin. For example, margin 120 and header height 40 give
                                // translationY -80.
                                for (view in touchHandler.followViews as List<View>) {
                                    view.translationY =
                                        -layoutParams.bottomMargin.toFloat() + touchHandler.headerView.height
                                }
                                // Setting layoutParams again requests a new layout; changing the
                                // margin field alone would not.
                                panelView.layoutParams = layoutParams
                                // The clamped margin is published, so observers see the final
                                // position rather than the raw sum.
                                touchHandler.marginLiveData.value = layoutParams.bottomMargin
                            }
                        }
                    }
                }
            }

            14 -> {
                // State 0 is ignored. State 2 snaps to the minimum margin, and state 1 or any
                // other non-zero state snaps to the maximum.
                val state: Int = value as Int
                if (state != 0) {
                    val touchHandler = activity.touchHandler
                    if (touchHandler != null) {
                        val panelView: View = touchHandler.panelView
                        if (panelView.visibility == View.VISIBLE) {
                            val layoutParams =
                                panelView.layoutParams as ConstraintLayout.LayoutParams?
                            if (layoutParams != null) {
                                // Any running margin or other animator is cancelled first, so only
                                // the new animator drives the margin.
                                val marginAnimator: ValueAnimator? = touchHandler.marginAnimator
                                if (marginAnimator != null) {
                                    marginAnimator.cancel()
                                }
                                val otherAnimator: ValueAnimator? = touchHandler.otherAnimator
                                if (otherAnimator != null) {
                                    otherAnimator.cancel()
                                }
                                // Snaps the panel to one of its margin bounds
                                val animator: ValueAnimator = ValueAnimator.ofInt(
                                    layoutParams.bottomMargin,
                                    (if (state != 1) (if (state != 2) touchHandler.maxMargin else touchHandler.minMargin) else touchHandler.maxMargin).toInt()
                                )
                                // The snap lasts 100 ms. The listeners get these same layout
                                // params and the handler, which they need to apply the animated
                                // values.
                                animator.duration = 100L
                                animator.addUpdateListener(MarginUpdateListener(2, layoutParams, touchHandler))
                                animator.addListener(MarginAnimatorListener(1, touchHandler, layoutParams))
                                // The animator is stored on the handler so the next snap can
                                // cancel it before starting its own.
                                touchHandler.marginAnimator = animator
                                animator.start()
                            }
                        }
                    }
                }
            }

            15 -> {
                // The editor view is restored before the bottom item is hidden.
                activity.restoreEditorView()
                activity.hideBottomItem()
            }

            16 -> {
                activity.exitActivity()
            }

            17 -> {
                activity.hideCropPanel()
            }

            18 -> {
                val data22: FrameCollageData = value as FrameCollageData
                val repository: EditorRepository = activity.viewModel as EditorRepository
                // The job runs in the view-model scope on the IO dispatcher, so it is cancelled
                // along with the view model: each part of the collage is loaded, then the collage
                // goes to the template (filterEvent, action 21).
                repository.viewModelScope.launch(Dispatchers.IO) {
                    val items = ArrayList<Triple<Any?, Any?, Any?>>()
                    // A null part list counts as empty, and the collage is still posted with no
                    // parts.
                    for (part in data22.listPartImage.orEmpty()) {
                        try {
                            // submit().get() blocks until the bitmap is ready. Glide does not
                            // allow that on the main thread, so the job runs on the IO dispatcher.
                            val bitmap = Glide.with(repository.getApplication<Application>()).asBitmap().load(part.imageUrl).submit().get()
                            items.add(Triple(part, bitmap, Size(bitmap.width, bitmap.height)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // If any part fails to load, the whole job stops: nothing is posted,
                            // and the parts already loaded are dropped.
                            return@launch
                        }
                    }
                    // postValue is used because this runs on a background thread. Each item is
                    // (part, bitmap, size), and the title, id and source size are copied
                    // unchanged.
                    repository.filterEvent.postValue(FrameCollageData(data22.title, data22.id, data22.sourceWidth, data22.sourceHeight, items))
                }
            }

            19 -> {
                // Removes every frame item and redraws. The template view is redrawn even when it
                // has no frame collage view.
                val view: BaseTemplateView = activity.templateView
                val fcPuzzleView: FrameCollagePuzzleView? = view.fCPuzzleView
                if (fcPuzzleView != null) {
                    fcPuzzleView.frameItems.clear()
                    fcPuzzleView.invalidate()
                }
                view.invalidate()
            }

            20 -> {
                // A pack the editor needs is downloaded (with the storage permission first).
                val background3: BackgroundData = value as BackgroundData
                activity.handleDownload(background3)
            }

            21 -> {
                // The collage data goes to the frame collage view if there is one, and the
                // template view is redrawn either way.
                val data23: FrameCollageData = value as FrameCollageData
                val view: BaseTemplateView = activity.templateView
                val fcPuzzleView: FrameCollagePuzzleView? = view.fCPuzzleView
                if (fcPuzzleView != null) {
                    fcPuzzleView.setFrameCollage(data23)
                }
                view.invalidate()
            }

            22 -> {
                // Pair of (show flag, Boolean): only a true show flag does anything. The work
                // below also needs functionBigLayout to be visible at this moment, since the
                // posted runnable runs only later.
                val editTextShow = value as Pair<*, *>
                val isShow: Boolean = editTextShow.first as Boolean
                if (isShow) {
                    activity.functionBigLayout.post(EditActivityRunnable(activity, 1))
                    if (activity.functionBigLayout.visibility == View.VISIBLE) {
                        activity.setToolbarVisible(true)
                        BaseEditActivity.setContentPanelVisible(activity, false, true, 0)
                        if (activity.layoutView != null) {
                            ViewUtils2.hideView(activity.layoutView!!)
                        }
                        if (activity.patternLibView != null) {
                            ViewUtils2.hideView(activity.patternLibView!!)
                        }
                        activity.templateView.setColorPickerMode(0, false)
                        // When the second flag is true, edit mode is also reset to 0 and the
                        // stickers are refreshed.
                        if (editTextShow.second as Boolean) {
                            activity.templateView.setEditMode(0)
                            activity.templateView.refreshStickers()
                        }
                        val fragmentManager = activity.supportFragmentManager
                        // The fragment tagged sa4 is removed last, if it was added.
                        val fragment = fragmentManager.findFragmentByTag("sa4")
                        if (fragment != null) {
                            fragmentManager.beginTransaction().remove(fragment).commit()
                        }
                    }
                }
            }

            23 -> {
                val source: FilterInputSource = value as FilterInputSource
                // The selected piece's photo, with its own filter, is what the filter panel works on.
                activity.filterInputSource.copyFrom(source, true)
            }

            24 -> {
                // Types 0 and 2 go to onFilterApplied and types 1 and 3 to onCropped. Any other
                // type only hides the progress bar.
                val payload: FilterResult = value as FilterResult
                activity.hideProgressBar()
                when (payload.type) {
                    0, 2 -> {
                        activity.templateView.onFilterApplied(payload.type, payload.bitmap, payload.source)
                    }

                    1, 3 -> {
                        // A null piece id becomes an empty string, and a null source gives a null
                        // crop bitmap.
                        activity.templateView.onCropped(payload.pieceId ?: "", payload.source?.cropBitmap, payload.bitmap)
                        val templateView: BaseTemplateView = activity.templateView
                        val editor: TemplateViewEditor? =
                            if (templateView is TemplateViewEditor) templateView else null
                        // Only a TemplateViewEditor in puzzle mode also clears the selection and
                        // swaps the bottom item for the bottom panel.
                        if (editor != null && editor.puzzleMode) {
                            activity.templateView.clearSelections()
                            BaseEditActivity.setBottomPanelVisible(activity, true)
                            activity.setBottomItemVisible(false)
                        }
                    }
                }
            }

            25 -> {
                // Results become bitmaps one for one and in order, nulls included, so the template
                // view gets one entry per result.
                val results: List<FilterResult> = value as List<FilterResult>
                activity.hideProgressBar()
                val bitmaps: MutableList<Bitmap?> = ArrayList<Bitmap?>()
                for (result in results) {
                    bitmaps.add(result.bitmap)
                }
                activity.templateView.onPiecesLoaded(ArrayList(bitmaps))
            }

            26 -> {
                // Actions 26, 27, 28 and the default each put their Float in one of the twelve
                // argument positions, the second to fifth, and pass null in the other eleven. The
                // stored setting is written before the view is updated.
                val data29: Float = value as Float
                (activity.viewModel as EditorRepository).updateSettings(
                    null,
                    data29,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                // The outer padding reaches the puzzle view only if the template view has one; the
                // stored setting is kept either way.
                val puzzleView: PuzzleView? = activity.templateView.pView
                if (puzzleView != null) {
                    puzzleView.setOuterPadding(data29)
                }
            }

            27 -> {
                val data28: Float = value as Float
                (activity.viewModel as EditorRepository).updateSettings(
                    null,
                    null,
                    data28,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                // Piece padding goes to the template view itself rather than to the puzzle view,
                // so it applies even without one.
                activity.templateView.applyPiecePadding(data28)
            }

            28 -> {
                val data27: Float = value as Float
                (activity.viewModel as EditorRepository).updateSettings(
                    null,
                    null,
                    null,
                    data27,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                // The corner radian is handled like outer padding: stored first, then applied to
                // the puzzle view if one exists.
                val puzzleView: PuzzleView? = activity.templateView.pView
                if (puzzleView != null) {
                    puzzleView.setPieceRadian(data27)
                }
            }

            else -> {
                // Every action number not matched above, including negative ones and ones above
                // 28, ends here and must carry a Float. The value is stored as the fifth setting
                // and applied as sticker opacity.
                val data26: Float = value as Float
                (activity.viewModel as EditorRepository).updateSettings(
                    null,
                    null,
                    null,
                    null,
                    data26,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                BaseTemplateView.setStickerOpacity(activity.templateView, data26)
            }
        }
        // Every action returns Unit, so the dispatch gives callers no result to read.
        return Unit
    }
}
