/*
 * Builds a tabbed panel over three child views (template, border and ratio), all inflated from one
 * layout and held in binding. The constructor reads the layout mode from the XML attributes, and
 * that mode decides which tabs exist and in what order. It then adds one custom tab per item.
 * Callers pass a page number to setModeAndSetupTab, which selects the matching tab and then shows
 * that page through setMode. The border, ratio and template setters forward to the child views,
 * and the done image reports through onBackListener.
 */
package com.calmedor.photoframe.ui.view.background

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.calmedor.photoframe.R
import com.calmedor.photoframe.api.model.editor.Border
import com.calmedor.photoframe.ui.view.ratio.RatioLibView
import com.calmedor.photoframe.ui.view.template.TemplateLibView
import unnamed.Action
import unnamed.FrameItemBinding
import unnamed.LayoutMode
import unnamed.NoOpClickListener
import unnamed.PresetLevel
import unnamed.TabItem
import androidx.viewbinding.ViewBindings
import unnamed.ViewStyleableIds
import unnamed.ViewUtils2

class LayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @JvmField val binding: FrameItemBinding
    /**
     * Invoked with no arguments when the done image is tapped; while null, taps do nothing.
     */
    var onBackListener: Action? = null
    /**
     * Read through from the border child view on each access rather than stored here.
     */
    val border: Float
        get() = (binding.borderLibView as BorderLibView).border
    val borderColor: Int
        get() = (binding.borderLibView as BorderLibView).borderColor
    /**
     * Setting it reapplies the border controls' visibility at once, and setMode reapplies it each
     * time the border page is shown.
     */
    var showCorner: Boolean = true
        set(value) {
            field = value
            (binding.borderLibView as BorderLibView).setControlsVisible(layoutMode == LayoutMode.FREE_STYLE, value)
        }
    /**
     * Stays at this value when the view is built without XML attributes; it is assigned only in
     * the constructor.
     */
    private var layoutMode: LayoutMode = LayoutMode.COLLAGE

    /**
     * Filled once in the constructor, with one tab added per item in the same order, so list
     * positions equal tab positions; setModeAndSetupTab relies on this to map a page number to a
     * tab.
     */
    @JvmField val tabItems = mutableListOf<TabItem>()


    init {
        val inflater = LayoutInflater.from(context)
        // Inflating against this parent with attachToParent false gives the root layout params,
        // and addView then attaches it explicitly; the root must be a ConstraintLayout or the cast
        // in the binding call below throws.
        val v = inflater.inflate(R.layout.layout_view, this, false)
        this.addView(v)
        // Every child view is required; a missing one fails with its resource name
        val borderLibView = ViewBindings.findChildViewById<BorderLibView>(v, R.id.borderLibView)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.borderLibView))
        val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(v, R.id.clHeader)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.clHeader))
        val imageDone = ViewBindings.findChildViewById<AppCompatImageView>(v, R.id.imageDone)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.imageDone))
        val ratioLibView = ViewBindings.findChildViewById<RatioLibView>(v, R.id.ratioLibView)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.ratioLibView))
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(v, R.id.tabLayout)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.tabLayout))
        val templateLibView = ViewBindings.findChildViewById<TemplateLibView>(v, R.id.templateLibView)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.templateLibView))
        val binding = FrameItemBinding(
            v as ConstraintLayout,
            borderLibView,
            clHeader,
            imageDone,
            ratioLibView,
            tabLayout,
            templateLibView,
            6
        )
        this.binding = binding

        attrs?.let { atr ->
            val styleValue = context.obtainStyledAttributes(atr, ViewStyleableIds.LayoutView)
            // Attribute index 0 is used as an ordinal into LayoutMode, with 0 (the first constant)
            // as the default; a value past the last constant throws
            // ArrayIndexOutOfBoundsException.
            layoutMode = LayoutMode.values()[styleValue.getInt(0, 0)]
            styleValue.recycle()
        }

        // Each mode picks its tabs and their order; the integer in each TabItem is the page number
        // later passed to setMode, not the tab position. In EDITOR the ratio page (2) sits at
        // position 0 and page 0 at position 1.
        when (layoutMode) {
            LayoutMode.COLLAGE -> {
                tabItems.add(
                    TabItem(
                        context.getString(R.string.text_layout), 0
                    )
                )
                tabItems.add(
                    TabItem(
                        context.getString(R.string.text_border), 1
                    )
                )
                tabItems.add(
                    TabItem(
                        context.getString(R.string.ratio), 2
                    )
                )
                tabLayout.tabMode = TabLayout.MODE_AUTO
            }

            LayoutMode.FREE_STYLE -> {
                tabItems.add(
                    TabItem(
                        context.getString(R.string.text_border), 1
                    )
                )
                tabItems.add(
                    TabItem(
                        context.getString(R.string.ratio), 2
                    )
                )
                tabLayout.tabMode = TabLayout.MODE_AUTO
                // Only the free-style mode sets the ratio view's full flag.
                ratioLibView.full = true
            }

            LayoutMode.EDITOR -> {
                tabItems.add(
                    TabItem(
                        context.getString(R.string.ratio), 2
                    )
                )
                tabItems.add(
                    TabItem(
                        context.getString(R.string.text_shape), 0
                    )
                )
                tabLayout.tabMode = TabLayout.MODE_AUTO
            }
        }

        setOnClickListener(NoOpClickListener(16))
        val borderLibViewNeedTest = borderLibView
        // The limits are converted from dp to pixels for the current density; for example, at
        // density 2.0 the 60dp outer limit becomes 120px and the 10dp inner limit becomes 20px.
        borderLibViewNeedTest.outerMax = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 60F, resources.displayMetrics
        )
        borderLibViewNeedTest.innerMax = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10F, resources.displayMetrics
        )
        borderLibViewNeedTest.cornerMax = 1f
        imageDone.setOnClickListener {
            this.onBackListener?.invoke()
        }

        // Each tab gets a custom view whose label carries the page number as its tag; passing
        // tabCount == 0 as the selected flag selects only the first tab added.
        tabItems.forEachIndexed { _, tabItem ->
            val newTab = tabLayout.newTab()
            val label = tabItem.label
            val mode = tabItem.mode
            // Inflated with no parent, so layout attributes on the custom tab's root element are
            // ignored.
            val customTabView = LayoutInflater.from(context).inflate(R.layout.custom_tab, null)
            val textView = customTabView.findViewById<TextView>(R.id.textView)
            textView.text = label
            textView.tag = mode
            newTab.customView = customTabView
            tabLayout.addTab(newTab, tabLayout.tabCount == 0)
        }
        // Elevation is given in pixels, not dp.
        elevation = 12f
    }

    fun setDefaultBorder(border: Float, borderColor: Int) {
        (binding.borderLibView as BorderLibView)
            .setDefaultBorder(border, borderColor)
    }

    /**
     * Writes the given proportions into the first ratio entry marked CUSTOM, refreshes the list,
     * then selects an entry by the ratio string. With widthRatio 4f and heightRatio 3f the custom
     * label becomes "4.0:3.0", because Float formatting keeps the decimal. If no entry is CUSTOM,
     * only the refresh and the selection happen.
     */
    fun setCurrentRatio(ratio: String, widthRatio: Float, heightRatio: Float, animated: Boolean = false) {
        val ratioLibView = binding.ratioLibView as RatioLibView
        var i = 0
        while (i < ratioLibView.ratios.size) {
            // This local shadows the ratio parameter inside the loop only; the call after the loop
            // uses the String argument.
            val ratio = ratioLibView.ratios[i]
            if (ratio.ratioMode != PresetLevel.CUSTOM) {
                i++
                continue
            }
            ratio.ratio = "$widthRatio:$heightRatio"
            ratio.widthRatio = widthRatio
            ratio.heightRatio = heightRatio
            break
        }
        // Needed because the entry was changed in place, which the adapter cannot detect on its
        // own; skipped when no adapter is set.
        ratioLibView.adapter?.notifyDataSetChanged()
        ratioLibView.setCurrentRatio(ratio, animated)
    }

    fun setDefaultBorderReset(border: Border) {
        (binding.borderLibView as BorderLibView).setDefaultBorderReset(border)
    }
    /**
     * Unpacks the border model into the five-value overload of the child view, whereas
     * setDefaultBorderReset hands over the whole object.
     */
    fun setDefaultBorder(border:Border) {
        (binding.borderLibView as BorderLibView).setDefaultBorder(border.inner, border.outer, border.corner, border.border, border.borderColor)
    }

    /**
     * Selects the tab whose page number equals mode, then shows that page. If several items
     * matched, the last would win; if none match, tab 0 is selected. Example: in EDITOR mode, mode
     * 0 matches the shape item at position 1.
     */
    fun setModeAndSetupTab(
        mode: Int
    ) {
        val tabLayout = binding.tabLayout as TabLayout
        var selected = 0
        tabItems.forEachIndexed { index, tabItem ->
            selected = if (tabItem.mode == mode) index else selected
        }
        // selected is always an index into tabItems, and one tab was added per item, so the lookup
        // stays in range.
        tabLayout.selectTab(tabLayout.getTabAt(selected), true)
        setMode(mode)
    }

    /**
     * 0 template, 1 border, 2 ratio
     */
    private fun setMode(
        mNumber: Int
    ) {
        // All three pages pass through ensureLoaded on every call, whatever the number. Only the
        // page matching mNumber is then refreshed, and any other number refreshes none.
        val templatePage = binding.templateLibView as TemplateLibView
        ViewUtils2.ensureLoaded(templatePage)
        val borderPage = binding.borderLibView as BorderLibView
        ViewUtils2.ensureLoaded(borderPage)
        val ratioPage = binding.ratioLibView as RatioLibView
        ViewUtils2.ensureLoaded(ratioPage)
        when (mNumber) {
            0 -> ViewUtils2.refresh(templatePage)
            1 -> {
                ViewUtils2.refresh(borderPage)
                // The border controls are recomputed on each visit, so the current showCorner
                // value is applied again here.
                borderPage.setControlsVisible(this.layoutMode == LayoutMode.FREE_STYLE, showCorner)
            }

            2 -> ViewUtils2.refresh(ratioPage)
        }

        invalidate()

    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun applyMode(view: LayoutView, mNumber: Int) {
            view.setMode(mNumber)
        }
    }

    /**
     * Forwards the icon name, flag and callback unchanged to the template view's loadIcon.
     */
    fun loadTemplates(iconName: String, check: Boolean, rd: (Any?, Int) -> Unit) {
        (binding.templateLibView as TemplateLibView).loadIcon(iconName, check, rd)
    }

    /**
     * Forwards to the template view; withAnim is false when omitted.
     */
    fun setNumberImage(mNumber: Int, withAnim: Boolean = false) {
        (binding.templateLibView as TemplateLibView).setNumberImage(mNumber, withAnim)
    }

}
