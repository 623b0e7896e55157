package unnamed

import androidx.appcompat.widget.AppCompatImageView

/** A photo grid listener (AlbumDetailAdapter) from lambdas: a tap, the camera cell, the delete mark. */
class PhotoSelectListener(
    private val onPhotoSelected: (String) -> Unit,
    private val onCamera: () -> Unit = {},
    private val onDelete: (String) -> Unit = {},
) : AlbumListener {
    override fun onItemClick(path: String) = onPhotoSelected(path)

    override fun onCameraClick() = onCamera()

    override fun onDeleteClick(path: String) = onDelete(path)

    override fun onDismiss(view: AppCompatImageView) {}
}
