/*
 * Starts a refresh coroutine from the tracker when tracker.c is positive, using an atomic flag so
 * only one refresh is pending at a time.
 */
package app.room.support;

public final class InvalidationTask implements Runnable {
    public final bc.k0_2 tracker;

    public InvalidationTask(bc.k0_2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        bc.k0_2 tracker = this.tracker;
        int hasObservers = tracker.c > 0 ? 1 : 0;
        // Launches a single pending refresh while observers are registered.
        if (tracker.p.compareAndSet(false, true) && hasObservers != 0) {
            kotlinx.coroutines.BuildersKt.launch(tracker.l.l(), tracker.s, kotlinx.coroutines.CoroutineStart.DEFAULT, new bc.h0_2(tracker, null));
        }
    }
}
