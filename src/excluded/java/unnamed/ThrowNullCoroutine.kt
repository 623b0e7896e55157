/*
 * A suspending function that always throws a NullPointerException when called.
 */
package unnamed

private suspend fun throwNull() {
    throw NullPointerException()
}
