/*
 * Keeps a fixed-capacity stack of reusable instances behind the Pools.Pool interface. release
 * pushes at index size and acquire pops from size - 1, so the most recently released instance
 * comes back first. Any mode other than 0 also rejects an instance that is already in the pool.
 */
package unnamed

import androidx.core.util.Pools.Pool

public open class ObjectPool2 public constructor(maxPoolSize: Int, mode: Int) :
    Pool<Any> {
    /**
     * Number of pooled instances. The slots from 0 to size - 1 are filled, and all later slots are
     * null.
     */
    public var size = 0
    public val integer: Int = mode
    public val items: Array<Any?>

    /**
     * Both branches reject a capacity of zero or less with IllegalArgumentException and then
     * allocate the same array.
     */
    init {
        if (mode != 1) {
            if (maxPoolSize <= 0) {
                throw IllegalArgumentException("The max pool size must be > 0")
            }
            items = arrayOfNulls(maxPoolSize)
        } else {
            require(maxPoolSize > 0) { "The max pool size must be > 0" }
            items = arrayOfNulls(maxPoolSize)
        }
    }

    override fun acquire(): Any? {
        when (integer) {
            0 -> {
                var instance: Any? = null
                if (size > 0) {
                    val index = size - 1
                    instance = items[index]
                    // Clearing the slot keeps the pool from holding a reference to an instance it
                    // has handed out.
                    items[index] = null
                    size = index
                }
                // An empty pool returns null.
                return instance
            }

            else -> {
                var instance: Any? = null
                if (size > 0) {
                    val index = size - 1
                    instance = items[index] as Any
                    items[index] = null
                    size--
                }
                return instance
            }
        }
    }

    public override fun release(instance: Any): Boolean {
        when (integer) {
            0 -> {
                // If the pool is full, the instance is dropped and false is returned. With
                // capacity 2, releasing a, b and then c returns false for c, and the next acquire
                // returns b.
                if (size < items.size) {
                    items[size] = instance
                    size++
                    return true
                }
                return false
            }

            else -> {
                // This mode refuses an instance that is already pooled.
                var inPool = false
                var index = 0
                // Scans only the filled prefix and compares by identity. Each release costs time
                // in proportion to size.
                while (index < size) {
                    if (items[index] === instance) {
                        inPool = true
                        break
                    }
                    index++
                }
                // A duplicate release throws IllegalStateException, and the pool is left
                // unchanged.
                check(!inPool) { "Already in the pool!" }
                if (size < items.size) {
                    items[size] = instance
                    size++
                    return true
                }
                return false
            }
        }
    }
}
