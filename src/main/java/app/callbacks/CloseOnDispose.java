/*
 * Adapts an HttpClientEngine into a one-argument Kotlin callback. The callback closes the engine
 * and returns Unit, and ignores the Throwable it receives. Any exception from close() is rethrown
 * unchanged.
 */
package app.callbacks;

import app.coroutines.bridge.HttpClientEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseOnDispose implements Function1 {
    public final HttpClientEngine closeable;

    public CloseOnDispose(HttpClientEngine closeable) {
        this.closeable = closeable;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // The cast only checks the type and the value is never read, so a null argument passes
            // while a non-Throwable one fails before close() runs.
            Throwable throwable = (Throwable) obj;
            this.closeable.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
