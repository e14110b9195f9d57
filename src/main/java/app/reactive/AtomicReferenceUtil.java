package app.reactive;

import java.util.concurrent.atomic.AtomicReference;

final public class AtomicReferenceUtil {

    /**
     * Replaces the expected value with the update; gives up once the reference holds another value.
     */
    public static boolean replaceIfSame(AtomicReference ref, Throwable expected, Throwable update) {
        // The loop repeats only while the reference still holds expected. Any other value ends the
        // method with false.
        do {
            if (ref.compareAndSet(expected, update)) {
                return true;
            }
        } while (ref.get() == expected);
        return false;
    }
}
