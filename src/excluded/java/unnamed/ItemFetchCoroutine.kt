/*
 * Hands the request to the source's action and returns whatever that fetch gives back.
 */
package unnamed

suspend fun fetchItem(source: ItemSource, request: ItemRequest): Any? {
    val action = source.action
    return action.fetch(request)
}
