/*
 * Registers a channel-backed listener for the activity, re-emits each update it receives, and
 * unregisters the listener when collection ends, is cancelled or fails.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ActivityUpdate>.collectWithActivity(
    dispatcher: ActivityObserverOwner,
    host: Activity
) {
    // Holds ten updates; when the collector falls behind, the oldest ones are dropped instead of
    // blocking the sender.
    val channel1 = Channel<ActivityUpdate>(10, BufferOverflow.DROP_OLDEST)
    val listener = ChannelForwarder(2, channel1)
    dispatcher.observers.register(host, ObserverExecutor(13), listener)
    try {
        for (update in channel1) {
            emit(update)
        }
    } finally {
        dispatcher.observers.unregister(listener)
    }
}
