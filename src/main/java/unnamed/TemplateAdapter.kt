package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.photoframe.R

/** The template grid of the collage start screen: one cell per template; a tap hands it to the listener. */
class TemplateAdapter(context: Context, private val listener: (PieceItem) -> Unit) :
    RecyclerView.Adapter<TemplateAdapter.Holder>() {
    private val inflater = LayoutInflater.from(context)
    private val items = ArrayList<PieceItem>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: AppCompatTextView = view.findViewById(R.id.tvTemplateName)
    }

    fun setData(list: List<PieceItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun getItemAt(position: Int): PieceItem? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(inflater.inflate(R.layout.item_template_piece, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.name.substringAfterLast('/').substringBeforeLast('.')
        holder.itemView.setOnClickListener { listener(item) }
    }
}
