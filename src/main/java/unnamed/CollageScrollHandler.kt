package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Joins the collage shop's template grid and its side bar: the bar scrolls the grid through [layoutManager]. */
class CollageScrollHandler(@JvmField val layoutManager: GridLayoutManager, @JvmField val screen: CollageShopFragment) :
    RecyclerView.OnScrollListener(), OnCollageScrollListener
