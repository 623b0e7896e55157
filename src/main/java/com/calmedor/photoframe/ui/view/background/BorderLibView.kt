/*
 * A panel offers four sliders (outer, inner, corner and border width), a list of border colors, a
 * done button and a reset row. It converts between slider progress (0 to 100) and real values,
 * using a separate maximum for each slider index. The init block wires the seek bars, buttons and
 * color list to listener classes, giving each one this view plus an index that says which control
 * fired. Callers push values in with setDefaultBorder and read them back through border and
 * borderColor. Reset is enabled only after setDefaultBorderReset supplies a baseline, and only
 * while a visible control differs from that baseline.
 */
package com.calmedor.photoframe.ui.view.background

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calmedor.photoframe.R
import com.calmedor.photoframe.api.model.editor.Border
import com.calmedor.photoframe.ui.view.SpeedyLinearLayoutManager

import unnamed.BorderClickListener
import unnamed.BorderLibBinding
import unnamed.BorderLibListener
import unnamed.BorderPresets
import unnamed.BorderSeekListener
import unnamed.CollageAdapter
import unnamed.CollageListener
import unnamed.PatternItem
import unnamed.SwitchFunction
import androidx.viewbinding.ViewBindings
import unnamed.animateVisibility
import unnamed.disableChangeAnimations
import unnamed.parseColorSafe
import unnamed.setHidden
import unnamed.setVisibleState

// Slider indices: 0 = outer, 1 = inner, 2 = corner, 3 = border.
class BorderLibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    var onChangeBorderListener: BorderLibListener? = null
    /**
     * Baseline for the reset comparison; while it is null, updateResetEnabled returns at once and
     * leaves the reset row's enabled state untouched.
     */
    var defaultBorder: Border? = null

    /**
     * Real value reached at progress 100 for each slider. Set these before pushing values, because
     * toProgress divides by them. A zero max turns a non-zero value into Infinity, which toInt
     * clamps to Int.MAX_VALUE, and turns zero into NaN, which becomes 0.
     */
    var outerMax = 100f
    var innerMax = 100f
    var cornerMax = 100f
    /**
     * Replaced in init by 8dp converted to pixels, so the border slider spans 0 to 8dp; at density
     * 2.0 that is 16px, and progress 50 maps to 8px.
     */
    private var borderMax = 100f

    val binding: BorderLibBinding
    val colorAdapter: CollageAdapter

    init {
        // Inflated without attaching and then added by hand, so the layout root becomes the single
        // child of this LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.border_lib_view, this, false)
        addView(view)

        // Returns Nothing, so it can stand on the right of each elvis below; it reports the
        // missing id by resource name in a NullPointerException.
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // The barrier is only checked for presence and is not handed to the binding.
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrier) == null) missingView(R.id.barrier)
        val imageBorder = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageBorder)
            ?: missingView(R.id.imageBorder)
        val imageCorner = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageCorner)
            ?: missingView(R.id.imageCorner)
        val imageDone = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageDone)
            ?: missingView(R.id.imageDone)
        val imageInner = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageInner)
            ?: missingView(R.id.imageInner)
        val imageOuter = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageOuter)
            ?: missingView(R.id.imageOuter)
        val imageReset = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageReset)
            ?: missingView(R.id.imageReset)
        val llReset = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llReset)
            ?: missingView(R.id.llReset)
        val recyclerColorBorder = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerColorBorder)
            ?: missingView(R.id.recyclerColorBorder)
        val seekBarBorder = ViewBindings.findChildViewById<SeekBar>(view, R.id.seekBarBorder)
            ?: missingView(R.id.seekBarBorder)
        val seekBarCorner = ViewBindings.findChildViewById<SeekBar>(view, R.id.seekBarCorner)
            ?: missingView(R.id.seekBarCorner)
        val seekBarInner = ViewBindings.findChildViewById<SeekBar>(view, R.id.seekBarInner)
            ?: missingView(R.id.seekBarInner)
        val seekBarOuter = ViewBindings.findChildViewById<SeekBar>(view, R.id.seekBarOuter)
            ?: missingView(R.id.seekBarOuter)
        val tvProgressBorder = ViewBindings.findChildViewById<TextView>(view, R.id.tvProgressBorder)
            ?: missingView(R.id.tvProgressBorder)
        val tvProgressCorner = ViewBindings.findChildViewById<TextView>(view, R.id.tvProgressCorner)
            ?: missingView(R.id.tvProgressCorner)
        val tvProgressInner = ViewBindings.findChildViewById<TextView>(view, R.id.tvProgressInner)
            ?: missingView(R.id.tvProgressInner)
        val tvProgressOuter = ViewBindings.findChildViewById<TextView>(view, R.id.tvProgressOuter)
            ?: missingView(R.id.tvProgressOuter)
        val tvReset = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvReset)
            ?: missingView(R.id.tvReset)

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = BorderLibBinding(
            view as ConstraintLayout,
            imageBorder,
            imageCorner,
            imageDone,
            imageInner,
            imageOuter,
            imageReset,
            llReset,
            recyclerColorBorder,
            seekBarBorder,
            seekBarCorner,
            seekBarInner,
            seekBarOuter,
            tvProgressBorder,
            tvProgressCorner,
            tvProgressInner,
            tvProgressOuter,
            tvReset
        )
        // applyDimension returns pixels, so border values and the border getter are in pixels,
        // while the other maxima keep whatever unit the caller sets.
        borderMax = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
        // Setting a click listener makes the panel clickable, so touches on empty areas are
        // consumed here instead of reaching views underneath.
        setOnClickListener { }

        // These indices match the shape codes used by toProgress and toValue, so each listener can
        // convert its own slider.
        binding.seekBarOuter.setOnSeekBarChangeListener(BorderSeekListener(this, 0))
        binding.seekBarInner.setOnSeekBarChangeListener(BorderSeekListener(this, 1))
        binding.seekBarCorner.setOnSeekBarChangeListener(BorderSeekListener(this, 2))
        binding.seekBarBorder.setOnSeekBarChangeListener(BorderSeekListener(this, 3))

        binding.seekBarOuter.setOnClickListener { }
        binding.seekBarInner.setOnClickListener { }
        binding.seekBarCorner.setOnClickListener { }
        binding.seekBarBorder.setOnClickListener { }

        imageDone.setOnClickListener(BorderClickListener(this, 0))
        llReset.setOnClickListener(BorderClickListener(this, 1))

        val colors = BorderPresets.presets
        val borderColors = BorderPresets.loadPresets(false)

        colorAdapter = CollageAdapter(
            context,
            borderColors,
            CollageListener(this, 0),
            CollageListener(this, 1)
        )

        binding.recyclerColorBorder.adapter = colorAdapter
        binding.recyclerColorBorder.layoutManager = SpeedyLinearLayoutManager(context, 25f)
        disableChangeAnimations(binding.recyclerColorBorder)

        colorAdapter.selectColorAt(0, SwitchFunction(4))
        // setElevation takes pixels, not dp.
        setElevation(12f)
    }

    /**
     * Each value is scaled with its own slider index. SeekBar clamps progress to its range, and
     * each label is read back from the clamped progress. Setting progress here also fires the
     * attached BorderSeekListener with fromUser false.
     */
    fun setDefaultBorder(
        innerValue: Float = 0f,
        outerValue: Float = 0f,
        cornerValue: Float = 0f,
        borderValue: Float = 0f,
        borderColor: Int = -1
    ) {
        // Example: with outerMax 100, an outerValue of 37.9 gives 37.9, truncated to 37.
        binding.seekBarOuter.progress = toProgress(outerValue, 0)
        binding.seekBarInner.progress = toProgress(innerValue, 1)
        binding.seekBarCorner.progress = toProgress(cornerValue, 2)
        binding.seekBarBorder.progress = toProgress(borderValue, 3)

        binding.tvProgressOuter.text = binding.seekBarOuter.progress.toString()
        binding.tvProgressInner.text = binding.seekBarInner.progress.toString()
        binding.tvProgressCorner.text = binding.seekBarCorner.progress.toString()
        binding.tvProgressBorder.text = binding.seekBarBorder.progress.toString()

        colorAdapter?.selectByColor(borderColor)
        invalidate()
    }

    /**
     * Stores the baseline and recomputes the reset state straight away against the current
     * controls.
     */
    fun setDefaultBorderReset(border: Border) {
        defaultBorder = border
        updateResetEnabled()
    }

    /**
     * Touches only the border slider, its label and the color selection; the outer, inner and
     * corner sliders keep their progress.
     */
    fun setDefaultBorder(borderValue: Float, borderColor: Int) {
        binding.seekBarBorder.progress = toProgress(borderValue, 3)
        binding.tvProgressBorder.text = binding.seekBarBorder.progress.toString()

        colorAdapter?.selectByColor(borderColor)
        invalidate()
    }

    /**
     * Scales the value to a percentage of the maximum for that index and truncates toward zero.
     * Index 2 and any unknown index fall through to cornerMax. Example: borderMax 16 and value 5
     * give 31.25, so progress 31; toValue(3, 31) then gives 4.96, so a round trip is not exact.
     */
    fun toProgress(value: Float, shape: Int): Int {
        val ratio = when (shape) {
            0 -> value * 100 / outerMax
            1 -> value * 100 / innerMax
            3 -> (value - 0f) * 100 / borderMax
            else -> value * 100 / cornerMax
        }
        return ratio.toInt()
    }

    /**
     * Inverse of toProgress: progress times the max for that index, divided by 100, so precision
     * is one hundredth of the max.
     */
    fun toValue(shape: Int, progress: Int): Float {
        val value = when (shape) {
            0 -> progress * outerMax / 100
            1 -> progress * innerMax / 100
            3 -> progress * borderMax / 100 + 0f
            else -> progress * cornerMax / 100
        }
        return value.toFloat()
    }

    /**
     * The comparison is done in progress steps, so a difference smaller than one step in a raw
     * value does not enable reset.
     */
    fun updateResetEnabled() {
        val border = defaultBorder ?: return

        // Only visible controls count, so a hidden slider with a stale position cannot enable
        // reset.
        val outerChanged =
            binding.seekBarOuter.visibility == View.VISIBLE &&
                    binding.seekBarOuter.progress != toProgress(border.outer, 0)

        val innerChanged =
            binding.seekBarInner.visibility == View.VISIBLE &&
                    binding.seekBarInner.progress != toProgress(border.inner, 1)

        val cornerChanged =
            binding.seekBarCorner.visibility == View.VISIBLE &&
                    binding.seekBarCorner.progress != toProgress(border.corner, 2)

        val borderChanged =
            binding.seekBarBorder.visibility == View.VISIBLE &&
                    binding.seekBarBorder.progress != toProgress(border.border, 3)

        // The selected item's color is parsed and compared as an int with the baseline's
        // borderColor.
        val colorChanged =
            binding.recyclerColorBorder.visibility == View.VISIBLE &&
                    parseColorSafe((colorAdapter?.selected as PatternItem?)?.color) != border.borderColor

        val hasDirtyChanges = outerChanged || innerChanged || cornerChanged || borderChanged || colorChanged

        // The row and its label are toggled together so the label's disabled look follows the row.
        binding.llReset.isEnabled = hasDirtyChanges
        binding.tvReset.isEnabled = hasDirtyChanges

        invalidate()
    }

    /**
     * When shape is true, the border width slider and color list show, and outer and inner hide.
     * Outer follows !shape in both branches. Inner is always hidden when isHasSlider is false.
     * Without shape, corner shows only if isHasSlider is true. Reset is recomputed last because
     * visibility decides which controls are compared.
     */
    fun setControlsVisible(shape: Boolean, isHasSlider: Boolean) {
        setVisibleState(binding.imageBorder, shape)
        setVisibleState(binding.seekBarBorder, shape)
        setVisibleState(binding.tvProgressBorder, shape)
        setVisibleState(binding.recyclerColorBorder, shape)

        if (isHasSlider) {
            setVisibleState(binding.imageOuter, !shape)
            setVisibleState(binding.seekBarOuter, !shape)
            setVisibleState(binding.tvProgressOuter, !shape)

            setVisibleState(binding.imageInner, !shape)
            setVisibleState(binding.seekBarInner, !shape)
            setVisibleState(binding.tvProgressInner, !shape)
        } else {
            setVisibleState(binding.imageOuter, !shape)
            setVisibleState(binding.seekBarOuter, !shape)
            setVisibleState(binding.tvProgressOuter, !shape)

            setHidden(binding.imageInner)
            setHidden(binding.seekBarInner)
            setHidden(binding.tvProgressInner)
        }

        if (shape) {
            animateVisibility(binding.imageCorner)
            animateVisibility(binding.seekBarCorner)
            animateVisibility(binding.tvProgressCorner)
        } else {
            setVisibleState(binding.imageCorner, isHasSlider)
            setVisibleState(binding.seekBarCorner, isHasSlider)
            setVisibleState(binding.tvProgressCorner, isHasSlider)
        }

        updateResetEnabled()
    }

    /**
     * Border width in pixels, read back from progress, so it moves in steps of borderMax / 100.
     */
    val border: Float
        get() = toValue(3, binding.seekBarBorder.progress)

    /**
     * Color of the adapter's current selection; a null selection passes null to parseColorSafe.
     */
    val borderColor: Int
        get() {
            val selected = colorAdapter?.selected as PatternItem?
            return parseColorSafe(selected?.color)
        }
}
