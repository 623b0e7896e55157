package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView
import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView
import com.calmedor.photoframe.ui.view.background.BorderStyleLibView
import com.calmedor.photoframe.ui.view.brushmodule.BrushLibView
import com.vn.ralralor.entities.Filter
import com.xiaopo.flying.sticker.data.StickerView

import java.util.Locale

// One listener class serves several seek bars; `type` selects which target is updated.
class TaggedSeekBarListener(
    val type: Int,
    val target: Any
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar,
        progressValues: Int,
        fromUser: Boolean
    ) {
        when (type) {
            // The value text updates on every change, but the controller hears only user drags, so
            // progress set in code is not sent back to it.
            1 -> {
                val fragment = target as FirstSliderFragment
                (fragment.requireBinding() as StickerEditorBinding)
                    .valueText.setText("%s".format(progressValues))
                if (fromUser) {
                    val controller: FrameAdjustEditController? =
                        fragment.sliderController
                    if (controller != null) {
                        controller.onFirstValueChanged(progressValues)
                    }
                }
            }

            2 -> {
                val fragment = target as SecondSliderFragment
                (fragment.requireBinding() as SecondSliderBinding).valueText
                    .setText("%s".format(progressValues))
                if (fromUser) {
                    val controller: FrameAdjustEditController? =
                        fragment.sliderController
                    if (controller != null) {
                        controller.onSecondValueChanged(progressValues)
                    }
                }
            }

            3 -> {
                val fragment = target as ThirdSliderFragment
                (fragment.requireBinding() as ThirdSliderBinding).valueText
                    .setText("%s".format(progressValues))
                if (fromUser) {
                    val controller: FrameAdjustEditController? =
                        fragment.sliderController
                    if (controller != null) {
                        controller.onThirdValueChanged(progressValues)
                    }
                }
            }

            4 -> {
                if (fromUser) {
                    val listener: BlurProgressListener? = (
                        target as BlurBackgroundLibView
                        ).onSelectedBlurBackgroundListener
                    if (listener != null) {
                        // The listener receives the position plus one, so seek position 0 means
                        // level 1.
                        listener.onBlurLevelSelected(progressValues + 1)
                    }
                }
            }

            // This whole case, including the value text, runs only for user changes.
            5 -> if (fromUser) {
                val view = target as BorderStyleLibView
                (view.binding.borderValueText as TextView).text = progressValues.toString()
                val listener: OnChangeBorderListener? = view.onChangeBorderListener
                if (listener != null) {
                    // Progress is a percentage of maxBorderWidth. For example, with a max of 20,
                    // progress 50 gives a width of 10.
                    val f = progressValues * view.maxBorderWidth / 100 + 0.0f
                    // Assumes the border listener is always an EditActivityBorderListener.
                    val activity: BaseEditActivity =
                        (listener as EditActivityBorderListener).activity
                    (activity.getEditViewModel() as EditViewModel).updateTemplate(borderWidth = f)
                    val templateView: BaseTemplateView = activity.getTemplateView()
                    val sView: StickerView? = templateView.sView
                    if (sView != null) {
                        val fallback = TemplateBorderAction(templateView, f, 0)
                        // A selected stroke sticker needs the width on both its field and its
                        // paint. Without one, the template border action applies it instead. The
                        // single-photo editor's photo is on the editor sticker layer.
                        val editorView: StickerView? = templateView.sViewEditor
                        val sticker: StrokeSticker? = sView.currentSticker as? StrokeSticker
                            ?: editorView?.currentSticker as? StrokeSticker
                        if (sticker != null) {
                            sticker.strokeWidth = f
                            sticker.strokePaint.strokeWidth = f
                        } else {
                            fallback.invoke()
                            editorView?.setStickerStrokeWidth(f)
                        }
                        // The sticker views and the template are redrawn so either path
                        // becomes visible.
                        sView.invalidate()
                        editorView?.invalidate()
                    }
                    templateView.invalidate()
                }
            }

            6 -> {
                val view = target as BrushLibView
                val sizeText: TextView = view.binding.sizeText
                // The label shows progress plus one, but the stored size is the raw progress.
                val s = String.format(Locale.getDefault(), "%d", progressValues + 1)
                sizeText.text = s
                // Glitter, normal-style brushes and the eraser keep separate sizes. Other brush
                // types store nothing, but updateBrush still runs.
                when (view.brushType) {
                    BrushType.GLITTER -> view.glitterSize = progressValues
                    BrushType.NORMAL, BrushType.DASH, BrushType.NEON -> view.brushSize = progressValues
                    BrushType.ERASER -> view.eraserSize = progressValues
                    else -> {
                    }
                }
                view.updateBrush()
            }

            7 -> {
                val adjustFragment: AdjustFragment =
                    target as AdjustFragment
                val adjustAdapter: ProgressAnimator? =
                    adjustFragment.currentItem
                if (adjustAdapter != null && fromUser) {
                    adjustAdapter.setProgress(progressValues)
                }
                // The shown value is range minus maxProgress(), read after the adapter has
                // received the new progress.
                val adjustAdapter2: ProgressAnimator? =
                    adjustFragment.currentItem
                if (adjustAdapter2 != null) {
                    val i: Int =
                        adjustAdapter2.progress - adjustAdapter2.getMaxProgress()
                    (adjustFragment.sliderOptionView.value as TextView).setText(i.toString())
                }
            }

            else -> {
                // Only the label changes while dragging. The filter intensity is applied when
                // tracking stops.
                val intensityText: TextView? =
                    (target as Lut3dFilterFragment).intensityValueView
                if (intensityText != null) {
                    intensityText.text = progressValues.toString()
                }
            }
        }
    }

    public override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    public override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (type) {
            // These seek bars do all their work in onProgressChanged.
            1, 2, 3, 4, 5, 6 -> {
            }

            7 -> {
                val adjustFragment: AdjustFragment =
                    target as AdjustFragment
                val adjustAdapter: ProgressAnimator? =
                    adjustFragment.currentItem
                (adjustFragment.resetButton.value as ImageView).visibility =
                    if (adjustAdapter != null &&
                        adjustAdapter.isAtTarget()
                    ) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                val onAdjustEnd = adjustFragment.bindingHelper
                if (onAdjustEnd != null) {
                    onAdjustEnd.invoke()
                }
            }

            else -> {
                // Progress is divided by 100, so 75 gives an intensity of 0.75.
                val f: Float = seekBar.progress / 100f
                val lut3dFilterFragment: Lut3dFilterFragment =
                    target as Lut3dFilterFragment
                val filterState: FilterState? =
                    lut3dFilterFragment.filterState
                // Only these two filter states take the new intensity. Any other state ignores the
                // release.
                if (filterState is FilterStateIntensity) {
                    filterState.intensity = f
                    val itemListener =
                        lut3dFilterFragment.filterRenderer
                    if (itemListener != null) {
                        // The filter state is read again after the update, and the selected filter
                        // is null when there is no adapter.
                        val filterState2: FilterState? =
                            lut3dFilterFragment.filterState
                        val adapter: FilterAdapter? =
                            lut3dFilterFragment.filterAdapter
                        val filter: Filter? = if (adapter != null) adapter.selectedFilter else null
                        itemListener.invoke(
                            filterState2,
                            filter
                        )
                    }
                } else if (filterState is FilterStateLoading) {
                    val lookupFilter: FilterStateLoading =
                        filterState
                    lookupFilter.intensity = f
                    // The loading state also reapplies the intensity with its lookup table before
                    // listeners are notified.
                    lookupFilter.applyIntensity(f,
                        lookupFilter.lookupTable)
                    val itemListener2 =
                        lut3dFilterFragment.filterRenderer
                    if (itemListener2 != null) {
                        val filterState2: FilterState? =
                            lut3dFilterFragment.filterState
                        val adapter: FilterAdapter? =
                            lut3dFilterFragment.filterAdapter
                        val filter: Filter? = if (adapter != null) adapter.selectedFilter else null
                        itemListener2.invoke(
                            filterState2,
                            filter
                        )
                    }
                }
            }
        }
    }
}
