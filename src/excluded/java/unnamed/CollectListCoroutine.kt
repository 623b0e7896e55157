package unnamed

suspend fun collectListCoroutine(
    items: List<Any?>,
    results: MutableList<Any?>,
    initial: Any?
): Any? {
    for (item in items) {
        CommonUtils.checkElement(item)
        // Throws as soon as the list has an element.
        val matched: Boolean = throw NullPointerException()
        if (matched) {
            results.add(ResultItem(1, null))
            throw NullPointerException()
        }
    }
    // Only an empty list gets here, and initial is then returned unchanged.
    return initial
}
