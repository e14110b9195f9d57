/*
 * HandlerThread, created with priority 10 passed to super, that builds its Handler on the first
 * post.
 */
package app.analytics.android;

import android.os.Handler;
import android.os.HandlerThread;

public final class WorkerThread extends HandlerThread {
    public Handler handler;

    public WorkerThread(String name) {
        super(name, 10);
    }

    /**
     * Synchronized, so concurrent first posts create only one Handler. The thread must be started
     * before posting, because getLooper returns null for a thread that is not running.
     */
    public final synchronized void ensureHandler() {
        if (this.handler == null) {
            this.handler = new Handler(getLooper());
        }
    }

    public final void postTask(Runnable runnable) {
        ensureHandler();
        this.handler.post(runnable);
    }
}
