package androidx.lifecycle

import java.util.ArrayDeque

/**
 * Tasks queued in d run only when a() is called and its flags allow it.
 */
class l_2 {
    @JvmField
    var b = false
    /**
     * True only while a() is draining; the finally block resets it even if a task throws.
     */
    @JvmField
    var c = false
    /**
     * Starts true and b starts false, so a() runs nothing until b is set or a is cleared.
     */
    @JvmField
    var a = true
    @JvmField
    val d = ArrayDeque<Runnable>()

    // Runs queued tasks while b is set or a is cleared; re-entrant calls return at once.
    fun a(): Unit {
        // A task that calls a() again returns here at once. The outer loop still runs whatever
        // that task queued.
        if (c)
            return;
        try {
            c = true;
            // The flags are checked again before every task, so a task that clears b and sets a
            // stops the drain. Tasks left in d stay queued for a later call.
            while (!d.isEmpty() && (b || !a)) {
                val next = d.poll();
                if (next != null) {
                    // A task may add to d; the loop picks those up in the same call if the flags
                    // still allow it.
                    next.run();
                }
            };
        } finally {
            // If a task throws, the exception propagates and the rest of d stays queued. Resetting
            // c here keeps later calls from being blocked.
            c = false;
        };
    }
}
