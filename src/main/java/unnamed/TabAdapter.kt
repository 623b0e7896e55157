/*
 * Binds a list of TabItem entries to RecyclerView rows inflated from item_tab_layout and styled by
 * a TabOptions instance. onCreateViewHolder builds each row once and applies margins, backgrounds,
 * text size and colors. onBindViewHolder then sets the per-tab title, selection and enabled state,
 * loads an icon through Glide when icons are shown, and sizes the selection indicator. Selection
 * is held both in each TabItem's isSelected flag and in selectedTab, and selectTab updates the two
 * together before rebinding every row. Row clicks go to ClickHandler2 with this adapter and the
 * tab.
 */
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
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.calmedor.photoframe.R
import kotlin.math.roundToInt

class TabAdapter(
    private val context: Context,
    private val options: TabOptions,
    tabs: ArrayList<TabItem>,
    listener: (TabItem, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ArrayList passed in is kept by reference behind a read-only List type, so changes made
     * to it elsewhere show up here but need a notify call to redraw.
     */
    val tabs: List<TabItem> = tabs
    private val listener: (TabItem, Int) -> Unit = listener
    private val inflater: LayoutInflater
    private val tabSize: Int
    private val textColors: ColorStateList
    /**
     * Holds the tab last passed to selectTab and is null until then; selectTab uses it to clear
     * the previous tab's flag.
     */
    var selectedTab: TabItem? = null

    init {
        this.inflater = LayoutInflater.from(context)
        // Unit 1 is COMPLEX_UNIT_DIP, so this is 30dp in pixels, for example 90 px at density 3.0,
        // and it serves as the indicator width when widthMode is 0.
        this.tabSize = TypedValue.applyDimension(1, 30f, context.resources.displayMetrics).toInt()
        val normalColor = options.normalColor
        val selectedColor = options.selectedColor
        val disabledColor = options.disabledColor
        // A ColorStateList takes the first state set that matches, so selected beats pressed,
        // pressed beats disabled, and the empty set is the normal fallback; a tab that is selected
        // and disabled shows the selected color.
        this.textColors = ColorStateList(arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        ), intArrayOf(selectedColor, selectedColor, disabledColor, normalColor))
    }

    override fun getItemCount(): Int = tabs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val tabViewHolder = holder as TabViewHolder
        // A position outside the list leaves the row untouched instead of throwing.
        val tab = tabs.getOrNull(i) ?: return
        val title = tab.title
        val titleView = tabViewHolder.titleView
        titleView.setText(title)
        val isSelected = tab.isSelected
        titleView.setSelected(isSelected)
        val selected = tab.isSelected
        tabViewHolder.iconView.setSelected(selected)
        val isEnabled = tab.isEnabled
        titleView.setEnabled(isEnabled)
        tabViewHolder.iconView.setEnabled(isEnabled)
        tabViewHolder.getRoot().setEnabled(isEnabled)
        val tabOptions = this.options
        // Title and icon are exclusive: showIcons shows the icon and hides the title, and the
        // error view follows the icon's visibility.
        ViewUtils2.setVisible(titleView, !tabOptions.showIcons)
        ViewUtils2.setVisible(tabViewHolder.iconView, tabOptions.showIcons)
        if (tab.isVip) {
            ViewUtils2.setVisible(tabViewHolder.vipView, true)
        } else {
            ViewUtils2.setVisible(tabViewHolder.vipView, false)
        }
        ViewUtils2.setVisible(tabViewHolder.errorView, tabOptions.showIcons)
        if (tabOptions.showIcons) {
            val url = tab.url
            // The URL picks the Glide route, with the .svg test first, so an https SVG still
            // decodes as PictureDrawable. Other https URLs load a Drawable from a Uri, and
            // anything else is handed to load as a plain string. Each route tags its
            // TabImageCallback with 0, 1 or 2.
            if (url.endsWith(".svg")) {
                (Glide.with(this.context)
                    .`as`(PictureDrawable::class.java)
                    .load(Uri.parse(url))
                    .listener(ImageLayerListener(1, TabImageCallback(tabViewHolder, 0)) as RequestListener<PictureDrawable>)
                    .centerCrop())
                    .into(tabViewHolder.iconView)
            } else if (url.startsWith("https")) {
                (Glide.with(this.context)
                    .`as`(Drawable::class.java)
                    .load(Uri.parse(url))
                    .listener(ImageLayerListener(0, TabImageCallback(tabViewHolder, 1)))
                    .centerCrop())
                    .into(tabViewHolder.iconView)
            } else {
                (Glide.with(this.context)
                    .load(url)
                    .listener(ImageLayerListener(0, TabImageCallback(tabViewHolder, 2)))
                    .centerCrop())
                    .into(tabViewHolder.iconView)
            }
        }
        val indicator = tabViewHolder.indicator
        val params = indicator.getLayoutParams()
        val widthMode = tabOptions.widthMode
        // Indicator width: mode 0 uses the fixed 30dp, mode 1 fits the measured title text, and
        // any other mode follows the row width.
        params.width = when (widthMode) {
            0 -> tabSize
            1 -> {
                val rect = Rect()
                val obj = titleView.getText().toString()
                val length = obj.length
                titleView.getPaint().getTextBounds(obj, 0, length, rect)
                val horizontalPadding = tabOptions.horizontalPadding
                // In mode 1 the width is the measured text plus 0.5 minus twice the padding, then
                // rounded. With text 100.2 px and padding 10 this gives 80.7, rounded to 81; with
                // padding 0 it gives 100.7, rounded to 101.
                if (horizontalPadding == 0f) {
                    val textSize = titleView.getPaint().measureText(obj)
                    (0.5f + textSize).roundToInt()
                } else {
                    ((titleView.getPaint().measureText(obj) + 0.5f) - (2 * tabOptions.horizontalPadding)).roundToInt()
                }
            }
            else -> {
                val horizontalPadding = tabOptions.horizontalPadding
                // -1 is MATCH_PARENT. Otherwise the root's layout width loses both paddings, so a
                // width of 300 with padding 20 gives 260.
                if (horizontalPadding == 0f) {
                    -1
                } else {
                    (tabViewHolder.getRoot().getLayoutParams().width - (2 * tabOptions.horizontalPadding)).roundToInt()
                }
            }
        }
        indicator.setLayoutParams(params)
        indicator.invalidate()
        // The indicator appears only on a selected tab and only when options allow selection, so a
        // non-selectable strip never shows one.
        if (tab.isSelected && this.options.selectable) {
            ViewUtils2.setVisible(indicator, true)
        } else {
            ViewUtils2.setVisible(indicator, false)
        }
        // Each bind replaces the row's click listener, so a recycled row always reports the tab it
        // currently shows.
        tabViewHolder.getRoot().setOnClickListener(ClickHandler2(13, this, tab))
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflate = this.inflater.inflate(R.layout.item_tab_layout, parent, false)
        // missingId records the view being looked up, so the exception below names the first view
        // that is absent, checked in order imageError, imageIconTab, imageVipTab, indicator,
        // tvTitle.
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
                            // A root view that is not a FrameLayout makes this cast throw
                            // ClassCastException.
                            val frameLayout = inflate as FrameLayout
                            val btn = BorderLibBinding(
                                frameLayout, errorImage, iconImage, vipImage, indicatorView, titleView, 3)
                            // Inflating with the parent but attachToRoot false gives the root
                            // layout params generated by the RecyclerView, which this cast relies
                            // on.
                            val layoutParams = frameLayout.getLayoutParams() as RecyclerView.LayoutParams
                            val tabOptions = this.options
                            // 80 is Gravity.BOTTOM; at that gravity only the start and end margins
                            // are set and the layout keeps its top and bottom, while any other
                            // gravity sets all four sides.
                            if (tabOptions.layoutGravity == 80) {
                                layoutParams.setMarginStart(tabOptions.horizontalMargin)
                                layoutParams.setMarginEnd(tabOptions.horizontalMargin)
                            } else {
                                layoutParams.setMargins(tabOptions.horizontalMargin, tabOptions.verticalMargin, tabOptions.horizontalMargin, tabOptions.verticalMargin)
                            }
                            frameLayout.setLayoutParams(layoutParams)
                            frameLayout.invalidate()
                            // With a background option, the title and icon get the drawable and
                            // the root gets none; otherwise the root takes the theme's
                            // selectableItemBackground.
                            if (tabOptions.hasBackground) {
                                titleView.setBackgroundResource(tabOptions.backgroundRes)
                                iconImage.setBackgroundResource(tabOptions.backgroundRes)
                                frameLayout.setBackgroundResource(0)
                            } else {
                                titleView.setBackgroundResource(0)
                                iconImage.setBackgroundResource(0)
                                val typedValue = TypedValue()
                                this.context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                                frameLayout.setBackgroundResource(typedValue.resourceId)
                            }
                            val textSize = tabOptions.textSize
                            if (textSize != 0f) {
                                // Unit 0 is COMPLEX_UNIT_PX, so textSize is raw pixels; a value of
                                // 0 keeps the layout's size.
                                titleView.setTextSize(0, tabOptions.textSize)
                            }
                            val minWidth = tabOptions.minWidth
                            // A minWidth of 0 keeps the layout's own minimum.
                            if (minWidth != 0) {
                                titleView.setMinimumWidth(tabOptions.minWidth)
                                frameLayout.invalidate()
                            }
                            val textColor = tabOptions.textColor
                            // With no explicit textColor, the state list from init supplies the
                            // selected, pressed, disabled and normal colors.
                            if (textColor != null) {
                                titleView.setTextColor(tabOptions.textColor)
                            } else {
                                titleView.setTextColor(this.textColors)
                            }
                            // An indicatorColor of 0 keeps the indicator background from the
                            // layout.
                            if (tabOptions.indicatorColor != 0) {
                                indicatorView.setBackground(ColorDrawable(tabOptions.indicatorColor))
                            }
                            return TabViewHolder(btn)
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form of the ID for the message.
        val resourceName = inflate.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Clears the previous tab's flag before setting the new one, so tabs selected only through
     * here have one flag set at a time. Passing the same tab again clears and then re-sets its
     * flag. A tab not in the list gets indexOf -1, and the listener still receives that -1.
     */
    fun selectTab(tab: TabItem, notifyListener: Boolean) {
        val tabItem: TabItem? = this.selectedTab
        tabItem?.isSelected = false
        this.selectedTab = tab
        val indexOf = this.tabs.indexOf(tab)
        val tabItem1: TabItem? = this.selectedTab
        tabItem1?.isSelected = true
        if (notifyListener) {
            this.listener.invoke(tab, indexOf)
        }
        // Rebinds every row so both the old and the new tab redraw their selection and indicator.
        notifyDataSetChanged()
    }
}
