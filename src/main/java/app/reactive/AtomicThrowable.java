/*
 * AtomicReference of Throwable, usable wherever ExceptionHelper expects such a reference.
 */
package app.reactive;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference<Throwable> {
}
