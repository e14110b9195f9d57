/*
 * One-argument handler that casts its input to the data-state type, does nothing else, and returns
 * Unit.
 */
package app.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpAction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AuthScaleViewStateMapper dataState = (AuthScaleViewStateMapper) obj;
        return Unit.INSTANCE;
    }
}
