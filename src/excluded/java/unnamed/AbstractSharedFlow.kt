/*
 * Hands out and takes back per-subscriber slots from a shared array, with all bookkeeping under a
 * lock on this object. allocateSlot grows the array when full and searches round-robin from
 * nextSlotIndex; freeSlot releases a slot, then resumes the continuations it returns. The
 * subscription counter moves by +1 or -1 only after the lock is released.
 */
package unnamed

import kotlin.coroutines.resume

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<S?>

    var _slots: Array<S?>? = null

    var _subscriptionCount: SubscriptionCounter? = null

    var allocatedCount: Int = 0
    var nextSlotIndex: Int = 0

    fun allocateSlot(): S {
        val slot: S
        val subscriptions: SubscriptionCounter?
        synchronized(this) {
            var slots = _slots
            if (slots == null) {
                slots = createSlotArray()
                _slots = slots
            } else if (allocatedCount >= slots.size) {
                slots = slots.copyOf(2 * slots.size)
                _slots = slots
            }
            var index = nextSlotIndex
            var candidate: S
            while (true) {
                candidate = slots[index] ?: createSlot().also { slots[index] = it }
                index++
                if (index >= slots.size) index = 0
                @Suppress("UNCHECKED_CAST")
                if ((candidate as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break
            }
            slot = candidate
            nextSlotIndex = index
            allocatedCount++
            subscriptions = _subscriptionCount
        }
        subscriptions?.increment(1)
        return slot
    }

    fun freeSlot(slot: S) {
        val subscriptions: SubscriptionCounter?

        val uContinuations = synchronized(this) {
            allocatedCount--
            subscriptions = _subscriptionCount
            if (allocatedCount == 0) nextSlotIndex = 0
            @Suppress("UNCHECKED_CAST")
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }

        // Resumed outside the lock; null entries are skipped.
        for (continuation in uContinuations) {
            continuation?.resume(Unit)
        }
        subscriptions?.increment(-1)
    }
}
