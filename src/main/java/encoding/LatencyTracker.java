/*
 * Records latency samples in microseconds derived from elapsedRealtimeNanos. It tracks their count
 * and running minimum and maximum. A caller either pairs start2 with close, or passes its own
 * start time to recordSince. Each sample goes through record, which clears the statistics after a
 * gap of a second or more and after every 500 samples.
 */
package encoding;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class LatencyTracker implements Closeable {
    public static final HashMap cache = new HashMap();
    public int count;
    public long lastTime;
    /**
     * Minimum and maximum start at the int bounds so that the first sample replaces both.
     */
    public long maxValue = -2147483648L;
    public long minValue = 2147483647L;
    public long startTime;

    public LatencyTracker(String tag) {
    }

    public void start2() {
        // Stores the start in microseconds; a value of 0 is how close detects a missing start2
        // call.
        startTime = SystemClock.elapsedRealtimeNanos() / 1000;
    }

    public void record(long measurement) {
        long now = SystemClock.elapsedRealtimeNanos() / 1000;
        // Statistics restart when more than a second passed since the previous sample.
        if (lastTime != 0 && now - lastTime >= 1000000) {
            reset();
        }
        lastTime = now;
        count++;
        minValue = Math.min(minValue, measurement);
        maxValue = Math.max(maxValue, measurement);
        // Every 50th sample, for example counts 50, 100 and 150, reaches
        // LatencyReporter.getInstance().
        if (count % 50 == 0) {
            Locale locale = Locale.US;
            LatencyReporter.getInstance();
        }
        // At count 500 the statistics, including startTime, are cleared; lastTime is kept so the
        // one-second gap check still works.
        if (count % 500 == 0) {
            reset();
        }
    }

    public void recordSince(long start) {
        record((SystemClock.elapsedRealtimeNanos() / 1000) - start);
    }

    private void reset() {
        startTime = 0;
        count = 0;
        minValue = 2147483647L;
        maxValue = -2147483648L;
    }

    @Override
    public void close() {
        long start = startTime;
        // reset also sets startTime to 0, so a close after a reset fails unless start2 is called
        // again. Example: a start at 5,000,000 µs and a close at 5,003,000 µs records 3000 µs.
        if (start == 0) {
            throw new IllegalStateException("Did you forget to call start()?");
        }
        recordSince(start);
    }
}
