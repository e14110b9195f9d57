/*
 * Does nothing when invoked except return Unit.INSTANCE as a Function0.
 */
package app.ui.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpSignal implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
