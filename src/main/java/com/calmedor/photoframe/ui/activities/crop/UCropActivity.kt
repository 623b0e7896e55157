/*
 * Shows a photo in a uCrop crop view, lets the user pick an aspect ratio from a ratio panel, and
 * hands back the cropped part as the activity result. initViews takes the crop and overlay views
 * from the binding, sets both up from intent extras and then gives the image paths to the crop
 * view. transformListener hides the loading circle when loading completes and closes the screen
 * when it fails. applyRatio reshapes the crop frame. cropAndFinish saves with the format and
 * quality read in initViews and returns the URI, size and offset in a result Intent; a missing
 * path, load error or crop error finishes without calling setResult.
 */
package com.calmedor.photoframe.ui.activities.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.photoframe.R
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity
import com.calmedor.photoframe.ui.view.ratio.RatioLibView
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.CropImageView
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView
import com.yalantis.ucrop.view.UCropView
import unnamed.ActivityUCropBinding
import unnamed.RatioChangeListener
import unnamed.RatioItem
import unnamed.UCropViewModel
import unnamed.ViewInsets

/**
 * The two uCrop views stay null until initViews runs, so every use goes through a null-safe call.
 */
class UCropActivity : BaseActivity<UCropViewModel, ActivityUCropBinding>() {

    companion object {
        /**
         * Keys of the result Intent filled in cropAndFinish: the output URI, the cropped width and
         * height, and the crop's x and y offset.
         */
        const val EXTRA_OUTPUT_URI = "com.gsmobile.applock.OutputUri"
        const val EXTRA_IMAGE_WIDTH = "com.gsmobile.applock.ImageWidth"
        const val EXTRA_IMAGE_HEIGHT = "com.gsmobile.applock.ImageHeight"
        const val EXTRA_OFFSET_X = "com.gsmobile.applock.OffsetX"
        const val EXTRA_OFFSET_Y = "com.gsmobile.applock.OffsetY"

        /**
         * Used when the launching Intent names no compression format.
         */
        val DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG
    }

    /**
     * Taken from binding.ucrop in initViews; if it is still null, cropAndFinish just finishes with
     * nothing saved.
     */
    var gestureCropImageView: GestureCropImageView? = null
    var overlayView: OverlayView? = null
    /**
     * Both values are overwritten in initViews from the intent and are passed to cropAndSaveImage.
     */
    var compressFormat = DEFAULT_COMPRESS_FORMAT
    var compressQuality = 90

    /** The photo loaded: the loading circle goes; a photo that cannot be read closes the screen. */
    val transformListener = object : TransformImageView.TransformImageListener {
        override fun onLoadComplete() = binding.progressLoading.hide()
        override fun onLoadFailure(e: Exception) = finish()
        override fun onRotate(currentAngle: Float) {}
        override fun onScale(currentScale: Float) {}
    }

    override fun getToolbar(): CustomToolbar? = null

    /**
     * Builds the binding by hand, checking the required children in order: progress bar, ratio
     * panel, crop view. id always holds the id being checked, so a missing view throws with its
     * resource name. If ratioLibView is absent, id already equals R.id.ratioLibView when that
     * check fails. The root is cast to ConstraintLayout unchecked, so the layout's root must be
     * one.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_crop_photo, null, false)
        var id = R.id.progressLoading
        val progressLoading = ViewBindings.findChildViewById<View>(view, R.id.progressLoading) as ContentLoadingProgressBar?
        if (progressLoading != null) {
            id = R.id.ratioLibView
            val ratioLibView = ViewBindings.findChildViewById<View>(view, R.id.ratioLibView) as RatioLibView?
            if (ratioLibView != null) {
                val root = view as ConstraintLayout
                val ucrop = ViewBindings.findChildViewById<View>(view, R.id.ucrop) as UCropView?
                if (ucrop != null) {
                    return ActivityUCropBinding(root, progressLoading, ratioLibView, ucrop)
                }
                // Reached only when the crop view is missing, so the error names it.
                id = R.id.ucrop
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getViewModelClass(): Class<UCropViewModel> {
        return UCropViewModel::class.java
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // The ratio panel's selections reach this activity through RatioChangeListener, attached
        // before the current ratio is set.
        binding.ratioLibView.onChangeRatioListener = RatioChangeListener(0, this)
        binding.ratioLibView.setCurrentRatio("-1")
    }

    override fun initViews() {
        val ratioLibView = binding.ratioLibView
        ViewInsets.applySystemInsets(ratioLibView, null, 2)
        val ratioBinding = ratioLibView.binding
        val clHeader = ratioBinding.clHeader as ConstraintLayout
        ViewInsets.applySystemInsets(clHeader, null, 3)
        // post defers the scroll until the RecyclerView has run its pending work; indexOf returns
        // -1 if the selected item is not in items.
        ratioLibView.adapter?.let { adapter ->
            adapter.selectedItem?.let { selectedItem ->
                (ratioBinding.recyclerView as RecyclerView).post { ratioBinding.recyclerView.scrollToPosition(adapter.items.indexOf(selectedItem)) }
            }
        }
        // The listener is attached before setImageUri below, so the outcome of loading reaches it.
        gestureCropImageView = binding.ucrop.getCropImageView()
        overlayView = binding.ucrop.getOverlayView()
        gestureCropImageView?.setTransformImageListener(transformListener)

        intent.run {
            val inputPath = getStringExtra("com.gsmobile.applock.InputPath")
            val outputPath = getStringExtra("com.gsmobile.applock.OutputPath")
            val compressionFormatName = getStringExtra("com.gsmobile.applock.CompressionFormatName")
            var compressFormat: Bitmap.CompressFormat? = null
            // A missing or empty name keeps the default. Otherwise valueOf needs an exact enum
            // constant name such as "PNG", and any other spelling throws IllegalArgumentException.
            if (!TextUtils.isEmpty(compressionFormatName)) {
                compressFormat = Bitmap.CompressFormat.valueOf(compressionFormatName!!)
            }
            // The local variable shadows the field, hence the qualified this; a null format falls
            // back to JPEG.
            this@UCropActivity.compressFormat = compressFormat ?: DEFAULT_COMPRESS_FORMAT
            this@UCropActivity.compressQuality = getIntExtra("com.gsmobile.applock.CompressionQuality", 90)

            getIntArrayExtra("com.gsmobile.applock.AllowedGestures")

            // Gesture limits with their defaults: maxBitmapSize 0, scale multiplier 10, and a 500
            // ms wrap-to-bounds animation, converted to Long for the setter.
            gestureCropImageView?.run {
                maxBitmapSize = getIntExtra("com.gsmobile.applock.MaxBitmapSize", 0)
                setMaxScaleMultiplier(getFloatExtra("com.gsmobile.applock.MaxScaleMultiplier", 10.0f))
                setImageToWrapCropBoundsAnimDuration(
                    getIntExtra(
                        "com.gsmobile.applock.ImageToCropBoundsAnimDuration", 500
                    ).toLong()
                )
            }

            // Each overlay setting falls back to a default: free-style crop on, frame shown in
            // white, grid shown with 2 rows and 2 columns, colors from the u_crop color resources
            // and stroke widths from dimension resources in pixels.
            overlayView?.run {
                setFreestyleCropEnabled(getBooleanExtra("com.gsmobile.applock.FreeStyleCrop", true))
                setDimmedColor(
                    getIntExtra(
                        "com.gsmobile.applock.DimmedLayerColor",
                        ContextCompat.getColor(this@UCropActivity, R.color.u_crop_color_default_dimmed)
                    )
                )
                setCircleDimmedLayer(getBooleanExtra("com.gsmobile.applock.CircleDimmedLayer", false))
                setShowCropFrame(getBooleanExtra("com.gsmobile.applock.ShowCropFrame", true))
                setCropFrameColor(getIntExtra("com.gsmobile.applock.CropFrameColor", Color.WHITE))
                setCropFrameStrokeWidth(
                    getIntExtra(
                        "com.gsmobile.applock.CropFrameStrokeWidth",
                        this@UCropActivity.resources.getDimensionPixelSize(R.dimen.u_crop_default_crop_frame_stoke_width)
                    )
                )
                setShowCropGrid(getBooleanExtra("com.gsmobile.applock.ShowCropGrid", true))
                setCropGridRowCount(getIntExtra("com.gsmobile.applock.CropGridRowCount", 2))
                setCropGridColumnCount(getIntExtra("com.gsmobile.applock.CropGridColumnCount", 2))
                setCropGridColor(
                    getIntExtra(
                        "com.gsmobile.applock.CropGridColor",
                        ContextCompat.getColor(this@UCropActivity, R.color.u_crop_color_default_crop_grid)
                    )
                )
                setCropGridCornerColor(
                    getIntExtra(
                        "com.gsmobile.applock.CropGridCornerColor",
                        ContextCompat.getColor(this@UCropActivity, R.color.u_crop_color_default_crop_grid)
                    )
                )
                setCropGridStrokeWidth(
                    getIntExtra(
                        "com.gsmobile.applock.CropGridStrokeWidth", this@UCropActivity.resources.getDimensionPixelSize(
                            R.dimen.u_crop_default_crop_grid_stoke_width
                        )
                    )
                )
            }
            // A result size cap is set only when both extras are positive; for example, 1080 and 0
            // leave both unset.
            var maxSizeX = getIntExtra("com.gsmobile.applock.MaxSizeX", 0)
            var maxSizeY = getIntExtra("com.gsmobile.applock.MaxSizeY", 0)
            if (maxSizeX > 0 && maxSizeY > 0) {
                gestureCropImageView?.run {
                    setMaxResultImageSizeX(maxSizeX)
                    setMaxResultImageSizeY(maxSizeY)
                }
            }
            // The emptiness checks guarantee the !! operators see non-null strings. A missing
            // path, or an exception from setImageUri, closes the screen before any crop is
            // possible.
            if (!TextUtils.isEmpty(inputPath) && !TextUtils.isEmpty(outputPath)) {
                try {
                    gestureCropImageView?.setImageUri(inputPath!!, outputPath!!)
                } catch (e: Exception) {
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops any running image animation once the screen is no longer visible.
        gestureCropImageView?.let { view ->
            view.cancelAllAnimations()
        }
    }

    /** The ratio panel's choice: the crop frame takes its shape ("Original": the photo's own). */
    fun applyRatio(item: RatioItem) {
        // A heightRatio of zero or less selects the source image's own ratio; otherwise the ratio
        // is width over height, so 16 and 9 give about 1.78.
        val ratio = if (item.heightRatio <= 0f) CropImageView.SOURCE_IMAGE_ASPECT_RATIO else item.widthRatio / item.heightRatio
        gestureCropImageView?.setTargetAspectRatio(ratio)
    }

    /**
     * Done: the part of the photo inside the crop frame is written to the output path and handed
     * back (RESULT_OK with its URI, size and offset); a failed crop closes without a result.
     */
    fun cropAndFinish() {
        // With no crop view there is nothing to save, so the screen closes with no result set.
        val view = gestureCropImageView ?: return finish()
        // The loading circle is shown before the save starts and is never hidden here, since both
        // callbacks end in finish.
        binding.progressLoading.show()
        view.cropAndSaveImage(compressFormat, compressQuality, object : BitmapCropCallback {
            override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                // The Intent carries the saved file's URI plus the cropped width, height and
                // offsets reported by the callback.
                setResult(Activity.RESULT_OK, Intent()
                    .putExtra(EXTRA_OUTPUT_URI, resultUri)
                    .putExtra(EXTRA_IMAGE_WIDTH, imageWidth)
                    .putExtra(EXTRA_IMAGE_HEIGHT, imageHeight)
                    .putExtra(EXTRA_OFFSET_X, offsetX)
                    .putExtra(EXTRA_OFFSET_Y, offsetY))
                finish()
            }

            override fun onCropFailure(t: Throwable) {
                // Only the stack trace is logged; without setResult the caller gets the default
                // RESULT_CANCELED.
                t.printStackTrace()
                finish()
            }
        })
    }
}
