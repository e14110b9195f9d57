/*
 * Overrides all four tracker methods with empty bodies. close therefore never throws, even without
 * start2, and no statistics are kept.
 */
package encoding;

public final class NoOpLatencyTracker extends LatencyTracker {
    public static final NoOpLatencyTracker INSTANCE = new NoOpLatencyTracker("unusedTag");

    public NoOpLatencyTracker(String str) {
        super(str);
    }

    @Override
    public final void start2() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void record(long measurement) {
    }

    @Override
    public final void recordSince(long start) {
    }
}
