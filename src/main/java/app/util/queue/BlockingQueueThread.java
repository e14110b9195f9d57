/*
 * Base thread type that holds an unbounded deque of pending items. It offers a blocking take that
 * returns null on interrupt.
 */
package app.util.queue;

import app.logging2.LogUtil;

import java.util.concurrent.LinkedBlockingDeque;

public abstract class BlockingQueueThread<T> extends Thread {
    public final LinkedBlockingDeque<T> queue = new LinkedBlockingDeque<>();
    public volatile boolean running = false;

    public final void clear() {
        // LinkedBlockingDeque already locks internally. This monitor only excludes other code that
        // synchronizes on the same queue object.
        synchronized (this.queue) {
            this.queue.clear();
        }
    }

    public final T takeNext() {
        try {
            // Blocks until an element is present. On interrupt it logs the message and returns
            // null, so callers must handle null.
            return this.queue.take();
        } catch (InterruptedException e) {
            LogUtil.logTrace(e.getMessage());
            return null;
        }
    }
}
