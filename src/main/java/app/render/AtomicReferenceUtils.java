package app.render;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceUtils {

    // Clears the reference only while it still holds the given value.
    public static void compareAndClear(AtomicReference state, BandDebugScreenHolder.ConnectedBandDebugState state1) {
        do {
            boolean cleared = state.compareAndSet(state1, null);
            // The loop exits when the clear succeeds or when another thread has already put a
            // different value in place. It retries only while the value still matches.
            if (cleared || state.get() != state1) {
                return;
            }
        } while (true);
    }
}
