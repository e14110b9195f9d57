/*
 * Wraps SimplePool's acquire and release in one private lock, so concurrent callers see the size
 * and slots change together.
 */
package util.pool

public class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {

    private val lock: Any = Any()

    override fun acquire(): T? {
        synchronized(this.lock) {
            return super.acquire()
        }
    }

    override fun release(instance: T): Boolean {
        synchronized(this.lock) {
            return super.release(instance)
        }
    }
}
