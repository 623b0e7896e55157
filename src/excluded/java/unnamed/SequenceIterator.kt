/*
 * Lazy iterator over a GeneratingSequence: the first element comes from getInitialValue, each
 * later one from getNextValue applied to the previous element, and a null result ends the
 * iteration. Both hasNext and next compute only when the state is negative, so repeated hasNext
 * calls never advance the sequence twice.
 */
package unnamed

import java.util.NoSuchElementException

public class GeneratingSequenceIterator<T : Any>(
    seq: GeneratingSequence<T>
) : Iterator<T> {
    public val sequence: GeneratingSequence<T>

    // -2: not started, -1: value consumed, 0: exhausted, 1: value ready
    private var state: Int

    private var nextValue: T? = null

    init {
        this.sequence = seq
        state = -2
    }

    private fun computeNext() {
        val value: T?
        if (this.state == -2) {
            value = this.sequence.getInitialValue()
        } else {
            // nextValue is non-null here because computeNext only runs from state -1 after next
            // has returned a value.
            value = this.sequence.getNextValue(nextValue!!)
        }
        nextValue = value
        state =
            if (value == null) 0 else 1
    }

    public override operator fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    @Suppress("UNCHECKED_CAST")
    public override operator fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val t: T = nextValue as T
        // The returned value stays in nextValue because the following computeNext passes it to
        // getNextValue.
        state = -1
        return t
    }
}
