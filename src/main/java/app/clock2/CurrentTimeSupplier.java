/*
 * Supplies the current wall-clock time in milliseconds, boxed as a Long, on each invoke.
 */
package app.clock2;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
