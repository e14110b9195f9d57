/*
 * Gathers errors into a shared AtomicReference. addThrowable merges each new error into what is
 * stored, and terminate swaps in the TERMINATED marker and hands back what was collected. After
 * that, addThrowable refuses further errors.
 */
package app.reactive;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

final public class ExceptionHelper {

    public static final TerminatedException TERMINATED = new TerminatedException("No further exceptions");

    /**
     * The first error is stored as is, and a second becomes CompositeException(first, second).
     * Returns false once terminated, leaving the error unrecorded.
     */
    public static <T> boolean addThrowable(AtomicReference<Throwable> field, Throwable error) {
        Throwable current = null;
        do {
            current = field.get();
            if (current == TERMINATED) {
                return false;
            }
        } while (!AtomicReferenceUtil.replaceIfSame(field, current, current == null ? error : new CompositeException(current, error)));
        return true;
    }

    /**
     * Returns what was collected, or TERMINATED itself when called again, so callers can detect a
     * repeat call by comparing the result with TERMINATED.
     */
    public static <T> Throwable terminate(AtomicReference<Throwable> field) {
        Throwable current = field.get();
        if (current != TERMINATED) {
            Throwable previous = field.getAndSet(TERMINATED);
            return previous;
        } else {
            return current;
        }
    }

    /**
     * Errors are rethrown directly, and checked throwables come back wrapped in a
     * RuntimeException.
     */
    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        } else {
            return new RuntimeException(error);
        }
    }

    // Marker stored once no further errors are accepted; skips capturing a stack trace.
    public static final class TerminatedException extends Throwable {
        public TerminatedException(String message) {
            super(message);
        }

        @Override
        public final Throwable fillInStackTrace() {
            return this;
        }
    }
}
