/*
 * Lock-guarded deque pool in which newer items sit at the front and take removes from the back.
 * Capacity only sizes the deque here; ImageProxyPool limits growth when it adds.
 */
package camera.pool;

import androidx.camera.camera2.internal.u6_2;

import java.util.ArrayDeque;

public class ObjectPool<T> {
    public final ArrayDeque<T> pool;
    public final int capacity;
    public final u6_2 listener;
    public final Object lock = new Object();

    public ObjectPool(int capacity, u6_2 listener) {
        this.capacity = capacity;
        this.pool = new ArrayDeque<>(capacity);
        this.listener = listener;
    }

    /**
     * Takes the oldest item from the back of the pool.
     */
    public final T take() {
        synchronized (lock) {
            // removeLast throws NoSuchElementException when the pool is empty.
            return pool.removeLast();
        }
    }

    public final boolean isEmpty() {
        synchronized (lock) {
            return pool.isEmpty();
        }
    }
}
