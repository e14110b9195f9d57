/*
 * Reads epoch milliseconds from the system wall clock, which can jump backward or forward when the
 * device time is changed.
 */
package app.clock;

public final class WallClock implements Clock {
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
