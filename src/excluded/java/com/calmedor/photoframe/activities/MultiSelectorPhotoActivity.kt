/*
 * Lets the user browse device images grouped into albums and pick photos, then either opens the
 * collage screen with up to nine paths, opens the editor with one path, or returns one path to the
 * calling screen. The mode is read once from the launching intent and decides the selection limit,
 * the count label and what the start button does. Album and photo taps arrive as bus events while
 * the screen is started: an album event swaps the album list for that album's photos, and a path
 * event appends to the shared selection list. Both media queries run off the main thread and only
 * touch views from the posted main-thread block.
 */
package com.calmedor.photoframe.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.photoframe.R
import com.calmedor.photoframe.adapter.AlbumAdapter
import com.calmedor.photoframe.adapter.AlbumDetailAdapter
import com.calmedor.photoframe.application.MyApplication
import kotlinx.android.synthetic.main.activity_multi_selector_photo.*
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdManager
import unnamed.Album
import unnamed.BusRegistry
import unnamed.FeatureFlags
import unnamed.SelectedPhotoAdapter
import unnamed.Subscribe
import unnamed.ThreadUtils
import unnamed.ToastUtils

class MultiSelectorPhotoActivity : BaseActivity(), SelectedPhotoAdapter.OnPhotoDeletedListener {

    // Tracking lớp ảnh đã chọn
    private var adapter: SelectedPhotoAdapter? = null

    /**
     * Launch mode from the "is_pick" extra; 0 allows up to nine photos, any other value allows
     * one.
     */
    private var pickMode = 0
    /**
     * Zero while the album list is shown, above zero after an album is opened; back navigation
     * uses it to choose between closing the screen and returning to the list.
     */
    private var albumDepth = 0
    /**
     * Paths in the order the user picked them; the start button sends these on or uses only the
     * first.
     */
    private val selectedPaths: ArrayList<String> = ArrayList()

    override val layoutId: Int
        get() {
            return R.layout.activity_multi_selector_photo
        }

    override fun onDataReady() {

    }

    /**
     * Sets the count label to zero for the mode before albums load, so the label reads correctly
     * before any pick.
     */
    override fun setupContent() {
        pickMode = intent.getIntExtra("is_pick", 0)
        if (pickMode == 0) {
            txtCount.text = "0 " + resources.getString(R.string.txt_count_photo)
        } else {
            txtCount.text = "0 " + resources.getString(R.string.txt_count_text_photo)
        }
        loadAlbums()
        setClickListeners()
    }

    override fun setAlbumTitle() {
        tv_album_name.text = getString(R.string.album)
    }


    override fun onBackPressed() {
        handleBackPress()
    }

    /**
     * Registering only between start and stop means taps posted while the screen is hidden are not
     * handled here.
     */
    override fun onStart() {
        super.onStart()
        BusRegistry.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusRegistry.getDefault().unregister(this)
    }


    private fun setClickListeners() {
        tvStart.setOnClickListener {
            if (pickMode == 0) {
                // An empty selection never leaves the screen; a toast asks for at least one photo
                // instead.
                if (selectedPaths.size > 0) {
                    val intent = Intent(this, CollageActivity::class.java)
                    intent.putStringArrayListExtra("key_list_path", selectedPaths)
                    startActivity(intent)
                } else {
                    ToastUtils.makeText(this, resources.getString(R.string.noti_min_photo), Toast.LENGTH_SHORT).show()
                }
            } else if (pickMode == 299) {
                if (selectedPaths.size > 0) {
                    val intent = Intent(this, EditorActivity::class.java)
                    intent.putExtra("editor_url", selectedPaths[0])
                    intent.putExtra("is_pick", pickMode)
                    startActivity(intent)
                } else {
                    ToastUtils.makeText(this, resources.getString(R.string.noti_min_photo), Toast.LENGTH_SHORT).show()
                }
            } else {
                if (selectedPaths.size > 0) {
                    // Any mode other than 0 or 299 returns a result instead of opening a screen;
                    // the result always carries 107 under "is_pick", not the mode that was passed
                    // in.
                    val intent = Intent()
                    intent.putExtra("is_pick", 107)
                    intent.putExtra("photo_path", selectedPaths[0])
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    ToastUtils.makeText(this, resources.getString(R.string.noti_min_photo), Toast.LENGTH_SHORT).show()
                }
            }
        }

        fl_back_main.setOnClickListener { handleBackPress() }

    }

    /**
     * Shared by the system back button and the on-screen back view, so both behave the same.
     */
    private fun handleBackPress() {
        if (albumDepth == 0) {
            // At the album list, the screen finishes; unless the flag is on, finishing waits for
            // the interstitial callback.
            if (!FeatureFlags.isEnabled("LSLA_REMOVE_ADS")) {
                AdManager.getInstance().showInterstitial { finish() }
            } else {
                finish()
            }
        } else {
            // Resets straight to the album list whatever the depth, so one back press always
            // leaves the photo grid.
            albumDepth = 0
            tv_album_name.setText(R.string.album)
            rv_album_detail.visibility = View.GONE
            rv_album.visibility = View.VISIBLE
        }
    }

    private fun loadAlbums() {
        // Query runs off the main thread; the adapter is set on the main thread
        ThreadUtils.runOnBackground {
            val albums = ArrayList<Album>()
            // The resolved GIF MIME type is used as the excluded value, so GIF images never
            // appear.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("gif")
            val projection = arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.BUCKET_ID
            )
            // Bucket ids already turned into albums; the first row seen for a bucket creates its
            // album.
            val seenAlbums: MutableSet<String?> = HashSet()
            MyApplication.getInstance().contentResolver
                .query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    MediaStore.MediaColumns.MIME_TYPE + "!=?",
                    arrayOf(mimeType),
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
                )?.use { cursor ->
                    val albumNameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                    val albumIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID)
                    val albumPathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    // Rows arrive newest first, so each album's path is its most recently modified
                    // image. For rows A, B, A the result is A with count 2 and B with count 1.
                    while (cursor.moveToNext()) {
                        var albumName = cursor.getString(albumNameIndex)
                        // A missing bucket name is treated like an empty one and shown as "No
                        // Name" below.
                        if (albumName == null) albumName = ""
                        val albumId = cursor.getString(albumIdIndex)
                        if (!seenAlbums.contains(albumId)) {
                            seenAlbums.add(albumId)
                            val albumPath = cursor.getString(albumPathIndex)
                            val album = Album()
                            if (TextUtils.isEmpty(albumName)) album.name = "No Name" else album.name = albumName
                            album.path = albumPath
                            album.albumId = albumId
                            album.count = 1
                            albums.add(album)
                        } else {
                            // Later rows of a known bucket only add to that album's count, found
                            // by a scan over the albums list.
                            for (item in albums) {
                                if (item.albumId == albumId) item.count += 1
                            }
                        }
                    }
                }
            if (albums.size > 0) {
                // Albums end up in case-insensitive name order, not date order, once counting is
                // done.
                albums.sortWith(AlbumNameComparator)
            }
            // Views may only be touched on the main thread, so the adapter is built and attached
            // here.
            ThreadUtils.runOnMain {
                rv_album.setHasFixedSize(true)
                val albumAdapter = AlbumAdapter(this@MultiSelectorPhotoActivity, albums)
                rv_album.adapter = albumAdapter
                albumAdapter.notifyDataSetChanged()
            }
        }
    }

    private object AlbumNameComparator : Comparator<Album?> {
        override fun compare(lhs: Album?, rhs: Album?): Int {
            // Null albums or names compare as empty text, so they sort before named albums.
            val s1 = lhs?.name ?: ""
            val s2 = rhs?.name ?: ""
            return s1.compareTo(s2, ignoreCase = true)
        }
    }


    /**
     * Bus handler for a picked photo path, delivered on the main thread.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun albumDetailEvent(path: String) {
        if (pickMode == 0) {
            // In mode 0, nine picks fill the list; a tenth shows the max-photo toast and is
            // dropped.
            if (selectedPaths.size < 9) {
                rvImages.setHasFixedSize(true)
                rvImages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                selectedPaths.add(path)
                txtCount.text = (selectedPaths.size).toString() + " " + resources.getString(R.string.txt_count_photo)
                // A new adapter and layout manager are set on every accepted pick rather than
                // updating the old adapter.
                adapter = SelectedPhotoAdapter(this, selectedPaths, this)
                rvImages.adapter = adapter
                adapter?.notifyDataSetChanged()
            } else {
                ToastUtils.makeText(this, resources.getString(R.string.noti_max_photo), Toast.LENGTH_SHORT).show()
            }
        } else {
            // In the other modes only one photo may be held; a second pick shows a different max
            // toast.
            if (selectedPaths.size < 1) {
                rvImages.setHasFixedSize(true)
                rvImages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                selectedPaths.add(path)
                txtCount.text = (selectedPaths.size).toString() + " " + resources.getString(R.string.txt_count_text_photo)
                adapter = SelectedPhotoAdapter(this, selectedPaths, this)
                rvImages.adapter = adapter
                adapter?.notifyDataSetChanged()
            } else {
                ToastUtils.makeText(this, resources.getString(R.string.noti_max_text_photo), Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun albumEvent(album: Album) {
        // Only the zero or non-zero state matters, since back resets it straight to zero.
        albumDepth += 1
        tv_album_name.text = album.name
        rv_album.visibility = View.GONE
        rv_album_detail.visibility = View.VISIBLE
        // The photo grid is shown before its query finishes, so it may still hold the previous
        // album's photos until the new adapter is set.
        loadAlbumDetail(album.albumId)
    }


    /**
     * Callback from the selected-photo strip when the user removes one entry.
     */
    override fun onPhotoDeleted(position: Int) {
        Log.d("TAG", "deletePhotoEvent: $position")
        if (pickMode == 0) {
            // The label is set before removeItem runs, so the shown count is the current size
            // minus one; for three picks it shows 2.
            txtCount.text = (selectedPaths.size - 1).toString() + " " + resources.getString(R.string.txt_count_photo)
        } else {
            txtCount.text = (selectedPaths.size - 1).toString() + " " + resources.getString(R.string.txt_count_text_photo)
        }
        // Removal goes through the adapter, the same adapter that was built over selectedPaths.
        adapter?.removeItem(position)
        adapter?.notifyDataSetChanged()
    }

    private fun loadAlbumDetail(albumId: String) {
        // Query runs off the main thread; the adapter is set on the main thread
        ThreadUtils.runOnBackground {
            val paths = ArrayList<String>()
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("gif")
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            // Filters by both the excluded GIF type and the bucket id, newest first, matching the
            // order used to pick album covers.
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.MediaColumns.MIME_TYPE + "!=? AND " + MediaStore.Files.FileColumns.BUCKET_ID + " =? ",
                arrayOf(mimeType, albumId),
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // The column index is looked up again for every row; only the file path column
                    // is read.
                    val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    paths.add(path)
                }
            }
            // As with the album list, the grid adapter is replaced on the main thread after the
            // background query completes.
            ThreadUtils.runOnMain {
                rv_album_detail.setHasFixedSize(true)
                val detailAdapter = AlbumDetailAdapter(this@MultiSelectorPhotoActivity, paths)
                rv_album_detail.adapter = detailAdapter
                detailAdapter.notifyDataSetChanged()
            }
        }
    }
}
