package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.photoframe.R

/**
 * The ratio panel's entries (icon over name, or the ratio when it has no name); the selected one
 * is marked. A tap selects the entry and tells onSelected.
 */
class RatioAdapter(
    val context: Context,
    val items: List<RatioItem>,
    val onSelected: (RatioItem) -> Unit,
) : RecyclerView.Adapter<RatioAdapter.Holder>() {
    var selectedItem: RatioItem? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.imageRatio)
        val name: TextView = view.findViewById(R.id.tvRatio)
    }

    /** Marks item as the selected entry; with notify, onSelected hears of it. */
    fun select(item: RatioItem, notify: Boolean) {
        selectedItem?.selected = false
        item.selected = true
        selectedItem = item
        if (notify) onSelected(item)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_ratio, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.resId)
        holder.name.text = item.name.ifEmpty { item.ratio }
        holder.itemView.isSelected = item.selected
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            val old = items.indexOf(selectedItem)
            select(items[at], true)
            if (old >= 0) notifyItemChanged(old)
            notifyItemChanged(at)
        }
    }
}
