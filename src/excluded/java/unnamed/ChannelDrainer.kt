package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

class ChannelDrainer(private val holder: ChannelHolder) {
    @OptIn(InternalCoroutinesApi::class)
    suspend fun drain() {
        // There must be pending work. At zero, decrementAndGet would go negative and never reach
        // zero.
        check(holder.pending.get() > 0)

        while (true) {
            val job = holder.scope.coroutineContext[Job]

            // Stop when the owning scope is no longer active
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }

            // Suspends until a message arrives.
            val result = holder.channel.receive()

            holder.delegate(result)

            // Stop once every pending message has been handled
            if (holder.pending.decrementAndGet() == 0) {
                break
            }
        }
    }
}
