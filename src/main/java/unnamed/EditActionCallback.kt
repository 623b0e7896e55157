package unnamed

import android.graphics.Bitmap
import android.view.View
import com.calmedor.photoframe.R
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity
import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity
import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity
import com.calmedor.photoframe.ui.activities.edit.mirror.MirrorActivity
import com.calmedor.photoframe.ui.activities.edit.mirror.TemplateViewMirror

/**
 * The mode picks the behaviour. Mode 0 handles the photo entries of the bottom item view on
 * editItem.action, and every other mode the editor's bottom menu on editItem.toolType. The sticker callbacks act the same in every mode.
 */
class EditActionCallback(private val activity: BaseEditActivity<*, *>, private val mode: Int) : StickerCallback, OnEditItemSelectedListener {
    override fun onBitmapLoaded(path: String?, bitmap: Bitmap?) {
        // All modes hide the progress bar and then add the sticker, so the mode has no effect
        // here.
        when (mode) {
            0 -> {
                activity.hideProgressBar()
                activity.getTemplateView().addPathSticker(path, bitmap)
            }
            1 -> {
                activity.hideProgressBar()
                activity.getTemplateView().addPathSticker(path, bitmap)
            }
            else -> {
                activity.hideProgressBar()
                activity.getTemplateView().addPathSticker(path, bitmap)
            }
        }
    }

    fun onComplete() {
        // Only mode 0 reacts to completion, and every other mode ignores it.
        when (mode) {
            0 -> {
                activity.hideBottomItem()
            }
        }
    }

    override fun onBitmapFailed(path: String?) {
        when (mode) {
            0 -> {
                activity.hideProgressBar()
                ToastUtils.show(activity, R.string.msg_photo_has_problem, 2)
            }
            1 -> {
                activity.hideProgressBar()
                ToastUtils.show(activity, R.string.msg_photo_has_problem, 2)
            }
            else -> {
                activity.hideProgressBar()
                ToastUtils.show(activity, R.string.msg_photo_has_problem, 2)
            }
        }
    }

    override fun onBitmapProcessed(bitmap: Bitmap?, path: String?, result: Int) {
        when (mode) {
            0 -> {
                // The temp file at path is deleted in every mode. The bitmap and result are not
                // used.
                path?.let { java.io.File(it).delete() }
            }
            1 -> {
                path?.let { java.io.File(it).delete() }
            }
            else -> {
                path?.let { java.io.File(it).delete() }
            }
        }
    }

    override fun onEditItemSelected(editItem: BottomMenuItem, position: Int) {
        when (mode) {
            0 -> {
                // The photo entries PieceActions leaves to the editor. A frame's photo is the frame
                // view's, else the photo sticker (the single photo's, free style's) is acted on.
                val templateView = activity.getTemplateView()
                val stickers = templateView.sViewEditor ?: templateView.sView
                when (editItem.action) {
                    EditAction.CLOSE -> {
                        activity.hideBottomItem()
                    }
                    EditAction.REPLACE -> {
                        activity.launchMultiSelect(false)
                    }
                    EditAction.FILTER -> {
                        activity.setToolbarVisible(false)
                        // The tapped photo is the filter panel's input.
                        activity.getTemplateView().requestItem(0, EditActivityCallback(activity, 23))
                        activity.showFilterFragment(true)
                        ViewUtils2.show(activity.allFunctionLayout, null, 3)
                    }
                    EditAction.BORDER -> {
                        // A photo sticker (free style, the single photo) opens the border-style
                        // panel on its border; a collage photo the layout panel's border page.
                        val editCallback = EditActivityCallback2(activity, 8)
                        val borderPage = Action {
                            val backgroundLayout = activity.layoutView
                            if (backgroundLayout != null) {
                                activity.setToolbarVisible(false)
                                backgroundLayout.setModeAndSetupTab(1)
                                ViewUtils2.show(backgroundLayout, null, 3)
                            }
                        }
                        val onEditor = Action { templateView.sViewEditor?.getStrokeAndColor(editCallback, borderPage) ?: borderPage.run() }
                        templateView.sView?.getStrokeAndColor(editCallback, onEditor) ?: onEditor.run()
                    }
                    EditAction.DELETE -> {
                        templateView.onLayoutChosen(EditActivityCallback2(activity, 7), EditActionHandler(activity, 15))
                    }
                    EditAction.ROTATE -> {
                        // The strip's Rotate opens the rotate panel; the panel's own Rotate turns
                        // a frame's photo a quarter (a puzzle's photos turn in PieceActions).
                        val rotateLibView = activity.rotateLibView
                        if (rotateLibView == null || rotateLibView.visibility == View.VISIBLE) {
                            templateView.pFView?.rotateBy(90f, null)
                        } else {
                            activity.setToolbarVisible(false)
                            rotateLibView.setAngle(0f)
                            ViewUtils2.show(rotateLibView, null, 3)
                        }
                    }
                    EditAction.RESET -> {
                        templateView.pFView?.resetPiece { stickers?.restoreCurrentFilterSticker(null) } ?: stickers?.restoreCurrentFilterSticker(null)
                    }
                    EditAction.FLIP_HORIZONTAL -> {
                        templateView.pFView?.flipHorizontal { stickers?.flipCurrentStickerHorizontally(null) } ?: stickers?.flipCurrentStickerHorizontally(null)
                    }
                    EditAction.FLIP_VERTICAL -> {
                        templateView.pFView?.flipVertical { stickers?.flipCurrentStickerVertically(null) } ?: stickers?.flipCurrentStickerVertically(null)
                    }
                    EditAction.CROP -> {
                        // A frame's tapped photo, else the tapped photo sticker, goes to the crop screen.
                        activity.photoCrop?.let { crop -> crop.stickers = templateView.pFView?.takeIf { it.handlingFramePiece != null } ?: stickers; crop.startCrop(Action { }) }
                    }
                    else -> {}
                }
            }
            else -> {
                // This runs for every tool type before dispatch, including those that later return
                // early and those with no branch.
                activity.refreshTemplate()
                when (editItem.toolType) {
                    EditorToolType.LAYOUT, EditorToolType.BORDER, EditorToolType.RATIO -> {
                        // Each readiness guard returns before the toolbar is hidden, so a rejected
                        // tool leaves the toolbar visible.
                        if (activity.isTemplateNotReady()) {
                            ToastUtils.show(activity, R.string.require_image, 2)
                            return
                        }
                        activity.setToolbarVisible(false)
                        val backgroundLayout = activity.layoutView
                        if (backgroundLayout != null) {
                            // The layout panel's pages: 0 template, 1 border, 2 ratio.
                            backgroundLayout.setModeAndSetupTab(
                                when (editItem.toolType) {
                                    EditorToolType.LAYOUT -> 0
                                    EditorToolType.BORDER -> 1
                                    else -> 2
                                }
                            )
                            ViewUtils2.show(backgroundLayout, null, 3)
                        }
                    }
                    EditorToolType.MIRROR -> {
                        if (activity.isTemplateNotReady()) {
                            ToastUtils.show(activity, R.string.require_image, 2)
                            return
                        }
                        activity.setToolbarVisible(false)
                        val mirrorLibView = activity.mirrorLibView
                        if (mirrorLibView != null) {
                            ViewUtils2.show(mirrorLibView, null, 3)
                        }
                    }
                    EditorToolType.PATTERN -> {
                        // FrameActivity and MirrorActivity skip the readiness check. Every other
                        // activity needs a ready template.
                        if (activity !is FrameActivity && activity !is MirrorActivity && activity.isTemplateNotReady()) {
                            ToastUtils.show(activity, R.string.require_image, 2)
                            return
                        }
                        activity.setToolbarVisible(false)
                        val patternLayout = activity.patternLibView
                        if (patternLayout != null) {
                            patternLayout.scrollToSelected()
                            ViewUtils2.show(patternLayout, null, 3)
                        }
                    }
                    EditorToolType.STICKER -> {
                        // Stickers leave the toolbar as it is. Edit mode 2 is set even when there
                        // is no sticker panel to show.
                        val tattooLibView = activity.tattooLibView
                        if (tattooLibView != null) {
                            ViewUtils2.show(tattooLibView, null, 3)
                        }
                        activity.getTemplateView().setEditMode(2)
                    }
                    EditorToolType.FILTER, EditorToolType.ADJUST -> {
                        if (activity.isTemplateNotReady()) {
                            ToastUtils.show(activity, R.string.require_image, 2)
                            return
                        }
                        activity.setToolbarVisible(false)
                        // The single-photo editor's photos are handed to the panel first (EditorUpdateHandler case 5 opens it);
                        // the mirror's panel works on its mirrored photo.
                        val editorView = activity.getTemplateView()
                        if (editorView is TemplateViewMirror) activity.filterInputSource.copyFrom(editorView.binding.mirrorView.filterInputSource, true)
                        if (activity is EditorActivity && editorView is TemplateViewEditor) editorView.onStickerCallback(EditorUpdateHandler(activity, 5)) else activity.showFilterFragment(false)
                        ViewUtils2.show(activity.allFunctionLayout, null, 3)
                        activity.getTemplateView().setEditMode(5)
                    }
                    EditorToolType.TEXT -> {
                        BaseEditActivity.showTextEditor(activity)
                    }
                    EditorToolType.FRAME_COLLAGE -> {
                        activity.showFrameCollage()
                    }
                    EditorToolType.ADD_IMAGE -> {
                        // The collage offers its add panel (to the grid, or photo on photo).
                        if (activity is CollageActivity) activity.updateAddButtons(position) else activity.launchMultiSelect(true)
                    }
                    EditorToolType.REPLACE, EditorToolType.FRAME -> {
                        // The photo picker replaces the template's photos.
                        activity.launchMultiSelect(false)
                    }
                    EditorToolType.DRAW -> {
                        activity.setToolbarVisible(false)
                        val brushLibView = activity.brushLibView
                        if (brushLibView != null) {
                            // The brush panel goes into the root layout, and the draw view shows.
                            brushLibView.showIn(activity.getRootLayout())
                        }
                        val templateView = activity.getTemplateView()
                        val bDrawView = templateView.bDrawView
                        if (bDrawView != null) {
                            ViewUtils2.show(bDrawView, null, 3)
                        }
                        // The draw view is made editable and refreshed on every selection, even if
                        // it was already showing.
                        templateView.bDrawView?.setEditable(true)
                        templateView.bDrawView?.notifyChanged()
                    }
                    else -> {}
                }
            }
        }
    }

}
