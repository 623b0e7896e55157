package unnamed

import android.graphics.Bitmap
import android.view.View
import com.calmedor.photoframe.R
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity
import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity
import com.calmedor.photoframe.ui.activities.edit.mirror.MirrorActivity
import com.calmedor.photoframe.ui.activities.edit.mirror.TemplateViewMirror

/**
 * The mode picks the behaviour. Mode 0 dispatches bottom-menu clicks on editItem.action, and every
 * other mode dispatches on editItem.toolType. The sticker callbacks act the same in every mode.
 */
class EditActionCallback(private val activity: BaseEditActivity, private val mode: Int) : StickerCallback, OnEditItemSelectedListener {
    override fun onBitmapReady(path: String?, bitmap: Bitmap?) {
        // All modes show the progress bar and then add the sticker, so the mode has no effect
        // here.
        when (mode) {
            0 -> {
                activity.showProgressBar()
                activity.getTemplateView().addPathSticker(path, bitmap)
            }
            1 -> {
                activity.showProgressBar()
                activity.getTemplateView().addPathSticker(path, bitmap)
            }
            else -> {
                activity.showProgressBar()
                activity.getTemplateView().addPathSticker(path, bitmap)
            }
        }
    }

    override fun onComplete() {
        // Only mode 0 reacts to completion, and every other mode ignores it.
        when (mode) {
            0 -> {
                activity.hideBottomItem()
            }
        }
    }

    override fun onLoadFailed(path: String?) {
        when (mode) {
            0 -> {
                activity.showProgressBar()
                ToastUtils.show(activity, R.string.msg_photo_has_problem, 2)
            }
            1 -> {
                activity.showProgressBar()
                ToastUtils.show(activity, R.string.msg_photo_has_problem, 2)
            }
            else -> {
                activity.showProgressBar()
                ToastUtils.show(activity, R.string.msg_photo_has_problem, 2)
            }
        }
    }

    override fun onTempFileReady(bitmap: Bitmap?, path: String?, result: Int) {
        when (mode) {
            0 -> {
                // The temp file at path is deleted in every mode. The bitmap and result are not
                // used.
                ViewUtils2.deleteFile(path)
            }
            1 -> {
                ViewUtils2.deleteFile(path)
            }
            else -> {
                ViewUtils2.deleteFile(path)
            }
        }
    }

    override fun onEditItemSelected(editItem: BottomMenuItem, position: Int) {
        when (mode) {
            0 -> {
                when (editItem.action) {
                    Action.SHOW_CANVAS_EDITOR_MENU -> {
                        activity.hideBottomItem()
                    }
                    Action.SHOW_CANVAS_COLOR -> {
                        activity.getTemplateView().showCanvasColor()
                    }
                    Action.SHOW_CANVAS_IMAGE_FILTERS -> {
                        activity.getTemplateView().showCanvasImageFilters()
                    }
                    Action.CLICK_SHOW_IMAGE_SHAPE -> {
                        activity.launchMultiSelect(activity.getTemplateView().hasStickerContent(2))
                    }
                    // The edit mode and the sticker-data request run even when the config panel is
                    // already showing. Only the slide-in animation is skipped then.
                    Action.CLICK_SHOW_DONE -> {
                        activity.getTemplateView().setEditMode(3)
                        activity.getTemplateView().requestItem(0, EditActionHandler(activity, 13))
                        val editConfig = activity.getEditConfig()
                        // Returning here keeps a visible panel from being animated in a second
                        // time.
                        if (editConfig.visibility == View.VISIBLE) {
                            return
                        }
                        ViewUtils2.animateIn(editConfig, activity.getRootLayout(), 2)
                    }
                    Action.CLICK_SHOW_SAVE -> {
                        val paramEditCallback = ActivityCallback(activity, 8)
                        activity.getTemplateView().onPieceSelected(paramEditCallback, EditActionHandler(activity, 14))
                    }
                    Action.SHOW_CANVAS_STRETCH -> {
                        activity.getTemplateView().showCanvasStretch()
                    }
                    Action.SHOW_CANVAS_BG_IMAGE -> {
                        activity.getTemplateView().showCanvasBgImage()
                    }
                    Action.CLICK_SHOW_RESET -> {
                        // Reset uses handler code 10, the same code as TOOL_UNDO_SELECTED_PHOTO in
                        // the other modes.
                        activity.getTemplateView().requestItem(0, EditActionHandler(activity, 10))
                    }
                    Action.SHOW_CANVAS_FLIP -> {
                        activity.getTemplateView().onLayoutChosen(EditActivityCallback2(activity, 7), EditActionHandler(activity, 15))
                    }
                    Action.SHOW_CANVAS_BG_COLOR -> {
                        activity.getTemplateView().showCanvasBgColor()
                    }
                    Action.SHOW_EFFECT_CONTENT -> {
                        activity.getTemplateView().showEffectContent()
                    }
                    Action.SHOW_NO_PHOTO -> {
                        activity.getTemplateView().showNoPhoto()
                    }
                    Action.SHOW_CANVAS_REMOVE_BG -> {
                        activity.getTemplateView().showCanvasRemoveBg()
                    }
                    Action.SHOW_BORDER_DESIGN_STROKE -> {
                        activity.getTemplateView().showBorderDesignStroke()
                    }
                    Action.SHOW_BORDER_DESIGN_COLOR -> {
                        activity.getTemplateView().showBorderDesignColor()
                    }
                    Action.SHOW_BORDER_DESIGN_TEXT -> {
                        val editCallback = EditActivityCallback2(activity, 8)
                        val sView = activity.getTemplateView().getSView()
                        // If there is no SView, the text design action does nothing and shows no
                        // message.
                        if (sView != null) {
                            sView.w(editCallback, ClickCallback(0, activity.getTemplateView(), editCallback))
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                // This runs for every tool type before dispatch, including those that later return
                // early and those with no branch.
                activity.refreshTemplate()
                when (editItem.toolType) {
                    ToolType.TOOL_BACKGROUND -> {
                        // Each readiness guard returns before the toolbar is hidden, so a rejected
                        // tool leaves the toolbar visible.
                        if (activity.isTemplateNotReady()) {
                            ToastUtils.show(activity, R.string.require_image, 2)
                            return
                        }
                        activity.setToolbarVisible(false)
                        val backgroundLayout = activity.layoutView
                        if (backgroundLayout != null) {
                            backgroundLayout.setModeAndSetupTab(0)
                            ViewUtils2.animateIn(backgroundLayout, activity.getRootLayout(), 2)
                        }
                    }
                    ToolType.TOOL_MIRROR -> {
                        if (activity.isTemplateNotReady()) {
                            ToastUtils.show(activity, R.string.require_image, 2)
                            return
                        }
                        activity.setToolbarVisible(false)
                        val mirrorLibView = activity.getMirrorLibView()
                        if (mirrorLibView != null) {
                            ViewUtils2.animateIn(mirrorLibView, activity.getRootLayout(), 2)
                        }
                    }
                    ToolType.TOOL_PATTERN -> {
                        // FrameActivity skips every check. MirrorActivity skips the readiness
                        // check and is blocked only when h24.r0 accepts the template source path
                        // with "/2d/". Every other activity needs a ready template.
                        if (activity !is FrameActivity) {
                            if (activity is MirrorActivity) {
                                if (activity.getTemplateView() is TemplateViewMirror) {
                                    val mirrorTemplate = (activity.getTemplateView() as TemplateViewMirror).mirrorTemplate
                                    if (mirrorTemplate != null && h24.r0(mirrorTemplate.source.path, "/2d/")) {
                                        ToastUtils.show(activity, R.string.msg_background_mirror, 2)
                                        return
                                    }
                                }
                            } else if (activity.isTemplateNotReady()) {
                                ToastUtils.show(activity, R.string.require_image, 2)
                                return
                            }
                        }
                        activity.setToolbarVisible(false)
                        val patternLayout = activity.getPatternLibView()
                        if (patternLayout != null) {
                            patternLayout.scrollToSelected()
                            ViewUtils2.animateIn(patternLayout, activity.getRootLayout(), 2)
                        }
                    }
                    // Unlike TOOL_BACKGROUND, the colour tab opens without a readiness check.
                    ToolType.TOOL_BACKGROUND_COLOR -> {
                        activity.setToolbarVisible(false)
                        val backgroundLayout = activity.layoutView
                        if (backgroundLayout != null) {
                            backgroundLayout.setModeAndSetupTab(2)
                            ViewUtils2.animateIn(backgroundLayout, activity.getRootLayout(), 2)
                        }
                    }
                    ToolType.TOOL_ADJUST -> {
                        if (activity.isTemplateNotReady()) {
                            ToastUtils.show(activity, R.string.require_image, 2)
                            return
                        }
                        activity.setToolbarVisible(false)
                        val backgroundLayout = activity.layoutView
                        if (backgroundLayout != null) {
                            val templateView = activity.getTemplateView()
                            // If the canvas holds a FilterSticker, the newest one's position is
                            // preselected. If it holds none, nothing is preselected, and tab 1
                            // opens either way.
                            val itemCallback = ItemSelectCallback(0, backgroundLayout)
                            val imageEditor = templateView.getSView()
                            if (imageEditor != null) {
                                var filterSticker: FilterSticker? = null
                                // Last filter sticker on the canvas, if any
                                val lastOrNull = imageEditor.a.lastOrNull { it is FilterSticker }
                                if (lastOrNull is FilterSticker) {
                                    filterSticker = lastOrNull
                                }

                                if (filterSticker != null) {
                                    itemCallback.select(filterSticker.positionX, filterSticker.positionY)
                                }
                            }
                            backgroundLayout.setModeAndSetupTab(1)
                            ViewUtils2.animateIn(backgroundLayout, activity.getRootLayout(), 2)
                        }
                    }
                    ToolType.TOOL_PHOTO -> {
                        // Photo editing uses isInteractive as its gate, not isTemplateNotReady.
                        if (!activity.getTemplateView().isInteractive()) {
                            ToastUtils.show(activity, R.string.require_image, 2)
                            return
                        }
                        activity.setToolbarVisible(false)
                        // The callback is set before the edit mode, and both happen even when the
                        // config panel is already visible.
                        activity.getTemplateView().onStickerCallback(EditActionHandler(activity, 16))
                        activity.getTemplateView().setEditMode(3)
                        val editConfig = activity.getEditConfig()
                        if (editConfig.visibility == View.VISIBLE) {
                            return
                        }
                        ViewUtils2.animateIn(editConfig, activity.getRootLayout(), 2)
                    }
                    ToolType.TOOL_TATTOO -> {
                        // Tattoo leaves the toolbar as it is. It sets edit mode 2 even when there
                        // is no tattoo view to show.
                        val tattooLibView = activity.getTattooLibView()
                        if (tattooLibView != null) {
                            ViewUtils2.animateIn(tattooLibView, activity.getRootLayout(), 2)
                        }
                        activity.getTemplateView().setEditMode(2)
                    }
                    ToolType.TOOL_FILTER -> {
                        activity.setToolbarVisible(false)
                        val fragmentManager = activity.supportFragmentManager
                        // The callback is attached on every selection. The dialog is animated only
                        // when it is not already visible.
                        ViewFinder.attachCallback(fragmentManager, ActivityCallback(activity, 11))
                        if (activity.dialog.visibility != View.VISIBLE) {
                            ViewUtils2.animateIn(activity.dialog, activity.getRootLayout(), 2)
                        }
                        activity.getTemplateView().setEditMode(5)
                    }
                    ToolType.TOOL_RESTORE_ALL -> {
                        BaseEditActivity.showDefaultBackground(activity)
                    }
                    ToolType.SHOW_MAIN_MENU -> {
                        activity.onStateChanged(position)
                    }
                    ToolType.TOOL_TEMPLATE -> {
                        if (activity.getTemplateView() is TemplateViewEditor) {
                            val imageCrop = activity.getTemplateView() as TemplateViewEditor
                            imageCrop.getStickerFreeStyleFirst()
                        }
                        // Multi-select is always launched with false, whatever kind of template
                        // view is present.
                        activity.launchMultiSelect(false)
                    }
                    ToolType.TOOL_RESET -> {
                        activity.resetView()
                    }
                    ToolType.TOOL_FREE_STYLE -> {
                        activity.setToolbarVisible(false)
                        val brushLibView = activity.getBrushLibView()
                        if (brushLibView != null) {
                            // The brush panel goes into the root layout, but the draw view is
                            // animated with no parent layout.
                            brushLibView.showIn(activity.getRootLayout())
                        }
                        val templateView = activity.getTemplateView()
                        val bDrawView = templateView.getBDrawView()
                        if (bDrawView != null) {
                            ViewUtils2.animateIn(bDrawView, null, 3)
                        }
                        // The draw view is made editable and refreshed on every selection, even if
                        // it was already showing.
                        templateView.getBDrawView()?.setEditable(true)
                        templateView.getBDrawView()?.notifyChanged()
                    }
                    ToolType.TOOL_UNDO_SELECTED_PHOTO -> {
                        // This uses the same request and handler code 10 as CLICK_SHOW_RESET in
                        // mode 0.
                        activity.getTemplateView().requestItem(0, EditActionHandler(activity, 10))
                    }
                    else -> {}
                }
            }
        }
    }

}
