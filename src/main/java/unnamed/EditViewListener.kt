package unnamed

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView
import com.calmedor.photoframe.api.model.editor.BackgroundEditor
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity
import com.calmedor.photoframe.ui.activities.shop.mini.MiniShopActivity

/**
 * The editor's listener on its panels (sticker, border style, pattern, brush, rotate, mirror), on
 * the zoom layout's size and on the photo panel's drag. The panels' own handlers cast their
 * listener back to this and work on [activity].
 */
class EditViewListener(@JvmField val activity: BaseEditActivity<*, *>) :
    OnTattooViewListener, OnBorderChangeListener, EditPatternCallback, OnRotateListener,
    OnMirrorListener, OnSizeChangedListener, BlurProgressListener {

    /** Sticker panel done (and back): the panel closes and the template leaves sticker mode. */
    override fun onDoneClick() {
        activity.tattooLibView?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
        activity.getTemplateView().setEditMode(0)
        activity.setToolbarVisible(true)
    }

    /** Sticker panel add: a photo of the device becomes a sticker (the photo picker). */
    override fun onAddClick() {
        activity.launchMultiSelect(true)
    }

    /** Sticker panel shop: the mini shop on its sticker tab; a pack chosen there comes back to the panel. */
    override fun onShopClick() {
        activity.cropLauncher.launch(
            Intent(activity, MiniShopActivity::class.java).putExtra("IS_STICKER", true)
        )
    }

    override val templateView: BaseTemplateView
        get() = activity.getTemplateView()

    /** The background panel itself (closing it hides it). */
    override val editMode: View?
        get() = activity.patternLibView

    /** The mini shop's launcher (its pack comes back to the panels). */
    override val cropLauncher: ActivityResultLauncher<Intent>
        get() = activity.cropLauncher

    /** A colour, gradient or pattern from the background panel: shown, and kept when save. */
    override fun onPatternSelected(pattern: PatternItem, save: Boolean) {
        activity.applyPatternBackground(pattern, save)
    }

    /** The panel's colour picker entry: the canvas colour picker for the background (mode 4) opens or closes. */
    override fun onOpenEditMode(open: Boolean) {
        activity.getTemplateView().setColorPickerMode(4, open)
    }

    override fun updateState(blurSelected: Boolean) {
        activity.patternLibView?.setSelectedState(blurSelected)
    }

    override fun setToolbarVisible(visible: Boolean) {
        activity.setToolbarVisible(visible)
    }

    /** An online pattern category to use: downloaded (the panel follows the download). */
    override fun applyPatternRequest(request: PatternRequest) {
        DownloadAction(activity, request.toBackgroundData(), 1).invoke()
    }

    /** A locked category: unlocked with a rewarded ad, then downloaded (BaseInAppActivity.onDownloadStarted). */
    override fun requestUnlock(request: PatternRequest) {
        activity.settingsViewModel?.requestUnlock(ActionWrapper(2, request.toBackgroundData()))
    }

    /** A Pro category: the purchase screen. */
    override fun showUnlockDialog() {
        activity.setTopContainerVisible(true)
    }

    private fun PatternRequest.toBackgroundData() =
        BackgroundData(status, 0, categoryId ?: "", source, null, null, thumbnail)

    /**
     * Blur panel: the photo at path, blurred at level, becomes the background (type 0 with its
     * radius, kept in the editor's state).
     */
    override fun onBlurSelected(level: Int, path: String) {
        val templateView = activity.getTemplateView()
        templateView.setupBackgroundBlur(activity, path, level, EmptySelectCallback(0))
        activity.patternLibView?.setSelectedState(true)
        activity.backgroundState.type = 0
        activity.backgroundState.path = path
        activity.backgroundState.radius = level
        EditorRepository.updateEditor(
            activity.getViewModel() as EditorRepository, null, null, null, null, null, null, null,
            BackgroundEditor(0, "", path, level, "", 0), null, null, null, null, 3967
        )
    }

    /** Blur panel's level: the selected photo blurred again at it. */
    override fun onBlurLevelSelected(level: Int) {
        activity.backgroundState.path?.let { onBlurSelected(level, it) }
    }

    /** The wheel's angle already applied to a frame's selected photo. */
    private var frameAngle = 0f

    /** Rotate panel: the selected photo turns to the wheel's angle (PieceActions, or the frame view's). */
    override fun onRotate(degrees: Float) {
        activity.pieceActions?.onRotate(degrees) ?: activity.getTemplateView().pFView?.rotateBy(degrees - frameAngle, null)
        frameAngle = degrees
    }

    /** Rotate panel closed: the wheel starts again at 0 and the toolbar comes back. */
    override fun onClose() {
        frameAngle = 0f
        activity.pieceActions?.onClose()
        activity.rotateLibView?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
        activity.setToolbarVisible(true)
    }

    /** Rotate panel's turn and flip entries: done on the selected photo, as the bottom item view's. */
    override fun onEditItemSelected(editItem: BottomMenuItem, position: Int) {
        (activity.pieceActions ?: EditActionCallback(activity, 0)).onEditItemSelected(editItem, position)
    }

    /** Mirror panel: the editor shows the chosen mirror layout (MirrorActivity). */
    override fun onMirrorSelected(mirrorLayout: MirrorLayout) {
        activity.onMirrorSelected(mirrorLayout)
    }

    /** The zoom layout's size: the template is fitted into it. */
    override fun onSizeChanged(width: Int, height: Int) {
        activity.getTemplateView().requestLayout()
    }

    /** The photo panel was dragged away: frame editing ends. */
    fun onPanelClosed() {
        activity.finishFrameEditing()
    }
}
