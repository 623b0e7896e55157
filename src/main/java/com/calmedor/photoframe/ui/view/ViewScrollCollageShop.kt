/*
 * Turns a vertical strip of ten views (a favorite icon above nine text labels) into a touch
 * scrubber. Press and drag select the view under the finger's y, bold it, scroll the listener's
 * layout manager to that section's start position, and move a floating indicator beside it;
 * lifting or cancelling hides the indicator. Call setListIndex before touches begin so that labels
 * map to real positions. onListener must be a CollageScrollHandler, because each touch casts it to
 * one.
 */
package com.calmedor.photoframe.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmedor.photoframe.R
import unnamed.CollageScrollHandler
import unnamed.OnCollageScrollListener
import unnamed.ViewPickCollageShopBinding
import androidx.viewbinding.ViewBindings
import unnamed.hideAnimated
import unnamed.showAnimated
import unnamed.visibleIf

class ViewScrollCollageShop @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {
    /**
     * Ordered top to bottom; updateSelection relies on this order to treat the last entry as the
     * bottom view.
     */
    private val collageViews = mutableListOf<View>()
    /**
     * Section start positions for tv1..tv9: entry 0 is for tv1, and so on.
     */
    private var listIndex: List<Int> = ArrayList()

    private val binding: ViewPickCollageShopBinding
    var onListener: OnCollageScrollListener? = null

    init {
        // Inflated with attachToRoot false, then added by hand, so rootView is the layout's own
        // root and not this view.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_pick_collage_shop, this, false)
        addView(rootView)

        // Every child of the layout is required
        fun missingView(id: Int): Nothing {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val ivFavorite = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.ivFavorite)
            ?: missingView(R.id.ivFavorite)
        val tv1 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv1) ?: missingView(R.id.tv1)
        val tv2 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv2) ?: missingView(R.id.tv2)
        val tv3 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv3) ?: missingView(R.id.tv3)
        val tv4 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv4) ?: missingView(R.id.tv4)
        val tv5 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv5) ?: missingView(R.id.tv5)
        val tv6 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv6) ?: missingView(R.id.tv6)
        val tv7 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv7) ?: missingView(R.id.tv7)
        val tv8 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv8) ?: missingView(R.id.tv8)
        val tv9 = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv9) ?: missingView(R.id.tv9)
        binding = ViewPickCollageShopBinding(
            rootView as LinearLayoutCompat, ivFavorite, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9
        )
        collageViews.addAll(
            arrayListOf(
                ivFavorite,
                tv1,
                tv2,
                tv3,
                tv4,
                tv5,
                tv6,
                tv7,
                tv8,
                tv9
            )
        )
        // Tags become 0..9 in list order, so each label's tag matches its number (tv3 gets 3).
        collageViews.forEachIndexed { index, view ->
            view.tag = index
        }
        (binding.ivFavorite as AppCompatImageView).tag = -1
    }

    fun setListIndex(list: List<Int>) {
        // Copied so later changes to the caller's list do not reach this view.
        listIndex = ArrayList(list)
    }

    override fun onTouchEvent(event: MotionEvent) : Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                updateSelection(event)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onListener?.also { listener ->
                    val screen = (listener as CollageScrollHandler).screen
                    screen.binding.tvFloatNumberSelected.hideAnimated()
                    screen.binding.ivFloatNumberSelected.hideAnimated()
                }
            }

            else -> {

            }
        }
        // Consumes every event, including unhandled actions, so later MOVE and UP events keep
        // coming to this view.
        return true
    }


    private fun updateSelection(event: MotionEvent) {
        collageViews.forEachIndexed { index, imageView ->
            if (index == collageViews.size - 1) {
                // The bottom view also matches any touch below it, so dragging past the strip
                // keeps tv9 selected.
                imageView.isSelected = event.y >= imageView.y
            } else {
                // Selects a view when the touch falls inside its top-to-bottom span, both edges
                // included.
                imageView.isSelected = imageView.y <= event.y && event.y <= imageView.y + imageView.height
            }

            if (imageView.isSelected) {
                val collageIndex = (imageView.tag as Int)
                onListener?.also { listener ->
                    // Scroll the grid to the matching section and move the floating indicator beside the touched item
                    val screen = (listener as CollageScrollHandler).screen
                    val indexMatch = collageIndex - 1
                    // Example: tv3 has tag 3, so it reads listIndex[2]. The favorite's -1 gives
                    // -2, and any missing entry falls back to position 0.
                    val indexPhoto = listIndex.getOrNull(indexMatch) ?: 0
                    val ivFavoriteX = imageView.x
                    // This is the touched view's vertical center raised by the text_size_normal
                    // dimension. Example: y=200, height=40 and a dimension of 16 give 204.
                    val ivFavoriteY = imageView.y + imageView.height / 2 - context.resources.getDimension(R.dimen.text_size_normal)
                    screen.binding.tvFloatNumberSelected.showAnimated()
                    listener.layoutManager.scrollToPositionWithOffset(indexPhoto, 0)
                    // Passes true for a numbered label and false for the favorite; the line below
                    // passes the reverse to the image indicator.
                    screen.binding.tvFloatNumberSelected.visibleIf(collageIndex > 0)
                    screen.binding.ivFloatNumberSelected.visibleIf(collageIndex < 0)
                    screen.binding.tvFloatNumberSelected.text = "$collageIndex"
                    val paramsPrev = screen.binding.tvFloatNumberSelected.layoutParams as ConstraintLayout.LayoutParams
                    // Centers the indicator on that point: 204 minus half of a 30px height gives a
                    // top margin of 189.
                    paramsPrev.topMargin = ivFavoriteY.toInt() - screen.binding.tvFloatNumberSelected.height / 2
                    screen.binding.tvFloatNumberSelected.layoutParams = paramsPrev
                    val paramsNext = screen.binding.ivFloatNumberSelected.layoutParams as ConstraintLayout.LayoutParams
                    paramsNext.topMargin = ivFavoriteY.toInt() - screen.binding.ivFloatNumberSelected.height / 2
                    // The params are assigned back so the view picks up the new margin.
                    screen.binding.ivFloatNumberSelected.layoutParams = paramsNext
                }
            }

            if (imageView is TextView) {
                // Runs for every view on each event, so labels that lose selection return to
                // normal weight.
                imageView.setTypeface(null, if (imageView.isSelected) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }
}
