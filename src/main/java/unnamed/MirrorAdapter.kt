package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.photoframe.R

/**
 * One list of the mirror panel (2D or 3D): an entry per mirror layout, numbered; the selected
 * one is marked. A tap selects the entry and tells onItemSelected.
 */
class MirrorAdapter(
    val context: Context,
    @JvmField val onItemSelected: (MirrorLayout) -> Unit,
) : RecyclerView.Adapter<MirrorAdapter.Holder>() {
    @JvmField
    val items = ArrayList<MirrorLayout>()

    /** The marked entry, -1 for none. */
    @JvmField
    var selectedPosition = -1

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvMirror)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_mirror, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = (position + 1).toString()
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedPosition = at
            onItemSelected(items[at])
            notifyDataSetChanged()
        }
    }
}
