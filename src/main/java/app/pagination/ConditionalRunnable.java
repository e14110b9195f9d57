/*
 * Wraps an EndlessScrollListener so that running it asks for more items only while that listener
 * is enabled.
 */
package app.pagination;

public final class ConditionalRunnable implements Runnable {
    public final EndlessScrollListener target;

    public ConditionalRunnable(EndlessScrollListener endlessScrollListener) {
        this.target = endlessScrollListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EndlessScrollListener listener = this.target;
        // The flag is read when run executes, not when the runnable is created, so disabling the
        // listener before a queued run prevents the load.
        if (listener.enabled) {
            listener.loadMoreListener.invoke();
        }
    }
}
