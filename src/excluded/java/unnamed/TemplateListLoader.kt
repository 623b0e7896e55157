/*
 * Builds the template albums and the piece list for the stored piece count from the bundled
 * template assets, then publishes both to the owner's two state holders. Each asset's path prefix
 * gives its piece count: the first asset with a count creates an album, and later ones raise that
 * album's count. Assets that match the stored count also become pieces.
 */
package unnamed

import android.text.TextUtils
import com.calmedor.photoframe.R

private suspend fun loadTemplateList(owner: PieceOwner) {
        // Falls back to 1 when no piece count was stored.
        val pieceCount = appPreferences(owner.context).preferences.getInt(
            "KEY_PIECE_COUNT",
            1
        )
        val albums = ArrayList<AlbumTemplate>()
        val loadedTemplates: MutableSet<Int> = HashSet()
        val pieces = ArrayList<PieceItem>()
        val iconNames = ArrayList<String>()
        // With no session, the icon list stays empty, so no piece is marked as bookmarked.
        val templates = owner.sessionRepository.getSession()?.getTemplateList()
        if (templates != null) {
            for (i in templates.indices) {
                val template = templates[i]
                iconNames.add(template.iconName)
            }
        }
        for (asset in AppHelpers2.collectTemplates(
            owner.context
        )) {
            // The prefix before the underscore must parse as an integer, or toInt throws. For
            // example, assets 3_a and 3_b with a stored count of 3 give one selected album with
            // count 2 and two pieces.
            val count =
                MediaUtils.getPrefixBeforeUnderscore(asset.path).toInt()
            if (loadedTemplates.add(count)) {
                val albumName = owner.context.getString(
                    R.string.template
                ) + " " + count
                val albumPath =
                    Strings.concat("file:///android_asset/", asset.path)
                val selected = pieceCount == count
                val am = AlbumTemplate()
                am.albumName = albumName
                am.path = albumPath
                am.pieceCount = count
                am.count = 1
                am.selected = selected
                albums.add(am)
            } else {
                val album =
                    albums.firstOrNull { it.pieceCount == count }
                album?.run {
                    this.count++
                }
            }
            if (count == pieceCount) {
                val path = asset.path
                asset.name
                val bookmark =
                    iconNames.firstOrNull { TextUtils.equals(path, it) }
                val item = PieceItem(
                    pieceCount,
                    path,
                    false,
                    bookmark != null
                )
                pieces.add(item)
            }
        }
        owner.albumsState.update(albums)
        owner.framesState.update(pieces)
    }
