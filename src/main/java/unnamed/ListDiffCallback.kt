/*
 * Gives DiffUtil the old and new lists. Sizes and item identity are the same in every mode. The
 * mode only chooses which model type areContentsTheSame compares by id.
 */
package unnamed

import com.calmedor.photoframe.api.model.font.Font
import com.calmedor.photoframe.api.model.font.FontOffline
import com.calmedor.photoframe.api.model.frames.Frames

internal class ListDiffCallback(
    private val newList: List<Any>,
    private val oldList: ArrayList<Any>,
    private val mode: Int
) : androidx.recyclerview.widget.DiffUtil.Callback() {

    override fun getNewListSize(): Int =
        when (mode) {
            0 -> newList.size
            1 -> newList.size
            else -> newList.size
        }

    override fun getOldListSize(): Int =
        when (mode) {
            0 -> oldList.size
            1 -> oldList.size
            else -> oldList.size
        }

    /**
     * Identity uses equals on the elements. DiffUtil checks contents only for pairs that pass this
     * test.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        when (mode) {
            0 -> oldList[oldItemPosition] == newList[newItemPosition]
            1 -> oldList[oldItemPosition] == newList[newItemPosition]
            else -> oldList[oldItemPosition] == newList[newItemPosition]
        }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        when (mode) {
            0 -> {
                val old = oldList[oldItemPosition]
                val nw = newList[newItemPosition]
                // If either element is not Frames, the pair is reported as changed, so DiffUtil
                // treats it as modified.
                if (old is Frames && nw is Frames) {
                    old.getFrameId() == nw.getFrameId()
                } else {
                    false
                }
            }

            1 -> {
                val old = oldList[oldItemPosition]
                val nw = newList[newItemPosition]
                if (old is Font && nw is Font) {
                    // Two Font objects count as the same content when their ids match, even if
                    // other fields differ.
                    old.getId() == nw.getId()
                } else {
                    false
                }
            }

            else -> {
                val old = oldList[oldItemPosition]
                val nw = newList[newItemPosition]

                // Font and FontOffline each compare only with their own type. A Font paired with a
                // FontOffline is always reported as changed.
                when {
                    old is Font && nw is Font ->
                        old.getId() == nw.getId()
                    old is FontOffline && nw is FontOffline ->
                        old.getId() == nw.getId()
                    else ->
                        false
                }
            }
        }
}
