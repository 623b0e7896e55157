/*
 * Shows an icon beside a title and a content line, inflating its child layout once into binding
 * and keeping every display value in a private field. Setters store the value, apply it to the
 * icon, the title, the content or this view's background, and then invalidate. Getters return the
 * stored fields. Icon visibility depends on two fields, resIcon and showIcon, and both setters
 * recompute it from the pair. After the field initializers run, init sets density-based defaults
 * and, when XML attributes exist, feeds the TextWithIconView2 styleable values through the
 * setters.
 */
package com.calmedor.photoframe.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.calmedor.photoframe.R

import unnamed.DimensionUtils
import unnamed.IconTitleContentBinding
import unnamed.TextGravity2
import unnamed.TextStyle2
import androidx.viewbinding.ViewBindings
import unnamed.ViewUtils2

class TextWithIconView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    // Inflates the layout into this view and binds its required children
    private val binding: IconTitleContentBinding = run {
        // Inflating against this with attachToRoot false gives the root layout params from its XML
        // before addView attaches it.
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.text_with_icon_view_2, this, false)
        addView(view)
        // The lookups run in the order icon, content, title, and missingId always names the one
        // that failed; e.g. if the icon is found but tvContent is not, the exception names
        // tvContent even if tvTitle is also absent.
        var missingId = R.id.imageIcon
        val imageIcon =
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageIcon)
        if (imageIcon != null) {
            missingId = R.id.tvContent
            val tvContent =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvContent)
            if (tvContent != null) {
                missingId = R.id.tvTitle
                val tvTitle =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
                if (tvTitle != null) {
                    // The inflated root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return@run IconTitleContentBinding(
                        view as LinearLayout, imageIcon, tvContent, tvTitle
                    )
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    @JvmName("setResIcon")
    fun resIcon(@DrawableRes resIcon: Int) {
        this.resIcon = resIcon
        binding.imageIcon.setImageResource(resIcon)
        // The flag is true only when a nonzero id is set and showIcon is on; e.g. id 0 keeps it
        // false even with showIcon true.
        ViewUtils2.setVisible(binding.imageIcon, resIcon != 0 && showIcon)
        invalidate()
    }

    fun getResIcon(): Int = resIcon


    @JvmName("setShowIcon")
    fun showIcon(showIcon: Boolean) {
        this.showIcon = showIcon
        // Recomputed from the stored resIcon, so turning showIcon back on brings the icon back
        // only if a nonzero id was set earlier.
        ViewUtils2.setVisible(binding.imageIcon, resIcon != 0 && showIcon)
        invalidate()
    }

    fun getShowIcon(): Boolean = showIcon


    @JvmName("setBackgroundRes")
    fun backgroundRes(@DrawableRes backgroundRes: Int) {
        this.backgroundRes = backgroundRes
        setBackgroundResource(backgroundRes)
        invalidate()
    }

    fun getBackgroundRes(): Int = backgroundRes


    @JvmName("setMarginTopContent")
    fun marginTopContent(@Px marginTopContent: Int) {
        this.marginTopContent = marginTopContent
        // The value goes into the top margin, and left, right and bottom are set to 0. The content
        // view's parent must supply margin-capable params.
        with(binding.tvContent) {
            val params =
                layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, marginTopContent, 0, 0)
            layoutParams = params
        }
        invalidate()
    }

    fun getMarginTopContent(): Int = marginTopContent


    @JvmName("setTextTitle")
    fun textTitle(textTitle: String) {
        this.textTitle = textTitle
        binding.tvTitle.text = textTitle
        invalidate()
    }

    fun getTextTitle(): String = textTitle


    @JvmName("setTextContent")
    fun textContent(textContent: String) {
        this.textContent = textContent
        binding.tvContent.text = textContent
        invalidate()
    }

    fun getTextContent(): String = textContent


    @JvmName("setTextColorTitle")
    fun textColorTitle(@ColorInt textColorTitle: Int) {
        this.textColorTitle = textColorTitle
        binding.tvTitle.setTextColor(textColorTitle)
        invalidate()
    }

    fun getTextColorTitle(): Int = textColorTitle


    @JvmName("setTextColorContent")
    fun textColorContent(@ColorInt textColorContent: Int) {
        this.textColorContent = textColorContent
        binding.tvContent.setTextColor(textColorContent)
        invalidate()
    }

    fun getTextColorContent(): Int = textColorContent


    @JvmName("setHasContent")
    fun hasContent(hasContent: Boolean) {
        this.hasContent = hasContent
        // Only the flag for the content view changes; textContent and the view's text stay as they
        // were, so turning it back on shows the same text.
        ViewUtils2.setVisible(binding.tvContent, hasContent)
        invalidate()
    }

    fun getHasContent(): Boolean = hasContent


    @JvmName("setTextSizeTitle")
    fun textSizeTitle(textSizeTitle: Float) {
        this.textSizeTitle = textSizeTitle
        // The size is taken as raw pixels, so callers pass already-converted values such as those
        // from getDimensionPixelSize.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle)
        invalidate()
    }

    fun getTextSizeTitle(): Float = textSizeTitle


    @JvmName("setTextSizeContent")
    fun textSizeContent(textSizeContent: Float) {
        this.textSizeContent = textSizeContent
        binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeContent)
        invalidate()
    }

    fun getTextSizeContent(): Float = textSizeContent


    @JvmName("setTextGravity")
    fun textGravity(gravity: TextGravity2) {
        this.textGravity = gravity
        // Gravity is applied to both text views together; only CENTER differs, and every other
        // TextGravity2 value gives top-start.
        when (gravity) {
            TextGravity2.CENTER -> {
                binding.tvTitle.gravity = Gravity.CENTER
                binding.tvContent.gravity = Gravity.CENTER
            }

            else -> {
                binding.tvTitle.gravity = Gravity.TOP or Gravity.START
                binding.tvContent.gravity = Gravity.TOP or Gravity.START
            }
        }
        invalidate()
    }

    fun getTextGravity(): TextGravity2 = textGravity


    @JvmName("setTextStyle")
    fun textStyle(textStyle: TextStyle2) {
        this.textStyle = textStyle
        // Unlike gravity, the style reaches only the title; the content view keeps its own
        // typeface. Each branch passes the title's current typeface along with the chosen style.
        when (textStyle) {
            TextStyle2.NORMAL -> binding.tvTitle.setTypeface(
                binding.tvTitle.typeface,
                Typeface.NORMAL
            )

            TextStyle2.BOLD -> binding.tvTitle.setTypeface(
                binding.tvTitle.typeface,
                Typeface.BOLD
            )

            TextStyle2.ITALIC -> binding.tvTitle.setTypeface(
                binding.tvTitle.typeface,
                Typeface.ITALIC
            )

            TextStyle2.BOLD_ITALIC -> binding.tvTitle.setTypeface(
                binding.tvTitle.typeface,
                Typeface.BOLD_ITALIC
            )
        }

        invalidate()
    }

    fun getTextStyle(): TextStyle2 = textStyle

    /**
     * These initializers run after binding and before init, so the setters called from init write
     * fields that nothing resets later.
     */
    @DrawableRes
    private var resIcon: Int = R.drawable.ic_tick

    /**
     * Already true when init runs, so the resIcon call there shows a nonzero icon unless the XML
     * later turns showIcon off.
     */
    private var showIcon: Boolean = true

    @DrawableRes
    private var backgroundRes: Int = 0

    private var textTitle: String = ""

    private var textContent: String = ""

    private var hasContent: Boolean = true

    @Px
    private var marginTopContent: Int = 0

    @ColorInt
    private var textColorTitle: Int = Color.BLACK

    @ColorInt
    private var textColorContent: Int = Color.parseColor("#666666")

    private var textSizeTitle: Float = 0f

    private var textSizeContent: Float = 0f

    private var textGravity: TextGravity2 = TextGravity2.DEFAULT

    private var textStyle: TextStyle2 = TextStyle2.NORMAL

    init {
        // With attrs null, no setter runs, so these defaults stay in the fields only and the child
        // views keep their layout XML values; e.g. 17sp at density 3 and font scale 1 is 51 px.
        textSizeTitle =
            DimensionUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_SP, 17f)
        textSizeContent =
            DimensionUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_SP, 13f)
        marginTopContent =
            DimensionUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, 6f).toInt()
        textGravity = TextGravity2.DEFAULT
        textStyle = TextStyle2.NORMAL

        attrs?.let {
            // The integer indices are positions in R.styleable.TextWithIconView2 and must match
            // its order. The typed array is recycled after every value is read.
            context
                .obtainStyledAttributes(/* set = */ attrs,
                /* attrs = */ R.styleable.TextWithIconView2
                )
                .apply {
                    resIcon(
                        getResourceId(3, resIcon)
                    )
                    // Runs after resIcon, so this flag and resIcon set the icon's final visibility.
                    showIcon(
                        getBoolean(5, showIcon)
                    )
                    textTitle(
                        getString(12) ?: textTitle
                    )
                    textContent(
                        getString(1) ?: textContent
                    )
                    hasContent(
                        getBoolean(2, hasContent)
                    )
                    // Applied only when present, so a background that the LinearLayout constructor
                    // already set is not replaced with resource 0.
                    if (hasValue(0))
                        backgroundRes(
                            getResourceId(0, backgroundRes)
                        )
                    // Applied only when set, so without the attribute the content view keeps its
                    // XML margins while getMarginTopContent still reports the 6dp default.
                    if (hasValue(4))
                        marginTopContent(
                            getDimensionPixelSize(4, marginTopContent)
                        )
                    textColorTitle(
                        getColor(7, textColorTitle)
                    )
                    textColorContent(
                        getColor(6, textColorContent)
                    )
                    // Defaults are truncated to whole pixels; e.g. 13sp at density 2.625 is
                    // 34.125, read back as 34 when the attribute is absent.
                    textSizeTitle(
                        getDimensionPixelSize(10, textSizeTitle.toInt()).toFloat()
                    )
                    textSizeContent(
                        getDimensionPixelSize(9, textSizeContent.toInt()).toFloat()
                    )
                    // The integer is used as an enum ordinal: 0 picks the first constant, and
                    // anything past the last constant throws ArrayIndexOutOfBoundsException.
                    textGravity(
                        TextGravity2.values()[getInt(8, 0)]
                    )
                    textStyle(
                        TextStyle2.values()[getInt(11, 0)]
                    )
                }
                .recycle()
        }
    }

}
