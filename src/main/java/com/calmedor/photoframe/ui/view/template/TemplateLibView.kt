/*
 * Shows layout templates as a horizontally scrolling two-row grid inside a LinearLayout that is
 * its own LifecycleOwner. The constructor inflates the layout, attaches a PuzzleIconAdapter built
 * over the items list, and observes the view model's templates against this view's lifecycle.
 * setNumberImage empties the grid and reloads templates on the IO dispatcher. loadIcon either
 * queues a request or asks the adapter to select an icon. The lifecycle is RESUMED while the view
 * is attached and DESTROYED after it is detached.
 */
package com.calmedor.photoframe.ui.view.template

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import com.calmedor.photoframe.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Pair as AppStateEvent
import unnamed.AppUtils
import unnamed.ClickAction
import unnamed.IconSelectListener
import unnamed.ObserverWrapper
import unnamed.PuzzleIconAdapter
import unnamed.TattooBinding
import unnamed.TemplateItemCallback
import unnamed.TemplateViewModel
import unnamed.ValueChangeListener
import unnamed.ViewCallback

class TemplateLibView : LinearLayout, LifecycleOwner {

    private val binding: TattooBinding
    @JvmField val adapter: PuzzleIconAdapter
    @JvmField val items = ArrayList<Any>()
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * The view model is created on first access, which is the observe call at the end of the
     * constructor.
     */
    private val viewModelLazy = lazy(ValueChangeListener(1, this))

    // Icon requests made before the templates are loaded
    @JvmField val pendingRequests = java.util.LinkedList<AppStateEvent<String, Boolean>>()
    
    var callbackSelected: ((Any?, Int) -> Unit)? = null
    
    /**
     * Delegates to viewModelLazy, so every access returns the same instance.
     */
    private val viewModel: TemplateViewModel by viewModelLazy

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    @JvmOverloads
    constructor(

        context: Context,

        attrs: AttributeSet? = null,

        defStyleAttr: Int = 0

    ) : super(context, attrs, defStyleAttr) {

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.template_lib_view, this, false)
        addView(view)

        val imageDone = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageDone)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageDone))
        val recyclerTemplate = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerTemplate)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerTemplate))

        binding = TattooBinding(view as ConstraintLayout, imageDone, recyclerTemplate, 7)

        adapter = PuzzleIconAdapter().apply {
            this.context = context
            this.items = this@TemplateLibView.items
            this.selectedIconCallback = TemplateItemCallback(this@TemplateLibView, 0)
            this.mInflater = LayoutInflater.from(context)
            this.selectedColor = AppUtils.parseColorSafe("#6D65FC")
            this.unselectedColor = AppUtils.parseColorSafe("#646464")
        }
        recyclerTemplate.adapter =  adapter
        // With HORIZONTAL orientation, the span count of 2 means two rows that scroll sideways.
        recyclerTemplate.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        val itemAnimator = recyclerTemplate.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // Turning off change animations stops a rebound item, such as one whose selection
            // changed, from cross-fading.
            itemAnimator.supportsChangeAnimations = false
        }

        imageDone.setOnClickListener(ClickAction(17, this))


        // Uses this view as the lifecycle owner, so observation follows the attach and detach
        // states set below.
        viewModel.templates.observe(this, ObserverWrapper(15, ViewCallback(21, this)))
        

    }

    fun loadIcon(iconName: String, isSvg: Boolean, callback: (Any?, Int) -> Unit) {
        // If no templates are loaded yet, the name and SVG flag are queued, and the caller gets
        // null and 0 at once.
        if (items.isEmpty()) {
            pendingRequests.add(AppStateEvent(iconName, isSvg))
            callback(null, 0)
            return
        }
        if (TextUtils.isEmpty(iconName)) {
            adapter.selectIconAndNotify("", isSvg, IconSelectListener(this, callback, 0))
        } else {
            adapter.selectIconAndNotify(iconName, isSvg, IconSelectListener(this, callback, 1))
        }
    }

    /**
     * For example, a count of 25 loads 20 templates, and a count of 1 loads with the second
     * argument true even when isDraw is false.
     */
    fun setNumberImage(count: Int, isDraw: Boolean = false) {
        // At most 20 images
        val safeCount = if (count > 20) 20 else count
        // The grid and its selection are cleared before the asynchronous load, so no stale
        // templates or selection remain on screen while it runs.
        adapter.items.clear()
        adapter.selected = null
        adapter.notifyDataSetChanged()
        
        // Runs in viewModelScope on Dispatchers.IO, so loading happens off the main thread and is
        // bound to the view model's scope.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // One photo takes the whole view: the "no layout" entry.
            viewModel.loadTemplates(safeCount, isDraw || safeCount == 1)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After DESTROYED, this owner cannot move back to RESUMED when the view is attached again.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
