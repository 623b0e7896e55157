/*
 * Shows each PieceItem as a grid cell. setData replaces the whole list, and onBindViewHolder reads
 * the item's named asset through PuzzleIconAdapter, draws it as a bitmap into the cell's icon and
 * connects a tap to the listener given at construction.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.photoframe.R

/** The template grid of the collage start screen: one cell per template, its SVG icon; a tap hands it to the listener. */
class TemplateAdapter(context: Context, private val listener: (PieceItem) -> Unit) :
    RecyclerView.Adapter<TemplateAdapter.Holder>() {
    private val inflater = LayoutInflater.from(context)
    private val items = ArrayList<PieceItem>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById(R.id.ivTemplate)
    }

    /**
     * Copies the entries instead of keeping the caller's list, so later changes to that list show
     * only after another setData call; notifyDataSetChanged redraws every cell.
     */
    fun setData(list: List<PieceItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Gives null for a position outside the list, such as -1 or items.size, instead of throwing.
     */
    fun getItemAt(position: Int): PieceItem? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(inflater.inflate(R.layout.item_template_piece, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // setImageBitmap is called only when readAsset returns a non-null result; otherwise the
        // icon is not touched.
        PuzzleIconAdapter.readAsset(holder.itemView.context.assets, item.name)?.let { holder.icon.setImageBitmap(PuzzleIconAdapter.renderSvg(it)) }
        holder.itemView.setOnClickListener { listener(item) }
    }
}
