/*
 * Reads milliseconds since boot, counting deep sleep, so the value never jumps when the user
 * changes the wall clock.
 */
package app.clock;

import android.os.SystemClock;

public final class ElapsedClock implements Clock {
    @Override
    public final long now() {
        return SystemClock.elapsedRealtime();
    }
}
