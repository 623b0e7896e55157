/*
 * Lists the share panel's targets as cells of one fixed width, each with its icon over its name. A
 * tap passes the target and its current position to onSelected.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.photoframe.R

/** The share panel's apps, each itemSize wide (icon over name); a tap gives the target and position. */
class ShareTargetAdapter(
    val context: Context,
    val targets: List<ShareTarget>,
    val itemSize: Int,
    val onSelected: (ShareTarget, Int) -> Unit,
) : RecyclerView.Adapter<ShareTargetAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.imageShareTarget)
        val name: TextView = view.findViewById(R.id.tvShareTarget)
    }

    override fun getItemCount(): Int = targets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_share_target, parent, false)
        // Inflating against the parent without attaching gives the view layout params, so each
        // cell's width can be set here to itemSize.
        view.layoutParams.width = itemSize
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val target = targets[position]
        holder.icon.setImageResource(target.iconRes)
        holder.name.text = target.name
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not captured at bind time, so a moved row reports
            // where it is now. NO_POSITION, as for a row being removed, is ignored.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onSelected(targets[at], at)
        }
    }
}
