/*
 * A bounded ring of slots shared by concurrent producers and consumers, with head, tail and two
 * flags packed in one long that changes only by compare-and-set. addLast reserves a slot by
 * advancing tail and then stores into it; removeFirst advances head and then clears the slot.
 * allocateNext sets the frozen flag and copies pending slots into a linked successor of twice the
 * capacity, after which removeFirst returns FROZEN_MARKER. freeze sets the closed flag unless the
 * ring is already frozen.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// State layout: head in bits 0..29, tail in bits 30..59, frozen flag at bit 60, closed flag at bit 61.
public final class ConcurrentRingBuffer {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(ConcurrentRingBuffer.class, Object.class, "_next");

    public static final AtomicLongFieldUpdater stateUpdater = AtomicLongFieldUpdater.newUpdater(ConcurrentRingBuffer.class, "_state");

    public static final NamedMarker FROZEN_MARKER = new NamedMarker("REMOVE_FROZEN", 1);
    public final int capacity;
    public final boolean singleConsumer;
    public final int mask;
    private volatile Object _next;
    private volatile long _state;
    public final AtomicReferenceArray array;

    public ConcurrentRingBuffer(int capacity2, boolean singleConsumer2) {
        this.capacity = capacity2;
        this.singleConsumer = singleConsumer2;
        this.mask = capacity2 - 1;
        this.array = new AtomicReferenceArray(capacity2);
        String str = "Check failed.";
        // Index fields are 30 bits wide and slots are picked with & mask, so capacity must be a
        // power of two whose mask fits; capacity 8 gives 8 & 7 = 0 and passes, while 6 gives 6 & 5
        // = 4 and throws.
        if (this.mask > 1073741823) {
            throw new IllegalStateException(str.toString());
        }
        if ((capacity2 & this.mask) != 0) {
            throw new IllegalStateException(str.toString());
        }
    }

    // Returns 0 when added, 1 when full or frozen, 2 when closed.
    public final int addLast(Object element) {
        while (true) {
            long state = stateUpdater.get(this);
            int result = 1;
            if ((state & 0x3000000000000000L) != 0L) {
                return (state & 0x2000000000000000L) != 0L ? 2 : result;
            }
            int head = (int) (state & 0x3fffffffL);
            int tail = (int) ((state & 0xfffffffc0000000L) >> 30);
            int mask = this.mask;
            // The ring counts as full two slots early, so at most capacity - 2 elements are held;
            // with capacity 8, head 0 and tail 6, (6 + 2) & 7 = 0 equals head and the add is
            // refused.
            if ((tail + 2 & mask) == (head & mask)) {
                return 1;
            }
            // With several consumers, a non-null slot at the tail is one whose head was advanced
            // but not yet cleared by removeFirst; rings of 1024 or more that are at most half used
            // spin and retry, and anything else reports full.
            if (!this.singleConsumer && this.array.get(tail & mask) != null) {
                int capacity = this.capacity;
                if (capacity >= 1024 && ((tail - head) & 0x3fffffff) <= (capacity >> 1)) {
                    continue;
                }
                return 1;
            }
            int newTail = (tail + 1) & 0x3fffffff;
            // Keeps the four top flag bits and head, replacing only tail; the element is stored
            // after this succeeds, so a reader can briefly see a reserved slot that is still null.
            if (stateUpdater.compareAndSet(this, state, (state & 0xf00000003fffffffL) | ((long) newTail) << 30)) {
                this.array.set(tail & mask, element);
                ConcurrentRingBuffer node = this;
                // If the ring was frozen meanwhile, a successor may have copied this slot as a
                // PlaceholderSlot for the same tail index; the element is written there as well,
                // walking successors until one lacks that placeholder.
                while ((stateUpdater.get(node) & 0x1000000000000000L) != 0L) {
                    node = node.allocateNext();
                    AtomicReferenceArray array2 = node.array;
                    int index = node.mask & tail;
                    Object preparedOp = array2.get(index);
                    if (preparedOp instanceof PlaceholderSlot && ((PlaceholderSlot) preparedOp).index == tail) {
                        array2.set(index, element);
                    } else {
                        node = null;
                    }
                    if (node == null) {
                        break;
                    }
                }
                return 0;
            }
        }
    }

    public final boolean freeze() {
        while (true) {
            long state = stateUpdater.get(this);
            if ((2305843009213693952L & state) != 0) {
                return true;
            }
            if ((1152921504606846976L & state) == 0) {
                if (stateUpdater.compareAndSet(this, state, state | 2305843009213693952L)) {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    public final ConcurrentRingBuffer allocateNext() {
        while (true) {
            long state = stateUpdater.get(this);
            // The frozen bit is set first so that later addLast and removeFirst calls on this ring
            // stop; a failed compare-and-set rereads the state.
            if ((state & 0x1000000000000000L) == 0L) {
                long frozenState = state | 0x1000000000000000L;
                if (!stateUpdater.compareAndSet(this, state, frozenState)) {
                    continue;
                }
                state = frozenState;
            }
            while (true) {
                ConcurrentRingBuffer nextNode = (ConcurrentRingBuffer) nextUpdater.get(this);
                if (nextNode != null) {
                    return nextNode;
                }
                // Each slot from head to tail is copied to the same absolute index under the
                // larger mask, and a slot whose producer has not stored yet becomes a
                // PlaceholderSlot holding that index.
                ConcurrentRingBuffer newNode = new ConcurrentRingBuffer(this.capacity * 2, this.singleConsumer);
                int curHead = (int) (state & 0x3fffffffL);
                int curTail = (int) ((state & 0xfffffffc0000000L) >> 30);
                while ((curHead & this.mask) != (this.mask & curTail)) {
                    Object value = this.array.get(curHead & this.mask);
                    if (value == null) {
                        value = new PlaceholderSlot(curHead);
                    }
                    newNode.array.set(newNode.mask & curHead, value);
                    curHead++;
                }
                // The successor keeps head, tail and the closed bit, with the frozen bit cleared;
                // only one successor is published, and the outer loop returns whichever one won.
                stateUpdater.set(newNode, (0xefffffffffffffffL) & state);
                while (!nextUpdater.compareAndSet(this, null, newNode) && nextUpdater.get(this) == null) {
                }
            }
        }
    }

    public final Object removeFirst() {
        while (true) {
            long state = stateUpdater.get(this);
            if ((state & 0x1000000000000000L) != 0L) {
                return FROZEN_MARKER;
            }
            int head = (int) (state & 0x3fffffffL);
            int headIndex = head & this.mask;
            int tail = (int) ((state & 0xfffffffc0000000L) >> 30);
            if ((this.mask & tail) == headIndex) {
                return null;
            }
            Object value = this.array.get(headIndex);
            // A null slot is reserved but not yet stored: a single consumer reports empty, while
            // several consumers spin until the producer stores it.
            if (value == null) {
                if (this.singleConsumer) {
                    return null;
                }
                continue;
            }
            if (value instanceof PlaceholderSlot) {
                return null;
            }
            long newHead = (head + 1) & 0x3fffffff;
            if (stateUpdater.compareAndSet(this, state, (state & ~0x3fffffffL) | newHead)) {
                this.array.set(headIndex, null);
                return value;
            }
            // For a single consumer, a failed compare-and-set means only tail or flags changed.
            // Head is then advanced in whichever ring is now current, following successors while
            // frozen, and the value already read is returned.
            if (this.singleConsumer) {
                ConcurrentRingBuffer node = this;
                while (true) {
                    long curState2 = stateUpdater.get(node);
                    int curHead2 = (int) (curState2 & 0x3fffffffL);
                    if ((curState2 & 0x1000000000000000L) != 0L) {
                        node = node.allocateNext();
                    } else {
                        if (!stateUpdater.compareAndSet(node, curState2, (curState2 & ~0x3fffffffL) | newHead)) {
                            continue;
                        }
                        node.array.set(node.mask & curHead2, null);
                        node = null;
                    }
                    if (node == null) {
                        return value;
                    }
                }
            }
        }
    }
}
