package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.photoframe.R
import kotlin.math.roundToInt

class TabAdapter(
    private val context: Context,
    private val options: TabOptions,
    tabs: ArrayList<TabItem>,
    listener: TabSelectListener
) : androidx.recyclerview.widget.g() {

    private val tabs: List<TabItem> = tabs
    private val listener: ItemSelectCallback = listener
    private val inflater: LayoutInflater
    private val tabSize: Int
    private val textColors: ColorStateList
    private var selectedTab: TabItem? = null

    init {
        this.inflater = LayoutInflater.from(context)
        this.tabSize = Strings.toPixels(context, 1, 30f).toInt()
        val normalColor = options.getNormalColor()
        val selectedColor = options.getSelectedColor()
        val disabledColor = options.getDisabledColor()
        // ColorStateList picks the first matching state set, so selected wins over pressed,
        // disabled comes next, and the empty set must stay last as the default.
        this.textColors = ColorStateList(arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        ), intArrayOf(selectedColor, selectedColor, disabledColor, normalColor))
    }

    override fun a(): Int = tabs.size

    override fun i(holder: androidx.recyclerview.widget.n, i: Int) {
        val tabViewHolder = holder as TabViewHolder
        // A position outside tabs binds nothing and leaves the holder's previous content.
        val tab = tabs.getOrNull(i) ?: return
        val title = tab.getTitle()
        val titleView = tabViewHolder.titleView
        titleView.setText(title)
        val isSelected = tab.isSelected()
        titleView.setSelected(isSelected)
        val selected = tab.isSelected()
        tabViewHolder.iconView.setSelected(selected)
        val isEnabled = tab.isEnabled()
        titleView.setEnabled(isEnabled)
        tabViewHolder.iconView.setEnabled(isEnabled)
        tabViewHolder.getRoot().setEnabled(isEnabled)
        val tabOptions = this.options
        // Titles and icons are exclusive; the error view follows the icon flag too.
        ViewUtils2.setVisible(titleView, !tabOptions.getShowIcons())
        ViewUtils2.setVisible(tabViewHolder.iconView, tabOptions.getShowIcons())
        if (tab.isVip()) {
            ViewUtils2.setVisible(tabViewHolder.vipView, true)
        } else {
            ViewUtils2.setVisible(tabViewHolder.vipView, false)
        }
        ViewUtils2.setVisible(tabViewHolder.errorView, tabOptions.getShowIcons())
        if (tabOptions.getShowIcons()) {
            val url = tab.getUrl()
            // The .svg check comes first, so an https .svg still decodes as PictureDrawable;
            // non-https paths load from the plain string.
            if (url.endsWith(".svg")) {
                (com.bumptech.glide.a.e(this.context)
                    .b(PictureDrawable::class.java)
                    .E(Uri.parse(url))
                    .D(ImageLayerListener(1, TabImageCallback(tabViewHolder, 0)))
                    .i() as ba3)
                    .C(tabViewHolder.iconView)
            } else if (url.startsWith("https")) {
                (com.bumptech.glide.a.e(this.context)
                    .b(Drawable::class.java)
                    .E(Uri.parse(url))
                    .D(ImageLayerListener(0, TabImageCallback(tabViewHolder, 1)))
                    .i() as ba3)
                    .C(tabViewHolder.iconView)
            } else {
                (com.bumptech.glide.a.e(this.context)
                    .o(url)
                    .D(ImageLayerListener(0, TabImageCallback(tabViewHolder, 2)))
                    .i() as ba3)
                    .C(tabViewHolder.iconView)
            }
        }
        val indicator = tabViewHolder.indicator
        val params = indicator.getLayoutParams()
        val widthMode = tabOptions.getWidthMode()
        // Indicator width: MIN uses the fixed tabSize; FULL without padding is -1, i.e.
        // MATCH_PARENT.
        params.width = when (widthMode) {
            TabWidthMode.MIN -> tabSize
            TabWidthMode.WRAP -> {
                val rect = Rect()
                val obj = titleView.getText().toString()
                val length = obj.length
                titleView.getPaint().getTextBounds(obj, 0, length, rect)
                // WRAP width is the measured text plus 0.5, rounded, less both paddings when
                // padding is set: text 100.2px with padding 8 gives 100.7 - 16 = 84.7, so 85.
                val horizontalPadding = tabOptions.getHorizontalPadding()
                if (horizontalPadding == 0f) {
                    val textSize = titleView.getPaint().measureText(obj)
                    (0.5f + textSize).roundToInt()
                } else {
                    ((titleView.getPaint().measureText(obj) + 0.5f) - (2 * tabOptions.getHorizontalPadding())).roundToInt()
                }
            }
            TabWidthMode.FULL -> {
                val horizontalPadding = tabOptions.getHorizontalPadding()
                if (horizontalPadding == 0f) {
                    -1
                } else {
                    (tabViewHolder.getRoot().getLayoutParams().width - (2 * tabOptions.getHorizontalPadding())).roundToInt()
                }
            }
        }
        indicator.setLayoutParams(params)
        indicator.invalidate()
        // Selection alone doesn't show the indicator; options must also be selectable.
        if (tab.isSelected() && this.options.getSelectable()) {
            ViewUtils2.setVisible(indicator, true)
        } else {
            ViewUtils2.setVisible(indicator, false)
        }
        tabViewHolder.getRoot().setOnClickListener(ClickHandler2(13, this, tab))
    }

    override fun j(parent: RecyclerView, i: Int): androidx.recyclerview.widget.n {
        val inflate = this.inflater.inflate(R.layout.item_tab_layout, parent, false)
        // missingId always holds the ID being looked up, so the exception names the first view the
        // layout lacks.
        var missingId = R.id.imageError
        val errorImage = inflate.findViewById<AppCompatImageView>(R.id.imageError)
        if (errorImage != null) {
            missingId = R.id.imageIconTab
            val iconImage = inflate.findViewById<AppCompatImageView>(R.id.imageIconTab)
            if (iconImage != null) {
                missingId = R.id.imageVipTab
                val vipImage = inflate.findViewById<AppCompatImageView>(R.id.imageVipTab)
                if (vipImage != null) {
                    missingId = R.id.indicator
                    val indicatorView = inflate.findViewById<View>(R.id.indicator)
                    if (indicatorView != null) {
                        missingId = R.id.tvTitle
                        val titleView = inflate.findViewById<AppCompatTextView>(R.id.tvTitle)
                        if (titleView != null) {
                            // The layout root must be a FrameLayout; any other root throws
                            // ClassCastException.
                            val frameLayout = inflate as FrameLayout
                            val btn = BorderLibBinding(
                                frameLayout, errorImage, iconImage, vipImage, indicatorView, titleView, 3)
                            // Inflating with the parent but not attaching gives the root
                            // RecyclerView layout params, which this cast depends on.
                            val layoutParams = frameLayout.getLayoutParams() as RecyclerView.LayoutParams
                            val tabOptions = this.options
                            // Gravity 80 changes only start and end margins and keeps the layout's
                            // top and bottom.
                            if (tabOptions.getLayoutGravity() == 80) {
                                layoutParams.setMarginStart(tabOptions.getHorizontalMargin())
                                layoutParams.setMarginEnd(tabOptions.getHorizontalMargin())
                            } else {
                                layoutParams.setMargins(tabOptions.getHorizontalMargin(), tabOptions.getVerticalMargin(), tabOptions.getVerticalMargin(), tabOptions.getHorizontalMargin())
                            }
                            frameLayout.setLayoutParams(layoutParams)
                            frameLayout.invalidate()
                            // The background sits either on title and icon or, as the theme's
                            // selectableItemBackground, on the root, never both; resource 0
                            // removes one.
                            if (tabOptions.getHasBackground()) {
                                titleView.setBackgroundResource(tabOptions.getBackgroundRes())
                                iconImage.setBackgroundResource(tabOptions.getBackgroundRes())
                                frameLayout.setBackgroundResource(0)
                            } else {
                                titleView.setBackgroundResource(0)
                                iconImage.setBackgroundResource(0)
                                val typedValue = TypedValue()
                                this.context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                                frameLayout.setBackgroundResource(typedValue.resourceId)
                            }
                            val textSize = tabOptions.getTextSize()
                            if (textSize != 0f) {
                                // Unit 0 is pixels; a size of 0 keeps the layout's text size.
                                titleView.setTextSize(0, tabOptions.getTextSize())
                            }
                            val minWidth = tabOptions.getMinWidth()
                            // Zero keeps the layout's minimum width.
                            if (minWidth != 0) {
                                titleView.setMinimumWidth(tabOptions.getMinWidth())
                                frameLayout.invalidate()
                            }
                            val textColor = tabOptions.getTextColor()
                            // An explicit text color replaces the state list built in init.
                            if (textColor != null) {
                                titleView.setTextColor(tabOptions.getTextColor())
                            } else {
                                titleView.setTextColor(this.textColors)
                            }
                            // Color 0 keeps the indicator background from the layout.
                            if (tabOptions.getIndicatorColor() != 0) {
                                indicatorView.setBackground(ColorDrawable(tabOptions.getIndicatorColor()))
                            }
                            return TabViewHolder(btn)
                        }
                    }
                }
            }
        }
        val resourceName = inflate.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun selectTab(tab: TabItem, notifyListener: Boolean) {
        // The old tab is cleared before the new one is set, so reselecting the same tab leaves it
        // selected.
        val tabItem: TabItem? = this.selectedTab
        tabItem?.setSelected(false)
        this.selectedTab = tab
        // indexOf gives -1 for a tab not in tabs, and the listener gets that -1.
        val indexOf = this.tabs.indexOf(tab)
        val tabItem1: TabItem? = this.selectedTab
        tabItem1?.setSelected(true)
        if (notifyListener) {
            this.listener.invoke(tab, indexOf)
        }
        d()
    }
}
