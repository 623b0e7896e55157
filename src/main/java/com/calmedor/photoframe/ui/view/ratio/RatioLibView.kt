/*
 * Builds a panel that lists aspect-ratio presets in a RecyclerView and reports picks, done and
 * back taps to an external RatioChangeListener. The `crop` and `full` flags come from XML
 * attributes, and each assignment to either one rebuilds the shared `ratios` list through its
 * setter. The first entry is always the device's full screen size; the second is either an
 * original-size item or a custom item, followed by an optional full item and ten fixed ratios.
 * `setCurrentRatio` then moves the adapter's selection by ratio string. Because the list is only
 * filled when a flag is assigned, a view built without attributes stays empty until `full` is set.
 */
package com.calmedor.photoframe.ui.view.ratio

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.photoframe.R
import com.calmedor.photoframe.ui.view.SpeedyLinearLayoutManager
import androidx.viewbinding.ViewBindings
import unnamed.PresetLevel
import unnamed.RatioAdapter
import unnamed.RatioChangeListener
import unnamed.RatioItem
import unnamed.RatioLibViewBinding

class RatioLibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val ratios = ArrayList<RatioItem>()
    var adapter: RatioAdapter? = null
    /**
     * Captured once at construction from the real display metrics, so it includes system bars and
     * follows the orientation current at that moment.
     */
    private val screenRect: Rect = run {
        val windowManager =
            context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    val binding: RatioLibViewBinding

    var onChangeRatioListener: RatioChangeListener? = null

    private var crop: Boolean = false
        set(value) {
            field = value
            populateRatios()
        }

    var full: Boolean = false
        set(value) {
            field = value
            populateRatios()
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.ratio_lib_view, this, false)
        addView(view)
        // Throws with the resource name if the inflated layout lacks a required id, so a layout
        // mismatch fails at construction instead of later.
        fun findRequiredView(id: Int): View {
            val found: View? = ViewBindings.findChildViewById(view, id)
            return found ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }
        val header = findRequiredView(R.id.clHeader) as ConstraintLayout
        val imageBack = findRequiredView(R.id.imageBack) as AppCompatImageView
        val imageDone = findRequiredView(R.id.imageDone) as AppCompatImageView
        val line = findRequiredView(R.id.line)
        val recyclerRatio = findRequiredView(R.id.recyclerRatio) as RecyclerView
        val tvName = findRequiredView(R.id.tvName) as AppCompatTextView
        binding = RatioLibViewBinding(
            view as ConstraintLayout,
            header,
            imageBack,
            imageDone,
            line,
            recyclerRatio,
            tvName
        )
        attrs?.let { att ->
            val styledAttributes =
                context.obtainStyledAttributes(att, R.styleable.RatioLibView)
            // Indices 0 and 1 are the positions of the two attributes in R.styleable.RatioLibView.
            // Each assignment runs populateRatios, so the list is built twice, and the second
            // build reflects both flags.
            crop =
                styledAttributes.getBoolean(0, crop)
            full =
                styledAttributes.getBoolean(1, full)
            styledAttributes.recycle()
        }
        // The lambda reads onChangeRatioListener at click time, so a listener assigned after
        // construction still receives selections.
        adapter = RatioAdapter(context, ratios) { item -> onChangeRatioListener?.onRatioSelected(item) }
        recyclerRatio.adapter = adapter
        recyclerRatio.layoutManager = SpeedyLinearLayoutManager(context, 25f)
        // With no item animator, the notifyItemChanged calls in setCurrentRatio redraw rows at
        // once without a change cross-fade.
        recyclerRatio.itemAnimator = null
        imageDone.setOnClickListener { onChangeRatioListener?.onDone() }
        imageBack.setOnClickListener { onChangeRatioListener?.onBack() }
        elevation = 14f
    }

    private fun populateRatios() {
        ratios.clear()
        // For example, a 1080×2400 display gives the string "1080:2400" with width 1080f and
        // height 2400f.
        val screenRatio = screenRect.width().toString() + ":" + screenRect.height().toString()
        val screenW = screenRect.width().toFloat()
        val screenH = screenRect.height().toFloat()
        ratios.add(
            RatioItem(
                screenRatio,
                screenW,
                screenH,
                context.getString(R.string.text_screen),
                R.drawable.selector_ratio_screen
            )
        )
        // The original and full items share the ratio string "-1". With crop off, the custom item
        // and the 1:1 preset both use "1:1", so a lookup by string matches whichever comes first.
        if (crop) {
            ratios.add(
                RatioItem(
                    "-1",
                    1f,
                    -1f,
                    context.getString(R.string.text_original),
                    R.drawable.selector_ratio_original
                )
            )
        } else {
            ratios.add(
                RatioItem(
                    "1:1",
                    1f,
                    1f,
                    context.getString(R.string.txt_custom),
                    R.drawable.selector_ratio_custom,
                    PresetLevel.CUSTOM
                )
            )
        }
        if (full) {
            ratios.add(
                RatioItem(
                    "-1",
                    1f,
                    -1f,
                    context.getString(R.string.text_full),
                    R.drawable.selector_ratio_full,
                    PresetLevel.FULL
                )
            )
        }
        ratios.add(RatioItem("1:1", 1f, 1f, "", R.drawable.selector_ratio_1_1))
        ratios.add(RatioItem("4:5", 4f, 5f, "", R.drawable.selector_ratio_4_5))
        ratios.add(RatioItem("3:4", 3f, 4f, "", R.drawable.selector_ratio_3_4))
        ratios.add(RatioItem("4:3", 4f, 3f, "", R.drawable.selector_ratio_4_3))
        ratios.add(RatioItem("2:3", 2f, 3f, "", R.drawable.selector_ratio_2_3))
        ratios.add(RatioItem("3:2", 3f, 2f, "", R.drawable.selector_ratio_3_2))
        ratios.add(RatioItem("9:16", 9f, 16f, "", R.drawable.selector_ratio_9_16))
        ratios.add(RatioItem("16:9", 16f, 9f, "", R.drawable.selector_ratio_16_9))
        ratios.add(RatioItem("1:2", 1f, 2f, "", R.drawable.selector_ratio_1_2))
        ratios.add(RatioItem("2:1", 2f, 1f, "", R.drawable.selector_ratio_2_1))
        // The adapter is still null while the styled attributes are applied during construction
        adapter?.notifyDataSetChanged()
    }

    /**
     * If the ratio string is found, selection moves to the first matching item, and only the old
     * and new rows are refreshed. Otherwise it falls back to the first item (the screen entry) and
     * refreshes every row. On an empty list it does nothing. Example: with crop off, "1:1" selects
     * the custom item at index 1, not the preset at index 2 or 3.
     */
    fun setCurrentRatio(ratio: String, select: Boolean = false) {
        adapter?.run {
            val oldItems = items
            val nextRatio = items.firstOrNull { TextUtils.equals(it.ratio, ratio) }
            if (nextRatio != null) {
                oldItems.indexOf(selectedItem).also { old ->
                    val new = oldItems.indexOf(nextRatio)
                    select(nextRatio, select)
                    notifyItemChanged(old)
                    notifyItemChanged(new)
                }
            } else oldItems.getOrNull(0)?.also { select(it, select) }?.also { notifyDataSetChanged() }
        }
    }
}
