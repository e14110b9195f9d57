/*
 * Implements a fixed-capacity pool as a stack. release pushes an instance into the next free slot
 * and acquire pops the top one, so the most recently released instance comes back first. It takes
 * no locks; SynchronizedPool adds them.
 */
package util.pool

public open class SimplePool<T : Any>(maxPoolSize: Int) : Pool<T> {
    private val items: Array<Any?>
    private var size = 0

    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        } else {
            this.items = arrayOfNulls(maxPoolSize)
        }
    }

    override fun acquire(): T? {
        if (this.size > 0) {
            val lastPooledIndex = this.size - 1
            val instance = this.items[lastPooledIndex]
            // The popped slot is cleared so the pool no longer references an instance it has
            // handed out.
            this.items[lastPooledIndex] = null
            --this.size
            @Suppress("UNCHECKED_CAST")
            return instance as T
        } else {
            return null
        }
    }

    override fun release(instance: T): Boolean {
        // The duplicate check scans slots 0 until size by identity (===), so equal but distinct
        // objects are both accepted. A full pool returns false and stores nothing.
        if (this.isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        } else if (this.size < this.items.size) {
            this.items[this.size] = instance
            ++this.size
            return true
        } else {
            return false
        }
    }

    private fun isInPool(instance: T): Boolean {
        for (i in 0 until size) {
            if (this.items[i] === instance) {
                return true
            }
        }

        return false
    }
}
