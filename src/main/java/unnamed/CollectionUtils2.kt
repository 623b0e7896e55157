package unnamed

/** Kotlin stdlib collection helpers under the name the editors call them by (hand on to kotlin.collections). */
object CollectionUtils2 {
    /** The size of [items] when it is a Collection, else [default] (10): the capacity a mapped list starts with. */
    @JvmStatic @JvmOverloads
    fun sizeOrDefault(items: Iterable<*>, default: Int = 10): Int = if (items is Collection<*>) items.size else default

    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>): Int = sizeOrDefault(items)
}
