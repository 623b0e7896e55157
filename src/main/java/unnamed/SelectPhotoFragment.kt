/*
 * Fills an album list and a photo grid from the shared SelectPhotoViewModel. initView builds both
 * adapters over local copies, onSetupObservers refills those copies whenever the view model posts
 * folders, photos or picked paths, and onSetupView loads albums once storage access is granted.
 * Picks and removals go back through the view model, which owns the selection.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmedor.photoframe.R

/**
 * The photo panel inside an editor (the collage's "photo on photo"): the device's albums and a
 * photo grid. A tapped photo goes to the editor through the shared SelectPhotoViewModel, up to its
 * maxSelection; the title switches albums, the close mark closes the panel, the gallery mark asks
 * the editor to open the gallery. IS_SUB marks picked photos with a delete mark that unpicks them.
 */
class SelectPhotoFragment : BaseBindingFragment<AppViewModel, FragmentSelectPhotoBinding>() {
    /**
     * The adapters are built over these lists, and the observers clear and refill them in place
     * rather than replacing them.
     */
    private val albums = ArrayList<Album>()
    private val photos = ArrayList<AlbumItem>()
    private var photoAdapter: AlbumDetailAdapter? = null
    private var albumAdapter: AlbumAdapter? = null

    /** The view model this panel shares with its editor. */
    val shared: SelectPhotoViewModel by lazy { ViewModelProvider(requireActivity())[SelectPhotoViewModel::class.java] }

    override fun getViewModelClass(): Class<*> = AppViewModel::class.java

    override fun createBinding(): FragmentSelectPhotoBinding = FragmentSelectPhotoBinding.inflate(layoutInflater)

    override fun initView() {
        // A missing bundle or key counts as false.
        val isSub = arguments?.getBoolean("IS_SUB", false) ?: false
        val binding = viewBinding
        // Choosing an album hides the album list. The view model marks the album selected and
        // loads its photos, and the new lists arrive through the observers.
        albumAdapter = AlbumAdapter(requireContext(), albums) { album ->
            binding.rvAlbum.visibility = android.view.View.GONE
            shared.selectAlbum(album)
        }
        binding.rvAlbum.adapter = albumAdapter
        binding.rvAlbum.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAlbum.addItemDecoration(GridSpacingDecoration(requireContext()).apply { divider = ColorDrawable(-1) })

        // The grid is handed the view model's own selectedPaths list. A refused pick happens when
        // the selection already holds maxSelection paths (20 unless changed); it only shows a
        // toast and redraws nothing.
        photoAdapter = AlbumDetailAdapter(requireContext(), photos, shared.selectedPaths, isSub, PhotoSelectListener(
            onPhotoSelected = { path ->
                if (shared.pick(path)) photoAdapter?.notifyItemChangedByPath(path)
                else ToastUtils.showToast(requireContext(), R.string.msg_max_image_20, 2)
            },
            onDelete = { path ->
                shared.removeSelectedPath(path)
                photoAdapter?.notifyItemChangedByPath(path)
            },
        ))
        binding.rvPhoto.adapter = photoAdapter
        binding.rvPhoto.layoutManager = GridLayoutManager(requireContext(), 4)
    }

    override fun onSetupListeners() {
        val binding = viewBinding
        // These marks only set events on the shared view model, and the panel itself does no
        // closing or opening.
        binding.ivClose.setOnClickListener { shared.closeEvent.value = true }
        binding.ivGallery.setOnClickListener { shared.openGalleryEvent.value = true }
        binding.tvAlbumTitle.setOnClickListener {
            binding.rvAlbum.visibility = if (binding.rvAlbum.visibility == android.view.View.VISIBLE) android.view.View.GONE else android.view.View.VISIBLE
        }
    }

    override fun onSetupObservers() {
        val binding = viewBinding
        shared.folders.observe(viewLifecycleOwner) { list ->
            albums.clear()
            albums.addAll(list)
            // With no album flagged isSelected, the title becomes empty.
            binding.tvAlbumTitle.text = list.firstOrNull { it.isSelected }?.albumName.orEmpty()
            albumAdapter?.notifyDataSetChanged()
        }
        shared.photos.observe(viewLifecycleOwner) { list ->
            photos.clear()
            photos.addAll(list)
            ViewUtils2.setVisible(binding.llEmpty, list.isEmpty())
            photoAdapter?.notifyDataSetChanged()
        }
        // Any change to the picked paths, including those the editor posts through
        // setSelectedPaths, redraws the whole grid.
        shared.selectedPathsData.observe(viewLifecycleOwner) { photoAdapter?.notifyDataSetChanged() }
    }

    override fun onSetupView() {
        // A refused permission loads nothing.
        requestStoragePermission(this, 0, { granted: Boolean ->
            if (granted) shared.loadAlbums()
            Unit
        }, 0)
    }

    companion object {
        @JvmStatic
        fun newInstance(isSub: Boolean): SelectPhotoFragment =
            SelectPhotoFragment().apply { arguments = Bundle().apply { putBoolean("IS_SUB", isSub) } }
    }
}
