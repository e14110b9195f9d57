/*
 * Keeps a request counter in an AtomicLong where Long.MAX_VALUE means unbounded: add raises it and
 * produced lowers it. Both retry with compareAndSet until no other thread has changed the value in
 * between.
 */
package app.reactive;


import app.rx.RxPlugins;

import java.util.concurrent.atomic.AtomicLong;

final public class AtomicLongs {

    // Adds to the requested amount unless it is already unbounded; returns the previous value.
    public static long add(AtomicLong requested, long amount) {
        long current;
        long next;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            next = addCapped(current, amount);
        } while (!requested.compareAndSet(current, next));
        return current;
    }

    // Sum of both values, capped at Long.MAX_VALUE on overflow.
    public static long addCapped(long value, long delta) {
        // Overflow check for non-negative inputs: Long.MAX_VALUE - 1 plus 5 wraps to a negative
        // number, so the result is capped.
        if (value + delta < 0) {
            return Long.MAX_VALUE;
        }
        return value + delta;
    }

    /**
     * Subtracts emitted items, and an unbounded count stays unbounded. Producing 5 against 3
     * reports an IllegalStateException through RxPlugins.onError and stores 0.
     */
    public static void produced(AtomicLong requested, long amount) {
        long current;
        long remaining;
        long update;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return;
            }
            remaining = current - amount;
            if (remaining < 0) {
                RxPlugins.onError(new IllegalStateException("More produced than requested: " + remaining));
                remaining = 0;
            }
            update = remaining;
        } while (!requested.compareAndSet(current, update));
    }
}
