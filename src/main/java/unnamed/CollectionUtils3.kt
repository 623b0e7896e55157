package unnamed

/** Kotlin stdlib list helpers under the name the editors and panels call them by (hand on to kotlin.collections). */
object CollectionUtils3 {
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> indexOfItem(item: T, list: List<T>): Int = list.indexOf(item)
}
