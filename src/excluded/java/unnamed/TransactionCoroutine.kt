/*
 * Runs block between database.c() and database.q(), calling u() only when block returns without
 * throwing. It needs a gf4.g context element, whose counter d is raised first and whose c() always
 * runs last.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.transactionCoroutine(
    database: nd3,
    block: suspend () -> T,
): T {
    val ownerElement = this.coroutineContext[gf4.g]!! as gf4
    ownerElement.d.incrementAndGet()
    try {
        database.c()
        try {
            val result = block()
            database.u()
            return result
        } finally {
            database.q()
        }
    } finally {
        ownerElement.c()
    }
}
