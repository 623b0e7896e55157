package unnamed

/** Kotlin stdlib helpers under the name the editors and panels call them by (hand on to kotlin.collections). */
object CollectionUtils {
    @JvmStatic
    fun <T> listOf(item: T): List<T> = kotlin.collections.listOf(item)

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
