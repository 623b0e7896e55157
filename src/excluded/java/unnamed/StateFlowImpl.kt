package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class StateFlowImpl(
    initialState: Any
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<Any?>, Suspendable {
    @Volatile
    private var _state: Any? = initialState
    /**
     * Null is stored as MediaUtils.NULL, so _state is never null and the getter maps the sentinel
     * back to null.
     */
    private var sequence = 0 // serializes updates, value update is in process when sequence is odd

    var value: Any?
        get() {
            val state = _state
            return if (state === MediaUtils.NULL) null else state
        }
        set(value) {
            val newState = value ?: MediaUtils.NULL
            var curSequence: Int // current sequence
            var curSlots: Array<StateFlowSlot?>? // current slots
            synchronized(this) {
                // Equal values (by ==) are dropped, so collectors are never woken for a value
                // equal to the current one.
                if (_state == newState) return
                _state = newState
                curSequence = sequence
                // An odd sequence means another thread is already running the wake loop. Adding 2
                // keeps it odd, and that thread sees the change and loops again; for example, 3
                // becomes 5 while it still holds 3.
                if (curSequence and 1 != 0) {
                    // update is already in process, notify it, and return
                    sequence = curSequence + 2
                    return
                }
                // An even sequence becomes odd, marking this thread as the one waking slots.
                curSequence++
                sequence = curSequence
                curSlots = slots
            }
            // Wake the collecting slots, again as long as further updates came in meanwhile
            while (true) {
                curSlots?.forEach { slot ->
                    if (slot != null) {
                        while (true) {
                            // Slot state is null (not collecting), NONE (idle), PENDING (woken but
                            // not yet read) or a suspended continuation.
                            val state = StateFlowSlot.stateUpdater.get(slot)
                            // not collecting, or already pending
                            if (state == null || state === StateFlowSymbols.PENDING) break
                            if (state === StateFlowSymbols.NONE) {
                                if (StateFlowSlot.stateUpdater.compareAndSet(slot, state, StateFlowSymbols.PENDING)) break
                                continue
                            }
                            // a suspended collector: reset the slot and resume it
                            if (StateFlowSlot.stateUpdater.compareAndSet(slot, state, StateFlowSymbols.NONE)) {
                                @Suppress("UNCHECKED_CAST")
                                (state as CancellableContinuation<Unit>).resume(Unit)
                                break
                            }
                        }
                    }
                }
                synchronized(this) {
                    // No update came in during the pass, so the sequence goes back to even and
                    // ends the in-progress phase.
                    if (sequence == curSequence) { // check if a new sequence value was not requested
                        curSequence++
                        sequence = curSequence
                        return
                    }
                    curSlots = slots
                    curSequence = sequence
                }
            }
        }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            // newState is never null because of the sentinel, so the first state is always
            // emitted.
            var oldState: Any? = null // previously collected state, null before the first one
            while (true) {
                val newState = _state
                // Checked before emitting so a cancelled collector gets no further values.
                collectorJob?.ensureActive()
                // Emit the value to the collector when we read a different state
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === MediaUtils.NULL) null else newState)
                    oldState = newState
                }
                // Take a pending update, or else suspend until the slot is woken
                val pending = StateFlowSlot.stateUpdater.getAndSet(slot, StateFlowSymbols.NONE)!!
                if (pending === StateFlowSymbols.PENDING) continue
                suspendCancellableCoroutine<Unit> { cont ->
                    if (!StateFlowSlot.stateUpdater.compareAndSet(slot, StateFlowSymbols.NONE, cont)) {
                        cont.resume(Unit)
                    }
                }
            }
        } finally {
            // Runs on normal exit, failure or cancellation, so the slot is always released.
            freeSlot(slot)
        }
    }

    override fun createSlot() = StateFlowSlot()

    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)
}
