/*
 * Shows an icon next to a title inside this LinearLayout, using a child layout that is inflated
 * once and held in binding. Each setter stores its value in a private field, applies it to the
 * icon, the title or this view's background, and calls invalidate. Each getter returns the stored
 * field, so it reports what was last set rather than reading the child views. Kotlin runs binding,
 * then the field initializers, then init. The init block fills in density-based defaults and, only
 * when XML attributes are given, passes each TextWithIconView styleable value through its setter.
 */
package com.calmedor.photoframe.ui.view

import android.content.Context
import android.content.res.ColorStateList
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.calmedor.photoframe.R

import unnamed.DimensionUtils
import unnamed.IconTitleBinding
import unnamed.TextGravity
import unnamed.TextStyle
import androidx.viewbinding.ViewBindings
import unnamed.ViewUtils2

class TextWithIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    // Inflates the layout into this view and binds its required children
    private val binding: IconTitleBinding = run {
        // Passing this as root with attachToRoot false lets the inflater build layout params from
        // the layout root's XML, and addView then attaches the root with those params.
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.text_with_icon_view, this, false)
        addView(view)
        // missingId follows the lookup in progress, so the exception names the first child not
        // found; e.g. if imageIcon exists but tvTitle does not, it names tvTitle.
        var missingId = R.id.imageIcon
        val imageIcon =
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageIcon)
        if (imageIcon != null) {
            missingId = R.id.tvTitle
            val tvTitle =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
            if (tvTitle != null) {
                return@run IconTitleBinding(view as LinearLayout, imageIcon, tvTitle)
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
        // The flag passed is false only for resource id 0; any nonzero id passes true.
        ViewUtils2.setVisible(binding.imageIcon, resIcon != 0)
        invalidate()
    }

    fun getResIcon(): Int = resIcon


    @JvmName("setPaddingIcon")
    fun paddingIcon(paddingIcon: Int) {
        this.paddingIcon = paddingIcon
        with(binding.imageIcon) {
            val params =
                layoutParams as ViewGroup.MarginLayoutParams
            // Both side margins take paddingIcon, and top and bottom are reset to 0. The cast
            // needs the icon's parent to supply margin-capable params. Reassigning layoutParams is
            // what makes the new margins reach layout, since invalidate only redraws.
            params.setMargins(paddingIcon, 0, paddingIcon, 0)
            layoutParams = params
        }
        invalidate()
    }

    fun getPaddingIcon(): Int = paddingIcon


    @JvmName("setBackgroundRes")
    fun backgroundRes(@DrawableRes backgroundRes: Int) {
        this.backgroundRes = backgroundRes
        setBackgroundResource(backgroundRes)
        invalidate()
    }

    fun getBackgroundRes(): Int = backgroundRes


    @JvmName("setTextTitle")
    fun textTitle(textTitle: String) {
        this.textTitle = textTitle
        binding.tvTitle.text = textTitle
        invalidate()
    }

    fun getTextTitle(): String = textTitle


    @JvmName("setTextColor")
    fun textColor(@ColorInt textColor: Int) {
        this.textColor = textColor
        binding.tvTitle.setTextColor(textColor)
        invalidate()
    }

    fun getTextColor(): Int = textColor


    @JvmName("setTextColorSelector")
    fun textColorSelector(textColorSelector: ColorStateList?) {
        this.textColorSelector = textColorSelector
        // A null selector, as when the XML attribute is absent, leaves the color from textColor in
        // place, and a non-null one replaces it.
        textColorSelector?.let(binding.tvTitle::setTextColor)
        invalidate()
    }

    fun getTextColorSelector(): ColorStateList? = textColorSelector


    @JvmName("setTextSize")
    fun textSize(textSize: Float) {
        this.textSize = textSize
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        invalidate()
    }

    fun getTextSize(): Float = textSize


    @JvmName("setTextAllCap")
    fun textAllCap(isAllCap: Boolean) {
        this.textAllCap = isAllCap
        binding.tvTitle.isAllCaps = isAllCap
        invalidate()
    }

    fun getTextAllCap(): Boolean = textAllCap


    @JvmName("setTextGravity")
    fun textGravity(gravity: TextGravity) {
        this.textGravity = gravity
        // Only CENTER gets its own gravity; every other TextGravity value falls back to top-start.
        when (gravity) {
            TextGravity.CENTER -> {
                binding.tvTitle.gravity = Gravity.CENTER
            }

            else -> {
                binding.tvTitle.gravity = Gravity.TOP or Gravity.START
            }
        }
        invalidate()
    }

    fun getTextGravity(): TextGravity = textGravity


    @JvmName("setTextStyle")
    fun textStyle(textStyle: TextStyle) {
        this.textStyle = textStyle
        when (textStyle) {
            TextStyle.NORMAL -> binding.tvTitle.setTypeface(
                binding.tvTitle.typeface,
                Typeface.NORMAL
            )

            TextStyle.BOLD -> binding.tvTitle.setTypeface(
                binding.tvTitle.typeface,
                Typeface.BOLD
            )

            TextStyle.ITALIC -> binding.tvTitle.setTypeface(
                binding.tvTitle.typeface,
                Typeface.ITALIC
            )

            TextStyle.BOLD_ITALIC -> binding.tvTitle.setTypeface(
                binding.tvTitle.typeface,
                Typeface.BOLD_ITALIC
            )
        }

        invalidate()
    }

    fun getTextStyle(): TextStyle = textStyle

    /**
     * These initializers run after binding is built and before init, so values that init's setters
     * write are not overwritten afterwards.
     */
    @DrawableRes
    private var resIcon: Int = R.drawable.ic_tick

    private var paddingIcon: Int = 0

    @DrawableRes
    private var backgroundRes: Int = 0

    private var textTitle: String = ""

    @ColorInt
    private var textColor: Int = Color.BLACK

    private var textColorSelector: ColorStateList? = null

    private var textSize: Float = 0f

    private var textAllCap: Boolean = false

    private var textGravity: TextGravity = TextGravity.DEFAULT

    private var textStyle: TextStyle = TextStyle.NORMAL

    init {
        // With attrs null, no setter runs below, so these defaults stay in the fields only and the
        // child views keep what the layout XML gave them.
        paddingIcon =
            DimensionUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, 10f).toInt()
        textColor = Color.BLACK
        textSize = DimensionUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_SP, 14f)
        textGravity = TextGravity.DEFAULT
        textStyle = TextStyle.NORMAL

        attrs?.let {
            // The integer indices are positions in R.styleable.TextWithIconView and must match its
            // order.
            context
                .obtainStyledAttributes(attrs, R.styleable.TextWithIconView)
                .apply {
                    resIcon(
                        getResourceId(1, resIcon)
                    )
                    textTitle(
                        getString(9) ?: textTitle
                    )
                    paddingIcon(
                        getDimensionPixelSize(2, paddingIcon)
                    )
                    // Applied only when present, so a background that the LinearLayout constructor
                    // already took from attrs is not replaced with resource 0.
                    if (hasValue(0))
                        backgroundRes(
                            getResourceId(0, backgroundRes)
                        )
                    textColor(
                        getColor(4, textColor)
                    )
                    textColorSelector(
                        getColorStateList(5)
                    )
                    // The default is truncated to whole pixels; e.g. 14sp at density 2.625 and
                    // font scale 1 is 36.75, which becomes 36.
                    textSize(
                        getDimensionPixelSize(7, textSize.toInt()).toFloat()
                    )
                    textAllCap(
                        getBoolean(3, textAllCap)
                    )
                    // The integer is used as an enum ordinal: 0 picks the first constant, and a
                    // value past the last one throws ArrayIndexOutOfBoundsException.
                    textGravity(
                        TextGravity.values()[getInt(6, 0)]
                    )
                    textStyle(
                        TextStyle.values()[getInt(8, 0)]
                    )
                }.recycle()
        }
    }

}
